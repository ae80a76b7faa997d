/*
 * Turns one click into one of 25 actions, picked by the kind each constructor fixes alongside its
 * target; onClick switches on kind and casts target back to the matching type. Ten screen targets
 * (kinds 9, 10, 13, 17 to 19 and 21 to 24) open the profile destination with slide animations and
 * pass the current destination id under lastDestination. Most other kinds dismiss a dialog,
 * fragment or popup, or pop the activity's fragment back stack. The rest run the NFT adapter's
 * callback, start a two-factor request from settings, ask to change the PIN, return a chosen
 * avatar, clear a PIN field or mark one placement row selected.
 */
package app.listeners;


import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavController;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.gartazo.R;
import com.gartazo.activity.MainActivity;
import com.gartazo.models.TwoFaModel;
import com.gartazo.ui.binary.BinaryConnection;
import com.gartazo.ui.bonuses.BonusesFragment;
import com.gartazo.ui.direct.UserSpecificBonuses;
import com.gartazo.ui.login_signup.BattleRoyaleGallery;
import com.gartazo.ui.login_signup.PinLoginFragment;
import com.gartazo.ui.matching.GenerationFragment;
import com.gartazo.ui.matching.MatchingSecondFragment;
import com.gartazo.ui.my_account.my_wallet.WalletFragment;
import com.gartazo.ui.my_account.settings.Settings;
import com.gartazo.ui.nft.CardsExtended;
import com.gartazo.ui.nft.NFTCardsFragment;
import com.gartazo.ui.pool.PoolAnalytics;
import com.gartazo.ui.transfer.TransferFragment;

import app.binding.PinEntryBinding;
import app.core.ApiRepository;
import app.packages.NftAdapter;
import app.settings.SettingsObserver2;
import app.team.callbacks.HoldingTankFragment;
import app.ui2.BalanceTransactionFragment;
import app.ui2.CountryPickerDialog;
import app.ui2.CountryPickerFrag;
import app.ui2.DismissDialogListener;
import app.ui2.DownlineFragment;
import app.ui2.LanguageDialog;
import app.ui2.PlacementSettingsFragment;
import app.ui2.TransactionsDialogFragment;

import twofa.TwoFARepository;
import app.config.ApiConfig;

