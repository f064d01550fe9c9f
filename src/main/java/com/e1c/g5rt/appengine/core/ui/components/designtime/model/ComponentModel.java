package com.e1c.g5rt.appengine.core.ui.components.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.INamedElement;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Component Model</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.ComponentModel#getTypeOptions <em>Type Options</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.ComponentModel#getProperties <em>Properties</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.ComponentModel#getEvents <em>Events</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.ComponentModel#getInherits <em>Inherits</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage#getComponentModel()
 * @model
 * @generated
 */
public interface ComponentModel extends INamedElement
{
 
	/**
	 * Returns the value of the '<em><b>Type Options</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Type Options</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Type Options</em>' containment reference.
	 * @see #isSetTypeOptions()
	 * @see #unsetTypeOptions()
	 * @see #setTypeOptions(ComponentTypeOptionsDescriptor)
	 * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage#getComponentModel_TypeOptions()
	 * @model containment="true" unsettable="true"
	 * @generated
	 */
	ComponentTypeOptionsDescriptor getTypeOptions();
	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.ComponentModel#getTypeOptions <em>Type Options</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Type Options</em>' containment reference.
	 * @see #isSetTypeOptions()
	 * @see #unsetTypeOptions()
	 * @see #getTypeOptions()
	 * @generated
	 */
	void setTypeOptions(ComponentTypeOptionsDescriptor value);
	/**
	 * Unsets the value of the '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.ComponentModel#getTypeOptions <em>Type Options</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetTypeOptions()
	 * @see #getTypeOptions()
	 * @see #setTypeOptions(ComponentTypeOptionsDescriptor)
	 * @generated
	 */
	void unsetTypeOptions();
	/**
	 * Returns whether the value of the '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.ComponentModel#getTypeOptions <em>Type Options</em>}' containment reference is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Type Options</em>' containment reference is set.
	 * @see #unsetTypeOptions()
	 * @see #getTypeOptions()
	 * @see #setTypeOptions(ComponentTypeOptionsDescriptor)
	 * @generated
	 */
	boolean isSetTypeOptions();

	/**
	 * Returns the value of the '<em><b>Properties</b></em>' containment reference list.
	 * The list contents are of type {@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.PropertyModel}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Properties</em>' containment reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Properties</em>' containment reference list.
	 * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage#getComponentModel_Properties()
	 * @model containment="true"
	 * @generated
	 */
	EList<PropertyModel> getProperties();

	/**
	 * Returns the value of the '<em><b>Events</b></em>' containment reference list.
	 * The list contents are of type {@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.EventModel}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Events</em>' containment reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Events</em>' containment reference list.
	 * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage#getComponentModel_Events()
	 * @model containment="true"
	 * @generated
	 */
	EList<EventModel> getEvents();

	/**
	 * Returns the value of the '<em><b>Inherits</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Inherits</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Inherits</em>' containment reference.
	 * @see #setInherits(InheritsModel)
	 * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage#getComponentModel_Inherits()
	 * @model containment="true"
	 * @generated
	 */
	InheritsModel getInherits();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.ComponentModel#getInherits <em>Inherits</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Inherits</em>' containment reference.
	 * @see #getInherits()
	 * @generated
	 */
	void setInherits(InheritsModel value);
} // ComponentModel
