/*
 * Per-type presentation runtime metadata. MD_KEY is the root path under "RtPresentationMd", and
 * getPath appends a type to address that type's record. The @RtMetadata key
 * "IPresentationMetadata" is a different string from MD_CLASS_KEY.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;
import com.e1c.g5rt.types.IG5Type;

@RtMetadata("IPresentationMetadata")
public interface IPresentationMetadata extends IReferenceableRtMetadata {
    String MD_CLASS_KEY = "RtPresentationMd";
    RtMetadataPathWithType<IPresentationMetadata> MD_KEY = new RtMetadataPathWithType<>(IPresentationMetadata.class,
            MD_CLASS_KEY);

    static RtMetadataPath getPath(IG5Type type) {
        return MD_KEY.getPath().createChildPath(type);
    }
}
