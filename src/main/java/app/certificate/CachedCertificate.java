/*
 * Caches a subclass's certificate bytes behind a weak reference: getCertBytes returns them, and
 * calls computeBytes again when the cached array has been collected or was never computed.
 */
package app.certificate;

import java.lang.ref.WeakReference;

public abstract class CachedCertificate extends GoogleCertificate {

  /**
   * This reference is shared by every instance as the starting value, and its get() returns null,
   * so the first call always computes.
   */
  public static final WeakReference EMPTY_REF =
      new WeakReference(null);

  // The bytes are held weakly and recomputed once they have been collected.
  public WeakReference cachedBytes =
      EMPTY_REF;

  public CachedCertificate(byte[] bytes) {
    super(bytes);
  }

  @Override
  public final byte[] getCertBytes() {
    synchronized (this) {
      byte[] bytes = (byte[]) cachedBytes.get();
      if (bytes == null) {
        bytes = computeBytes();
        cachedBytes = new WeakReference(bytes);
      }
      return bytes;
    }
  }

  public abstract byte[] computeBytes();
}
