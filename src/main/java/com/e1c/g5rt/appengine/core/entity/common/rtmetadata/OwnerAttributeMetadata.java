/*
 * Describes the owner attribute as runtime metadata. It re-declares the inherited getters so that
 * each carries @RtMetadataField, and it fixes the name, id and collection flag through default
 * methods. Every implementation therefore reports the project-wide owner name and id and is never
 * a collection.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.common.ProjectConstants;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.Term;

import java.util.UUID;

@RtMetadata(value = "OwnerAttrMd")
public interface OwnerAttributeMetadata extends IAttributeMetadata {

    /**
     * Owner attribute name
     */
    Term ATTR_NAME = ProjectConstants.OWNER_PROPERTY_NAME;

    /**
     * Owner attribute id
     */
    UUID OWNER_ATTR_UUID = ProjectConstants.OWNER_PROPERTY_UUID;

    @Override
    @RtMetadataField
    G5TypeSet getTypeSet();

    @Override
    @RtMetadataField
    boolean isReadonly();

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
     * Returns the shared constant, so implementations need not store a name of their own.
     */
    @Override
    default Term getNameTerm() {
        return ATTR_NAME;
    }

    @Override
    default UUID getId() {
        return OWNER_ATTR_UUID;
    }

    /**
     * The owner attribute always holds a single value.
     */
    @Override
    default boolean isCollection() {
        return false;
    }
}
