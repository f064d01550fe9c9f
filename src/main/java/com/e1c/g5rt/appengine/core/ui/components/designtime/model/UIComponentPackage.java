/*
 * EMF package interface for the design-time UI component model: it names the package, holds the
 * single package instance and exposes the meta objects for its classes, features, operations and
 * the Term data type. The getters return those meta objects from eINSTANCE, and the nested
 * Literals interface copies each one into a constant. Because Literals reads eINSTANCE while it
 * initializes, touching any literal first initializes this interface and runs
 * UIComponentPackageImpl.init(). getUIComponentFactory links the package to its factory.
 */
package com.e1c.g5rt.appengine.core.ui.components.designtime.model;

import com.e1c.g5rt.appengine.core.ui.components.designtime.model.impl.UIComponentPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model: meta objects of its classes, features and operations.
 * Filled by {@link UIComponentPackageImpl}.
 */
public interface UIComponentPackage extends EPackage {
	/**
	 * These three strings are compile-time constants, so Java inlines them where they are used,
	 * and reading them does not initialize the interface or run init().
	 */
	String eNAME = "model";
	/**
	 * Namespace URI that identifies this package; registry lookups by URI, such as the one
	 * CoreUiFactoryImpl.init makes for its own package, key on a package's eNS_URI.
	 */
	String eNS_URI = "http://g5.1c.ru/g5rt/appengine/ui/designtime";
	String eNS_PREFIX = "uicomponent";

	/**
	 * Not a constant expression, so it is set when the interface is first initialized; every
	 * Literals entry and every getter call goes through the object init() returns.
	 */
	UIComponentPackage eINSTANCE = UIComponentPackageImpl.init();

	/**
	 * Constant names follow one pattern: CLASS for a class, CLASS__FEATURE for an attribute or
	 * reference, CLASS___OPERATION for an operation. Each is fetched once when Literals
	 * initializes, so code can compare against them without calling eINSTANCE again.
	 */
	interface Literals {
		EClass COMPONENT_TYPE_OPTIONS_DESCRIPTOR = eINSTANCE.getComponentTypeOptionsDescriptor();
		EReference COMPONENT_TYPE_OPTIONS_DESCRIPTOR__CONTRACTS = eINSTANCE.getComponentTypeOptionsDescriptor_Contracts();
		EClass COMPONENT_MODEL = eINSTANCE.getComponentModel();
		EReference COMPONENT_MODEL__TYPE_OPTIONS = eINSTANCE.getComponentModel_TypeOptions();
		EReference COMPONENT_MODEL__PROPERTIES = eINSTANCE.getComponentModel_Properties();
		EReference COMPONENT_MODEL__EVENTS = eINSTANCE.getComponentModel_Events();
		EReference COMPONENT_MODEL__INHERITS = eINSTANCE.getComponentModel_Inherits();
		EClass INHERITS_MODEL = eINSTANCE.getInheritsModel();
		EReference INHERITS_MODEL__TYPE = eINSTANCE.getInheritsModel_Type();
		EClass PROPERTY_MODEL = eINSTANCE.getPropertyModel();
		EAttribute PROPERTY_MODEL__TYPE = eINSTANCE.getPropertyModel_Type();
		EClass EVENT_MODEL = eINSTANCE.getEventModel();
		EAttribute EVENT_MODEL__TYPE = eINSTANCE.getEventModel_Type();
		EClass PARAMETER_MODEL = eINSTANCE.getParameterModel();
		EAttribute PARAMETER_MODEL__TYPE = eINSTANCE.getParameterModel_Type();
		EClass USER_UI_COMPONENT_DESCRIPTOR = eINSTANCE.getUserUiComponentDescriptor();
		EAttribute USER_UI_COMPONENT_DESCRIPTOR__BASE_TYPE = eINSTANCE.getUserUiComponentDescriptor_BaseType();
		EReference USER_UI_COMPONENT_DESCRIPTOR__TYPE_OPTIONS = eINSTANCE.getUserUiComponentDescriptor_TypeOptions();
		EReference USER_UI_COMPONENT_DESCRIPTOR__PROPERTIES = eINSTANCE.getUserUiComponentDescriptor_Properties();
		EReference USER_UI_COMPONENT_DESCRIPTOR__EVENTS = eINSTANCE.getUserUiComponentDescriptor_Events();
		EReference USER_UI_COMPONENT_DESCRIPTOR__INHERITS = eINSTANCE.getUserUiComponentDescriptor_Inherits();
		/**
		 * These three operations match getProjectElementKind, getHandlersOwner and
		 * getTypesSupportedOptions declared on UserUiComponentDescriptor.
		 */
		EOperation USER_UI_COMPONENT_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = eINSTANCE.getUserUiComponentDescriptor__GetProjectElementKind();
		EOperation USER_UI_COMPONENT_DESCRIPTOR___GET_HANDLERS_OWNER = eINSTANCE.getUserUiComponentDescriptor__GetHandlersOwner();
		EOperation USER_UI_COMPONENT_DESCRIPTOR___GET_TYPES_SUPPORTED_OPTIONS = eINSTANCE.getUserUiComponentDescriptor__GetTypesSupportedOptions();
		EClass PROPERTY_DESCRIPTOR = eINSTANCE.getPropertyDescriptor();
		EAttribute PROPERTY_DESCRIPTOR__TYPE_NAMES = eINSTANCE.getPropertyDescriptor_TypeNames();
		EReference PROPERTY_DESCRIPTOR__DEFAULT_VALUE = eINSTANCE.getPropertyDescriptor_DefaultValue();
		EAttribute PROPERTY_DESCRIPTOR__STORED_DATA = eINSTANCE.getPropertyDescriptor_StoredData();
		EAttribute PROPERTY_DESCRIPTOR__CONTEXTUAL = eINSTANCE.getPropertyDescriptor_Contextual();
		EOperation PROPERTY_DESCRIPTOR___IS_READ_ONLY = eINSTANCE.getPropertyDescriptor__IsReadOnly();
		EClass EVENT_DESCRIPTOR = eINSTANCE.getEventDescriptor();
		EAttribute EVENT_DESCRIPTOR__TYPE_NAMES = eINSTANCE.getEventDescriptor_TypeNames();
		/**
		 * This class has no attribute, reference or operation listed here.
		 */
		EClass ICOMPONENT_ATTRIBUTE_DESCRIPTOR = eINSTANCE.getIComponentAttributeDescriptor();
		EClass PARAMETER_DESCRIPTOR = eINSTANCE.getParameterDescriptor();
		EAttribute PARAMETER_DESCRIPTOR__TYPE_NAMES = eINSTANCE.getParameterDescriptor_TypeNames();
		EClass UI_COMPONENT_INSTANCE = eINSTANCE.getUiComponentInstance();
		EAttribute UI_COMPONENT_INSTANCE__TRACK_DATA_MODIFICATION = eINSTANCE.getUiComponentInstance_TrackDataModification();
		EClass USER_UI_COMPONENT_INSTANCE = eINSTANCE.getUserUiComponentInstance();
		/**
		 * The only data type the package declares.
		 */
		EDataType TERM = eINSTANCE.getTerm();
	}

