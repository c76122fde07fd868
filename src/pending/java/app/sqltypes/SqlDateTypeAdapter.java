/*
 * Gson adapter that converts java.sql.Date to and from text in the pattern "MMM d, yyyy". FACTORY
 * hands out a new adapter only for the exact raw type java.sql.Date and returns null for other
 * types, so Gson goes on to other factories. Parsing and formatting share one SimpleDateFormat
 * under the instance lock, and a JSON null maps to a null Date in both directions.
 */
package app.sqltypes;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

import jsonstream.JsonReader;
import jsonstream.JsonWriter;

public final class SqlDateTypeAdapter extends TypeAdapter {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public final TypeAdapter create(Gson gson, TypeToken typeToken) {
            // Raw-type equality means subclasses of java.sql.Date are not matched.
            return typeToken.rawType == Date.class ? new SqlDateTypeAdapter() : null;
        }
    };
    public final SimpleDateFormat dateFormat;
    private SqlDateTypeAdapter() {
        // Uses the default locale and time zone, so month names and day boundaries follow the
        // device settings.
        dateFormat = new SimpleDateFormat("MMM d, yyyy");
    }
    @Override
    public final Object read(JsonReader jsonReader)
    {
        Date date;
        // 9 marks a JSON null
        if (jsonReader.peek() == 9) {
            jsonReader.nextNull();
            date = null;
        } else {
            String text = jsonReader.nextString();
            // SimpleDateFormat keeps mutable state, so each parse holds the adapter's lock.
            synchronized (this) {
                TimeZone timeZone = dateFormat.getTimeZone();
                try {
                    java.util.Date parsed = dateFormat.parse(text);
                    // Only the millisecond value of the parsed instant is carried into the new
                    // java.sql.Date.
                    date = new Date(parsed.getTime());
                } catch (ParseException e) {
                    // Text that cannot be parsed becomes a JsonSyntaxException naming the text and
                    // the reader path.
                    throw new JsonSyntaxException("Failed parsing '" + text + "' as SQL Date; at path " + jsonReader.getPath(true), e);
                } finally {
                    // The zone read before parsing is restored even when parsing throws.
                    dateFormat.setTimeZone(timeZone);
                }
            }
        }
        return date;
    }
    @Override
    public final void write(JsonWriter jsonWriter, Object object) throws IOException
    {
        Date date = (Date) object;
        if (date == null) {
            jsonWriter.nullValue();
        } else {
            String text;
            synchronized (this) {
                // Formatting takes the same lock as parsing, because both use the shared
                // formatter.
                text = dateFormat.format(date);
            }
            jsonWriter.value(text);
        }
    }
}
