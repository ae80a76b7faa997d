// Library cases of app.dispatch.Dispatcher (R8 merged them with the app's callbacks there).
// Not built: they reach non-public members of the served libraries (datatransport SQLiteEventStore
// PROTOBUF_ENCODING / tryWithCursor / Function and AutoValue_TransportContext.Builder; crashlytics
// CrashlyticsReportJsonTransform parsers, ObjectParser and AutoValue model classes), so they are kept here as
// they came; this file is left out of the build. Dispatcher.java is built.
package app.dispatch.library;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;

import com.gartazo.fragment.InviteFrag;
import com.gartazo.ui.invite.InviteNewFragment;

import io.branch.referral.Branch;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import config.RuntimeConfig;
import com.google.android.datatransport.Encoding;
import com.google.firebase.events.Event;
import events.EventSource;
import com.google.firebase.encoders.DataEncoder;
import mapping.Mapper;
import model.DataRecord;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import io.branch.referral.BranchError;
import kotlin.reflect.KProperty;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import store.EventStore;
import text.StringUtil;
import com.google.android.datatransport.runtime.TransportContext;
import transport.TransportInfoValue;
import com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor;

import org.json.JSONObject;


/**
 * Each instance runs one branch of apply or read, chosen by the kind it was built with.
 * Implementing three interfaces lets the same class serve as a mapper, an event-store transform or
 * a Crashlytics JSON parser.
 */
public final class Dispatcher implements Mapper,
        EventStore.Transform,
        CrashlyticsReportJsonTransform.Parser {
    /**
     * Shared kind-3 instance that the kind-2 branch passes as the row reader. Each row of its
     * transport_contexts query is then turned into a context by the kind-3 branch.
     */
    public static final Dispatcher variant3 = new Dispatcher(3);

    /**
     * Fixed at construction. apply handles 0 to 3 by name and treats every other value as the
     * blob-joining branch. read handles only 7 by name, so a kind meant for read still lands in
     * apply's default branch if apply is called on it.
     */
    public final int kind;
    public Dispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 0: {
                DataRecord record = (DataRecord) input;
                return null;
            }
            case 1:
                // Kind 1 casts the input to DataRecord and returns its toResult value. A different
                // input type throws ClassCastException.
                return ((DataRecord) input).toResult();
            case 2: {
                SQLiteDatabase db = (SQLiteDatabase) input;
                Encoding source = EventStore.ENCODING;
                // The join keeps only contexts that have at least one row in events, and distinct
                // lists each such context once however many events point at it. The column order
                // is id, backend_name, priority, extras, which is why kind 3 reads indices 1, 2
                // and 3 and skips 0.
                return (List) EventStore.readCursor(db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]), variant3);
            }
            case 3: {
                Cursor cursor = (Cursor) input;
                Encoding source = EventStore.ENCODING;
                ArrayList arrayList = new ArrayList<>();
                // Rows are read until moveToNext returns false. A cursor with no rows gives an
                // empty list, not null.
                while (cursor.moveToNext()) {
                    TransportContext.Builder builder = TransportContext.builder();
                    builder.setBackendName(cursor.getString(1));
                    // The priority is stored as an int and turned back into a Priority through
                    // PriorityMapping.fromValue.
                    builder.setPriority(PriorityMapping.fromValue(cursor.getInt(2)));
                    String string = cursor.getString(3);
                    // A NULL extras column stays null. Otherwise the text is Base64-decoded with
                    // flags 0 (Base64.DEFAULT).
                    byte[] decoded = string == null ? null : Base64.decode(string, 0);
                    // This cast requires the builder returned by TransportContext.builder() to be a
                    // TransportInfoValue.Builder, or ClassCastException is thrown.
                    TransportInfoValue.Builder valueBuilder = (TransportInfoValue.Builder) builder;
                    valueBuilder.extras = decoded;
                    arrayList.add(valueBuilder.build());
                }
                return arrayList;
            }
            default: {
                Cursor cursor = (Cursor) input;
                Encoding source = EventStore.ENCODING;
                // Gather every blob, then join them into a single array.
                ArrayList chunks = new ArrayList<>();
                // Two passes are needed because the array size is only known after every blob has
                // been seen. The sum is kept in an int.
                int totalLength = 0;
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    chunks.add(blob);
                    totalLength += blob.length;
                }
                // For example, blobs of 3 and 5 bytes give an 8-byte array, with the first copied
                // at offset 0 and the second at offset 3. A cursor with no rows gives a
                // zero-length array.
                byte[] result = new byte[totalLength];
                int offset = 0;
                for (int index = 0; index < chunks.size(); index++) {
                    byte[] chunk = (byte[]) chunks.get(index);
                    System.arraycopy(chunk, 0, result, offset, chunk.length);
                    // Advancing by each chunk's length keeps the chunks contiguous and in cursor
                    // order.
                    offset += chunk.length;
                }
                return result;
            }
        }
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        // Only kind 7 builds the filename and contents object; all other kinds delegate to
        // CrashlyticsReportJsonTransform.parseValue.
        switch (kind) {
            case 7: {
                DataEncoder encoder = CrashlyticsReportJsonTransform.ENCODER;
                jsonReader.beginObject();
                String filename = null;
                byte[] contents = null;
                // Keys may arrive in any order, and unknown keys are skipped. If a key repeats,
                // its last value wins.
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    Objects.requireNonNull(nextName);
                    if (!nextName.equals("filename")) {
                        if (!nextName.equals("contents")) {
                            jsonReader.skipValue();
                        } else {
                            // Flag 2 is Base64.NO_WRAP. An invalid Base64 string makes decode
                            // throw IllegalArgumentException.
                            contents = Base64.decode(jsonReader.nextString(), 2);
                            Objects.requireNonNull(contents, "Null contents");
                        }
                    } else {
                        filename = jsonReader.nextString();
                        Objects.requireNonNull(filename, "Null filename");
                    }
                }
                jsonReader.endObject();
                // Names of absent fields are collected with a leading space. With both absent, the
                // message reads "Missing required properties: filename contents".
                String missing = "";
                if (filename == null) {
                    missing = " filename";
                }
                if (contents == null) {
                    missing = StringUtil.concat(missing, " contents");
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException(StringUtil.concat("Missing required properties:", missing));
                }
                return new com.google.firebase.crashlytics.internal.model.AutoValue_CrashlyticsReport_FilesPayload_File(filename, contents, null);
            }
            default:
                // Any kind other than 7 hands the reader to the shared value parser.
                return CrashlyticsReportJsonTransform.parseValue(jsonReader);
        }

    }
}
