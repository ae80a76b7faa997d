/*
 * Gson type token whose getType() yields List<UplineModel>, letting Gson build typed upline lists.
 */
package app.ui2;

import com.gartazo.fragment.UpLine;
import com.gartazo.models.UplineModel;

import java.util.List;

public class UplineListLoader extends  com.google.gson.reflect.TypeToken<List<UplineModel>>{

    public UplineListLoader(UpLine upLine) {
        super();
    }
}
