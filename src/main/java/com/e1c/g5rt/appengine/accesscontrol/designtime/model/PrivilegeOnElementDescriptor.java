package com.e1c.g5rt.appengine.accesscontrol.designtime.model;

import com.e1c.g5rt.appengine.core.enumeration.designtime.model.EnumerationDescriptorBase;
import com.e1c.g5rt.utils.common.Term;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Descriptor</b></em>'. <!--
 * end-user-doc -->
 *
 * @generated
 */
public interface PrivilegeOnElementDescriptor extends EnumerationDescriptorBase {

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    Term getProjectElementKind();

} // PrivilegeOnElementDescriptor
