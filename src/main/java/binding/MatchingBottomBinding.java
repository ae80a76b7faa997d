package binding;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the matching_bottom include of fragment_matching (generations button and list).
 */
public final class MatchingBottomBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatButton btnGenerationsAbove;
    public final RecyclerView generation1;
    /** Same views as {@link #btnGenerationsAbove} and {@link #generation1}, under the names the response handler uses. */
    public final AppCompatButton btnGenerations;
    public final RecyclerView rvGenerations;

    public MatchingBottomBinding(LinearLayout root, AppCompatButton btnGenerationsAbove, RecyclerView generation1) {
        this.root = root;
        this.btnGenerationsAbove = btnGenerationsAbove;
        this.generation1 = generation1;
        this.btnGenerations = btnGenerationsAbove;
        this.rvGenerations = generation1;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}

