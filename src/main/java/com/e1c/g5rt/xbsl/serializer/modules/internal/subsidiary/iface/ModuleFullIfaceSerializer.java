/*
 * Serializes a module's full interface: the module interface under iface, then an objects map from
 * each object's qualified name to that object's interface. The module part goes to
 * ModuleIfaceSerializer and each object to ObjectIfaceSerializer, so this class only frames the
 * JSON and converts the names. Reading expects exactly that field order and rebuilds the map keyed
 * by the parsed QName.
 */
package com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary.iface;

import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.compiler.moduleinterface.ModuleFullInterface;
import com.e1c.g5rt.xbsl.compiler.moduleinterface.ModuleInterface;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.util.HashMap;
import java.util.Map;

public final class ModuleFullIfaceSerializer implements ISerializationSupport<ModuleFullInterface> {
    
    public static final ModuleFullIfaceSerializer INSTANCE = new ModuleFullIfaceSerializer();

    private static final String IFACE = "iface";
    private static final String OBJECTS = "objects";
    private static final String OBJECT_NAME = "name";
    private static final String OBJECT_IFACE = "iface";

    @Override
    public void serialize(ModuleFullInterface value, JsonGenerator generator, ISerializer.SerializationServices services)
            throws Exception {
        generator.writeStartObject();
        // module interface
        generator.writeFieldName(IFACE);
        ModuleIfaceSerializer.INSTANCE.serialize(value.getModuleInterface(), generator, services);
        // objects interface
        generator.writeFieldName(OBJECTS);
        generator.writeStartObject();
        // Objects are written in the map's iteration order, and the reader does not rely on that
        // order because it rebuilds a map.
        for (Map.Entry<QName, ICompileTimeMetaObject> entry : value.getObjectsInterfaces().entrySet()) {
            // The key is the name's full form, which deserialize turns back into a QName with
            // NamespaceUtils.parseQName.
            generator.writeFieldName(entry.getKey().getFullName());
            ObjectIfaceSerializer.INSTANCE.serialize(entry.getValue(), generator, services);
        }
        generator.writeEndObject();
        generator.writeEndObject();
    }

    @Override
    public ModuleFullInterface deserialize(JsonParser parser, IDeserializer.DeserializationServices services) throws Exception {
        services.assertCurrentTokenIs(JsonToken.START_OBJECT);
        // module interface
        services.assertNextTokenIsField(IFACE);
        parser.nextToken();
        final ModuleInterface iface = ModuleIfaceSerializer.INSTANCE.deserialize(parser, services);
        // objects interface
        final Map<QName, ICompileTimeMetaObject> objectsInterfaces = new HashMap<>();
        services.assertNextTokenIsField(OBJECTS);
        services.assertNextTokenIs(JsonToken.START_OBJECT);
        // Each pass reads one field name and the interface object after it, and the loop stops at
        // the closing brace of the objects map.
        while(parser.nextToken() != JsonToken.END_OBJECT) {
            services.assertCurrentTokenIs(JsonToken.FIELD_NAME);
            String name = parser.getText();
            QName qname = NamespaceUtils.parseQName(name);
            parser.nextToken();
               ICompileTimeMetaObject object = ObjectIfaceSerializer.INSTANCE.deserialize(parser, services);
            objectsInterfaces.put(qname, object);
        }
        // Closes the outer object that serialize opened.
        services.assertNextTokenIs(JsonToken.END_OBJECT);
        return new ModuleFullInterface(iface, objectsInterfaces);
    }

    
}
