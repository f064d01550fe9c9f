/*
 * Writes arrays, sets and maps as one JSON shape: the collection's G5 type through
 * G5TypeSerializer, then a "values" list. Each element is written with the serializer Jackson
 * finds for its runtime class, together with its type information, so that mixed-kind elements can
 * be read back one by one.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators;

import static com.e1c.g5rt.appengine.core.backgroundjob.internal.ScheduledSerializatorConstants.SET_ALIAS;
import static com.e1c.g5rt.appengine.core.backgroundjob.internal.ScheduledSerializatorConstants.MAP_ALIAS;
import static com.e1c.g5rt.appengine.core.backgroundjob.internal.ScheduledSerializatorConstants.ARRAY_ALIAS;
import com.e1c.g5rt.types.collections.iface.IG5Iterable;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.types.collections.iface.IG5ReadableSet;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;

import java.io.IOException;

/**
 * One private constructor and three shared instances; each instance differs only in the handled
 * interface and its alias.
 */
public final class G5IterableSerializer<T extends IG5Iterable> extends SchedulerBaseSerializer<T> {

    /**
     * The array form is read back by ArrayDeserializer, which expects the "values" field written
     * here.
     */
    public static final G5IterableSerializer<IG5ReadableArray> ARRAY_INSTANCE =
        new G5IterableSerializer<>(IG5ReadableArray.class, ARRAY_ALIAS);

    public static final G5IterableSerializer<IG5ReadableSet> SET_INSTANCE =
        new G5IterableSerializer<>(IG5ReadableSet.class, SET_ALIAS);

    public static final G5IterableSerializer<IG5ReadableMap> MAP_INSTANCE =
        new G5IterableSerializer<>(IG5ReadableMap.class, MAP_ALIAS);

    private G5IterableSerializer(Class<T> clazz, String typeAlias) {
        super(clazz, typeAlias);
    }

    @Override
    void internalSerialize(T value,
                           JsonGenerator generator,
                           SerializerProvider provider,
                           TypeSerializer typeSer)  throws IOException {
        // The type fields are written into the same object before "values", using the shared
        // G5TypeSerializer instance.
        G5TypeSerializer.INSTANCE.internalSerialize(value.getG5Type(), generator, provider, typeSer);

        // Element order follows the collection's iteration order.
        generator.writeArrayFieldStart("values");
        // Each element's runtime class picks its serializer, so getClass requires every element to
        // be non-null.
        for (Object element : value) {
            // serializeWithType passes typeSer along so that every element is tagged with its
            // type, which ContainerBaseDeserializer needs to decode it.
            provider.findValueSerializer(element.getClass())
                .serializeWithType(element, generator, provider, typeSer);
        }
        generator.writeEndArray();
    }

}
