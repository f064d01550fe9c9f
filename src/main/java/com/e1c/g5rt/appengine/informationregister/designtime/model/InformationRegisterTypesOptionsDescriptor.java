package com.e1c.g5rt.appengine.informationregister.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

/**
 * Grouping holder for the Type Options feature for record types.
 * <!-- begin-model-doc -->
 * <!-- end-model-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterTypesOptionsDescriptor#getManagerOptions <em>Manager Options</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterTypesOptionsDescriptor#getRecordOptions <em>Record Options</em>}</li>
 * </ul>
 *
 * @see com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterPackage#getInformationRegisterTypesOptionsDescriptor()
 * @model
 * @generated
 */
public interface InformationRegisterTypesOptionsDescriptor extends IBmObject
{
	/**
	 * Returns the value of the '<em><b>Manager Options</b></em>' containment reference.
	 * <!-- begin-model-doc -->
	 * A holder for type options of a register manager object
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Manager Options</em>' containment reference.
	 * @see #isSetManagerOptions()
	 * @see #unsetManagerOptions()
	 * @see #setManagerOptions(InformationRegisterTypeOptionsDescriptor)
	 * @see com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterPackage#getInformationRegisterTypesOptionsDescriptor_ManagerOptions()
	 * @model containment="true" resolveProxies="true" unsettable="true"
	 * @generated
	 */
	InformationRegisterTypeOptionsDescriptor getManagerOptions();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterTypesOptionsDescriptor#getManagerOptions <em>Manager Options</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Manager Options</em>' containment reference.
	 * @see #isSetManagerOptions()
	 * @see #unsetManagerOptions()
	 * @see #getManagerOptions()
	 * @generated
	 */
	void setManagerOptions(InformationRegisterTypeOptionsDescriptor value);

	/**
	 * Unsets the value of the '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterTypesOptionsDescriptor#getManagerOptions <em>Manager Options</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetManagerOptions()
	 * @see #getManagerOptions()
	 * @see #setManagerOptions(InformationRegisterTypeOptionsDescriptor)
	 * @generated
	 */
	void unsetManagerOptions();

	/**
	 * Returns whether the value of the '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterTypesOptionsDescriptor#getManagerOptions <em>Manager Options</em>}' containment reference is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Manager Options</em>' containment reference is set.
	 * @see #unsetManagerOptions()
	 * @see #getManagerOptions()
	 * @see #setManagerOptions(InformationRegisterTypeOptionsDescriptor)
	 * @generated
	 */
	boolean isSetManagerOptions();

	/**
	 * Returns the value of the '<em><b>Record Options</b></em>' containment reference.
	 * <!-- begin-model-doc -->
	 * A holder for type options of a register record object
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Record Options</em>' containment reference.
	 * @see #isSetRecordOptions()
	 * @see #unsetRecordOptions()
	 * @see #setRecordOptions(InformationRegisterTypeOptionsDescriptor)
	 * @see com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterPackage#getInformationRegisterTypesOptionsDescriptor_RecordOptions()
	 * @model containment="true" resolveProxies="true" unsettable="true"
	 * @generated
	 */
	InformationRegisterTypeOptionsDescriptor getRecordOptions();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterTypesOptionsDescriptor#getRecordOptions <em>Record Options</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Record Options</em>' containment reference.
	 * @see #isSetRecordOptions()
	 * @see #unsetRecordOptions()
	 * @see #getRecordOptions()
	 * @generated
	 */
	void setRecordOptions(InformationRegisterTypeOptionsDescriptor value);

	/**
	 * Unsets the value of the '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterTypesOptionsDescriptor#getRecordOptions <em>Record Options</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetRecordOptions()
	 * @see #getRecordOptions()
	 * @see #setRecordOptions(InformationRegisterTypeOptionsDescriptor)
	 * @generated
	 */
	void unsetRecordOptions();

	/**
	 * Returns whether the value of the '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterTypesOptionsDescriptor#getRecordOptions <em>Record Options</em>}' containment reference is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Record Options</em>' containment reference is set.
	 * @see #unsetRecordOptions()
	 * @see #getRecordOptions()
	 * @see #setRecordOptions(InformationRegisterTypeOptionsDescriptor)
	 * @generated
	 */
	boolean isSetRecordOptions();

} // InformationRegisterTypesOptionsDescriptor
