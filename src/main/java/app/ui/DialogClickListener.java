/*
 * Handles a dialog button click by running one of four actions chosen when the listener was built:
 * selecting a wallet address row, saving a placement setting to the server, setting up a placement
 * list, or switching the invited member. Each constructor stores a host object in target, a
 * payload in argument and a kind code, and onClick casts both back according to kind. The three
 * network actions first check connectivity and show an "internet" error toast instead when
 * offline.
 */
package app.ui;


import android.content.Context;
import android.content.DialogInterface;

import androidx.lifecycle.LiveData;

import app.config.ApiConfig;
import app.binary.ConnectionSettingsContinuation;
import app.core.NetworkUtils;
import app.language2.TextCallback;
import com.google.gson.JsonObject;
import com.gartazo.models.EthAddressItem;
import com.gartazo.models.PlacementModel;
import com.gartazo.ui.binary.BinaryConnection;
import com.gartazo.ui.invite.InviteNewFragment;
import invite.InviteResponseObserver;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class DialogClickListener
        implements DialogInterface.OnClickListener {
    public final Object target;
    public final Object argument;
    /**
     * 0 address row, 1 settings update, 2 placement list, 3 member switch; onClick sends every
     * value other than 0, 1 and 2 to the member-switch branch.
     */
    public final int kind;

    public DialogClickListener(BinaryConnection connection, PlacementModel placementModel) {
        this.kind = 1;
        this.target = connection;
        this.argument = placementModel;
    }

    public DialogClickListener(BinaryConnection connection, ArrayList placementModels) {
        this.kind = 2;
        this.target = connection;
        this.argument = placementModels;
    }

    public DialogClickListener(EthAddressAdapter.AddressViewHolder addressViewHolder, EthAddressAdapter ethAddressAdapter) {
        this.kind = 0;
        this.target = addressViewHolder;
        this.argument = ethAddressAdapter;
    }

    public DialogClickListener(InviteNewFragment fragment, EthAddressItem ethAddressItem) {
        this.kind = 3;
        this.target = fragment;
        this.argument = ethAddressItem;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0: {
                EthAddressAdapter.AddressViewHolder holder = (EthAddressAdapter.AddressViewHolder) target;
                EthAddressAdapter adapter = (EthAddressAdapter) argument;
                Context context = holder.binding.getRoot().getContext();
                // A non-zero result from isConnected is treated as online; zero leads to the error
                // toast.
                if (NetworkUtils.isConnected(context) != 0) {
                    // The tapped row becomes the selection and its item id goes to the listener as
                    // text. Every item is then marked active only if its index matches, so at most
                    // one stays active. Example: three items and a tap on position 1 leave items 0
                    // and 2 inactive and item 1 active.
                    adapter.selectedIndex = holder.getAdapterPosition();
                    TextCallback textCallback = adapter.listener;
                    if (textCallback != null) {
                        textCallback.onMessage(String.valueOf(adapter.ethAddressList.get(adapter.selectedIndex).getId()));
                    }
                    for (int index = 0; index < adapter.ethAddressList.size(); index += 1) {
                        adapter.ethAddressList.get(index).setActive(index == adapter.selectedIndex);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.stringProvider.showErrorToast("internet");
                }
                break;
            }
            case 1: {
                BinaryConnection connection = (BinaryConnection) target;
                PlacementModel placementModel = (PlacementModel) argument;
                Context context = connection.requireContext();
                if (NetworkUtils.isConnected(context) != 0) {
                    // The endpoint ends with the user id read from preferences.
                    String url = ApiConfig.BASE_URL + "user/settings/update/" + connection.getAppUtil().getPref("User_ID", "user_id");
                    JSONObject body = new JSONObject();
                    try {
                        body.put("settings", placementModel.getKey());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    LiveData liveData = connection.getNetworkUtils().requestObject(2, url, body, JsonObject.class);
                    // The response LiveData is handed to a coroutine in the screen's lifecycle
                    // scope, so the work is cancelled when that lifecycle is destroyed.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(connection), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ConnectionSettingsContinuation(liveData, connection, null));
                } else {
                    connection.getAppUtil().showErrorToast("internet");
                }
                break;
            }
            case 2: {
                BinaryConnection connection = (BinaryConnection) target;
                ArrayList<PlacementModel> placementModels = (ArrayList<PlacementModel>) argument;
                // Only this branch dismisses the dialog itself, after the list is set up.
                BinaryConnection.setupPlacementList(connection, placementModels);
                dialog.dismiss();
                break;
            }
            default: {
                InviteNewFragment fragment = (InviteNewFragment) target;
                EthAddressItem ethAddressItem = (EthAddressItem) argument;
                if (NetworkUtils.isConnected(fragment.requireContext()) != 0) {
                    String str = String.valueOf(ethAddressItem.getId());
                    JSONObject body = new JSONObject();
                    try {
                        body.put("memberId", str);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    LiveData liveData = fragment.getNetworkUtils().request(7, ApiConfig.SWITCH_MEMBER_URL, body, JsonObject.class);
                    // Observing with the fragment's view lifecycle removes the observer when the
                    // view is destroyed; the 7 given to the observer matches the code passed to
                    // request.
                    liveData.observe(fragment.getViewLifecycleOwner(), new InviteResponseObserver(fragment, 7));
                } else {
                    fragment.getAppUtil().showErrorToast("internet");
                }
            }
        }
    }
}
