package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a layout whose root is itself the content view (fragment_twitter_login: a WebView).
 */
public final class ContainerViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View content;

  public ContainerViewBinding(@NonNull View rootView, @NonNull View content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
