/*
 * Builds every backend URL once, when the class is first loaded: base() resolves the server root,
 * and each constant is that root with a fixed path appended. Because static fields initialise top
 * to bottom, BASE_URL is computed before the aliases and endpoint strings that copy it, and all of
 * them are then frozen for the life of the process. The root lookup needs the running application,
 * which application() obtains through reflection; when it cannot, the root falls back to a
 * built-in value.
 */
package app.config;

import android.content.Context;

import com.gartazo.R;

/**
 * The backend's addresses, in one place. The base comes from the "URL" preference "API_BASE" when it is
 * set (a build or test points it at its own server), else from the string resource api_base_url. Every
 * base ends in "/"; the constants below are full URLs, and those ending in "/" take an id after them.
 */
public final class ApiConfig {
    /**
     * Computed once; a later change to the API_BASE preference only takes effect after the process
     * restarts and the class loads again.
     */
    public static final String BASE_URL = base();
    /**
     * These ten aliases hold the exact same string as BASE_URL, so they can never point at
     * different servers.
     */
    public static final String baseUrl = BASE_URL;
    public static final String API_BASE_URL = BASE_URL;
    public static final String API_URL = BASE_URL;
    public static final String API_INNER = BASE_URL;
    public static final String apiUrl = BASE_URL;
    public static final String v2Url = BASE_URL;
    public static final String v2BaseUrl = BASE_URL;
    public static final String SECONDARY_BASE_URL = BASE_URL;
    public static final String userBaseUrl = BASE_URL;
    public static final String profileBaseUrl = BASE_URL;

