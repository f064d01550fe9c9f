package com.e1c.g5rt.appengine.dataconversion.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

/**
 * Описатель со свойством с именем части элемента.
 */
public interface ElementPartName
	extends IBmObject
{

	/**
	 * @see #setName(String)
	 */
	String getName();

	/**
	 * Set the value of '{@link ElementPartName#getName <em>Name</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 */
	void setName(String value);

}
