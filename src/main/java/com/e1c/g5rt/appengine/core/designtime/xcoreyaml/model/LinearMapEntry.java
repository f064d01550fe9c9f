package com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model;

import com._1c.g5.v8.bm.core.IBmObject;

/**
 * A representation of the model object '<em><b>Linear Map Entry</b></em>'.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LinearMapEntry#getKey <em>Key</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LinearMapEntry#getValue <em>Value</em>}</li>
 * </ul>
 *
 * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage#getLinearMapEntry()
 * @generated
 */
public interface LinearMapEntry<Key, Value>
    extends IBmObject
{

	/**
	 * Returns the value of the '<em><b>Key</b></em>' attribute.
	 * If the meaning of the '<em>Key</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @return the value of the '<em>Key</em>' attribute.
	 * @see #setKey(Object)
	 * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage#getLinearMapEntry_Key()
	 * @generated
	 */
	Key getKey();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LinearMapEntry#getKey <em>Key</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @param value the new value of the '<em>Key</em>' attribute.
	 * @see #getKey()
	 * @generated
	 */
	void setKey(Key value);

	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute.
	 * If the meaning of the '<em>Value</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @return the value of the '<em>Value</em>' attribute.
	 * @see #setValue(Object)
	 * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage#getLinearMapEntry_Value()
	 * @generated
	 */
	Value getValue();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LinearMapEntry#getValue <em>Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @param value the new value of the '<em>Value</em>' attribute.
	 * @see #getValue()
	 * @generated
	 */
	void setValue(Value value);
}
