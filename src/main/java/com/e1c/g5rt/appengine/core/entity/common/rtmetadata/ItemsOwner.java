package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;

/**
 * Метаданные, используемые для идентификации владельца сущности.
 * Путь содержит уникальный идентификатор типа владельца.
 */
@RtMetadata(ItemsOwner.MD_CLASS_KEY)
public interface ItemsOwner extends IRtMetadata {

    String MD_CLASS_KEY = "ItemsOwner";

    /**
     * typeId becomes the segment right after MD_CLASS_KEY, which getOwnerTypeId reads back at
     * index 1.
     */
    static RtMetadataPathWithType<ItemsOwner> getMdKeyByOwnerTypeId(String typeId) {
        return new RtMetadataPathWithType<ItemsOwner>(ItemsOwner.class, MD_CLASS_KEY, typeId);
    }

    /**
     * @return уникальный идентификатор типа владельца или null, если указанный путь не содержит корректный
     * путь к метаданным, используемым для определения владельца
     */
    @Nullable
    static String getOwnerTypeId(RtMetadataPath path) {
        // Only the first segment is checked. The second is returned without validation.
        if (!path.getSegment(0).equals(MD_CLASS_KEY)) {
            return null;
        }
        return path.getSegment(1);
    }

}
