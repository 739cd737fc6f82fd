/*
 * Inflates its layout, sets dark status-bar icons on a white bar and wires only a back button that
 * calls super.onBackPressed; initDatas and processClick are empty, so no data is loaded.
 */
package zenlevan.music.down.activity.kino;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import zenlevan.music.down.activity.BaseActivity;
import zenlevan.music.down.databinding.ActivityFilmCommentsBinding;
import zenlevan.music.down.helpers.StatusBarUtil;

public class ActivityFilmComments extends BaseActivity {
    private ActivityFilmCommentsBinding binding;
    private Handler handler;

    @Override
    public void initViews() {
        binding = ActivityFilmCommentsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setStatusBarFontIconDark(this, 100, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        handler = new Handler();
    }

    @Override
    public void initListeners() {
        binding.pageBack.setOnClickListener(v -> super.onBackPressed());
    }


    @Override
    public void initDatas() {

    }

    @Override
    public void processClick(View view) {

    }
}
