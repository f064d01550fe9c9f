package com.e1c.g5rt.appengine.catalog.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.IFillOnCopyItem;
import com.e1c.g5rt.appengine.core.designtime.model.RegularStorableAttributeDescriptor;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Regular Attribute Descriptor</b></em>'.
 * <!-- end-user-doc -->
 */
public interface CatalogRegularAttributeDescriptor extends RegularStorableAttributeDescriptor,
                                                           ICatalogAttributeDescriptor, IFillOnCopyItem {
} // CatalogRegularAttributeDescriptor
