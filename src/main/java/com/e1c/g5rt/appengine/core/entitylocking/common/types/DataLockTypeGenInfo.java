/*
 * Runtime metadata record for one lock space of a configuration object, holding a bilingual name
 * and a UUID id. DataLockTypeGenInfoBuilder implements it, and DataLockTypeUtil reads both fields
 * to build one ProjectItemLocksG5ProjectType per record.
 */
package com.e1c.g5rt.appengine.core.entitylocking.common.types;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.utils.common.Term;

import java.util.UUID;

@RtMetadata(DataLockTypeGenInfo.MD_CLASS_KEY)
public interface DataLockTypeGenInfo extends IRtMetadata {

    public static final String MD_CLASS_KEY = "DataLockTypeGenInfo";

    /**
     * Typed metadata path keyed by MD_CLASS_KEY, pairing the key string with this interface.
     */
    public static final RtMetadataPathWithType<DataLockTypeGenInfo> MD_KEY = new RtMetadataPathWithType<>(
            DataLockTypeGenInfo.class, MD_CLASS_KEY);

    @RtMetadataField
    Term name();

    @RtMetadataField
    UUID id();
}
