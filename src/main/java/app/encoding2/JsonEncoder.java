/*
 * Turns an object into JSON text. Each call builds a new JsonWriter from the config's maps,
 * fallback and null flag, writes the root object, then finishes the writer and flushes it. encode
 * collects the output in memory, and encodeTo streams it to the caller's Writer.
 */
package app.encoding2;

import app.encoding.Encoder;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

public class JsonEncoder implements Encoder {
    public final EncoderConfig config;

    public JsonEncoder(EncoderConfig encoderConfig) {
        this.config = encoderConfig;
    }

    @Override
    public String encode(Object obj) {
        StringWriter stringWriter = new StringWriter();
        // Any IOException is dropped here, and whatever text was written before the failure is
        // returned.
        try {
            encodeTo(obj, stringWriter);
        } catch (IOException ignored) {
        }
        return stringWriter.toString();
    }

    @Override
    public void encodeTo(Object obj, Writer writer) throws IOException {
        EncoderConfig encoderConfig = this.config;
        // The config fields are read at this point, so registrations made after construction still
        // take effect.
        JsonWriter jsonWriter = new JsonWriter(writer, encoderConfig.objectEncoders, encoderConfig.valueEncoders, encoderConfig.fallbackEncoder, encoderConfig.ignoreNullValues);
        jsonWriter.write(obj, false);
        jsonWriter.finish();
        jsonWriter.writer.flush();
    }
}
