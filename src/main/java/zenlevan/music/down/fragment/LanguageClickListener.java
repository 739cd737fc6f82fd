/*
 * Handles a tap on a language option. It reads the language code from the tapped view's tag and
 * reports a matching selection event to StatService. It then stores the code under key "language"
 * in the private "language" preferences and calls refreshSelf on the owning fragment, which
 * restarts the main screen so the new setting is used.
 */
package zenlevan.music.down.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import com.baidu.mobstat.StatService;

class LanguageClickListener implements View.OnClickListener {
    final UserDetailFragment fragment;

    LanguageClickListener(UserDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Every option view must carry a tag, because calling toString on a missing (null) tag
        // throws here.
        String language = view.getTag().toString();
        Log.e("lang:", language);
        if(language.equals("ug-rCN")){
            StatService.onEvent(fragment.getContext(), "select_ug", "语言", 1);
        }else if(language.equals("zh")){
            StatService.onEvent(fragment.getContext(), "select_zh", "语言", 1);
        }else if(language.equals("kk")){
            StatService.onEvent(fragment.getContext(), "select_kk", "语言", 1);
        }else if(language.equals("ky")){
            StatService.onEvent(fragment.getContext(), "select_kg", "语言", 1);
        }
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so refreshSelf does not wait for the disk write.
        SharedPreferences share = fragment.getContext().getSharedPreferences("language", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = share.edit();//编辑文件
        edit.putString("language",language);
        edit.apply();
        fragment.refreshSelf();

    }
}
