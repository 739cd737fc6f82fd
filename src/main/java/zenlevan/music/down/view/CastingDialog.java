package zenlevan.music.down.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.yanbo.lib_screen.callback.ControlCallback;
import com.yanbo.lib_screen.entity.ClingDevice;
import com.yanbo.lib_screen.entity.RemoteItem;
import com.yanbo.lib_screen.manager.ClingManager;
import com.yanbo.lib_screen.manager.ControlManager;

import zenlevan.music.down.R;
import zenlevan.music.down.bean.Kino.FilmEpisodeDetail;
import zenlevan.music.down.databinding.DialogCastingBinding;
import zenlevan.music.down.databinding.ItemTvListBinding;

import java.util.List;

/**
 * Lists the DLNA (lib_screen) TVs; a tap casts the episode the player registered with ClingManager
 * and then tells onClickDevice. Help goes to onClickHelp. The player's casting driver is always 2
 * (DLNA), so the Lelink list that would report to onClickTv is never shown. The listeners are set
 * after show(), so they are read at tap time.
 */
public class CastingDialog extends Dialog {

    private onClickDevice deviceListener;
    private OnClickHelp helpListener;

    public CastingDialog(Context context, FilmEpisodeDetail episode, int driver) {
        super(context, R.style.Theme_Progress_Dialog);
        DialogCastingBinding binding = DialogCastingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.castingHelp.setOnClickListener(v -> helpListener.onClickHelp());
        binding.tvRecyclerView.setAdapter(new DeviceAdapter(ClingManager.getInstance().getDeviceList(), this::castTo));
    }

    /**
     * Plays the registered episode on the TV, as the player does for later episodes, and turns on
     * the transport reports the player follows. Nothing happens before an episode has loaded.
     */
    private void castTo(ClingDevice device) {
        RemoteItem item = ClingManager.getInstance().getRemoteItem();
        if (item == null) {
            return;
        }
        ControlManager.getInstance().setState(ControlManager.CastState.TRANSITIONING);
        ControlManager.getInstance().newPlayCast(item, new ControlCallback() {
            @Override
            public void onSuccess() {
                ControlManager.getInstance().setState(ControlManager.CastState.PLAYING);
                ControlManager.getInstance().initScreenCastCallback();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                ControlManager.getInstance().setState(ControlManager.CastState.STOPED);
            }
        });
        deviceListener.onItemClick(device);
    }

    public void setOnClickDevice(onClickDevice listener) {
        this.deviceListener = listener;
    }

    /** Only the Lelink list reports to this listener, and it is never shown. */
    public void setOnClickTv(OnClickTv listener) {
    }

    public void setOnClickHelp(OnClickHelp listener) {
        this.helpListener = listener;
    }

    public interface onClickDevice {
        void onItemClick(ClingDevice device);
    }

    public interface OnClickTv {
        void onClickTv(int index, List<LelinkServiceInfo> list);
    }

    public interface OnClickHelp {
        void onClickHelp();
    }

    /** Rows of DLNA devices (item_tv_list) by friendly name; a tap reports the device. */
    public static class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.DeviceHolder> {

        private final List<ClingDevice> devices;
        private final onClickDevice listener;

        public DeviceAdapter(List<ClingDevice> devices, onClickDevice listener) {
            this.devices = devices;
            this.listener = listener;
        }

        @NonNull
        @Override
        public DeviceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new DeviceHolder(ItemTvListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull DeviceHolder holder, int position) {
            ClingDevice device = devices.get(position);
            holder.binding.tvName.setText(device.getDevice().getDetails().getFriendlyName());
            holder.itemView.setOnClickListener(v -> listener.onItemClick(device));
        }

        @Override
        public int getItemCount() {
            return devices.size();
        }

        static class DeviceHolder extends RecyclerView.ViewHolder {
            final ItemTvListBinding binding;

            DeviceHolder(ItemTvListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
