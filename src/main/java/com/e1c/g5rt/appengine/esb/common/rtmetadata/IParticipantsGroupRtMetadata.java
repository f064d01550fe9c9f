/*
 * Describes a participants group, which ISchemaRtMetadata lists. The id, name and description are
 * all nullable, so callers must handle a group that carries none of them.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;

import java.util.UUID;

@RtMetadata("IParticipantsGroupRtMetadata")
public interface IParticipantsGroupRtMetadata extends IRtMetadata {
    @Nullable
    @RtMetadataField
    UUID getId();

    @Nullable
    @RtMetadataField
    String getName();

    @Nullable
    @RtMetadataField
    String getDescription();
}
