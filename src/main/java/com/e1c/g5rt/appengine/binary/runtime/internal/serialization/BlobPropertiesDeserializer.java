/*
 * Reads a BlobProperties from a JSON object with the field names BlobPropertiesSerializer writes.
 * It walks field names, sets the builder value for each known field and builds the result. Fields
 * may come in any order, and a field that is left out leaves the builder's own value in place.
 */
package com.e1c.g5rt.appengine.binary.runtime.internal.serialization;

import com.e1c.g5rt.blobstorage.api.BlobProperties;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;

import org.threeten.bp.Duration;

public class BlobPropertiesDeserializer extends StdDeserializer<BlobProperties> {

    public BlobPropertiesDeserializer() {
        super(BlobProperties.class);
    }

    @Override
    public BlobProperties deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        BlobProperties.Builder builder = BlobProperties.builder();
        // nextFieldName advances the parser and returns null on any token that is not a field
        // name, such as the closing brace, which ends the loop.
        for (String fieldName = p.nextFieldName(); fieldName != null; fieldName = p.nextFieldName()) {
            switch (fieldName) {
                case "code": {
                    String strCode = p.nextTextValue();
                    builder.code(strCode);
                    break;
                }
                case "temporary": {
                    // nextBooleanValue yields null if the next token is not true or false, and
                    // that null is passed to the builder as is.
                    Boolean temporary = p.nextBooleanValue();
                    builder.temporary(temporary);
                    break;
                }
                case "personalData": {
                    Boolean personalData = p.nextBooleanValue();
                    builder.personalData(personalData);
                    break;
                }
                case "frequentAccess": {
                    Boolean frequentAccess = p.nextBooleanValue();
                    builder.frequentAccess(frequentAccess);
                    break;
                }
                case "frequentAccessDuration": {
                    // A value that is not an integer token reads as 0; for example, 3600 becomes a
                    // one-hour Duration.
                    long durationSec = p.nextLongValue(0L);
                    builder.frequentAccessDuration(Duration.ofSeconds(durationSec));
                    break;
                }
                case "confidentiality": {
                    String strConfidentiality = p.nextTextValue();
                    // valueOf needs the exact constant name: an unknown name throws
                    // IllegalArgumentException, and a non-text value, read as null, throws
                    // NullPointerException.
                    BlobProperties.ConfidentialityType confidentiality = BlobProperties.ConfidentialityType.valueOf(strConfidentiality);
                    builder.confidentiality(confidentiality);
                    break;
                }
                case "storageReliability": {
                    String strStorageReliability = p.nextTextValue();
                    BlobProperties.StorageReliabilityType storageReliability = BlobProperties.StorageReliabilityType.valueOf(strStorageReliability);
                    builder.storageReliability(storageReliability);
                    break;
                }
                case "fullTextSearchUsage": {
                    String strFullTextSearchUsage = p.nextTextValue();
                    BlobProperties.FullTextSearchUsage fullTextSearchUsage = BlobProperties.FullTextSearchUsage.valueOf(strFullTextSearchUsage);
                    builder.fullTextSearchUsage(fullTextSearchUsage);
                    break;
                }
                default: {
                    // Consumes one token after an unknown field name so the next loop pass can
                    // read the following name.
                    p.nextToken();
                    break;
                }
            }
        }
        return builder.build();
    }
}
