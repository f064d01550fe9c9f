package com.e1c.g5rt.appengine.core.ui.components.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty;
import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithAppointedHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectItem;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.ComponentModel;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.ComponentTypeOptionsDescriptor;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.EventDescriptor;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.EventModel;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.IComponentAttributeDescriptor;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.InheritsModel;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.ParameterDescriptor;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.ParameterModel;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.PropertyDescriptor;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.PropertyModel;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentDescriptor;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentInstance;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.utils.common.INamedElement;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * <!-- begin-user-doc --> The <b>Switch</b> for the model's inheritance hierarchy. It supports the call
 * {@link #doSwitch(EObject) doSwitch(object)} to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object and proceeding up the inheritance hierarchy until a non-null result is
 * returned, which is the result of the switch. <!-- end-user-doc -->
 * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage
 * @generated
 */
public class UIComponentSwitch<T> extends Switch<T> {
	/**
	 * The cached model package
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static UIComponentPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * 	 * <!-- begin-user-doc -->
	 * 	 * <!-- end-user-doc -->
	 * 	 * @generated
	 */
	public UIComponentSwitch() {
		if (modelPackage == null) {
			modelPackage = UIComponentPackage.eINSTANCE;
		}
	}

	/**
	 * Checks whether this is a switch for the given package.
	 * @param ePackage the package in question.
	 * @return whether this is a switch for the given package.
	 *
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == modelPackage;
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 *
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case 0: {
				ComponentTypeOptionsDescriptor componentTypeOptionsDescriptor = (ComponentTypeOptionsDescriptor) theEObject;
				T result = caseComponentTypeOptionsDescriptor(componentTypeOptionsDescriptor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1: {
				ComponentModel componentModel = (ComponentModel) theEObject;
				T result = caseComponentModel(componentModel);
				if (result == null) result = caseINamedElement(componentModel);
				if (result == null) result = caseENamedElement(componentModel);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2: {
				InheritsModel inheritsModel = (InheritsModel) theEObject;
				T result = caseInheritsModel(inheritsModel);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 3: {
				PropertyModel propertyModel = (PropertyModel) theEObject;
				T result = casePropertyModel(propertyModel);
				if (result == null) result = caseINamedElement(propertyModel);
				if (result == null) result = caseENamedElement(propertyModel);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 4: {
				EventModel eventModel = (EventModel) theEObject;
				T result = caseEventModel(eventModel);
				if (result == null) result = caseINamedElement(eventModel);
				if (result == null) result = caseENamedElement(eventModel);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 5: {
				ParameterModel parameterModel = (ParameterModel) theEObject;
				T result = caseParameterModel(parameterModel);
				if (result == null) result = caseINamedElement(parameterModel);
				if (result == null) result = caseENamedElement(parameterModel);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 6: {
				UserUiComponentDescriptor userUiComponentDescriptor = (UserUiComponentDescriptor) theEObject;
				T result = caseUserUiComponentDescriptor(userUiComponentDescriptor);
				if (result == null) result = caseNativeProjectElementDescriptor(userUiComponentDescriptor);
				if (result == null) result = caseProjectElementWithAppointedHandlers(userUiComponentDescriptor);
				if (result == null) result = caseITypeOptionsHolder(userUiComponentDescriptor);
				if (result == null) result = caseIIdentifiedElement(userUiComponentDescriptor);
				if (result == null) result = caseIHaveVisibilityProperty(userUiComponentDescriptor);
				if (result == null) result = caseProjectElementDescriptor(userUiComponentDescriptor);
				if (result == null) result = caseEHaveVisibilityScope(userUiComponentDescriptor);
				if (result == null) result = caseProjectItem(userUiComponentDescriptor);
				if (result == null) result = caseINamedElement(userUiComponentDescriptor);
				if (result == null) result = caseIHaveIdeProjectItem(userUiComponentDescriptor);
				if (result == null) result = caseENamedElement(userUiComponentDescriptor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 7: {
				PropertyDescriptor propertyDescriptor = (PropertyDescriptor) theEObject;
				T result = casePropertyDescriptor(propertyDescriptor);
				if (result == null) result = caseIComponentAttributeDescriptor(propertyDescriptor);
				if (result == null) result = caseIRegularAttributeDescriptor(propertyDescriptor);
				if (result == null) result = caseINamedElement(propertyDescriptor);
				if (result == null) result = caseIAttributeDescriptor(propertyDescriptor);
				if (result == null) result = caseENamedElement(propertyDescriptor);
				if (result == null) result = caseEHaveVisibilityScope(propertyDescriptor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 8: {
				EventDescriptor eventDescriptor = (EventDescriptor) theEObject;
				T result = caseEventDescriptor(eventDescriptor);
				if (result == null) result = caseIComponentAttributeDescriptor(eventDescriptor);
				if (result == null) result = caseIRegularAttributeDescriptor(eventDescriptor);
				if (result == null) result = caseINamedElement(eventDescriptor);
				if (result == null) result = caseIAttributeDescriptor(eventDescriptor);
				if (result == null) result = caseENamedElement(eventDescriptor);
				if (result == null) result = caseEHaveVisibilityScope(eventDescriptor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 9: {
				IComponentAttributeDescriptor iComponentAttributeDescriptor = (IComponentAttributeDescriptor) theEObject;
				T result = caseIComponentAttributeDescriptor(iComponentAttributeDescriptor);
				if (result == null) result = caseIRegularAttributeDescriptor(iComponentAttributeDescriptor);
				if (result == null) result = caseINamedElement(iComponentAttributeDescriptor);
				if (result == null) result = caseIAttributeDescriptor(iComponentAttributeDescriptor);
				if (result == null) result = caseENamedElement(iComponentAttributeDescriptor);
				if (result == null) result = caseEHaveVisibilityScope(iComponentAttributeDescriptor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 10: {
				ParameterDescriptor parameterDescriptor = (ParameterDescriptor) theEObject;
				T result = caseParameterDescriptor(parameterDescriptor);
				if (result == null) result = caseIRegularAttributeDescriptor(parameterDescriptor);
				if (result == null) result = caseINamedElement(parameterDescriptor);
				if (result == null) result = caseIAttributeDescriptor(parameterDescriptor);
				if (result == null) result = caseENamedElement(parameterDescriptor);
				if (result == null) result = caseEHaveVisibilityScope(parameterDescriptor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 11: {
				UiComponentInstance uiComponentInstance = (UiComponentInstance) theEObject;
				T result = caseUiComponentInstance(uiComponentInstance);
				if (result == null) result = caseEG5TypedValue(uiComponentInstance);
				if (result == null) result = caseINamedElement(uiComponentInstance);
				if (result == null) result = caseENamedElement(uiComponentInstance);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 12: {
				UserUiComponentInstance userUiComponentInstance = (UserUiComponentInstance) theEObject;
				T result = caseUserUiComponentInstance(userUiComponentInstance);
				if (result == null) result = caseUiComponentInstance(userUiComponentInstance);
				if (result == null) result = caseEG5TypedValue(userUiComponentInstance);
				if (result == null) result = caseINamedElement(userUiComponentInstance);
				if (result == null) result = caseENamedElement(userUiComponentInstance);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default:
				return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Component Type Options Descriptor</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Component Type Options Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseComponentTypeOptionsDescriptor(ComponentTypeOptionsDescriptor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Component Model</em>'. <!-- begin-user-doc
	 * --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Component Model</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseComponentModel(ComponentModel object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Inherits Model</em>'. <!-- begin-user-doc -->
	 * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Inherits Model</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseInheritsModel(InheritsModel object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Property Model</em>'. <!-- begin-user-doc -->
	 * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Property Model</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T casePropertyModel(PropertyModel object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Event Model</em>'. <!-- begin-user-doc -->
	 * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Event Model</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseEventModel(EventModel object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Parameter Model</em>'. <!-- begin-user-doc -->
	 * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Parameter Model</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseParameterModel(ParameterModel object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>User Ui Component Descriptor</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>User Ui Component Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseUserUiComponentDescriptor(UserUiComponentDescriptor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Property Descriptor</em>'. <!-- begin-user-doc
	 * --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Property Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T casePropertyDescriptor(PropertyDescriptor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Event Descriptor</em>'. <!-- begin-user-doc -->
	 * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Event Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseEventDescriptor(EventDescriptor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IComponent Attribute Descriptor</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IComponent Attribute Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIComponentAttributeDescriptor(IComponentAttributeDescriptor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Parameter Descriptor</em>'. <!-- begin-user-doc
	 * --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Parameter Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseParameterDescriptor(ParameterDescriptor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Ui Component Instance</em>'. <!-- begin-user-doc
	 * --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Ui Component Instance</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseUiComponentInstance(UiComponentInstance object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>User Ui Component Instance</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>User Ui Component Instance</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseUserUiComponentInstance(UserUiComponentInstance object) {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch,
	 * but this is the last case anyway. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	@Override
	public T defaultCase(EObject object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EN Named Element</em>'. <!-- begin-user-doc
	 * --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EN Named Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseENamedElement(INamedElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IN Named Element</em>'. <!-- begin-user-doc
	 * --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IN Named Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseINamedElement(com.e1c.g5rt.appengine.core.designtime.model.INamedElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IIdentified Element</em>'. <!-- begin-user-doc
	 * --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IIdentified Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIIdentifiedElement(IIdentifiedElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EHave Visibility Scope</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EHave Visibility Scope</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseEHaveVisibilityScope(IHaveVisibilityScope object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IHave Visibility Property</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IHave Visibility Property</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIHaveVisibilityProperty(IHaveVisibilityProperty object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Project Item</em>'. <!-- begin-user-doc -->
	 * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Project Item</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseProjectItem(ProjectItem object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IHave Ide Project Item</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IHave Ide Project Item</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIHaveIdeProjectItem(IHaveIdeProjectItem object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Project Element Descriptor</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Project Element Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseProjectElementDescriptor(ProjectElementDescriptor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Native Project Element Descriptor</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Native Project Element Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseNativeProjectElementDescriptor(NativeProjectElementDescriptor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Project Element With Appointed Handlers</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Project Element With Appointed Handlers</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseProjectElementWithAppointedHandlers(ProjectElementWithAppointedHandlers object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IType Options Holder</em>'. <!-- begin-user-doc
	 * --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IType Options Holder</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseITypeOptionsHolder(ITypeOptionsHolder object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IAttribute Descriptor</em>'. <!-- begin-user-doc
	 * --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IAttribute Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIAttributeDescriptor(IAttributeDescriptor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IRegular Attribute Descriptor</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IRegular Attribute Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIRegularAttributeDescriptor(IRegularAttributeDescriptor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EG5 Typed Value</em>'. <!-- begin-user-doc
	 * --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EG5 Typed Value</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseEG5TypedValue(EG5TypedValue object) {
		return null;
	}

} // UIComponentSwitch
