/*
 * Converts a compile-time meta-object of a user type to a JSON object and back. The fields are
 * written in a fixed order: owner qualified name, annotations, constructor annotations,
 * properties, instance methods and static methods. Properties and methods go through
 * PropertyIfaceSerializer and MethodIfaceSerializer, and annotation arrays through
 * SerializationHelper. Reading asserts each field in that same order, so any change to the write
 * order must be mirrored in deserialize. The owner type is resolved first because every property
 * and method is rebuilt against it; the parts are then fed to a BslUserObjectCtMOBuilder.
 */
package com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary.iface;

import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.compiler.BslUserObjectCtMOBuilder;
import com.e1c.g5rt.xbsl.engine.corelib.ObjectCtMetaObject;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class ObjectIfaceSerializer implements ISerializationSupport<ICompileTimeMetaObject> {

    /**
     * Shared instance; the serializer keeps no state between calls.
     */
    public static final ObjectIfaceSerializer INSTANCE = new ObjectIfaceSerializer();

    @Override
    public void serialize(ICompileTimeMetaObject value, JsonGenerator generator, ISerializer.SerializationServices services) throws Exception {
        generator.writeStartObject();

        // The owner is stored by its full name in the default namespace, and deserialize resolves
        // that name back through the type provider.
        generator.writeStringField(OWNER, value.owner().getQNames().getFullNameInDefault());
        SerializationHelper.writeAnnotations(value.getAnnotations(), generator, services);

        // The ctorAnnotations field is written in both branches because deserialize always reads
        // it; an enum owner just gets an empty array.
        if (value.owner() instanceof G5EnumType) {
            // для перечислений аннотации конструктора не пишутся
            SerializationHelper.writeAnnotations(CONSTRUCTOR_ANNOTATIONS, Collections.emptySet(), generator, services);
        } else {
            // Iterables.getOnlyElement throws if a non-enum owner has zero or several
            // constructors, so exactly one constructor is required here.
            SerializationHelper.writeAnnotations(CONSTRUCTOR_ANNOTATIONS, Iterables.getOnlyElement(value.getMetaConstructors()).getAnnotations(), generator, services);
        }

        generator.writeArrayFieldStart(PROPERTIES);
        for (ITypeCtMetaProperty prop : value.getPermanentMetaProperties()) {
            // Each permanent property must be a BslUserObjectCtMetaProperty, or the cast throws
            // ClassCastException.
            PropertyIfaceSerializer.INSTANCE.serialize( (BslUserObjectCtMOBuilder.BslUserObjectCtMetaProperty) prop, generator, services);
        }
        generator.writeEndArray();

        generator.writeArrayFieldStart(METHS);
        for (ITypeCtMetaMethod meth : value.getPermanentMetaMethods()) {
            // переопределённый toString не сериализуется
            if (meth.isOverride() && meth.getNameTerm().equals(ObjectCtMetaObject.TOSTRING_METH.getNameTerm())) {
                // A skipped toString is not written, so it is also absent from the methods added
                // to the builder on reading.
                continue;
            }

            MethodIfaceSerializer.INSTANCE.serialize(meth, generator, services);
        }
        generator.writeEndArray();

        generator.writeArrayFieldStart(STATIC_METHS);
        // Static methods get their own array so that deserialize can register them with
        // addStaticMethod rather than addMethod.
        for (ITypeCtMetaMethod meth : value.getStaticMetaMethods()) {
            MethodIfaceSerializer.INSTANCE.serialize(meth, generator, services);
        }
        generator.writeEndArray();

        generator.writeEndObject();
    }

    @Override
    public ICompileTimeMetaObject deserialize(JsonParser parser, IDeserializer.DeserializationServices services) throws Exception {
        // The caller must leave the parser on the opening brace of this object.
        services.assertCurrentTokenIs(JsonToken.START_OBJECT);

        services.assertNextTokenIsField(OWNER);
        // Moves onto the owner value token so its text can be read.
        parser.nextToken();
        G5TypeSpec owner = services.typeProvider().getByQName(NamespaceUtils.parseQName(parser.getValueAsString()));

        Set<G5Annotation> annotations = SerializationHelper.readAnnotations(parser, services);

        Set<G5Annotation> ctorAnnotations = SerializationHelper.readAnnotations(CONSTRUCTOR_ANNOTATIONS, parser, services);

        // props
        List<BslUserObjectCtMOBuilder.BslUserObjectCtMetaProperty> properties = new ArrayList<>();
        services.assertNextTokenIsField(PROPERTIES);
        services.assertNextTokenIs(JsonToken.START_ARRAY);

        // Each pass moves to the next element's first token and hands it to the property reader;
        // the loop ends at the closing bracket.
        while (parser.nextToken() != JsonToken.END_ARRAY) {
            properties.add(PropertyIfaceSerializer.INSTANCE.deserialize(owner, parser, services));
        }

        // meths
        List<ITypeCtMetaMethod> methods = new ArrayList<>();
        services.assertNextTokenIsField(METHS);
        services.assertNextTokenIs(JsonToken.START_ARRAY);

        while (parser.nextToken() != JsonToken.END_ARRAY) {
            methods.add(MethodIfaceSerializer.INSTANCE.deserialize(owner, parser, services));
        }

        // stMeths
        List<ITypeCtMetaMethod> staticMethods = new ArrayList<>();
        services.assertNextTokenIsField(STATIC_METHS);
        services.assertNextTokenIs(JsonToken.START_ARRAY);

        while (parser.nextToken() != JsonToken.END_ARRAY) {
            staticMethods.add(MethodIfaceSerializer.INSTANCE.deserialize(owner, parser, services));
        }

        // The object is required to end right after the stMeths array.
        services.assertNextTokenIs(JsonToken.END_OBJECT);

        // build
        BslUserObjectCtMOBuilder builder = BslUserObjectCtMOBuilder.create(owner, annotations);
        for (BslUserObjectCtMOBuilder.BslUserObjectCtMetaProperty field : properties) {
            builder.addField(field);
        }
        for (ITypeCtMetaMethod method : methods) {
            builder.addMethod(method);
        }
        for (ITypeCtMetaMethod method : staticMethods) {
            builder.addStaticMethod(method);
        }

        // An owner whose base chain contains the exception type is built as an exception, and any
        // other owner as a structure. The constructor annotations read earlier go to either build.
        if (owner.hasBaseWithSpec(ExceptionG5Type.INSTANCE)) {
            return builder.buildException(ctorAnnotations);
        } else {
            return builder.buildStructure(ctorAnnotations);
        }
    }

    /**
     * These names are the JSON keys shared by serialize and deserialize; both sides must use the
     * same set.
     */
    private static final String OWNER = "owner";
    private static final String PROPERTIES = "props";
    private static final String CONSTRUCTOR_ANNOTATIONS = "ctorAnnotations";
    private static final String METHS = "meths";
    private static final String STATIC_METHS = "stMeths";
}