    /**
     * Paths carry no leading slash because base() guarantees the root ends in one; for a root "R/"
     * this yields "R/config/social".
     */
    public static final String CONFIG_URL = BASE_URL + "config/social";
    public static final String SOCIAL_LOGIN_URL = BASE_URL + "user/socialLogin";
    public static final String SOCIAL_CONNECT_URL = BASE_URL + "user/socialConnect";
    public static final String LOGIN_URL = BASE_URL + "user/login";
    /**
     * Several constants repeat a path under a second name, such as this one beside LOGIN_URL,
     * TWO_FA beside twoFaSettingUrl and UPLINE_ENDPOINT beside UPLINE_URL; they are equal strings.
     */
    public static final String LOGIN_ENDPOINT = BASE_URL + "user/login";
    public static final String LOGIN_WITH_MOBILE = BASE_URL + "user/login/mobile";
    public static final String loginEmailUrl = BASE_URL + "user/login/email";
    public static final String loginEmailRequestUrl = BASE_URL + "user/login/email/2fa";
    public static final String loginMobileUrl = BASE_URL + "user/login/mobile";
    public static final String loginMobileRequestUrl = BASE_URL + "user/login/mobile/2fa";
    public static final String checkEmailLoginUrl = BASE_URL + "user/checkEmail";
    public static final String EMAIL_AUTH_URL = BASE_URL + "user/emailAuth";
    public static final String REGISTER = BASE_URL + "user/register";
    public static final String signupUrl = BASE_URL + "user/signup";
    public static final String REGISTRATION_ENDPOINT = BASE_URL + "user/registration/config";
    public static final String REFERRAL_URL = BASE_URL + "user/referral";
    public static final String verifyReferralUrl = BASE_URL + "user/referral/verify";
    public static final String VERIFY_EMAIL = BASE_URL + "user/verifyEmail";
    public static final String RESEND_OTP = BASE_URL + "user/resendOtp";
    public static final String FORGOT_PASSWORD_URL = BASE_URL + "user/forgotPassword";
    public static final String RESET_PASSWORD_URL = BASE_URL + "user/resetPassword";
    public static final String SET_PASSWORD_URL = BASE_URL + "user/setPassword";
    public static final String CONNECT_EMAIL = BASE_URL + "user/connectEmail";
    public static final String USERS_URL = BASE_URL + "users/";
    public static final String SWITCH_MEMBER_URL = BASE_URL + "user/switchMember";
    public static final String sendOtpUrl = BASE_URL + "otp/send";
    public static final String verifyOtpUrl = BASE_URL + "otp/verify";
    public static final String loginOtpUrl = BASE_URL + "otp/login/send";
    public static final String verifyLoginOtpUrl = BASE_URL + "otp/login/verify";
    public static final String twoFaLoginUrl = BASE_URL + "twofa/login";
    public static final String twoFaSettingUrl = BASE_URL + "twofa/settings";
    public static final String TWO_FA = BASE_URL + "twofa/settings";
    public static final String updatePreferenceUrl = BASE_URL + "user/preferences";
    public static final String NOTIFICATION_SETTINGS = BASE_URL + "user/notifications";
    public static final String activeStatusUrl = BASE_URL + "user/activeStatus";
    public static final String memberUrl = BASE_URL + "user/member";
    public static final String BALANCE_URL = BASE_URL + "balance";
    public static final String TOP_UP_URL = BASE_URL + "balance/topup";
    public static final String reserveTopUpUrl = BASE_URL + "balance/reserveTopup";
    public static final String DEPOSIT_ADDRESS_URL = BASE_URL + "deposit/address/";
    public static final String WITHDRAW_TOKEN_URL = BASE_URL + "withdraw/token";
    public static final String TOKEN_HISTORY_URL = BASE_URL + "token/history";
    public static final String TOKEN_SUMMARY_URL = BASE_URL + "token/summary";
    public static final String TOKEN_MAX_TRANSACTION_URL = BASE_URL + "token/maxtransaction";
    public static final String TOKEN_PRICE_URL = BASE_URL + "token/price";
    public static final String BUY_TOKEN_URL = BASE_URL + "token/buy";
    public static final String CREDIT_PRICE_URL = BASE_URL + "credit/price";
    public static final String PURCHASE_HISTORY_URL = BASE_URL + "purchase/history";
    public static final String PACKAGE_HISTORY_URL = BASE_URL + "purchase/package";
    public static final String DOWNLOAD_HISTORY_URL = BASE_URL + "purchase/export";
    public static final String releaseScheduleUrl = BASE_URL + "portfolio/releaseSchedule";
    public static final String templateUrl = BASE_URL + "invite/template/";
    public static final String UPLINE_URL = BASE_URL + "team/upline";
    public static final String UPLINE_ENDPOINT = BASE_URL + "team/upline";
    public static final String levelUrl = BASE_URL + "team/levels";
    public static final String membersUrl = BASE_URL + "team/binary/members/";
    public static final String matchingUrl = BASE_URL + "team/matching/";
    public static final String MATCHING_LEVEL_URL = BASE_URL + "team/matching/level/";
    public static final String BONUS_SUMMARY_URL = BASE_URL + "bonus/summary";
    public static final String PERFORMANCE_BONUS_URL = BASE_URL + "bonus/performance";
    public static final String performanceUrl = BASE_URL + "bonus/zenlaren";
    public static final String rewardsEndpoint = BASE_URL + "rewards";
    public static final String BINARY_INCOME_URL = BASE_URL + "members/binaryIncomeReport/";
    /** The holding tank of a member: the app appends "/" + member + "?pageNo=..". */
    public static final String holdingTankUrl = BASE_URL + "team/holdingtank";

    /** The Battle Royale portal page; the language code goes after it. */
    public static final String BATTLE_ROYALE_PORTAL_URL = BASE_URL + "goal-mobile?lang=";

    /**
     * Private and empty, so the class serves only as a holder of constants and cannot be
     * instantiated from outside.
     */
    private ApiConfig() {
    }

    private static String base() {
        Context context = application();
        // Reads the override only when a context is available; with a null context the lookup is
        // skipped rather than calling through null.
        String url = context == null ? null : context.getSharedPreferences("URL", Context.MODE_PRIVATE).getString("API_BASE", null);
        // Reached when the preference is absent, meaning getString returned its null default.
        if (url == null && context != null) url = context.getString(R.string.api_base_url);
        // Last resort, taken only when no application context could be obtained, for example if
        // the class loads before the application object exists.
        if (url == null) url = "http://127.0.0.1:8080/";
        // Appends the missing separator, so a stored root "R" becomes "R/" and one already ending
        // in "/" is kept as is; without this, every constant would join root and path with no
        // slash.
        return url.endsWith("/") ? url : url + "/";
    }

    /** The running application, found without naming the app class (which needs the whole app to build). */
    private static Context application() {
        // Calls the static currentApplication method with a null receiver; it may return null
        // before the application is created, which base() handles.
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure, including an exception thrown inside the invoked method,
            // yields null and so drops base() to its fallbacks instead of failing class loading.
            return null;
        }
    }
}
