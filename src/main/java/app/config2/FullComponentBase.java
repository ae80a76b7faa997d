/*
 * Forms the fragment-level Hilt component base: one abstract type that implements the app's many
 * fragment injector, callback and entry-point interfaces together with Hilt's fragment component
 * interfaces. Its methods are thin bridges: each takes one screen object and passes it, unchanged,
 * to the inject method for that exact class, touching no other state. Several share the name
 * inject and are told apart only by parameter type, while others carry event-like names yet still
 * only inject.
 */
package app.config2;


import app.binary.BinaryConnectionCallback;
import app.binary.BinaryInjector;
import app.binary.SpilloverFragmentCallback;
import app.binary.YourTeamCallback;

import app.team.callbacks.HoldingTankCallback;
import app.team.callbacks.LevelFrag2Callback;
import app.team.callbacks.LevelFragCallback;
import app.team.callbacks.MatchingLevelCallback;
import app.team.callbacks.TeamCallback;

import app.login.AvatarCallback2;
import app.login.BattleRoyaleGalleryCallback;
import app.login.ConnectAccountCallback;
import app.login.ConnectEmailFragmentInjector;
import app.login.EmailFragmentInjector;
import app.login.EmailLoginInjector;
import app.login.EmailNewFragmentInjector;
import app.login.EmailVerificationFragmentInjector;
import app.login.ForgotPasswordCallback;
import app.login.LoginFragmentInjector;
import app.login.NameFragmentCallback;
import app.login.NameProfileCallback;
import app.login.OtpVerificationListener;
import app.login.PinCallback;
import app.login.PinLoginCallback;
import app.login.ReferralCodeFragmentInjector;
import app.login.ReferralFragmentInjector;
import app.login.RegistrationCallback;
import app.login.ResetPasswordFragmentInjector;
import app.login.SetPasswordEmailInjector;
import app.login.SetPasswordFragmentInjector;
import app.login.SocialFragmentListener;
import app.login.UsernameCallback;
import app.login.UsernameFragmentInjector;
import app.login.VerifyEmailListener2;
import app.login.VerifyPinFragmentInjector;

import app.listeners.MainMenuInjector;
import app.listeners.WalletMenuCallback;

import app.ui2.ActionListener;
import app.ui2.BalanceCallback;
import app.ui2.BattleRoyaleInjector;
import app.ui2.BuyCallback;
import app.ui2.BuyTokenCallback;
import app.ui2.CreditBoostCallback;
import app.ui2.DepositXrpInjector;
import app.ui2.DialogInjectable;
import app.ui2.DownlineComponent;
import app.ui2.DownlineInjector;
import app.ui2.ExternalWalletInjector;
import app.ui2.FragmentInjector;
import app.ui2.HomeCallback;
import app.ui2.InviteFragInjector;
import app.ui2.LanguageChangeListener;
import app.ui2.PlacementInjectable;
import app.ui2.PurchaseHistoryListener;
import app.ui2.ResultCallback;
import app.ui2.ResultCallback2;
import app.ui2.ResultListener;
import app.ui2.RewardsListener;
import app.ui2.ServerErrorFragmentInjector;
import app.ui2.SuperBonusInjector;
import app.ui2.TeamInjectable;
import app.ui2.TopUpMyBalanceCallback;
import app.ui2.UpLineCallback;
import app.ui2.WithdrawListener;

import app.zenlaren.ui.FragmentCallback;
import app.zenlaren.ui.NotQualifiedFragmentInjector;
import app.zenlaren.ui.PerformanceZenlarenInjector;
import app.zenlaren.ui.QualifiedFragmentCallback;

