/*
 * Rebuilds a set from an object holding a "values" array and a type. Each element is decoded by
 * the inherited getTypedValueFromNode and added to a set from G5Set.initInner with an initial size
 * of 10. The type read from the node then picks G5Set for a SetG5Type spec or G5ReadableSet for a
 * ReadableSetG5Type spec. Any other spec raises InvalidTypeIdException with the type's English
 * signature as its id.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators;

import com.e1c.g5rt.appengine.core.backgroundjob.internal.JacksonG5TypeResolver;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.ReadableSetG5Type;
import com.e1c.g5rt.types.collections.SetG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableSet;
import com.e1c.g5rt.types.collections.impl.G5ReadableSet;
import com.e1c.g5rt.types.collections.impl.G5Set;
import com.e1c.g5rt.types.serv.ITypeSpecByIdProvider;
import com.e1c.g5rt.utils.common.LangAlias;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.exc.InvalidTypeIdException;
import com.fasterxml.jackson.databind.type.SimpleType;

import java.io.IOException;
import java.util.Set;

import java8.lang.Iterables;

public final class SetDeserializer extends ContainerBaseDeserializer<IG5ReadableSet> {
    public SetDeserializer(JacksonG5TypeResolver typeResolver, ITypeSpecByIdProvider typeSpecByIdProvider, ObjectMapper mapper) {
        super(IG5ReadableSet.class, typeResolver, typeSpecByIdProvider, mapper);
    }

    @Override
    public IG5ReadableSet<?> deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        final JsonNode node = p.getCodec().readTree(p);
        final Set<Object> set = G5Set.initInner(10);

        // Elements are added in array order, and elements that are equal collapse into one
        // according to the set's equality.
        Iterables.forEach(node.get("values"), n -> set.add(getTypedValueFromNode(n, ctxt)));

        // The type is read only after all elements are decoded, so any element error surfaces
        // before a type mismatch does.
        final IG5Type type = getTypeFromNode(node);
        if (type.getSpec() instanceof SetG5Type) {
            // The type is cast to G5GenType, and both branches wrap the same filled set.
            return G5Set.wrap((G5GenType) type, set);
        } else if (type.getSpec() instanceof ReadableSetG5Type) {
            return G5ReadableSet.wrap((G5GenType) type, set);
        }
        throw InvalidTypeIdException.from(p, "Expected Set, but actual is " + type,  SimpleType.constructUnsafe(type.getClass()), type.getSignature(LangAlias.English));
    }
}
