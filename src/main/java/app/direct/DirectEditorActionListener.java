/*
 * Handles the keyboard's Done action on text fields of DirectFragment. When rangeValid holds, it
 * passes the fragment's maxAmount and minAmount to setSliderValues as strings and hides the
 * keyboard; otherwise it shows a toast. Kind 0 and every other kind run the same steps.
 */
package app.direct;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.gartazo.ui.direct.DirectFragment;

public final class DirectEditorActionListener implements TextView.OnEditorActionListener {
	public final int kind;
	public final  DirectFragment fragment;
	@Override
	public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
		switch (kind) {
			default:
				DirectFragment this$0 = fragment;
				int defaultPage = DirectFragment.DEFAULT_PAGE;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
				boolean handled = false;
				// Only IME_ACTION_DONE is consumed; returning false for other actions leaves them
				// to the text view's default handling.
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					timber.log.Timber.d("done");
					if (false == this$0.rangeValid) {
						this$0.getAppUtil().showToast("Enter Valid Amount");
					} else {
						this$0.setSliderValues(String.valueOf(this$0.maxAmount), String.valueOf(this$0.minAmount));
						this$0.getAppUtil().hideKeyboard(this$0.requireActivity());

					}
					// Set in both outcomes, so a Done press with an invalid range is still
					// consumed and the keyboard stays open.
					handled = true;
				}
				return handled;
			case 0:
				DirectFragment this$1 = fragment;
				int defaultPage2 = DirectFragment.DEFAULT_PAGE;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$1, "this$0");
				boolean handled2 = false;
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					timber.log.Timber.d("done");
					if (false == this$1.rangeValid) {
						this$1.getAppUtil().showToast("Enter Valid Amount");
					} else {
						DirectFragment directFragment2 = this$1;
						directFragment2.setSliderValues(String.valueOf(this$1.maxAmount), String.valueOf(this$1.minAmount));
						this$1.getAppUtil().hideKeyboard(this$1.requireActivity());

					}
					handled2 = true;
				}
				return handled2;
		}
	}

	public DirectEditorActionListener(DirectFragment directFragment, int which) {
		kind = which;
		fragment = directFragment;
	}
}
