package com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model;

import com._1c.g5.v8.bm.core.IBmObject;
import com.e1c.g5rt.types.IG5Type;

/**
 * A representation of the model object '<em><b>EG5 Typed Value</b></em>'.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue#getG5Type <em>G5 Type</em>}</li>
 * </ul>
 *
 * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage#getEG5TypedValue()
 * @generated
 */
public interface EG5TypedValue extends IBmObject
{
	/**
	 * Returns the value of the '<em><b>G5 Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>G5 Type</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>G5 Type</em>' attribute.
	 * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage#getEG5TypedValue_G5Type()
	 * @generated
	 */
	IG5Type getG5Type();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue#getG5Type <em>G5 Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>G5 Type</em>' attribute.
	 * @see #getG5Type()
	 * @generated
	 */
	void setG5Type(IG5Type value);
}
