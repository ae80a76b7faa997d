// Library cases of app.dispatch.Handler2 (R8 merged them with the app's callbacks there).
// Not built: they reach non-public members of the served libraries (datatransport SQLiteEventStore
// PROTOBUF_ENCODING / Function; firebase-messaging reporting encoders; crashlytics
// CrashlyticsReportJsonTransform parsers, ObjectParser and AutoValue model classes), so they are kept here as
// they came; this file is left out of the build. Handler2.java is built.
package app.dispatch.library;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.os.Build;
import android.util.JsonReader;
import android.util.Log;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.gartazo.fragment.BuyToken;
import com.gartazo.fragment.InviteFrag;
import com.gartazo.ui.login_signup.UsernameFragment;
import com.gartazo.ui.lootbox.LootBoxNew;

import io.branch.referral.Branch;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Objects;

import callback.Callback;
import com.google.android.datatransport.Encoding;
import encoding.PayloadTransformer;
import com.google.firebase.encoders.DataEncoder;
import mapping.Mapper;
import messaging.MessagingEncoders;
import messaging.MessagingTasks;
import model.DataRecord;
import model.DataView;
import payload.MessagePayload;
import readonly.ReadOnlyList;
import io.branch.referral.BranchError;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import store.EventStore;
import text.StringUtil;
import com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor;

/**
 * One class whose kind selects a mapper branch in apply or a JSON branch in read. Payload encoding
 * is the default mapper branch.
 */
public final class Handler2 implements Mapper,
        EventStore.Transform,
        CrashlyticsReportJsonTransform.Parser,
        PayloadTransformer {
    /**
     * apply treats 0 to 3 as named cases and any other value, including 5, as payload encoding.
     * read treats 5 as a record parse and any other value as the thread parser.
     */
    public final int kind;
    public Handler2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 0:
                // Kind 0 casts the input to DataRecord and returns its toDetails value.
                return ((DataRecord) input).toDetails();
            case 1:
                // Kind 1 casts the input to DataView and returns its toValue value.
                return ((DataView) input).toValue();
            case 2: {
                Throwable ex = (Throwable) input;
                Encoding source = EventStore.ENCODING;
                // Kind 2 never returns. It always throws, keeping the given Throwable as the cause
                // so the original failure stays in the stack trace.
                throw new SynchronizationException("Timed out while trying to open db.", ex);
            }
            case 3: {
                Cursor cursor = (Cursor) input;
                Encoding source = EventStore.ENCODING;
                // True when the query produced at least one row. The cursor position is not moved.
                return cursor.getCount() > 0;
            }
            default: {
                MessagePayload payload = (MessagePayload) input;
                Objects.requireNonNull(payload);
                com.google.firebase.encoders.proto.ProtobufEncoder encoder = MessagingEncoders.ENCODER;
                // Fails at once with NullPointerException if the shared encoder is not set, before
                // a stream is made.
                Objects.requireNonNull(encoder);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    // The encoder's a method is given the payload and the in-memory stream.
                    // Whatever bytes the stream holds afterwards become the result.
                    encoder.a(payload, byteArrayOutputStream);
                } catch (IOException ignored) {
                    // Writing to an in-memory stream; whatever was written is returned.
                }
                return byteArrayOutputStream.toByteArray();
            }
        }
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        switch (kind) {
            case 5:
                // Kind 5 defers to the shared record parser and ignores the thread fields below.
                return CrashlyticsReportJsonTransform.parseRecord(jsonReader);
            default: {
                DataEncoder encoder = CrashlyticsReportJsonTransform.ENCODER;
                jsonReader.beginObject();
                String name = null;
                Integer importance = null;
                ReadOnlyList frames = null;
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    Objects.requireNonNull(nextName);
                    // Only frames, name and importance are kept. Other keys are skipped so extra
                    // fields do not stop parsing, and a repeated key keeps its last value.
                    switch (nextName) {
                        case "frames":
                            // Each array element is read with Dispatcher.variant8, whose kind 8
                            // falls to CrashlyticsReportJsonTransform.parseValue.
                            frames = CrashlyticsReportJsonTransform.parseArray(jsonReader, Dispatcher.variant8);
                            break;
                        case "name":
                            name = jsonReader.nextString();
                            Objects.requireNonNull(name, "Null name");
                            break;
                        case "importance":
                            // importance is boxed so null can mean "never seen", separate from a
                            // real zero.
                            importance = jsonReader.nextInt();
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                // For example, with name present but importance and frames absent, missing becomes
                // " importance frames" and the exception is thrown.
                String missing = "";
                if (name == null) {
                    missing = " name";
                }
                if (importance == null) {
                    missing = StringUtil.concat(missing, " importance");
                }
                if (frames == null) {
                    missing = StringUtil.concat(missing, " frames");
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException(StringUtil.concat("Missing required properties:", missing));
                }
                // Reached only when all three fields were read. The last constructor argument is
                // passed as null.
                return new com.google.firebase.crashlytics.internal.model.AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Thread(name, importance, frames, null);
            }
        }
    }
}
