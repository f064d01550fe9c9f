package com.e1c.g5rt.appengine.core.ui.components.designtime.model;

import com.e1c.g5rt.appengine.core.ui.components.designtime.model.impl.UIComponentFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage
 * @generated
 */
public interface UIComponentFactory extends EFactory
{
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	UIComponentFactory eINSTANCE = UIComponentFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Component Type Options Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Component Type Options Descriptor</em>'.
	 * @generated
	 */
	ComponentTypeOptionsDescriptor createComponentTypeOptionsDescriptor();

	/**
	 * Returns a new object of class '<em>Component Model</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Component Model</em>'.
	 * @generated
	 */
	ComponentModel createComponentModel();

	/**
	 * Returns a new object of class '<em>Inherits Model</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Inherits Model</em>'.
	 * @generated
	 */
	InheritsModel createInheritsModel();

	/**
	 * Returns a new object of class '<em>Property Model</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Property Model</em>'.
	 * @generated
	 */
	PropertyModel createPropertyModel();

	/**
	 * Returns a new object of class '<em>Event Model</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Event Model</em>'.
	 * @generated
	 */
	EventModel createEventModel();

	/**
	 * Returns a new object of class '<em>Parameter Model</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Parameter Model</em>'.
	 * @generated
	 */
	ParameterModel createParameterModel();

	/**
	 * Returns a new object of class '<em>User Ui Component Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>User Ui Component Descriptor</em>'.
	 * @generated
	 */
	UserUiComponentDescriptor createUserUiComponentDescriptor();

	/**
	 * Returns a new object of class '<em>Property Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Property Descriptor</em>'.
	 * @generated
	 */
	PropertyDescriptor createPropertyDescriptor();

	/**
	 * Returns a new object of class '<em>Event Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Event Descriptor</em>'.
	 * @generated
	 */
	EventDescriptor createEventDescriptor();

	/**
	 * Returns a new object of class '<em>Parameter Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Parameter Descriptor</em>'.
	 * @generated
	 */
	ParameterDescriptor createParameterDescriptor();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	UIComponentPackage getUIComponentPackage();

} //UIComponentFactory
