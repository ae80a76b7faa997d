/*
 * Builds the app's shared objects and hands them out through a tree of Hilt components: an
 * application root, an activity-retained level, and per-activity, per-fragment, per-view-model and
 * per-service levels. The root memoizes one PreferencesStore, one Volley RequestQueue and one
 * ApiRepository. Each activity level memoizes one AppUtil built from its Activity, and each
 * fragment level reads both the root's providers and its parent activity's provider. Child
 * components are made through the nested builders, which take their parent components and, for
 * four of the five, require one Android object before build. Injection methods copy provider
 * results straight into fields, and view models are built fresh on each provider call and looked
 * up by fully qualified class name.
 */
package app.config2;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.gartazo.activity.BattleRoyaleActivity;
import com.gartazo.activity.BonusesActivity;
import com.gartazo.activity.LootBoxActivity;
import com.gartazo.activity.MainActivity;
import com.gartazo.activity.MainMenu;
import com.gartazo.activity.MainWalletMenu;
import com.gartazo.activity.Splash;
import com.gartazo.activity.WalletBalanceUI;
import com.gartazo.controller.MyApp;
import com.gartazo.fragment.Balance;
import com.gartazo.fragment.Buy;
import com.gartazo.fragment.BuyToken;
import com.gartazo.fragment.DepositXRP;
import com.gartazo.fragment.Home;
import com.gartazo.fragment.InviteFrag;
import com.gartazo.fragment.MyPerformanceSuperBonus;
import com.gartazo.fragment.PurchaseHistory;
import com.gartazo.fragment.RewardsFrag;
import com.gartazo.fragment.Team;
import com.gartazo.fragment.TopUpMyBalance;
import com.gartazo.fragment.UpLine;
import com.gartazo.fragment.WithdrawFrag;
import com.gartazo.services.FloatingViewService;
import com.gartazo.ui.binary.Binary;
import com.gartazo.ui.binary.BinaryConnection;
import com.gartazo.ui.binary.SpilloverFragment;
import com.gartazo.ui.binary.YourTeam;
import com.gartazo.ui.bonuses.BonusesFragment;
import com.gartazo.ui.business.zenlaren.PerformanceZenlaren;
import com.gartazo.ui.business.zenlaren.SuperFragment;
import com.gartazo.ui.business.team.LevelFrag;
import com.gartazo.ui.business.team.LevelFrag2;
import com.gartazo.ui.business.team.MatchingLevel;
import com.gartazo.ui.business.team.PersonalTeam;
import com.gartazo.ui.deposit.DepositFragment;
import com.gartazo.ui.direct.DirectFragment;
import com.gartazo.ui.direct.UserSpecificBonuses;
import com.gartazo.ui.invite.InviteNewFragment;
import com.gartazo.ui.login_signup.AvatarFragment;
import com.gartazo.ui.login_signup.BattleRoyaleGallery;
import com.gartazo.ui.login_signup.ConnectAccountFragment;
import com.gartazo.ui.login_signup.ConnectEmailFragment;
import com.gartazo.ui.login_signup.EmailFragment;
import com.gartazo.ui.login_signup.EmailLoginFragment;
import com.gartazo.ui.login_signup.EmailNewFragment;
import com.gartazo.ui.login_signup.EmailVerificationFragment;
import com.gartazo.ui.login_signup.ForgotPasswordFragment;
import com.gartazo.ui.login_signup.LoginFragment;
import com.gartazo.ui.login_signup.LoginSignupActivity;
import com.gartazo.ui.login_signup.NameFragment;
import com.gartazo.ui.login_signup.NameProfileFragment;
import com.gartazo.ui.login_signup.OnBoardingActivity;
import com.gartazo.ui.login_signup.OtpVerification;
import com.gartazo.ui.login_signup.PinFragment;
import com.gartazo.ui.login_signup.PinLoginFragment;
import com.gartazo.ui.login_signup.ReferralCodeFragment;
import com.gartazo.ui.login_signup.ReferralFragment;
import com.gartazo.ui.login_signup.RegistrationFragment;
import com.gartazo.ui.login_signup.ResetPasswordFragment;
import com.gartazo.ui.login_signup.SetPasswordEmail;
import com.gartazo.ui.login_signup.SetPasswordFragment;
import com.gartazo.ui.login_signup.SocialFragment;
import com.gartazo.ui.login_signup.Username;
import com.gartazo.ui.login_signup.UsernameFragment;
import com.gartazo.ui.login_signup.VerifyEmailFragment;
import com.gartazo.ui.login_signup.VerifyPinFragment;
import com.gartazo.ui.lootbox.LootBoxNew;
import com.gartazo.ui.matching.GenerationFragment;
import com.gartazo.ui.matching.MatchingFragment;
import com.gartazo.ui.matching.MatchingSecondFragment;
import com.gartazo.ui.my_account.balances.BalanceFragment;
import com.gartazo.ui.my_account.balances.BalanceShow;
import com.gartazo.ui.my_account.balances.TransferFrag;
import com.gartazo.ui.my_account.my_wallet.Portfolio;
import com.gartazo.ui.my_account.my_wallet.ReleaseSchedule;
import com.gartazo.ui.my_account.my_wallet.WalletFragment;
import com.gartazo.ui.my_account.my_wallet.WithdrawToken;
import com.gartazo.ui.my_account.settings.Settings;
import com.gartazo.ui.nft.CardsExtended;
import com.gartazo.ui.nft.NFTCardsFragment;
import com.gartazo.ui.pool.PoolAnalytics;
import com.gartazo.ui.pool.PoolFragment;
import com.gartazo.ui.profile.BlackProfileFragment;
import com.gartazo.ui.receipt.ReceiptFragment;
import com.gartazo.ui.store.buy.AffiliatedPackages;
import com.gartazo.ui.store.buy.SelectPaymentMethodFragment;
import com.gartazo.ui.token.TokenFragment;
import com.gartazo.ui.transfer.FriendsFragment;
import com.gartazo.ui.transfer.TransferEditFragment;
import com.gartazo.ui.transfer.TransferFragment;
import com.gartazo.ui.two_fa.NewTwofaVerification;
import com.gartazo.ui.two_fa.OnBoardingTwoFa;
import com.gartazo.ui.two_fa.TwoFaVerification;
import com.gartazo.ui.two_fa.VerificationFragment;
import com.gartazo.ui.withdraw.BottomWithdrawFragment;
import com.gartazo.ui.withdraw.BottomWithdrawUSDCFragment;
import com.gartazo.ui.withdraw.WithdrawEditFragment;
import com.gartazo.ui.withdraw.WithdrawFragment;
import com.gartazo.viewmodels.LoginViewModel;
import com.gartazo.viewmodels.PersonalTeamViewModel;
import com.gartazo.viewmodels.SettingsViewModel;
import com.gartazo.viewmodels.SignupViewModel;
import com.gartazo.viewmodels.TwoFAViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import pages.HistoryPage;
import pages.ListPage;
import pages.OverviewPage;
import app.settings.SecurityFragment;

import panels.DetailsPanel;
import panels.InfoPanel;

import popups.OptionsPopup;

import repository.AccountRepository;
import repository.PersonalTeamRepository;

import sheets.AccountSheet;
import sheets.ConfirmSheet;
import app.ui2.CreditBoostFragment;
import app.ui2.DownlineFragment;
import app.ui2.EditReferralCodeFragment;
import app.ui2.ExternalWalletDialog;
import sheets.InfoSheet;
import app.ui2.LanguageDialog;
import app.ui2.LanguageFragment;
import sheets.MessageSheet;
import app.ui2.PlacementSettingsFragment;
import sheets.ProfileSheet;
import app.ui2.ServerErrorFragment;
import app.ui2.BalanceTransactionFragment;
import app.ui2.TransactionsDialogFragment;
import app.ui2.BattleRoyaleFragment;
import app.ui2.LanguageDialogFragment;
import app.ui2.CountryPickerDialog;
import app.ui2.CountryPickerFrag;
import app.zenlaren.ui.NotQualifiedFragment;
import app.zenlaren.ui.QualifiedFragment;
import app.team.callbacks.HoldingTankFragment;
import app.nft.NftCardsFragment;
import app.settings.AccountEditFragment;
import app.settings.MyPreferencesFragment;
import app.settings.MyProfileFragment;
import sheets.SettingsSheet;

