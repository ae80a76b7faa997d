// Stand-in for the R class of androidx.databinding:databinding-runtime (refused by the registry): its one id,
// the view tag under which a binding is kept, is declared in the app's resources.
package androidx.databinding.library;

public final class R {
    public static final class id {
        public static final int dataBinding = com.gartazo.R.id.dataBinding;
    }
}
