/*
 * Read-only description of one lock space field: a multilingual Term name and a G5TypeSet type,
 * registered in the runtime metadata model under MD_CLASS_KEY. lockName exposes the English name,
 * the same key under which LockSpaceDefinitionMethods indexes every field.
 */
package com.e1c.g5rt.appengine.core.entitylocking.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.Term;

/**
 * Поле пространства блокировок
 *
 */
@RtMetadata(
        LockSpaceField.MD_CLASS_KEY
)
public interface LockSpaceField extends IRtMetadata {

    String MD_CLASS_KEY = "LockSpaceFieldMd";

    RtMetadataPathWithType<LockSpaceField> MD_KEY =
            new RtMetadataPathWithType<>(LockSpaceField.class, MD_CLASS_KEY);

    @RtMetadataField
    Term name();

    @RtMetadataField
    G5TypeSet type();

    default String lockName() {
        return name().en();
    }

}
