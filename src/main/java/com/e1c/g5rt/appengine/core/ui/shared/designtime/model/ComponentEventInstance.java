package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Instance</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see com.e1c.g5rt.appengine.core.ui.shared.designtime.model.ComponentEventPackage#getComponentEventInstance()
 * @model
 * @generated
 */
public interface ComponentEventInstance extends BaseObjectInstance
{
} // ComponentEventInstance
