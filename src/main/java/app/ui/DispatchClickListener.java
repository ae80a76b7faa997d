/*
 * Routes a click from many adapters, dialogs and fragments to one action, chosen by the kind
 * number that each constructor fixes together with a target and a payload. Most adapter kinds pass
 * the payload item to a callback field on the adapter. Two kinds toggle a single expanded row. The
 * others build dialogs, copy to the clipboard, show or hide a PIN, post a package purchase through
 * a Volley queue, navigate back or open a link. The three fields are final and set only by the
 * constructors, so one listener instance always repeats the same action on the same objects.
 */
package app.ui;


import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.google.android.material.card.MaterialCardView;
import com.gartazo.R;
import com.gartazo.models.BonusesModel;
import com.gartazo.models.DirectMemberModel;
import com.gartazo.models.EthAddressItem;
import com.gartazo.models.InviteImageModel;
import com.gartazo.models.NFTCardsModel;
import com.gartazo.models.PackageModel;
import com.gartazo.models.PersonalTeamDetailsModel;
import com.gartazo.models.PortBusinessModel;
import com.gartazo.models.SettingsResponse;
import com.gartazo.models.TempleteModel;
import com.gartazo.models.WalletModel;
import com.gartazo.ui.business.team.LevelFrag;
import com.gartazo.ui.business.team.PersonalTeam;
import com.gartazo.ui.login_signup.VerifyPinFragment;
import com.gartazo.ui.lootbox.LootBoxNew;
import com.gartazo.ui.my_account.balances.TransferFrag;
import com.gartazo.ui.profile.BlackProfileFragment;
import com.gartazo.ui.store.buy.SelectPaymentMethodFragment;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.binding.PinEntryBinding;
import app.binding.PagerLayoutBinding;
import app.config.ApiConfig;
import app.core.AppUtil;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.listeners.ActionClickListener;
import app.lootbox.LootBoxCallback;
import app.lootbox.LootBoxJsonRequest;
import app.packages.DialogDismissListener;
import app.packages.LootboxHistoryAdapter;
import app.packages.PackageAdapter2;
import app.packages.PageIndicatorCallback;
import app.packages.PagerClickListener;
import app.packages.WalletAdapter;
import app.store.BuyPackageRequest;
import app.store.PaymentArgs;
import app.store.PaymentCallback;
import app.team.callbacks.HoldingTankFragment;
import app.language2.TextCallback;
import timber.log.Timber;

/**
 * Click listener shared by several adapters and screens; {@link #kind} selects
 * which action runs, {@link #target} is the owner and {@link #payload} the
 * item or state the action works on.
 */
public final class DispatchClickListener implements View.OnClickListener {

	/**
	 * Set only by the constructor that was called; a value without its own case, which is 22 from
	 * the AppUtil constructor, falls into the default link-opening branch.
	 */
	public final int kind;
	/**
	 * onClick casts this to the type its kind expects; each constructor pairs the kind with the
	 * matching static type, which keeps those casts valid.
	 */
	public final Object target;
	/**
	 * Item or state the action needs, cast in onClick like the target; for kind 23 it holds a
	 * boxed int that the action never reads.
	 */
	public final Object payload;

