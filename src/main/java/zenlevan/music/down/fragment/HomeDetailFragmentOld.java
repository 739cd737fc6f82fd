/*
 * Runs the home screen's link-parsing flow. A link arrives from a VIEW intent or the clipboard on
 * resume, or from the text field when the parse button is tapped, and is posted to the server's
 * parse endpoint. WeChat article links are first loaded in a hidden WebView, and their page text
 * is sent base64-encoded instead. generateList turns the JSON reply into a selectable image grid
 * or a list of media rows, or shows a timed error box. Rows lead to players, a download dialog or
 * a batch image task, each behind permission and membership checks. A loading flag blocks
 * overlapping requests, a stored last-parsed link stops repeat auto-parses, and EventBus events
 * refresh the ad, show a popup or rerun the parse.
 */
package zenlevan.music.down.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.azhon.appupdate.utils.PermissionUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.zenlevan.uyview.UyToast;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import zenlevan.music.down.R;
import zenlevan.music.down.activity.ActivityDouyinAccount;
import zenlevan.music.down.activity.ActivityTask;
import zenlevan.music.down.activity.HelpListActivity;
import zenlevan.music.down.activity.MusicDetailActivity;
import zenlevan.music.down.activity.MyDownloadActivity;
import zenlevan.music.down.activity.VideoPlayer;
import zenlevan.music.down.activity.tools.ToolsActivity;
import zenlevan.music.down.adapter.ImagesAdapter;
import zenlevan.music.down.adapter.ParseAdapter;
import zenlevan.music.down.app.Constant;
import zenlevan.music.down.app.MyApplication;
import zenlevan.music.down.bean.EventBean;
import zenlevan.music.down.bean.HomeBeen;
import zenlevan.music.down.bean.MessageWrap;
import zenlevan.music.down.bean.Music;
import zenlevan.music.down.bean.ParseBean;
import zenlevan.music.down.bean.Source;
import zenlevan.music.down.databinding.FragmentHomeOldBinding;
import zenlevan.music.down.helpers.ClipBoardUtil;
import zenlevan.music.down.helpers.Helper;
import zenlevan.music.down.helpers.PreferencesUtil;
import zenlevan.music.down.helpers.StatusBarUtil;
import zenlevan.music.down.task.DownloadImagesTask;
import zenlevan.music.down.utils.HttpClient;
import zenlevan.music.down.utils.StringUtils;
import zenlevan.music.down.utils.TestLogger;
import zenlevan.music.down.view.DownloadDialog;
import zenlevan.music.down.view.PopupDialog;
import zenlevan.music.down.view.ShareDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeDetailFragmentOld extends LazyFragment {
    FragmentHomeOldBinding binding;
    private ParseAdapter adapter;
    private ImagesAdapter adapter_images;
    private boolean from_action = false;
    private Handler handler;

    private String end_url = null;
    /**
     * Set when a parse request starts and reset in the success and failure callbacks of each
     * network call; initData returns at once while it is true.
     */
    private boolean loading = false;

    private String url = null;
    private ClipboardManager clipboard;
    private String TAG = HomeDetailFragmentOld.class.getSimpleName();
    /**
     * Rows for the media list; generateList clears and refills it and showErrBox empties it, each
     * followed by notifyDataSetChanged on adapter.
     */
    private List<ParseBean.DataBean> list = new ArrayList<>();
    /**
     * Images of a single image-type result; the select-all and batch download handlers compare the
     * adapter's selection against its size.
     */
    private List<ParseBean.DataBean.ParseImages> images_list = new ArrayList<>();
    private UnifiedBannerView bannerView;

    // 生成微信请求的 transaction
    static String buildTransaction(String type) {
        // Prefixes the current time in milliseconds to the type, e.g. 12345 and "webpage" give
        // "12345webpage", so share requests built in different milliseconds get distinct
        // transaction strings.
        return System.currentTimeMillis() + type;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onResumeLazy, so the subscriber method below stops
        // receiving events once the fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        Intent it = getActivity().getIntent();
        String action = it.getAction();


        // A link opened into the app arrives as a VIEW intent, and the global from_action flag
        // records this; paste() resets it. The same activity intent is read on every resume, so
        // UrlGiveEdit's stored-link check is what keeps an already parsed link from being parsed
        // again.
        if (Intent.ACTION_VIEW.equals(action)) {
            MyApplication.getInstance().from_action = true;
            final Uri uri = it.getData();
            url = Helper.filterUrl(uri.toString());
            UrlGiveEdit(url);
        } else {
            paste();
        }

        // Guarded because onResumeLazy runs on each resume, and EventBus throws when the same
        // subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onCreateViewLazy(Bundle saveInstanceState) {
        super.onCreateViewLazy(saveInstanceState);
        binding = FragmentHomeOldBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        handler = new Handler();

        // When the link came from a VIEW intent it is also put on the clipboard; the try block
        // means a failed copy is only logged and setup continues.
        if(MyApplication.getInstance().from_action){
            try {
                ClipBoardUtil.copy(getApplicationContext(), url);
            }catch (Exception e){
                Log.e("copy error:",e.getMessage());
            }
        }
        // The spacer view at the top is sized to the status bar height so the content starts below
        // the bar.
        int statusHeight = StatusBarUtil.getStatusBarHeight(getApplicationContext());

        // 修改状态栏高度
        LinearLayout st_lay = findViewById(R.id.st_height);
        ViewGroup.LayoutParams lp = st_lay.getLayoutParams();
        lp.height = statusHeight;
        st_lay.setLayoutParams(lp);


        // 定义解析列表
        binding.parseRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 1));

        // Images show three per row; parsed media rows show one per row.
        binding.parseImageRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new ParseAdapter(getActivity(), list);
        adapter_images = new ImagesAdapter(getActivity(), images_list);
        binding.parseRecyclerview.setAdapter(adapter);
        binding.parseImageRecyclerview.setAdapter(adapter_images);

        binding.homeDownBtn.setOnClickListener(view -> {
            // 开始解析
            PreferencesUtil.getInstance(getApplicationContext()).saveString("end_result_url", "");
            // Clearing the stored link first means a link auto-filled later is not skipped because
            // of an earlier parse, until this parse succeeds and stores the field contents again.
            initData(Objects.requireNonNull(binding.homeEditText.getText()).toString());
        });


        // 监听 edittext
        binding.homeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button shows only while the field holds text, so emptying the field
                // hides it.
                if (binding.homeEditText.getText().toString().equals("")) {
                    binding.homeClearAndPasteBtn.setVisibility(View.GONE);
                } else {
                    binding.homeClearAndPasteBtn.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });



        binding.homeClearAndPasteBtn.setOnClickListener(view -> {
            // 清空
            binding.homeEditText.setText("");
        });


        binding.selectAll.setOnClickListener(view -> {
            Log.i("sssss", " " + adapter_images.getSelectedImages().size() + " " + images_list.size());
            // Select-all works as a toggle: when the selected count equals the image count, the
            // selection is cleared and the label switches back; otherwise every image is added.
            // With 9 images and 4 selected, one tap selects all 9 and a second tap clears them.
            if (adapter_images.getSelectedImages().size() == images_list.size()) {
                binding.selectAll.setText("ھەممىنى تاللاش");
                adapter_images.clear();
            } else {
                binding.selectAll.setText("بىكار قىلىش");
                adapter_images.addAll(images_list);
            }

        });


        binding.down.setOnClickListener(view -> {
            Log.e("image:", "" + images_list.size());
            List<ParseBean.DataBean.ParseImages> sel_list = adapter_images.getSelectedImages();
            // Without storage permission, a STORAGE_REQUEST_PERMISSION event is posted on EventBus
            // and nothing is downloaded on this tap, so the user taps again after granting.
            if (!PermissionUtil.checkStoragePermission(getContext())) {
                Log.e("permission:", "no storage");
                EventBus.getDefault().post(new EventBean(EventBean.STORAGE_REQUEST_PERMISSION, true));
            } else {


                // A selection must exist before the VIP check runs, so an empty selection gets the
                // pick-an-image toast even for non-VIP users.
                if (sel_list.size() > 0) {
                    if (!MyApplication.getInstance().isVip()) {
                        showVipDialog(R.string.douyin_vip);
                        return;
                    }
                    showLoading();
                    int count = sel_list.size();
                    Log.i("选择的", "ss" + adapter_images.getSelectedImages().size());
                    // The task gets the selection count and the selected items, and its callback
                    // hides the loading dialog and shows the success toast. The thread pool
                    // executor lets it run alongside other AsyncTasks instead of waiting on the
                    // serial default.
                    DownloadImagesTask task = new DownloadImagesTask(getContext(), count, () -> {
                        dismisLoading();
                        UyToast.showToast(getContext(), getString(R.string.down_success));
                        Log.i("TTTTT", "==========================ok=================");

                    });
                    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, sel_list);
                } else {
                    UyToast.showToast(getContext(), "رەسىم تاللاڭ");
                }
            }


        });

        // 打开播放详情页面
        adapter.setOnPlayClickListener((list, position) -> {
            // Rows whose isH() is false open the VIP dialog instead of playing.
            if (!list.get(position).isH()) {
                showVipDialog(R.string.douyin_vip);
                return;
            }
            // For audio rows, every row in the list becomes a Music entry, not just the tapped
            // one, so position indexes the same entry in list_music and the player can move
            // between them. The row's source label is used as the singer.
            if (list.get(position).getType().contains("mp3")) {
                List<Music> list_music = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    Music music = new Music();
                    music.setName(list.get(i).getTitle());
                    music.setCover(list.get(i).getCover());
                    music.setUrl(list.get(i).getUrl());
                    music.setSinger(list.get(i).getSource());
                    list_music.add(music);
                }
                // The music list is stored on the application instance and also passed in the
                // bundle; the cast holds because list_music is created as an ArrayList.
                MyApplication.getInstance().setListMusic(list_music);

                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("listMusic", (ArrayList<? extends Parcelable>) list_music);
                bundle.putInt("position", position);
                bundle.putBoolean("salon", true);
                Intent intent = new Intent();
                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.setClass(getApplicationContext(), MusicDetailActivity.class);
                startActivity(intent);
            } else {
                // 直接播放
                Intent it = new Intent(getApplicationContext(), VideoPlayer.class);
                // Any type without "mp3", including mp4, goes to the video player with the row's
                // URL, title and salon id.
                it.putExtra("video_url", list.get(position).getUrl());
                it.putExtra("video_title", list.get(position).getTitle());
                it.putExtra("salon_id", list.get(position).getSalon_id());
                startActivity(it);
            }

        });

        // 帮助
        binding.homeHelpBtn.setOnClickListener(view -> {
            Intent it = new Intent(getApplicationContext(), HelpListActivity.class);
            startActivity(it);
        });

        // 工具
        binding.homeTabTools.setOnClickListener(view -> {
            Intent it = new Intent(getApplicationContext(), ToolsActivity.class);
            startActivity(it);
        });


        // 历史下载
        binding.homeMydownBtn.setOnClickListener(view -> {
            Intent it = new Intent(getApplicationContext(), MyDownloadActivity.class);
            startActivity(it);
        });

        // Douyin accounts
        binding.homeDouyinCard.setOnClickListener(view -> startActivity(new Intent(getContext(), ActivityDouyinAccount.class)));



        // 分享
        binding.homeTabShare.setOnClickListener(view -> {
            ShareDialog dialog = new ShareDialog(getContext());
            dialog.show();
            // Position 1 of the share dialog sends to a chat session; any other position posts to
            // the timeline.
            dialog.setOnClickListener((View v, int position) -> {
                HomeBeen.DataBean.ShareBean share = MyApplication.share;
                WXWebpageObject webpage = new WXWebpageObject();

                webpage.webpageUrl = share.getUrl();

                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = webpage;
                msg.title = share.getTitle();
                msg.description = share.getDescription();


                String img = share.getImg();
                // A missing share image falls back to a bundled asset so a thumbnail can still be
                // loaded.
                if (StringUtils.isNull(img)) {
                    img = "file:///android_asset/nopic.jpg";
                }
                // The request is built and sent only inside onResourceReady, so nothing is shared
                // and the dialog stays open until Glide delivers the thumbnail bitmap.
                Glide.with(getContext())
                        .asBitmap()
                        .load(img)

                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                msg.setThumbImage(resource);

                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                req.transaction = buildTransaction("webpage");
                                req.message = msg;
                                req.scene = position == 1 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;

                                MyApplication.iwxapi.sendReq(req);
                                dialog.dismiss();
                            }
                        });
            });

        });


        // 下载视频
        adapter.setOnDownloadClickListener((list, position) -> {

            // Same order of gates as the batch download: storage permission first, then the row's
            // isH() check, then the download limit.
            if (!PermissionUtil.checkStoragePermission(getContext())) {
                Log.e("permission:", "no storage");
                EventBus.getDefault().post(new EventBean(EventBean.STORAGE_REQUEST_PERMISSION, true));
            } else {
                if (!list.get(position).isH()) {
                    showVipDialog(R.string.douyin_vip);
                    return;
                }
                // When has_down() is false, down_per is set and the user is not VIP, the task page
                // opens instead of the download; VIP users always reach startDownload.
                if (!MyApplication.getInstance().has_down() && MyApplication.down_per && !MyApplication.getInstance().isVip()
                ) // 检测下载次数是否达限制
                {
                    Intent it = new Intent(getContext(), ActivityTask.class);
                    startActivity(it);
                } else {
                    startDownload(list, position);
                }
            }

        });




    }



    /**
     * 开始下载
     *
     * @param list
     * @param position
     */
    private void startDownload(List<ParseBean.DataBean> list, int position) {

        // The row type sets the dialog's media kind and extension: mp3 gives audio and .mp3, mp4
        // gives video and .mp4, and any other type keeps audio with an empty extension.
        String mime_ext="";
        String mime_type="audio";
        switch (list.get(position).getType()){
            case "mp3":
                mime_ext=".mp3";
                break;
            case "mp4":
                mime_ext=".mp4";
                mime_type="video";
                break;
        }
        Source source = new Source();
        // Type 1 plus the row URL and title form the source handed to DownloadDialog.
        source.setType(1);
        source.setUrl(list.get(position).getUrl());
        source.setName(list.get(position).getTitle());
        // 添加歌聚类型，salon_id 为 0 时不是歌聚
        Log.e("salon:", list.get(position).getSalon_id() + "");
        // A salon id of "0", which generateList also gives the extra audio row, marks the source
        // as not a salon item; any other id marks it as one.
        if (list.get(position).getSalon_id().equals("0")) {
            source.setSalon(false);
        } else {
            source.setSalon(true);
        }

        DownloadDialog dialog = new DownloadDialog(getContext(), source,mime_type,mime_ext);
        // However the dialog closes, a "downloaded" message is posted on EventBus for any
        // subscribers to react.
        dialog.setOnDismissListener(dialogInterface -> {
            EventBus.getDefault().post(MessageWrap.getInstance("downloaded"));

        });

        dialog.show();
    }



    private byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }


    private void updateGallery(String path) {
        try {
            MediaScannerConnection.scanFile(getContext(), new String[]{path},
                    null, new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            Log.i("ExternalStorage", "Scanned " + path + ":");
                            Log.i("ExternalStorage", "-> uri=" + uri);
                        }
                    });
        } catch (Exception e) {
        }
    }

    /**
     * 显示错误信息
     */
    private void showErrBox(int errCode) {
        // The media list is emptied and the adapter notified so no stale rows remain behind the
        // error box.
        list.clear();
        binding.homeTab.setVisibility(View.GONE);
        // Codes other than the two blacklist constants get the generic parse-failed text,
        // including status 200 with an empty data list.
        if (errCode == Constant.SALON_IS_BLACK)
            binding.errBoxText.setText(R.string.salon_is_black);
        else if (errCode == Constant.USER_IS_BLACK)
            binding.errBoxText.setText(R.string.user_is_black);
        else
            binding.errBoxText.setText(R.string.t_parse_failed);
        adapter.notifyDataSetChanged();
        binding.errBox.setVisibility(View.VISIBLE);
        // After 5 seconds the box is hidden and the tab and ad return, except for USER_IS_BLACK,
        // whose message stays up.
        handler.postDelayed(() -> {
            if (errCode != Constant.USER_IS_BLACK) {
                binding.errBox.setVisibility(View.GONE);
                binding.homeTab.setVisibility(View.VISIBLE);
                showAdver();
            }
        }, 5000);
    }

    /**
     * 网络请求
     *
     * @param url
     */
    private void initData(String url) {

        TestLogger.Save(getApplicationContext(), "进入方法", "1");
        // Login is checked before the loading guard, so a user who is not logged in gets the login
        // dialog and no request is sent.
        if (!MyApplication.getInstance().isLogin()) {
            TestLogger.Save(getApplicationContext(), "未登录", "1");
            Log.e("initData:", "LoginDialog");
            showLoginDialog();
            return;
        }


        // 防止重复请求
        if (loading) return;

        Log.e("steep:", "3");

        // SELECT_HOME_TAB is posted before loading starts, for every request that passes both
        // guards.
        EventBus.getDefault().post(new EventBean(EventBean.SELECT_HOME_TAB, true));
        showLoading();
        loading = true;
        // Any previous image grid is hidden until the new result decides what to show.
        binding.imagesCard.setVisibility(View.GONE);

        // 微信公众号文章单独处理
        if (url.contains("mp.weixin.qq.com")) {
            // WeChat article links skip the direct call. The page is rendered and its text sent
            // instead, and loading stays true until that path's callbacks reset it.
            handleWeChatUrl(url);
            return;
        }


        HashMap<String, String> params = new HashMap<>();
        params.put("url", url);
        // success posts generateList to handler, which was created in onCreateViewLazy, so the
        // view updates run on that handler's thread whichever thread the callback uses.
        HttpClient.getInstance(getApplicationContext()).post(Constant.HOST + "supurge-parse-v2", params, new HttpClient.MyCallback() {
            @Override
            public void success(String result, String requestUrl) throws IOException {
                Log.e("steep:", "4");
                loading = false;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("steep:", "4.5");
                        generateList(result, url);
                    }
                });
            }

            @Override
            public void failed(IOException e) {
                // Resetting loading lets the parse button work again; the failure is only logged,
                // and no message is shown.
                loading = false;
                dismisLoading();
                Log.e("faild:", e.getMessage());
            }
        });

        // Set again on each parse; the listener only logs the tapped image's URL.
        adapter_images.setRecyclerItemClickListener((position, images) -> {
            Log.e("image:", images.get(position).getUrl());

        });
    }


    /**
     * 生成预览列表
     *
     * @param result
     */
    private void generateList(String result, String url) {
        // 处理列表逻辑
        Log.e("result:", result);

        // Any non-empty reply, whatever its status, stores the text field contents as the last
        // parsed link, which UrlGiveEdit later compares against auto-filled links.
        if (result != null && !result.isEmpty()) {
            Log.e("end_result", "save_ok");
            PreferencesUtil.getInstance(getApplicationContext()).saveString("end_result_url", binding.homeEditText.getText().toString());
        }
        // Loading is dismissed before parsing, so a Gson or data error caught below leaves no
        // spinner and is only logged.
        dismisLoading();
        try {
            ParseBean parseBean = new Gson().fromJson(result, ParseBean.class);
            // Status 200 with data shows results; any other status, or 200 with no data, goes to
            // showErrBox with that status as the code.
            if (parseBean.getStatus() == 200) {
                if (parseBean.getData().size() > 0) {
                    end_url = url; // 记住当前url
                    // Old rows are dropped before branching. A result counts as an image set only
                    // when there is exactly one item and its type is img; several items, even all
                    // images, go to the media list.
                    list.clear();
                    hideAdver();
                    // 判断是图文集还是视频
                    if (((parseBean.getData().size() == 1) && (parseBean.getData().get(0).getType().equals("img")))) {
                        Log.e("steep:", "5");
                        if (parseBean.getData().get(0).getType().equals("img")) {
                            binding.imagesCard.setVisibility(View.VISIBLE);
                            images_list.clear();
                            binding.homeCard.setVisibility(View.VISIBLE);
                            Log.e("images:", parseBean.getData().get(0).getImages().get(0).getUrl());
                            images_list.addAll(parseBean.getData().get(0).getImages());
                            Log.e("images_count:", "" + images_list.size());
                            // A new set starts unselected, and the rows of an earlier parse go.
                            adapter_images.clear();
                            adapter.notifyDataSetChanged();
                            binding.errBox.setVisibility(View.GONE);
                        }
                    } else {
                        Log.e("steep:", "6");
                        binding.imagesCard.setVisibility(View.GONE);
                        binding.homeCard.setVisibility(View.VISIBLE);
                        binding.itemParse.setVisibility(View.VISIBLE);
                        list.addAll(parseBean.getData());
                        adapter.notifyDataSetChanged();
                        binding.errBox.setVisibility(View.GONE);
                    }


                    // If the first item carries audio, it becomes an extra row after any others,
                    // copying that item's isH() flag, with salon id "0" and a fixed source label.
                    // For an image set, this row is then the only entry in list.
                    if (!Objects.isNull(parseBean.getData().get(0).getAudio())) {
                        Log.e("steep:", "7");
                        binding.homeCard.setVisibility(View.VISIBLE);
                        ParseBean.DataBean db = new ParseBean.DataBean();
                        db.setTitle(parseBean.getData().get(0).getAudio().getTitle());
                        db.setCover(parseBean.getData().get(0).getAudio().getCover());
                        db.setType(parseBean.getData().get(0).getAudio().getType());
                        db.setUrl(parseBean.getData().get(0).getAudio().getUrl());
                        db.setH(parseBean.getData().get(0).isH());
                        db.setSalonId("0");
                        db.setSource(getResources().getString(R.string.item_source_film_music_text));
                        list.add(db);
                        adapter.notifyDataSetChanged();
                        binding.errBox.setVisibility(View.GONE);
                    }
                    // The tab is hidden on success; on failures, showErrBox's delayed runnable is
                    // what brings it back.
                    binding.homeTab.setVisibility(View.GONE);
                } else {
                    binding.homeCard.setVisibility(View.GONE);
                    showErrBox(parseBean.getStatus());
                    hideAdver();
                }
            } else if (parseBean.getStatus() == Constant.SALON_IS_BLACK) {
                showErrBox(parseBean.getStatus());
                hideAdver();
            } else {
                showErrBox(parseBean.getStatus());
                hideAdver();
            }
        } catch (Exception e) {
            Log.e("steep:", e.getMessage());
            Log.e("error_parse:", e.getLocalizedMessage());
            TestLogger.Save(getApplicationContext(), e.getMessage(), "2");
        }
    }


    /**
     * Loads the article in the layout's WebView, kept INVISIBLE so it still takes part in layout
     * but is not shown, and reads document.body.innerText once the page finishes. JavaScript must
     * be enabled for evaluateJavascript to return a value, and DOM storage is turned on for pages
     * that use it.
     */
    private void handleWeChatUrl(String url) {
        // 使用WebViewClient来捕获页面完全加载后的回调
        WebView webView = binding.homeWebView;
        webView.setVisibility(View.INVISIBLE);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true); // 开启 DOM 存储
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String urlpage) {
                super.onPageFinished(view, urlpage);

                // 执行 JavaScript 代码获取网页内容
                view.evaluateJavascript("(function() { return document.body.innerText; })();", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String webViewContent) {
                        // evaluateJavascript returns the result as a JSON value, so the text
                        // arrives as a quoted, escaped string; a null result sends nothing.
                        if (webViewContent != null) {
                            // 将网页内容 base64 编码后发送到服务器
                            String base64Content = Base64.encodeToString(webViewContent.getBytes(), Base64.DEFAULT);

                            // The text is encoded with the platform default charset and
                            // Base64.DEFAULT, which wraps lines. The server also gets the page URL
                            // as loaded, including the f=json parameter.
                            HashMap<String, String> params = new HashMap<>();
                            params.put("content", base64Content);
                            params.put("url", urlpage);
                            HttpClient.getInstance(getApplicationContext()).post(Constant.HOST + "supurge-parse-encode", params, new HttpClient.MyCallback() {
                                @Override
                                public void success(String result, String urlLink) throws IOException {
                                    loading = false;
                                    // Same handoff as initData: generateList runs through handler,
                                    // here remembering the loaded page URL.
                                    handler.post(() -> {
                                        Log.e("result:", result);
                                        generateList(result, urlpage);
                                    });
                                }

                                @Override
                                public void failed(IOException e) {
                                    loading = false;
                                    dismisLoading();
                                }
                            });
                        }
                    }
                });
            }
        });
        // 加载URL，添加 "f=json" 作为查询参数
        Uri.Builder builder = Uri.parse(url).buildUpon();
        // appendQueryParameter adds to any existing query, so a link ending /s/abc becomes
        // /s/abc?f=json, and one ending ?x=1 becomes ?x=1&f=json.
        builder.appendQueryParameter("f", "json");
        String modifiedUrl = builder.build().toString();
        webView.loadUrl(modifiedUrl);
    }

    /**
     * 粘贴链接
     */

    public void paste() {
        // The read is posted to the decor view's queue so it runs after the window is up. Null
        // clipboard text skips everything, and a filter or fill error is caught and logged under
        // TAG.
        this.getActivity().getWindow().getDecorView().post(() -> {
            String text = new ClipBoardUtil(this.getActivity().getApplicationContext()).paste();
            Log.e("paste:", String.valueOf(text));
            if (text != null) {
                try {
                    // A clipboard link clears from_action, undoing the flag set by an earlier VIEW
                    // intent.
                    MyApplication.getInstance().from_action = false;
                    url = Helper.filterUrl(text);
                    Log.e("filter url:", url);
                    UrlGiveEdit(url);
                } catch (Exception e) {
                    Log.e(TAG, "error");
                }
            }
        });
    }

    private void UrlGiveEdit(String url) {

        if (Helper.isHttpUrl(url)) {
            Log.e(TAG, url);
            binding.homeEditText.setText(url);
            String end_result = PreferencesUtil.getInstance(getApplicationContext()).loadString("end_result_url", "");
            Log.e("end_result_storage", end_result);
            if (end_result.isEmpty() || !url.contains(end_result)) {
                if (MyApplication.getInstance().isLogin()) {
                    // 已登录 开始解析
                    initData(url);
                }
            }
        }
    }


    private boolean PhoneStatePermission() {
        List<String> permissionList = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getApplicationContext(),
                    Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.READ_PHONE_STATE);
            }
        }
        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String[] permissions = permissionList.toArray(new String[permissionList.size()]);

        if (ActivityCompat.checkSelfPermission(getContext(), permissions[0]) != PackageManager.PERMISSION_GRANTED) {
            UyToast.showToast(getContext(), getString(R.string.hoquq));
            ActivityCompat.requestPermissions((Activity) getContext(), permissions, 200);
            return false;
        }
        return true;
    }


    private void refreshAdver() {

        // Nothing happens while the application holds no ad. Otherwise the view is bound to it and
        // its image loaded with 12px rounded corners, resized to 800 by 600 and cached on disk in
        // both source and transformed forms.
        if (MyApplication.adver != null) {
            binding.adver.setAdver(MyApplication.adver);


            RoundedCorners roundedCorners = new RoundedCorners(12);
            RequestOptions requestOptions = new RequestOptions().apply(RequestOptions.bitmapTransform(roundedCorners))
                    .override(800, 600).diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(this)
                    .load(MyApplication.adver.getImg())
                    .apply(requestOptions)
                    .into(binding.adver);
        }

    }

    private void showAdver() {
        binding.adver.setVisibility(View.VISIBLE);
    }

    private void hideAdver() {
        binding.adver.setVisibility(View.GONE);
    }


    /**
     * Runs on the main thread so each branch can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBean event) {
        Log.i(TAG, "EventBus type:" + event.getType());
        if (event.getType() == EventBean.ADVER_REFRESH) {
            refreshAdver();
        } else if (event.getType() == EventBean.ADVER_POPUP) {
            Log.e("elan popup", "ok");
            PopupDialog popupDialog = new PopupDialog(getContext());
            popupDialog.show();
        } else if (event.getType() == EventBean.TASK_PAGE_PAY_STATE) {
            // A payment-state event clears end_url and replays a tap on the parse button, which
            // clears the stored link and parses whatever the text field holds.
            end_url = null;
            binding.homeDownBtn.callOnClick();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The banner is resized only when one exists.
        if (bannerView != null) {
            bannerView.setLayoutParams(getUnifiedBannerLayoutParams());
        }
    }

    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point screenSize = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(screenSize);
        // The height keeps a 320:50 ratio to the screen width: a width of 1080 gives 1080 / 6.4 =
        // 168.75, rounded to 169.
        return new FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / (320f / 50f)));
    }

}
