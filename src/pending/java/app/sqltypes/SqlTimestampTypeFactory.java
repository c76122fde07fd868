/*
 * Gson factory that builds a SqlTimestampTypeAdapter for the raw type java.sql.Timestamp, wiring
 * it to whatever adapter the same Gson instance uses for java.util.Date; other types get null.
 */
package app.sqltypes;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.sql.Timestamp;
import java.util.Date;

public class SqlTimestampTypeFactory implements TypeAdapterFactory {
    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        if (typeToken.rawType == Timestamp.class) {
            TypeAdapter dateAdapter = gson.getAdapter(new TypeToken<>(Date.class));
            return new SqlTimestampTypeAdapter(dateAdapter);
        }
        return null;
    }
}
