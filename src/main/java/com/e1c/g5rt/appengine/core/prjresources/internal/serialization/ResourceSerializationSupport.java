/*
 * Contributes JSON serialization of G5Resource values to the serialization module builder.
 * registerPart maps ResourceG5Type and the G5Resource class to one shared, stateless serializer.
 * That serializer writes an object holding the link presentation, the local path and the binary
 * ref. On reading, it accepts these fields in any order, ignores path, and rebuilds the resource
 * from the link and the ref.
 */
package com.e1c.g5rt.appengine.core.prjresources.internal.serialization;

import com.e1c.g5rt.appengine.core.binary.G5BinaryObjectRef;
import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.commons.spi.IProcessClientServerSupportPart;
import com.e1c.g5rt.appengine.core.mdd.common.ApplicationInfo;
import com.e1c.g5rt.appengine.core.prjresources.G5Resource;
import com.e1c.g5rt.appengine.core.prjresources.ResourceFullLink;
import com.e1c.g5rt.appengine.core.prjresources.ResourceG5Type;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import javax.inject.Inject;

/**
 * Serialization support of {@code G5Resource}. The serializer is registered only
 * when the application is not running in the IDE.
 */
@ProcessScope
public class ResourceSerializationSupport implements IProcessClientServerSupportPart {
    /**
     * Read only in registerPart, to decide whether the serializer is registered.
     */
    private final ApplicationInfo applicationInfo;

    @Inject
    ResourceSerializationSupport(ApplicationInfo applicationInfo) {
        this.applicationInfo = applicationInfo;
    }

    @Override
    public void registerPart(G5Module.Builder builder) {
        if (!applicationInfo.isIDE()) {
            // Binds the runtime type and the Java class together to the same stateless serializer
            // instance.
            builder.registerSupportForType(ResourceG5Type.INSTANCE,
                                           G5Resource.class,
                                           ResourceSerializer.INSTANCE);
        }
    }

    private static final class ResourceSerializer
            implements ISerializationSupport<G5Resource> {
        public static final ResourceSerializer INSTANCE = new ResourceSerializer();

        /**
         * These field names are shared by serialize and deserialize; renaming one breaks reading
         * JSON already written with the old name.
         */
        public static final String LINK = "link";
        public static final String PATH = "path";
        public static final String REF = "ref";

        @Override
        public G5Resource deserialize(JsonParser parser, IDeserializer.DeserializationServices services)
                throws Exception {
            // The caller must leave the parser on the opening brace of the resource object.
            services.assertCurrentTokenIs(JsonToken.START_OBJECT);
            String link = null;
            G5BinaryObjectRef ref = null;
            // Each pass moves to the next token, so the loop ends at the first token that is not a
            // field name, which should be the closing brace.
            while (parser.nextToken() == JsonToken.FIELD_NAME) {
                switch (parser.getCurrentName()) {
                case LINK: {
                    // Steps from the field name onto its value before reading it.
                    parser.nextToken();
                    link = parser.getText();
                    break;
                }
                case REF: {
                    parser.nextToken();
                    // The reader names BinaryObjectReferenceG5Type itself, because the writer
                    // stores the ref as an untyped value with no type marker.
                    ref = (G5BinaryObjectRef)
                            services.deserializeUntypedG5Value(BinaryObjectReferenceG5Type.INSTANCE, parser);
                    break;
                }
                case PATH: {
                    // The path is derived from the link, so its value is skipped
                    parser.nextToken();
                    break;
                }
                default:
                    // Any unknown field name aborts the whole read.
                    throw new IllegalArgumentException();
                }
            }
            // Fails if the loop ended on anything other than the closing brace.
            services.assertCurrentTokenIs(JsonToken.END_OBJECT);
            // If the link or ref field is absent, its variable is still null when the resource is
            // built.
            return new G5Resource(ResourceFullLink.deserializeFromString(link), ref);
        }

        @Override
        public void serialize(
                G5Resource resource,
                JsonGenerator generator,
                ISerializer.SerializationServices services)
                        throws Exception
        {
            generator.writeStartObject();
            // The presentation string must be parseable by deserializeFromString, since it alone
            // restores the link on read.
            generator.writeStringField(LINK, resource.getLink().presentation());
            // The local link is already contained in the link, and it is written but not read
            // back.
            generator.writeStringField(PATH, resource.getLink().getLocalLink());
            generator.writeFieldName(REF);
            // Written without type information; deserialize supplies the binary reference type
            // explicitly.
            services.serializeUntypedG5Value(resource.getRef(), generator);
            generator.writeEndObject();
        }
    }
}
