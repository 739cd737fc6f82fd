// Stand-in for iPlayer (com.android.iplayer), not served by any registry: the bar at the top of the
// player with back, the title, and the TV (cast), floating-window and menu buttons.
package com.android.iplayer.widget.controls;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.iplayer.base.BaseControlWidget;

public class ControlToolBarView extends BaseControlWidget {

    public interface OnToolBarActionListener {
        void onBack();

        void onTv();

        void onWindow();

        void onMenu();
    }

    private LinearLayout bar;
    private Button back;
    private TextView title;
    private Button tv;
    private Button window;
    private Button menu;
    private OnToolBarActionListener listener;

    public ControlToolBarView(Context context) {
        super(context);
    }

    /**
     * Returns 0 because this stub builds its bar in initViews instead of inflating a layout
     * resource, unlike iPlayer, whose control widgets return a layout id.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initViews() {
        Context context = getContext();
        bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        back = button(context, "back", v -> listener.onBack());
        title = new TextView(context);
        title.setSingleLine();
        bar.addView(title, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        tv = button(context, "tv", v -> listener.onTv());
        window = button(context, "window", v -> listener.onWindow());
        menu = button(context, "menu", v -> listener.onMenu());
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    /** A button labelled (and described) by name whose clicks go to the listener. */
    private Button button(Context context, String name, View.OnClickListener action) {
        Button button = new Button(context);
        button.setText(name);
        button.setContentDescription(name);
        button.setOnClickListener(action);
        bar.addView(button);
        return button;
    }

    /** Names this widget (kept as its tag). */
    public void setTarget(String target) {
        setTag(target);
    }

    public void showBack(boolean show) {
        back.setVisibility(show ? VISIBLE : GONE);
    }

    public void showMenus(boolean showTv, boolean showWindow, boolean showMenu) {
        tv.setVisibility(showTv ? VISIBLE : GONE);
        window.setVisibility(showWindow ? VISIBLE : GONE);
        menu.setVisibility(showMenu ? VISIBLE : GONE);
    }

    public void setOnToolBarActionListener(OnToolBarActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void setTitle(String text) {
        title.setText(text);
    }

    @Override
    public void showControl(boolean delay) {
        bar.setVisibility(VISIBLE);
    }

    @Override
    public void hideControl(boolean delay) {
        bar.setVisibility(GONE);
    }

    @Override
    public void onPlayerScene(int scene) {
        if (isNoimalScene()) {
            show();
        } else {
            hide();
        }
    }
}
