package zenlevan.music.down.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zenlevan.uyview.UyAlertDialog;

import zenlevan.music.down.R;
import zenlevan.music.down.activity.VipActivity;
import zenlevan.music.down.app.Constant;
import zenlevan.music.down.view.LoadingDialog;
import zenlevan.music.down.view.LoginDialog;

/**
 * Base of the app's pages. The page builds its content in onCreateViewLazy, which runs the first
 * time the page is shown to the user: when it resumes while its user-visible hint is set (a plain
 * fragment, or the current page of a pager that resumes only its current page), or when a pager
 * that works with user-visible hints selects it. Until then a preview (getPreviewLayout) or an
 * empty frame stands in. onResumeLazy runs after the build and on every later resume.
 * Also gives the loading, login and VIP dialogs, as BaseActivity does for screens.
 */
public abstract class LazyFragment extends BaseFragment {
    private FrameLayout lazyLayout;
    private Bundle savedInstanceState;
    private boolean isInit;

    private LoadingDialog loadingDialog;
    private LoginDialog loginDialog;
    private UyAlertDialog vipDialog;
    private int vipDialogMessage;

    @Override
    protected final void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        lazyLayout = new FrameLayout(inflater.getContext());
        lazyLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View preview = getPreviewLayout(inflater, lazyLayout);
        if (preview != null) {
            lazyLayout.addView(preview);
        }
        super.setContentView(lazyLayout);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !isInit && lazyLayout != null && isResumed()) {
            initLazy();
            onResumeLazy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isInit && lazyLayout != null && getUserVisibleHint()) {
            initLazy();
        }
        if (isInit) {
            onResumeLazy();
        }
    }

    @Override
    public void onDestroyView() {
        if (isInit) {
            onDestroyViewLazy();
        }
        isInit = false;
        lazyLayout = null;
        super.onDestroyView();
    }

    private void initLazy() {
        isInit = true;
        onCreateViewLazy(savedInstanceState);
    }

    /** Content set while building replaces the preview inside the page's frame. */
    @Override
    public void setContentView(int layoutResID) {
        setContentView(getLayoutInflater().inflate(layoutResID, lazyLayout, false));
    }

    @Override
    public void setContentView(View view) {
        lazyLayout.removeAllViews();
        lazyLayout.addView(view);
    }

    protected void onCreateViewLazy(Bundle savedInstanceState) {
    }

    protected void onResumeLazy() {
    }

    protected void onDestroyViewLazy() {
    }

    /** What the page shows before it is built; null leaves it empty. */
    protected View getPreviewLayout(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.show();
    }

    public void dismisLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showLoginDialog() {
        if (loginDialog == null) {
            loginDialog = new LoginDialog(getActivity(), null);
        }
        loginDialog.show();
    }

    /** Shows the message with a button that opens VipActivity. */
    public void showVipDialog(int messageId) {
        if (vipDialog == null || vipDialogMessage != messageId) {
            vipDialogMessage = messageId;
            vipDialog = new UyAlertDialog(getActivity(), new UyAlertDialog.OnClickAlert() {
                @Override
                public void clickOk() {
                    Intent intent = new Intent(getActivity(), VipActivity.class);
                    intent.putExtra("source_type", Constant.VIP_TO_DOWN);
                    startActivity(intent);
                    vipDialog.dismiss();
                }

                @Override
                public void clickNo() {
                }
            }, messageId, R.string.yes, R.string.no);
        }
        vipDialog.show();
    }
}
