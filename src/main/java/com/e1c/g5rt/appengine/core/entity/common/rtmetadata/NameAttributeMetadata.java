/*
 * Attribute metadata for the standard Name attribute. Default methods fix its type to the string
 * type set, take its name term and id from ProjectConstants, and make it neither read-only nor a
 * collection. Only isOverride, isFillOnCopy and the two facet lists are declared with
 * @RtMetadataField, so they are the parts that vary from one instance to another.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.common.ProjectConstants;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.utils.common.Term;

import java.util.UUID;

/**
 * Метаданные стандартного реквизита Наименование: тип, имя и идентификатор фиксированы.
 */
@RtMetadata("NameAttrMd")
public interface NameAttributeMetadata extends IAttributeMetadata {
    
    @Override
    default G5TypeSet getTypeSet() {
        return StringG5Type.typeSet();
    }
    
    /**
     * Реквизит не может быть только для чтения.
     * 
     * @return Всегда false
     */
    @Override
    default boolean isReadonly() {
        return false; 
    }

    @Override
    @RtMetadataField
    boolean isOverride();
    
    @Override
    @RtMetadataField
    boolean isFillOnCopy();
    
    @Override
    @RtMetadataField
    MdList<IValueFacetRtMetadata> primaryFacets();

    @Override
    @RtMetadataField
    MdList<IValueFacetRtMetadata> secondaryFacets();
    
    /**
     * The name term is fixed, so every instance reports the same attribute name.
     */
    @Override
    default Term getNameTerm() {
        return ProjectConstants.NAME_PROPERTY_NAME;
    }
    
    @Override
    default UUID getId() {
        return ProjectConstants.NAME_PROPERTY_UUID;
    }
    
    /**
     * Наименование не является коллекцией.
     * 
     * @return всегда false
     */
    @Override
    default boolean isCollection() {
        return false;
    }
}
