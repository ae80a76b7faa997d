package app.flags;

/**
 * Stub {@link FieldInfo} whose methods are not meant to be called.
 */
public final class StubDescriptor implements FieldInfo {

   @Override
   public final MessageInstance getMessage() {
      // Each method here always throws NullPointerException.
      throw null;
   }

   @Override
   public final boolean isMarked() {
      throw null;
   }

   @Override
   public final int getType() {
      throw null;
   }
}
