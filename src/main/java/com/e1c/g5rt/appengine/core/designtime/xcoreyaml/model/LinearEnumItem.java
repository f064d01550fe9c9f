package com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model;

import com._1c.g5.v8.bm.core.IBmObject;
import com.e1c.g5rt.types.vals.IG5EnumItem;

/**
 * A representation of the model object '<em><b>Linear Enum Item</b></em>'. <!--
 * begin-user-doc --> <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LinearEnumItem#getValue <em>Value</em>}</li>
 * </ul>
 *
 * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage#getLinearEnumItem()
 * @generated
 */
public interface LinearEnumItem
    extends IBmObject
{

	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute. If the
	 * meaning of the '<em>Value</em>' attribute isn't clear, there really
	 * should be more of a description here...
	 * <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Value</em>' attribute.
	 * @see #setValue(IG5EnumItem)
	 * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage#getLinearEnumItem_Value()
	 * @generated
	 */
	IG5EnumItem getValue();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LinearEnumItem#getValue <em>Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @param value the new value of the '<em>Value</em>' attribute.
	 * @see #getValue()
	 * @generated
	 */
	void setValue(IG5EnumItem value);
}
