/*
 * Gson adapter that turns JSON values into SecureString objects and refuses to serialize them.
 * Both a JSON string and a JSON null come back wrapped in a new SecureString, so read never
 * returns a null reference.
 */
package lv.prirabex.app.data.network;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import javax.inject.Inject;

import lv.prirabex.app.data.db.SecureString;

public class SecureStringTypeAdapter extends TypeAdapter<SecureString> {

    @Inject
    public SecureStringTypeAdapter() {
    }

    @Override
    public void write(JsonWriter out, SecureString string) {
        // Serialization is unsupported, so any attempt to write a SecureString through this
        // adapter throws at runtime.
        throw new UnsupportedOperationException();
    }

    @Override
    public SecureString read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            // The null token has to be consumed before returning, or the reader would stay
            // positioned on it and the next read would fail.
            in.nextNull();
            return new SecureString(null);
        }

        String stringValue = in.nextString();

        return new SecureString(stringValue);
    }
}