	/**
	 * Each case casts target and payload, performs its single action and returns at once, so no
	 * case falls through to another.
	 */
	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 0: {
				BonusAdapter bonusAdapter = (BonusAdapter) target;
				BonusesModel bonusesModel = (BonusesModel) payload;
				bonusAdapter.itemClickListener.invoke(bonusesModel);
				return;
			}
			case 1: {
				PackageAdapter packageAdapter = (PackageAdapter) target;
				PackageModel packageModel = (PackageModel) payload;
				packageAdapter.onItemClick.invoke(packageModel);
				return;
			}
			case 2: {
				PackageAdapter packageAdapter = (PackageAdapter) target;
				RecyclerView.ViewHolder viewHolder = (PackageAdapter.PackageViewHolder) payload;
				// Worked example: with row 3 expanded, a tap on row 5 sets expandedPosition to 5
				// and redraws rows 5 and 3; a second tap on row 5 sets it to -1 and redraws row 5
				// collapsed. Both the old and the new position are notified so that the two rows
				// swap state together.
				int previousPosition = packageAdapter.expandedPosition;
				// Tapping the expanded row collapses it, any other row expands instead.
				int newPosition;
				if (previousPosition == viewHolder.getAdapterPosition()) {
					newPosition = -1;
				} else {
					newPosition = viewHolder.getAdapterPosition();
				}
				packageAdapter.expandedPosition = newPosition;
				packageAdapter.notifyItemChanged(newPosition);
				packageAdapter.notifyItemChanged(previousPosition);
				return;
			}
			case 3: {
				EthAddressAdapter ethAddressAdapter = (EthAddressAdapter) target;
				EthAddressItem ethAddressItem = (EthAddressItem) payload;
				TextCallback addressListener = ethAddressAdapter.listener;
				// With no listener attached the tap does nothing; otherwise the numeric id is
				// passed as a string together with the friendly name.
				if (addressListener != null) {
					addressListener.onResult(String.valueOf(ethAddressItem.getId()), ethAddressItem.getFriendlyName());
				}
				return;
			}
			case 4: {
				EthAddressAdapter.AddressViewHolder addressViewHolder = (EthAddressAdapter.AddressViewHolder) target;
				EthAddressAdapter ethAddressAdapter = (EthAddressAdapter) payload;
				// Asks for confirmation before the account changes: YES hands the holder and
				// adapter to DialogClickListener, NO goes to ActionClickListener. Because the
				// dialog cannot be cancelled, one of the two buttons must be pressed.
				MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(addressViewHolder.binding.getRoot().getContext(), R.style.AlertDialogTheme);
				String title = ethAddressAdapter.appUtil.getLocalizedString("GartaZo", R.string.GartaZo);
				alertDialogBuilder.setTitle(title);
				String message = ethAddressAdapter.appUtil.getLocalizedString("Are_you_sure_you_want_to_Change_Account",
						R.string.Are_you_sure_you_want_to_Change_Account) + "?";
				alertDialogBuilder.setMessage(message);
				alertDialogBuilder.setPositiveButton(ethAddressAdapter.appUtil.getLocalizedString("YES", R.string.yes), new DialogClickListener(addressViewHolder, ethAddressAdapter));
				alertDialogBuilder.setNegativeButton(ethAddressAdapter.appUtil.getLocalizedString("NO", R.string.no), new ActionClickListener(addressViewHolder));
				alertDialogBuilder.setCancelable(false);
				alertDialogBuilder.create().show();
				return;
			}
			case 5: {
				DirectMemberAdapter directMemberAdapter = (DirectMemberAdapter) target;
				DirectMemberModel directMemberModel = (DirectMemberModel) payload;
				directMemberAdapter.onItemClick.invoke(directMemberModel);
				return;
			}
			case 6: {
				InviteImageAdapter inviteImageAdapter = (InviteImageAdapter) target;
				InviteImageModel inviteImageModel = (InviteImageModel) payload;
				inviteImageAdapter.onItemClick.invoke(inviteImageModel);
				return;
			}
			case 7: {
				EthAddressAdapter2 ethAddressAdapter2 = (EthAddressAdapter2) target;
				EthAddressItem ethAddressItem = (EthAddressItem) payload;
				ethAddressAdapter2.onItemSelected.invoke(ethAddressItem);
				return;
			}
			case 8: {
				NftCardAdapter nftCardAdapter = (NftCardAdapter) target;
				NFTCardsModel nftCardsModel = (NFTCardsModel) payload;
				nftCardAdapter.onItemClick.invoke(nftCardsModel);
				return;
			}
			case 9: {
				LootboxAdapter lootboxAdapter = (LootboxAdapter) target;
				PackageModel packageModel = (PackageModel) payload;
				lootboxAdapter.onPackageClick.invoke(packageModel);
				return;
			}
			case 10: {
				TemplateAdapter templateAdapter = (TemplateAdapter) target;
				TempleteModel templeteModel = (TempleteModel) payload;
				templateAdapter.onItemClick.invoke(templeteModel);
				return;
			}
			case 11: {
				app.packages.PackageAdapter.GroupHolder holder = (app.packages.PackageAdapter.GroupHolder) target;
				List items = (List) payload;
				// The layout is inflated without a parent and bound by hand: each required child
				// is looked up in turn, and missingId always holds the id being looked up, so the
				// first null lookup falls out of the nesting to the exception that names it.
				View root = LayoutInflater.from(holder.adapter.context).inflate(R.layout.portfolio_mutliple_vp, null, false);
				int missingId = R.id.btn_next;
				ImageFilterView btnNext = (ImageFilterView) ViewBindings.findChildViewById(root, R.id.btn_next);
				if (btnNext != null) {
					missingId = R.id.btn_prev;
					ImageFilterView btnPrev = (ImageFilterView) ViewBindings.findChildViewById(root, R.id.btn_prev);
					if (btnPrev != null) {
						missingId = R.id.iv_close;
						ImageFilterView closeButton = (ImageFilterView) ViewBindings.findChildViewById(root, R.id.iv_close);
						if (closeButton != null) {
							missingId = R.id.left_divider;
							View leftDivider = ViewBindings.findChildViewById(root, R.id.left_divider);
							if (leftDivider != null) {
								missingId = R.id.right_divider;
								View rightDivider = ViewBindings.findChildViewById(root, R.id.right_divider);
								if (rightDivider != null) {
									missingId = R.id.tv_package_title;
									TextView packageTitle = (TextView) ViewBindings.findChildViewById(root, R.id.tv_package_title);
									if (packageTitle != null) {
										missingId = R.id.tv_page_info;
										TextView pageInfo = (TextView) ViewBindings.findChildViewById(root, R.id.tv_page_info);
										if (pageInfo != null) {
											missingId = R.id.vp_gift_vouchers;
											ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(root, R.id.vp_gift_vouchers);
											if (pager != null) {
												PagerLayoutBinding binding = new PagerLayoutBinding((ConstraintLayout) root, btnNext, btnPrev, closeButton,
														leftDivider, rightDivider, packageTitle, pageInfo, pager);
												// Pad the pager's inner list so neighbouring pages peek in at the sides.
												RecyclerView pagerList = (RecyclerView) pager.getChildAt(0);
												int halfPageMargin = holder.adapter.context.getResources()
														.getDimensionPixelOffset(R.dimen.half_page_margin);
												int sidePadding = holder.adapter.context.getResources()
														.getDimensionPixelOffset(R.dimen.peek_offset)
														+ halfPageMargin;
												pagerList.setPadding(sidePadding, 0, sidePadding, 0);
												pagerList.setClipToPadding(false);
												// The first item decides the title, so the list must
												// not be empty. A name equal to SuperGift or
												// SuperPling, ignoring case, gives "MY <name>s" with
												// no amount. A name containing PRO gives "MY $<cash>
												// <name>". Any other name gives "MY $<cash>
												// <name>s", for example "MY $<cash> Basics" for
												// Basic. The cash value is formatted by
												// formatAbsNumber.
												if (!((PortBusinessModel) items.get(0)).getName().equalsIgnoreCase("SuperGift")
														&& !((PortBusinessModel) items.get(0)).getName().equalsIgnoreCase("SuperPling")) {
													if (((PortBusinessModel) items.get(0)).getName().toUpperCase().contains("PRO")) {
														packageTitle.setText(String.format(Locale.getDefault(),
																"%s $%s %s", holder.adapter.stringProvider.getLocalizedString("MY", R.string.my),
																holder.adapter.stringProvider.formatAbsNumber(((PortBusinessModel) items.get(0)).getCash()),
																((PortBusinessModel) items.get(0)).getName()));
													} else {
														packageTitle.setText(String.format(Locale.getDefault(),
																"%s $%s %ss", holder.adapter.stringProvider.getLocalizedString("MY", R.string.my),
																holder.adapter.stringProvider.formatAbsNumber(((PortBusinessModel) items.get(0)).getCash()),
																((PortBusinessModel) items.get(0)).getName()));
													}
												} else {
													packageTitle.setText(String.format(Locale.getDefault(), "%s %ss",
															holder.adapter.stringProvider.getLocalizedString("MY", R.string.my),
															((PortBusinessModel) items.get(0)).getName()));
												}
												pager.setAdapter(holder.new GroupPageAdapter(items, null));
												// Keeping one page laid out on each side gives the
												// peeking neighbours content to show.
												pager.setOffscreenPageLimit(1);
												btnNext.setOnClickListener(new PagerClickListener(binding, 0));
												btnPrev.setOnClickListener(new PagerClickListener(binding, 1));
												// Registered after the adapter is set, so the
												// callback sees the pages of the same items list.
												PageIndicatorCallback pageIndicatorCallback = new PageIndicatorCallback(holder, binding, items);
												pager.registerOnPageChangeCallback(pageIndicatorCallback);
												AlertDialog.Builder builder = new AlertDialog.Builder(holder.adapter.context);
												ConstraintLayout layout = binding.getRoot();
												builder.setView(layout);
												AlertDialog dialog = builder.create();
												closeButton.setOnClickListener(new DialogDismissListener(dialog, 0));
												// ColorDrawable(0) is fully transparent, so only the
												// inflated layout's own background is visible around
												// the pager.
												dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
												dialog.show();
												return;
											}
										}
									}
								}
							}
						}
					}
				}
				// Reached only when one of the lookups above returned null.
				String resourceName = root.getResources().getResourceName(missingId);
				throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
			}
			case 12: {
				PackageAdapter2 packageAdapter2 = (PackageAdapter2) target;
				RecyclerView.ViewHolder viewHolder = (PackageAdapter2.PackageViewHolder) payload;
				// Same toggle as kind 2, applied to PackageAdapter2 and its expandedPosition.
				int previousPosition = packageAdapter2.expandedPosition;
				// Tapping the expanded row collapses it, any other row expands instead.
				int newPosition;
				if (previousPosition == viewHolder.getAdapterPosition()) {
					newPosition = -1;
				} else {
					newPosition = viewHolder.getAdapterPosition();
				}
				packageAdapter2.expandedPosition = newPosition;
				packageAdapter2.notifyItemChanged(newPosition);
				packageAdapter2.notifyItemChanged(previousPosition);
				return;
			}
			case 13: {
				LootboxHistoryAdapter lootboxHistoryAdapter = (LootboxHistoryAdapter) target;
				PackageModel packageModel = (PackageModel) payload;
				lootboxHistoryAdapter.onItemClick.invoke(packageModel);
				return;
			}
			case 14: {
				WalletAdapter walletAdapter = (WalletAdapter) target;
				WalletModel walletModel = (WalletModel) payload;
				walletAdapter.onItemClick.invoke(walletModel);
				return;
			}
			case 15: {
				LevelFrag levelFrag = (LevelFrag) target;
				PersonalTeamDetailsModel details = (PersonalTeamDetailsModel) payload;
				// Example: sponsor name N with code C gives "N\nC"; with an empty or null name
				// only "C" is copied.
				String sponsor = !TextUtils.isEmpty(details.getSponsorName())
						? details.getSponsorName() + "\n" + details.getSponsorReferralCode() : details.getSponsorReferralCode();
				((ClipboardManager) levelFrag.requireContext().getSystemService("clipboard"))
						.setPrimaryClip(ClipData.newPlainText("Copied Sponsor", sponsor));
				// The toast uses the application context, so it does not depend on the fragment's
				// own context.
				Toast.makeText(levelFrag.requireContext().getApplicationContext(), "Sponsor Copied Successfully!", Toast.LENGTH_LONG).show();
				return;
			}
			case 16: {
				PersonalTeam personalTeam = (PersonalTeam) target;
				FragmentTransaction pendingTransaction = (FragmentTransaction) payload;
				FragmentManager manager = personalTeam.getChildFragmentManager();
				FragmentTransaction transaction = manager.beginTransaction();
				// Any dialog already shown under the tag holdingTankMore has its removal queued on
				// the transaction passed in; the new HoldingTankFragment is then shown under the
				// same tag through a new transaction from the child manager.
				Fragment previous = personalTeam.getChildFragmentManager().findFragmentByTag("holdingTankMore");
				if (previous != null) {
					pendingTransaction.remove(previous);
				}
				pendingTransaction.addToBackStack(null);
				new HoldingTankFragment().show(transaction, "holdingTankMore");
				return;
			}
			case 17: {
				VerifyPinFragment verifyPinFragment = (VerifyPinFragment) target;
				PinEntryBinding binding = (PinEntryBinding) payload;
				// hasPin is false while the digits are masked: a tap shows them with the open-eye
				// icon, the next tap masks them again with the closed-eye icon.
				if (!verifyPinFragment.hasPin) {
					binding.eyeIcon.setBackgroundResource(R.drawable.open_eye);
					binding.pinView.setPassword(false);
					verifyPinFragment.hasPin = true;
				} else {
					binding.pinView.setPassword(true);
					binding.eyeIcon.setBackgroundResource(R.drawable.close_eye);
					verifyPinFragment.hasPin = false;
				}
				return;
			}
			case 18: {
				LootBoxNew lootBoxNew = (LootBoxNew) target;
				String packageTypeId = (String) payload;
				// The purchase dialog is dismissed and progress shown before the request is
				// queued; LootBoxCallback kind 5 receives the response and kind 6 the error.
				lootBoxNew.getPurchaseDialog().dismiss();
				lootBoxNew.showProgress(true);
				JSONObject jSONObject = new JSONObject();
				try {
					jSONObject.put("packageType", "AFFILIATE");
					jSONObject.put("packageTypeId", packageTypeId);
					jSONObject.put("packagePaymentType", "CASH");
					jSONObject.put("purchaseType", "POINT_CASH_MIX");
					jSONObject.put("quantity", "1");
					jSONObject.put("reserve", true);
					jSONObject.put("isStore", true);
					jSONObject.put("isUpgrade", lootBoxNew.isUpgrade);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				Timber.Forest.d("buyPackagePayload: " + jSONObject);
				// The user id is read from preferences on every click, so the URL always targets
				// the current stored id.
				String url = ApiConfig.v2Url + "member/package/" + lootBoxNew.getAppUtil().getPref("User_ID", "user_id");
				LootBoxCallback responseListener = new LootBoxCallback(lootBoxNew, 5);
				LootBoxCallback errorListener = new LootBoxCallback(lootBoxNew, 6);
				Request request = new LootBoxJsonRequest(jSONObject, lootBoxNew, url, responseListener, errorListener);
				// Volley's DefaultRetryPolicy: the first attempt times out at 60000 ms and there
				// is one retry; with a multiplier of 1.0 the retry's timeout grows to 120000 ms.
				request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0F));
				lootBoxNew.getRequestQueue().add(request);
				return;
			}
			case 19: {
				TransferFrag transferFrag = (TransferFrag) target;
				AlertDialog dialog = (AlertDialog) payload;
				// Passing false keeps balance_frag on the back stack and removes only the screens
				// above it; the dialog is dismissed afterwards.
				NavHostFragment.findNavController(transferFrag).popBackStack(R.id.balance_frag, false);
				dialog.dismiss();
				return;
			}
			case 20: {
				BlackProfileFragment profileFragment = (BlackProfileFragment) target;
				SettingsResponse settingsResponse = (SettingsResponse) payload;
				// Acts only when the rewards switch reads unchecked at click time; isTwoFaEnabled
				// and emailEnabled are set before the external rewards are checked, in both
				// branches.
				if (!profileFragment.binding.rewardsSwitch.isChecked()) {
					profileFragment.isTwoFaEnabled = true;
					profileFragment.getSettingsViewModel().emailEnabled = false;
					Collection external = settingsResponse.getRewards().getExternal();
					// With no external rewards, the empty-state message and action are shown and
					// the rewards list hidden; otherwise the switch is updated to off and the
					// settings are saved.
					if (external == null || external.isEmpty()) {
						profileFragment.binding.noRewardsMessage.setVisibility(View.VISIBLE);
						profileFragment.binding.noRewardsAction.setVisibility(View.VISIBLE);
						profileFragment.binding.rewardsContainer.setVisibility(View.GONE);
					} else {
						profileFragment.updateRewardsSwitch(false);
						profileFragment.saveRewardSettings();
					}
				}
				return;
			}
			case 21: {
				SelectPaymentMethodFragment selectPaymentMethodFragment = (SelectPaymentMethodFragment) target;
				// Unlike kind 18, packageTypeId comes from the payload's package, while isUpgrade
				// is read from the fragment's own args and reserve from the reserve card's checked
				// state.
				PaymentArgs paymentArgs = (PaymentArgs) payload;
				String packageTypeId = String.valueOf(paymentArgs.getPackage().getId());
				selectPaymentMethodFragment.showProgress(true);
				JSONObject jSONObject = new JSONObject();
				try {
					jSONObject.put("packageType", "AFFILIATE");
					jSONObject.put("packageTypeId", packageTypeId);
					jSONObject.put("packagePaymentType", "CASH");
					jSONObject.put("purchaseType", "CASH");
					jSONObject.put("quantity", "1");
					jSONObject.put("reserve", ((MaterialCardView) selectPaymentMethodFragment.binding.reserveCard).isChecked());
					jSONObject.put("isStore", true);
					jSONObject.put("isUpgrade", selectPaymentMethodFragment.getArgs().getPackage().isUpgrade());
				} catch (JSONException e) {
					e.printStackTrace();
				}
				Timber.Forest.d("buyPackagePayload: " + jSONObject);
				String url = ApiConfig.v2Url + "member/package/" + selectPaymentMethodFragment.getAppUtil().getPref("User_ID", "user_id");
				// PaymentCallback kind 3 handles the response and kind 4 the error; the body, URL
				// and retry policy follow the same pattern as kind 18 except purchaseType CASH.
				PaymentCallback responseListener = new PaymentCallback(selectPaymentMethodFragment, 3);
				PaymentCallback errorListener = new PaymentCallback(selectPaymentMethodFragment, 4);
				Request request = new BuyPackageRequest(jSONObject, selectPaymentMethodFragment, url, responseListener, errorListener);
				request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0F));
				selectPaymentMethodFragment.requestQueue.add(request);
				return;
			}
			case 23: {
				// The close icon (16) and the close button (17) of the team member details
				// dialog both dismiss it.
				LevelFrag levelFrag = (LevelFrag) target;
				// The null check means a tap before the dialog exists does nothing.
				if (levelFrag.teamDetailsDialog != null) {
					levelFrag.teamDetailsDialog.dismiss();
				}
				return;
			}
			default: {
				// Reached for kind 22, which the AppUtil constructor sets, and for any other kind
				// without a case.
				AppUtil appUtil = (AppUtil) target;
				String menuLink = (String) payload;
				// An empty link falls back to the store listing.
				Intent intent = new Intent("android.intent.action.VIEW",
						Uri.parse(menuLink.equals("") ? "market://details?id=com.example.app" : menuLink));
				// startActivity throws when no app can handle the URI; the exception is caught,
				// printed and reported with an error toast instead of crashing.
				try {
					appUtil.context.startActivity(intent);
				} catch (Exception e) {
					e.printStackTrace();
					appUtil.showErrorToast("error");
				}
				return;
			}
		}
	}

	public DispatchClickListener(LevelFrag levelFrag, PersonalTeamDetailsModel details) {
		kind = 15;
		target = levelFrag;
		this.payload = details;
	}

	public DispatchClickListener(PersonalTeam personalTeam, FragmentTransaction transaction) {
		kind = 16;
		target = personalTeam;
		this.payload = transaction;
	}

	public DispatchClickListener(VerifyPinFragment verifyPinFragment, PinEntryBinding binding) {
		kind = 17;
		target = verifyPinFragment;
		this.payload = binding;
	}

	public DispatchClickListener(LootBoxNew lootBoxNew, String packageTypeId) {
		kind = 18;
		target = lootBoxNew;
		this.payload = packageTypeId;
	}

	public DispatchClickListener(TransferFrag transferFrag, AlertDialog dialog) {
		kind = 19;
		target = transferFrag;
		this.payload = dialog;
	}

	public DispatchClickListener(BlackProfileFragment profileFragment, SettingsResponse settingsResponse) {
		kind = 20;
		target = profileFragment;
		this.payload = settingsResponse;
	}

	public DispatchClickListener(SelectPaymentMethodFragment selectPaymentMethodFragment, PaymentArgs paymentArgs) {
		kind = 21;
		target = selectPaymentMethodFragment;
		this.payload = paymentArgs;
	}

	public DispatchClickListener(NftCardAdapter nftCardAdapter, NFTCardsModel model) {
		kind = 8;
		target = nftCardAdapter;
		this.payload = model;
	}

	public DispatchClickListener(LootboxAdapter lootboxAdapter, PackageModel packageModel) {
		kind = 9;
		target = lootboxAdapter;
		this.payload = packageModel;
	}

	public DispatchClickListener(BonusAdapter bonusAdapter, BonusesModel bonusesModel) {
		kind = 0;
		target = bonusAdapter;
		this.payload = bonusesModel;
	}

	/**
	 * Overloads share the adapter type, and the payload type selects the action: an item gives
	 * kind 1, the item callback, and a view holder gives kind 2, the expand toggle.
	 */
	public DispatchClickListener(PackageAdapter packageAdapter, PackageModel packageModel) {
		kind = 1;
		target = packageAdapter;
		this.payload = packageModel;
	}

	public DispatchClickListener(PackageAdapter packageAdapter, PackageAdapter.PackageViewHolder holder) {
		kind = 2;
		target = packageAdapter;
		this.payload = holder;
	}

	/**
	 * The argument order selects the kind: holder first gives kind 4, the confirmation dialog, and
	 * adapter first gives kind 3, the direct listener call.
	 */
	public DispatchClickListener(EthAddressAdapter.AddressViewHolder holder, EthAddressAdapter ethAddressAdapter) {
		kind = 4;
		target = holder;
		this.payload = ethAddressAdapter;
	}

	public DispatchClickListener(EthAddressAdapter ethAddressAdapter, EthAddressItem ethAddressItem) {
		kind = 3;
		target = ethAddressAdapter;
		this.payload = ethAddressItem;
	}

	public DispatchClickListener(DirectMemberAdapter directMemberAdapter, DirectMemberModel directModel) {
		kind = 5;
		target = directMemberAdapter;
		this.payload = directModel;
	}

	public DispatchClickListener(TemplateAdapter templateAdapter, TempleteModel templateModel) {
		kind = 10;
		target = templateAdapter;
		this.payload = templateModel;
	}

	public DispatchClickListener(InviteImageAdapter inviteImageAdapter, InviteImageModel inviteImageModel) {
		kind = 6;
		target = inviteImageAdapter;
		this.payload = inviteImageModel;
	}

	public DispatchClickListener(EthAddressAdapter2 ethAddressAdapter2, EthAddressItem value) {
		kind = 7;
		target = ethAddressAdapter2;
		this.payload = value;
	}

	public DispatchClickListener(app.packages.PackageAdapter.GroupHolder holder, List items) {
		kind = 11;
		target = holder;
		this.payload = items;
	}

	public DispatchClickListener(PackageAdapter2 packageAdapter2, PackageAdapter2.PackageViewHolder holder) {
		kind = 12;
		target = packageAdapter2;
		this.payload = holder;
	}

	public DispatchClickListener(LootboxHistoryAdapter lootboxHistoryAdapter, PackageModel packageModel) {
		kind = 13;
		target = lootboxHistoryAdapter;
		this.payload = packageModel;
	}

	public DispatchClickListener(WalletAdapter walletAdapter, WalletModel walletModel) {
		kind = 14;
		target = walletAdapter;
		this.payload = walletModel;
	}

	/**
	 * Kind 22 has no case of its own, so these listeners run the default branch.
	 */
	public DispatchClickListener(AppUtil appUtil, String menuLink) {
		kind = 22;
		target = appUtil;
		this.payload = menuLink;
	}

	/**
	 * The action value is stored but never read by kind 23, so every listener built here dismisses
	 * the same details dialog.
	 */
	public DispatchClickListener(LevelFrag levelFrag, int action) {
		kind = 23;
		target = levelFrag;
		this.payload = action;
	}
}
