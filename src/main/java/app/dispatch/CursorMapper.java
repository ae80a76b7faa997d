/*
 * Each CursorMapper serves as a mapping function, a JSON reader and a version extractor, and its
 * fixed kind picks the branch taken in apply and read. In apply, kind 0 turns a DataRecord into
 * its summary, and kind 2 wraps a Throwable in a SynchronizationException and throws it. Any other
 * kind reads one long from a Cursor. In read, kind 5 parses an entry and every other kind parses a
 * value. extract ignores kind and reports the installer of the running package.
 */
package app.dispatch;

import android.content.Context;
import android.database.Cursor;
import android.util.JsonReader;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.firebase.FirebaseCommonRegistrar;

import java.io.IOException;

import encoding.PayloadEncoding;
import mapping.Mapper;
import model.DataRecord;
import report.ReportJson;
import store.EventStore;
import version.VersionComponent;

// A single class serving several callbacks; what each one does depends on kind.
public final class CursorMapper implements Mapper,
        EventStore.Transform,
        VersionComponent.Extractor,
        ReportJson.Parser {

    /**
     * Neither switch names kinds 3, 4 or 6, so all three shared instances take the cursor branch
     * of apply and the value branch of read.
     */
    public static final CursorMapper variant0 = new CursorMapper(0);
    public static final CursorMapper variant3 = new CursorMapper(3);
    public static final CursorMapper variant4 = new CursorMapper(4);
    public static final CursorMapper variant6 = new CursorMapper(6);

    public final int kind;
    public CursorMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        // Each branch casts its input, so a caller passing the wrong type gets a
        // ClassCastException.
        switch (kind) {
            case 0:
                return ((DataRecord) input).toSummary();
            case 2: {
                Throwable th = (Throwable) input;
                PayloadEncoding source = EventStore.ENCODING;
                // The throwable becomes the cause, so a kind 2 mapper never returns normally.
                throw new SynchronizationException("Timed out while trying to acquire the lock.", th);
            }
            default: {
                Cursor cursor = (Cursor) input;
                PayloadEncoding source = EventStore.ENCODING;
                // Only one row is read, from the cursor's current position onward; a cursor with
                // no further row gives null rather than 0.
                if (!cursor.moveToNext()) {
                    return null;
                }
                // For example, a next row whose first column holds 42 returns Long 42.
                return Long.valueOf(cursor.getLong(0));
            }
        }
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        switch (kind) {
            case 5:
                return ReportJson.parseEntry(jsonReader);
            default:
                return ReportJson.parseValue(jsonReader);
        }
    }

    @Override
    public String extract(Object context) {
        Context context2 = (Context) context;
        String installerPackageName = context2.getPackageManager().getInstallerPackageName(context2.getPackageName());
        if (installerPackageName != null) {
            // Runs only when the package manager knows an installer.
            return FirebaseCommonRegistrar.a(installerPackageName);
        }
        return "";
    }
}
