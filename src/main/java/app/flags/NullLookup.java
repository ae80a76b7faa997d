package app.flags;

/** Implementation of {@link ClassLookup} that does not support any type mappings. */
public final class NullLookup implements ClassLookup {
   @Override
   public final boolean isSupported(Class type) {
      // This always answers false, so callers that check first never reach createFor.
      return false;
   }

   @Override
   public final FieldInfo createFor(Class type) {
      // This fails with IllegalStateException for any type.
      throw new IllegalStateException("This should never be called.");
   }
}
