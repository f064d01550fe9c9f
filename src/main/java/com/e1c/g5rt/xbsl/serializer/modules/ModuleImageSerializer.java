/*
 * Writes a module image to JSON as one object whose fields come in a fixed order: owner, checksum,
 * commands, constants, methods, variables, objects, enums, moduleName and an optional
 * expPresentation. It reads the object back by asserting each field name in that same order, so
 * the two methods must change together. Nested parts go to the subsidiary serializers for methods,
 * variables, object images, enums and qualified names, and each call receives the same services
 * object. On read, the owner type is resolved first and passed to every method deserializer,
 * mirroring the owner passed when writing; each array is collected into a list and the ModuleImage
 * is built once at the end.
 */
package com.e1c.g5rt.xbsl.serializer.modules;

import com.e1c.g5rt.serialization.G5TypesSerializationSupportProvider;
import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.e1c.g5rt.serialization.SerializationTypeDomain;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.xbsl.api.ModuleName;
import com.e1c.g5rt.xbsl.engine.image.EnumImage;
import com.e1c.g5rt.xbsl.engine.image.MethodImage;
import com.e1c.g5rt.xbsl.engine.image.ModuleImage;
import com.e1c.g5rt.xbsl.engine.image.ObjectImage;
import com.e1c.g5rt.xbsl.engine.image.VariableImage;
import com.e1c.g5rt.xbsl.engine.runtime.BslStructureG5Type;
import com.e1c.g5rt.xbsl.engine.runtime.BslUserExceptionG5Type;
import com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary.EnumImageSerializer;
import com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary.MethodImageSerializer;
import com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary.ObjectImageSerializer;
import com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary.QNamesSerializer;
import com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary.VariableImageSerializer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.google.common.primitives.ImmutableIntArray;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import java8.util.Sets;

/**
 * Сериализация/десериализация образа модуля.
 *
 */
public final class ModuleImageSerializer implements ISerializationSupport<ModuleImage> {

    /**
     * Type domain that is included in both domain sets below, so typed values tagged with it can
     * be written and read as module constants or as values.
     */
    public static final SerializationTypeDomain EXT_TYPE_DOMAIN = new SerializationTypeDomain("xbsl_ext");
    public static final ModuleImageSerializer INSTANCE = new ModuleImageSerializer();

    /**
     * With the constructor private, INSTANCE is the only instance of this serializer.
     */
    private ModuleImageSerializer() {}

    /**
     * Domains for values; unlike the module constants set, this set leaves out
     * BslImageSerializationSupport.TYPE_DOMAIN.
     */
    public static final Set<SerializationTypeDomain> VALUES_TYPE_DOMAINS = Sets
        .of(BslImageSerializationSupport.CONST_TYPE_DOMAIN, G5TypesSerializationSupportProvider.TYPE_DOMAIN,
            EXT_TYPE_DOMAIN);

    /**
     * Domains allowed for module constants; serialize and deserialize both pass this same set, so
     * a constant written under one of these domains can be read back.
     */
    private static final Set<SerializationTypeDomain> MODULE_CONSTANTS_TYPE_DOMAINS = Sets.of(
        G5TypesSerializationSupportProvider.TYPE_DOMAIN,
        BslImageSerializationSupport.TYPE_DOMAIN,
        BslImageSerializationSupport.CONST_TYPE_DOMAIN,
        EXT_TYPE_DOMAIN
    );

    /**
     * JSON field names; deserialize expects them in the order serialize writes them, not the order
     * in which they are declared here.
     */
    private static final String OWNER = "owner";
    private static final String CHECKSUM = "checksum";
    private static final String COMMANDS = "commands";
    private static final String CONSTANTS = "constants";
    private static final String METHODS = "methods";
    private static final String VARIABLES = "variables";
    private static final String MODULE_NAME = "moduleName";
    private static final String ENUMS = "enums";
    private static final String EXP_PRESENTATION = "expPresentation";

    /**
     * Each element of the objects array is an object holding a type tag (OBJECT_STRUCTURE or
     * OBJECT_EXCEPTION) and, under OBJECT_VALUE, the object image itself.
     */
    public static final String OBJECTS = "objects";
    public static final String OBJECT_TYPE = "type";
    public static final String OBJECT_VALUE = "value";

    public static final String OBJECT_STRUCTURE = "structure";
    public static final String OBJECT_EXCEPTION = "exception";

