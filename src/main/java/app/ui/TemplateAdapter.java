/*
 * Lists TempleteModel entries by name: onCreateViewHolder inflates templete_item into a
 * LinearItemBinding, and onBindViewHolder sets the row's label and a DispatchClickListener
 * carrying the adapter and the model. The list starts null and is filled through setTemplates,
 * which also redraws every row. Until then getItemCount reports 0, so no row is bound.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartazo.R;
import com.gartazo.models.TempleteModel;

import java.util.List;

import app.binding.LinearItemBinding;
import app.core.AppUtil;
import app.core.PreferencesStore;

public final class TemplateAdapter extends RecyclerView.Adapter {
    /**
     * Null until setTemplates runs; it is public, so a direct assignment skips the redraw that
     * setTemplates triggers.
     */
    public List<TempleteModel> templates;
    public final kotlin.jvm.functions.Function1<TempleteModel, kotlin.Unit> onItemClick;

    public final class TemplateViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType;
        public final LinearItemBinding binding;

        static {
            viewType = 0;
        }

        public TemplateViewHolder(LinearItemBinding binding) {
            super(binding.getRootLayout());
            this.binding = binding;
        }
    }

    public TemplateAdapter(AppUtil appUtil, PreferencesStore preferencesStore, kotlin.jvm.functions.Function1<? super TempleteModel, kotlin.Unit> clickListener) {
        this.onItemClick = (kotlin.jvm.functions.Function1<TempleteModel, kotlin.Unit>) clickListener;
    }

    @Override
    public int getItemCount() {
        List<TempleteModel> list = this.templates;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TemplateViewHolder templateViewHolder = (TemplateViewHolder) viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(templateViewHolder, "holder");
        List<TempleteModel> list = this.templates;
        // Cannot fail after setTemplates, which rejects null, unless the field is later set to
        // null directly.
        kotlin.jvm.internal.Intrinsics.checkNotNull(list);
        TempleteModel templeteModel = list.get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(templeteModel, "directModel");
        templateViewHolder.binding.getRootLayout().setOnClickListener((View.OnClickListener) new DispatchClickListener(this, templeteModel));
        templateViewHolder.binding.labelText.setText(templeteModel.getName());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = ItemInflater.inflate(viewGroup, R.layout.templete_item, viewGroup, false);
        // The only required child is R.id.name; without it the exception names that ID.
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.name);
        if (textView == null) {
            String missingId = view.getResources().getResourceName(R.id.name);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root itself must be a LinearLayout, or this cast throws.
        LinearLayout linearLayout = (LinearLayout) view;
        LinearItemBinding binding = new LinearItemBinding(linearLayout, textView, 0);
        return new TemplateViewHolder(binding);
    }

    public final void setTemplates(List<TempleteModel> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "model");
        this.templates = list;
        // A full data-set change is sent because the new list may differ in size and order from
        // the old one, so every row is rebound.
        notifyDataSetChanged();
    }
}
