// Stand-in for Gson's @SerializedName under the name the app's JSON models use; GSON is a Gson that reads it.
package json;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SerializedKey {
    String value();

    /** Binds each field to the key its SerializedKey names; other fields keep their own names. */
    Gson GSON = new GsonBuilder().setFieldNamingStrategy(field -> {
        SerializedKey key = field.getAnnotation(SerializedKey.class);
        return key != null ? key.value() : FieldNamingPolicy.IDENTITY.translateName(field);
    }).create();
}
