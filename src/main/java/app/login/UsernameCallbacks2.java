/*
 * Callback object for UsernameFragment that handles a push-token Task, a "LANG" fragment result,
 * and a success callback carrying the keyboard's language code. onSuccess does the main work: it
 * reads the username field, runs an ordered chain of checks in which the first failure writes a
 * message and stops, and only a passing name is trimmed and sent with the language code. A stored
 * preference picks between an edit request built here and the signup view model's update call, and
 * either response is observed on the fragment's view lifecycle.
 */
package app.login;



import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.LiveData;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import com.gartazo.R;
import com.gartazo.models.UpdateUserModel;
import com.gartazo.ui.login_signup.UsernameFragment;
import com.gartazo.util.NoPasteEditText;
import com.gartazo.viewmodels.SettingsViewModel;

import app.config.ApiConfig;
import app.binding.DetailScreenBinding;
import app.listeners.BundleLiveDataHelper;
import app.listeners.ApiResponseObserver;
import repository.AccountRepository;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class UsernameCallbacks2 implements OnSuccessListener, FragmentResultListener, OnCompleteListener {
    public final UsernameFragment fragment;

    public UsernameCallbacks2(UsernameFragment fragment, int value) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(Task task) {
        UsernameFragment fragment = this.fragment;
        int DEFAULT_STATE = UsernameFragment.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // Failure and a null token both call fetchPushToken again; only a non-null result is kept
        // in deviceToken.
        if (!task.isSuccessful()) {
            fragment.fetchPushToken();
        } else if (task.getResult() != null) {
            fragment.deviceToken = (String) task.getResult();
        } else {
            fragment.fetchPushToken();
        }
    }

    @Override
    public void onFragmentResult(String key, Bundle value) {
        UsernameFragment fragment = this.fragment;
        int DEFAULT_STATE = UsernameFragment.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        // Only a key equal to "LANG" is handled: the bundle, its "isUpdated" key with default
        // false, and SettingsViewModel.saveResult go to BundleLiveDataHelper.
        if (key.hashCode() == 2329070 && key.equals("LANG")) {
            BundleLiveDataHelper.setBooleanFromBundle(value, "isUpdated", false, ((SettingsViewModel) fragment.settingsViewModel.getValue()).saveResult);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Stays false unless a branch below passes every check; only two branches set it true, and
        // only then is a request sent.
        boolean valid = false;
        // The success value must be a String language code, or this cast throws.
        String languageCode = (String) obj;
        UsernameFragment fragment = this.fragment;
        int DEFAULT_STATE = UsernameFragment.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Timber.d(Intrinsics.stringPlus("keyboard lang: ", languageCode));

        DetailScreenBinding binding = fragment.binding;
        // A null binding at any read throws UninitializedPropertyAccessException naming "binding"
        // instead of continuing.
        if (binding != null) {
            final String newText = String.valueOf(((NoPasteEditText) binding.etUsername).getText());

            // Length counts the untrimmed text: " ab" has length 3 and passes here, yet is later
            // sent as the trimmed "ab".
            if (newText.length() < 3) {
                binding = fragment.binding;
                if (binding != null) {
                    binding.tvError.setText("Your username must contain a minimum of 3 characters.");
                    // Length and wording errors in tvError use (false, true); special-character
                    // hints in tvSpecialCharacters use (true, true); a valid name gets (false,
                    // false).
                    fragment.setViewsVisibility(false, true);
                    valid = false;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else if (!fragment.containsAlphanumeric(newText)) {
                binding = fragment.binding;
                if (binding != null) {
                    UsernameTextHelper.setLocalizedText(fragment, "INPUT_LANGUAGE_SUPPORT_USERNAME", R.string.the_username_cannot_be_set, binding.tvError);
                    fragment.setViewsVisibility(false, true);
                    valid = false;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                boolean allDigits = true;
                int index = 0;

                // Stops at the first non-digit; Character.isDigit accepts other Unicode digits as
                // well as ASCII ones.
                for (int length = newText.length(); index < length; ++index) {
                    if (!Character.isDigit(newText.charAt(index))) {
                        allDigits = false;
                        break;
                    }
                }

                // An all-digit name such as "12345" gets the must-include message.
                if (allDigits || !fragment.containsAlphanumeric(newText)) {
                    binding = fragment.binding;
                    if (binding != null) {
                        UsernameTextHelper.setLocalizedText(fragment, "VALID_USERNAME_MUST_INCLUDE", R.string.a_valid_username_must_include, binding.tvError);
                        fragment.setViewsVisibility(false, true);
                        valid = false;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // The first set covers ASCII punctuation plus the left single quotation mark;
                    // ",-." inside the class is a range from comma to period, which matches
                    // exactly those three characters.
                    final String specialPattern = "[!\"#$%&'\u2018()*+,-./:;\\\\<=>?@\\[\\]^_`{|}~]";
                    Intrinsics.checkNotNullParameter(specialPattern, "pattern");
                    Pattern compiledPattern = Pattern.compile(specialPattern);
                    Intrinsics.checkNotNullExpressionValue(compiledPattern, "compile(pattern)");
                    Pattern nativePattern = compiledPattern;
                    Intrinsics.checkNotNullParameter(nativePattern, "nativePattern");
                    Intrinsics.checkNotNullParameter(newText, "input");
                    // No punctuation at all is the simplest valid case: both visibility flags
                    // false, valid true.
                    if (!(nativePattern.matcher(newText).find())) {
                        fragment.setViewsVisibility(false, false);
                        valid = true;
                    } else {
                        // Any special character requires at least one of these five characters
                        // somewhere in the name; otherwise the special-characters hint is shown.
                        List allowedChars = CollectionsKt.listOf(new Character[]{'_', '-', '.', '\'', '\u2018'});
                        boolean hasAllowedChar = false;
                        index = 0;

                        for (int length = newText.length(); index < length; ++index) {
                            char current = newText.charAt(index);
                            if (allowedChars.contains(current)) {
                                hasAllowedChar = true;
                                break;
                            }
                        }

                        if (!hasAllowedChar) {
                            binding = fragment.binding;
                            if (binding != null) {
                                UsernameTextHelper.setLocalizedText(fragment, "ALLOWED_SPECIAL_CHARACTER_FOR_USERNAME", R.string.allowed_special_characters, binding.tvSpecialCharacters);
                                fragment.setViewsVisibility(true, true);
                                valid = false;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            final Regex specialRegex = new Regex("[!\"#$%&'\u2018()*+,-./:;\\\\<=>?@\\[\\]^_`{|}~]");
                            Intrinsics.checkNotNullParameter(newText, "input");
                            final int startIndex = 0;
                            if (startIndex >= 0) {
                                // Counts every special character match in the username
                                Function0<MatchResult> seedFunction = () -> specialRegex.find(newText, startIndex);
                                Function1<MatchResult, MatchResult> nextFunction = MatchResult::next;
                                // Seeded by the first find from index 0 and advanced with
                                // MatchResult.next; the sequence ends when a step returns null.
                                Sequence<MatchResult> matches = SequencesKt.generateSequence(seedFunction, nextFunction);
                                Intrinsics.checkNotNullParameter(matches, "<this>");
                                Iterator<MatchResult> iterator = matches.iterator();
                                int count = 0;

                                while (iterator.hasNext()) {
                                    iterator.next();
                                    ++count;
                                    // An int wrapping past its maximum turns negative, which this
                                    // check reports as overflow.
                                    if (count < 0) {
                                        throw new ArithmeticException("Count overflow has happened.");
                                    }
                                }

                                // More than two specials is rejected: "a_b.c-d" has three and
                                // fails, while "a_b.c" has two and moves on to the disallowed
                                // check.
                                if (count > 2) {
                                    binding = fragment.binding;
                                    if (binding != null) {
                                        UsernameTextHelper.setLocalizedText(fragment, "YOUR_USERNAME_MAY_NOT_CONTAIN_MORE_THAN_TWO_CHARACTERS", R.string.your_username_may_not_use, binding.tvError);
                                        fragment.setViewsVisibility(false, true);
                                        valid = false;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    // The second set drops the straight apostrophe, hyphen, period
                                    // and underscore, so any remaining punctuation such as "!"
                                    // still fails the name.
                                    String disallowedPattern = "[!\"#$%&()*+,\u2018/:;\\\\<=>?@\\[\\]^`{|}~]";
                                    Intrinsics.checkNotNullParameter(disallowedPattern, "pattern");
                                    compiledPattern = Pattern.compile(disallowedPattern);
                                    Intrinsics.checkNotNullExpressionValue(compiledPattern, "compile(pattern)");
                                    Pattern disallowedNativePattern = compiledPattern;
                                    Intrinsics.checkNotNullParameter(disallowedNativePattern, "nativePattern");
                                    Intrinsics.checkNotNullParameter(newText, "input");

                                    // Assuming the earlier checks pass, "john_doe!" has "_" and
                                    // counts two specials, then fails here on "!"; "john.doe_1"
                                    // finds nothing here and is valid.
                                    if (disallowedNativePattern.matcher(newText).find()) {
                                        binding = fragment.binding;
                                        if (binding != null) {
                                            UsernameTextHelper.setLocalizedText(fragment, "ALLOWED_SPECIAL_CHARACTER_FOR_USERNAME", R.string.allowed_special_characters, binding.tvSpecialCharacters);
                                            fragment.setViewsVisibility(true, true);
                                            valid = false;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        fragment.setViewsVisibility(false, false);
                                        valid = true;
                                    }
                                }
                            } else {
                                StringBuilder message = (new StringBuilder()).append("Start index out of bounds: ").append(startIndex).append(", input length: ");
                                throw new IndexOutOfBoundsException(message.append(newText.length()).toString());
                            }
                        }
                    }
                }
            }

            if (valid) {
                binding = fragment.binding;
                if (binding != null) {
                    // The trimmed text, not the checked one, is what gets sent and passed to the
                    // observer.
                    final String userName = StringsKt.trim((CharSequence) String.valueOf(((NoPasteEditText) binding.etUsername).getText())).toString();
                    // Throws if the keyboard language code delivered to onSuccess was null.
                    Intrinsics.checkNotNullExpressionValue(languageCode, "languageCode");

                    final LiveData data;
                    // Boolean.parseBoolean is true only for "true" in any letter case; a missing
                    // or other stored value takes the updateUserName path through the signup view
                    // model.
                    if (Boolean.parseBoolean(fragment.getPrefManager().getString("User_ID", "user_Name"))) {
                        Log.v("Robin", Intrinsics.stringPlus("Edit", fragment.getPrefManager().getString("User_ID", "user_Name")));
                        AccountRepository repository = fragment.getSignupViewModel().session;
                        // Starts from an empty body, then adds userName and languageCode.
                        JSONObject body = UserJsonFactory.create(repository);
                        try {
                            body.put("userName", userName);
                            body.put("languageCode", languageCode);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // The edit endpoint is BASE_URL with "v3/user/editUserName" appended by
                        // plain concatenation.
                        data = repository.client.request(7, Intrinsics.stringPlus(ApiConfig.BASE_URL, "v3/user/editUserName"), body, UpdateUserModel.class);
                    } else {
                        Log.v("Robin", Intrinsics.stringPlus("Update", fragment.getPrefManager().getString("User_ID", "user_Name")));
                        data = fragment.getSignupViewModel().updateUserName(userName, languageCode);
                    }

                    // Both branches' LiveData is observed on the view lifecycle, so the observer
                    // is dropped when the fragment's view is destroyed.
                    data.observe(fragment.getViewLifecycleOwner(), new ApiResponseObserver(fragment, userName));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
