package zenlevan.music.down.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import zenlevan.music.down.R;
import zenlevan.music.down.databinding.DialogChoiceLanguageBinding;

/**
 * The language choice of the profile tab. Each row carries its language code as its tag; a tap
 * closes the dialog and hands the row to the Builder's listener, which reads the tag.
 */
public class ChoiceLanguageDialog extends Dialog {

    private ChoiceLanguageDialog(Context context, View.OnClickListener listener) {
        super(context, R.style.Theme_Progress_Dialog);
        DialogChoiceLanguageBinding binding = DialogChoiceLanguageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvUyghur.setTag("ug-rCN");
        binding.tvChinese.setTag("zh");
        binding.tvKazak.setTag("kk");
        binding.tvKyrgz.setTag("ky");
        View.OnClickListener onRow = v -> {
            dismiss();
            listener.onClick(v);
        };
        binding.tvUyghur.setOnClickListener(onRow);
        binding.tvChinese.setOnClickListener(onRow);
        binding.tvKazak.setOnClickListener(onRow);
        binding.tvKyrgz.setOnClickListener(onRow);
    }

    public static class Builder {
        private final Context context;
        private View.OnClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setButton(View.OnClickListener listener) {
            this.listener = listener;
            return this;
        }

        public ChoiceLanguageDialog create() {
            return new ChoiceLanguageDialog(context, listener);
        }
    }
}
