/*
 * Describes the navigation step from the withdraw navigation screen to the bottom withdraw screen
 * as an androidx NavDirections with a fixed action id. Neither constructor stores anything, so the
 * public arguments map starts empty and ui_model is present only if a caller puts it there.
 * getArguments, getUiModel, equals, hashCode and toString all read that one map.
 */
package app.withdraw;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.gartazo.R;
import com.gartazo.models.WalletUIModel;

import java.io.Serializable;
import java.util.HashMap;

public class WithdrawNavigationToBottomWithdrawAction implements NavDirections {
    /**
     * Starts empty. A ui_model put here must be a WalletUIModel, or the cast in the getter fails
     * with ClassCastException.
     */
    public final HashMap arguments = new HashMap();

    public WithdrawNavigationToBottomWithdrawAction() {}

    public WithdrawNavigationToBottomWithdrawAction(BottomWithdrawActionAccess access) {}

    @Override
    public int getActionId() {
        return R.id.action_withdrawNavigationFragment_to_bottomWithdrawFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // With no ui_model put, the bundle still gets the key with a null value rather than
        // leaving it out. A stored value is written as Parcelable or Serializable according to the
        // declared WalletUIModel class, and a type that is neither makes the call throw.
        if (arguments.containsKey("ui_model")) {
            WalletUIModel uiModel = (WalletUIModel) this.arguments.get("ui_model");
            if (Parcelable.class.isAssignableFrom(WalletUIModel.class) || uiModel == null) {
                bundle.putParcelable("ui_model", (Parcelable) Parcelable.class.cast(uiModel));
            } else if (Serializable.class.isAssignableFrom(WalletUIModel.class)) {
                bundle.putSerializable("ui_model", (Serializable) Serializable.class.cast(uiModel));
            } else {
                throw new UnsupportedOperationException((WalletUIModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            bundle.putSerializable("ui_model", null);
        }
        return bundle;
    }

    public WalletUIModel getUiModel() {
        return (WalletUIModel) this.arguments.get("ui_model");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || WithdrawNavigationToBottomWithdrawAction.class != obj.getClass()) {
            return false;
        }
        WithdrawNavigationToBottomWithdrawAction actionWithdrawNavigationFragmentToBottomWithdrawFragment = (WithdrawNavigationToBottomWithdrawAction) obj;
        // Two freshly built actions are equal, because both maps lack ui_model and both getters
        // return null.
        if (this.arguments.containsKey("ui_model") != actionWithdrawNavigationFragmentToBottomWithdrawFragment.arguments.containsKey("ui_model")) {
            return false;
        }
        if (getUiModel() == null ? actionWithdrawNavigationFragmentToBottomWithdrawFragment.getUiModel() != null : !getUiModel().equals(actionWithdrawNavigationFragmentToBottomWithdrawFragment.getUiModel())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For a fresh action the ui_model term is 0, which gives 31 * 31 + actionId, that is 961
        // plus the action id. A missing key and a null value hash the same.
        return (31 * ((getUiModel() != null ? getUiModel().hashCode() : 0) + 31)) + getActionId();
    }

    @Override
    public String toString() {
        return new StringBuilder("ActionWithdrawNavigationFragmentToBottomWithdrawFragment(actionId=").append(getActionId()).append("){uiModel=")
                .append(getUiModel()).append("}").toString();
    }
}
