/*
 * Callback through which a fragment instance is handed to its receiver.
 */
package app.zenlaren.ui;

import com.gartazo.ui.business.zenlaren.SuperFragment;

public interface FragmentCallback {
  void injectSuperFragment(SuperFragment examFragment);
}
