/*
 * Handles API responses for the friends-transfer screen; kind 0 handles the member list, kind 1 a
 * transfer request's response, and any other kind referral-code search results. Each handler
 * branches on the status ordinal: 0 shows the loading dialog, 1 hides it and reports the error, 2
 * hides it and uses the data, and any other ordinal does nothing. The list handlers append each
 * page to a list on the fragment and point the adapter at it. The transfer handler either requests
 * a verification code or navigates to the transfer edit screen.
 */
package app.transfer;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.gartazo.R;
import com.gartazo.models.TransferMember;
import com.gartazo.models.TransferMemberResponse;
import com.gartazo.models.TwoFaModel;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.transfer.FriendsFragment;
import com.gartazo.viewmodels.TwoFAViewModel;

import java.util.ArrayList;

import app.transfer.ScreenBinding;
import app.core.AppUtil;
import app.core.NetworkUtils;
import app.listeners.ApiResponseObserver;
import app.ui.TransferMemberAdapter2;

/**
 * Used as a raw Observer, so onChanged receives Object and casts it to ApiResponse. A value of any
 * other type fails with ClassCastException.
 */
public final class FriendsResponseObserver implements Observer {
    /**
     * Fixed at construction. 0 and 1 have their own handlers and every other value runs the search
     * handler.
     */
    public final int kind;
    public final FriendsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                FriendsFragment fragment = this.fragment;
                ApiResponse apiResponse = (ApiResponse) obj;
                int offset = FriendsFragment.DEFAULT_OFFSET;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(apiResponse, "response");
                // Branching on ordinal ties these handlers to the declaration order of the status
                // enum. Reordering its constants would swap the loading, error and success paths.
                int ordinal = apiResponse.status.ordinal();
                if (ordinal == 0) {
                    // Ordinal 0 only shows the loading dialog. The other two handled ordinals hide
                    // it before doing anything else.
                    fragment.toggleLoadingDialog(true);
                    return;
                } else if (ordinal == 1) {
                    fragment.toggleLoadingDialog(false);
                    // An error object goes to AppUtil.handleError; without one, the response
                    // message is shown in a long toast. In both cases the member list is then
                    // hidden and labelK shown in its place.
                    if (apiResponse.error != null) {
                        fragment.getAppUtil().handleError(apiResponse.error);
                    } else {
                        Toast.makeText(fragment.requireContext(), apiResponse.message, 1).show();
                    }
                    AppUtil appUtil = fragment.getAppUtil();
                    ScreenBinding screenBinding = fragment.binding;
                    if (screenBinding != null) {
                        appUtil.setVisibilityAnimated(screenBinding.recyclerOne, false);
                        AppUtil appUtil2 = fragment.getAppUtil();
                        ScreenBinding screenBinding2 = fragment.binding;
                        if (screenBinding2 != null) {
                            appUtil2.setVisibilityAnimated(screenBinding2.labelK, true);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (ordinal == 2) {
                    fragment.toggleLoadingDialog(false);
                    // The list is shown only when data is non-null, count is non-zero, and either
                    // this page has members or it is a later page. For example, count 5 with an
                    // empty members list on memberPageNo 0 falls to the empty state below. The
                    // same empty page at memberPageNo 2 keeps the list visible with the items
                    // already loaded.
                    if (((TransferMemberResponse) apiResponse.data) != null && ((TransferMemberResponse) apiResponse.data).getCount() != 0 && (!((TransferMemberResponse) apiResponse.data).getMembers().isEmpty() || fragment.memberPageNo != 0)) {
                        AppUtil appUtil3 = fragment.getAppUtil();
                        ScreenBinding screenBinding3 = fragment.binding;
                        if (screenBinding3 != null) {
                            appUtil3.setVisibilityAnimated(screenBinding3.recyclerOne, true);
                            AppUtil appUtil4 = fragment.getAppUtil();
                            ScreenBinding screenBinding4 = fragment.binding;
                            if (screenBinding4 != null) {
                                appUtil4.setVisibilityAnimated(screenBinding4.labelK, false);
                                // Pages accumulate: members are appended to friendsList, and the
                                // adapter is pointed at that same list object.
                                // notifyDataSetChanged therefore redraws every page loaded so far.
                                fragment.friendsList.addAll(((TransferMemberResponse) apiResponse.data).getMembers());
                                TransferMemberAdapter2 transferMemberAdapter2 = fragment.adapterMember;
                                // A null adapterMember throws Kotlin's uninitialized-property
                                // exception, so the fragment must create the adapter before the
                                // first successful response arrives.
                                if (transferMemberAdapter2 != null) {
                                    ArrayList<TransferMember> arrayList = fragment.friendsList;
                                    Intrinsics.checkNotNullParameter(arrayList, "members");
                                    transferMemberAdapter2.members = arrayList;
                                    transferMemberAdapter2.notifyDataSetChanged();
                                    // Only the first page sets up the RecyclerView: a divider
                                    // decoration from R.drawable.divider, the member layout
                                    // manager and the adapter. cardTwo is then made visible (0 is
                                    // View.VISIBLE). Later pages return right after the
                                    // data-change notice.
                                    if (fragment.memberPageNo == 0) {
                                        DividerItemDecoration dividerDecoration = new DividerItemDecoration(fragment.requireContext(), fragment.layoutManagerMembers.getOrientation());
                                        Drawable dividerDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.divider);
                                        // Throws if the divider drawable cannot be loaded, before
                                        // anything is attached to the list.
                                        Intrinsics.checkNotNull(dividerDrawable);
                                        dividerDecoration.setDrawable(dividerDrawable);
                                        ScreenBinding screenBinding5 = fragment.binding;
                                        if (screenBinding5 != null) {
                                            screenBinding5.recyclerOne.addItemDecoration(dividerDecoration);
                                            ScreenBinding screenBinding6 = fragment.binding;
                                            if (screenBinding6 != null) {
                                                screenBinding6.recyclerOne.setLayoutManager(fragment.layoutManagerMembers);
                                                ScreenBinding screenBinding7 = fragment.binding;
                                                if (screenBinding7 != null) {
                                                    RecyclerView recyclerView = screenBinding7.recyclerOne;
                                                    TransferMemberAdapter2 transferMemberAdapter22 = fragment.adapterMember;
                                                    if (transferMemberAdapter22 != null) {
                                                        recyclerView.setAdapter(transferMemberAdapter22);
                                                        ScreenBinding screenBinding8 = fragment.binding;
                                                        if (screenBinding8 != null) {
                                                            ((ConstraintLayout) screenBinding8.cardTwo).setVisibility(0);
                                                            return;
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("adapterMember");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("adapterMember");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Empty state, reached when the success condition above fails. It hides the
                    // list and shows labelK, exactly as the error path does.
                    AppUtil appUtil5 = fragment.getAppUtil();
                    ScreenBinding screenBinding9 = fragment.binding;
                    if (screenBinding9 != null) {
                        appUtil5.setVisibilityAnimated(screenBinding9.recyclerOne, false);
                        AppUtil appUtil6 = fragment.getAppUtil();
                        ScreenBinding screenBinding10 = fragment.binding;
                        if (screenBinding10 != null) {
                            appUtil6.setVisibilityAnimated(screenBinding10.labelK, true);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // Any status ordinal above 2 is ignored and leaves the dialog and views as
                    // they are.
                    return;
                }
            case 1:
                // Transfer response handler. Apart from the loading dialog, its error path changes
                // no view, unlike the two list handlers.
                FriendsFragment fragment2 = this.fragment;
                ApiResponse apiResponse2 = (ApiResponse) obj;
                int offset2 = FriendsFragment.DEFAULT_OFFSET;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                Intrinsics.checkNotNullParameter(apiResponse2, "response");
                int ordinal2 = apiResponse2.status.ordinal();
                if (ordinal2 == 0) {
                    fragment2.toggleLoadingDialog(true);
                    return;
                } else if (ordinal2 == 1) {
                    fragment2.toggleLoadingDialog(false);
                    if (apiResponse2.error != null) {
                        fragment2.getAppUtil().handleError(apiResponse2.error);
                        return;
                    } else {
                        Toast.makeText(fragment2.requireContext(), apiResponse2.message, 1).show();
                        return;
                    }
                } else if (ordinal2 == 2) {
                    fragment2.toggleLoadingDialog(false);
                    // When neither verification flag is set, the transfer goes straight to the
                    // edit screen. Otherwise a code is requested first, and if both flags are true
                    // EMAIL is chosen.
                    if (!((TwoFaModel) apiResponse2.data).isEmail() && !((TwoFaModel) apiResponse2.data).isMobile()) {
                        // When NetworkUtils.getConnectionType returns 0,
                        // showErrorToast("internet") runs and navigation is skipped.
                        if (NetworkUtils.getConnectionType(fragment2.requireContext()) == 0) {
                            fragment2.getAppUtil().showErrorToast("internet");
                            return;
                        }
                        NavController navController = NavHostFragment.findNavController(fragment2);
                        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
                        // Three arguments are put into the directions object: transfer_amount as
                        // the text of freeAmount (75.5 becomes "75.5"), transfer_model as
                        // selectedMember, and isFree as initialLoad. isFree is not negated,
                        // whereas transferFunds received the negated flag.
                        ActionFriendsToTransferEdit actionFriendsToTransferEdit = new ActionFriendsToTransferEdit(false, null, null, null);
                        String transferAmount = String.valueOf(fragment2.freeAmount);
                        actionFriendsToTransferEdit.arguments.put("transfer_amount", transferAmount);
                        TransferMember transferMember = fragment2.selectedMember;
                        actionFriendsToTransferEdit.arguments.put("transfer_model", transferMember);
                        boolean isFree = fragment2.initialLoad;
                        actionFriendsToTransferEdit.arguments.put("isFree", Boolean.valueOf(isFree));
                        navController.navigate(actionFriendsToTransferEdit);
                        return;
                    } else {
                        ((TwoFAViewModel) fragment2.viewModel.getValue()).sendOtp("TRANSFER", ((TwoFaModel) apiResponse2.data).isEmail() ? "EMAIL" : "MOBILE", false).observe(fragment2.getViewLifecycleOwner(), new ApiResponseObserver(fragment2, apiResponse2));
                        return;
                    }
                } else {
                    return;
                }
            default:
                // Search handler. It mirrors the member-list handler but uses recyclerTwo, labelJ,
                // searchList, adapterFindMember and searchPageNo, and it never touches cardTwo.
                FriendsFragment fragment3 = this.fragment;
                ApiResponse apiResponse3 = (ApiResponse) obj;
                int offset3 = FriendsFragment.DEFAULT_OFFSET;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                Intrinsics.checkNotNullParameter(apiResponse3, "response");
                int ordinal3 = apiResponse3.status.ordinal();
                if (ordinal3 == 0) {
                    fragment3.toggleLoadingDialog(true);
                    return;
                } else if (ordinal3 == 1) {
                    fragment3.toggleLoadingDialog(false);
                    // On error the search results are hidden and labelJ is shown, whatever page
                    // was loading.
                    if (apiResponse3.error != null) {
                        fragment3.getAppUtil().handleError(apiResponse3.error);
                    } else {
                        Toast.makeText(fragment3.requireContext(), apiResponse3.message, 1).show();
                    }
                    AppUtil appUtil7 = fragment3.getAppUtil();
                    ScreenBinding screenBinding11 = fragment3.binding;
                    if (screenBinding11 != null) {
                        appUtil7.setVisibilityAnimated(screenBinding11.recyclerTwo, false);
                        AppUtil appUtil8 = fragment3.getAppUtil();
                        ScreenBinding screenBinding12 = fragment3.binding;
                        if (screenBinding12 != null) {
                            appUtil8.setVisibilityAnimated(screenBinding12.labelJ, true);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (ordinal3 == 2) {
                    fragment3.toggleLoadingDialog(false);
                    // Empty state when data is null or count is 0. Count is checked before
                    // members, so a page with members but a count of 0 still shows labelJ.
                    if (((TransferMemberResponse) apiResponse3.data) == null || ((TransferMemberResponse) apiResponse3.data).getCount() == 0) {
                        AppUtil appUtil9 = fragment3.getAppUtil();
                        ScreenBinding screenBinding13 = fragment3.binding;
                        if (screenBinding13 != null) {
                            appUtil9.setVisibilityAnimated(screenBinding13.recyclerTwo, false);
                            AppUtil appUtil10 = fragment3.getAppUtil();
                            ScreenBinding screenBinding14 = fragment3.binding;
                            if (screenBinding14 != null) {
                                appUtil10.setVisibilityAnimated(screenBinding14.labelJ, true);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else if (((TransferMemberResponse) apiResponse3.data).getMembers().isEmpty() && fragment3.searchPageNo == 0) {
                        AppUtil appUtil11 = fragment3.getAppUtil();
                        ScreenBinding screenBinding15 = fragment3.binding;
                        if (screenBinding15 != null) {
                            appUtil11.setVisibilityAnimated(screenBinding15.recyclerTwo, false);
                            AppUtil appUtil12 = fragment3.getAppUtil();
                            ScreenBinding screenBinding16 = fragment3.binding;
                            if (screenBinding16 != null) {
                                appUtil12.setVisibilityAnimated(screenBinding16.labelJ, true);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        AppUtil appUtil13 = fragment3.getAppUtil();
                        ScreenBinding screenBinding17 = fragment3.binding;
                        if (screenBinding17 != null) {
                            appUtil13.setVisibilityAnimated(screenBinding17.recyclerTwo, true);
                            AppUtil appUtil14 = fragment3.getAppUtil();
                            ScreenBinding screenBinding18 = fragment3.binding;
                            if (screenBinding18 != null) {
                                appUtil14.setVisibilityAnimated(screenBinding18.labelJ, false);
                                // Appends this page to searchList and points adapterFindMember at
                                // that same list. The default click branch empties this list and
                                // resets searchPageNo before a new search, so each fresh search
                                // starts from an empty list.
                                fragment3.searchList.addAll(((TransferMemberResponse) apiResponse3.data).getMembers());
                                TransferMemberAdapter2 transferMemberAdapter23 = fragment3.adapterFindMember;
                                if (transferMemberAdapter23 != null) {
                                    ArrayList<TransferMember> arrayList2 = fragment3.searchList;
                                    Intrinsics.checkNotNullParameter(arrayList2, "members");
                                    transferMemberAdapter23.members = arrayList2;
                                    transferMemberAdapter23.notifyDataSetChanged();
                                    // Only page 0 adds the divider, sets the layout manager from
                                    // getSearchLayoutManager() and attaches the adapter. A null
                                    // adapterFindMember throws Kotlin's uninitialized-property
                                    // exception.
                                    if (fragment3.searchPageNo == 0) {
                                        DividerItemDecoration dividerDecoration2 = new DividerItemDecoration(fragment3.requireContext(), fragment3.getSearchLayoutManager().getOrientation());
                                        Drawable dividerDrawable2 = androidx.appcompat.content.res.AppCompatResources.getDrawable(fragment3.requireContext(), R.drawable.divider);
                                        Intrinsics.checkNotNull(dividerDrawable2);
                                        dividerDecoration2.setDrawable(dividerDrawable2);
                                        ScreenBinding screenBinding19 = fragment3.binding;
                                        if (screenBinding19 != null) {
                                            screenBinding19.recyclerTwo.addItemDecoration(dividerDecoration2);
                                            ScreenBinding screenBinding20 = fragment3.binding;
                                            if (screenBinding20 != null) {
                                                screenBinding20.recyclerTwo.setLayoutManager(fragment3.getSearchLayoutManager());
                                                ScreenBinding screenBinding21 = fragment3.binding;
                                                if (screenBinding21 != null) {
                                                    RecyclerView recyclerView2 = screenBinding21.recyclerTwo;
                                                    TransferMemberAdapter2 transferMemberAdapter24 = fragment3.adapterFindMember;
                                                    if (transferMemberAdapter24 != null) {
                                                        recyclerView2.setAdapter(transferMemberAdapter24);
                                                        return;
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("adapterFindMember");
                                                        throw null;
                                                    }
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("adapterFindMember");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // Status ordinals above 2 are ignored.
                    return;
                }
        }
    }

    /**
     * FriendsClickListener creates a new instance with kind 1 for each transfer it submits.
     */
    public FriendsResponseObserver(FriendsFragment friendsFragment, int i) {
        this.kind = i;
        this.fragment = friendsFragment;
    }
}
