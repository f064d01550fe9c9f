package com.e1c.g5rt.appengine.core.ui.components.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import com.e1c.g5rt.appengine.core.designtime.model.TypeNameHolder;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Component Type Options Descriptor</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.ComponentTypeOptionsDescriptor#getContracts <em>Contracts</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage#getComponentTypeOptionsDescriptor()
 * @model
 * @generated
 */
public interface ComponentTypeOptionsDescriptor extends IBmObject
{
	/**
	 * Returns the value of the '<em><b>Contracts</b></em>' containment reference list.
	 * The list contents are of type {@link com.e1c.g5rt.appengine.core.designtime.model.TypeNameHolder}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Contracts</em>' containment reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Contracts</em>' containment reference list.
	 * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage#getComponentTypeOptionsDescriptor_Contracts()
	 * @model containment="true"
	 * @generated
	 */
	EList<TypeNameHolder> getContracts();
} // ComponentTypeOptionsDescriptor
