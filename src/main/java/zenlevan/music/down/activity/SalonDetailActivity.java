/*
 * Shows one salon's details, fetched by the id passed in the launching intent, and lets the user
 * save its QR image, copy its name or toggle a like. initViews wires the click handlers and then
 * calls init, whose response fills salonDetailBean; the save and copy handlers do nothing until
 * that bean holds a status of 200. Network callbacks that change views post that work through
 * handler. The two boolean flags stop a second tap from starting a duplicate request while one is
 * still running.
 */
package zenlevan.music.down.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.zenlevan.uyview.UyToast;

import zenlevan.music.down.R;
import zenlevan.music.down.app.Constant;
import zenlevan.music.down.bean.SalonDetailBean;
import zenlevan.music.down.databinding.ActivitySalonDetailBinding;
import zenlevan.music.down.helpers.ClipBoardUtil;
import zenlevan.music.down.utils.FileUtils;
import zenlevan.music.down.utils.HttpClient;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class SalonDetailActivity extends BaseActivity {

    /**
     * View binding inflated in initViews; every view this class touches is reached through it, so
     * it must be set before any listener or callback runs.
     */
    ActivitySalonDetailBinding binding;
    /**
     * Created on the thread that runs initViews; network callbacks post their view updates to it
     * so the views are changed on that thread.
     */
    Handler handler;
    /**
     * id comes from the intent extra "id" and is sent as the "id" form field to both the detail
     * and like endpoints; name only sets the page title.
     */
    private String id,name;


    //喜欢
    public boolean liking = false;
    /**
     * True while the QR download runs; it is set before the request and cleared in onFinished, so
     * repeated taps start at most one download at a time.
     */
    boolean code_loading = false;
    /**
     * Stays null until the detail request returns. The click handlers below read its data only
     * after a status of 200.
     */
    private SalonDetailBean salonDetailBean;



    @Override
    public void initViews() {
        binding = ActivitySalonDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        handler = new Handler();
        Intent intent=getIntent();

        id=intent.getStringExtra("id");
        name=intent.getStringExtra("name");

        binding.pageSalonDetailTitle.setText(name);

        binding.pageBack.setOnClickListener(view->{
            finish();
        });

        binding.saveQrCode.setOnClickListener(view->{
            // Returns early while a download is running or before a successful detail response,
            // because the QR URL is read from salonDetailBean's data.
            if(code_loading || salonDetailBean == null || salonDetailBean.getStatus() != 200){
                return;
            }
            code_loading=true;
            showLoading();
            String url= salonDetailBean.getData().getQrcode();

            RequestParams params=new RequestParams(url);
            // Saves into the qrcode download folder under a fixed file name with auto-rename on;
            // the gallery scan below uses the path of the returned File, not this string.
            params.setSaveFilePath(FileUtils.getDownloadFolder("qrcode").getPath()+"/zenlevan_salon_qrcode.jpg");
            params.setAutoRename(true);

            x.http().get(params, new Callback.CommonCallback<File>() {
                @Override
                public void onSuccess(File result) {
                    //保存图片

                    Log.e("result:",result.getPath());

                    UyToast.showToast(SalonDetailActivity.this,"ئىككىلىك كود ساقلاندى، سىكانىرلاپ سالونغا كىرىڭ");

                    // Registers the saved image with the media scanner so it shows up in the
                    // device gallery.
                    updateGallery(result.getPath());

                    try {

                        //打开微信
                        PackageManager packageManager =getPackageManager();
                        // getLaunchIntentForPackage returns null when the com.tencent.mm package
                        // is not installed; the putExtra call then throws and the empty catch
                        // swallows it, leaving only the toast and the saved file.
                        Intent intent = packageManager.getLaunchIntentForPackage("com.tencent.mm");
                        intent.putExtra("LauncherUI.From.Scaner.Shortcut",true);
                        startActivity(intent);

                    }catch (Exception ee){

                    }


                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    Log.e("error:",ex.getMessage());
                }

                @Override
                public void onCancelled(CancelledException cex) {

                }

                @Override
                public void onFinished() {
                    // onFinished runs after success, error or cancellation, so the loading
                    // indicator and the code_loading guard are released on every outcome.
                    dismisLoading();
                    code_loading=false;
                }
            });

        });

        binding.copySalonName.setOnClickListener(view->{
            if(salonDetailBean == null || salonDetailBean.getStatus() != 200){
                return;
            }

            // Copies the name from the fetched data rather than the intent's name extra, then
            // starts the launch intent of the com.tencent.mm package.
            ClipBoardUtil.copy(this,salonDetailBean.getData().getName());

            PackageManager packageManager =getPackageManager();
            Intent intent2 = packageManager.getLaunchIntentForPackage("com.tencent.mm");
            startActivity(intent2);

            UyToast.showToast(this,"كۆچۈرۈلدى");
        });

        binding.salonDetailGul.setOnClickListener(view->{

            // Ignores taps while a like request is outstanding; liking is cleared in both success
            // and failed.
            if(liking){
                return;
            }
            liking=true;

            Map<String,String> map=new HashMap<>();
            map.put("id",id);

            HttpClient.getInstance(this).post(Constant.HOST + "official-account-like", map,new HttpClient.MyCallback(){
                @Override
                public void success(String result, String url) throws IOException {
                    liking=false;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Log.e("result:",result);
                            try{
                                JSONObject jsonObject=new JSONObject(result);
                                // The response status picks the direction: 200 shows the filled
                                // icon and adds one to the displayed count, so "12" becomes "13";
                                // any other status shows the outline icon and subtracts one, so
                                // "12" becomes "11". The count is read back from the TextView, so
                                // it relies on init having put a number there.
                                if(jsonObject.getInt("status")==200){
                                    binding.salonDetailGul.setImageResource(R.drawable.ic_gul_fill);

                                    int likes=Integer.parseInt(binding.salonDetailLikes.getText().toString())+1;
                                    binding.salonDetailLikes.setText(""+likes);

                                }else {
                                    binding.salonDetailGul.setImageResource(R.drawable.ic_gul);

                                    int likes=Integer.parseInt(binding.salonDetailLikes.getText().toString())-1;
                                    binding.salonDetailLikes.setText(""+likes);
                                }
                            }catch (JSONException e){
                                e.printStackTrace();
                            }
                        }
                    });

                }

                @Override
                public void failed(IOException e) {
                    liking=false;
                }
            });

        });


        init();

    }

    /**
     * Requests official-account-detail for id and, on the handler's thread, parses the reply into
     * salonDetailBean. Only a status of 200 fills the name, alias, description, like count, QR
     * image, cover and like icon; another status still stores the bean, so the click guards keep
     * rejecting. A failed request leaves salonDetailBean null.
     */
    private void init() {

        Map<String,String> map=new HashMap<>();
        map.put("id",id);

        HttpClient.getInstance(this).post(Constant.HOST + "official-account-detail", map,new HttpClient.MyCallback(){
            @Override
            public void success(String result, String url) throws IOException {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("result:",result);
                        Gson gson=new Gson();
                        salonDetailBean= gson.fromJson(result, SalonDetailBean.class);
                        if(salonDetailBean.getStatus()==200){
                            binding.salonDetailName.setText(salonDetailBean.getData().getName());
                            binding.salonDetailAlias.setText(""+salonDetailBean.getData().getAlias());
                            binding.salonDetailDescription.setText(salonDetailBean.getData().getDescription());
                            // The empty-string prefix turns the count into text; passing an int to
                            // setText would be read as a string resource id.
                            binding.salonDetailLikes.setText(""+ salonDetailBean.getData().getLike_count());
                            x.image().bind(binding.salonDetailQrcode, salonDetailBean.getData().getQrcode());

                            // Glide's RoundedCorners radius is in pixels, so the cover gets 15 px
                            // corners whatever the screen density.
                            RoundedCorners roundedCorners = new RoundedCorners(15);
                            RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);
                            Glide.with(SalonDetailActivity.this).load(salonDetailBean.getData().getCover()).apply(options).into(binding.salonHeadImg);

                            // The initial icon comes from the server's is_like, so the first
                            // toggle starts from the server's state.
                            if(salonDetailBean.getData().getIs_like()){
                                binding.salonDetailGul.setImageResource(R.drawable.ic_gul_fill);
                            }else {
                                binding.salonDetailGul.setImageResource(R.drawable.ic_gul);
                            }

                        }
                    }
                });
            }

            @Override
            public void failed(IOException e) {

            }
        });
    }


    /**
     * Asks MediaScannerConnection to index filename; the listener only logs the scanned path and
     * its content URI, and any exception from the call is discarded.
     */
    final void updateGallery(String filename) {
        try {
            MediaScannerConnection.scanFile(this,
                    new String[]{filename}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path, Uri uri) {
                            Log.i("ExternalStorage", "Scanned " + path + ":");
                            Log.i("ExternalStorage", "-> uri=" + uri);
                        }
                    });
        } catch (Exception e) {

        }
    }


    /**
     * Left empty; view setup and the detail request both start from initViews.
     */
    @Override
    public void initDatas() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void processClick(View view) {

    }
}
