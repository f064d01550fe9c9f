/*
 * Rebuilds an array value from a JSON object that has a "values" list and a "unique_id" type id.
 * Each element is decoded through the base class using its own type field. The type spec then
 * decides whether the result is a mutable or a read-only array.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators;

import com.e1c.g5rt.appengine.core.backgroundjob.internal.JacksonG5TypeResolver;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection;
import com.e1c.g5rt.types.collections.impl.G5Array;
import com.e1c.g5rt.types.collections.impl.G5ReadableArray;
import com.e1c.g5rt.types.serv.ITypeSpecByIdProvider;
import com.e1c.g5rt.utils.common.LangAlias;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.exc.InvalidTypeIdException;
import com.fasterxml.jackson.databind.type.SimpleType;

import java.io.IOException;
import java.util.List;

import java8.lang.Iterables;

/**
 * The handled type passed up is IG5ReadableCollection.class, not the array interface.
 */
public final class ArrayDeserializer extends ContainerBaseDeserializer<IG5ReadableArray> {

    public ArrayDeserializer(JacksonG5TypeResolver typeResolver,
                             ITypeSpecByIdProvider typeSpecByIdProvider,
                             ObjectMapper mapper) {
        super(IG5ReadableCollection.class, typeResolver, typeSpecByIdProvider, mapper);
    }

    @Override
    @SuppressWarnings("unchecked")
    public IG5ReadableArray<?> deserialize(JsonParser p,
                                         DeserializationContext ctxt) throws IOException {
        // The whole object is read into a tree first, because elements are decoded by feeding each
        // sub-node back through the mapper.
        JsonNode node = p.getCodec().readTree(p);

        List<Object> array = G5Array.initInner(10);

        // Elements keep their JSON order, and each one needs its own type field or
        // getTypedValueFromNode cannot resolve it.
        Iterables.forEach(node.get("values"),
            n -> array.add(getTypedValueFromNode(n, ctxt)));

        // The type is resolved only after all elements are decoded, so a bad type id still costs a
        // full pass over the values.
        IG5Type type = getTypeFromNode(node);

        // ArrayG5Type gives a mutable G5Array and ReadableArrayG5Type gives a G5ReadableArray,
        // both wrapping the same list.
        if (type.getSpec() instanceof ArrayG5Type) {
            return G5Array.wrap((G5GenType) type, array);
        } else if (type.getSpec() instanceof ReadableArrayG5Type) {
            return G5ReadableArray.wrap((G5GenType) type, array);
        } else {
            // Any other spec, such as a set or map type, is rejected with the type's English
            // signature as the type id.
            throw InvalidTypeIdException.from(p, "Expected Array, but actual is " + type,
                SimpleType.constructUnsafe(type.getClass()), type.getSignature(LangAlias.English));
        }
    }
}
