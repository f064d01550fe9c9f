package com.e1c.g5rt.appengine.commonmodule.designtime.model.util;

import com.e1c.g5rt.appengine.commonmodule.designtime.model.CommonModuleDescriptor;
import com.e1c.g5rt.appengine.commonmodule.designtime.model.CommonModulePackage;
import com.e1c.g5rt.appengine.commonmodule.designtime.model.CommonModuleTypeOptionsDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveEnvironment;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty;
import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectItem;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.utils.common.INamedElement;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * <!-- begin-user-doc --> The <b>Switch</b> for the model's inheritance
 * hierarchy. It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object and proceeding up the
 * inheritance hierarchy until a non-null result is returned, which is the
 * result of the switch. <!-- end-user-doc -->
 * @see com.e1c.g5rt.appengine.commonmodule.designtime.model.CommonModulePackage
 * @generated
 */
public class CommonModuleSwitch<T> extends Switch<T>
{
	/**
	 * The cached model package <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected static CommonModulePackage modelPackage;

	/**
	 * Creates an instance of the switch. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	public CommonModuleSwitch()
	{
		if (modelPackage == null)
		{
			modelPackage = CommonModulePackage.eINSTANCE;
		}
	}

	/**
	 * Checks whether this is a switch for the given package. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @param ePackage the package in question.
	 * @return whether this is a switch for the given package.
	 * @generated
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage)
	{
		return ePackage == modelPackage;
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a
	 * non null result; it yields that result. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code>
	 *         call.
	 * @generated
	 */
	@Override
	protected T doSwitch(int classifierID, EObject theEObject)
	{
		switch (classifierID)
		{
			case 0: // common module type options descriptor
			{
				CommonModuleTypeOptionsDescriptor commonModuleTypeOptionsDescriptor = (CommonModuleTypeOptionsDescriptor)theEObject;
				T result = caseCommonModuleTypeOptionsDescriptor(commonModuleTypeOptionsDescriptor);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case 1: // common module descriptor
			{
				CommonModuleDescriptor commonModuleDescriptor = (CommonModuleDescriptor)theEObject;
				T result = caseCommonModuleDescriptor(commonModuleDescriptor);
				if (result == null)
					result = caseNativeProjectElementDescriptor(commonModuleDescriptor);
				if (result == null)
					result = caseIHaveEnvironment(commonModuleDescriptor);
				if (result == null)
					result = caseITypeOptionsHolder(commonModuleDescriptor);
				if (result == null)
					result = caseIIdentifiedElement(commonModuleDescriptor);
				if (result == null)
					result = caseIHaveVisibilityProperty(commonModuleDescriptor);
				if (result == null)
					result = caseProjectElementDescriptor(commonModuleDescriptor);
				if (result == null)
					result = caseEHaveVisibilityScope(commonModuleDescriptor);
				if (result == null)
					result = caseProjectItem(commonModuleDescriptor);
				if (result == null)
					result = caseINamedElement(commonModuleDescriptor);
				if (result == null)
					result = caseIHaveIdeProjectItem(commonModuleDescriptor);
				if (result == null)
					result = caseENamedElement(commonModuleDescriptor);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			default:
				return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of
	 * '{@link com.e1c.g5rt.appengine.commonmodule.designtime.model.CommonModuleTypeOptionsDescriptor
	 * <em>Common Module Type Options Descriptor</em>}'. <!-- begin-user-doc -->
	 * This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Common Module Type Options Descriptor</em>'.
	 * @see com.e1c.g5rt.appengine.commonmodule.designtime.model.CommonModuleTypeOptionsDescriptor
	 * @generated
	 */
	public T caseCommonModuleTypeOptionsDescriptor(CommonModuleTypeOptionsDescriptor object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.e1c.g5rt.appengine.commonmodule.designtime.model.CommonModuleDescriptor
	 * <em>Common Module Descriptor</em>}'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Common Module Descriptor</em>'.
	 * @see com.e1c.g5rt.appengine.commonmodule.designtime.model.CommonModuleDescriptor
	 * @generated
	 */
	public T caseCommonModuleDescriptor(CommonModuleDescriptor object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement
	 * <em>IIdentified Element</em>}'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>IIdentified Element</em>'.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement
	 * @generated
	 */
	public T caseIIdentifiedElement(IIdentifiedElement object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.e1c.g5rt.types.utils.IHaveVisibilityScope <em>EHave Visibility
	 * Scope</em>}'. <!-- begin-user-doc --> This implementation returns null;
	 * returning a non-null result will terminate the switch. <!-- end-user-doc
	 * -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>EHave Visibility Scope</em>'.
	 * @see com.e1c.g5rt.types.utils.IHaveVisibilityScope
	 * @generated
	 */
	public T caseEHaveVisibilityScope(IHaveVisibilityScope object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty
	 * <em>IHave Visibility Property</em>}'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>IHave Visibility Property</em>'.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty
	 * @generated
	 */
	public T caseIHaveVisibilityProperty(IHaveVisibilityProperty object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.e1c.g5rt.appengine.core.designtime.model.ProjectItem <em>Project
	 * Item</em>}'. <!-- begin-user-doc --> This implementation returns null;
	 * returning a non-null result will terminate the switch. <!-- end-user-doc
	 * -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Project Item</em>'.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.ProjectItem
	 * @generated
	 */
	public T caseProjectItem(ProjectItem object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.e1c.g5rt.utils.common.INamedElement <em>ENamed Element</em>}'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>ENamed Element</em>'.
	 * @see com.e1c.g5rt.utils.common.INamedElement
	 * @generated
	 */
	public T caseENamedElement(INamedElement object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.e1c.g5rt.appengine.core.designtime.model.INamedElement
	 * <em>INamed Element</em>}'. <!-- begin-user-doc --> This implementation
	 * returns null; returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>INamed Element</em>'.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.INamedElement
	 * @generated
	 */
	public T caseINamedElement(com.e1c.g5rt.appengine.core.designtime.model.INamedElement object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem
	 * <em>IHave Ide Project Item</em>}'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>IHave Ide Project Item</em>'.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem
	 * @generated
	 */
	public T caseIHaveIdeProjectItem(IHaveIdeProjectItem object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor
	 * <em>Project Element Descriptor</em>}'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Project Element Descriptor</em>'.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor
	 * @generated
	 */
	public T caseProjectElementDescriptor(ProjectElementDescriptor object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor
	 * <em>Native Project Element Descriptor</em>}'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Native Project Element Descriptor</em>'.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor
	 * @generated
	 */
	public T caseNativeProjectElementDescriptor(NativeProjectElementDescriptor object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.e1c.g5rt.appengine.core.designtime.model.IHaveEnvironment
	 * <em>IHave Environment</em>}'. <!-- begin-user-doc --> This implementation
	 * returns null; returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>IHave Environment</em>'.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IHaveEnvironment
	 * @generated
	 */
	public T caseIHaveEnvironment(IHaveEnvironment object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder
	 * <em>IType Options Holder</em>}'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>IType Options Holder</em>'.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder
	 * @generated
	 */
	public T caseITypeOptionsHolder(ITypeOptionsHolder object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * <em>EObject</em>'. <!-- begin-user-doc --> This implementation returns
	 * null; returning a non-null result will terminate the switch, but this is
	 * the last case anyway. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>EObject</em>'.
	 * @see org.eclipse.emf.ecore.util.Switch#doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	@Override
	public T defaultCase(EObject object)
	{
		return null;
	}

} // CommonModuleSwitch
