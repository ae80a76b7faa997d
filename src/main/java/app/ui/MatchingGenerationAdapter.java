package app.ui;



import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LootboxWalletItemBinding;
import app.core.AppUtil;
import app.core.LeftOverlapDecoration;
import androidx.viewbinding.ViewBindings;

import com.gartazo.R;
import com.gartazo.models.MatchingGenerationModel;
import com.gartazo.models.MatchingImageModel;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.listeners.TextViewFormatHelper;

/**
 * Adapter for displaying matching generation models in a RecyclerView.
 */
public final class MatchingGenerationAdapter extends RecyclerView.Adapter {
    /**
     * Kept as given and used only when a row binds member images.
     */
    public final Context context;
    /**
     * Read directly by getItemCount and onBindViewHolder, so it must be non-null. Changes to it
     * need a notify call before the next bind.
     */
    public final List<MatchingGenerationModel> generationModels;
    public final Function2<MatchingGenerationModel, Integer, Unit> onGenerationClick;
    public final AppUtil appUtil;

    /**
     * Constructor for the MatchingGenerationAdapter.
     *
     * @param context The context of the application.
     * @param generationModels The list of matching generation models to be displayed in the RecyclerView.
     * @param appUtil The application utility class for handling Application.
     * @param onGenerationClick The function to be invoked when a matching generation item is clicked.
     */
    public MatchingGenerationAdapter(
            Context context,
            List<MatchingGenerationModel> generationModels,
            AppUtil appUtil,
            Function2<? super MatchingGenerationModel, ? super Integer, Unit> onGenerationClick
    ) {
        super();
        this.context = context;
        this.generationModels = generationModels;
        this.appUtil = appUtil;
        // This unchecked cast narrows the wildcard type so the field can be called with a model
        // and an Integer. Generics are erased, so the cast never fails at runtime.
        this.onGenerationClick = (Function2<MatchingGenerationModel, Integer, Unit>) onGenerationClick;
    }


    /**
     * Invoked when RecyclerView needs a new {@link MatchingGenerationViewHolder} of the given type to represent an item.
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to an adapter position.
     * @param viewType The view type of the new View.
     * @return A new RecyclerView.ViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds item views itself. Passing parent still
        // supplies the layout params for the root.
        View view = ItemInflater.inflate(parent, R.layout.matching_bottom_item, parent, false);
        // Look up each child view, remembering which id is missing if one is absent
        int missingId = R.id.btn_matching;
        AppCompatButton matchingButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btn_matching);
        if (matchingButton != null) {
            missingId = R.id.rv_members;
            RecyclerView membersRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_members);
            if (membersRecycler != null) {
                missingId = R.id.tv_generations_number;
                TextView generationsNumberText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_generations_number);
                if (generationsNumberText != null) {
                    missingId = R.id.tv_members;
                    TextView membersText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_members);
                    if (membersText != null) {
                        // The layout root must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                        // onBindViewHolder reads the button as titleText and the member list as
                        // bodyView, so the binding's field names do not follow the view ids.
                        LootboxWalletItemBinding binding = new LootboxWalletItemBinding(
                                rootLayout, matchingButton, membersRecycler, generationsNumberText, membersText);
                        return new MatchingGenerationViewHolder(binding);
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        // An item layout without one of these children fails at creation rather than at bind.
        throw new NullPointerException(message);
    }

    /**
     * Invoked by RecyclerView to display the data at the specified position.
     *
     * @param holder The ViewHolder which should be updated to represent the contents of the item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MatchingGenerationViewHolder viewHolder = (MatchingGenerationViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // The adapter position indexes the list directly, so the list and the count must agree.
        MatchingGenerationModel generationModel = generationModels.get(position);
        Intrinsics.checkNotNullParameter(generationModel, "generationModel");
        ((AppCompatButton) viewHolder.binding.titleText).setOnClickListener(new ClickHandler(this, generationModel, position));
        TextView memberCountTextView = (TextView) viewHolder.binding.recentAmountText;
        Object[] formatArgs = new Object[2];
        // For example, a count of 12 and a "Members" translation produce "12 members".
        formatArgs[0] = generationModel.getMemberCount();
        String membersString = appUtil.getTranslations("MEMBERS", R.string.MEMBERS);
        Intrinsics.checkNotNullExpressionValue(membersString, "appUtil.getTranslations(…MBERS\", R.string.MEMBERS)");
        // Locale.ROOT keeps the lowercasing independent of the device locale.
        String lowercaseMembersString = membersString.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowercaseMembersString, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        formatArgs[1] = lowercaseMembersString;
        TextViewFormatHelper.formatAndSetText(formatArgs, 2, "%s %s", "format(format, *args)", memberCountTextView
        );
        TextView generationTitleTextView = (TextView) viewHolder.binding.amountText;
        Object[] titleFormatArgs = new Object[2];
        String generationString = appUtil.getTranslations("GENERATION", R.string.generation);
        titleFormatArgs[0] = generationString;
        // Titles are 1-based, so position 0 shows as "Generation 1".
        titleFormatArgs[1] = Integer.valueOf(position + 1);
        String generationTitle = String.format("%s %s", Arrays.copyOf(titleFormatArgs, 2));
        Intrinsics.checkNotNullExpressionValue(generationTitle, "format(format, *args)");
        generationTitleTextView.setText(generationTitle);

        // Check if memberImageList is present and not empty
        Collection<?> memberImageList = generationModel.getMemberImageList();
        // A null list is treated the same as an empty one.
        boolean isMemberImageListEmpty = (memberImageList == null || memberImageList.isEmpty());

        // Only rows with at least one member image set up the inner list.
        if (!isMemberImageListEmpty) {
            List<MatchingImageModel> memberImageModels = generationModel.getMemberImageList();
            AppUtil MatchingImagesAdapter = appUtil;
            final MatchingImagesAdapter memberImagesAdapter = new MatchingImagesAdapter(memberImageModels, MatchingImagesAdapter);
            Context context = this.context;
            // Orientation 0 is horizontal, and the layout is not reversed.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, 0, false);

            RecyclerView recyclerView = (RecyclerView) viewHolder.binding.bodyView;
            RecyclerView.ItemDecoration overlapDecoration = new LeftOverlapDecoration();
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(overlapDecoration);
            }

            RecyclerView recyclerView1 = (RecyclerView) viewHolder.binding.bodyView;
            // A new layout manager and adapter are installed on every bind that has images.
            recyclerView1.setLayoutManager(layoutManager);

            RecyclerView recyclerView2 = (RecyclerView) viewHolder.binding.bodyView;
            recyclerView2.setAdapter((RecyclerView.Adapter) memberImagesAdapter);
        } else {
            ((RecyclerView) viewHolder.binding.bodyView).setAdapter(null);
        }
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    @Override
    public int getItemCount() {
        // Throws if the list is null.
        return this.generationModels.size();
    }

    /**
     * ViewHolder for displaying a matching generation item in a RecyclerView.
     */
    public final class MatchingGenerationViewHolder extends RecyclerView.ViewHolder {

        public final LootboxWalletItemBinding binding;

        /**
         * Constructor for the MatchingGenerationViewHolder.
         *
         * @param binding The binding for the layout of the matching generation item.
         */
        public MatchingGenerationViewHolder(LootboxWalletItemBinding binding) {
            // The item view is the binding's ConstraintLayout root.
            super(binding.getConstraintRoot());
            this.binding = binding;
        }

        /**
         * This matches the default view type 0. The adapter does not override getItemViewType and
         * has one row kind.
         */
        public static final int VIEW_TYPE = 0;
    }
}
