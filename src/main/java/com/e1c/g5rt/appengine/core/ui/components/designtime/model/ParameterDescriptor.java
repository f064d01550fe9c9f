package com.e1c.g5rt.appengine.core.ui.components.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.INamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor;
import com.e1c.g5rt.types.G5TypeSet;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Parameter Descriptor</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.ParameterDescriptor#getTypeNames <em>Type Names</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage#getParameterDescriptor()
 * @model
 * @generated
 */
public interface ParameterDescriptor extends IRegularAttributeDescriptor, INamedElement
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
	 * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage#getParameterDescriptor_TypeNames()
	 * @model dataType="com.e1c.g5rt.appengine.core.ui.components.designtime.model.G5TypeSet"
	 * @generated
	 */
	@Override
	G5TypeSet getTypeNames();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.ParameterDescriptor#getTypeNames <em>Type Names</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Type Names</em>' attribute.
	 * @see #getTypeNames()
	 * @generated
	 */
	void setTypeNames(G5TypeSet value);

} // ParameterDescriptor
