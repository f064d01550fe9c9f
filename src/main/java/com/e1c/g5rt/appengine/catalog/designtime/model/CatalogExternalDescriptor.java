package com.e1c.g5rt.appengine.catalog.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.ExternalProjectElementDescriptor;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>External Descriptor</b></em>'.
 * <!-- end-user-doc -->
 */
public interface CatalogExternalDescriptor extends CatalogDescriptorBase, CatalogAttributes, ExternalProjectElementDescriptor {
} // CatalogExternalDescriptor
