package app.certificate;

public final class GoogleCertificates {

  /**
   * Exactly two entries, read once during class initialization.
   */
  public static final GoogleCertificate[] KNOWN_CERTIFICATES =
      {com.google.android.gms.common.c_2.a, com.google.android.gms.common.c_2.b};
}
