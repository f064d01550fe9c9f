/*
 * A storable attribute descriptor that adds a full-text search flag and two facet sets, one for
 * the attribute itself and one for item restrictions.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

public interface RegularStorableAttributeDescriptor extends RegularAttributeDescriptor, IReferenceIntegrityControl, IRegularStorableAttributeDescriptor {

    @Override
    Boolean getUseInFullTextSearch();

    void setUseInFullTextSearch(Boolean value);

    @Override
    TypeFacets getTypeFacets();

    void setTypeFacets(TypeFacets value);

    @Override
    TypeFacets getItemRestrictions();

    void setItemRestrictions(TypeFacets value);

}
