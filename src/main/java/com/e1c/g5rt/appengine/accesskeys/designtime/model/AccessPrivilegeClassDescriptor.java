package com.e1c.g5rt.appengine.accesskeys.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.IPresentableElement;
import com.e1c.g5rt.utils.common.Term;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Access Privilege Class Descriptor</b></em>'. <!-- end-user-doc -->
 *
 *
 * @see com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassPackage#getAccessPrivilegeClassDescriptor()
 * @model
 *
 */
public interface AccessPrivilegeClassDescriptor
    extends AccessKeysClassDescriptor,
    IPresentableElement
{
    /**
     * <!-- begin-user-doc --> Returns the kind of the project element.
     *
     * @return the project element kind.
     *
     *         <!-- end-user-doc -->
     * @model kind="operation"
     * @generated NOT
     */
    @Override
    Term getProjectElementKind ();
}
