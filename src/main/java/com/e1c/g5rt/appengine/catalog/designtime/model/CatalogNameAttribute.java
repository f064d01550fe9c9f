package com.e1c.g5rt.appengine.catalog.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.NameAttributeDescriptor;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Name Attribute</b></em>'.
 * <!-- end-user-doc -->
 */
public interface CatalogNameAttribute extends NameAttributeDescriptor, ICatalogAttributeDescriptor {
} // CatalogNameAttribute
