/*
 * Runtime metadata stored under the key "EntityDel" that records, for one entity type, whether
 * that type uses a deletion mark. ROOT is the base path, and createChild derives each entity
 * type's own path from it.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.IG5Type;

@RtMetadata(IEntityDeletionModeMd.MD_KEY)
public interface IEntityDeletionModeMd extends IRtMetadata, IReferenceableRtMetadata {
    String MD_KEY = "EntityDel";
    RtMetadataPathWithType<IEntityDeletionModeMd> ROOT = new RtMetadataPathWithType<>(IEntityDeletionModeMd.class,
            MD_KEY);

    /**
     * Delegates to ROOT.createChild, so every entity type's record lies directly beneath the
     * "EntityDel" root.
     */
    static RtMetadataPathWithType<IEntityDeletionModeMd> createChild(IEntityType type) {
        return ROOT.createChild(type);
    }

    @RtMetadataField
    IG5Type entityType();

    @RtMetadataField
    boolean useDeletionMark();
}
