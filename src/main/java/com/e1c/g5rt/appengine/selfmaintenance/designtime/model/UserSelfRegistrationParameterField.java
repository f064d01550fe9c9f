package com.e1c.g5rt.appengine.selfmaintenance.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.types.G5TypeSet;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>User Self Registration Parameter Field</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.selfmaintenance.designtime.model.UserSelfRegistrationParameterField#getTypeNames <em>Type Names</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.selfmaintenance.designtime.model.UserSelfRegistrationParameterField#getDefaultValue <em>Default Value</em>}</li>
 * </ul>
 *
 * @see com.e1c.g5rt.appengine.selfmaintenance.designtime.model.SelfmaintenancePackage#getUserSelfRegistrationParameterField()
 * @model
 * @generated
 */
public interface UserSelfRegistrationParameterField extends ISingleNamedElement
{
    /**
     * Returns the value of the '<em><b>Type Names</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the value of the '<em>Type Names</em>' attribute.
     * @see com.e1c.g5rt.appengine.selfmaintenance.designtime.model.SelfmaintenancePackage#getUserSelfRegistrationParameterField_TypeNames()
     * @model dataType="com.e1c.g5rt.appengine.selfmaintenance.designtime.model.G5TypeSet" transient="true" required="true" changeable="false" derived="true"
     * @generated
     */
    G5TypeSet getTypeNames();
    
    /**
     * @generated NOT
     */
    void setTypeNames(G5TypeSet typeNames);
    
	/**
	 * Returns the value of the '<em><b>Default Value</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Default Value</em>' containment reference.
	 * @see #setDefaultValue(EObject)
	 * @see com.e1c.g5rt.appengine.selfmaintenance.designtime.model.SelfmaintenancePackage#getUserSelfRegistrationParameterField_DefaultValue()
	 * @model containment="true"
	 * @generated
	 */
	EObject getDefaultValue();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.selfmaintenance.designtime.model.UserSelfRegistrationParameterField#getDefaultValue <em>Default Value</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Default Value</em>' containment reference.
	 * @see #getDefaultValue()
	 * @generated
	 */
	void setDefaultValue(EObject value);
    
} // UserSelfRegistrationParameterField