import bc.BonusesFragmentInjector;
import app.deposit.DepositFragmentInjector;
import app.direct.DirectFragmentInjector;
import app.direct.UserSpecificBonusesInjector;
import invite.InviteCallback;
import app.lootbox.LootBoxUpdateListener;
import app.matching.GenerationFragmentEntryPoint;
import app.matching.MatchingFragmentEntryPoint;
import app.matching.MatchingSecondFragmentEntryPoint;
import app.balance.BalanceFragmentInjector;
import app.balance.BalanceShowInjector;
import app.balance.TransferCallback;
import app.nft.NftFragmentCallback;
import app.nft.PortfolioListener;
import app.nft.ReleaseScheduleListener;
import app.nft.WalletFragmentInjector;
import app.nft.WithdrawTokenCallback;
import app.settings.HiltFragmentComponent;
import app.settings.PreferencesCallback;
import app.settings.ProfileListener;
import app.settings.SecurityFragmentInjector;
import app.settings.SettingsFragmentInjector;
import app.calsatia.CardsExtendedInjector;
import app.calsatia.NFTCardsFragmentInjector;
import app.pool.PoolAnalyticsComponent;
import app.pool.PoolFragmentComponent;
import app.profile.ProfileFragmentCallback;
import qc.ReceiptFragmentEntryPoint;
import app.packages.PackageFragmentInjector;
import app.store.PackagesEntryPoint;
import token.TokenFragmentCallback;
import app.transfer.FriendsFragmentEntryPoint;
import app.transfer.TransferEditListener;
import app.transfer.TransferFragmentListener;
import app.twofa.TwofaAttachListener;
import app.twofa.OnBoardingAware;
import app.twofa.VerificationCallback;
import app.twofa.VerificationFragmentInjector;
import app.withdraw.BottomWithdrawInjector;
import app.withdraw.BottomWithdrawUSDCFragmentInjector;
import app.withdraw.WithdrawEditFragmentInjector;
import app.withdraw.WithdrawFragmentListener;

/**
 * The BattleRoyaleInjector listed here is the app.ui2 type, not the app.listeners one the
 * activity-level base implements. Being abstract, the class is never created directly; only a
 * concrete subclass can act as the component.
 */
