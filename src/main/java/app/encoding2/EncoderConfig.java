/*
 * Holds the registry that JsonEncoder reads on each call: a map of object encoders, a map of value
 * encoders, a fallback for unregistered types and a flag for skipping nulls. registerEncoder keeps
 * a class in at most one of the two maps by removing it from the other map. The constructor
 * preloads String, Boolean and Date as value encoders, and Date is written as a UTC timestamp
 * string.
 */
package app.encoding2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class EncoderConfig implements com.google.firebase.encoders.config.EncoderConfig {
    public static final DateEncoder DATE_ENCODER = new DateEncoder();
    /**
     * When true, JsonEncoder tells its writer to skip null values. The flag is read on every
     * encode call, so a change applies to the next call.
     */
    public boolean ignoreNullValues = false;
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders = new HashMap();
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders = new HashMap();
    /**
     * Receives any type found in neither map. By default it throws instead of writing anything.
     */
    public ObjectEncoder<Object> fallbackEncoder = ThrowingEncoder.FAILING_ENCODER;

    public static final class DateEncoder implements ValueEncoder {
        public static final DateFormat dateFormat;

        static {
            // Uses millisecond precision and a literal Z. UTC is set on the next lines so that the
            // Z is correct; for example, epoch 0 becomes 1970-01-01T00:00:00.000Z. Locale.US keeps
            // the output the same on every device locale.
            DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            dateFormat = simpleDateFormat;
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        public DateEncoder() {
        }

        @Override
        public void encode(Object obj, Object ctx) throws IOException {
            Date date = (Date) obj;
            ValueEncoderContext context = (ValueEncoderContext) ctx;
            context.add(dateFormat.format(date));
        }
    }

    /**
     * Each put is paired with a remove from the other map, following the rule in registerEncoder.
     * The object map starts empty, so these removes change nothing here.
     */
    public EncoderConfig() {
        this.valueEncoders.put(String.class, StringEncoder.INSTANCE);
        this.objectEncoders.remove(String.class);
        this.valueEncoders.put(Boolean.class, BooleanEncoder.INSTANCE);
        this.objectEncoders.remove(Boolean.class);
        this.valueEncoders.put(Date.class, DATE_ENCODER);
        this.objectEncoders.remove(Date.class);
    }

    @Override
    public com.google.firebase.encoders.config.EncoderConfig registerEncoder(Class cls, ObjectEncoder objectEncoder) {
        this.objectEncoders.put(cls, objectEncoder);
        this.valueEncoders.remove(cls);
        return this;
    }

    @Override
    public com.google.firebase.encoders.config.EncoderConfig registerEncoder(Class cls, ValueEncoder valueEncoder) {
        this.valueEncoders.put(cls, valueEncoder);
        this.objectEncoders.remove(cls);
        return this;
    }
}
