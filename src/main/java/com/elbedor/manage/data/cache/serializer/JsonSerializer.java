package com.elbedor.manage.data.cache.serializer;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.xitaiinfo.library.utils.Preconditions;

import java.lang.reflect.Type;

import timber.log.Timber;

public class JsonSerializer {
    private final Gson gson;

    public JsonSerializer() {
        this.gson = new Gson();
    }

    /**
     * This method serializes an object into a JSON {@link String}.
     *
     * @param object An object to serialize to JSON {@link String}.
     * @return the object serialized to a JSON {@link String}.
     */
    public String serialize(Object object) {
        Preconditions.checkArgument(object != null, "entity argument must be not null.");
        Timber.v("begin serialize Object:[%s]", object.toString());
        return gson.toJson(object, object.getClass());
    }

    /**
     * This method de-serializes a JSON {@link String} into an object of the specified type.
     *
     * @param jsonString A JSON {@link String} object that should be
     *                   deserialized.
     * @param clazz      The type of T.
     * @return an object of Type T from the string.
     */
    public <T> T deserialize(String jsonString, Type clazz) {
        Preconditions.checkArgument(!TextUtils.isEmpty(jsonString), "jsonString argument must be not null.");
        Preconditions.checkArgument(clazz != null, "type argument must be not null.");
        Timber.v("begin deserialize by type:[%s] from json [%s]", clazz.toString(), jsonString);
        return gson.fromJson(jsonString, clazz);
    }

}
