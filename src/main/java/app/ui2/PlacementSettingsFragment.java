/*
 * Shows the user's placement options as a list of checkboxes in a dialog. The list only appears
 * when a network connection is detected. The fragment reads the user id from shared preferences,
 * takes its labels from langManager with resource fallbacks, and hands close and save clicks to
 * ChangeSettingClickListener with codes 0 and 1. The inner adapter records the key of a checked
 * placement in selectedKey while binding rows. Row clicks go to ClickDispatcher through each
 * holder's adapter reference. PlacementRequest takes its headers from this fragment's langManager.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppUtil;
import app.core.NetworkUtils;
import app.listeners.ClickDispatcher;
import app.ui.ItemInflater;

import com.gartazo.R;
import com.gartazo.models.PlacementModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PlacementSettingsFragment extends InjectableFragmentBaseB {

    /**
     * Supplied only by the list constructor; the no-arg constructor leaves it null, and the
     * adapter reads it directly.
     */
    public ArrayList<PlacementModel> placements;
    public RecyclerView recyclerView;
    /**
     * Written by onBindViewHolder whenever a bound row is checked, so it holds the key of the last
     * checked row bound.
     */
    public String selectedKey;
    /**
     * Filled from preferences in onCreateView; it is "NO" when no user_id was stored.
     */
    public String userId;
    public JSONObject settingsObject = new JSONObject();

    public TextView saveText;
    public ImageView closeButton;
    public LinearLayout saveLayout;
    public TextView placementText;

    public AppUtil langManager;
    public androidx.appcompat.app.AlertDialog.Builder dialogBuilder;
    public static final int defaultPosition = 0;

    public PlacementSettingsFragment() {
        // empty public constructor required for Fragment
    }

    public PlacementSettingsFragment(ArrayList<PlacementModel> placementsList) {
        this.placements = placementsList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // 1) Transparent background
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.trans);

        // 2) Inflate layout
        View view = inflater.inflate(
                R.layout.fragment_placement_setting,
                container,
                false
        );
        requireActivity();

        // bind views
        placementText = view.findViewById(R.id.place_ment);
        saveLayout    = view.findViewById(R.id.save);
        recyclerView  = view.findViewById(R.id.rec);
        saveText      = view.findViewById(R.id.save_text);
        closeButton   = view.findViewById(R.id.click_can);

        // 3) Network check
        int network = NetworkUtils.getConnectionType(requireContext());
        // A connection type of 0 means no connection. The list is then never given a layout
        // manager or adapter and stays empty, and only a toast is shown.
        if (network != 0) {
            getContext();
            // Orientation 1 is RecyclerView.VERTICAL, and false keeps the normal, non-reversed
            // order.
            LinearLayoutManager llm = new LinearLayoutManager(getContext(), 1, false);
            PlacementAdapter adapter = new PlacementAdapter(placements);
            recyclerView.setLayoutManager(llm);
            recyclerView.setAdapter(adapter);
        } else {
            // The error toast is keyed by the string "internet", which langManager turns into the
            // message.
            langManager.showErrorToast("internet");
        }

        // 4) Localize texts
        placementText.setText(
                langManager
                        .getPref("LANG_Data", "PlacementSettings")
                        .equals("")
                        ? getString(R.string.PlacementSettings)
                        : langManager
                        .getPref("LANG_Data", "PlacementSettings")
        );
        // Like the title, the save label falls back to the SAVE resource only when the stored
        // LANG_Data value is empty.
        saveText.setText(
                langManager
                        .getPref("LANG_Data", "SAVE")
                        .equals("")
                        ? getString(R.string.SAVE)
                        : langManager
                        .getPref("LANG_Data", "SAVE")
        );

        // 5) Fetch user ID
        SharedPreferences sp =
                requireContext()
                        .getSharedPreferences("User_ID", Context.MODE_PRIVATE);
        userId = sp.getString("user_id", "NO");

        // 6) Click handlers
        closeButton.setOnClickListener(
                new ChangeSettingClickListener(this, 0)
        );
        // The same listener class serves both controls; code 0 is the close icon and code 1 the
        // save area.
        saveLayout.setOnClickListener(
                new ChangeSettingClickListener(this, 1)
        );

        return view;
    }

    public class PlacementAdapter
            extends RecyclerView.Adapter {

        public final List<PlacementModel> items;
        /**
         * -1 means no row has been selected through this field.
         */
        public int selectedIndex = -1;

        public PlacementAdapter(List<PlacementModel> items) {
            this.items = items;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(
                ViewGroup parent,
                int viewType
        ) {
            View v = ItemInflater.inflate(
                    parent,
                    R.layout.placement_item,
                    parent,
                    false
            );
            return new PlacementViewHolder(v);
        }

        @Override
        public void onBindViewHolder(
                RecyclerView.ViewHolder viewHolder,
                int pos
        ) {
            PlacementViewHolder holder = (PlacementViewHolder) viewHolder;
            // The checkbox state comes from each model's status, so the list shows what the server
            // marked as active.
            holder.checkBox.setChecked(items.get(pos).getStatus());
            holder.checkBox.setText(items.get(pos).getName());
            // Only rows that are bound update selectedKey. For example, if rows 0 and 2 are both
            // checked and row 2 is bound after row 0, selectedKey ends up as row 2's key.
            if (holder.checkBox.isChecked()) {
                selectedKey = items.get(pos).getKey();
            }
        }

        @Override
        public int getItemCount() {
            // A null placements list fails here, so the fragment must be built with the list
            // constructor.
            return items.size();
        }

        public class PlacementViewHolder
                extends RecyclerView.ViewHolder {
            public final CheckBox checkBox;
            // The adapter this holder belongs to, for the click dispatcher.
            public final PlacementAdapter adapter = PlacementAdapter.this;

            public PlacementViewHolder(View item) {
                super(item);
                checkBox = item.findViewById(R.id.checkbox);
                checkBox.setOnClickListener(new ClickDispatcher(this));
            }
        }
    }
}
