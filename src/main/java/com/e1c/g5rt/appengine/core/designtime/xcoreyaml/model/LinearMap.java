package com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model;

import com._1c.g5.v8.bm.core.IBmObject;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Linear Map</b></em>'.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LinearMap#getItems <em>Items</em>}</li>
 * </ul>
 *
 * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage#getLinearMap()
 * @generated
 */
public interface LinearMap<Key, Value>
    extends IBmObject
{

	/**
	 * Returns the value of the '<em><b>Items</b></em>' reference
	 * list. The list contents are of type
	 * {@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LinearMapEntry}.
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the value of the '<em>Items</em>' reference list.
	 * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage#getLinearMap_Items()
	 * @generated
	 */
	EList<LinearMapEntry<Key, Value>> getItems();
}
