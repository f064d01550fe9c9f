package com.e1c.g5rt.appengine.core.ui.components.designtime.model;

import com.e1c.g5rt.types.G5TypeSet;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Property Descriptor</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.PropertyDescriptor#getTypeNames <em>Type Names</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.PropertyDescriptor#getDefaultValue <em>Default Value</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.PropertyDescriptor#isStoredData <em>Stored Data</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.PropertyDescriptor#isContextual <em>Contextual</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.PropertyDescriptor#isReadOnly <em>Read Only</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage#getPropertyDescriptor()
 * @model
 * @generated
 */
public interface PropertyDescriptor extends IComponentAttributeDescriptor
{
	/**
	 * Returns the value of the '<em><b>Type Names</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Type Names</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Type Names</em>' attribute.
	 * @see #setTypeNames(G5TypeSet)
	 * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage#getPropertyDescriptor_TypeNames()
	 * @model dataType="com.e1c.g5rt.appengine.core.ui.components.designtime.model.G5TypeSet"
	 * @generated
	 */
	@Override
	G5TypeSet getTypeNames();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.PropertyDescriptor#getTypeNames <em>Type Names</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Type Names</em>' attribute.
	 * @see #getTypeNames()
	 * @generated
	 */
	void setTypeNames(G5TypeSet value);

	/**
	 * Returns the value of the '<em><b>Default Value</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Default Value</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Default Value</em>' attribute.
	 * @see #setDefaultValue(EObject)
	 * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage#getPropertyDescriptor_DefaultValue()
	 * @model dataType="com.e1c.g5rt.appengine.core.ui.components.designtime.model.EObject"
	 * @generated
	 */
	@Override
	EObject getDefaultValue();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.PropertyDescriptor#getDefaultValue <em>Default Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Default Value</em>' attribute.
	 * @see #getDefaultValue()
	 * @generated
	 */
	void setDefaultValue(EObject value);

	/**
	 * Returns the value of the '<em><b>Stored Data</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Stored Data</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Stored Data</em>' attribute.
	 * @see #isSetStoredData()
	 * @see #unsetStoredData()
	 * @see #setStoredData(boolean)
	 * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage#getPropertyDescriptor_StoredData()
	 * @model unsettable="true"
	 * @generated
	 */
	boolean isStoredData();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.PropertyDescriptor#isStoredData <em>Stored Data</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Stored Data</em>' attribute.
	 * @see #isSetStoredData()
	 * @see #unsetStoredData()
	 * @see #isStoredData()
	 * @generated
	 */
	void setStoredData(boolean value);

	/**
	 * Unsets the value of the '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.PropertyDescriptor#isStoredData <em>Stored Data</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetStoredData()
	 * @see #isStoredData()
	 * @see #setStoredData(boolean)
	 * @generated
	 */
	void unsetStoredData();

	/**
	 * Returns whether the value of the '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.PropertyDescriptor#isStoredData <em>Stored Data</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Stored Data</em>' attribute is set.
	 * @see #unsetStoredData()
	 * @see #isStoredData()
	 * @see #setStoredData(boolean)
	 * @generated
	 */
	boolean isSetStoredData();

	/**
	 * Returns the value of the '<em><b>Contextual</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Contextual</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Contextual</em>' attribute.
	 * @see #isSetContextual()
	 * @see #unsetContextual()
	 * @see #setContextual(boolean)
	 * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage#getPropertyDescriptor_Contextual()
	 * @model unsettable="true"
	 * @generated
	 */
	boolean isContextual();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.PropertyDescriptor#isContextual <em>Contextual</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Contextual</em>' attribute.
	 * @see #isSetContextual()
	 * @see #unsetContextual()
	 * @see #isContextual()
	 * @generated
	 */
	void setContextual(boolean value);

	/**
	 * Unsets the value of the '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.PropertyDescriptor#isContextual <em>Contextual</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetContextual()
	 * @see #isContextual()
	 * @see #setContextual(boolean)
	 * @generated
	 */
	void unsetContextual();

	/**
	 * Returns whether the value of the '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.PropertyDescriptor#isContextual <em>Contextual</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Contextual</em>' attribute is set.
	 * @see #unsetContextual()
	 * @see #isContextual()
	 * @see #setContextual(boolean)
	 * @generated
	 */
	boolean isSetContextual();

	/**
	 * Returns the value of the '<em><b>Read Only</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Read Only</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Read Only</em>' attribute.
	 * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage#getPropertyDescriptor_ReadOnly()
	 * @model default="false" changeable="false" volatile="true" derived="true"
	 * @generated
	 */
	@Override
	boolean isReadOnly();

} // PropertyDescriptor
