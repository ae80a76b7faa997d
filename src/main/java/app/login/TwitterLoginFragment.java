/*
 * Runs the Twitter sign-in web flow inside a full-screen dialog. The address passed at
 * construction is saved in the arguments, read back in onCreate and loaded into a
 * JavaScript-enabled WebView in onCreateView. The WebViewClient inspects each navigation: once a
 * URL carries oauth_verifier, it posts a twitter fragment result with success true and the
 * oauth_token and oauth_verifier values. For certain other URLs it opens them outside the app and
 * posts success false. In both cases the dialog dismisses itself, and the result goes to whatever
 * listens for twitter on the parent fragment manager.
 */
package app.login;



import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.gartazo.R;

import app.binding.ContainerViewBinding;
import kotlin.text.StringsKt;
import kotlin.Pair;

import java.net.URLDecoder;
import java.util.Objects;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class TwitterLoginFragment extends DialogFragment {
    public ContainerViewBinding binding;
    public String url;
    public final WebViewClient webViewClient;

    // Android rebuilds the dialog with this constructor, e.g. after a rotation; onCreate then takes
    // the address back from the arguments.
    public TwitterLoginFragment() {
        this(null);
    }

    public TwitterLoginFragment(String url) {
        this.url = url;
        // Every instance, including one made through the no-argument constructor, gets the
        // WebViewClient created just below.
        setArguments(BundleKt.bundleOf(new Pair<>("url", url)));
        this.webViewClient = new WebViewClient() {
            // Holds the last decoded callback URL; it is set only when a URL containing
            // oauth_verifier is seen.
            public String decodedUrl;

            @Override // android.webkit.WebViewClient
            public boolean shouldOverrideUrlLoading(WebView webView, String url2) {
                // The platform calls this string overload below API level 24; returning false
                // there lets every URL load in the WebView without the checks in the other
                // overload.
                return false;
            }

            @Override // android.webkit.WebViewClient
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                try {
                    if (request != null) {
                        String uri = request.getUrl().toString();
                        Intrinsics.checkNotNullExpressionValue(uri, "request.url.toString()");
                        // The match is case-sensitive, so a parameter spelled OAUTH_VERIFIER does
                        // not match and the URL goes on to the host checks below.
                        if (StringsKt.contains(uri, "oauth_verifier", false)) {
                            // The whole URL is decoded before parsing, so percent-encoded
                            // separators such as %26 become real ones and change how the query
                            // splits into parameters.
                            String decode = URLDecoder.decode(request.getUrl().toString(), "UTF-8");
                            Intrinsics.checkNotNullExpressionValue(decode, "decode(request.url.toString(), \"UTF-8\")");
                            this.decodedUrl = decode;
                            Uri parse = Uri.parse(this.decodedUrl);
                            String token = parse.getQueryParameter("oauth_token");
                            String verifier = parse.getQueryParameter("oauth_verifier");
                            // Only whether each value arrived is logged, not the values
                            // themselves.
                            Timber.d("token received - " + (token != null) + " \nverifier received - " + (verifier != null));
                            ContainerViewBinding containerViewBinding = TwitterLoginFragment.this.binding;
                            if (containerViewBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            WebView webView = (WebView) containerViewBinding.content;
                            Intrinsics.checkNotNullExpressionValue(webView, "binding.webView");
                            // 8 is View.GONE, so the WebView is hidden before the dialog closes.
                            webView.setVisibility(8);
                            FragmentManager fragmentManager = TwitterLoginFragment.this.getParentFragmentManager();
                            Pair<String, ?>[] pairArr = new Pair[3];
                            pairArr[0] = new Pair<>("success", Boolean.TRUE);
                            pairArr[1] = new Pair<>("authToken", token);
                            pairArr[2] = new Pair<>("authVerifier", verifier);
                            // Either value may be null if its parameter was absent; the result is
                            // still sent with success true.
                            fragmentManager.setFragmentResult("twitter", BundleKt.bundleOf(pairArr));
                            TwitterLoginFragment.this.dismiss();
                            return true;
                        }
                    }
                    // Routes every other URL: one containing portal.example or devstudio (ignoring
                    // case), or containing twitter but not both auth and api, goes to an external
                    // viewer. Every remaining URL, such as one without twitter, loads in the
                    // WebView. For example, a twitter URL with auth but no api goes out.
                    String uri2 = request.getUrl().toString();
                    Intrinsics.checkNotNullExpressionValue(uri2, "request.url.toString()");
                    if (!StringsKt.contains(uri2, "portal.example", true)) {
                        String uri3 = request.getUrl().toString();
                        Intrinsics.checkNotNullExpressionValue(uri3, "request.url.toString()");
                        if (!StringsKt.contains(uri3, "devstudio", true)) {
                            String uri4 = request.getUrl().toString();
                            Intrinsics.checkNotNullExpressionValue(uri4, "request.url.toString()");
                            if (!StringsKt.contains(uri4, "twitter", false)) {
                                return false;
                            }
                            String uri5 = request.getUrl().toString();
                            Intrinsics.checkNotNullExpressionValue(uri5, "request.url.toString()");
                            if (StringsKt.contains(uri5, "auth", false)) {
                                String uri6 = request.getUrl().toString();
                                Intrinsics.checkNotNullExpressionValue(uri6, "request.url.toString()");
                                if (StringsKt.contains(uri6, "api", false)) {
                                    return false;
                                }
                            }
                        }
                    }
                    // After the URL is opened outside, loading stops and a success-false result is
                    // posted before dismissing, so the listener learns the web flow ended without
                    // tokens.
                    TwitterLoginFragment.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(request.getUrl().toString())));
                    ContainerViewBinding containerViewBinding2 = TwitterLoginFragment.this.binding;
                    if (containerViewBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((WebView) containerViewBinding2.content).stopLoading();
                    FragmentManager fragmentManager2 = TwitterLoginFragment.this.getParentFragmentManager();
                    Pair<String, ?>[] failurePairs = new Pair[1];
                    failurePairs[0] = new Pair<>("success", Boolean.FALSE);
                    fragmentManager2.setFragmentResult("twitter", BundleKt.bundleOf(failurePairs));
                    TwitterLoginFragment.this.dismiss();
                    return true;
                } catch (Throwable throwable) {
                    // Any throwable, including UnsupportedEncodingException from
                    // URLDecoder.decode, leaves the method as it is through rethrow.
                    throw rethrow(throwable);
                }
            }

            // Passes the checked exception of URLDecoder.decode on unchanged.
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
                throw (T) throwable;
            }
        };
    }

    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.url = requireArguments().getString("url");
        // Style 2 is DialogFragment.STYLE_NO_FRAME, so the dialog draws no frame around the
        // WebView and uses AppTheme.
        setStyle(2, R.style.AppTheme);
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout's root must be a WebView: it is cast directly and serves as both the
        // binding's root and its content.
        View inflate = inflater.inflate(R.layout.fragment_twitter_login, null, false);
        Objects.requireNonNull(inflate, "rootView");
        WebView webView = (WebView) inflate;
        this.binding = new ContainerViewBinding(webView, webView);
        webView.setVisibility(0);
        ContainerViewBinding containerViewBinding = this.binding;
        if (containerViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((WebView) containerViewBinding.content).setWebViewClient(this.webViewClient);
        ContainerViewBinding containerViewBinding2 = this.binding;
        if (containerViewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((WebView) containerViewBinding2.content).getSettings().setJavaScriptEnabled(true);
        ContainerViewBinding containerViewBinding3 = this.binding;
        if (containerViewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((WebView) containerViewBinding3.content).loadUrl(this.url);
        return webView;
    }
}
