// Stand-in for shizhefei ViewPagerIndicator's LazyFragment (com.shizhefei.fragment), not served by
// any registry: the fragment's own view is built the first time it is resumed (shown), not when
// the pager creates it.
package com.shizhefei.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class LazyFragment extends Fragment {

    private LayoutInflater inflater;
    private FrameLayout root;
    private Bundle savedState;
    private boolean created;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;
        savedState = savedInstanceState;
        created = false;
        root = new FrameLayout(inflater.getContext());
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!created) {
            created = true;
            onCreateViewLazy(savedState);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        root = null;
    }

    /** Builds the fragment's view; call setContentView here. */
    protected void onCreateViewLazy(Bundle savedInstanceState) {
    }

    public void setContentView(int layoutResID) {
        root.removeAllViews();
        inflater.inflate(layoutResID, root, true);
    }

    public View findViewById(int id) {
        return root.findViewById(id);
    }
}
