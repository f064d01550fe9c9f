package com.e1c.g5rt.appengine.mobileapp.designtime.model;

import com.e1c.g5rt.utils.common.Term;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>App Descriptor</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppPackage#getMobileAppDescriptor()
 */
public interface MobileAppDescriptor extends MobileAppBaseDescriptor {
    /**
     * Returns the value of the '<em><b>Project Element Kind</b></em>' reference.
     *
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Project Element Kind</em>' reference isn't clear,
     * there really should be more of a description here...
     * </p>
     *
     * @return the value of the '<em>Project Element Kind</em>' reference.
     * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppPackage#getMobileAppDescriptor_ProjectElementKind()
     * @model
     */
    @Override
    Term getProjectElementKind();


} // MobileAppDescriptor
