/*
 * Injection hook that HiltDirectFragmentBase casts its generated component to and calls once per
 * fragment.
 */
package app.direct;

import com.gartazo.ui.direct.DirectFragment;

public interface DirectFragmentInjector {
	void injectDirectFragment(DirectFragment fragment);
}
