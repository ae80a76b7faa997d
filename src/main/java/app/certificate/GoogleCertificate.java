/*
 * Represents a certificate by its bytes, with identity based on a hash of the 25-byte array given
 * to the constructor. Subclasses supply bytes through getCertBytes; zzd wraps them in an
 * ObjectWrapper, and equals compares them with the other object's unwrapped bytes once the hashes
 * match.
 */
package app.certificate;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.internal.zzaa;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public abstract class GoogleCertificate extends com.google.android.gms.common.internal.zzz {

  public final int hash;

  public GoogleCertificate(byte[] bytes) {
    // Rejects any array whose length is not exactly 25; the hash comes from this array, not from
    // getCertBytes.
    com.google.android.gms.common.internal.Preconditions.checkArgument(bytes.length == 25);
    this.hash = Arrays.hashCode(bytes);
  }

  public static byte[] toIso88591Bytes(String s) {
    try {
      // ISO-8859-1 maps each char to one byte and is a charset every Java platform must support,
      // so this catch should not run.
      return s.getBytes("ISO-8859-1");
    } catch (UnsupportedEncodingException e) {
      throw new AssertionError(e);
    }
  }

  @Override
  public final IObjectWrapper zzd() {
    byte[] bytes = getCertBytes();
    return ObjectWrapper.wrap(bytes);
  }

  public abstract byte[] getCertBytes();

  @Override
  public final boolean equals(Object o) {
    if (o != null && (o instanceof zzaa)) {
      try {
        zzaa v = (zzaa) o;
        // A hash mismatch rejects without fetching bytes; matching hashes still need a full byte
        // comparison.
        if (v.zzc() != hash) {
          return false;
        }
        IObjectWrapper asWrapper = v.zzd();
        if (asWrapper == null) {
          return false;
        }
        byte[] unwrap = (byte[]) ObjectWrapper.unwrap(asWrapper);
        return Arrays.equals(getCertBytes(), unwrap);
      } catch (RemoteException e) {
        Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
        return false;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return hash;
  }

  @Override
  public final int zzc() {
    return hash;
  }
}
