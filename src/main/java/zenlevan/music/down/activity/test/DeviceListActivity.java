package zenlevan.music.down.activity.test;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.yanbo.lib_screen.manager.ClingManager;

import zenlevan.music.down.activity.BaseActivity;
import zenlevan.music.down.databinding.ActivityTestDeviceListBinding;
import zenlevan.music.down.view.CastingDialog;

/**
 * The film player's "select device" screen: the DLNA devices the casting service has found, in
 * the same rows as the casting dialog. The service casts to the device it knows, so picking one
 * only closes the list and returns to the player.
 */
public class DeviceListActivity extends BaseActivity {

    private ActivityTestDeviceListBinding binding;

    @Override
    public void initViews() {
        binding = ActivityTestDeviceListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initDatas() {
        binding.recyclerView.setAdapter(new CastingDialog.DeviceAdapter(ClingManager.getInstance().getDeviceList(), device -> finish()));
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void processClick(View v) {
    }
}
