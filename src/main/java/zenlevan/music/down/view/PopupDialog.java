package zenlevan.music.down.view;

import android.app.Dialog;
import android.content.Context;

import com.bumptech.glide.Glide;

import zenlevan.music.down.R;
import zenlevan.music.down.app.MyApplication;
import zenlevan.music.down.databinding.DialogPopupBinding;

/**
 * The popup ad of the home tab: the config's ad image (MyApplication.adver). A tap on the image
 * runs the ad's action as the home ad does; close dismisses the popup.
 */
public class PopupDialog extends Dialog {

    public PopupDialog(Context context) {
        super(context, R.style.Theme_Progress_Dialog);
        DialogPopupBinding binding = DialogPopupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
        binding.popupAdver.setAdver(MyApplication.adver);
        Glide.with(context).load(MyApplication.adver.getImg()).into(binding.popupAdver);
        binding.close.setOnClickListener(v -> dismiss());
    }
}