abstract public class FullComponentBase implements MainMenuInjector, WalletMenuCallback, ActionListener, ResultCallback,
        BalanceCallback, BattleRoyaleInjector, DialogInjectable, BuyTokenCallback, BuyCallback, ResultListener,
        FragmentInjector, CreditBoostCallback, DepositXrpInjector, DownlineInjector, ResultCallback2, HomeCallback,
        InviteFragInjector, LanguageChangeListener, SuperBonusInjector, DownlineComponent, PlacementInjectable,
        PurchaseHistoryListener, RewardsListener, ExternalWalletInjector, ServerErrorFragmentInjector, TeamInjectable,
        TopUpMyBalanceCallback, UpLineCallback, WithdrawListener, BinaryConnectionCallback, BinaryInjector,
        SpilloverFragmentCallback, YourTeamCallback, BonusesFragmentInjector, NotQualifiedFragmentInjector,
        PerformanceZenlarenInjector, QualifiedFragmentCallback, FragmentCallback, HoldingTankCallback,
        LevelFrag2Callback, MatchingLevelCallback, LevelFragCallback, TeamCallback, DepositFragmentInjector, DirectFragmentInjector,
        UserSpecificBonusesInjector, InviteCallback, AvatarCallback2, BattleRoyaleGalleryCallback,
        ConnectAccountCallback, ConnectEmailFragmentInjector, EmailFragmentInjector, EmailLoginInjector,
        EmailNewFragmentInjector, EmailVerificationFragmentInjector, ForgotPasswordCallback, LoginFragmentInjector,
        NameFragmentCallback, NameProfileCallback, OtpVerificationListener, PinCallback, PinLoginCallback,
        ReferralCodeFragmentInjector, ReferralFragmentInjector, RegistrationCallback, ResetPasswordFragmentInjector,
        SetPasswordEmailInjector, UsernameFragmentInjector, SetPasswordFragmentInjector, SocialFragmentListener,
        UsernameCallback, VerifyEmailListener2, VerifyPinFragmentInjector, LootBoxUpdateListener,
        GenerationFragmentEntryPoint, MatchingFragmentEntryPoint, MatchingSecondFragmentEntryPoint,
        BalanceFragmentInjector, BalanceShowInjector, TransferCallback, NftFragmentCallback, PortfolioListener,
        ReleaseScheduleListener, WalletFragmentInjector, WithdrawTokenCallback, HiltFragmentComponent,
        PreferencesCallback, ProfileListener, SecurityFragmentInjector, SettingsFragmentInjector,
        CardsExtendedInjector, NFTCardsFragmentInjector, PoolAnalyticsComponent, PoolFragmentComponent,
        ProfileFragmentCallback, ReceiptFragmentEntryPoint, PackagesEntryPoint, PackageFragmentInjector,
        TokenFragmentCallback, FriendsFragmentEntryPoint, TransferEditListener, TransferFragmentListener,
        TwofaAttachListener, OnBoardingAware, VerificationCallback, VerificationFragmentInjector, BottomWithdrawInjector,
        BottomWithdrawUSDCFragmentInjector, WithdrawEditFragmentInjector, WithdrawFragmentListener,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.android.components.FragmentComponent, dagger.hilt.internal.GeneratedComponent {

    // The app.login injector interfaces name these injections as below; each runs the component's
    // inject method of the same class.
    public void inject(com.gartazo.ui.my_account.balances.BalanceFragment target) {
        // One of several inject overloads; Java picks it when the argument's static type is
        // BalanceFragment.
        injectBalanceFragment(target);
    }

    public void inject(com.gartazo.ui.my_account.balances.BalanceShow target) {
        // Chosen by the BalanceShow parameter type; it forwards to injectBalanceShow and does
        // nothing else.
        injectBalanceShow(target);
    }

    public void onTransfer(com.gartazo.ui.my_account.balances.TransferFrag target) {
        // Despite the name onTransfer, no transfer runs here: the TransferFrag is only injected.
        injectTransferFrag(target);
    }

    public void onProfileFragmentReady(com.gartazo.ui.profile.BlackProfileFragment target) {
        // Injects the BlackProfileFragment and returns; the target is not otherwise used or kept.
        injectBlackProfileFragment(target);
    }

    public void inject(com.gartazo.ui.transfer.FriendsFragment target) {
        // The FriendsFragment overload of inject; it forwards the target untouched.
        injectFriendsFragment(target);
    }

    public void onTransferEditFragmentReady(com.gartazo.ui.transfer.TransferEditFragment target) {
        // Only injects the TransferEditFragment, whatever the ready-style name suggests.
        injectTransferEditFragment(target);
    }

    public void onTransferFragmentReady(com.gartazo.ui.transfer.TransferFragment target) {
        // TransferFragment here and TransferFrag above are distinct classes in different packages,
        // each with its own inject method.
        injectTransferFragment(target);
    }

    public void inject(com.gartazo.ui.withdraw.BottomWithdrawFragment target) {
        // BottomWithdrawFragment and BottomWithdrawUSDCFragment below are distinct classes, so
        // each reaches its own inject method.
        injectBottomWithdrawFragment(target);
    }

    public void inject(com.gartazo.ui.withdraw.BottomWithdrawUSDCFragment target) {
        // Forwards the BottomWithdrawUSDCFragment to injectBottomWithdrawUSDCFragment and nothing
        // else.
        injectBottomWithdrawUSDCFragment(target);
    }

    public void injectEditFragment(com.gartazo.ui.withdraw.WithdrawEditFragment target) {
        // Calls injectWithdrawEditFragment, not itself; giving the callee this method's name and
        // parameter type would make it recurse until StackOverflowError.
        injectWithdrawEditFragment(target);
    }

    public void setup(com.gartazo.ui.withdraw.WithdrawFragment target) {
        // The name setup covers nothing beyond injection; the WithdrawFragment is only passed to
        // injectWithdrawFragment.
        injectWithdrawFragment(target);
    }

    public void handleAvatar(com.gartazo.ui.login_signup.AvatarFragment target) {
        // handleAvatar only injects the AvatarFragment; nothing is read or changed here.
        injectAvatarFragment(target);
    }

    public void onGalleryLoaded(com.gartazo.ui.login_signup.BattleRoyaleGallery target) {
        // Runs injection for BattleRoyaleGallery; it loads nothing despite its name.
        injectBattleRoyaleGallery(target);
    }

    public void onConnectAccount(com.gartazo.ui.login_signup.ConnectAccountFragment target) {
        // Injects the ConnectAccountFragment; no account connection happens in this method.
        injectConnectAccountFragment(target);
    }

    public void inject(com.gartazo.ui.login_signup.EmailLoginFragment target) {
        // The EmailLoginFragment overload of inject, selected by parameter type.
        injectEmailLoginFragment(target);
    }

    public void injectEmailVerification(com.gartazo.ui.login_signup.EmailVerificationFragment target) {
        // Returns nothing, so the caller learns of a failure only through an exception thrown by
        // injectEmailVerificationFragment.
        injectEmailVerificationFragment(target);
    }

    public void onForgotPasswordReady(com.gartazo.ui.login_signup.ForgotPasswordFragment target) {
        // Only injects the ForgotPasswordFragment; no password logic runs.
        injectForgotPasswordFragment(target);
    }

    public void inject(com.gartazo.ui.login_signup.LoginFragment target) {
        // The LoginFragment overload of inject.
        injectLoginFragment(target);
    }

    public void onNameFragmentReady(com.gartazo.ui.login_signup.NameFragment target) {
        // Only injects the NameFragment.
        injectNameFragment(target);
    }

    public void onNameProfileReady(com.gartazo.ui.login_signup.NameProfileFragment target) {
        // NameProfileFragment and NameFragment above are separate classes, each sent to its own
        // inject method.
        injectNameProfileFragment(target);
    }

    public void onOtpVerified(com.gartazo.ui.login_signup.OtpVerification target) {
        // Named like a result callback, yet it only injects the OtpVerification object; no
        // verification state is checked.
        injectOtpVerification(target);
    }

    public void handlePin(com.gartazo.ui.login_signup.PinFragment target) {
        // handlePin performs injection of the PinFragment only.
        injectPinFragment(target);
    }

    public void bindPinLogin(com.gartazo.ui.login_signup.PinLoginFragment target) {
        // bindPinLogin injects the PinLoginFragment, a type distinct from PinFragment above.
        injectPinLoginFragment(target);
    }

    public void injectReferralCode(com.gartazo.ui.login_signup.ReferralCodeFragment target) {
        // Forwards the ReferralCodeFragment; any exception from the callee reaches the caller
        // unchanged.
        injectReferralCodeFragment(target);
    }

    public void handleRegistration(com.gartazo.ui.login_signup.RegistrationFragment target) {
        // Only injects the RegistrationFragment.
        injectRegistrationFragment(target);
    }

    public void onSocialFragment(com.gartazo.ui.login_signup.SocialFragment target) {
        // Only injects the SocialFragment.
        injectSocialFragment(target);
    }

    public void onUsernameSelected(com.gartazo.ui.login_signup.Username target) {
        // Java picks the injectUsername overload by the argument's static type, Username; changing
        // that type or the methods named injectUsername can change which one runs.
        injectUsername(target);
    }

    public void injectUsername(com.gartazo.ui.login_signup.UsernameFragment target) {
        // Takes UsernameFragment and calls injectUsernameFragment; it shares its name with the
        // call above, so the two are told apart only by parameter type.
        injectUsernameFragment(target);
    }

    public void inject(com.gartazo.ui.login_signup.VerifyEmailFragment target) {
        // The VerifyEmailFragment overload of inject.
        injectVerifyEmailFragment(target);
    }

    // The injector interfaces of the nft, lootbox, store, invite and token screens name their
    // injections as below; each runs the component's inject method of the same class.
    public void inject(com.gartazo.ui.nft.CardsExtended target) {
        // The CardsExtended overload of inject.
        injectCardsExtended(target);
    }

    public void inject(com.gartazo.ui.nft.NFTCardsFragment target) {
        // NFTCardsFragment here differs from app.nft.NftCardsFragment below in package and letter
        // case, and each has its own inject method.
        injectNFTCardsFragment(target);
    }

    public void update(com.gartazo.ui.lootbox.LootBoxNew target) {
        // update refreshes nothing; it only injects the LootBoxNew.
        injectLootBoxNew(target);
    }

    public void onFragmentReady(app.nft.NftCardsFragment target) {
        // injectNftCardsFragment and injectNFTCardsFragment differ only in letter case, which Java
        // treats as different names.
        injectNftCardsFragment(target);
    }

    public void onPortfolioSelected(com.gartazo.ui.my_account.my_wallet.Portfolio target) {
        // Selection-style name, but it only injects the Portfolio.
        injectPortfolio(target);
    }

    public void onReleaseScheduleSelected(com.gartazo.ui.my_account.my_wallet.ReleaseSchedule target) {
        // Only injects the ReleaseSchedule; nothing is selected or shown.
        injectReleaseSchedule(target);
    }

    public void onWithdrawTokenAction(com.gartazo.ui.my_account.my_wallet.WithdrawToken target) {
        // Only injects the WithdrawToken; no withdrawal action runs.
        injectWithdrawToken(target);
    }

    public void injectPackages(com.gartazo.ui.store.buy.AffiliatedPackages target) {
        // Forwards the AffiliatedPackages to injectAffiliatedPackages.
        injectAffiliatedPackages(target);
    }

    public void inject(com.gartazo.ui.invite.InviteNewFragment target) {
        // The InviteNewFragment overload of inject.
        injectInviteNewFragment(target);
    }

    public void attachFragment(com.gartazo.ui.token.TokenFragment target) {
        // attachFragment attaches nothing; it only injects the TokenFragment.
        injectTokenFragment(target);
    }
}
