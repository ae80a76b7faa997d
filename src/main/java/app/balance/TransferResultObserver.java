/*
 * Reacts to LiveData updates for the transfer screen, with a single observer class whose type
 * field picks the behaviour: 0 handles a two-factor status, 1 direct member lists, 2 the
 * two-factor settings check, 3 member search results, and any other value the balance response.
 * Each API case maps the response status ordinal to loading (0), error (1) or success (2). All
 * cases read and write the shared fields, bindings and helpers of the fragment. Cases 0 and 2 both
 * end in the same confirmation popup whose yes button starts the transfer flow, and case 2 first
 * asks for a two-factor code when email or mobile verification is on.
 */
package app.balance;

import app.binding.TransferSendPopupBinding;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.android.volley.VolleyError;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.gartazo.R;
import com.gartazo.models.TransferMemberResponse;
import com.gartazo.models.TwoFaModel;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.my_account.balances.TransferFrag;
import com.gartazo.ui.two_fa.TwoFaStatus;

import java.util.Locale;

import app.binding.TransferConfirmPopupBinding;
import app.core.AppUtil;
import app.core.NetworkUtils;
import com.google.gson.JsonObject;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.listeners.ApiResponseObserver;
import app.packages.DialogDismissListener;
import app.ui.TransferMemberAdapter;

public final class TransferResultObserver implements Observer {
	public final int type;
	public final TransferFrag fragment;

