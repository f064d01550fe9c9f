/*
 * Writes a constructor's interface, its parameters followed by its annotations, as one JSON object
 * and reads it back into a BslCtMetaConstructor for the given owner. Both directions go through
 * SerializationHelper, so its parameter and annotation formats must stay in step with what this
 * reader expects.
 */
package com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary.iface;

import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializer;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.util.List;
import java.util.Set;

public final class CtorIfaceSerializer {
    
    public static final CtorIfaceSerializer INSTANCE = new CtorIfaceSerializer();

    public void serialize(IParameterCollection value, JsonGenerator generator, ISerializer.SerializationServices services) throws Exception {
        generator.writeStartObject();
        // params
        SerializationHelper.writeParamsInfo(value, generator, services);
        // annotations
        SerializationHelper.writeAnnotations(value.getAnnotations(), generator, services);
        generator.writeEndObject();
    }

    public IParameterCollection deserialize(G5TypeSpec owner, JsonParser parser,
            IDeserializer.DeserializationServices services) throws Exception {
        // The parser must already be on the object's opening token, and the helpers advance from
        // there.
        services.assertCurrentTokenIs(JsonToken.START_OBJECT);
        // params
        final List<BslMetaParameter> params = SerializationHelper.readBslParams(parser, services);
        // annotations
        final Set<G5Annotation> annotations = SerializationHelper.readAnnotations(parser, services);
        // The object must close straight after the annotations, so an extra field written by
        // serialize would make this read fail.
        services.assertNextTokenIs(JsonToken.END_OBJECT);
        return new BslCtMetaConstructor(owner, params, annotations);
    }
}
