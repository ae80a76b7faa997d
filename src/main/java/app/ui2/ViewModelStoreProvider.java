package app.ui2;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Resolves the owner lazily on each b() call and returns its ViewModelStore. The owner must
 * implement ViewModelStoreOwner.
 */
public final class ViewModelStoreProvider extends ud.i_2 implements td.a_2 {
   public final td.a_2 ownerProducer;

   public ViewModelStoreProvider(td.a_2 ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
   }

   @Override
   public Object b() {
      ViewModelStore store = ((ViewModelStoreOwner)this.ownerProducer.b()).getViewModelStore();
      j3.g_2.l(store, "ownerProducer().viewModelStore");
      return store;
   }
}
