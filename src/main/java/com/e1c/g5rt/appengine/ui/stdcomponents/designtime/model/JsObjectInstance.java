package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;

/**
 * 
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Js Object Instance</b></em>'.
 * <!-- end-user-doc -->
 * 
 * 
 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.JsObjectPackage#getJsObjectInstance()
 * @generated
 */
public interface JsObjectInstance
    extends BaseObjectInstance
{
} // JsObjectInstance
