/*
 * Declares injectUpLine, one method that receives an UpLine fragment instance.
 */
package app.ui2;

import com.gartazo.fragment.UpLine;

public interface UpLineCallback {

    void injectUpLine(UpLine upLine);
}