    @Override
    public void serialize(
        ModuleImage value, JsonGenerator generator, ISerializer.SerializationServices services
    ) throws Exception {
        generator.writeStartObject();

        // A missing owner is written as an empty string; deserialize turns an empty string back
        // into a null owner.
        if (value.getOwner() != null) {
            generator.writeStringField(OWNER, value.getOwner().getQNames().getFullNameInDefault());
        } else {
            generator.writeStringField(OWNER, "");
        }

        // Jackson writes the byte array as base64 text, and getBinaryValue decodes it on read.
        generator.writeBinaryField(CHECKSUM, value.getChecksum());

        // Commands are written as a flat array of numbers, one for each index from 0 to
        // getCmdCount() minus one.
        generator.writeArrayFieldStart(COMMANDS);
        for (var i = 0; i < value.getCmdCount(); ++i) {
            generator.writeNumber(value.getCommand(i));
        }
        generator.writeEndArray();

        generator.writeArrayFieldStart(CONSTANTS);

        for (var i = 0; i < value.getConstantCount(); ++i) {
            services.serializeTypedValue(
                value.getConstant(i),
                generator,
                MODULE_CONSTANTS_TYPE_DOMAINS
            );
        }
        generator.writeEndArray();

        // The module owner is passed to each method serializer, and deserialize passes the
        // resolved owner to the method deserializer in the same way.
        generator.writeArrayFieldStart(METHODS);
        for (var i = 0; i < value.getMethodCount(); ++i) {
            MethodImageSerializer.INSTANCE.serialize(
                value.getOwner(), value.getMethod(i), generator, services
            );
        }
        generator.writeEndArray();

        generator.writeArrayFieldStart(VARIABLES);
        for (var i = 0; i < value.getVariableCount(); ++i) {
            VariableImageSerializer.INSTANCE.serialize(
                value.getVariable(i), generator, services
            );
        }
        generator.writeEndArray();

        generator.writeArrayFieldStart(OBJECTS);
        for (var i = 0; i < value.getObjectsCount(); ++i) {
            var objImg = value.getObjectImage(i);

            // Each object image is wrapped as {"type": tag, "value": image}; for example, a
            // structure becomes {"type":"structure","value":{...}}.
            generator.writeStartObject();
            generator.writeStringField(OBJECT_TYPE, getObjectType(objImg));

            generator.writeFieldName(OBJECT_VALUE);
            ObjectImageSerializer.INSTANCE.serialize(objImg, generator, services);

            generator.writeEndObject();
        }
        generator.writeEndArray();

        generator.writeArrayFieldStart(ENUMS);
        for (var i = 0; i < value.getEnumsCount(); ++i) {
            EnumImageSerializer.INSTANCE.serialize(value.getEnumImage(i), generator, services);
        }
        generator.writeEndArray();

        // The module name is written through its qualified-names form and rebuilt with new
        // ModuleName on read.
        generator.writeFieldName(MODULE_NAME);
        QNamesSerializer.INSTANCE.serialize(value.getModuleName().asQNames(), generator, services);

        // The field is left out entirely when there is no explicit presentation; deserialize
        // detects this by finding END_OBJECT straight after moduleName.
        if (value.getExplicitPresentation() != null) {
            generator.writeFieldName(EXP_PRESENTATION);
            QNamesSerializer.INSTANCE.serialize(
                value.getExplicitPresentation(),
                generator,
                services
            );
        }

        generator.writeEndObject();
    }

    /**
     * Maps an object image's type to its tag: a BslStructureG5Type gives "structure", a
     * BslUserExceptionG5Type gives "exception", and any other type throws
     * IllegalArgumentException, which aborts serialize.
     */
    public static String getObjectType(ObjectImage<?> objImg) {
        if (objImg.getType() instanceof BslStructureG5Type) {
            return OBJECT_STRUCTURE;
        }

        if (objImg.getType() instanceof BslUserExceptionG5Type) {
            return OBJECT_EXCEPTION;
        }

        // TODO: new types
        throw new IllegalArgumentException();
    }