import tabs.StatusTab;

import twofa.TwoFARepository;

import app.core.ApiRepository;
import app.core.AppUtil;
import app.core.PreferencesStore;

/**
 * Root component holding the three app-wide providers; the nested activity, fragment, view-model
 * and service components read these fields directly, so every injection below shares their values.
 */
public final class AppComponent extends ViewModelComponentBase {

  /**
   * Reference to this same instance, passed as the parent when the builder methods create child
   * builders.
   */
  public final AppComponent self = this;
  /**
   * Source of the application Context for every root provider case and for the activity level's
   * Application lookup.
   */
  public final dagger.hilt.android.internal.modules.ApplicationContextModule applicationModule;
  /**
   * Memoized provider of the single PreferencesStore: the first get builds the store, and later
   * gets return that same instance.
   */
  public javax.inject.Provider<PreferencesStore> sessionManagerProvider;
  /**
   * Memoized provider of the single Volley RequestQueue (SwitchingProvider case 1); targets below
   * store it in fields with many different names.
   */
  public javax.inject.Provider<com.android.volley.RequestQueue> walletServiceProvider;
  /**
   * Memoized provider of the single ApiRepository (case 2), read by view models and fragments.
   */
  public javax.inject.Provider<ApiRepository> apiServiceProvider;

  /**
   * Creates the three root providers in the order 0, 1, 2 and wraps each in DoubleCheck; no
   * PreferencesStore, queue or repository is created here, only on the first get of each.
   */
  public AppComponent(dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule) {
    this.applicationModule = applicationContextModule;
    // Id 0 selects the PreferencesStore case in SwitchingProvider.get.
    javax.inject.Provider preferencesProvider = new SwitchingProvider<>(this, 0);
    // A provider that is already a dagger.internal.DoubleCheck is kept as it is, so it is never wrapped
    // twice. The same pattern follows for the other two fields and in the nested components.
    this.sessionManagerProvider =
        !(preferencesProvider instanceof dagger.internal.DoubleCheck)
            ? dagger.internal.DoubleCheck.provider(preferencesProvider)
            : preferencesProvider;
    // Id 1 selects the RequestQueue case; because of the wrapping, later injections share one
    // queue instead of each building and starting a new one.
    javax.inject.Provider queueProvider = new SwitchingProvider<>(this, 1);
    this.walletServiceProvider =
        !(queueProvider instanceof dagger.internal.DoubleCheck)
            ? dagger.internal.DoubleCheck.provider(queueProvider)
            : queueProvider;
    // Id 2 selects the ApiRepository case.
    javax.inject.Provider repositoryProvider = new SwitchingProvider<>(this, 2);
    this.apiServiceProvider =
        !(repositoryProvider instanceof dagger.internal.DoubleCheck)
            ? dagger.internal.DoubleCheck.provider(repositoryProvider)
            : repositoryProvider;
  }

