/*
 * Runs one of two jobs from call(), chosen by the constructor used. Mode 0 builds a message giving
 * a rejection reason, the package, the hex SHA-256 of the expected certificate's bytes and the
 * allow-test-keys flag. Any other mode sends at most 200 characters of text to the native language
 * identifier, records the outcome and its start time on the identifier object, and returns the
 * detected language string.
 */
package app.certificate;

import android.os.SystemClock;

import com.google.android.gms.internal.firebase_ml_naturallanguage.d1_2;
import com.google.android.gms.internal.firebase_ml_naturallanguage.r_2;
import com.google.android.gms.internal.firebase_ml_naturallanguage.z1_2;
import com.google.firebase.ml.naturallanguage.languageid.internal.LanguageIdentificationJni;

import java.security.MessageDigest;
import java.util.Objects;
import java.util.concurrent.Callable;

import hex.HexDigits;
import text.TextEncoding;

/**
 * Mode 0 describes why a certificate was rejected; mode 1 identifies the language of a text.
 */
public final class LanguageIdTask implements Callable {

  public final int mode;

  public final Object target;

  public final boolean bool;

  public final String str;

  public LanguageIdTask(
      com.google.firebase.ml.naturallanguage.languageid.a_2 identifierInternal,
      String input,
      boolean isModelDownloaded) {
    this.mode = 1;
    this.target = identifierInternal;
    this.str = input;
    this.bool = isModelDownloaded;
  }

  public LanguageIdTask(boolean allowTestKeys, String packageName, GoogleCertificate expectedCertificate) {
    mode = 0;
    bool = allowTestKeys;
    str = packageName;
    target =  expectedCertificate;
  }

  @Override
  public final Object call() {
    switch (mode) {
    case 0:
      // The reason is "debug cert rejected" only when test keys are not allowed and field a of
      // c_2.a's result is true; when test keys are allowed, c_2.a is not called and the reason is
      // "not allowed".
      final boolean debugCertRejected =
          !bool && com.google.android.gms.common.c_2.a(str, (GoogleCertificate) target, true, false).a;
      final String reason;
      if (!debugCertRejected) {
        reason = "not allowed";
      } else {
        reason = "debug cert rejected";
      }
      final Object[] args = new Object[5];
      args[0] = reason;
      args[1] = str;
      final MessageDigest digest = com.google.android.gms.common.util.a_2.b("SHA-256");
      Objects.requireNonNull(digest, "null reference");
      byte[]  byteValue = digest.digest(((GoogleCertificate) target).getCertBytes());
      // Hex-encode the digest, two characters per byte.
      char[] ascii = new char[(byteValue.length + byteValue.length)];
      int charIndex = 0;
      for (int byteIndex = 0; byteIndex < byteValue.length; byteIndex++) {
        int value = byteValue[byteIndex] & 255;
        int next = charIndex + 1;
        // For byte 0xAB the value is 171: 171 >>> 4 = 10 picks the first character and 171 & 15 =
        // 11 picks the second.
        ascii[charIndex] = HexDigits.digits[value >>> 4];
        charIndex = next + 1;
        ascii[next] = HexDigits.digits[value & 15];
      }
      args[2] = new String(ascii);
      args[3] = Boolean.valueOf(bool);
      args[4] = "12451000.false";
      return String.format("%s: pkg=%s, sha256=%s, atk=%s, ver=%s", args);
    default:
      com.google.firebase.ml.naturallanguage.languageid.a_2 identifier =
          (com.google.firebase.ml.naturallanguage.languageid.a_2) target;
      String inputText = str;
      boolean isModelDownloaded = bool;
      Float minConfidenceThreshold = identifier.a.a;
      // The start time is taken before the native call, so the success and failure records both
      // carry it.
      long currentTimeMillis = SystemClock.elapsedRealtime();
      try {
        LanguageIdentificationJni languageIdentificationJni = identifier.b;
        byte[] textBytes =
            inputText
                .substring(0, Math.min(inputText.length(), 200))
                .getBytes(TextEncoding.charset);
        String identifyLanguage =
            languageIdentificationJni.nativeIdentifyLanguage(
                languageIdentificationJni.b,
                textBytes,
                minConfidenceThreshold != null ? minConfidenceThreshold.floatValue() : 0.5F);
        r_2.c_2
            identificationResultProto;
        if (identifyLanguage == null) {
          // A null native result is recorded as the message from r_2.c_2.p(), and null is
          // returned.
          identificationResultProto = r_2.c_2.p();
        } else {
          z1_2.a_2 resultBuilder = r_2.c_2.o();
          z1_2.a_2 languageBuilder = r_2.a_2.o();
          // When flag c is set, j() is called and the flag is cleared before this builder's
          // message is changed; the outer builder goes through the same step below.
          if (languageBuilder.c) {
            languageBuilder.j();
            languageBuilder.c = false;
          }
          r_2.a_2.n((r_2.a_2) languageBuilder.b, identifyLanguage);
          if (resultBuilder.c) {
            resultBuilder.j();
            resultBuilder.c = false;
          }
          r_2.c_2.n((r_2.c_2) resultBuilder.b, (r_2.a_2) (z1_2) languageBuilder.l());
          identificationResultProto = (r_2.c_2) (z1_2) resultBuilder.l();
        }
        identifier.a(currentTimeMillis, isModelDownloaded, null, identificationResultProto, d1_2.NO_ERROR);
        return identifyLanguage;
      } catch (RuntimeException unknownException) {
        identifier.a(
            currentTimeMillis,
            isModelDownloaded,
            null,
            r_2.c_2.p(),
            d1_2.UNKNOWN_ERROR);
        // Failures are recorded with UNKNOWN_ERROR and then rethrown to the caller.
        throw unknownException;
      }
    }
  }
}
