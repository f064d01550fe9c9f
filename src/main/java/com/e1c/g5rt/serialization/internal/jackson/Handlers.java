/*
 * A Jackson HandlerInstantiator that returns serializer and deserializer objects built in advance,
 * rather than having Jackson construct them. The constructor sorts each given object into one of
 * two immutable maps keyed by its runtime class. Jackson then asks for a handler by class and
 * receives the registered instance. For an unregistered class it receives null, which Jackson
 * treats as a request to fall back to its default instantiation. Key deserializers, type resolver
 * builders and type id resolvers always get null.
 */
package com.e1c.g5rt.serialization.internal.jackson;

import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.KeyDeserializer;
import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.cfg.HandlerInstantiator;
import com.fasterxml.jackson.databind.cfg.MapperConfig;
import com.fasterxml.jackson.databind.introspect.Annotated;
import com.fasterxml.jackson.databind.jsontype.TypeIdResolver;
import com.fasterxml.jackson.databind.jsontype.TypeResolverBuilder;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class Handlers extends HandlerInstantiator {

    private final Map<Class<? extends JsonSerializer<?>>, JsonSerializer<?>> serializers;
    private final Map<Class<? extends JsonDeserializer<?>>, JsonDeserializer<?>> deserializers;

    public Handlers(Object... handlers) {
        ImmutableMap.Builder<Class<? extends JsonSerializer<?>>, JsonSerializer<?>> serializers = ImmutableMap.builder();
        ImmutableMap.Builder<Class<? extends JsonDeserializer<?>>, JsonDeserializer<?>> deserializers = ImmutableMap.builder();

        // Keys are the exact runtime class, so a lookup by a superclass finds nothing. Two
        // handlers of the same class make the builder's build() throw IllegalArgumentException for
        // a duplicate key.
        for (Object handler : handlers) {
            if (handler instanceof JsonSerializer) {
                serializers.put((Class<? extends JsonSerializer<?>>) handler.getClass(), (JsonSerializer) handler);
            } else if (handler instanceof JsonDeserializer) {
                deserializers.put((Class<? extends JsonDeserializer<?>>) handler.getClass(), (JsonDeserializer) handler);
            } else {
                // Any object that is neither a JsonSerializer nor a JsonDeserializer stops
                // construction.
                throw new IllegalArgumentException("This is not serializer and not deserializer" + handler);
            }
        }
        this.serializers = serializers.build();
        this.deserializers = deserializers.build();
    }

    @Override
    public JsonDeserializer<?> deserializerInstance(DeserializationConfig config, Annotated annotated,
                                                    Class<?> deserClass) {
        // Yields null for a class that was not registered.
        return deserializers.get(deserClass);
    }

    @Override
    public KeyDeserializer keyDeserializerInstance(DeserializationConfig config, Annotated annotated,
                                                   Class<?> keyDeserClass) {
        return null;
    }

    @Override
    public JsonSerializer<?> serializerInstance(SerializationConfig config, Annotated annotated, Class<?> serClass) {
        return serializers.get(serClass);
    }

    @Override
    public TypeResolverBuilder<?> typeResolverBuilderInstance(MapperConfig<?> config, Annotated annotated,
                                                              Class<?> builderClass) {
        return null;
    }

    @Override
    public TypeIdResolver typeIdResolverInstance(MapperConfig<?> config, Annotated annotated, Class<?> resolverClass) {
        return null;
    }
}
