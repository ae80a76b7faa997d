package app.dispatch;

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

// A single class serving several callbacks; what each one does depends on kind.
public final class Handler2 implements Mapper,
        EventStore.Transform,
        VersionExtractor.Extractor,
        CrashlyticsReportJsonTransform.Parser,
        com.google.android.gms.tasks.Continuation,
        PayloadTransformer,
        Branch.e_2,
        Callback,
        BuyToken.ActionListener {
    public static final Handler2 variant0 = new Handler2(0);
    public static final Handler2 variant1 = new Handler2(1);
    public static final Handler2 variant3 = new Handler2(3);
    public static final Handler2 variant4 = new Handler2(4);
    public static final Handler2 variant5 = new Handler2(5);
    public static final Handler2 variant6 = new Handler2(6);
    public static final Handler2 variant7 = new Handler2(7);
    public static final Handler2 variant8 = new Handler2(8);
    public static final Handler2 variant9 = new Handler2(9);
    public static final Handler2 variant10 = new Handler2(10);
    public static final Handler2 variant11 = new Handler2(11);

    public final int kind;
    public Handler2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        // Kinds 0 to 3 have their own branches; every other kind, including the shared statics 4
        // and above, encodes a MessagePayload.
        switch (kind) {
            case 0:
                return ((DataRecord) input).toDetails();
            case 1:
                return ((DataView) input).toValue();
            case 2: {
                Throwable ex = (Throwable) input;
                Encoding source = EventStore.ENCODING;
                // This branch never returns; it always throws, keeping the original throwable as
                // the cause.
                throw new SynchronizationException("Timed out while trying to open db.", ex);
            }
            case 3: {
                Cursor cursor = (Cursor) input;
                Encoding source = EventStore.ENCODING;
                // This returns a Boolean that is true for one or more rows, without moving the
                // cursor.
                return cursor.getCount() > 0;
            }
            default: {
                MessagePayload payload = (MessagePayload) input;
                // A null payload fails here, before any bytes are written.
                Objects.requireNonNull(payload);
                com.google.firebase.encoders.proto.ProtobufEncoder encoder = MessagingEncoders.ENCODER;
                Objects.requireNonNull(encoder);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    encoder.a(payload, byteArrayOutputStream);
                } catch (IOException ignored) {
                    // Writing to an in-memory stream; whatever was written is returned.
                }
                return byteArrayOutputStream.toByteArray();
            }
        }
    }

    @Override
    public void b(Exception exception) {
        int index = UsernameFragment.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exception, "it");
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        // Only kind 5 delegates to parseRecord; every other kind parses the object with name,
        // importance and frames below.
        switch (kind) {
            case 5:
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
                            // nextInt throws NumberFormatException when the value is not an int,
                            // so a fractional importance aborts the parse.
                            importance = jsonReader.nextInt();
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                // Missing names accumulate in field order. With importance and frames absent, the
                // message is "Missing required properties: importance frames". Unknown keys were
                // skipped above and never count as missing.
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
                return new com.google.firebase.crashlytics.internal.model.AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Thread(name, importance, frames, null);
            }
        }
    }

    @Override
    public String extract(Object context) {
        ApplicationInfo applicationInfo = ((Context) context).getApplicationInfo();
        String valueOf = "";
        // ApplicationInfo.minSdkVersion exists only from API 24, hence the version guard. Below
        // 24, or with no ApplicationInfo, the result is "". For example, minSdkVersion 21 gives
        // "21".
        if (applicationInfo != null && Build.VERSION.SDK_INT >= 24) {
            valueOf = String.valueOf(applicationInfo.minSdkVersion);
            return valueOf;
        }

        return valueOf;
    }

    /**
     * Both arguments are ignored, and the same verbose log line is written on every call.
     */
    public void e(boolean z, BranchError status) {
        int index = InviteFrag.DEFAULT_INDEX;
        Log.v("Corvin", String.valueOf(Branch.h().b.i("default")));
    }

    @Override
    public Object i(com.google.android.gms.tasks.Task task) {
        Object state = MessagingTasks.DEFAULT;
        // This always returns the boxed Integer 403, whatever the task's outcome.
        return 403;
    }

    @Override
    public void onAction() {
        int index = LootBoxNew.DEFAULT_INDEX;
    }
}
