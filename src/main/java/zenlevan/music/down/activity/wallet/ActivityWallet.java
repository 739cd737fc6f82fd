/*
 * Runs the wallet screen. initDatas starts three separate GET requests, for the wallet summary,
 * any pending transfer and the wallet user list, and onResume also fetches the friend count. Each
 * successful response is posted to the UI-thread handler before it touches any view. The wallet
 * response is stored in walletBean and sets loaded, which gates the withdraw and share clicks. A
 * withdrawal that is accepted refreshes the wallet and may lead to getTransfer. getTransfer shows
 * one of two dialogs: one re-requests an expired transfer through requestTransfer, which runs
 * getTransfer again; the other hands the transfer to the WeChat SDK. Sharing sends the wallet's
 * share page to WeChat once its thumbnail has loaded.
 */
package zenlevan.music.down.activity.wallet;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import zenlevan.music.down.R;
import zenlevan.music.down.activity.BaseActivity;
import zenlevan.music.down.adapter.wallet.WalletUserAdapter;
import zenlevan.music.down.app.Constant;
import zenlevan.music.down.app.MyApplication;
import zenlevan.music.down.bean.wallet.FriendCountBean;
import zenlevan.music.down.bean.wallet.TransferBean;
import zenlevan.music.down.bean.wallet.WalletBean;
import zenlevan.music.down.bean.wallet.WalletUserList;
import zenlevan.music.down.databinding.ActivityWalletBinding;
import zenlevan.music.down.helpers.StatusBarUtil;
import zenlevan.music.down.utils.HttpClient;
import zenlevan.music.down.view.Modal;
import zenlevan.music.down.view.pager.MessageDialog;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityWallet extends BaseActivity {



    /**
     * Stays false until the first wallet response has been parsed. The withdraw and share handlers
     * return early while it is false, because they dereference walletBean.
     */
    private boolean loaded = false;
    ActivityWalletBinding binding;
    /**
     * Replaced with a new parsed value on every getWallet response; nothing here keeps the older
     * values.
     */
    private WalletBean walletBean;
    private WalletUserAdapter adapter;
    /**
     * Shared with the adapter. getWalletUser only appends to it and never clears it.
     */
    private List<WalletUserList.DataBean> list = new ArrayList<>();
    /**
     * Null whenever no minimum-balance dialog is showing. The tixian handler builds a new dialog
     * only while this is null, so repeated taps do not stack dialogs.
     */
    public MessageDialog alertDialog;
    Handler handler;
    @Override
    public void initViews() {

        binding = ActivityWalletBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setStatusBarFontIconDark(this,100,true);
        StatusBarUtil.setStatusBarColor(this,Color.WHITE);
        // This Handler is tied to the UI thread's looper, because it is created here in initViews.
        handler = new Handler();
        adapter = new WalletUserAdapter(this,list);
        binding.walletRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.walletRecyclerView.setAdapter(adapter);
        binding.pageBack.setOnClickListener(v->{
            super.onBackPressed();
        });
        // The friend count is fetched again in onResume, so the badge updates when the user
        // returns from this screen.
        binding.myFriend.setOnClickListener(v->{
            startActivity(new Intent(this, ActivityFriend.class));
        });
    }

    @Override
    public void initDatas() {
        // The three requests run independently, so their responses can arrive in any order.
        getWallet();
        getTransfer();
        getWalletUser();
    }

    final void getTransfer() {
        HttpClient.getInstance(this).get(Constant.HOST + "transfer", new HttpClient.MyCallback() {
            @Override
            public void success(String result, String url) throws IOException {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        TransferBean transferBean = new Gson().fromJson(result, TransferBean.class);
                        // Only a status of 200 is handled; any other status shows nothing.
                        if (transferBean.getStatus() == 200) {
                            if (transferBean.getData().isExpired()) {
                                Modal modal = new Modal(ActivityWallet.this, null);
                                modal.setDialogText(getString(R.string.transfer_expired_text));
                                modal.setConfirmText(getString(R.string.transfer_confirm_text));
                                modal.setOnConfirmListner(v -> {
                                    // Asks the server to reissue the expired transfer by its id.
                                    // requestTransfer then calls getTransfer again, which shows a
                                    // dialog for the new state.
                                    requestTransfer(transferBean.getData().getId());
                                    modal.dismiss();
                                });
                                modal.setCancelText(getString(R.string.cancel));
                                modal.setOnCancelListner(v->{
                                    modal.dismiss();
                                });

                                // The dialog can only be closed with its buttons; back and taps
                                // outside it do nothing.
                                modal.setCancelable(false);
                                modal.setCanceledOnTouchOutside(false);
                                modal.show();
                            } else {
                                Modal modal = new Modal(ActivityWallet.this, null);
                                modal.setDialogText(getString(R.string.transfer_message_text,transferBean.getData().getAmount()));
                                modal.setConfirmText(getString(R.string.confirm));
                                modal.setOnConfirmListner(v -> {

                                    final IWXAPI msgApi = MyApplication.iwxapi;
                                    msgApi.getWXAppSupportAPI();
                                    WXOpenBusinessView.Req req = new WXOpenBusinessView.Req();
                                    req.businessType = "requestMerchantTransfer";
                                    // Joins three query parameters: the merchant id and package
                                    // from the response, and the app id from
                                    // MyApplication.WX_APP_ID. For example, merchant "m1" and
                                    // package "p" give "mchId=m1&appId=<app id>&package=p".
                                    req.query = String.format("mchId=%s&appId=%s&package=%s",transferBean.getData().getMch_id(),MyApplication.WX_APP_ID,transferBean.getData().getPackageInfo());
                                    // The request is handed to WeChat, and no reply is handled in
                                    // this class.
                                    msgApi.sendReq(req);
                                    modal.dismiss();


                                });
                                modal.setCancelText(getString(R.string.cancel));
                                modal.setOnCancelListner(v->{
                                    Log.e("cancel","ok");
                                    modal.dismiss();
                                });
                                modal.setCancelable(false);
                                modal.setCanceledOnTouchOutside(false);
                                modal.show();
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

    private void getWalletUser() {
        HttpClient.getInstance(this).get(Constant.HOST + "wallet-user-list", new HttpClient.MyCallback() {
            @Override
            public void success(String result, String url) throws IOException {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        WalletUserList walletUserList = new Gson().fromJson(result, WalletUserList.class);
                        // Rows are appended to the shared list, and then the adapter redraws from
                        // it.
                        list.addAll(walletUserList.getData());
                        adapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void failed(IOException e) {

            }
        });
    }

    final void getWallet() {
        HttpClient.getInstance(this).get(Constant.HOST + "wallet", new HttpClient.MyCallback() {
            @Override
            public void success(String result, String url) throws IOException {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("wallet:", result);
                        Gson gson = new Gson();
                        // The status is not checked here. walletBean is assigned before loaded
                        // becomes true, so click handlers that pass the loaded check always find a
                        // parsed bean.
                        walletBean = gson.fromJson(result, WalletBean.class);
                        loaded = true;
                        // Both labels come from the common section: the invite text and the
                        // minimum withdrawal amount.
                        binding.waletInText1.setText(getString(R.string.wallet_invite_friend, walletBean.getData().getCommon().getInmoney()));
                        binding.walletTextDrawal.setText(getString(R.string.wallet_withdrawal_minimum,walletBean.getData().getCommon().getDrawwal()));
                        refreshWallet();
                    }
                });
            }

            @Override
            public void failed(IOException e) {

            }
        });
    }

    /**
     * Copies today's income, the balance and the total income from walletBean into their text
     * views. It is called only after walletBean has been assigned.
     */
    private void refreshWallet() {
        binding.incomeToday.setText(String.valueOf(walletBean.getData().getW().getIncome_today()));
        binding.balance.setText(String.valueOf(walletBean.getData().getW().getBalance()));
        binding.incomeTotal.setText(String.valueOf(walletBean.getData().getW().getIncome_total()));
    }

    @Override
    public void initListeners() {
        binding.tixian.setOnClickListener(v->{
            //提现
            if (!loaded) return;
            // new BigDecimal(double) keeps the exact binary value of the double, so 0.1 becomes
            // 0.1000000000000000055511151231257827..., and the comparison below uses that exact
            // value.
            BigDecimal balance = new BigDecimal(walletBean.getData().getW().getBalance().doubleValue());
            Log.e("eee:",""+balance.compareTo(new BigDecimal(walletBean.getData().getCommon().getDrawwal())));

            // A balance below the minimum opens a message dialog instead of withdrawing. For
            // example, a balance of 5 against a minimum of 10 gives -1, which shows the dialog. A
            // balance equal to the minimum gives 0 and goes on to withdraw.
            if (balance.compareTo(new BigDecimal(walletBean.getData().getCommon().getDrawwal())) < 0){
                if (alertDialog == null) {
                    alertDialog = new MessageDialog(this, ()->{
                        Log.e("cancel", "ok");
                        // Setting the field back to null lets the next tap open a fresh dialog.
                        alertDialog.dismiss();
                        alertDialog = null;
                    }, getString(R.string.wallet_withdrawal_minimum, walletBean.getData().getCommon().getDrawwal()));

                    alertDialog.show();
                }
            }else {

                showLoading();
                // The withdraw request is posted with an empty parameter map.
                Map<String, Object> param = new HashMap<>();
                HttpClient.getInstance(this).post(Constant.HOST + "withdraw", param, new HttpClient.MyCallback() {
                    @Override
                    public void success(String result, String url) throws IOException {
                        dismisLoading();
                        handler.post(()->{

                            Log.e("withdraw:",result);
                            // The wallet is fetched again whatever the withdraw result, so the
                            // balance shown reflects the server.
                            getWallet();
                            TransferBean transferBean = new Gson().fromJson(result, TransferBean.class);
                                // A refused withdrawal (a status other than 200) shows nothing.
                                // State 1 with package info means a transfer is waiting, so
                                // getTransfer runs to show its confirmation dialog. Any state
                                // other than 1 shows a notice instead.
                                if (transferBean.getStatus() != 200) {
                                    return;
                                }
                                if(transferBean.getData().getState() == 1) {
                                    // State 1 without package info does nothing more.
                                    if(transferBean.getData().getPackageInfo() != null) {
                                        getTransfer();
                                    }
                                }else{
                                    Modal pop = new Modal(ActivityWallet.this, null);
                                    // This notice has only a confirm button.
                                    pop.setShowCancel(false);
                                    pop.setDialogText(getString(R.string.withdraw_request_text));
                                    pop.setConfirmText(getString(R.string.confirm));
                                    pop.setOnConfirmListner(v->{
                                        pop.dismiss();
                                        // After the notice closes, a SubscribeMessage request for
                                        // the template id in MyApplication.text is sent through
                                        // the WeChat API; any reply is not handled here.
                                        SubscribeMessage.Req subscribeReq = new SubscribeMessage.Req();
                                        subscribeReq.scene = 100;
                                        subscribeReq.templateID = MyApplication.text.getTemplate_id();
                                        subscribeReq.reserved = "zenlevan";
                                        MyApplication.iwxapi.sendReq(subscribeReq);
                                    });
                                    pop.setCancelable(false);
                                    pop.setCanceledOnTouchOutside(false);
                                    pop.show();
                                }



                        });
                    }

                    @Override
                    public void failed(IOException e) {
                        dismisLoading();
                    }
                });
            }

        });
        binding.shareWechat.setOnClickListener(v->{
            //发送给好友
            sendShare(1);

        });
        binding.shareMoment.setOnClickListener(v->{
            //发送朋友圈
            sendShare(2);
        });

    }

    /**
     * Builds a transaction tag from the current time in milliseconds followed by the type. For
     * example, 12345 with "webpage" gives "12345webpage".
     */
    private static String buildTransaction(final String type) {
        return System.currentTimeMillis() + type;
    }

    /**
     * Target 1 sends to a chat session, and any other value sends to the timeline. Nothing happens
     * until the wallet has loaded, because the share data comes from walletBean.
     */
    private void sendShare(int target) {
        if (!loaded) return;
        showLoading();
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = walletBean.getData().getShare().getPath();
        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = webpageObject;
        message.title = walletBean.getData().getShare().getTitle();
        message.description = walletBean.getData().getShare().getDescription();
        // The share is sent only after Glide delivers the cover bitmap, which override(128)
        // requests at 128 by 128 pixels for the thumbnail. A cover that fails to load gives way to
        // the stock picture, so the share still goes out and the loading indicator closes.
        Glide.with(this).asBitmap().override(128).load(walletBean.getData().getShare().getCover())
                .error(Glide.with(this).asBitmap().override(128).load("file:///android_asset/nopic.jpg")).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                dismisLoading();
                message.setThumbImage(resource);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("webpage");
                req.message = message;
                // Only target 1 picks the session scene; every other value falls through to the
                // timeline.
                req.scene = target == 1 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
                MyApplication.iwxapi.sendReq(req);
            }
        });
    }

    /**
     * Posts the transfer id to the transfer endpoint. On success it calls getTransfer again, so
     * the user sees the transfer's new state.
     */
    private void requestTransfer(String id) {

        showLoading();
        Map<String, Object> param = new HashMap<>();
        param.put("id", id);
        HttpClient.getInstance(this).post(Constant.HOST + "transfer", param, new HttpClient.MyCallback() {
            @Override
            public void success(String result, String url) throws IOException {
                dismisLoading();
                handler.post(() -> {
                    getTransfer();
                });
            }

            @Override
            public void failed(IOException e) {
                // On failure the loading indicator closes and no dialog follows.
                dismisLoading();
            }
        });
    }

    @Override
    public void processClick(View v) {

    }

    @Override
    protected void onResume() {
        // onResume also runs after the first creation, so the friend count is fetched when the
        // screen opens and again each time it comes back to the front.
        super.onResume();
        getCount();
    }

    private void getCount() {
        HttpClient.getInstance(this).get(Constant.HOST + "friend-count", new HttpClient.MyCallback() {
            @Override
            public void success(String result, String url) throws IOException {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("wallet:", result);
                        Gson gson = new Gson();
                        FriendCountBean friendCountBean = gson.fromJson(result, FriendCountBean.class);
                        // A count above zero shows the badge with that number; zero or a negative
                        // count hides it.
                        if (friendCountBean.getData().getCount() > 0){
                            binding.chekitBox.setVisibility(View.VISIBLE);
                            binding.chekitText.setText(""+friendCountBean.getData().getCount());
                        }else {
                            binding.chekitBox.setVisibility(View.GONE);
                        }
                    }
                });
            }

            @Override
            public void failed(IOException e) {

            }
        });
    }
}