import java.util.Iterator;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher
  implements android.view.View.OnClickListener
{
  /**
   * Selects the branch taken in onClick. It is final and set only by a constructor, so it stays
   * between 0 and 24 for the listener's whole life.
   */
  public final int kind;
  /**
   * The object the click acts on. Its runtime type always matches kind, which is what lets the
   * casts in onClick succeed.
   */
  public final Object target;
  
  /**
   * Each constructor pairs one target type with its own kind value. A new target type needs a new
   * constructor, an unused kind and a matching case in onClick, or its clicks fall into the
   * default branch and fail the cast.
   */
  public ClickDispatcher(MainActivity target)
  {
    this.kind = 0;
    this.target = target;
  }
  
  public ClickDispatcher(NftAdapter target)
  {
    this.kind = 1;
    this.target = target;
  }
  
  public ClickDispatcher(TransactionsDialogFragment target)
  {
    this.kind = 2;
    this.target = target;
  }
  
  public ClickDispatcher(BalanceTransactionFragment target)
  {
    this.kind = 3;
    this.target = target;
  }
  
  public ClickDispatcher(CountryPickerFrag target)
  {
    this.kind = 4;
    this.target = target;
  }
  
  public ClickDispatcher(CountryPickerDialog target)
  {
    this.kind = 5;
    this.target = target;
  }
  
  public ClickDispatcher(DownlineFragment target)
  {
    this.kind = 6;
    this.target = target;
  }
  
  public ClickDispatcher(LanguageDialog target)
  {
    this.kind = 7;
    this.target = target;
  }
  
  public ClickDispatcher(PlacementSettingsFragment.PlacementAdapter.PlacementViewHolder target)
  {
    this.kind = 8;
    this.target = target;
  }
  
  public ClickDispatcher(BinaryConnection target)
  {
    this.kind = 9;
    this.target = target;
  }
  
  public ClickDispatcher(BonusesFragment target)
  {
    this.kind = 10;
    this.target = target;
  }
  
  public ClickDispatcher(HoldingTankFragment target)
  {
    this.kind = 11;
    this.target = target;
  }
  
  /**
   * Kind 12 takes a plain PopupWindow, so the same listener class can close any popup it is
   * attached to.
   */
  public ClickDispatcher(PopupWindow target)
  {
    this.kind = 12;
    this.target = target;
  }
  
  public ClickDispatcher(UserSpecificBonuses target)
  {
    this.kind = 13;
    this.target = target;
  }
  
  public ClickDispatcher(BattleRoyaleGallery target)
  {
    this.kind = 14;
    this.target = target;
  }
  
  public ClickDispatcher(PinLoginFragment target)
  {
    this.kind = 15;
    this.target = target;
  }
  
  public ClickDispatcher(PinEntryBinding target)
  {
    this.kind = 16;
    this.target = target;
  }
  
  public ClickDispatcher(GenerationFragment target)
  {
    this.kind = 17;
    this.target = target;
  }
  
  public ClickDispatcher(MatchingSecondFragment target)
  {
    this.kind = 18;
    this.target = target;
  }
  
  public ClickDispatcher(WalletFragment target)
  {
    this.kind = 19;
    this.target = target;
  }
  
  public ClickDispatcher(Settings target)
  {
    this.kind = 20;
    this.target = target;
  }
  
  public ClickDispatcher(CardsExtended target)
  {
    this.kind = 21;
    this.target = target;
  }
  
  public ClickDispatcher(NFTCardsFragment target)
  {
    this.kind = 22;
    this.target = target;
  }
  
  public ClickDispatcher(PoolAnalytics target)
  {
    this.kind = 23;
    this.target = target;
  }
  
  /**
   * Kind 24 has no case label of its own; the default branch handles it.
   */
  public ClickDispatcher(TransferFragment target)
  {
    this.kind = 24;
    this.target = target;
  }
  
  @Override
  public final void onClick(View view)
  {
    // A listener only ever reaches the branch for its own target, and every branch returns
    // straight after its action, so no two actions run on one click.
    switch (this.kind)
    {
    // Reached only for kind 24, because every constructor sets a kind from 0 to 24 and the others
    // all have labels; the target here is therefore a TransferFragment.
    default: 
    {
      TransferFragment fragment = (TransferFragment) this.target;
      // Throws before any navigation if the target is null.
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Bundle bundle = new Bundle();
      // The controller is found from the fragment's place under a NavHostFragment; a fragment
      // outside one makes this throw instead of navigating.
      NavController controller = NavHostFragment.findNavController(fragment);
      Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
      NavDestination destination = controller.getCurrentDestination();
      // Fails fast if the controller has no current destination, so navigation never runs without
      // a lastDestination value.
      Intrinsics.checkNotNull(destination);
      // The profile destination gets the id of the screen it was opened from through its arguments
      // bundle.
      bundle.putInt("lastDestination", destination.getId());
      // Launch single top is off, so a new profile entry is pushed even if one is already on top.
      // It slides in from the right and the current screen slides out left; popping plays the
      // reverse pair.
      NavOptions options = new NavOptions.Builder().setLaunchSingleTop(false).setPopUpTo(-1, false).setEnterAnim(R.anim.slide_in_right).setExitAnim(R.anim.slide_out_left).setPopEnterAnim(R.anim.slide_in_left).setPopExitAnim(R.anim.slide_out_right).build();
      NavController navController = NavHostFragment.findNavController(fragment);
      Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
      // Pushes the profile destination onto the back stack, so pressing back returns to the screen
      // that was clicked.
      navController.navigate(R.id.blackProfileFragment, bundle, options);
      return;
    }
    // Pool analytics uses the same profile navigation as the default branch; only the cast type
    // differs.
    case 23: 
    {
      PoolAnalytics fragment = (PoolAnalytics) this.target;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Bundle bundle = new Bundle();
      NavController controller = NavHostFragment.findNavController(fragment);
      Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
      NavDestination destination = controller.getCurrentDestination();
      Intrinsics.checkNotNull(destination);
      bundle.putInt("lastDestination", destination.getId());
      NavOptions options = new NavOptions.Builder().setLaunchSingleTop(false).setPopUpTo(-1, false).setEnterAnim(R.anim.slide_in_right).setExitAnim(R.anim.slide_out_left).setPopEnterAnim(R.anim.slide_in_left).setPopExitAnim(R.anim.slide_out_right).build();
      NavController navController = NavHostFragment.findNavController(fragment);
      Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
      navController.navigate(R.id.blackProfileFragment, bundle, options);
      return;
    }
    // Profile navigation from the NFT cards list, identical in steps to the default branch.
    case 22: 
    {
      NFTCardsFragment fragment = (NFTCardsFragment) this.target;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Bundle bundle = new Bundle();
      NavController controller = NavHostFragment.findNavController(fragment);
      Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
      NavDestination destination = controller.getCurrentDestination();
      Intrinsics.checkNotNull(destination);
      bundle.putInt("lastDestination", destination.getId());
      NavOptions options = new NavOptions.Builder().setLaunchSingleTop(false).setPopUpTo(-1, false).setEnterAnim(R.anim.slide_in_right).setExitAnim(R.anim.slide_out_left).setPopEnterAnim(R.anim.slide_in_left).setPopExitAnim(R.anim.slide_out_right).build();
      NavController navController = NavHostFragment.findNavController(fragment);
      Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
      navController.navigate(R.id.blackProfileFragment, bundle, options);
      return;
    }
    // Profile navigation from the extended cards screen, same steps and options as above.
    case 21: 
    {
      CardsExtended fragment = (CardsExtended) this.target;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Bundle bundle = new Bundle();
      NavController controller = NavHostFragment.findNavController(fragment);
      Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
      NavDestination destination = controller.getCurrentDestination();
      Intrinsics.checkNotNull(destination);
      bundle.putInt("lastDestination", destination.getId());
      NavOptions options = new NavOptions.Builder().setLaunchSingleTop(false).setPopUpTo(-1, false).setEnterAnim(R.anim.slide_in_right).setExitAnim(R.anim.slide_out_left).setPopEnterAnim(R.anim.slide_in_left).setPopExitAnim(R.anim.slide_out_right).build();
      NavController navController = NavHostFragment.findNavController(fragment);
      Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
      navController.navigate(R.id.blackProfileFragment, bundle, options);
      return;
    }
    // Settings does not navigate: the click starts a two-factor request for the settings section
    // and the reply goes to a SettingsObserver2 built with this fragment.
    case 20: 
    {
      Settings settings = (Settings) this.target;
      Intrinsics.checkNotNullParameter(settings, "this$0");
      // The repository comes from the fragment's two-factor view model; requireNonNull makes a
      // missing one fail here, before any request body is built.
      TwoFARepository module = settings.getTwoFaViewModel().apiHolder;
      Objects.requireNonNull(module);
      // The body holds only the section marker below and is the payload of the request made after
      // the try block.
      JSONObject body = new JSONObject();
      try
      {
        // JSONObject.put declares JSONException, hence the try. If it were thrown, the error is
        // only printed and the request is still sent with whatever the body holds.
        body.put("sectionType", "SETTING");
      }
      catch (JSONException e)
      {
        e.printStackTrace();
      }
      ((ApiRepository) module.client).request(2, ApiConfig.TWO_FA, body, TwoFaModel.class).observe(settings.getViewLifecycleOwner(), new SettingsObserver2(settings, 4));
      return;
    }
    // Profile navigation from the wallet screen, same steps as the default branch.
    case 19: 
    {
      WalletFragment fragment = (WalletFragment) this.target;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Bundle bundle = new Bundle();
      NavController controller = NavHostFragment.findNavController(fragment);
      Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
      NavDestination destination = controller.getCurrentDestination();
      Intrinsics.checkNotNull(destination);
      bundle.putInt("lastDestination", destination.getId());
      NavOptions options = new NavOptions.Builder().setLaunchSingleTop(false).setPopUpTo(-1, false).setEnterAnim(R.anim.slide_in_right).setExitAnim(R.anim.slide_out_left).setPopEnterAnim(R.anim.slide_in_left).setPopExitAnim(R.anim.slide_out_right).build();
      NavController navController = NavHostFragment.findNavController(fragment);
      Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
      navController.navigate(R.id.blackProfileFragment, bundle, options);
      return;
    }
    // Profile navigation from the second matching screen, same steps as the default branch.
    case 18: 
    {
      MatchingSecondFragment fragment = (MatchingSecondFragment) this.target;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Bundle bundle = new Bundle();
      NavController controller = NavHostFragment.findNavController(fragment);
      Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
      NavDestination destination = controller.getCurrentDestination();
      Intrinsics.checkNotNull(destination);
      bundle.putInt("lastDestination", destination.getId());
      NavOptions options = new NavOptions.Builder().setLaunchSingleTop(false).setPopUpTo(-1, false).setEnterAnim(R.anim.slide_in_right).setExitAnim(R.anim.slide_out_left).setPopEnterAnim(R.anim.slide_in_left).setPopExitAnim(R.anim.slide_out_right).build();
      NavController navController = NavHostFragment.findNavController(fragment);
      Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
      navController.navigate(R.id.blackProfileFragment, bundle, options);
      return;
    }
    // Profile navigation from the generation screen, same steps as the default branch.
    case 17: 
    {
      GenerationFragment fragment = (GenerationFragment) this.target;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Bundle bundle = new Bundle();
      NavController controller = NavHostFragment.findNavController(fragment);
      Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
      NavDestination destination = controller.getCurrentDestination();
      Intrinsics.checkNotNull(destination);
      bundle.putInt("lastDestination", destination.getId());
      NavOptions options = new NavOptions.Builder().setLaunchSingleTop(false).setPopUpTo(-1, false).setEnterAnim(R.anim.slide_in_right).setExitAnim(R.anim.slide_out_left).setPopEnterAnim(R.anim.slide_in_left).setPopExitAnim(R.anim.slide_out_right).build();
      NavController navController = NavHostFragment.findNavController(fragment);
      Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
      navController.navigate(R.id.blackProfileFragment, bundle, options);
      return;
    }
    case 16: 
    {
      // The target here is a view binding rather than a screen.
      PinEntryBinding binding = (PinEntryBinding) this.target;
      Intrinsics.checkNotNullParameter(binding, "$binding");
      // Clears whatever has been typed into the PIN field.
      binding.pinView.clearValue();
      return;
    }
    case 15: 
    {
      PinLoginFragment fragment = (PinLoginFragment) this.target;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // Each click builds a fresh builder with the app's alert dialog theme and stores it on the
      // fragment, replacing any earlier one.
      AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext(), R.style.AlertDialogTheme);
      fragment.dialogBuilder = builder;
      String text;
      // Prefer the localized text stored under LANG_Data, fall back to the bundled resource
      if (Intrinsics.areEqual(fragment.getAppUtil().getPref("LANG_Data", "GartaZo"), "")) {
        text = fragment.getString(R.string.GartaZo);
      } else {
        text = fragment.getAppUtil().getString("LANG_Data", "GartaZo");
      }
      // The title uses the text chosen just above: the stored LANG_Data value, or the bundled
      // string when the stored value is empty.
      builder.setTitle(text);
      // Every later step reads the builder back from the fragment field and checks it is not null,
      // so the dialog is always built from whatever that field holds.
      builder = fragment.dialogBuilder;
      Intrinsics.checkNotNull(builder);
      // The message follows the same stored-or-bundled choice as the title.
      if (Intrinsics.areEqual(fragment.getAppUtil().getPref("LANG_Data", "Do_you_want_to_change_your_pin"), "")) {
        text = fragment.getString(R.string.Do_you_want_to_change_your_pin);
      } else {
        text = fragment.getAppUtil().getString("LANG_Data", "Do_you_want_to_change_your_pin");
      }
      // A question mark is appended to whichever text was chosen.
      builder.setMessage(Intrinsics.stringPlus(text, "?"));
      builder = fragment.dialogBuilder;
      Intrinsics.checkNotNull(builder);
      // Yes is handled by a ChangePinConfirmListener holding this fragment; No uses the shared
      // DISMISS_PIN listener.
      builder.setPositiveButton(fragment.getString(R.string.yes), new ChangePinConfirmListener(fragment));
      builder = fragment.dialogBuilder;
      Intrinsics.checkNotNull(builder);
      builder.setNegativeButton(fragment.getString(R.string.no), DismissDialogListener.DISMISS_PIN);
      builder = fragment.dialogBuilder;
      Intrinsics.checkNotNull(builder);
      // The dialog is created and shown at once. The fragment keeps only the builder, not the
      // dialog.
      Dialog dialog = builder.create();
      Intrinsics.checkNotNull(dialog);
      dialog.show();
      return;
    }
    case 14: 
    {
      BattleRoyaleGallery gallery = (BattleRoyaleGallery) this.target;
      Intrinsics.checkNotNullParameter(gallery, "this$0");
      // With no image chosen yet, the click does nothing and the gallery stays open.
      String selectedImage = gallery.selectedImage;
      if (selectedImage == null) {
        return;
      }
      NavController controller = NavHostFragment.findNavController(gallery);
      Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
      // Hand the chosen avatar to the previous non-graph back stack entry, then go back
      Iterator<NavBackStackEntry> iterator = new java.util.ArrayDeque<>(controller.getCurrentBackStack().getValue()).descendingIterator();
      // The top entry is the gallery itself, so it is skipped.
      if (iterator.hasNext()) {
        iterator.next();
      }
      NavBackStackEntry previousEntry = null;
      while (iterator.hasNext())
      {
        NavBackStackEntry entry = iterator.next();
        // Graph entries hold no screen state, so the first entry below the gallery that is not a
        // NavGraph is taken. For example, the stack [graph, home, profile, gallery] yields
        // profile.
        if (!(entry.getDestination() instanceof NavGraph))
        {
          previousEntry = entry;
          break;
        }
      }
      if (previousEntry != null)
      {
        SavedStateHandle savedState = previousEntry.getSavedStateHandle();
        if (savedState != null) {
          // The chosen image is stored under avatar in that entry's saved state, where that screen
          // can read it once it is back on top.
          savedState.set("avatar", selectedImage);
        }
      }
      NavController navController = NavHostFragment.findNavController(gallery);
      Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
      // Popping happens after the saved state is set, so the previous screen already has the value
      // when it returns to the top.
      navController.popBackStack();
      return;
    }
    // Profile navigation from the user bonuses screen, same steps as the default branch.
    case 13: 
    {
      UserSpecificBonuses fragment = (UserSpecificBonuses) this.target;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Bundle bundle = new Bundle();
      NavController controller = NavHostFragment.findNavController(fragment);
      Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
      NavDestination destination = controller.getCurrentDestination();
      Intrinsics.checkNotNull(destination);
      bundle.putInt("lastDestination", destination.getId());
      NavOptions options = new NavOptions.Builder().setLaunchSingleTop(false).setPopUpTo(-1, false).setEnterAnim(R.anim.slide_in_right).setExitAnim(R.anim.slide_out_left).setPopEnterAnim(R.anim.slide_in_left).setPopExitAnim(R.anim.slide_out_right).build();
      NavController navController = NavHostFragment.findNavController(fragment);
      Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
      navController.navigate(R.id.blackProfileFragment, bundle, options);
      return;
    }
    // Closes the popup passed to the constructor.
    case 12: 
      ((PopupWindow)this.target).dismiss();
      return;
    case 11: 
    {
      HoldingTankFragment fragment = (HoldingTankFragment) this.target;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // Closes the holding tank fragment from its own button.
      fragment.dismiss();
      return;
    }
    // Profile navigation from the bonuses screen, same steps as the default branch.
    case 10: 
    {
      BonusesFragment fragment = (BonusesFragment) this.target;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Bundle bundle = new Bundle();
      NavController controller = NavHostFragment.findNavController(fragment);
      Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
      NavDestination destination = controller.getCurrentDestination();
      Intrinsics.checkNotNull(destination);
      bundle.putInt("lastDestination", destination.getId());
      NavOptions options = new NavOptions.Builder().setLaunchSingleTop(false).setPopUpTo(-1, false).setEnterAnim(R.anim.slide_in_right).setExitAnim(R.anim.slide_out_left).setPopEnterAnim(R.anim.slide_in_left).setPopExitAnim(R.anim.slide_out_right).build();
      NavController navController = NavHostFragment.findNavController(fragment);
      Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
      navController.navigate(R.id.blackProfileFragment, bundle, options);
      return;
    }
    // Profile navigation from the binary connection screen, same steps as the default branch.
    case 9: 
    {
      BinaryConnection fragment = (BinaryConnection) this.target;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Bundle bundle = new Bundle();
      NavController controller = NavHostFragment.findNavController(fragment);
      Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
      NavDestination destination = controller.getCurrentDestination();
      Intrinsics.checkNotNull(destination);
      bundle.putInt("lastDestination", destination.getId());
      NavOptions options = new NavOptions.Builder().setLaunchSingleTop(false).setPopUpTo(-1, false).setEnterAnim(R.anim.slide_in_right).setExitAnim(R.anim.slide_out_left).setPopEnterAnim(R.anim.slide_in_left).setPopExitAnim(R.anim.slide_out_right).build();
      NavController navController = NavHostFragment.findNavController(fragment);
      Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
      navController.navigate(R.id.blackProfileFragment, bundle, options);
      return;
    }
    case 8: 
    {
      // The holder reaches its adapter through a field, so this branch changes the shared list
      // state and not just one row.
      PlacementSettingsFragment.PlacementAdapter.PlacementViewHolder holder = (PlacementSettingsFragment.PlacementAdapter.PlacementViewHolder)this.target;
      // Select only the clicked item and refresh the list
      holder.adapter.selectedIndex = holder.getBindingAdapterPosition();
      // Marks the clicked position selected and every other item unselected. With 3 items and a
      // click on position 1, the statuses become false, true, false.
      int index = 0;
      while (index < holder.adapter.items.size())
      {
        holder.adapter.items.get(index).setStatus(index == holder.adapter.selectedIndex);
        index += 1;
      }
      // Redraws every row so the row that was selected before also loses its selected look, not
      // only the clicked one.
      holder.adapter.notifyDataSetChanged();
      return;
    }
    case 7: 
    {
      // The language dialog closes itself when its view is clicked.
      LanguageDialog dialog = (LanguageDialog)this.target;
      Intrinsics.checkNotNullParameter(dialog, "this$0");
      dialog.dismiss();
      return;
    }
    case 6: 
      ((DownlineFragment)this.target).dismiss();
      return;
    case 5: 
    {
      // Closes the country picker dialog after a null check on it.
      CountryPickerDialog dialog = (CountryPickerDialog)this.target;
      Intrinsics.checkNotNullParameter(dialog, "this$0");
      dialog.dismiss();
      return;
    }
    case 4: 
      ((CountryPickerFrag)this.target).dismiss();
      return;
    case 3: 
      ((BalanceTransactionFragment)this.target).dismiss();
      return;
    case 2: 
      ((TransactionsDialogFragment)this.target).dismiss();
      return;
    case 1: 
    {
      NftAdapter adapter = (NftAdapter)this.target;
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      // Calls the adapter's stored click callback with no arguments; what it does is decided by
      // whoever set it on the adapter.
      adapter.clickListener.invoke();
      return;
    }
    case 0: 
    {
      // Pop the top entry of the fragment back stack
      FragmentManager manager = ((MainActivity)this.target).getSupportFragmentManager();
      // The pop is queued and runs asynchronously; on an empty back stack it does nothing.
      manager.popBackStack();
      return;
    }
    }
  }
}
