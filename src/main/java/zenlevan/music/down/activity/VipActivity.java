/*
 * Shows VIP pricing and benefits loaded from vip-info and, when a price is tapped, posts a pay
 * request whose reply supplies a signed PayReq sent through MyApplication.iwxapi. The payment
 * outcome comes back later as an EventBus event: type 3 for success, type 4 for failure. Success
 * reloads user-info, stores it in MyApplication.user, posts several events and closes the screen.
 * The subscription is registered in onResume, guarded against doubles, and removed in onDestroy;
 * source_type and source_id from the intent go with every pay request.
 */
package zenlevan.music.down.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenlevan.uyview.UyTextView;
import com.zenlevan.uyview.UyToast;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.utils.Log;

import zenlevan.music.down.R;
import zenlevan.music.down.adapter.VipHoquqAdapter;
import zenlevan.music.down.adapter.VipPriceAdapter;
import zenlevan.music.down.app.Constant;
import zenlevan.music.down.app.MyApplication;
import zenlevan.music.down.bean.EventBean;
import zenlevan.music.down.bean.User;
import zenlevan.music.down.bean.VipInfoBean;
import zenlevan.music.down.bean.WehcatPay;
import zenlevan.music.down.helpers.StatusBarUtil;
import zenlevan.music.down.utils.HttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

// EventBus以微信支付成功为场景，如果成功，会弹成功提示！
public class VipActivity extends BaseActivity {
    private final String from = null;
    private UyTextView vip_info_text;
    private VipHoquqAdapter vipHoquqAdapter;
    /**
     * Final list handed to VipHoquqAdapter at construction; the vip-info reply appends to this
     * same instance and notifies the adapter.
     */
    private final List<VipInfoBean.DataBean.HoquqBean> hoquq_list = new ArrayList<>();
    private VipPriceAdapter adapter;
    private RecyclerView recyclerView;
    private RecyclerView recyclerViewHoquq;
    Handler handler;
    List<VipInfoBean.DataBean.ListBean> list = new ArrayList<>();
    private boolean yes_pay = true;
    /**
     * Read from the intent in initViews, where null extras become empty strings, so the pay
     * request always carries string values.
     */
    private String source_type = "", source_id = "";

