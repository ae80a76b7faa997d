/*
 * Runs one of two jobs against an AssetPackManager's storage, chosen by kind. A kind of 0 removes
 * old pack files, and any other value asks the service to sync active packs. Both read the
 * manager's storage field. The sync path also needs the serviceSupplier and executorSupplier.
 */
package app.assets;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Executor;

import app.packs.PackStorageListener;
import app.tasks.FailureListenerEntry;
import app.tasks.Task;
import app.tasks.TaskImpl;

public final class CacheTask implements Runnable {
    public final int kind;
    public final AssetPackManager owner;

    public CacheTask(AssetPackManager procedure, int type) {
        kind = type;
        owner = procedure;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AssetPackManager manager = owner;
                // For each directory from storage.j(), a child whose stale.tmp marker was modified
                // more than c_2.e milliseconds ago is passed to c_2.l. Children are skipped when
                // listFiles returns null, which happens for non-directories or I/O errors.
                for (File file : (ArrayList<File>) manager.storage.j()) {
                    File[] listFiles = file.listFiles();
                    if (listFiles != null) {
                        for (File file2 : listFiles) {
                            File file3 = new File(file2, "stale.tmp");
                            if (file3.exists() && System.currentTimeMillis() - file3.lastModified() > com.google.android.play.core.assetpacks.c_2.e) {
                                com.google.android.play.core.assetpacks.c_2.l(file2);
                            }
                        }
                    }
                }
                manager.storage.A();
                com.google.android.play.core.assetpacks.c_2 storage = manager.storage;
                if (storage.i().exists()) {
                    for (File file4 : storage.i().listFiles()) {
                        // Entries under storage.i() older than c_2.d milliseconds go to c_2.l,
                        // newer ones to c_2.k.
                        if (System.currentTimeMillis() - file4.lastModified() > com.google.android.play.core.assetpacks.c_2.d) {
                            com.google.android.play.core.assetpacks.c_2.l(file4);
                        } else {
                            com.google.android.play.core.assetpacks.c_2.k(file4);
                        }
                    }
                    return;
                }
                return;
            default:
                AssetPackManager manager2 = owner;
                // The service syncs using storage.z(). Success goes to a PackStorageListener over
                // the same storage, and failure to SyncFailureListener, each on an executor taken
                // from the supplier.
                Task task = ((AssetPackService) manager2.serviceSupplier.get()).syncActivePacks(manager2.storage.z());
                Executor executor = (Executor) manager2.executorSupplier.get();
                com.google.android.play.core.assetpacks.c_2 packStorage = manager2.storage;
                Objects.requireNonNull(packStorage);
                task.addOnSuccessListener(executor, new PackStorageListener(packStorage));
                Executor failureExecutor = (Executor) manager2.executorSupplier.get();
                SyncFailureListener failureListener = SyncFailureListener.INSTANCE;
                TaskImpl taskImpl = (TaskImpl) task;
                // The failure entry goes directly into the TaskImpl listener queue, so task must
                // be a TaskImpl or the cast throws.
                taskImpl.listenerQueue.add(new FailureListenerEntry(failureExecutor, failureListener));
                taskImpl.flushIfComplete();
        }
    }
}
