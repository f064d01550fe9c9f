/*
 * Rebuilds an entity reference from a JSON object that holds a typed "item" id node and a
 * "type_id". The item node is decoded through the mapper using its own type field. The type id
 * must resolve to an object reference type, and the factory then builds the reference from that
 * type and the decoded id.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators;

import com.e1c.g5rt.appengine.core.backgroundjob.internal.JacksonG5TypeResolver;
import com.e1c.g5rt.appengine.core.backgroundjob.internal.ScheduledSerializatorConstants;
import com.e1c.g5rt.appengine.core.entity.common.G5EntityReference;
import com.e1c.g5rt.appengine.core.entity.common.G5ObjectReferenceProjectType;
import com.e1c.g5rt.appengine.core.entity.runtime.IObjectReferenceFactory;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.serv.ITypeSpecByIdProvider;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;
import java.io.Serializable;

/**
 * Implementing the constants interface makes REF_TYPE_FIELD_NAME usable without qualification.
 */
public final class G5ItemReferenceDeserializer
    extends StdDeserializer<G5EntityReference>
    implements ScheduledSerializatorConstants {

    private final ITypeSpecByIdProvider typeProvider;
    private final ObjectMapper mapper;
    private final JacksonG5TypeResolver typeResolver;
    /**
     * Creates the final reference, so the result depends on this factory and not on any stored
     * object.
     */
    private final IObjectReferenceFactory itemReferenceFactory;

    public G5ItemReferenceDeserializer(ITypeSpecByIdProvider typeProvider,
                                       ObjectMapper mapper,
                                       JacksonG5TypeResolver typeResolver,
                                       IObjectReferenceFactory itemReferenceFactory) {
        super(G5EntityReference.class);
        this.typeProvider = typeProvider;
        this.mapper = mapper;
        this.typeResolver = typeResolver;
        this.itemReferenceFactory = itemReferenceFactory;
    }

    @Override
    public G5EntityReference deserialize(JsonParser parser, DeserializationContext ctxt) throws IOException {
        JsonNode node = parser.getCodec().readTree(parser);

        // findValue searches the whole tree and returns the first "item" field found, not only a
        // direct child.
        JsonNode itemIdNode = node.findValue("item");
        // The item node's own type field picks how the id is decoded, so ids of any registered
        // kind can be used.
        JavaType jtype = typeResolver.typeIdResolver().typeFromId(ctxt, itemIdNode.get(REF_TYPE_FIELD_NAME).asText());


        // The id is decoded before the reference type is checked, so a bad type_id is reported
        // only after the id parses.
        Serializable itemId = mapper.readValue(itemIdNode.toString(), jtype);

        // The type id is read as text; a non-text node gives null, which the provider is then
        // asked to resolve.
        String idOfType = node.get("type_id").textValue();
        G5TypeSpec type = typeProvider.getById(idOfType);
        // An unknown type id fails with the id in the message.
        if (type == null) {
            throw new ScheduledSerializationException(
                String.format("can't find reference type for identifier=%s", idOfType)
            );
        }
        // Only object reference types are accepted; other types fail with their full name.
        if (!(type instanceof G5ObjectReferenceProjectType)) {
            throw new ScheduledSerializationException(
                String.format("type is not G5ObjectReferenceProjectType, but %s",
                    type.getQNames().getFullNameInDefault())
            );
        }
        // The cast is guarded by the check above.
        return itemReferenceFactory.createReference((G5ObjectReferenceProjectType) type, itemId);
    }
}
