package com.e1c.g5rt.appengine.accesscontrol.designtime.model.util;

import com.e1c.g5rt.appengine.accesscontrol.designtime.model.PrivilegeOnElementDescriptor;
import com.e1c.g5rt.appengine.accesscontrol.designtime.model.PrivilegeOnElementPackage;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty;
import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectItem;
import com.e1c.g5rt.appengine.core.enumeration.designtime.model.EnumerationDescriptorBase;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.utils.common.INamedElement;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/** 
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model. 
 * <!-- end-user-doc -->
 *
 * @see com.e1c.g5rt.appengine.accesscontrol.designtime.model.PrivilegeOnElementPackage
 * @generated
 */
public class PrivilegeOnElementAdapterFactory extends AdapterFactoryImpl
{
	/** 
	 * The cached model package. 
	 * @generated
	 */
	protected static PrivilegeOnElementPackage modelPackage;

	/** 
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc --> 
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public PrivilegeOnElementAdapterFactory()
	{
		if (modelPackage == null)
		{
			modelPackage = PrivilegeOnElementPackage.eINSTANCE;
		}
	}

	/** 
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc --> 
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model. 
	 * <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	@Override
	public boolean isFactoryForType(Object object)
	{
		if (object == modelPackage)
		{
			return true;
		}
		if (object instanceof EObject)
		{
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/** 
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc --> 
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected PrivilegeOnElementSwitch<Adapter> modelSwitch =
		new PrivilegeOnElementSwitch<Adapter>()
		{
			@Override
			public Adapter casePrivilegeOnElementDescriptor(PrivilegeOnElementDescriptor object)
			{
				return createPrivilegeOnElementDescriptorAdapter();
			}
			@Override
			public Adapter caseIIdentifiedElement(IIdentifiedElement object)
			{
				return createIIdentifiedElementAdapter();
			}
			@Override
			public Adapter caseEHaveVisibilityScope(IHaveVisibilityScope object)
			{
				return createEHaveVisibilityScopeAdapter();
			}
			@Override
			public Adapter caseIHaveVisibilityProperty(IHaveVisibilityProperty object)
			{
				return createIHaveVisibilityPropertyAdapter();
			}
			@Override
			public Adapter caseProjectItem(ProjectItem object)
			{
				return createProjectItemAdapter();
			}
			@Override
			public Adapter caseENamedElement(INamedElement object)
			{
				return createENamedElementAdapter();
			}
			@Override
			public Adapter caseINamedElement(com.e1c.g5rt.appengine.core.designtime.model.INamedElement object)
			{
				return createINamedElementAdapter();
			}
			@Override
			public Adapter caseIHaveIdeProjectItem(IHaveIdeProjectItem object)
			{
				return createIHaveIdeProjectItemAdapter();
			}
			@Override
			public Adapter caseProjectElementDescriptor(ProjectElementDescriptor object)
			{
				return createProjectElementDescriptorAdapter();
			}
			@Override
			public Adapter caseNativeProjectElementDescriptor(NativeProjectElementDescriptor object)
			{
				return createNativeProjectElementDescriptorAdapter();
			}
			@Override
			public Adapter caseEnumerationDescriptorBase(EnumerationDescriptorBase object)
			{
				return createEnumerationDescriptorBaseAdapter();
			}
			@Override
			public Adapter defaultCase(EObject object)
			{
				return createEObjectAdapter();
			}
		};

	/** 
	 * Creates an adapter for the <code>target</code>.
	 * <!-- begin-user-doc --> 
	 * <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	@Override
	public Adapter createAdapter(Notifier target)
	{
		return modelSwitch.doSwitch((EObject)target);
	}


	/** 
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.accesscontrol.designtime.model.PrivilegeOnElementDescriptor <em>Privilege On Element Descriptor</em>}'.
	 * <!-- begin-user-doc --> 
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.accesscontrol.designtime.model.PrivilegeOnElementDescriptor
	 * @generated
	 */
	public Adapter createPrivilegeOnElementDescriptorAdapter()
	{
		return null;
	}

	/** 
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement <em>IIdentified Element</em>}'.
	 * <!-- begin-user-doc --> 
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement
	 * @generated
	 */
	public Adapter createIIdentifiedElementAdapter()
	{
		return null;
	}

	/** 
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.types.utils.IHaveVisibilityScope <em>EHave Visibility Scope</em>}'.
	 * <!-- begin-user-doc --> 
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.types.utils.IHaveVisibilityScope
	 * @generated
	 */
	public Adapter createEHaveVisibilityScopeAdapter()
	{
		return null;
	}

	/** 
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty <em>IHave Visibility Property</em>}'.
	 * <!-- begin-user-doc --> 
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty
	 * @generated
	 */
	public Adapter createIHaveVisibilityPropertyAdapter()
	{
		return null;
	}

	/** 
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ProjectItem <em>Project Item</em>}'.
	 * <!-- begin-user-doc --> 
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.ProjectItem
	 * @generated
	 */
	public Adapter createProjectItemAdapter()
	{
		return null;
	}

	/** 
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.utils.common.INamedElement <em>ENamed Element</em>}'.
	 * <!-- begin-user-doc --> 
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.utils.common.INamedElement
	 * @generated
	 */
	public Adapter createENamedElementAdapter()
	{
		return null;
	}

	/** 
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.INamedElement <em>INamed Element</em>}'.
	 * <!-- begin-user-doc --> 
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.INamedElement
	 * @generated
	 */
	public Adapter createINamedElementAdapter()
	{
		return null;
	}

	/** 
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem <em>IHave Ide Project Item</em>}'.
	 * <!-- begin-user-doc --> 
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem
	 * @generated
	 */
	public Adapter createIHaveIdeProjectItemAdapter()
	{
		return null;
	}

	/** 
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor <em>Project Element Descriptor</em>}'.
	 * <!-- begin-user-doc --> 
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor
	 * @generated
	 */
	public Adapter createProjectElementDescriptorAdapter()
	{
		return null;
	}

	/** 
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor <em>Native Project Element Descriptor</em>}'.
	 * <!-- begin-user-doc --> 
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor
	 * @generated
	 */
	public Adapter createNativeProjectElementDescriptorAdapter()
	{
		return null;
	}

	/** 
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.enumeration.designtime.model.EnumerationDescriptorBase <em>Enumeration Descriptor Base</em>}'.
	 * <!-- begin-user-doc --> 
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.enumeration.designtime.model.EnumerationDescriptorBase
	 * @generated
	 */
	public Adapter createEnumerationDescriptorBaseAdapter()
	{
		return null;
	}

	/** 
	 * Creates a new adapter for the default case.
	 * <!-- begin-user-doc --> 
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter()
	{
		return null;
	}

}
