package com.e1c.g5rt.appengine.core.ui.components.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.INamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>IComponent Attribute Descriptor</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage#getIComponentAttributeDescriptor()
 * @model interface="true"
 * @generated NOT
 */
public interface IComponentAttributeDescriptor extends IRegularAttributeDescriptor, INamedElement
{

} // IComponentAttributeDescriptor
