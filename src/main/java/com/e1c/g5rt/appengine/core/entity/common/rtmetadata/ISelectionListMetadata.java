/*
 * Runtime metadata for a selection list: the names of the fields to select and an optional
 * attribute that supplies its presentation.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.IG5Type;

/**
 * Метаданные списков выбора.
 */
@RtMetadata("ISelectionListMetadata")
public interface ISelectionListMetadata extends IRtMetadata {

    /**
     * The path is the RuntimeEntityMetadata root, then the type, then "SelListMd", so the folder
     * sits beneath that type's runtime entity metadata.
     */
    static RtMetadataPath getSelectionListMetadataFolderPath(IG5Type type) {
        return RuntimeEntityMetadata.MD_KEY.getPath().createChildPath(type)
        .createChildPath("SelListMd");
    }
    
    /**
     * список полей выбора
     */
    @RtMetadataField
    MdList<String> fieldNames();
    
    /**
     * Наименование реквизита представления списка выбора. {@code Null}: без представления
     */
    @RtMetadataField
    @Nullable
    String presentationAttrName();
}
