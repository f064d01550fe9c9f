package com.e1c.g5rt.appengine.catalog.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.IAttributeUiInfoDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>ICatalog Attribute Descriptor</b></em>'.
 * <!-- end-user-doc -->
 */
public interface ICatalogAttributeDescriptor extends IStorableAttributeDescriptor, IAttributeUiInfoDescriptor {
    /**
     * Redeclares the inherited read-only query so that every catalog attribute kind shares this
     * one declaration.
     */
    @Override
    boolean isReadOnly();

} // ICatalogAttributeDescriptor
