/*
 * Base for deserializers of containers whose elements can be of any supported kind. It resolves
 * each element node's type field to a Java type and lets the shared mapper decode the node. It
 * also rebuilds the container's own type from its "unique_id" field.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators;

import static com.e1c.g5rt.appengine.core.backgroundjob.internal.ScheduledSerializatorConstants.REF_TYPE_FIELD_NAME;

import com.e1c.g5rt.appengine.core.backgroundjob.internal.JacksonG5TypeResolver;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.serv.ITypeSpecByIdProvider;
import com.e1c.g5rt.utils.common.io.UncheckedIOException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;

public abstract class ContainerBaseDeserializer<T> extends StdDeserializer<T> {

    /**
     * Maps the text of the type field to a Jackson JavaType.
     */
    private final JacksonG5TypeResolver typeResolver;
    /**
     * Looks up type specs when the container type is rebuilt from its id.
     */
    private final ITypeSpecByIdProvider typeSpecByIdProvider;
    /**
     * Decodes element nodes, so the same mapper must have the deserializers for every element kind
     * registered.
     */
    private final ObjectMapper mapper;

    protected ContainerBaseDeserializer(Class<?> vc,
                                        JacksonG5TypeResolver typeResolver,
                                        ITypeSpecByIdProvider typeSpecByIdProvider,
                                        ObjectMapper mapper) {
        super(vc);
        this.typeResolver = typeResolver;
        this.typeSpecByIdProvider = typeSpecByIdProvider;
        this.mapper = mapper;
    }

    /**
     * The element node is turned back into JSON text and parsed again with the resolved type, so
     * nested containers recurse through this same path.
     */
    protected final <V> V getTypedValueFromNode(JsonNode container, DeserializationContext ctxt) {
        try {
            // The field must be present; its text, such as the array alias, picks the target type.
            @SuppressWarnings("CheckReturnValue")
            JavaType keyType = typeResolver.typeIdResolver().typeFromId(ctxt, container.get(REF_TYPE_FIELD_NAME).asText());
            //noinspection unchecked
            return mapper.readValue(container.toString(), keyType);
        } catch (IOException e) {
            // IOException is rethrown unchecked so that the method can be called from lambdas such
            // as the forEach in ArrayDeserializer; the message names the type id and the failing
            // node.
            throw new UncheckedIOException(
                String.format("Deserialize for type %s failed: %s",
                    container.get(REF_TYPE_FIELD_NAME).asText(), container.toString()),
                e);
        }
    }

    /**
     * The type comes from the text of "unique_id" and is resolved through the type spec provider.
     */
    protected final IG5Type getTypeFromNode(JsonNode node) {
        return IG5Type.deserializeById(node.get("unique_id").asText(), typeSpecByIdProvider);
    }

}
