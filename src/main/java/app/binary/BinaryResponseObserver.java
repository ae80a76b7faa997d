/*
 * Feeds API responses for member lists into the Binary screen, with one observer per side selected
 * by the variant. Each response is dispatched on its status ordinal to one of three actions: show
 * a loader, report a failure, or append the returned rows to the side's member list and refresh
 * its adapter. State is read in two places. A positive state lets the loader appear, and a state
 * of 0 makes the first successful non-empty response attach the layout manager, divider and
 * adapter to the RecyclerView.
 */
package app.binary;



import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BinaryBottomAdapter;
import app.ui.BinaryBottomRightAdapter;
import androidx.appcompat.content.res.AppCompatResources;

import com.gartazo.R;
import com.gartazo.models.BinaryModel;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.binary.Binary;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;


/**
 * Observer class to handle API responses for Binary UI elements.
 *
 * @param state Holds a state value for conditional logic.
 * @param binary Reference to the current Binary instance.
 */
public final class BinaryResponseObserver implements Observer<ApiResponse<List<? extends BinaryModel>>> {
    // 0 handles the left list, any other value the right list
    public final int variant;

    /**
     * Only 0 triggers the RecyclerView setup; only a positive value shows the loader at ordinal 0,
     * so a negative value does neither.
     */
    public final int state;
    /**
     * The screen whose binding, adapters, member lists and helpers every branch reads and updates.
     */
    public final Binary binary;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(ApiResponse<List<? extends BinaryModel>> apiResponse) {
        switch (this.variant) {
            case 0:
                // Ordinal 0 shows the loader, 2 fills the list, and 1 hides the loaders and
                // reports; any other ordinal returns without action.
                int iOrdinal = apiResponse.status.ordinal();
                if (iOrdinal == 0) {
                    // With state 0 the loader is not shown here, so the screen relies on its own
                    // loading indicator.
                    if (this.state > 0) {
                        ProgressBar progressBar = this.binary.getBinding().content.leftLoader;
                        this.binary.getAppUtil().toggleLoader(progressBar, true);
                        return;
                    }
                    return;
                }
                if (iOrdinal != 1) {
                    if (iOrdinal != 2) {
                        return;
                    }
                    ProgressBar progressBar2 = this.binary.getBinding().content.leftLoader;
                    this.binary.getAppUtil().toggleLoader(progressBar2, false);
                    List<? extends BinaryModel> data = apiResponse.data;
                    // Kotlin's null check throws on a null list, so a response at ordinal 2 must
                    // carry data.
                    Intrinsics.checkNotNull(data);
                    // An empty page leaves the members, the adapter and the RecyclerView
                    // untouched, and on this side the loading dialog stays as it was.
                    if (!data.isEmpty()) {
                        ArrayList<BinaryModel> arrayList = this.binary.leftMembers;
                        List<? extends BinaryModel> data2 = apiResponse.data;
                        Intrinsics.checkNotNull(data2);
                        // Rows are appended rather than replaced. With 10 members held and 10
                        // arriving the list grows to 20, and the adapter is pointed at that same
                        // list before a full refresh.
                        arrayList.addAll(data2);
                        BinaryBottomAdapter binaryBottomAdapter = this.binary.leftAdapter;
                        ArrayList<BinaryModel> members = this.binary.leftMembers;
                        binaryBottomAdapter.items = members;
                        binaryBottomAdapter.notifyDataSetChanged();
                        // Later responses skip this block and reuse the adapter already attached,
                        // relying only on the refresh above.
                        if (this.state == 0) {
                            Binary binary = this.binary;
                            // Orientation 1 is vertical with items in normal order, and the
                            // divider takes the same orientation.
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(binary.getContext(), 1, false);
                            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this.binary.requireContext(), linearLayoutManager.getOrientation());
                            Drawable drawableB = AppCompatResources.getDrawable(binary.requireContext(), R.drawable.divider);
                            // Throws if the divider drawable resource cannot be loaded.
                            Intrinsics.checkNotNull(drawableB);
                            dividerItemDecoration.setDrawable(drawableB);
                            ((RecyclerView) this.binary.getBinding().content.leftList).addItemDecoration(dividerItemDecoration);
                            ((RecyclerView) this.binary.getBinding().content.leftList).setLayoutManager(linearLayoutManager);
                            RecyclerView recyclerView = (RecyclerView) this.binary.getBinding().content.leftList;
                            BinaryBottomAdapter binaryBottomAdapter2 = this.binary.leftAdapter;
                            recyclerView.setAdapter(binaryBottomAdapter2);
                            return;
                        }
                        return;
                    }
                    return;
                }
                // A failure hides both the blocking dialog and the list loader before anything is
                // reported.
                Binary binary2 = this.binary;
                Binary.toggleLoadingDialog(binary2, false);
                ProgressBar progressBar3 = binary2.getBinding().content.leftLoader;
                binary2.getAppUtil().toggleLoader(progressBar3, false);
                // A present error object goes to the shared error display; otherwise the response
                // message is shown as a long toast, since duration 1 is the long length.
                if (apiResponse.error != null) {
                    binary2.getAppUtil().showError(apiResponse.error);
                    return;
                } else {
                    Toast.makeText(binary2.requireContext(), apiResponse.message, 1).show();
                    return;
                }
            // The right side mirrors the left using rightLoader, rightMembers and rightAdapter,
            // with the differences noted below.
            default:
                int iOrdinal2 = apiResponse.status.ordinal();
                if (iOrdinal2 == 0) {
                    if (this.state > 0) {
                        ProgressBar progressBar4 = (ProgressBar) this.binary.getBinding().content.rightLoader;
                        this.binary.getAppUtil().toggleLoader(progressBar4, true);
                        return;
                    }
                    return;
                }
                if (iOrdinal2 != 1) {
                    if (iOrdinal2 != 2) {
                        return;
                    }
                    ProgressBar progressBar5 = (ProgressBar) this.binary.getBinding().content.rightLoader;
                    this.binary.getAppUtil().toggleLoader(progressBar5, false);
                    List<? extends BinaryModel> data3 = apiResponse.data;
                    Intrinsics.checkNotNull(data3);
                    if (!data3.isEmpty()) {
                        ArrayList<BinaryModel> arrayList2 = this.binary.rightMembers;
                        List<? extends BinaryModel> data4 = apiResponse.data;
                        Intrinsics.checkNotNull(data4);
                        arrayList2.addAll(data4);
                        BinaryBottomRightAdapter binaryBottomRightAdapter = this.binary.rightAdapter;
                        ArrayList<BinaryModel> members2 = this.binary.rightMembers;
                        binaryBottomRightAdapter.items = members2;
                        binaryBottomRightAdapter.notifyDataSetChanged();
                        if (this.state == 0) {
                            Binary binary3 = this.binary;
                            LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(binary3.getContext(), 1, false);
                            DividerItemDecoration dividerItemDecoration2 = new DividerItemDecoration(this.binary.requireContext(), linearLayoutManager2.getOrientation());
                            Drawable drawableB2 = AppCompatResources.getDrawable(binary3.requireContext(), R.drawable.divider);
                            Intrinsics.checkNotNull(drawableB2);
                            dividerItemDecoration2.setDrawable(drawableB2);
                            ((RecyclerView) this.binary.getBinding().content.rightList).addItemDecoration(dividerItemDecoration2);
                            ((RecyclerView) this.binary.getBinding().content.rightList).setLayoutManager(linearLayoutManager2);
                            RecyclerView recyclerView2 = (RecyclerView) this.binary.getBinding().content.rightList;
                            BinaryBottomRightAdapter binaryBottomRightAdapter2 = this.binary.rightAdapter;
                            recyclerView2.setAdapter(binaryBottomRightAdapter2);
                        }
                    }
                    // Unlike the left side, the dialog is dismissed after every response at
                    // ordinal 2, even one that brought no rows.
                    Binary.toggleLoadingDialog(this.binary, false);
                    return;
                }
                Binary binary4 = this.binary;
                Binary.toggleLoadingDialog(binary4, false);
                ProgressBar progressBar6 = (ProgressBar) binary4.getBinding().content.rightLoader;
                binary4.getAppUtil().toggleLoader(progressBar6, false);
                if (apiResponse.error != null) {
                    binary4.getAppUtil().showError(apiResponse.error);
                    return;
                } else {
                    Toast.makeText(binary4.requireContext(), apiResponse.message, 1).show();
                    return;
                }
        }
    }

    /**
     * The first int sets the state and the last selects the side, which is the reverse of the
     * field declaration order.
     */
    public BinaryResponseObserver(int i, Binary binary, int i2) {
        this.variant = i2;
        this.state = i;
        this.binary = binary;
    }
}
