/*
 * Runtime metadata under "StructMd" that lists, for one structural type, a FieldDeleteInfo for
 * each relevant field: its name term, the types it references and the action to take when a
 * referenced object is deleted. ROOT is the base path, and createChild appends a structural type
 * to it to address that type's record.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.struct.IG5StructuralType;

/**
 * Описание информации, необходимой для удаления сущности (его поля).
 */
@RtMetadata(IStructureDeletionInfoMetadata.MD_KEY)
public interface IStructureDeletionInfoMetadata extends IRtMetadata, IReferenceableRtMetadata {
    String MD_KEY = "StructMd";
    RtMetadataPathWithType<IStructureDeletionInfoMetadata> ROOT =
            new RtMetadataPathWithType<>(IStructureDeletionInfoMetadata.class, MD_KEY);

    static RtMetadataPathWithType<IStructureDeletionInfoMetadata> createChild(IG5StructuralType type) {
        return ROOT.createChild(type);
    }

    /**
     * Items are FieldDeleteInfo values, such as those produced by FieldDeleteInfoBuilder.build().
     */
    @RtMetadataField
    MdList<FieldDeleteInfo> attributes();
}