	/**
	 * The type is fixed per instance, so the fragment registers a separate instance for each
	 * LiveData it observes.
	 */
	public TransferResultObserver(TransferFrag fragment, int type) {
		this.type = type;
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Object value) {
		switch(this.type) {
		case 0: {
			TransferFrag frag = this.fragment;
			TwoFaStatus status = (TwoFaStatus) value;
			int flag = TransferFrag.DEFAULT_FLAG;
			// Resets the status to NONE before showing anything, so a later delivery of the same
			// value does not reopen the popup.
			if (status == TwoFaStatus.TRANSFER) {
				frag.twoFaViewModel.twoFaStatus.setValue(TwoFaStatus.NONE);
				// A connection type of 0 is treated as no network and only shows the "internet"
				// alert.
				if (NetworkUtils.getConnectionType(frag.requireContext()) != 0) {
					TransferConfirmPopupBinding popup = TransferConfirmPopupBinding.inflate(frag.getLayoutInflater(), null, false);
					((TextView) popup.titleText).setText(String.format("%s",
							frag.localizer.getLocalizedString("YOU_ARE_ABOUT_TO_TRANSFER", R.string.YOU_ARE_ABOUT_TO_TRANSFER)));
					popup.amountText.setText(String.format("%s", frag.binding.amountInput.getText().toString()));
					popup.receiverNameText.setText(String.format("%s %s",
							frag.localizer.getLocalizedString("TO", R.string.to).toLowerCase(), frag.receiver.getName()));
					((TextView) popup.referralText).setText(String.format("(%s)", frag.receiver.getReferral()));
					popup.confirmText.setText(String.format("%s?",
							frag.localizer.getLocalizedString("DO_YOU_WISH_TO_CONTINUE", R.string.do_you_wish_to_continue)));
					((MaterialButton) popup.yesButton).setText(String.format("%s", frag.localizer.getLocalizedString("YES", R.string.yes)));
					((MaterialButton) popup.noButton).setText(String.format("%s", frag.localizer.getLocalizedString("NO", R.string.no)));
					MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(frag.requireContext(), R.style.AlertDialogTheme);
					ConstraintLayout layout = popup.getRoot();
					builder.setView(layout);
					// The popup can't be dismissed by tapping outside; only the close and no
					// buttons close it.
					builder.setCancelable(false);
					AlertDialog alertDialog = builder.create();
					((ImageFilterView) popup.closeButton).setOnClickListener(new DialogDismissListener(alertDialog, 3));
					// A ColorDrawable of 0 is fully transparent, so only the inflated layout's own
					// background shows.
					alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
					((MaterialButton) popup.yesButton).setOnClickListener(new ConfirmClickListener(frag, popup, alertDialog, 0));
					((MaterialButton) popup.noButton).setOnClickListener(new DialogDismissListener(alertDialog, 4));
					alertDialog.show();
				} else {
					frag.localizer.showAlert("internet");
				}
			}
			return;
		}
		case 1: {
			TransferFrag frag = this.fragment;
			ApiResponse response = (ApiResponse) value;
			int flag = TransferFrag.DEFAULT_FLAG;
			// Ordinal 0 shows the progress indicator, 1 reports the error, 2 renders the members;
			// any other ordinal does nothing.
			int ordinal = response.status.ordinal();
			if (ordinal != 0) {
				if (ordinal != 1) {
					if (ordinal == 2) {
						frag.toggleProgress(false);
						// The empty state is only shown on the first page; later pages fall
						// through to the list rendering.
						if (frag.directPageNo == 0) {
							Object data = response.data;
							// Null data, a zero count or an empty member list all show the empty
							// view and a title without a count.
							if (data == null || ((TransferMemberResponse) data).getCount() == 0
									|| ((TransferMemberResponse) response.data).getMembers().isEmpty()) {
								frag.binding.directMembersList.setVisibility(8);
								frag.binding.setShowDirectPagination(Boolean.FALSE);
								frag.binding.directEmptyView.setVisibility(0);
								TextView title = frag.binding.directMembersTitle;
								AppUtil localizer = frag.localizer;
								title.setText(localizer.toTitleCase(localizer.getLocalizedString("PERSONAL_MEMBER", R.string.personal_member)));
								return;
							}
						}

						TextView title = frag.binding.directMembersTitle;
						Locale locale = Locale.US;
						Object[] args = new Object[2];
						AppUtil localizer = frag.localizer;
						args[0] = localizer.toTitleCase(localizer.getLocalizedString("PERSONAL_MEMBER", R.string.personal_member));
						args[1] = ((TransferMemberResponse) response.data).getCount();
						// Title formatted with Locale.US, e.g. "Personal Member (12)".
						title.setText(String.format(locale, "%s (%d)", args));
						TransferMemberAdapter adapter = frag.memberAdapter;
						adapter.members = ((TransferMemberResponse) response.data).getMembers();
						adapter.notifyDataSetChanged();
						frag.binding.directMembersList.setAdapter(frag.memberAdapter);
						frag.binding.directMembersList.setVisibility(0);
						// Pages hold 5 members, so pagination only appears above 5.
						frag.binding.setShowDirectPagination(((TransferMemberResponse) response.data).getCount() > 5);
						// Total pages are ceil(count / 5), e.g. 12 members give 3 pages, stored in
						// selectedPageNo.
						frag.selectedPageNo = (int) Math.ceil(((TransferMemberResponse) response.data).getCount() / 5.0);
						frag.binding.directPrevText.setEnabled(frag.directPageNo > 0);
						frag.binding.directPrevButton.setEnabled(frag.directPageNo > 0);
						frag.binding.directPrevText.setTextColor(frag.directPageNo > 0 ? androidx.core.content.ContextCompat.getColor(frag.requireContext(), R.color.colorPrimary)
								: Color.parseColor("#80000000"));
						// Next is enabled only before the last zero-based page: with 3 pages,
						// directPageNo 2 disables it because 2 < 2 is false.
						frag.binding.directNextButton.setEnabled(frag.directPageNo < frag.selectedPageNo - 1);
						frag.binding.directNextText.setEnabled(frag.directPageNo < frag.selectedPageNo - 1);
						frag.binding.directNextText.setTextColor(frag.directPageNo < frag.selectedPageNo - 1 ? androidx.core.content.ContextCompat.getColor(frag.requireContext(), R.color.colorPrimary)
								: Color.parseColor("#80000000"));
						// Shows a one-based position, e.g. directPageNo 2 of 3 pages reads "3 of
						// 3".
						frag.binding.directPageText.setText(String.format(Locale.getDefault(), "%d %s %d",
								Integer.valueOf(frag.directPageNo + 1), frag.localizer.getLocalizedString("OF", R.string.of), Integer.valueOf(frag.selectedPageNo)));
					}
				} else {
					// Errors prefer the VolleyError handler and fall back to a long Toast of the
					// message, then hide the list and pagination and show the empty view.
					frag.toggleProgress(false);
					VolleyError error = response.error;
					if (error != null) {
						frag.localizer.handleError(error);
					} else {
						Toast.makeText(frag.requireContext(), response.message, 1).show();
					}

					frag.binding.directMembersList.setVisibility(8);
					frag.binding.setShowDirectPagination(Boolean.FALSE);
					frag.binding.directEmptyView.setVisibility(0);
				}
			} else {
				frag.toggleProgress(true);
			}
			return;
		}
		case 2: {
			TransferFrag frag = this.fragment;
			ApiResponse response = (ApiResponse) value;
			int flag = TransferFrag.DEFAULT_FLAG;
			int ordinal = response.status.ordinal();
			if (ordinal != 0) {
				if (ordinal != 1) {
					if (ordinal == 2) {
						frag.toggleProgress(false);
						// With neither email nor mobile verification enabled, the confirmation
						// popup opens directly.
						if (!((TwoFaModel) response.data).isEmail() && !((TwoFaModel) response.data).isMobile()) {
							if (NetworkUtils.getConnectionType(frag.requireContext()) != 0) {
								TransferConfirmPopupBinding popup = TransferConfirmPopupBinding.inflate(frag.getLayoutInflater(), null, false);
								((TextView) popup.titleText).setText(String.format("%s",
										frag.localizer.getLocalizedString("YOU_ARE_ABOUT_TO_TRANSFER", R.string.YOU_ARE_ABOUT_TO_TRANSFER)));
								popup.amountText.setText(String.format("%s", frag.binding.amountInput.getText().toString()));
								popup.receiverNameText.setText(String.format("%s %s",
										frag.localizer.getLocalizedString("TO", R.string.to).toLowerCase(), frag.receiver.getName()));
								((TextView) popup.referralText).setText(String.format("(%s)", frag.receiver.getReferral()));
								popup.confirmText.setText(String.format("%s?",
										frag.localizer.getLocalizedString("DO_YOU_WISH_TO_CONTINUE", R.string.do_you_wish_to_continue)));
								((MaterialButton) popup.yesButton).setText(String.format("%s", frag.localizer.getLocalizedString("YES", R.string.yes)));
								((MaterialButton) popup.noButton).setText(String.format("%s", frag.localizer.getLocalizedString("NO", R.string.no)));
								MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(frag.requireContext(), R.style.AlertDialogTheme);
								ConstraintLayout layout = popup.getRoot();
								builder.setView(layout);
								builder.setCancelable(false);
								AlertDialog alertDialog = builder.create();
								((ImageFilterView) popup.closeButton).setOnClickListener(new DialogDismissListener(alertDialog, 5));
								alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
								((MaterialButton) popup.yesButton).setOnClickListener(new ConfirmClickListener(frag, popup, alertDialog, 1));
								((MaterialButton) popup.noButton).setOnClickListener(new DialogDismissListener(alertDialog, 6));
								alertDialog.show();
							} else {
								frag.localizer.showAlert("internet");
							}
						} else {
							// Otherwise requests a "TRANSFER" code by email when email is enabled,
							// else by mobile, observed for the view's lifecycle with the original
							// response passed along.
							frag.twoFaViewModel.requestTwoFa("TRANSFER", ((TwoFaModel) response.data).isEmail() ? "EMAIL" : "MOBILE", false)
									.observe(frag.getViewLifecycleOwner(), new ApiResponseObserver(frag, response));
						}
					}
				} else {
					// Unlike the list cases, an error here leaves the rest of the screen
					// unchanged.
					frag.toggleProgress(false);
					VolleyError error = response.error;
					if (error != null) {
						frag.localizer.handleError(error);
					} else {
						Toast.makeText(frag.requireContext(), response.message, 1).show();
					}
				}
			} else {
				frag.toggleProgress(true);
			}
			return;
		}
		case 3: {
			TransferFrag frag = this.fragment;
			ApiResponse response = (ApiResponse) value;
			int flag = TransferFrag.DEFAULT_FLAG;
			int ordinal = response.status.ordinal();
			if (ordinal != 0) {
				if (ordinal != 1) {
					if (ordinal == 2) {
						frag.toggleProgress(false);
						// Same first-page empty check as the direct list, using searchPageNo and
						// the search views.
						if (frag.searchPageNo == 0) {
							Object data = response.data;
							if (data == null || ((TransferMemberResponse) data).getCount() == 0
									|| ((TransferMemberResponse) response.data).getMembers().isEmpty()) {
								frag.binding.searchMembersList.setVisibility(8);
								frag.binding.setShowSearchPagination(Boolean.FALSE);
								frag.binding.searchEmptyView.setVisibility(0);
								return;
							}
						}

						// The search button is disabled once results are shown.
						frag.binding.searchButton.setEnabled(false);
						TransferMemberAdapter adapter = frag.searchAdapter;
						adapter.members = ((TransferMemberResponse) response.data).getMembers();
						adapter.notifyDataSetChanged();
						frag.binding.searchMembersList.setAdapter(frag.searchAdapter);
						frag.binding.searchMembersList.setVisibility(0);
						frag.binding.setShowSearchPagination(((TransferMemberResponse) response.data).getCount() > 5);
						// Total search pages, ceil(count / 5), are kept in balancePageNo and drive
						// the next/previous state below.
						frag.balancePageNo = (int) Math.ceil(((TransferMemberResponse) response.data).getCount() / 5.0);
						frag.binding.searchPrevText.setEnabled(frag.searchPageNo > 0);
						frag.binding.searchPrevButton.setEnabled(frag.searchPageNo > 0);
						frag.binding.searchPrevText.setTextColor(frag.searchPageNo > 0 ? androidx.core.content.ContextCompat.getColor(frag.requireContext(), R.color.colorPrimary)
								: Color.parseColor("#80000000"));
						frag.binding.searchNextButton.setEnabled(frag.searchPageNo < frag.balancePageNo - 1);
						frag.binding.searchNextText.setEnabled(frag.searchPageNo < frag.balancePageNo - 1);
						frag.binding.searchNextText.setTextColor(frag.searchPageNo < frag.balancePageNo - 1 ? androidx.core.content.ContextCompat.getColor(frag.requireContext(), R.color.colorPrimary)
								: Color.parseColor("#80000000"));
						frag.binding.searchPageText.setText(String.format(Locale.getDefault(), "%d %s %d",
								Integer.valueOf(frag.searchPageNo + 1), frag.localizer.getLocalizedString("OF", R.string.of), Integer.valueOf(frag.balancePageNo)));
					}
				} else {
					frag.toggleProgress(false);
					VolleyError error = response.error;
					if (error != null) {
						frag.localizer.handleError(error);
					} else {
						Toast.makeText(frag.requireContext(), response.message, 1).show();
					}

					frag.binding.searchMembersList.setVisibility(8);
					frag.binding.setShowSearchPagination(Boolean.FALSE);
					frag.binding.searchEmptyView.setVisibility(0);
				}
			} else {
				frag.toggleProgress(true);
			}
			return;
		}
		// Any type other than 0 to 3 is treated as the balance response, whose data is a
		// JsonObject.
		default: {
			TransferFrag frag = this.fragment;
			ApiResponse response = (ApiResponse) value;
			int flag = TransferFrag.DEFAULT_FLAG;
			int ordinal = response.status.ordinal();
			if (ordinal != 0) {
				if (ordinal != 1) {
					if (ordinal == 2) {
						String json = new Gson().toJson((JsonObject) response.data);
						// Stores an expiry time 90,000 ms (90 seconds) from now as a string, next
						// to the cached JSON.
						frag.cacheStore.saveString("buy_package", "api_call_time_balance", String.valueOf(System.currentTimeMillis() + 90000L));
						frag.cacheStore.saveData("buy_package", "buy_package_balance", json);
						// Renders from the same JSON string that was cached.
						frag.showBalance(json);
					}
				} else {
					VolleyError error = response.error;
					if (error != null) {
						frag.localizer.handleError(error);
					} else {
						Toast.makeText(frag.requireContext(), response.message, 1).show();
					}

					// On error the progress indicator is hidden after the message is shown.
					frag.toggleProgress(false);
				}
			} else {
				frag.toggleProgress(true);
			}
			return;
		}
		}
	}
}
