package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.IG5Type;

/**
 * Метаданные набора записей регистра, привязанные к типу регистратора.
 */
@RtMetadata("RecordSetByRecorderMd")
public interface IRecordSetByRecorderMetadata extends IRtMetadata {
    String MD_CLASS_KEY = "RecordSetByRecorderMd";

    /**
     * The recorder's unique id becomes the segment right after MD_CLASS_KEY, which is where
     * getRecorderTypeId reads it back at index 1.
     */
    static RtMetadataPathWithType<IRecordSetByRecorderMetadata> getMdKeyByRecorderType(IG5Type recorderType) {
        return new RtMetadataPathWithType<>(IRecordSetByRecorderMetadata.class, MD_CLASS_KEY,
                recorderType.getSpec().getUniqueId());
    }

    /**
     * The record set type is added after the recorder id, so one recorder groups all its record
     * sets.
     */
    static RtMetadataPath createPath(IG5Type recorderType, IG5Type recordSetType) {
        return getMdKeyByRecorderType(recorderType).getPath().createChildPath(recordSetType);
    }

    /**
     * @return уникальный идентификатор типа регистратора или null, если указанный путь не является
     * путем к метаданным набора записей по регистратору
     */
    @Nullable
    static String getRecorderTypeId(RtMetadataPath path) {
        // Only the first segment is checked. Whatever sits in the second segment is returned
        // unchanged.
        if (!path.getSegment(0).equals(MD_CLASS_KEY)) {
            return null;
        }
        return path.getSegment(1);
    }

}
