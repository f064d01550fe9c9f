package com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model;

import com._1c.g5.v8.bm.core.IBmObject;

/**
 * A representation of the model object '<em><b>Data Binding</b></em>'.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li><em>Literal</em></li>
 *   <li><em>Structural</em></li>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding#getBinding <em>Binding</em>}</li>
 * </ul>
 *
 * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage#getDataBinding()
 * @generated
 */
public interface DataBinding<T> extends IBmObject
{
	/**
	 * Returns the value of the '<em><b>Binding</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Binding</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Binding</em>' attribute.
	 * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage#getDataBinding_Binding()
	 * @generated
	 */
	String getBinding();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding#getBinding <em>Binding</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Binding</em>' attribute.
	 * @see #getBinding()
	 * @generated
	 */
	void setBinding(String value);

	/**
	 * Sets the held value.
	 */
	void setValue(T valueRequired);

	/**
	 * Returns the held value.
	 */
	T getValue();

	/**
	 * Tells whether this instance holds a binding.
	 */
	boolean isBinding();
}
