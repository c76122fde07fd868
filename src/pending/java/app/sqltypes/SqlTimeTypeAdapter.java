/*
 * Gson adapter that converts java.sql.Time to and from 12-hour text such as "03:15:00 PM". FACTORY
 * returns an adapter only when the raw type is exactly java.sql.Time, and null otherwise. Reads
 * and writes share one SimpleDateFormat under the instance lock. A JSON null maps to a null Time
 * and back.
 */
package app.sqltypes;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import jsonstream.JsonReader;
import jsonstream.JsonWriter;

public final class SqlTimeTypeAdapter extends TypeAdapter {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public final TypeAdapter create(Gson gson, TypeToken typeToken) {
            return typeToken.rawType == Time.class ? new SqlTimeTypeAdapter() : null;
        }
    };
    public final SimpleDateFormat timeFormat;
    private SqlTimeTypeAdapter() {
        // hh is the 1 to 12 hour and a is the AM/PM marker, so "03:15:00 PM" parses to 15:15 in
        // the default zone; the text carries no date part.
        timeFormat = new SimpleDateFormat("hh:mm:ss a");
    }
    @Override
    public final Object read(JsonReader jsonReader)
    {
        Time time;
        // 9 marks a JSON null
        if (jsonReader.peek() == 9) {
            jsonReader.nextNull();
            time = null;
        } else {
            String text = jsonReader.nextString();
            // The instance lock keeps concurrent reads from sharing the formatter's mutable state
            // mid-parse.
            synchronized (this) {
                TimeZone timeZone = timeFormat.getTimeZone();
                try {
                    Date parsed = timeFormat.parse(text);
                    // Only the parsed millisecond value is kept in the new Time.
                    time = new Time(parsed.getTime());
                } catch (ParseException e) {
                    // A parse failure is rethrown as JsonSyntaxException with the offending text
                    // and reader path.
                    throw new JsonSyntaxException("Failed parsing '" + text + "' as SQL Time; at path " + jsonReader.getPath(true), e);
                } finally {
                    // The zone captured before parsing is restored whether or not parsing
                    // succeeds.
                    timeFormat.setTimeZone(timeZone);
                }
            }
        }
        return time;
    }
    @Override
    public final void write(JsonWriter jsonWriter, Object object) throws IOException
    {
        Time time = (Time) object;
        if (time == null) {
            jsonWriter.nullValue();
        } else {
            String text;
            synchronized (this) {
                // Uses the same lock as read, since both touch the one formatter.
                text = timeFormat.format(time);
            }
            jsonWriter.value(text);
        }
    }
}
