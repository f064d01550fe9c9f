/*
 * Writes a BlobProperties as one JSON object that BlobPropertiesDeserializer reads back. code is
 * always written; every other field is written only when it differs from the value tested for.
 */
package com.e1c.g5rt.appengine.binary.runtime.internal.serialization;

import com.e1c.g5rt.blobstorage.api.BlobProperties;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.io.IOException;

public class BlobPropertiesSerializer extends StdSerializer<BlobProperties> {

    public BlobPropertiesSerializer() {
        super(BlobProperties.class);
    }

    @Override
    public void serialize(BlobProperties value, JsonGenerator gen, SerializerProvider provider) throws IOException {
        gen.writeStartObject();
        gen.writeStringField("code", value.getCode());
        // temporary and personalData are written only when true.
        if (value.isTemporary()) {
            gen.writeBooleanField("temporary", value.isTemporary());
        }
        if (value.isPersonalData()) {
            gen.writeBooleanField("personalData", value.isPersonalData());
        }
        // Inverted test: frequentAccess is written only when it is false, so a true value never
        // appears in the output.
        if (!value.hasFrequentAccess()) {
            gen.writeBooleanField("frequentAccess", value.hasFrequentAccess());
        }
        // The duration is written as whole seconds, dropping any fraction; 90.5 seconds becomes
        // 90.
        if (value.getFrequentAccessDuration() != null) {
            gen.writeNumberField("frequentAccessDuration", value.getFrequentAccessDuration().getSeconds());
        }
        // Enum fields are compared by identity with their DEFAULT constants and are written by
        // name only when they differ.
        if (value.getConfidentiality() != BlobProperties.DEFAULT_CONFIDENTIALITY) {
            gen.writeStringField("confidentiality", value.getConfidentiality().name());
        }
        if (value.getStorageReliability() != BlobProperties.DEFAULT_STORAGE_RELIABILITY) {
            gen.writeStringField("storageReliability", value.getStorageReliability().name());
        }
        if (value.fullTextSearchUsage() != BlobProperties.DEFAULT_FULL_TEXT_SEARCH_USAGE) {
            gen.writeStringField("fullTextSearchUsage", value.fullTextSearchUsage().name());
        }
        gen.writeEndObject();
    }
}