	/**
	 * Each getter returns the same meta object that its Literals constant holds, so either may be
	 * used; the two lists must stay in step when the model changes.
	 */
	EClass getComponentTypeOptionsDescriptor();
	EReference getComponentTypeOptionsDescriptor_Contracts();
	EClass getComponentModel();
	EReference getComponentModel_TypeOptions();
	EReference getComponentModel_Properties();
	EReference getComponentModel_Events();
	EReference getComponentModel_Inherits();
	EClass getInheritsModel();
	EReference getInheritsModel_Type();
	EClass getPropertyModel();
	EAttribute getPropertyModel_Type();
	EClass getEventModel();
	EAttribute getEventModel_Type();
	EClass getParameterModel();
	EAttribute getParameterModel_Type();
	EClass getUserUiComponentDescriptor();
	EAttribute getUserUiComponentDescriptor_BaseType();
	EReference getUserUiComponentDescriptor_TypeOptions();
	EReference getUserUiComponentDescriptor_Properties();
	EReference getUserUiComponentDescriptor_Events();
	EReference getUserUiComponentDescriptor_Inherits();
	EOperation getUserUiComponentDescriptor__GetProjectElementKind();
	EOperation getUserUiComponentDescriptor__GetHandlersOwner();
	EOperation getUserUiComponentDescriptor__GetTypesSupportedOptions();
	EClass getPropertyDescriptor();
	EAttribute getPropertyDescriptor_TypeNames();
	EReference getPropertyDescriptor_DefaultValue();
	EAttribute getPropertyDescriptor_StoredData();
	EAttribute getPropertyDescriptor_Contextual();
	EOperation getPropertyDescriptor__IsReadOnly();
	EClass getEventDescriptor();
	EAttribute getEventDescriptor_TypeNames();
	EClass getIComponentAttributeDescriptor();
	EClass getParameterDescriptor();
	EAttribute getParameterDescriptor_TypeNames();
	EClass getUiComponentInstance();
	EAttribute getUiComponentInstance_TrackDataModification();
	EClass getUserUiComponentInstance();
	EDataType getTerm();
	/**
	 * Returns the factory paired with this package, used to create instances of its classes.
	 */
	UIComponentFactory getUIComponentFactory();
}
