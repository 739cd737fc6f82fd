/*
 * Shows one account's profile and its videos. The account id arrives in the "id" intent extra and
 * is posted to Constant.HOST + "douyin-account-detail". The response fills the header texts, the
 * avatar and a three-column grid driven by AwemeAdapter. The follow button either opens the
 * profile in an installed app through a deep link or copies the account number to the clipboard,
 * and tapping a grid item opens that video the same way. douyinDetail is assigned only when the
 * response arrives, and the follow handler reads it.
 */
package zenlevan.music.down.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.zenlevan.uyview.UyToast;

import zenlevan.music.down.adapter.AwemeAdapter;
import zenlevan.music.down.app.Constant;
import zenlevan.music.down.bean.DouyinDetailBean;
import zenlevan.music.down.databinding.ActivityDouyinDetailBinding;
import zenlevan.music.down.helpers.StatusBarUtil;
import zenlevan.music.down.utils.HttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivityDouyinDetail extends BaseActivity {
    private ActivityDouyinDetailBinding binding;
    private Handler handler;
    private String id;
    private DouyinDetailBean douyinDetail;
    /**
     * The adapter holds this same list, so the grid gets its items when entries are appended here
     * and notifyDataSetChanged is called.
     */
    private List<DouyinDetailBean.Data.ListBean> list = new ArrayList<>();
    private AwemeAdapter adapter;

    @Override
    public void processClick(View v) {

    }

    @Override
    public void initViews() {
        binding = ActivityDouyinDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setStatusBarFontIconDark(this, 1, true);
        StatusBarUtil.setStatusBarFontIconDark(this, 3, true);
        StatusBarUtil.setStatusBarFontIconDark(this, 0, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);

        handler = new Handler();

        id = getIntent().getStringExtra("id");

        adapter = new AwemeAdapter(this,list);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.awemeRecyclerview.setLayoutManager(layoutManager);
        binding.awemeRecyclerview.setAdapter(adapter);
    }

    @Override
    public void initDatas() {
         initDetail();
    }

    private void initDetail() {
        // The loading view is dismissed on both success and failure.
        showLoading();
        HashMap<String, String> maps = new HashMap<>();
        maps.put("id", id);
        HttpClient.getInstance(this).post(Constant.HOST + "douyin-account-detail", maps, new HttpClient.MyCallback() {
            @Override
            public void success(String result, String url) throws IOException {
                handler.post(() -> {
                    dismisLoading();
                    // The scroll content is revealed only on a successful response.
                    binding.douyinScroll.setVisibility(View.VISIBLE);
                    Log.e("result:", result);
                    Gson gson = new Gson();
                    douyinDetail = gson.fromJson(result, DouyinDetailBean.class);

                    binding.nickname.setText(douyinDetail.getData().getNickname());
                    binding.douyinId.setText(douyinDetail.getData().getDouyinId());
                    binding.signature.setText(douyinDetail.getData().getSignature());
                    // String.valueOf turns each count into text, so an int value is not taken by
                    // setText as a string resource id.
                    binding.fensi.setText(String.valueOf(douyinDetail.getData().getFollows()));
                    binding.guanzhu.setText(String.valueOf(douyinDetail.getData().getFollowingCount()));
                    binding.fabu.setText(String.valueOf(douyinDetail.getData().getAwemeCount()));

                    // Only an exactly empty signature hides the line; a signature made only of
                    // spaces still shows.
                    if (douyinDetail.getData().getSignature().equals("")) {
                        binding.signature.setVisibility(View.GONE);
                    }

                    // Without a uid, jumpDouyin has nothing to open. The button is relabeled with
                    // the copy text that matches the clipboard branch of the follow listener.
                    if (TextUtils.isEmpty(douyinDetail.getData().getDouyinUid())) {
                        binding.followText.setText("دويىن نومۇرىنى كۆچۈرۈش");
                    }

                    Glide.with(ActivityDouyinDetail.this).load(douyinDetail.getData().getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.avatar);

                    list.addAll(douyinDetail.getData().getList());

                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void failed(IOException e) {
                handler.post(() -> dismisLoading());
            }
        });

    }

    @Override
    public void initListeners() {
        binding.pageBack.setOnClickListener(view -> {
           onBackPressed();
        });
        binding.follow.setOnClickListener(view -> {
            // Relies on the detail response having arrived, since douyinDetail is null until then.
            // With a uid the profile opens in an app; without one, the account number is copied
            // instead.
            if (!TextUtils.isEmpty(douyinDetail.getData().getDouyinUid())) {
                jumpDouyin(douyinDetail.getData().getDouyinUid());
            } else {
                ClipboardManager myClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the displayed account number, douyinId, not the uid.
                ClipData myClip = ClipData.newPlainText("label", douyinDetail.getData().getDouyinId());
                myClipboard.setPrimaryClip(myClip);
                UyToast.showToast(this,"دويىن نومۇرى كۆچۈرۈلدى");
            }
        });

        adapter.setRecyclerItemClickListener((position, data) -> {
            // aweme opens the video with its own scheme; article or live, as in jumpDouyin, with
            // snssdk1112.
            boolean aweme = checkAppInstalled(this,"com.ss.android.ugc.aweme");
            boolean article = checkAppInstalled(this,"com.ss.android.article.video");
            boolean live = checkAppInstalled(this,"com.ss.android.ugc.live");

            // If none of the three packages is installed, no intent is started and the tap does
            // nothing.
            Intent intent = new Intent();
            if (aweme || article || live) {
                if (aweme) {
                    intent.setData(Uri.parse("snssdk1128://aweme/detail/" + data.get(position).getAwemeId()));
                } else {
                    intent.setData(Uri.parse("snssdk1112://aweme/detail/" + data.get(position).getAwemeId()));
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }

    private void jumpDouyin(String id) {
        boolean aweme = checkAppInstalled(this,"com.ss.android.ugc.aweme");
        boolean article = checkAppInstalled(this,"com.ss.android.article.video");
        boolean live = checkAppInstalled(this,"com.ss.android.ugc.live");

        Intent intent = new Intent();
        if (aweme || article || live) {
            if (aweme) {
                intent.setData(Uri.parse("snssdk1128://user/profile/" + id));
            } else if (article) {
                intent.setData(Uri.parse("snssdk1112://user/profile/" + id));
            }else {
                intent.setData(Uri.parse("snssdk1112://profile?id=" + id ));
            }
            // NEW_TASK starts the target app's screen in its own task instead of this app's back
            // stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * Scans the full installed-package list for an exact package-name match; a null or empty name
     * returns false. Each tap calls this three times and fetches the list each time. From Android
     * 11 on, the list holds only packages visible to this app.
     */
    private boolean  checkAppInstalled (Context context, String pkgName) {
        if (pkgName == null || pkgName.isEmpty()) {
            return false;
        }
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        if (packageInfos.isEmpty()) {
            return false;
        }
        for (int i = 0; i < packageInfos.size(); i++) {
            if (pkgName.equals(packageInfos.get(i).packageName)) {
                return true;
            }
        }
        return false;
    }
}