    @Override
    public void initViews() {
        setContentView(R.layout.activity_vip);
        // Dark status-bar icons are set together with a white status bar.
        StatusBarUtil.setStatusBarFontIconDark(this, 100, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        Intent intent = getIntent();
        source_type = intent.getStringExtra("source_type");
        source_id = intent.getStringExtra("source_id");
        if (source_id == null) source_id = "";
        if (source_type == null) source_type = "";

        vip_info_text = findViewById(R.id.vip_info);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerViewHoquq = findViewById(R.id.recyclerViewHoquq);
        // Prices show in a three-column grid, benefit entries one per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerViewHoquq.setLayoutManager(new GridLayoutManager(this, 1));
        adapter = new VipPriceAdapter(this);
        vipHoquqAdapter = new VipHoquqAdapter(this, hoquq_list);
        recyclerView.setAdapter(adapter);
        recyclerViewHoquq.setAdapter(vipHoquqAdapter);
        handler = new Handler();

        // Tapping a price passes its id to SetPay, which starts the payment flow.
        adapter.setListener(priceId -> {
            Log.e("id", "" + priceId);
            Log.e("source_id", source_id);
            Log.e("source_type", source_type);
            SetPay(priceId);
        });

    }

    @Override
    public void initDatas() {
        // Fetches vip-info; on the handler's thread the reply fills the description text, appends
        // the benefit entries and replaces the price adapter's list. A failed request leaves both
        // lists empty.
        HttpClient.getInstance(this).get(Constant.HOST + "vip-info", new HttpClient.MyCallback() {
            @Override
            public void success(final String jsonStr, String extra) throws IOException {
                Log.e("VipInfo", jsonStr);
                handler.post(() -> {
                    VipInfoBean vipInfoBean = new Gson().fromJson(jsonStr, VipInfoBean.class);
                    vip_info_text.setText(vipInfoBean.getData().getContent());
                    hoquq_list.addAll(vipInfoBean.getData().getHoquq());
                    vipHoquqAdapter.notifyDataSetChanged();
                    adapter.setList(vipInfoBean.getData().getList());
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void failed(IOException e) {

            }
        });
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void processClick(View view) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to the screen; the isRegistered check avoids a second
        // registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(VipActivity.this))
            EventBus.getDefault().register(VipActivity.this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onResume so no events reach the activity after it is
        // destroyed.
        EventBus.getDefault().unregister(VipActivity.this);
    }

    /**
     * Handles payment results: type 3 shows the success toast, posts an EventBean of type 2 with
     * value 1 and refreshes the user; type 4 shows the failure toast; other types are ignored.
     * With no threadMode given, EventBus calls this on the posting thread.
     */
    @Subscribe
    public void onEventMainThread(EventBean eb) {
        if (eb.getType() == 3) {
            UyToast.makeText(this, getString(R.string.pay_success)).show();
            EventBus.getDefault().post(new EventBean(2, 1));
            updateUser();
        } else if (eb.getType() == 4) {
            UyToast.makeText(this, getString(R.string.pay_faild)).show();
        }
    }

    /**
     * Reloads user-info after a payment. Status 200 stores the new data in MyApplication.user,
     * posts events of type 1 carrying that user and of types 19, 13 and 14 with true, then
     * finishes; another status leaves the activity open. A network failure finishes it without
     * updating the user.
     */
    private void updateUser() {
        HttpClient.getInstance(this).get(Constant.HOST + "user-info", new HttpClient.MyCallback() {
            @Override
            public void success(final String result, String url) throws IOException {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Gson gson = new Gson();
                        User user = gson.fromJson(result, User.class);
                        if (user.getStatus() == 200) {
                            MyApplication.user = user.getData();
                            EventBus.getDefault().post(new EventBean(1, MyApplication.user));
                            EventBus.getDefault().post(new EventBean(19, true));
                            EventBus.getDefault().post(new EventBean(13, true));
                            EventBus.getDefault().post(new EventBean(14, true));
                            finish();
                        }
                    }
                });
            }

            @Override
            public void failed(IOException e) {
                finish();
            }
        });
    }

    /**
     * Posts the chosen price id with source_type and source_id to pay while the loading indicator
     * shows. A 200 reply fills a PayReq sent through MyApplication.iwxapi, 401 opens the login
     * dialog, and any other status shows the server's msg. The indicator is dismissed after any
     * parsed reply.
     */
    public void SetPay(int priceId) {
        showLoading();
        Map<String, Object> params = new HashMap();
        params.put("vip_price_id", priceId);
        params.put("source_type", source_type);
        params.put("source_id", source_id);

        HttpClient.getInstance(this).post(Constant.HOST + "pay", params, new HttpClient.MyCallback() {
            @Override
            public void success(final String jsonStr, String extra) throws IOException {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Gson gson = new Gson();
                        WehcatPay wehcatPay = gson.fromJson(jsonStr, WehcatPay.class);
                        Log.i("VIPActivity", jsonStr);
                        Log.i("VIPActivity", "" + wehcatPay.getStatus());

                        if (wehcatPay.getStatus() == 200) {
                            PayReq request = new PayReq();
                            Log.i("VIpActivity", wehcatPay.getData().toString());
                            request.appId = wehcatPay.getData().getAppid();
                            request.partnerId = wehcatPay.getData().getPartnerid();
                            request.prepayId = wehcatPay.getData().getPrepayid();
                            request.nonceStr = wehcatPay.getData().getNoncestr();
                            // PayReq takes the timestamp as a string, so the numeric value is
                            // converted.
                            request.timeStamp = String.valueOf(wehcatPay.getData().getTimestamp());
                            request.packageValue = wehcatPay.getData().getPackageX();
                            request.sign = wehcatPay.getData().getSign();

                            MyApplication.iwxapi.sendReq(request);

                        } else if (wehcatPay.getStatus() == 401) {
                            showLoginDialog();
                        } else {
                            UyToast.makeText(VipActivity.this, wehcatPay.getMsg())
                                    .show();
                        }

                        dismisLoading();
                    }
                });
            }

            @Override
            public void failed(IOException e) {

            }
        });

    }
}
