/*
 * Declares injectHome, one method that receives a Home fragment instance.
 */
package app.ui2;

import com.gartazo.fragment.Home;

public interface HomeCallback {

    void injectHome(Home home);
}
