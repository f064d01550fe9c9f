package com.e1c.g5rt.appengine.core.ui.components.designtime.model;

import com.e1c.g5rt.types.G5TypeSet;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Event Descriptor</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.EventDescriptor#getTypeNames <em>Type Names</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage#getEventDescriptor()
 * @model
 * @generated
 */
public interface EventDescriptor extends IComponentAttributeDescriptor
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
	 * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage#getEventDescriptor_TypeNames()
	 * @model dataType="com.e1c.g5rt.appengine.core.ui.components.designtime.model.G5TypeSet"
	 * @generated
	 */
	@Override
	G5TypeSet getTypeNames();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.EventDescriptor#getTypeNames <em>Type Names</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Type Names</em>' attribute.
	 * @see #getTypeNames()
	 * @generated
	 */
	void setTypeNames(G5TypeSet value);

} // EventDescriptor
