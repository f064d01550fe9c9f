package com.e1c.g5rt.appengine.accesskeys.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>IAccess Keys Class Parameter</b></em>'. <!-- end-user-doc -->
 *
 *
 * @see com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassPackage#getIAccessKeysClassParameter()
 * @model
 *
 */
public interface IAccessKeysClassParameter
    extends IStorableAttributeDescriptor
{

} // IAccessKeysClassParameter
