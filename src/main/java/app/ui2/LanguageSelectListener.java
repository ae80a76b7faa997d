/*
 * Applies a language chosen from one of three language lists. Each constructor fixes a kind plus
 * the list adapter, the host screen and the row position. On click, the row at that position is
 * read again, its code, translated name and two-letter alpha are written under LANG_Data with
 * IsManual set to true, and AppConfigLoader is asked to fetch the language for the stored
 * LANG_VNO. The two signup screens also publish the chosen LanguageModel to
 * SignupViewModel.selectedLanguage.
 */
package app.ui2;


import android.content.DialogInterface;

import com.gartazo.models.LanguageModel;
import com.gartazo.viewmodels.SignupViewModel;

import java.util.List;

import app.config2.AppConfigLoader;
import app.core.AppUtil;
import timber.log.Timber;

public final class LanguageSelectListener implements DialogInterface.OnClickListener {

  /**
   * 0, 1 or 2, set only by the constructors; it decides how target and owner are cast in onClick.
   */
  public final int kind;
  /**
   * Adapter for kinds 0 and 2 but the LanguageFragment for kind 1, so the casts in onClick must
   * match the kind.
   */
  public final Object target;
  /**
   * Row position captured when the listener was built; it must still be a valid index into the
   * adapter's list when the click arrives.
   */
  public final int index;
  /**
   * Host screen for kinds 0 and 2, the adapter for kind 1.
   */
  public final Object owner;

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    switch (kind) {
      // Kind 0 serves LanguageDialogFragment and reads from its filteredLanguages list, so the
      // position refers to the filtered rows.
      default: {
        LanguageDialogFragment.LanguageAdapter languageAdapter = (LanguageDialogFragment.LanguageAdapter) target;
        int position = index;
        LanguageDialogFragment dialogFragment = (LanguageDialogFragment) owner;
        // The this$0 and this$1 checks throw at once if either captured object is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(languageAdapter, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogFragment, "this$1");
        Timber.Forest.d(kotlin.jvm.internal.Intrinsics.stringPlus("langcode: ", languageAdapter.filteredLanguages.get(position).getLanguageCode()));
        AppUtil appSettings = dialogFragment.appSettings;
        kotlin.jvm.internal.Intrinsics.checkNotNull(appSettings);
        // These four preference writes happen before the loader is created, so they are already
        // saved when fetchAppLanguage is called.
        appSettings.savePref("LANG_Data", "LANG", languageAdapter.filteredLanguages.get(position).getLanguageCode());
        AppUtil appSettings2 = dialogFragment.appSettings;
        kotlin.jvm.internal.Intrinsics.checkNotNull(appSettings2);
        appSettings2.savePref("LANG_Data", "LANG_Name", languageAdapter.filteredLanguages.get(position).getTranslatedLang());
        AppUtil appSettings3 = dialogFragment.appSettings;
        kotlin.jvm.internal.Intrinsics.checkNotNull(appSettings3);
        appSettings3.savePref("LANG_Data", "alpha", languageAdapter.filteredLanguages.get(position).getAlpha2());
        AppUtil appSettings4 = dialogFragment.appSettings;
        kotlin.jvm.internal.Intrinsics.checkNotNull(appSettings4);
        appSettings4.savePref("LANG_Data", "IsManual", "true");
        androidx.fragment.app.FragmentActivity requireActivity = dialogFragment.requireActivity();
        AppUtil appSettings5 = dialogFragment.appSettings;
        kotlin.jvm.internal.Intrinsics.checkNotNull(appSettings5);
        AppConfigLoader appConfigLoader = new AppConfigLoader(requireActivity, appSettings5);
        AppUtil appSettings6 = dialogFragment.appSettings;
        kotlin.jvm.internal.Intrinsics.checkNotNull(appSettings6);
        // fetchAppLanguage receives the fragment and the LANG_VNO value read from the same
        // LANG_Data store.
        appConfigLoader.fetchAppLanguage(dialogFragment, appSettings6.getPref("LANG_Data", "LANG_VNO"));
        AppUtil appSettings7 = dialogFragment.appSettings;
        kotlin.jvm.internal.Intrinsics.checkNotNull(appSettings7);
        // Keyboard hiding uses the activity, so the fragment must still be attached here;
        // requireActivity throws otherwise.
        appSettings7.hideKeyboard(dialogFragment.requireActivity());
        SignupViewModel signupViewModel = dialogFragment.viewModel;
        kotlin.jvm.internal.Intrinsics.checkNotNull(signupViewModel);
        // setValue must run on the main thread, which holds here because dialog clicks are
        // delivered there.
        signupViewModel.selectedLanguage.setValue(languageAdapter.filteredLanguages.get(position));
        return;
      }
      // Kind 1 serves the LanguageFragment and reads adapter.languages, with no filtering and no
      // view model update.
      case 1: {
        LanguageFragment languageFragment = (LanguageFragment) target;
        LanguageFragment.LanguageAdapter languageAdapter = (LanguageFragment.LanguageAdapter) owner;
        int position = index;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(languageFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(languageAdapter, "this$1");
        // getAppUtil() is called for each write; the values go to the same LANG_Data keys as kind
        // 0.
        languageFragment.getAppUtil().savePref("LANG_Data", "LANG", languageAdapter.languages.get(position).getLanguageCode());
        languageFragment.getAppUtil().savePref("LANG_Data", "LANG_Name", languageAdapter.languages.get(position).getTranslatedLang());
        languageFragment.getAppUtil().savePref("LANG_Data", "alpha", languageAdapter.languages.get(position).getAlpha2());
        languageFragment.getAppUtil().savePref("LANG_Data", "IsManual", "true");
        androidx.fragment.app.FragmentActivity requireActivity = languageFragment.requireActivity();
        AppUtil appSettings = languageFragment.getAppUtil();
        // Unlike the other kinds, this one neither hides the keyboard nor logs the code.
        new AppConfigLoader(requireActivity, appSettings).fetchAppLanguage(languageFragment, languageFragment.getAppUtil().getPref("LANG_Data", "LANG_VNO"));
        return;
      }
      // Kind 2 serves the LanguageDialog, which also writes LANG_PRE_REGISTRATION, LANG_Name_PRE
      // and alpha_pre alongside the normal keys.
      case 2: {
        LanguageDialog.LanguageAdapter languageAdapter = (LanguageDialog.LanguageAdapter) target;
        int position = index;
        LanguageDialog signupLanguageFragment = (LanguageDialog) owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(languageAdapter, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signupLanguageFragment, "this$1");
        Timber.Forest appLogger = Timber.Forest;
        List<LanguageModel> translatedLangsList = languageAdapter.languages;
        // The list is checked before each use, so a null list throws here before any preference is
        // written.
        kotlin.jvm.internal.Intrinsics.checkNotNull(translatedLangsList);
        appLogger.d(kotlin.jvm.internal.Intrinsics.stringPlus("langcode: ", translatedLangsList.get(position).getLanguageCode()));
        AppUtil appUtil = signupLanguageFragment.appUtil;
        kotlin.jvm.internal.Intrinsics.checkNotNull(appUtil);
        List<LanguageModel> translatedLangsList2 = languageAdapter.languages;
        kotlin.jvm.internal.Intrinsics.checkNotNull(translatedLangsList2);
        // Each value is saved twice, once under a plain key and once under a pre-registration key;
        // the code, for example, goes to both LANG_PRE_REGISTRATION and LANG.
        appUtil.savePref("LANG_Data", "LANG_PRE_REGISTRATION", translatedLangsList2.get(position).getLanguageCode());
        AppUtil appUtil2 = signupLanguageFragment.appUtil;
        kotlin.jvm.internal.Intrinsics.checkNotNull(appUtil2);
        List<LanguageModel> translatedLangsList3 = languageAdapter.languages;
        kotlin.jvm.internal.Intrinsics.checkNotNull(translatedLangsList3);
        appUtil2.savePref("LANG_Data", "LANG", translatedLangsList3.get(position).getLanguageCode());
        AppUtil appUtil3 = signupLanguageFragment.appUtil;
        kotlin.jvm.internal.Intrinsics.checkNotNull(appUtil3);
        List<LanguageModel> translatedLangsList4 = languageAdapter.languages;
        kotlin.jvm.internal.Intrinsics.checkNotNull(translatedLangsList4);
        appUtil3.savePref("LANG_Data", "LANG_Name", translatedLangsList4.get(position).getTranslatedLang());
        AppUtil appUtil4 = signupLanguageFragment.appUtil;
        kotlin.jvm.internal.Intrinsics.checkNotNull(appUtil4);
        List<LanguageModel> translatedLangsList5 = languageAdapter.languages;
        kotlin.jvm.internal.Intrinsics.checkNotNull(translatedLangsList5);
        appUtil4.savePref("LANG_Data", "LANG_Name_PRE", translatedLangsList5.get(position).getTranslatedLang());
        AppUtil appUtil5 = signupLanguageFragment.appUtil;
        kotlin.jvm.internal.Intrinsics.checkNotNull(appUtil5);
        List<LanguageModel> translatedLangsList6 = languageAdapter.languages;
        kotlin.jvm.internal.Intrinsics.checkNotNull(translatedLangsList6);
        appUtil5.savePref("LANG_Data", "alpha", translatedLangsList6.get(position).getAlpha2());
        AppUtil appUtil6 = signupLanguageFragment.appUtil;
        kotlin.jvm.internal.Intrinsics.checkNotNull(appUtil6);
        List<LanguageModel> translatedLangsList7 = languageAdapter.languages;
        kotlin.jvm.internal.Intrinsics.checkNotNull(translatedLangsList7);
        appUtil6.savePref("LANG_Data", "alpha_pre", translatedLangsList7.get(position).getAlpha2());
        AppUtil appUtil7 = signupLanguageFragment.appUtil;
        kotlin.jvm.internal.Intrinsics.checkNotNull(appUtil7);
        appUtil7.savePref("LANG_Data", "IsManual", "true");
        androidx.fragment.app.FragmentActivity requireActivity = signupLanguageFragment.requireActivity();
        AppUtil appUtil8 = signupLanguageFragment.appUtil;
        kotlin.jvm.internal.Intrinsics.checkNotNull(appUtil8);
        AppConfigLoader appConfigLoader = new AppConfigLoader(requireActivity, appUtil8);
        AppUtil appUtil9 = signupLanguageFragment.appUtil;
        kotlin.jvm.internal.Intrinsics.checkNotNull(appUtil9);
        // The fetch starts before selectedLanguage is updated, so observers of the view model see
        // the new language after the request begins.
        appConfigLoader.fetchAppLanguage(signupLanguageFragment, appUtil9.getPref("LANG_Data", "LANG_VNO"));
        SignupViewModel viewModel = signupLanguageFragment.viewModel;
        kotlin.jvm.internal.Intrinsics.checkNotNull(viewModel);
        androidx.lifecycle.MutableLiveData selectedLanguage = viewModel.selectedLanguage;
        List<LanguageModel> translatedLangsList8 = languageAdapter.languages;
        kotlin.jvm.internal.Intrinsics.checkNotNull(translatedLangsList8);
        selectedLanguage.setValue(translatedLangsList8.get(position));
      }
    }
  }

  /**
   * Builds a kind 1 listener. The argument order differs from the other constructors, with the
   * fragment first.
   */
  public LanguageSelectListener(LanguageFragment languageFragment, LanguageFragment.LanguageAdapter languageAdapter, int n) {
    this.kind = 1;
    this.target = languageFragment;
    this.owner = languageAdapter;
    this.index = n;
  }
  /**
   * Builds a kind 2 listener for the signup language dialog.
   */
  public LanguageSelectListener(LanguageDialog.LanguageAdapter languageAdapter, int n, LanguageDialog signupLanguageFragment) {
    this.kind = 2;
    this.target = languageAdapter;
    this.index = n;
    this.owner = signupLanguageFragment;
  }
  /**
   * Builds a kind 0 listener for the language dialog fragment.
   */
  public LanguageSelectListener(LanguageDialogFragment.LanguageAdapter languageAdapter, int n, LanguageDialogFragment languageDialogFragment) {
    this.kind = 0;
    this.target = languageAdapter;
    this.index = n;
    this.owner = languageDialogFragment;
  }
}
