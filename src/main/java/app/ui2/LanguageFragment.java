/*
 * Dialog fragment that shows a list of languages fetched through LanguageViewModel. onCreateView
 * binds the layout by hand and localizes the title. When a network connection exists, it observes
 * the language list; the observer and the row click handler are separate classes. LanguageAdapter
 * renders each entry as a tappable row and rebinds the close button. onCancel reports a "LANG"
 * result with isUpdated set to true to the parent fragment manager and dismisses the dialog.
 * appUtil must be injected before the view is created.
 */
package app.ui2;


import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CountryListSettingBinding;
import app.core.AppUtil;
import app.core.NetworkUtils;
import app.language2.LanguageCallback;
import app.viewmodel.LanguageViewModel;
import com.gartazo.R;
import com.gartazo.models.LanguageModel;

import java.util.ArrayList;
import java.util.List;

public final class LanguageFragment extends HiltDialogFragment implements LanguageCallback {
   public AppUtil appUtil;
   public androidx.appcompat.app.AlertDialog dialog;
   public androidx.appcompat.app.AlertDialog.Builder dialogBuilder;
   /**
    * Lazily creates a LanguageViewModel scoped to this fragment's own view-model store on the
    * first getValue.
    */
   public final kotlin.Lazy viewModel$delegate;
   public CountryListSettingBinding binding;
   public static final int DEFAULT_POSITION = 0;

