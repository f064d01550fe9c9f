package com.e1c.g5rt.appengine.mobileapp.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty;
import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectItem;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.AppTitles;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.ExternalLinks;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.LinkDescription;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppBaseDescriptor;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppDescriptor;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppPackage;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileClientDescriptor;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.PermissionRequestMessages;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.utils.common.INamedElement;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppPackage
 * @generated
 */
public class MobileAppSwitch<T> extends Switch<T> {
	protected static MobileAppPackage modelPackage;

	/**
	 * <!-- begin-user-doc -->
	 * Creates an instance of the switch.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public MobileAppSwitch() {
		if (MobileAppSwitch.modelPackage == null) {
			MobileAppSwitch.modelPackage = MobileAppPackage.eINSTANCE;
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * Checks whether this is a switch for the given package.
	 * <!-- end-user-doc -->
	 * @param ePackage the package in question.
	 * @return whether this is a switch for the given package.
	 * @generated
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == MobileAppSwitch.modelPackage;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
		case 0: {
			final AppTitles appTitles = (AppTitles) theEObject;
			T result = this.caseAppTitles(appTitles);
			if (result == null) {
				result = this.defaultCase(theEObject);
			}
			return result;
		}
		case 1: {
			final PermissionRequestMessages permissionRequestMessages = (PermissionRequestMessages) theEObject;
			T result = this.casePermissionRequestMessages(permissionRequestMessages);
			if (result == null) {
				result = this.defaultCase(theEObject);
			}
			return result;
		}
		case 2: {
			final LinkDescription linkDescription = (LinkDescription) theEObject;
			T result = this.caseLinkDescription(linkDescription);
			if (result == null) {
				result = this.defaultCase(theEObject);
			}
			return result;
		}
		case 3: {
			final ExternalLinks externalLinks = (ExternalLinks) theEObject;
			T result = this.caseExternalLinks(externalLinks);
			if (result == null) {
				result = this.defaultCase(theEObject);
			}
			return result;
		}
		case 4: {
			final MobileAppBaseDescriptor mobileAppBaseDescriptor = (MobileAppBaseDescriptor) theEObject;
			T result = this.caseMobileAppBaseDescriptor(mobileAppBaseDescriptor);
			if (result == null) {
				result = this.caseNativeProjectElementDescriptor(mobileAppBaseDescriptor);
			}
			if (result == null) {
				result = this.caseIIdentifiedElement(mobileAppBaseDescriptor);
			}
			if (result == null) {
				result = this.caseIHaveVisibilityProperty(mobileAppBaseDescriptor);
			}
			if (result == null) {
				result = this.caseProjectElementDescriptor(mobileAppBaseDescriptor);
			}
			if (result == null) {
				result = this.caseEHaveVisibilityScope(mobileAppBaseDescriptor);
			}
			if (result == null) {
				result = this.caseProjectItem(mobileAppBaseDescriptor);
			}
			if (result == null) {
				result = this.caseINamedElement(mobileAppBaseDescriptor);
			}
			if (result == null) {
				result = this.caseIHaveIdeProjectItem(mobileAppBaseDescriptor);
			}
			if (result == null) {
				result = this.caseENamedElement(mobileAppBaseDescriptor);
			}
			if (result == null) {
				result = this.defaultCase(theEObject);
			}
			return result;
		}
		case 5: {
			final MobileAppDescriptor mobileAppDescriptor = (MobileAppDescriptor) theEObject;
			T result = this.caseMobileAppDescriptor(mobileAppDescriptor);
			if (result == null) {
				result = this.caseMobileAppBaseDescriptor(mobileAppDescriptor);
			}
			if (result == null) {
				result = this.caseNativeProjectElementDescriptor(mobileAppDescriptor);
			}
			if (result == null) {
				result = this.caseIIdentifiedElement(mobileAppDescriptor);
			}
			if (result == null) {
				result = this.caseIHaveVisibilityProperty(mobileAppDescriptor);
			}
			if (result == null) {
				result = this.caseProjectElementDescriptor(mobileAppDescriptor);
			}
			if (result == null) {
				result = this.caseEHaveVisibilityScope(mobileAppDescriptor);
			}
			if (result == null) {
				result = this.caseProjectItem(mobileAppDescriptor);
			}
			if (result == null) {
				result = this.caseINamedElement(mobileAppDescriptor);
			}
			if (result == null) {
				result = this.caseIHaveIdeProjectItem(mobileAppDescriptor);
			}
			if (result == null) {
				result = this.caseENamedElement(mobileAppDescriptor);
			}
			if (result == null) {
				result = this.defaultCase(theEObject);
			}
			return result;
		}
		case 6: {
			final MobileClientDescriptor mobileClientDescriptor = (MobileClientDescriptor) theEObject;
			T result = this.caseMobileClientDescriptor(mobileClientDescriptor);
			if (result == null) {
				result = this.caseMobileAppBaseDescriptor(mobileClientDescriptor);
			}
			if (result == null) {
				result = this.caseNativeProjectElementDescriptor(mobileClientDescriptor);
			}
			if (result == null) {
				result = this.caseIIdentifiedElement(mobileClientDescriptor);
			}
			if (result == null) {
				result = this.caseIHaveVisibilityProperty(mobileClientDescriptor);
			}
			if (result == null) {
				result = this.caseProjectElementDescriptor(mobileClientDescriptor);
			}
			if (result == null) {
				result = this.caseEHaveVisibilityScope(mobileClientDescriptor);
			}
			if (result == null) {
				result = this.caseProjectItem(mobileClientDescriptor);
			}
			if (result == null) {
				result = this.caseINamedElement(mobileClientDescriptor);
			}
			if (result == null) {
				result = this.caseIHaveIdeProjectItem(mobileClientDescriptor);
			}
			if (result == null) {
				result = this.caseENamedElement(mobileClientDescriptor);
			}
			if (result == null) {
				result = this.defaultCase(theEObject);
			}
			return result;
		}
		default:
			return this.defaultCase(theEObject);
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the result of interpreting the object as an instance of '<em>App Titles</em>'.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>App Titles</em>'.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.util.MobileAppSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAppTitles(AppTitles object) {
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the result of interpreting the object as an instance of '<em>Permission Request Messages</em>'.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Permission Request Messages</em>'.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.util.MobileAppSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T casePermissionRequestMessages(PermissionRequestMessages object) {
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the result of interpreting the object as an instance of '<em>Link Description</em>'.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Link Description</em>'.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.util.MobileAppSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseLinkDescription(LinkDescription object) {
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the result of interpreting the object as an instance of '<em>External Links</em>'.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>External Links</em>'.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.util.MobileAppSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseExternalLinks(ExternalLinks object) {
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the result of interpreting the object as an instance of '<em>Mobile App Base Descriptor</em>'.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Mobile App Base Descriptor</em>'.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.util.MobileAppSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseMobileAppBaseDescriptor(MobileAppBaseDescriptor object) {
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the result of interpreting the object as an instance of '<em>Mobile App Descriptor</em>'.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Mobile App Descriptor</em>'.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.util.MobileAppSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseMobileAppDescriptor(MobileAppDescriptor object) {
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the result of interpreting the object as an instance of '<em>Mobile Client Descriptor</em>'.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Mobile Client Descriptor</em>'.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.util.MobileAppSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseMobileClientDescriptor(MobileClientDescriptor object) {
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the result of interpreting the object as an instance of '<em>IIdentified Element</em>'.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IIdentified Element</em>'.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.util.MobileAppSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIIdentifiedElement(IIdentifiedElement object) {
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the result of interpreting the object as an instance of '<em>EHave Visibility Scope</em>'.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EHave Visibility Scope</em>'.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.util.MobileAppSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseEHaveVisibilityScope(IHaveVisibilityScope object) {
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the result of interpreting the object as an instance of '<em>IHave Visibility Property</em>'.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IHave Visibility Property</em>'.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.util.MobileAppSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIHaveVisibilityProperty(IHaveVisibilityProperty object) {
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the result of interpreting the object as an instance of '<em>Project Item</em>'.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Project Item</em>'.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.util.MobileAppSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseProjectItem(ProjectItem object) {
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the result of interpreting the object as an instance of '<em>ENamed Element</em>'.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ENamed Element</em>'.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.util.MobileAppSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseENamedElement(INamedElement object) {
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the result of interpreting the object as an instance of '<em>INamed Element</em>'.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>INamed Element</em>'.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.util.MobileAppSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseINamedElement(com.e1c.g5rt.appengine.core.designtime.model.INamedElement object) {
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the result of interpreting the object as an instance of '<em>IHave Ide Project Item</em>'.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IHave Ide Project Item</em>'.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.util.MobileAppSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIHaveIdeProjectItem(IHaveIdeProjectItem object) {
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the result of interpreting the object as an instance of '<em>Project Element Descriptor</em>'.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Project Element Descriptor</em>'.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.util.MobileAppSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseProjectElementDescriptor(ProjectElementDescriptor object) {
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the result of interpreting the object as an instance of '<em>Native Project Element Descriptor</em>'.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Native Project Element Descriptor</em>'.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.util.MobileAppSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseNativeProjectElementDescriptor(NativeProjectElementDescriptor object) {
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * This is the default case.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.util.MobileAppSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	@Override
	public T defaultCase(EObject object) {
		return null;
	}

} //MobileAppSwitch
