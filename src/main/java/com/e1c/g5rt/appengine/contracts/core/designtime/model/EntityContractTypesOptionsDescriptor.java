package com.e1c.g5rt.appengine.contracts.core.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import com.e1c.g5rt.appengine.core.designtime.model.TypeOptionsDescriptor;

/*
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Entity Contract Types Options Descriptor</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public interface EntityContractTypesOptionsDescriptor extends IBmObject {
	/**
	 * Returns the value of the '<em><b>Object Options</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Object Options</em>' containment reference.
	 * @see #setObjectOptions(TypeOptionsDescriptor)
	 * @generated
	 */
	TypeOptionsDescriptor getObjectOptions();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.contracts.core.designtime.model.EntityContractTypesOptionsDescriptor#getObjectOptions <em>Object Options</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Object Options</em>' containment reference.
	 * @see #getObjectOptions()
	 * @generated
	 */
	void setObjectOptions(TypeOptionsDescriptor value);

}