   public LanguageFragment() {
      new ArrayList<>();
      FragmentProvider fragmentProvider = new FragmentProvider(this);
      // The producer chain FragmentProvider then ViewModelStoreProvider yields this fragment's
      // store. Creation extras are read from this fragment when the model is first built, not at
      // construction.
      this.viewModel$delegate = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LanguageViewModel.class), new ViewModelStoreProvider(fragmentProvider), () -> this.getDefaultViewModelCreationExtras(), null);
   }

   /**
    * Throws instead of returning null when appUtil has not been set yet.
    */
   public final AppUtil getAppUtil() {
      AppUtil util = this.appUtil;
      if (util != null) {
         return util;
      } else {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appUtil");
         throw null;
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Touches outside the dialog do not dismiss it, and the window background becomes
      // R.color.trans.
      Dialog shownDialog = this.getDialog();
      if (shownDialog != null) {
         shownDialog.setCanceledOnTouchOutside(false);
      }

      shownDialog = this.getDialog();
      if (shownDialog != null) {
         Window window = shownDialog.getWindow();
         if (window != null) {
            window.setBackgroundDrawableResource(R.color.trans);
         }
      }

      // Inflated without a parent. The layout's root must be a RelativeLayout for the binding cast
      // below.
      View view = inflater.inflate(R.layout.fragment_language, null, false);
      // Tracks the view being looked up so a missing one can be reported by name
      int missingId = R.id.choose_lang;
      TextView chooseLangView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.choose_lang);
      if (chooseLangView != null) {
         missingId = R.id.click_can;
         ImageView cancelView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.click_can);
         if (cancelView != null) {
            missingId = R.id.rec;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rec);
            if (recyclerView != null) {
               this.binding = new CountryListSettingBinding((RelativeLayout) view, chooseLangView, cancelView, recyclerView);
               chooseLangView.setText(this.getAppUtil().getLocalizedString("ChooseYourLanguage", R.string.ChooseYourLanguage));
               // Connection type 0 means offline: no observer is registered and an error toast
               // keyed "internet" is shown.
               if (NetworkUtils.getConnectionType(this.requireContext()) != 0) {
                  LiveData languages = ((LanguageViewModel) this.viewModel$delegate.getValue()).getLanguages();
                  if (languages != null) {
                     // Observation is tied to the view lifecycle, so updates stop once the view is
                     // destroyed. A null LiveData skips observation.
                     languages.observe(this.getViewLifecycleOwner(), new ResponseHandler(this));
                  }
               } else {
                  this.getAppUtil().showErrorToast("internet");
               }

               CountryListSettingBinding current = this.binding;
               if (current == null) {
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               // Kind 0 is the close action, set before any rows exist. Binding any row later
               // replaces it with kind 1.
               FragmentClickListener clickListener = new FragmentClickListener(this, 0);
               ((ImageView) current.cancelButton).setOnClickListener(clickListener);
               current = this.binding;
               if (current == null) {
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               RelativeLayout root = (RelativeLayout) current.root;
               kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "binding.root");
               return root;
            }
         }
      }

      // Reached only when one of the three lookups failed. The message carries the resource name
      // of that view.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public void onLanguagesLoaded(String message, List<LanguageModel> languages) {
      LanguageCallback.DefaultImpls.onLanguagesLoaded(this, message, languages);
   }

   @Override
   public void onCancel() {
      // Shows a long toast, sends a "LANG" result whose bundle maps isUpdated to true, dismisses
      // the dialog and then reloads the title through AppUtil. binding must exist, so this throws
      // if called before onCreateView.
      Toast.makeText(this.requireContext(), this.getString(R.string.language_updated), 1).show();
      FragmentManager manager = this.getParentFragmentManager();
      kotlin.Pair[] results = new kotlin.Pair[1];
      Boolean updated = Boolean.TRUE;
      results[0] = new kotlin.Pair<>("isUpdated", updated);
      manager.setFragmentResult("LANG", androidx.core.os.BundleKt.bundleOf(results));
      this.dismiss();
      CountryListSettingBinding current = this.binding;
      if (current == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else {
         String title = this.getAppUtil().getLocalizedString("ChooseYourLanguage", R.string.ChooseYourLanguage);
         ((TextView) current.titleText).setText(title);
      }
   }

   /**
    * Adapter over the fetched language list. It holds the list as passed, and the list's size is
    * the row count.
    */
   public final class LanguageAdapter extends RecyclerView.Adapter {

      public final List<LanguageModel> languages;

      public LanguageAdapter(List<LanguageModel> languages) {
         this.languages = languages;
      }

      @Override
      public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lang_item, parent, false);
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "v");
         return new LanguageViewHolder(view);
      }

      @Override
      public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
         LanguageViewHolder holder = (LanguageViewHolder) viewHolder;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
         // For example, translated "Deutsch" with language "German" shows as "Deutsch (German)".
         String label = this.languages.get(position).getTranslatedLang() + " (" + this.languages.get(position).getLanguage() + ")";
         holder.nameText.setText(label);
         LinearLayout clickArea = holder.clickArea;
         LanguageFragment fragment = LanguageFragment.this;
         // Each row's click handler gets this adapter, the row position and the fragment.
         clickArea.setOnClickListener(new app.ui.ClickHandler(this, position, fragment));
         LanguageFragment owner = LanguageFragment.this;
         // Every bind sets the close button listener to kind 1 on the fragment's binding. It
         // throws if the binding is missing.
         CountryListSettingBinding current = owner.binding;
         if (current == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         ((ImageView) current.cancelButton).setOnClickListener(new FragmentClickListener(owner, 1));
      }

      @Override
      public int getItemCount() {
         return this.languages.size();
      }

      /**
       * Keeps the row's label and click area. Both ids must exist in lang_item, or the constructor
       * throws.
       */
      public final class LanguageViewHolder extends RecyclerView.ViewHolder {
         public final TextView nameText;
         public final LinearLayout clickArea;

         public LanguageViewHolder(View itemView) {
            super(itemView);
            View langView = itemView.findViewById(R.id.lang);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(langView, "itemView.findViewById(R.id.lang)");
            this.nameText = (TextView) langView;
            View clickView = itemView.findViewById(R.id.click);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(clickView, "itemView.findViewById(R.id.click)");
            this.clickArea = (LinearLayout) clickView;
         }
      }
   }
}
