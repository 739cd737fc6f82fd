/*
 * Binds the saglam layout, whose LinearLayout root has no child views exposed by id, so the
 * binding carries only the root. inflate builds the tree and optionally attaches it, and bind
 * checks the root for null and wraps it.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zenlevan.music.down.R;

/**
 * 这个类是一个用于使用 ViewBinding 库生成的布局的绑定类。
 * 类名来自布局文件名：activity_saglam.xml
 */
public final class ActivitySaglamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivitySaglamBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaglamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaglamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_saglam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaglamBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only null handling. A null root fails with
    // the message rootView, and a root that is not a LinearLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivitySaglamBinding((LinearLayout) rootView);
  }
}
