/*
 * Rebuilds a map from an object holding a "values" array of key-and-value entries and a type. Each
 * array element is turned into a typed object by the inherited getTypedValueFromNode, and its key
 * and value go into a plain HashMap. The type read from the node then picks the wrapper: G5Map for
 * a MapG5Type spec, or G5ReadableMap for a ReadableMapG5Type spec. Any other spec raises
 * InvalidTypeIdException.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators;

import com.e1c.g5rt.appengine.core.backgroundjob.internal.JacksonG5TypeResolver;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.MapG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.types.collections.impl.G5KeyAndValue;
import com.e1c.g5rt.types.collections.impl.G5Map;
import com.e1c.g5rt.types.collections.impl.G5ReadableMap;
import com.e1c.g5rt.types.serv.ITypeSpecByIdProvider;
import com.e1c.g5rt.utils.common.LangAlias;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.exc.InvalidTypeIdException;
import com.fasterxml.jackson.databind.type.SimpleType;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class MapDeserializer extends ContainerBaseDeserializer<IG5ReadableMap> {
    public MapDeserializer(JacksonG5TypeResolver typeResolver, ITypeSpecByIdProvider typeSpecByIdProvider, ObjectMapper mapper) {
        super(IG5ReadableMap.class, typeResolver, typeSpecByIdProvider, mapper);
    }

    @Override
    public IG5ReadableMap<?, ?> deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        final JsonNode node = p.getCodec().readTree(p);
        final Map<Object, Object> map = new HashMap<>(10);

        for (final JsonNode n : node.get("values")) {
            // Each element must decode to a G5KeyAndValue, or the cast throws ClassCastException.
            // When a key repeats, the entry that comes last in the array wins.
            final G5KeyAndValue<?, ?> kav = (G5KeyAndValue<?, ?>) getTypedValueFromNode(n, ctxt);
            map.put(kav.getKey(), kav.getValue());
        }
        // The type is read only after all entries are decoded, so any entry error surfaces before
        // a type mismatch does.
        final IG5Type type = getTypeFromNode(node);
        if (type.getSpec() instanceof MapG5Type) {
            return G5Map.wrap((G5GenType) type, map);
        } else if (type.getSpec() instanceof ReadableMapG5Type) {
            return G5ReadableMap.wrap((G5GenType) type, map);
        }
        // The exception's type id is the type's English signature, and its base type is built from
        // the class of the type object.
        throw InvalidTypeIdException.from(p, "Expected Array, but actual is " + type,  SimpleType.constructUnsafe(type.getClass()), type.getSignature(LangAlias.English));
    }
}
