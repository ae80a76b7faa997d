// Stand-in for androidx.databinding:databinding-runtime (refused by the registry): maps a layout to the
// app's generated binding class for it.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