    @Override
    public ModuleImage deserialize(
        JsonParser parser, IDeserializer.DeserializationServices services
    ) throws Exception {
        ModuleImage result;
        // The parser must already sit on the opening brace; each assertNext call then advances one
        // token and checks it.
        services.assertCurrentTokenIs(JsonToken.START_OBJECT);

        services.assertNextTokenIsField(OWNER);
        // Moves onto the owner string; the qualified name is parsed and looked up in the type
        // provider only when the string is non-empty.
        parser.nextToken();
        G5TypeSpec owner = null;

        if (!parser.getValueAsString().isEmpty()) {
            owner = services.typeProvider().getByQName(
                NamespaceUtils.parseQName(parser.getValueAsString())
            );
        }

        services.assertNextTokenIsField(CHECKSUM);
        parser.nextToken();
        var checksum = parser.getBinaryValue();

        var commands = ImmutableIntArray.builder();

        services.assertNextTokenIsField(COMMANDS);
        // The array loops below advance first and stop on END_ARRAY, so an empty array yields an
        // empty list and the parser ends on the closing bracket, ready for the next field.
        services.assertNextTokenIs(JsonToken.START_ARRAY);

        while (parser.nextToken() != JsonToken.END_ARRAY) {
            commands.add(parser.getValueAsInt());
        }

        var constants = new ArrayList<>();

        services.assertNextTokenIsField(CONSTANTS);
        services.assertNextTokenIs(JsonToken.START_ARRAY);

        // Each constant is read with the same domain set used to write it; the parser is on the
        // value's first token when deserializeTypedValue is called.
        while (parser.nextToken() != JsonToken.END_ARRAY) {
            var cnst = services.deserializeTypedValue(parser, MODULE_CONSTANTS_TYPE_DOMAINS);

            constants.add(cnst);
        }

        var methods = new ArrayList<MethodImage>();

        services.assertNextTokenIsField(METHODS);
        services.assertNextTokenIs(JsonToken.START_ARRAY);

        while (parser.nextToken() != JsonToken.END_ARRAY) {
            // owner is null here when the stored owner string was empty.
            var method = MethodImageSerializer.INSTANCE.deserialize(owner, parser, services);
            methods.add(method);
        }

        var variables = new ArrayList<VariableImage>();

        services.assertNextTokenIsField(VARIABLES);
        services.assertNextTokenIs(JsonToken.START_ARRAY);

        while (parser.nextToken() != JsonToken.END_ARRAY) {
            var variable = VariableImageSerializer.INSTANCE.deserialize(parser, services);
            variables.add(variable);
        }

        var objects = new ArrayList<ObjectImage>();

        services.assertNextTokenIsField(OBJECTS);
        services.assertNextTokenIs(JsonToken.START_ARRAY);

        while (parser.nextToken() != JsonToken.END_ARRAY) {
            // Читаем тип образа объекта и его значение.
            services.assertCurrentTokenIs(JsonToken.START_OBJECT);
            services.assertNextTokenIsField(OBJECT_TYPE);
            services.assertNextTokenIs(JsonToken.VALUE_STRING);
            services.assertNextTokenIsField(OBJECT_VALUE);
            // Moves onto the value's first token for ObjectImageSerializer; afterwards the next
            // token must close the wrapper object.
            parser.nextToken();
            var object = ObjectImageSerializer.INSTANCE.deserialize(parser, services);
            objects.add(object);

            services.assertNextTokenIs(JsonToken.END_OBJECT);
        }

        var enums = new ArrayList<EnumImage>();

        services.assertNextTokenIsField(ENUMS);
        services.assertNextTokenIs(JsonToken.START_ARRAY);
        while (parser.nextToken() != JsonToken.END_ARRAY) {
            var enumImage = EnumImageSerializer.INSTANCE.deserialize(parser, services);
            enums.add(enumImage);
        }

        services.assertNextTokenIsField(MODULE_NAME);
        parser.nextToken();
        var moduleName = QNamesSerializer.INSTANCE.deserialize(parser, services);

        QNames explicitPresentation = null;
        // One more token decides the optional field: END_OBJECT means there is no explicit
        // presentation; otherwise the token must be the expPresentation field, followed by the
        // closing brace.
        if (parser.nextToken() != JsonToken.END_OBJECT) {
            services.assertCurrentTokenIsField(EXP_PRESENTATION);
            parser.nextToken();
            explicitPresentation = QNamesSerializer.INSTANCE.deserialize(parser, services);

            services.assertNextTokenIs(JsonToken.END_OBJECT);
        }

        // The lists become arrays here, so element order in the JSON is the order in the image.
        result = new ModuleImage(
            owner,
            checksum,
            commands.build().toArray(),
            constants.toArray(new Object[0]),
            methods.toArray(new MethodImage[0]),
            variables.toArray(new VariableImage[0]),
            objects.toArray(new ObjectImage[0]),
            enums.toArray(new EnumImage[0]),
            new ModuleName(moduleName),
            explicitPresentation
        );

        return result;
    }
}
