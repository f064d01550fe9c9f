/*
 * Serializes a module interface: its owner type name, namespace, instance methods, static methods
 * and constants, in that fixed order. Methods go to MethodIfaceSerializer and constants to
 * ConstantIfaceSerializer. On reading, the owner is resolved first because every method and
 * constant is deserialized with it as their owner. The members are then collected into immutable
 * lists for the new ModuleInterface.
 */
package com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary.iface;

import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.xbsl.api.IMetaConstant;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.compiler.moduleinterface.ModuleInterface;
import com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary.NamespaceTermSerializer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.google.common.collect.ImmutableList;

public final class ModuleIfaceSerializer implements ISerializationSupport<ModuleInterface> {
    
    public static final ModuleIfaceSerializer INSTANCE = new ModuleIfaceSerializer();

    private static final String OWNER = "owner";
    private static final String NAMESPACE = "namespace";
    private static final String METHS = "meths";
    private static final String STATIC_METHS = "staticMeths";
    private static final String CONSTS = "consts";

    @Override
    public void serialize(ModuleInterface value, JsonGenerator generator, ISerializer.SerializationServices services)
            throws Exception {
        generator.writeStartObject();
        // owner
        if(value.owner() != null)
            generator.writeStringField(OWNER, value.owner().getQNames().getFullNameInDefault());
        else
            generator.writeStringField(OWNER, "");
        // namespace
        generator.writeFieldName(NAMESPACE);
        NamespaceTermSerializer.INSTANCE.serialize(value.namespace(), generator, services);
        // meths
        generator.writeArrayFieldStart(METHS);
        // Instance and static methods go in separate arrays, so the reader can rebuild the two
        // lists without a flag on each method.
        for (ITypeCtMetaMethod meth : value.getPermanentMetaMethods()) {
            MethodIfaceSerializer.INSTANCE.serialize(meth, generator, services);
        }
        generator.writeEndArray();
        // static meths
        generator.writeArrayFieldStart(STATIC_METHS);
        // Static methods are written with the same method serializer, so their JSON looks just
        // like instance methods, and only the array they sit in tells them apart.
        for (ITypeCtMetaMethod meth : value.getStaticMetaMethods()) {
            MethodIfaceSerializer.INSTANCE.serialize(meth, generator, services);
        }
        generator.writeEndArray();
        // constants
        generator.writeArrayFieldStart(CONSTS);
        // Constants come last, and the reader expects them right after the static methods.
        for (IMetaConstant cons : value.getMetaConstants()) {
            ConstantIfaceSerializer.INSTANCE.serialize(cons, generator, services);
        }
        generator.writeEndArray();
        generator.writeEndObject();
    }

    @Override
    public ModuleInterface deserialize(JsonParser parser, IDeserializer.DeserializationServices services)
            throws Exception {
        services.assertCurrentTokenIs(JsonToken.START_OBJECT);
        // owner
        G5TypeSpec owner = null;
        services.assertNextTokenIsField(OWNER);
        parser.nextToken();
        if(!parser.getValueAsString().isEmpty()) {
            // A non-empty name is parsed into a QName and looked up through the type provider, and
            // the G5TypeSpec found becomes the owner of every member read below.
            owner = services.typeProvider().getByQName(NamespaceUtils.parseQName(parser.getValueAsString()));
        }
        // namespace
        services.assertNextTokenIsField(NAMESPACE);
        parser.nextToken();
        final NamespaceTerm namespace = NamespaceTermSerializer.INSTANCE.deserialize(parser, services);
        // meths
        ImmutableList.Builder<ITypeCtMetaMethod> meths = ImmutableList.builder();
        services.assertNextTokenIsField(METHS);
        services.assertNextTokenIs(JsonToken.START_ARRAY);
        // Each pass advances to the next method object and the loop stops at END_ARRAY, so an
        // empty array yields an empty list.
        while(parser.nextToken() != JsonToken.END_ARRAY) {
            meths.add(MethodIfaceSerializer.INSTANCE.deserialize(owner, parser, services));
        }
        // static meths
        ImmutableList.Builder<ITypeCtMetaMethod> staticMeths = ImmutableList.builder();
        services.assertNextTokenIsField(STATIC_METHS);
        services.assertNextTokenIs(JsonToken.START_ARRAY);
        while(parser.nextToken() != JsonToken.END_ARRAY) {
            staticMeths.add(MethodIfaceSerializer.INSTANCE.deserialize(owner, parser, services));
        }
        // consts
        ImmutableList.Builder<IMetaConstant> consts = ImmutableList.builder();
        services.assertNextTokenIsField(CONSTS);
        services.assertNextTokenIs(JsonToken.START_ARRAY);
        while(parser.nextToken() != JsonToken.END_ARRAY) {
            // Constants receive the same resolved owner as the methods.
            consts.add(ConstantIfaceSerializer.INSTANCE.deserialize(owner, parser, services));
        }
        services.assertNextTokenIs(JsonToken.END_OBJECT);
        // The builders yield immutable lists, so the resulting interface's member lists cannot be
        // changed later.
        return new ModuleInterface(owner, namespace, meths.build(), staticMeths.build(), consts.build());
    }
}