  @Override
  public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
    // The null argument fills the marker parameter, which only tells this constructor apart from
    // others.
    return new ServiceComponentBuilder(self, null);
  }

  @Override
  public void inject(MyApp myApp) {
    // The application receives the same PreferencesStore that the service, activities and
    // fragments receive.
    myApp.prefManager = sessionManagerProvider.get();
  }

  @Override
  public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call returns a new builder, and every retained component that builder builds gets its
    // own lifecycle provider.
    return new ActivityRetainedComponentBuilder(self, null);
  }

  /**
   * One provider class that picks what to build by its integer id, so a single class covers all
   * three root bindings; get makes a new object on every call, and any sharing comes only from the
   * DoubleCheck wrapper placed around it.
   */
  public static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
    public final AppComponent component;

    /**
     * 0 selects PreferencesStore, 1 selects RequestQueue and 2 selects ApiRepository; any other
     * value makes get throw.
     */
    public final int id;

    public SwitchingProvider(AppComponent component, int id) {
      this.component = component;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0:
          {
            // The context comes from the application module, not from an Activity, so the shared
            // store is not built from any single screen.
            Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule);
            return (T) new PreferencesStore(context);
          }
        case 1:
          // Volley.newRequestQueue creates a queue on the application context and starts it; since
          // this case is memoized, the app keeps one running shared queue.
          return (T) com.android.volley.toolbox.Volley.newRequestQueue(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule));
        case 2:
          {
            // The repository gets its own newly built RequestQueue, PreferencesStore and AppUtil,
            // separate objects from those held by the root's other two providers; its AppUtil uses
            // the application context, unlike the per-activity AppUtil.
            Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule);
            return (T)
                new ApiRepository(
                    com.android.volley.toolbox.Volley.newRequestQueue(context), new PreferencesStore(context), new AppUtil(context));
          }
        default:
          // An unknown id such as 3 reaches this line and throws an AssertionError carrying 3.
          throw new AssertionError(id);
      }
    }
  }

  /**
   * Service-level component; it keeps only the root, and the Service handed to its constructor is
   * not stored.
   */
  public static final class ServiceInjector extends ServiceComponentBase {

    public final AppComponent appComponent;

    public ServiceInjector(AppComponent appComponent, Service service) {
      this.appComponent = appComponent;
    }

    @Override
    public void injectFloatingViewService(FloatingViewService arg0) {
      // Only the store is injected, and it is the same shared instance the application gets.
      arg0.prefManager = appComponent.sessionManagerProvider.get();
    }
  }

  /**
   * Level kept across configuration changes; it carries the retained lifecycle and is the parent
   * passed to the activity and view-model builders.
   */
  public static final class ActivityRetainedComponentImpl extends ViewComponentBase {

    public final ActivityRetainedComponentImpl self = this;
    public final AppComponent appComponent;
    /**
     * Raw provider type, so getActivityRetainedLifecycle must cast the result.
     */
    public javax.inject.Provider activityRetainedLifecycleProvider;

    public ActivityRetainedComponentImpl(
        AppComponent appComponent, RetainedComponentMarker marker) {
      this.appComponent = appComponent;
      // The id is ignored by this level's SwitchingProvider, which has only one binding.
      javax.inject.Provider lifecycleProvider = new SwitchingProvider<>(appComponent, this, 0);
      // Because of the wrapping, every call to getActivityRetainedLifecycle on one retained
      // component returns the same lifecycle object.
      this.activityRetainedLifecycleProvider =
          !(lifecycleProvider instanceof dagger.internal.DoubleCheck)
              ? dagger.internal.DoubleCheck.provider(lifecycleProvider)
              : lifecycleProvider;
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      // Every activity component built here shares this retained component, and view models built
      // later through those activities hang off this level too.
      return new AppComponent.ActivityComponentBuilder(appComponent, self, null);
    }

    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (dagger.hilt.android.ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
    }

    /**
     * Has a single binding, so the constructor arguments are dropped and get needs no switch.
     */
    public static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
      public SwitchingProvider(
          AppComponent appComponent, ActivityRetainedComponentImpl component, int id) {}

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each call asks Hilt's lifecycle module factory for a new retained lifecycle; the
        // DoubleCheck in the constructor limits this to one call per retained component.
        return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * Per-view-model component built by ViewModelComponentBuilder; it maps view-model class names to
   * providers that construct five view models.
   */
  public static final class ViewModelComponentImpl extends FragmentComponentBase {

    public final ViewModelComponentImpl self = this;
    public final AppComponent appComponent;
    public final ActivityRetainedComponentImpl retainedComponent;
    /**
     * These providers are not wrapped in DoubleCheck, so each get builds a new view model along
     * with a new repository.
     */
    public javax.inject.Provider<LoginViewModel> loginViewModelProvider;
    public javax.inject.Provider<PersonalTeamViewModel> personalTeamViewModelProvider;
    public javax.inject.Provider<SettingsViewModel> settingsViewModelProvider;
    public javax.inject.Provider<SignupViewModel> signupViewModelProvider;
    public javax.inject.Provider<TwoFAViewModel> twoFAViewModelProvider;

    /**
     * The SavedStateHandle is required by the builder but is neither stored nor passed to any view
     * model here.
     */
    public ViewModelComponentImpl(
        AppComponent appComponent,
        ActivityRetainedComponentImpl retainedComponent,
        SavedStateHandle savedStateHandle,
        ViewModelComponentMarker marker) {
      this.appComponent = appComponent;
      this.retainedComponent = retainedComponent;
      this.loginViewModelProvider =
          new SwitchingProvider<>(appComponent, retainedComponent, this, 0);
      this.personalTeamViewModelProvider =
          new SwitchingProvider<>(appComponent, retainedComponent, this, 1);
      this.settingsViewModelProvider =
          new SwitchingProvider<>(appComponent, retainedComponent, this, 2);
      this.signupViewModelProvider =
          new SwitchingProvider<>(appComponent, retainedComponent, this, 3);
      this.twoFAViewModelProvider =
          new SwitchingProvider<>(appComponent, retainedComponent, this, 4);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Sized for the five entries put below.
      dagger.internal.MapBuilder<String, javax.inject.Provider<ViewModel>> builder = dagger.internal.MapBuilder.newMapBuilder(5);
      // Keys are fully qualified class names and must match the key set built in
      // ActivityComponentImpl.getHiltInternalFactoryFactory, which lists the same five names.
      builder.put("com.gartazo.viewmodels.LoginViewModel", (javax.inject.Provider) loginViewModelProvider);
      builder
          .put("com.gartazo.viewmodels.PersonalTeamViewModel", (javax.inject.Provider) personalTeamViewModelProvider);
      builder
          .put("com.gartazo.viewmodels.SettingsViewModel", (javax.inject.Provider) settingsViewModelProvider);
      builder.put("com.gartazo.viewmodels.SignupViewModel", (javax.inject.Provider) signupViewModelProvider);
      builder.put("com.gartazo.viewmodels.TwoFAViewModel", (javax.inject.Provider) twoFAViewModelProvider);
      return builder.build();
    }

    /**
     * Builds a new AccountRepository on every call with kind 1 from the shared ApiRepository and
     * PreferencesStore, so LoginViewModel and SignupViewModel each get their own repository
     * instance.
     */
    public final AccountRepository getViewModelHelper() {
      return new AccountRepository(
          appComponent.apiServiceProvider.get(), appComponent.sessionManagerProvider.get(), 1);
    }

    /**
     * Picks one of five view models by id; ids 0 to 4 follow the order of the provider fields set
     * in the constructor.
     */
    public static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
      public final ViewModelComponentImpl viewModelComponentImpl;

      public final int id;

      public SwitchingProvider(
          AppComponent appComponent,
          ActivityRetainedComponentImpl retainedComponent,
          ViewModelComponentImpl viewModelComponentImpl,
          int id) {
        this.viewModelComponentImpl = viewModelComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Read once before the switch because cases 1, 2 and 4 need the root providers.
        AppComponent appComponent = viewModelComponentImpl.appComponent;
        switch (id) {
          case 0:
            // com.gartazo.viewmodels.LoginViewModel
            return (T) new LoginViewModel(viewModelComponentImpl.getViewModelHelper());

          // PersonalTeamRepository takes the store first and the API repository second, the
          // reverse of AccountRepository's argument order.
          case 1:
            // com.gartazo.viewmodels.PersonalTeamViewModel
            return (T)
                new PersonalTeamViewModel(
                    new PersonalTeamRepository(
                        appComponent.sessionManagerProvider.get(),
                        appComponent.apiServiceProvider.get()));

          // Builds the repository inline with kind 0 rather than through getViewModelHelper, which
          // always passes 1.
          case 2:
            // com.gartazo.viewmodels.SettingsViewModel
            return (T)
                new SettingsViewModel(
                    new AccountRepository(
                        appComponent.apiServiceProvider.get(),
                        appComponent.sessionManagerProvider.get(),
                        0));

          case 3:
            // com.gartazo.viewmodels.SignupViewModel
            return (T) new SignupViewModel(viewModelComponentImpl.getViewModelHelper());

          // TwoFARepository needs only the shared ApiRepository.
          case 4:
            // com.gartazo.viewmodels.TwoFAViewModel
            return (T)
                new TwoFAViewModel(new TwoFARepository(appComponent.apiServiceProvider.get()));

          default:
            // The constructor only creates ids 0 to 4, so any other id here throws an
            // AssertionError carrying that id.
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-activity component; it adds one memoized AppUtil built from its Activity and is the parent
   * of the fragment components made through fragmentComponentBuilder.
   */
  public static final class ActivityComponentImpl extends AppComponentBase {

    public final ActivityComponentImpl self = this;
    public final AppComponent appComponent;
    public final ActivityRetainedComponentImpl retainedComponent;
    /**
     * The Activity this component was built for; it is what this level's SwitchingProvider passes
     * to the AppUtil constructor.
     */
    public final Activity activity;
    /**
     * Memoized per activity component: every activity and fragment injection under one component
     * gets the same AppUtil, and a different activity component gets a different one.
     */
    public javax.inject.Provider<AppUtil> eventBusProvider;

    public ActivityComponentImpl(
        AppComponent appComponent,
        ActivityRetainedComponentImpl retainedComponent,
        Activity activity,
        ActivityComponentMarker marker) {
      this.appComponent = appComponent;
      this.retainedComponent = retainedComponent;
      this.activity = activity;
      // The id passed here is ignored by this level's SwitchingProvider.
      javax.inject.Provider appUtilProvider =
          new SwitchingProvider<>(appComponent, retainedComponent, this, 0);
      this.eventBusProvider =
          !(appUtilProvider instanceof dagger.internal.DoubleCheck)
              ? dagger.internal.DoubleCheck.provider(appUtilProvider)
              : appUtilProvider;
    }

    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Looks up the Application from the application context on every call; a null result throws
      // NullPointerException with the message below.
      Application application = dagger.hilt.android.internal.Contexts.getApplication(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule));
      Objects.requireNonNull(
          application, "Cannot return null from a non-@Nullable @Provides method");
      // These names must stay equal to the keys in ViewModelComponentImpl.getHiltViewModelMap.
      ArrayList<String> viewModelKeys = new ArrayList<String>(5);
      viewModelKeys.add("com.gartazo.viewmodels.LoginViewModel");
      viewModelKeys.add("com.gartazo.viewmodels.PersonalTeamViewModel");
      viewModelKeys.add("com.gartazo.viewmodels.SettingsViewModel");
      viewModelKeys.add("com.gartazo.viewmodels.SignupViewModel");
      viewModelKeys.add("com.gartazo.viewmodels.TwoFAViewModel");
      // With five names added above, the list is neither empty nor of size 1, so the set is always
      // an unmodifiable copy in a HashSet; the other two branches apply only to a list of zero or
      // one names.
      Set<String> keySet =
          viewModelKeys.isEmpty()
              ? Collections.<String>emptySet()
              : (viewModelKeys.size() == 1)
                  ? Collections.<String>singleton(viewModelKeys.get(0))
                  : Collections.<String>unmodifiableSet(new HashSet<String>(viewModelKeys));
      // A new builder on each call; every view model later created through it gets its own
      // ViewModelComponentImpl under this activity's retained component.
      ViewModelComponentBuilder viewModelComponentBuilder =
          new ViewModelComponentBuilder(appComponent, retainedComponent, null);
      // Hands the key set and the builder to Hilt's InternalFactoryFactory, which the activity's
      // view-model factory is built from.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keySet, viewModelComponentBuilder);
    }

    @Override
    public void onLootBoxReady(LootBoxActivity arg0) {
      injectLootBoxActivity(arg0);
    }

    public void injectLootBoxActivity(LootBoxActivity arg0) {
      // This activity's memoized AppUtil, the same one its fragments receive.
      arg0.appUtil = eventBusProvider.get();
      // resolved without keeping the value
      appComponent.sessionManagerProvider.get();
    }

    @Override
    public void onMainActivityReady(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    public void injectMainActivity(MainActivity arg0) {
      arg0.appUtil = eventBusProvider.get();
      // Called only for its effect: the first get on this provider builds the shared
      // PreferencesStore.
      appComponent.sessionManagerProvider.get();
    }

    @Override
    public void injectBattleRoyale(BattleRoyaleActivity arg0) {
      injectBattleRoyaleActivity(arg0);
    }

    public void injectBattleRoyaleActivity(BattleRoyaleActivity arg0) {
      // BattleRoyaleActivity receives only the store and no AppUtil.
      arg0.prefManager = appComponent.sessionManagerProvider.get();
    }

    @Override
    public void injectLoginSignupActivity(LoginSignupActivity arg0) {
      arg0.appUtil = eventBusProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
    }

    @Override
    public void onSplashReady(Splash arg0) {
      injectSplash(arg0);
    }

    public void injectSplash(Splash arg0) {
      // The value is not kept; the first get builds and starts the shared RequestQueue, so it
      // already exists when later screens ask for it.
      appComponent.walletServiceProvider.get();
      arg0.appUtil = eventBusProvider.get();
      // The shared PreferencesStore goes into a field named userPreferences rather than
      // prefManager.
      arg0.userPreferences = appComponent.sessionManagerProvider.get();
    }

    @Override
    public void onWalletBalance(WalletBalanceUI arg0) {
      injectWalletBalanceUI(arg0);
    }

    public void injectWalletBalanceUI(WalletBalanceUI arg0) {
      arg0.appUtil = eventBusProvider.get();
      appComponent.sessionManagerProvider.get();
    }

    @Override
    public void injectBonuses(BonusesActivity arg0) {
      injectBonusesActivity(arg0);
    }

    public void injectBonusesActivity(BonusesActivity arg0) {
      // BonusesActivity keeps the AppUtil; the store is fetched without being kept, as for
      // MainActivity and WalletBalanceUI.
      arg0.appUtil = eventBusProvider.get();
      appComponent.sessionManagerProvider.get();
    }

    @Override
    public void injectOnBoardingActivity(OnBoardingActivity arg0) {
      // The same two fields as LoginSignupActivity, filled from the same providers.
      arg0.appUtil = eventBusProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
    }

    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      // The new fragment component keeps this activity component as its parent, which is how
      // fragments reach eventBusProvider.
      return new FragmentComponentBuilder(appComponent, retainedComponent, self, null);
    }

    /**
     * Single binding; the id and the two parent arguments are ignored, and only the activity
     * component is kept.
     */
    public static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
      public final ActivityComponentImpl component;

      public SwitchingProvider(
          AppComponent appComponent,
          ActivityRetainedComponentImpl retainedComponent,
          ActivityComponentImpl component,
          int id) {
        this.component = component;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        Activity activity = component.activity;
        // Each call builds a new AppUtil from the Activity; the DoubleCheck set up in the
        // constructor limits this to one per activity component.
        return (T) new AppUtil(activity);
      }
    }
  }

  /**
   * Per-fragment component; each inject method reads the root's three providers and its parent
   * activity's AppUtil provider, so fragments of one activity share one AppUtil and all fragments
   * share the root instances.
   */
  public static final class FragmentComponentImpl extends FullComponentBase {

    public final AppComponent appComponent;
    public final ActivityComponentImpl activityComponent;

    /**
     * The retained component and the Fragment are accepted but not stored.
     */
    public FragmentComponentImpl(
        AppComponent appComponent,
        ActivityRetainedComponentImpl retainedComponent,
        ActivityComponentImpl activityComponent,
        Fragment fragment) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public void injectLanguageFragment(LanguageFragment arg0) {
      // Called only so the shared RequestQueue exists; the language fragment keeps just the
      // AppUtil.
      appComponent.walletServiceProvider.get();
      arg0.appUtil = activityComponent.eventBusProvider.get();
    }

    @Override
    public void injectVerifyPinFragment(VerifyPinFragment arg0) {
      arg0.appUtil = activityComponent.eventBusProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
    }

    @Override
    public void injectConnectEmailFragment(ConnectEmailFragment arg0) {
      arg0.appUtil = activityComponent.eventBusProvider.get();
    }

    @Override
    public void injectReferralFragment(ReferralFragment arg0) {
      arg0.prefManager = appComponent.sessionManagerProvider.get();
      arg0.appUtil = activityComponent.eventBusProvider.get();
    }

    @Override
    public void injectNameFragment(NameFragment arg0) {
      arg0.appUtil = activityComponent.eventBusProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
    }

    @Override
    public void onLevelLoaded(MatchingLevel arg0) {
      // Delegates to injectMatchingLevel, which can also be called directly.
      injectMatchingLevel(arg0);
    }

    @Override
    public void injectMatchingLevel(MatchingLevel arg0) {
      arg0.appUtil = activityComponent.eventBusProvider.get();
    }

    @Override
    public void injectEmailLoginFragment(EmailLoginFragment arg0) {
      arg0.appUtil = activityComponent.eventBusProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
      // The result is not kept; the call only makes sure the shared ApiRepository has been built.
      appComponent.apiServiceProvider.get();
    }

    /**
     * Not an override, so it runs only where code calls it by name on this class; the same holds
     * for injectAccountSheet, injectProfileSheet, injectInfoPanel and the other non-override
     * inject methods.
     */
    public void injectMessageSheet(MessageSheet arg0) {
      arg0.appUtil = activityComponent.eventBusProvider.get();
    }

    @Override
    public void injectTokenFragment(TokenFragment arg0) {
      appComponent.walletServiceProvider.get();
      arg0.appUtil = activityComponent.eventBusProvider.get();
      // The field named networkUtils holds the shared ApiRepository, here and in most fragments
      // below.
      arg0.networkUtils = appComponent.apiServiceProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
    }

    public void injectAccountSheet(AccountSheet arg0) {
      arg0.appUtil = activityComponent.eventBusProvider.get();
      arg0.networkUtils = appComponent.apiServiceProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
    }

    @Override
    public void injectWithdrawFragment(WithdrawFragment arg0) {
      arg0.networkUtils = appComponent.apiServiceProvider.get();
      appComponent.walletServiceProvider.get();
      arg0.appUtil = activityComponent.eventBusProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
    }

    @Override
    public void injectLoginFragment(LoginFragment arg0) {
      arg0.appUtil = activityComponent.eventBusProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
      arg0.networkUtils = appComponent.apiServiceProvider.get();
      // The field named sessionManager receives the shared RequestQueue here, not the
      // PreferencesStore.
      arg0.sessionManager = appComponent.walletServiceProvider.get();
    }

    @Override
    public void onVerification(TwoFaVerification arg0) {
      injectTwoFaVerification(arg0);
    }

    public void injectTwoFaVerification(TwoFaVerification arg0) {
      arg0.appUtil = activityComponent.eventBusProvider.get();
      // The field named requestQueue gets the shared queue, the one every other queue field below
      // also receives.
      arg0.requestQueue = appComponent.walletServiceProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
    }

    @Override
    public void injectRegistrationFragment(RegistrationFragment arg0) {
      arg0.appUtil = activityComponent.eventBusProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
      arg0.networkUtils = appComponent.apiServiceProvider.get();
      // The field named loginHelper receives the shared RequestQueue.
      arg0.loginHelper = appComponent.walletServiceProvider.get();
    }

    @Override
    public void injectFriendsFragment(FriendsFragment arg0) {
      appComponent.walletServiceProvider.get();
      arg0.appUtil = activityComponent.eventBusProvider.get();
      arg0.networkUtils = appComponent.apiServiceProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
    }

    @Override
    public void injectBalance(Balance arg0) {
      // Balance receives only the activity's AppUtil, in a field named languageManager.
      arg0.languageManager = activityComponent.eventBusProvider.get();
    }

    @Override
    public void injectTransferFragment(TransferFragment arg0) {
      arg0.queue = appComponent.walletServiceProvider.get();
      arg0.appUtil = activityComponent.eventBusProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
    }

    @Override
    public void injectInviteFrag(InviteFrag arg0) {
      // The field named localStrings holds the activity's AppUtil.
      arg0.localStrings = activityComponent.eventBusProvider.get();
    }

    @Override
    public void injectMainMenu(MainMenu arg0) {
      // The field named navigationHost receives the shared RequestQueue.
      arg0.navigationHost = appComponent.walletServiceProvider.get();
      arg0.appUtil = activityComponent.eventBusProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
    }

    @Override
    public void injectSuperFragment(SuperFragment arg0) {
      arg0.requestQueue = appComponent.walletServiceProvider.get();
      arg0.appUtil = activityComponent.eventBusProvider.get();
      arg0.networkUtils = appComponent.apiServiceProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
    }

    @Override
    public void injectVerificationFragment(VerificationFragment arg0) {
      arg0.appUtil = activityComponent.eventBusProvider.get();
      appComponent.walletServiceProvider.get();
    }

    public void injectProfileSheet(ProfileSheet arg0) {
      arg0.appUtil = activityComponent.eventBusProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
      arg0.networkUtils = appComponent.apiServiceProvider.get();
    }

    @Override
    public void injectSetPasswordEmail(SetPasswordEmail arg0) {
      arg0.appUtil = activityComponent.eventBusProvider.get();
    }

    @Override
    public void injectBinary(Binary arg0) {
      appComponent.walletServiceProvider.get();
      arg0.appUtil = activityComponent.eventBusProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
      arg0.networkUtils = appComponent.apiServiceProvider.get();
    }

    @Override
    public void onTeamFragReady(LevelFrag arg0) {
      injectLevelFragment(arg0);
    }

    @Override
    public void injectLevelFragment(LevelFrag arg0) {
      arg0.langManager = activityComponent.eventBusProvider.get();
      // Both fields refer to one AppUtil object, this activity's memoized instance.
      arg0.appUtil = arg0.langManager;
    }

    @Override
    public void injectVerifyEmailFragment(VerifyEmailFragment arg0) {
      arg0.appUtil = activityComponent.eventBusProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
    }

    @Override
    public void injectBottomWithdrawUSDCFragment(BottomWithdrawUSDCFragment arg0) {
      arg0.queue = appComponent.walletServiceProvider.get();
      arg0.appUtil = activityComponent.eventBusProvider.get();
    }

    @Override
    public void injectPurchaseHistory(PurchaseHistory arg0) {
      arg0.languageStore = activityComponent.eventBusProvider.get();
    }

    @Override
    public void accept(PersonalTeam arg0) {
      injectPersonalTeam(arg0);
    }

    @Override
    public void injectPersonalTeam(PersonalTeam arg0) {
      arg0.localizer = activityComponent.eventBusProvider.get();
      arg0.requestQueue = appComponent.walletServiceProvider.get();
      arg0.preferences = appComponent.sessionManagerProvider.get();
    }

    @Override
    public void injectConnectAccountFragment(ConnectAccountFragment arg0) {
      // Here the field named sessionManager receives the PreferencesStore, unlike LoginFragment,
      // where a field of that name holds the RequestQueue.
      arg0.sessionManager = appComponent.sessionManagerProvider.get();
    }

    @Override
    public void injectBalanceShow(BalanceShow arg0) {
      arg0.requestQueue = appComponent.walletServiceProvider.get();
      arg0.appUtil = activityComponent.eventBusProvider.get();
    }

    @Override
    public void onSpilloverFragment(SpilloverFragment arg0) {
      injectSpilloverFragment(arg0);
    }

    @Override
    public void injectSpilloverFragment(SpilloverFragment arg0) {
      appComponent.walletServiceProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
      arg0.appUtil = activityComponent.eventBusProvider.get();
      arg0.networkUtils = appComponent.apiServiceProvider.get();
    }

    @Override
    public void injectCreditBoostFragment(CreditBoostFragment arg0) {
      arg0.networkUtils = appComponent.apiServiceProvider.get();
      arg0.appUtil = activityComponent.eventBusProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
    }

    public void injectInfoPanel(InfoPanel arg0) {
      arg0.appUtil = activityComponent.eventBusProvider.get();
    }

    @Override
    public void onLevelFrag2Ready(LevelFrag2 arg0) {
      injectLevelFrag2(arg0);
    }

    @Override
    public void injectLevelFrag2(LevelFrag2 arg0) {
      arg0.appUtil = activityComponent.eventBusProvider.get();
    }

    @Override
    public void inject(Settings arg0) {
      injectSettings(arg0);
    }

    public void injectSettings(Settings arg0) {
      arg0.appUtil = activityComponent.eventBusProvider.get();
      appComponent.walletServiceProvider.get();
    }

    @Override
    public void injectDirectFragment(DirectFragment arg0) {
      arg0.prefManager = appComponent.sessionManagerProvider.get();
      appComponent.walletServiceProvider.get();
      arg0.appUtil = activityComponent.eventBusProvider.get();
      arg0.networkUtils = appComponent.apiServiceProvider.get();
    }

    @Override
    public void injectWithdrawToken(WithdrawToken arg0) {
      arg0.stringProvider = activityComponent.eventBusProvider.get();
      arg0.apiService = appComponent.apiServiceProvider.get();
      // The field named resourceHelper receives the shared RequestQueue.
      arg0.resourceHelper = appComponent.walletServiceProvider.get();
    }

    @Override
    public void injectGenerationFragment(GenerationFragment arg0) {
      arg0.networkUtils = appComponent.apiServiceProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
      arg0.appUtil = activityComponent.eventBusProvider.get();
      appComponent.walletServiceProvider.get();
    }

    @Override
    public void onWalletMenuReady(MainWalletMenu arg0) {
      injectMainWalletMenu(arg0);
    }

    public void injectMainWalletMenu(MainWalletMenu arg0) {
      appComponent.walletServiceProvider.get();
      arg0.appUtil = activityComponent.eventBusProvider.get();
      arg0.networkUtils = appComponent.apiServiceProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
    }

    @Override
    public void injectBottomWithdrawFragment(BottomWithdrawFragment arg0) {
      appComponent.walletServiceProvider.get();
      arg0.networkUtils = appComponent.apiServiceProvider.get();
      arg0.appUtil = activityComponent.eventBusProvider.get();
    }

    @Override
    public void injectReferralCodeFragment(ReferralCodeFragment arg0) {
      arg0.appUtil = activityComponent.eventBusProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
      appComponent.apiServiceProvider.get();
    }

    @Override
    public void onYourTeam(YourTeam arg0) {
      injectYourTeam(arg0);
    }

    @Override
    public void injectYourTeam(YourTeam arg0) {
      arg0.prefManager = appComponent.sessionManagerProvider.get();
      appComponent.walletServiceProvider.get();
      arg0.appUtil = activityComponent.eventBusProvider.get();
      arg0.networkUtils = appComponent.apiServiceProvider.get();
    }

    @Override
    public void injectPoolAnalytics(PoolAnalytics arg0) {
      arg0.requestQueue = appComponent.walletServiceProvider.get();
      arg0.appUtil = activityComponent.eventBusProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
      arg0.networkUtils = appComponent.apiServiceProvider.get();
    }

    @Override
    public void injectWithdrawFrag(WithdrawFrag arg0) {
      arg0.localization = activityComponent.eventBusProvider.get();
      // As in injectLevelFragment, both fields end up holding one AppUtil object.
      arg0.appUtil = arg0.localization;
      arg0.requestQueue = appComponent.walletServiceProvider.get();
    }

    @Override
    public void injectExternalWalletDialog(ExternalWalletDialog arg0) {
      arg0.langManager = activityComponent.eventBusProvider.get();
    }

    @Override
    public void injectPortfolio(Portfolio arg0) {
      arg0.queue = appComponent.walletServiceProvider.get();
      arg0.appUtil = activityComponent.eventBusProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
      appComponent.apiServiceProvider.get();
    }

    @Override
    public void injectPinFragment(PinFragment arg0) {
      arg0.appUtil = activityComponent.eventBusProvider.get();
    }

    @Override
    public void injectTransferFrag(TransferFrag arg0) {
      arg0.localizer = activityComponent.eventBusProvider.get();
      // localizer and appUtil share one AppUtil, and the field named cacheStore holds the shared
      // PreferencesStore.
      arg0.appUtil = arg0.localizer;
      arg0.apiClient = appComponent.apiServiceProvider.get();
      arg0.cacheStore = appComponent.sessionManagerProvider.get();
    }

    @Override
    public void injectDepositFragment(DepositFragment arg0) {
      arg0.networkUtils = appComponent.apiServiceProvider.get();
      appComponent.walletServiceProvider.get();
      arg0.appUtil = activityComponent.eventBusProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
    }

    public void injectOptionsPopup(OptionsPopup arg0) {
      arg0.appUtil = activityComponent.eventBusProvider.get();
      arg0.networkUtils = appComponent.apiServiceProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
    }

    @Override
    public void injectReleaseSchedule(ReleaseSchedule arg0) {
      arg0.localizer = activityComponent.eventBusProvider.get();
      arg0.apiClient = appComponent.apiServiceProvider.get();
    }

    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments reuse their activity's factory factory, so they see the same view-model key set;
      // a new one is still built on each call.
      return activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectTeam(Team arg0) {
      arg0.appUtil = activityComponent.eventBusProvider.get();
    }

    @Override
    public void injectMatchingSecondFragment(MatchingSecondFragment arg0) {
      arg0.appUtil = activityComponent.eventBusProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
    }

    public void injectConfirmSheet(ConfirmSheet arg0) {
      arg0.appUtil = activityComponent.eventBusProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
    }

    @Override
    public void injectResetPasswordFragment(ResetPasswordFragment arg0) {
      arg0.appUtil = activityComponent.eventBusProvider.get();
      // The field named sessionManager holds the shared ApiRepository here.
      arg0.sessionManager = appComponent.apiServiceProvider.get();
    }

    @Override
    public void injectDepositXRP(DepositXRP arg0) {
      arg0.langProvider = activityComponent.eventBusProvider.get();
    }

    @Override
    public void injectPinLoginFragment(PinLoginFragment arg0) {
      arg0.appUtil = activityComponent.eventBusProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
    }

    @Override
    public void injectEmailFragment(EmailFragment arg0) {
      arg0.appUtil = activityComponent.eventBusProvider.get();
      appComponent.sessionManagerProvider.get();
      appComponent.apiServiceProvider.get();
    }

    public void injectOverviewPage(OverviewPage arg0) {
      arg0.appUtil = activityComponent.eventBusProvider.get();
      arg0.networkUtils = appComponent.apiServiceProvider.get();
      arg0.requestQueue = appComponent.walletServiceProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
    }

    @Override
    public void injectEmailVerificationFragment(EmailVerificationFragment arg0) {
      arg0.appUtil = activityComponent.eventBusProvider.get();
      // The field named preferenceHelper holds the shared ApiRepository.
      arg0.preferenceHelper = appComponent.apiServiceProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
    }

    @Override
    public void injectSetPasswordFragment(SetPasswordFragment arg0) {
      arg0.appUtil = activityComponent.eventBusProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
    }

    @Override
    public void injectBalanceFragment(BalanceFragment arg0) {
      appComponent.walletServiceProvider.get();
      arg0.appUtil = activityComponent.eventBusProvider.get();
      arg0.networkUtils = appComponent.apiServiceProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
    }

    @Override
    public void injectLootBoxNew(LootBoxNew arg0) {
      arg0.queue = appComponent.walletServiceProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
      arg0.appUtil = activityComponent.eventBusProvider.get();
      arg0.networkUtils = appComponent.apiServiceProvider.get();
    }

    @Override
    public void injectUsernameFragment(UsernameFragment arg0) {
      arg0.appUtil = activityComponent.eventBusProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
      appComponent.apiServiceProvider.get();
    }

    @Override
    public void injectBonusesFragment(BonusesFragment arg0) {
      appComponent.walletServiceProvider.get();
      arg0.appUtil = activityComponent.eventBusProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
      arg0.networkUtils = appComponent.apiServiceProvider.get();
    }

    @Override
    public void injectMatchingFragment(MatchingFragment arg0) {
      arg0.queue = appComponent.walletServiceProvider.get();
      arg0.appUtil = activityComponent.eventBusProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
    }

    @Override
    public void injectNFTCardsFragment(NFTCardsFragment arg0) {
      appComponent.walletServiceProvider.get();
      arg0.appUtil = activityComponent.eventBusProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
      arg0.networkUtils = appComponent.apiServiceProvider.get();
    }

    @Override
    public void injectNameProfileFragment(NameProfileFragment arg0) {
      arg0.appUtil = activityComponent.eventBusProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
      appComponent.apiServiceProvider.get();
    }

    @Override
    public void injectReceiptFragment(ReceiptFragment arg0) {
      appComponent.walletServiceProvider.get();
      arg0.appUtil = activityComponent.eventBusProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
    }

    @Override
    public void injectTopUpMyBalance(TopUpMyBalance arg0) {
      arg0.translator = activityComponent.eventBusProvider.get();
    }

    @Override
    public void injectSocialFragment(SocialFragment arg0) {
      arg0.appUtil = activityComponent.eventBusProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
      arg0.networkUtils = appComponent.apiServiceProvider.get();
      // The field named helper receives the shared RequestQueue here, while in
      // WithdrawEditFragment a field of the same name gets the ApiRepository.
      arg0.helper = appComponent.walletServiceProvider.get();
    }

    @Override
    public void inject(SecurityFragment arg0) {
      injectSecurityFragment(arg0);
    }

    public void injectSecurityFragment(SecurityFragment arg0) {
      arg0.appUtil = activityComponent.eventBusProvider.get();
    }

    @Override
    public void injectPoolFragment(PoolFragment arg0) {
      appComponent.walletServiceProvider.get();
      arg0.appUtil = activityComponent.eventBusProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
      arg0.networkUtils = appComponent.apiServiceProvider.get();
    }

    public void injectHistoryPage(HistoryPage arg0) {
      arg0.appUtil = activityComponent.eventBusProvider.get();
      arg0.requestQueue = appComponent.walletServiceProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
      arg0.networkUtils = appComponent.apiServiceProvider.get();
    }

    public void injectSettingsSheet(SettingsSheet arg0) {
      arg0.appUtil = activityComponent.eventBusProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
    }

    public void injectStatusTab(StatusTab arg0) {
      arg0.appUtil = activityComponent.eventBusProvider.get();
      arg0.requestQueue = appComponent.walletServiceProvider.get();
    }

    public void injectInfoSheet(InfoSheet arg0) {
      arg0.appUtil = activityComponent.eventBusProvider.get();
      // The store is fetched only for its first-creation effect; InfoSheet keeps just the AppUtil.
      appComponent.sessionManagerProvider.get();
    }

    @Override
    public void injectUserSpecificBonuses(UserSpecificBonuses arg0) {
      arg0.prefManager = appComponent.sessionManagerProvider.get();
      arg0.queue = appComponent.walletServiceProvider.get();
      arg0.appUtil = activityComponent.eventBusProvider.get();
    }

    @Override
    public void injectPerformanceZenlaren(PerformanceZenlaren arg0) {
      appComponent.walletServiceProvider.get();
      arg0.appUtil = activityComponent.eventBusProvider.get();
      arg0.networkUtils = appComponent.apiServiceProvider.get();
    }

    @Override
    public void injectAffiliatedPackages(AffiliatedPackages arg0) {
      arg0.queue = appComponent.walletServiceProvider.get();
      arg0.appUtil = activityComponent.eventBusProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
    }

    @Override
    public void injectBlackProfileFragment(BlackProfileFragment arg0) {
      arg0.appUtil = activityComponent.eventBusProvider.get();
      arg0.networkUtils = appComponent.apiServiceProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
      arg0.requestQueue = appComponent.walletServiceProvider.get();
    }

    @Override
    public void attachTo(NewTwofaVerification arg0) {
      injectNewTwofaVerification(arg0);
    }

    public void injectNewTwofaVerification(NewTwofaVerification arg0) {
      arg0.appUtil = activityComponent.eventBusProvider.get();
      arg0.requestQueue = appComponent.walletServiceProvider.get();
      arg0.prefStore = appComponent.sessionManagerProvider.get();
    }

    @Override
    public void injectSelectPaymentMethodFragment(SelectPaymentMethodFragment arg0) {
      arg0.appUtil = activityComponent.eventBusProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
      arg0.requestQueue = appComponent.walletServiceProvider.get();
    }

    @Override
    public void injectBattleRoyaleGallery(BattleRoyaleGallery arg0) {
      arg0.appUtil = activityComponent.eventBusProvider.get();
      // The store and, further down, the queue are fetched only for their first-creation effect
      // and are not kept.
      appComponent.sessionManagerProvider.get();
      arg0.networkUtils = appComponent.apiServiceProvider.get();
      appComponent.walletServiceProvider.get();
    }

    @Override
    public void injectLanguageDialog(LanguageDialog arg0) {
      arg0.appUtil = activityComponent.eventBusProvider.get();
    }

    @Override
    public void injectTransferEditFragment(TransferEditFragment arg0) {
      appComponent.walletServiceProvider.get();
      arg0.appUtil = activityComponent.eventBusProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
      arg0.networkUtils = appComponent.apiServiceProvider.get();
    }

    @Override
    public void injectOtpVerification(OtpVerification arg0) {
      arg0.appUtil = activityComponent.eventBusProvider.get();
      appComponent.walletServiceProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
    }

    @Override
    public void injectUpLine(UpLine arg0) {
      arg0.apiClient = appComponent.apiServiceProvider.get();
      arg0.translator = activityComponent.eventBusProvider.get();
    }

    @Override
    public void injectAvatarFragment(AvatarFragment arg0) {
      arg0.appUtil = activityComponent.eventBusProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
      // The field named settingsHelper holds the shared ApiRepository.
      arg0.settingsHelper = appComponent.apiServiceProvider.get();
    }

    @Override
    public void injectCardsExtended(CardsExtended arg0) {
      appComponent.walletServiceProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
      arg0.appUtil = activityComponent.eventBusProvider.get();
      arg0.networkUtils = appComponent.apiServiceProvider.get();
    }

    @Override
    public void injectEmailNewFragment(EmailNewFragment arg0) {
      arg0.networkUtils = appComponent.apiServiceProvider.get();
      // The field named resultContract receives the shared RequestQueue.
      arg0.resultContract = appComponent.walletServiceProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
      arg0.appUtil = activityComponent.eventBusProvider.get();
    }

    @Override
    public void injectWithdrawEditFragment(WithdrawEditFragment arg0) {
      // The field named helper receives the ApiRepository, not the RequestQueue as in
      // SocialFragment.
      arg0.helper = appComponent.apiServiceProvider.get();
      appComponent.walletServiceProvider.get();
      arg0.appUtil = activityComponent.eventBusProvider.get();
    }

    public void injectListPage(ListPage arg0) {
      arg0.requestQueue = appComponent.walletServiceProvider.get();
      arg0.appUtil = activityComponent.eventBusProvider.get();
    }

    @Override
    public void injectForgotPasswordFragment(ForgotPasswordFragment arg0) {
      arg0.appUtil = activityComponent.eventBusProvider.get();
    }

    @Override
    public void injectUsername(Username arg0) {
      arg0.appUtil = activityComponent.eventBusProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
    }

    @Override
    public void injectBuy(Buy arg0) {
      arg0.languageManager = activityComponent.eventBusProvider.get();
    }

    @Override
    public void injectWalletFragment(WalletFragment arg0) {
      arg0.networkUtils = appComponent.apiServiceProvider.get();
      appComponent.walletServiceProvider.get();
      arg0.appUtil = activityComponent.eventBusProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
    }

    @Override
    public void injectDownlineFragment(DownlineFragment arg0) {
      arg0.appUtil = activityComponent.eventBusProvider.get();
    }

    @Override
    public void injectInviteNewFragment(InviteNewFragment arg0) {
      arg0.queue = appComponent.walletServiceProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
      arg0.networkUtils = appComponent.apiServiceProvider.get();
      arg0.appUtil = activityComponent.eventBusProvider.get();
    }

    @Override
    public void injectServerErrorFragment(ServerErrorFragment arg0) {
      arg0.appUtil = activityComponent.eventBusProvider.get();
    }

    @Override
    public void attach(OnBoardingTwoFa arg0) {
      injectOnBoardingTwoFa(arg0);
    }

    public void injectOnBoardingTwoFa(OnBoardingTwoFa arg0) {
      arg0.appUtil = activityComponent.eventBusProvider.get();
      // The field named viewModelFactory receives the shared RequestQueue.
      arg0.viewModelFactory = appComponent.walletServiceProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
    }

    @Override
    public void injectBinaryConnection(BinaryConnection arg0) {
      appComponent.walletServiceProvider.get();
      arg0.appUtil = activityComponent.eventBusProvider.get();
      arg0.networkUtils = appComponent.apiServiceProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
    }

    @Override
    public void injectBuyToken(BuyToken arg0) {
      // The field named requestClient holds the shared ApiRepository and prefs holds the shared
      // PreferencesStore.
      arg0.requestClient = appComponent.apiServiceProvider.get();
      arg0.langProvider = activityComponent.eventBusProvider.get();
      arg0.prefs = appComponent.sessionManagerProvider.get();
    }

    @Override
    public void injectRewardsFrag(RewardsFrag arg0) {
      arg0.requestQueue = appComponent.walletServiceProvider.get();
      arg0.appUtil = activityComponent.eventBusProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
    }

    @Override
    public void injectEditReferralCodeFragment(EditReferralCodeFragment arg0) {
      arg0.langManager = activityComponent.eventBusProvider.get();
    }

    public void injectDetailsPanel(DetailsPanel arg0) {
      arg0.appUtil = activityComponent.eventBusProvider.get();
      appComponent.apiServiceProvider.get();
    }

    @Override
    public void injectMyPerformanceSuperBonus(MyPerformanceSuperBonus arg0) {
      arg0.localStrings = activityComponent.eventBusProvider.get();
    }

    @Override
    public void injectPlacementSettingsFragment(PlacementSettingsFragment arg0) {
      arg0.langManager = activityComponent.eventBusProvider.get();
    }

    @Override
    public void injectHome(Home arg0) {
      arg0.appUtil = activityComponent.eventBusProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
      arg0.networkUtils = appComponent.apiServiceProvider.get();
    }

    @Override
    public void injectBalanceTransactionFragment(BalanceTransactionFragment arg0) {
      arg0.localizer = activityComponent.eventBusProvider.get();
      arg0.apiClient = appComponent.apiServiceProvider.get();
      arg0.prefs = appComponent.sessionManagerProvider.get();
    }

    @Override
    public void injectTransactionsDialogFragment(TransactionsDialogFragment arg0) {
      arg0.languageHelper = activityComponent.eventBusProvider.get();
      arg0.requestManager = appComponent.apiServiceProvider.get();
      arg0.sessionPrefs = appComponent.sessionManagerProvider.get();
    }

    @Override
    public void injectBattleRoyaleFragment(BattleRoyaleFragment arg0) {
      arg0.appUtil = activityComponent.eventBusProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
    }

    @Override
    public void injectLanguageDialogFragment(LanguageDialogFragment arg0) {
      // The field named appSettings holds the activity's AppUtil.
      arg0.appSettings = activityComponent.eventBusProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
    }

    @Override
    public void injectCountryPickerDialog(CountryPickerDialog arg0) {
      arg0.appUtil = activityComponent.eventBusProvider.get();
    }

    @Override
    public void injectCountryPickerFrag(CountryPickerFrag arg0) {
      // The field named flagProvider holds the activity's AppUtil.
      arg0.flagProvider = activityComponent.eventBusProvider.get();
    }

    @Override
    public void injectNotQualifiedFragment(NotQualifiedFragment arg0) {
      arg0.appUtil = activityComponent.eventBusProvider.get();
    }

    @Override
    public void injectQualifiedFragment(QualifiedFragment arg0) {
      arg0.appUtil = activityComponent.eventBusProvider.get();
    }

    @Override
    public void accept(HoldingTankFragment arg0) {
      injectHoldingTankFragment(arg0);
    }

    @Override
    public void injectHoldingTankFragment(HoldingTankFragment arg0) {
      arg0.appUtil = activityComponent.eventBusProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
      arg0.networkUtils = appComponent.apiServiceProvider.get();
    }

    @Override
    public void injectNftCardsFragment(NftCardsFragment arg0) {
      arg0.queue = appComponent.walletServiceProvider.get();
      arg0.appUtil = activityComponent.eventBusProvider.get();
    }

    @Override
    public void injectFragment(AccountEditFragment arg0) {
      // The field named pref receives the shared RequestQueue, not the PreferencesStore.
      arg0.pref = appComponent.walletServiceProvider.get();
      arg0.appUtil = activityComponent.eventBusProvider.get();
    }

    @Override
    public void onAttached(MyPreferencesFragment arg0) {
      // Unlike most on... methods here, onAttached fills the fields itself instead of delegating
      // to an inject method.
      arg0.queue = appComponent.walletServiceProvider.get();
      arg0.appUtil = activityComponent.eventBusProvider.get();
      arg0.prefManager = appComponent.sessionManagerProvider.get();
      arg0.networkUtils = appComponent.apiServiceProvider.get();
    }

    /**
     * settingsStore gets a repository of kind 0, the kind SettingsViewModel uses.
     */
    @Override
    public void onSettingsChanged(MyProfileFragment arg0) {
      // A new AccountRepository is built on every call, separate from the one any
      // SettingsViewModel holds, though both are built from the same shared ApiRepository and
      // PreferencesStore.
      arg0.prefs = appComponent.sessionManagerProvider.get();
      arg0.networkUtils = appComponent.apiServiceProvider.get();
      arg0.settingsStore =
          new AccountRepository(
              appComponent.apiServiceProvider.get(), appComponent.sessionManagerProvider.get(), 0);
      arg0.appUtil = activityComponent.eventBusProvider.get();
    }
  }

  /**
   * Collects the Service and then builds the service-level component; build fails while the
   * service is unset.
   */
  public static final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {

    public Service service;
    public final AppComponent appComponent;

    public ServiceComponentBuilder(AppComponent appComponent, ServiceBuilderMarker marker) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
      // checkNotNull throws NullPointerException for a null argument, so this setter never stores
      // null.
      this.service = dagger.internal.Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public dagger.hilt.android.components.ServiceComponent build() {
      // Throws IllegalStateException when service is still null, for example when build is called
      // before service(...).
      dagger.internal.Preconditions.checkBuilderRequirement(service, Service.class);
      // The service passes the check, but the injector does not keep it.
      return new ServiceInjector(appComponent, service);
    }
  }

  /**
   * Collects the inputs for one ViewModelComponentImpl under a given retained component.
   */
  public static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {

    /**
     * Required: build throws while this is unset.
     */
    public SavedStateHandle savedStateHandle;
    /**
     * Optional: build does not check it and the component does not receive it.
     */
    public dagger.hilt.android.ViewModelLifecycle viewModelLifecycle;
    public final AppComponent appComponent;
    public final ActivityRetainedComponentImpl retainedComponent;

    public ViewModelComponentBuilder(
        AppComponent appComponent,
        ActivityRetainedComponentImpl retainedComponent,
        ViewModelBuilderMarker marker) {
      this.appComponent = appComponent;
      this.retainedComponent = retainedComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = dagger.internal.Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = dagger.internal.Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public dagger.hilt.android.components.ViewModelComponent build() {
      // Only savedStateHandle is checked, so a builder used without viewModelLifecycle still
      // builds.
      dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelComponentImpl(appComponent, retainedComponent, savedStateHandle, null);
    }
  }

  /**
   * Collects the Fragment for a new FragmentComponentImpl under a given activity component.
   */
  public static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {

    public Fragment fragment;
    public final AppComponent appComponent;
    public final ActivityRetainedComponentImpl retainedComponent;
    public final ActivityComponentImpl activityComponent;

    public FragmentComponentBuilder(
        AppComponent appComponent,
        ActivityRetainedComponentImpl retainedComponent,
        ActivityComponentImpl activityComponent,
        FragmentBuilderMarker marker) {
      this.appComponent = appComponent;
      this.retainedComponent = retainedComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public dagger.hilt.android.components.FragmentComponent build() {
      // Throws IllegalStateException when fragment(...) was never called.
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The Fragment is passed on, but the fragment component does not store it.
      return new FragmentComponentImpl(appComponent, retainedComponent, activityComponent, fragment);
    }
  }

  /**
   * Collects the Activity for a new ActivityComponentImpl under a given retained component.
   */
  public static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {

    public Activity activity;
    public final AppComponent appComponent;
    public final ActivityRetainedComponentImpl retainedComponent;

    public ActivityComponentBuilder(
        AppComponent appComponent,
        ActivityRetainedComponentImpl retainedComponent,
        ActivityBuilderMarker marker) {
      this.appComponent = appComponent;
      this.retainedComponent = retainedComponent;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      this.activity = dagger.internal.Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public dagger.hilt.android.components.ActivityComponent build() {
      // Throws IllegalStateException when activity(...) was never called.
      dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Each build makes a new ActivityComponentImpl and with it a new AppUtil memo, so building
      // twice for one Activity yields two separate AppUtil instances.
      return new ActivityComponentImpl(appComponent, retainedComponent, activity, null);
    }
  }

  /**
   * Has no required inputs, so build can be called right away.
   */
  public static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {

    public final AppComponent appComponent;

    public ActivityRetainedComponentBuilder(
        AppComponent appComponent, RetainedBuilderMarker marker) {
      this.appComponent = appComponent;
    }

    @Override
    public dagger.hilt.android.components.ActivityRetainedComponent build() {
      // Every build returns a new retained component with its own lifecycle provider.
      return new ActivityRetainedComponentImpl(appComponent, null);
    }
  }

  /**
   * Parameter types that keep each component and builder constructor apart from any other
   * constructor of the same arguments. Callers pass null; no instance is ever made.
   */
  static final class RetainedComponentMarker {
    /**
     * The private constructor allows creation only from code inside AppComponent, and the same
     * holds for each marker below.
     */
    private RetainedComponentMarker() {
    }
  }

  static final class ViewModelComponentMarker {
    private ViewModelComponentMarker() {
    }
  }

  static final class ActivityComponentMarker {
    private ActivityComponentMarker() {
    }
  }

  static final class ServiceBuilderMarker {
    private ServiceBuilderMarker() {
    }
  }

  static final class ViewModelBuilderMarker {
    private ViewModelBuilderMarker() {
    }
  }

  static final class FragmentBuilderMarker {
    private FragmentBuilderMarker() {
    }
  }

  static final class ActivityBuilderMarker {
    private ActivityBuilderMarker() {
    }
  }

  static final class RetainedBuilderMarker {
    private RetainedBuilderMarker() {
    }
  }
}
