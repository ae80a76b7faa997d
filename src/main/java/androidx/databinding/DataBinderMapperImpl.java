/*
 * Maps a layout resource id to a new binding object built from the given component and view. It
 * checks four layouts in turn and builds the binding of the first one that matches.
 */
package androidx.databinding;

import android.view.View;

import app.binding.FragmentFilterBindingImpl;
import app.binding.ReleaseScheduleBinding;
import app.binding.TransferItemBindingImpl;
import app.binding.TransferBinding;

import com.gartazo.R;

/**
 * The app's data-binding mapper: the binding class of each layout that uses data binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.fragment_filter) return new FragmentFilterBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.fragment_release_schedule) return new ReleaseScheduleBinding(bindingComponent, view);
        if (layoutId == R.layout.list_item_transfer_member) return new TransferItemBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.fragment_transfer) return new TransferBinding(bindingComponent, view);
        // Any other id falls through to null, so layouts not listed above get no binding from this
        // mapper.
        return null;
    }
}
