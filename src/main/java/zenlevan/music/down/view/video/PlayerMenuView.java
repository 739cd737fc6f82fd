/*
 * The constructor inflates the menu and gathers its items into three TextView groups: speed, scale
 * and zoom. Each item gets a click handler that calls select to mark it alone as chosen in its
 * group, then passes its value to mListener. Speed items send the matching SPEEDS entry, while
 * scale and zoom items send their index, 0 to 2. setOnMenuActionListener must be called before the
 * first tap, because the handlers call mListener directly.
 */
package zenlevan.music.down.view.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import zenlevan.music.down.databinding.VideoMenuViewBinding;
import zenlevan.music.down.view.video.listener.OnMenuActionListener;

/**
 * The player menu (video_menu_view): five playback speeds, three scales and three zoom modes. A
 * tap marks the item selected within its group and reports its value to the listener.
 */
public class PlayerMenuView extends LinearLayout {

    /**
     * Matched by index to the speed items, so it must have one entry per item: the fourth item
     * sends 1.5f.
     */
    private static final float[] SPEEDS = {0.75f, 1.0f, 1.25f, 1.5f, 2.0f};

    private OnMenuActionListener mListener;

    public PlayerMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        VideoMenuViewBinding binding = VideoMenuViewBinding.inflate(LayoutInflater.from(context), this, true);
        TextView[] speeds = {binding.menuSpeed1, binding.menuSpeed2, binding.menuSpeed3, binding.menuSpeed4, binding.menuSpeed5};
        TextView[] scales = {binding.menuScale1, binding.menuScale2, binding.menuScale3};
        TextView[] zooms = {binding.menuZoom1, binding.menuZoom2, binding.menuZoom3};
        for (int i = 0; i < speeds.length; i++) {
            // The value is copied into a local because a lambda may only capture effectively final
            // variables, and i keeps changing.
            float speed = SPEEDS[i];
            speeds[i].setOnClickListener(v -> {
                select(speeds, v);
                mListener.onSpeed(speed);
            });
        }
        for (int i = 0; i < scales.length; i++) {
            // Again a per-item copy of the index; tapping the third scale item sends 2.
            int scale = i;
            scales[i].setOnClickListener(v -> {
                select(scales, v);
                mListener.onScale(scale);
            });
        }
        for (int i = 0; i < zooms.length; i++) {
            int zoom = i;
            zooms[i].setOnClickListener(v -> {
                select(zooms, v);
                mListener.onZoom(zoom);
            });
        }
        // Normal speed, first scale and first zoom mode are the player's starting state.
        speeds[1].setSelected(true);
        scales[0].setSelected(true);
        zooms[0].setSelected(true);
    }

    /**
     * Compares views by identity, so exactly the tapped view is selected and every other item in
     * the group is cleared, whatever was selected before.
     */
    private static void select(TextView[] group, View chosen) {
        for (TextView item : group) {
            item.setSelected(item == chosen);
        }
    }

    public void setOnMenuActionListener(OnMenuActionListener listener) {
        mListener = listener;
    }
}
