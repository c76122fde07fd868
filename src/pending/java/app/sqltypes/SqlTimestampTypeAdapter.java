/*
 * Gson adapter for java.sql.Timestamp that delegates to an adapter for java.util.Date. Reading
 * turns a non-null Date into a Timestamp with the same millisecond value. Writing passes the
 * Timestamp straight to the delegate, which accepts it because Timestamp extends Date.
 */
package app.sqltypes;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.sql.Timestamp;
import java.util.Date;

import jsonstream.JsonReader;
import jsonstream.JsonWriter;
import jsonstream.MalformedJsonException;

public final class SqlTimestampTypeAdapter extends TypeAdapter {
    public static final SqlTimestampTypeFactory FACTORY = new SqlTimestampTypeFactory();
    public final TypeAdapter dateAdapter;
    public SqlTimestampTypeAdapter(TypeAdapter dateAdapter) {
        this.dateAdapter = dateAdapter;
    }
    @Override
    public final Object read(JsonReader reader) throws MalformedJsonException, MalformedURLException, UnknownHostException {
        Date date = (Date) dateAdapter.read(reader);
        // A null from the delegate stays null instead of becoming a Timestamp.
        return date != null ? new Timestamp(date.getTime()) : null;
    }
    @Override
    public final void write(JsonWriter writer, Object value) throws IOException
    {
        Timestamp timestamp = (Timestamp) value;
        dateAdapter.write(writer, timestamp);
    }
}
