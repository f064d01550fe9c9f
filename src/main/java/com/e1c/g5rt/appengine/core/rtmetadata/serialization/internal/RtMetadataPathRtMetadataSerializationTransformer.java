/*
 * Writes RtMetadataPath identifiers as a string under the serialization name "RtMetadataPath" and
 * restores them. transform delegates to id.serializeToString(), and restore delegates to
 * RtMetadataPath.deserializeFromString, so RtMetadataPath alone defines the string format. Both
 * sides check their argument with G5Preconditions first, and restore's check also covers an empty
 * string.
 */
package com.e1c.g5rt.appengine.core.rtmetadata.serialization.internal;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataSerializationTransformer;
import com.e1c.g5rt.utils.common.G5Preconditions;

public final class RtMetadataPathRtMetadataSerializationTransformer
    implements IRtMetadataSerializationTransformer<RtMetadataPath,
                                                      String> {

    private static final String RTMETADATA_PATH_ID_TYPENAME = "RtMetadataPath";

    @Override
    public Class<RtMetadataPath> getInClass() {
        return RtMetadataPath.class;
    }

    @Override
    public Class<String> getOutClass() {
        return String.class;
    }

    @Override
    public String getInClassSerializationName() {
        return RTMETADATA_PATH_ID_TYPENAME;
    }

    @Override
    public String transform(RtMetadataPath id, ITransformServices services) {
        G5Preconditions.checkArgumentNotNull(id);
        return id.serializeToString();
    }

    @Override
    public RtMetadataPath restore(String id, IRestoreServices services) {
        G5Preconditions.checkIsNotNullOrEmpty(id);
        // Beyond the null-or-empty check, nothing here validates the string's shape before it is
        // parsed.
        return RtMetadataPath.deserializeFromString(id);
    }
}
