/*
 * Base fragment whose final onCreateView stores the inflater and container, then calls the
 * onCreateView(Bundle) hook, where a subclass is expected to call setContentView. The view chosen
 * there is returned to the framework, and findViewById searches only that view. onDestroyView
 * drops the view, container and inflater references.
 */
package zenlevan.music.down.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Fragment基类
 */

abstract class BaseFragment extends Fragment {
    protected LayoutInflater inflater;
    private View contentView;
    private ViewGroup container;
    private Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the application context, which, unlike the activity, outlives this fragment.
        context = this.getActivity().getApplicationContext();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        this.inflater = inflater;
        this.container = container;
        onCreateView(savedInstanceState);
        // If the hook set no view, Fragment's own default is returned instead.
        if (contentView == null)
            return super.onCreateView(inflater, container, savedInstanceState);
        else
            return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView = null;
        container = null;
        inflater = null;
    }

    protected void onCreateView(Bundle savedInstanceState) {
        // Hook for subclasses to set up their content view
    }

    public Context getApplicationContext() {
        return context;
    }

    public View getContentView() {
        return contentView;
    }

    /**
     * Works only between onCreateView and onDestroyView, while inflater is set; the layout root
     * must be a ViewGroup, or the cast throws.
     */
    public void setContentView(int layoutResID) {
        setContentView((ViewGroup) inflater.inflate(layoutResID, container, false));
    }

    public void setContentView(View view) {
        contentView = view;
    }

    public <T extends View> T findViewById(int id) {
        // Returns null before setContentView or after onDestroyView.
        if (contentView != null)
            return contentView.findViewById(id);
        return null;
    }

}
