package com.e1c.g5rt.appengine.users.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IClientEntity;
import com.e1c.g5rt.appengine.core.designtime.model.IClientObjectEntity;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty;
import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IReferenceIntegrityControl;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeFacetsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.PredefinedAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.PredefinedProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.RegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.RegularStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.users.designtime.model.IUserAttributeDescriptor;
import com.e1c.g5rt.appengine.users.designtime.model.UserRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.users.designtime.model.UsersDescriptor;
import com.e1c.g5rt.appengine.users.designtime.model.UsersNativeDescriptor;
import com.e1c.g5rt.appengine.users.designtime.model.UsersPackage;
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
 * @see com.e1c.g5rt.appengine.users.designtime.model.UsersPackage
 * @generated
 */
public class UsersAdapterFactory extends AdapterFactoryImpl
{
	/**
	 * <!-- begin-user-doc -->
	 * The cached model package.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static UsersPackage modelPackage;

	/**
	 * <!-- begin-user-doc -->
	 * Creates an instance of the adapter factory.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public UsersAdapterFactory()
	{
		if (modelPackage == null)
		{
			modelPackage = UsersPackage.eINSTANCE;
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns whether this factory is applicable for the type of the object.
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
	 * <!-- begin-user-doc -->
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected UsersSwitch<Adapter> modelSwitch =
		new UsersSwitch<Adapter>()
		{
			@Override
			public Adapter caseIUserAttributeDescriptor(IUserAttributeDescriptor object)
			{
				return createIUserAttributeDescriptorAdapter();
			}
			@Override
			public Adapter caseUserRegularAttributeDescriptor(UserRegularAttributeDescriptor object)
			{
				return createUserRegularAttributeDescriptorAdapter();
			}
			@Override
			public Adapter caseUsersDescriptor(UsersDescriptor object)
			{
				return createUsersDescriptorAdapter();
			}
			@Override
			public Adapter caseUsersNativeDescriptor(UsersNativeDescriptor object)
			{
				return createUsersNativeDescriptorAdapter();
			}
			@Override
			public Adapter caseENamedElement(INamedElement object)
			{
				return createENamedElementAdapter();
			}
			@Override
			public Adapter caseEHaveVisibilityScope(IHaveVisibilityScope object)
			{
				return createEHaveVisibilityScopeAdapter();
			}
			@Override
			public Adapter caseIAttributeDescriptor(IAttributeDescriptor object)
			{
				return createIAttributeDescriptorAdapter();
			}
			@Override
			public Adapter caseIStorableAttributeDescriptor(IStorableAttributeDescriptor object)
			{
				return createIStorableAttributeDescriptorAdapter();
			}
			@Override
			public Adapter caseIRegularAttributeDescriptor(IRegularAttributeDescriptor object)
			{
				return createIRegularAttributeDescriptorAdapter();
			}
			@Override
			public Adapter caseIIdentifiedElement(IIdentifiedElement object)
			{
				return createIIdentifiedElementAdapter();
			}
			@Override
			public Adapter caseINamedElement(com.e1c.g5rt.appengine.core.designtime.model.INamedElement object)
			{
				return createINamedElementAdapter();
			}
			@Override
			public Adapter caseRegularAttributeDescriptor(RegularAttributeDescriptor object)
			{
				return createRegularAttributeDescriptorAdapter();
			}
			@Override
			public Adapter caseIReferenceIntegrityControl(IReferenceIntegrityControl object)
			{
				return createIReferenceIntegrityControlAdapter();
			}
			@Override
			public Adapter caseITypeFacetsHolder(ITypeFacetsHolder object)
			{
				return createITypeFacetsHolderAdapter();
			}
			@Override
			public Adapter caseIRegularStorableAttributeDescriptor(IRegularStorableAttributeDescriptor object)
			{
				return createIRegularStorableAttributeDescriptorAdapter();
			}
			@Override
			public Adapter caseRegularStorableAttributeDescriptor(RegularStorableAttributeDescriptor object)
			{
				return createRegularStorableAttributeDescriptorAdapter();
			}
			@Override
			public Adapter casePredefinedAttributeDescriptor(PredefinedAttributeDescriptor object)
			{
				return createPredefinedAttributeDescriptorAdapter();
			}
			@Override
			public Adapter caseProjectItem(ProjectItem object)
			{
				return createProjectItemAdapter();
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
			public Adapter caseProjectElementWithRedefinableHandlers(ProjectElementWithRedefinableHandlers object)
			{
				return createProjectElementWithRedefinableHandlersAdapter();
			}
			@Override
			public Adapter caseIHaveVisibilityProperty(IHaveVisibilityProperty object)
			{
				return createIHaveVisibilityPropertyAdapter();
			}
			@Override
			public Adapter caseNativeProjectElementDescriptor(NativeProjectElementDescriptor object)
			{
				return createNativeProjectElementDescriptorAdapter();
			}
			@Override
			public Adapter casePredefinedProjectElementDescriptor(PredefinedProjectElementDescriptor object)
			{
				return createPredefinedProjectElementDescriptorAdapter();
			}
			@Override
			public Adapter caseIClientEntity(IClientEntity object)
			{
				return createIClientEntityAdapter();
			}
			@Override
			public Adapter caseIClientObjectEntity(IClientObjectEntity object)
			{
				return createIClientObjectEntityAdapter();
			}
			@Override
			public Adapter defaultCase(EObject object)
			{
				return createEObjectAdapter();
			}
		};

	/**
	 * <!-- begin-user-doc -->
	 * Creates an adapter for the <code>target</code>.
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
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.users.designtime.model.IUserAttributeDescriptor <em>IUser Attribute Descriptor</em>}'.
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * <!-- end-model-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.users.designtime.model.IUserAttributeDescriptor
	 * @generated
	 */
	public Adapter createIUserAttributeDescriptorAdapter()
	{
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.users.designtime.model.UserRegularAttributeDescriptor <em>User Regular Attribute Descriptor</em>}'.
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * <!-- end-model-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.users.designtime.model.UserRegularAttributeDescriptor
	 * @generated
	 */
	public Adapter createUserRegularAttributeDescriptorAdapter()
	{
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.users.designtime.model.UsersDescriptor <em>Users Descriptor</em>}'.
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * <!-- end-model-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.users.designtime.model.UsersDescriptor
	 * @generated
	 */
	public Adapter createUsersDescriptorAdapter()
	{
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.users.designtime.model.UsersNativeDescriptor <em>Users Native Descriptor</em>}'.
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * <!-- end-model-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.users.designtime.model.UsersNativeDescriptor
	 * @generated
	 */
	public Adapter createUsersNativeDescriptorAdapter()
	{
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.utils.common.INamedElement <em>EN Named Element</em>}'.
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * <!-- end-model-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.utils.common.INamedElement
	 * @generated
	 */
	public Adapter createENamedElementAdapter()
	{
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.types.utils.IHaveVisibilityScope <em>EHave Visibility Scope</em>}'.
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * <!-- end-model-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.types.utils.IHaveVisibilityScope
	 * @generated
	 */
	public Adapter createEHaveVisibilityScopeAdapter()
	{
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor <em>IAttribute Descriptor</em>}'.
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * <!-- end-model-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor
	 * @generated
	 */
	public Adapter createIAttributeDescriptorAdapter()
	{
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor <em>IStorable Attribute Descriptor</em>}'.
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * <!-- end-model-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor
	 * @generated
	 */
	public Adapter createIStorableAttributeDescriptorAdapter()
	{
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor <em>IRegular Attribute Descriptor</em>}'.
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * <!-- end-model-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor
	 * @generated
	 */
	public Adapter createIRegularAttributeDescriptorAdapter()
	{
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement <em>IIdentified Element</em>}'.
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * <!-- end-model-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement
	 * @generated
	 */
	public Adapter createIIdentifiedElementAdapter()
	{
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.INamedElement <em>INamed Element</em>}'.
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * <!-- end-model-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.INamedElement
	 * @generated
	 */
	public Adapter createINamedElementAdapter()
	{
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.RegularAttributeDescriptor <em>Regular Attribute Descriptor</em>}'.
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * <!-- end-model-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.RegularAttributeDescriptor
	 * @generated
	 */
	public Adapter createRegularAttributeDescriptorAdapter()
	{
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IReferenceIntegrityControl <em>IReference Integrity Control</em>}'.
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * <!-- end-model-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IReferenceIntegrityControl
	 * @generated
	 */
	public Adapter createIReferenceIntegrityControlAdapter()
	{
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ITypeFacetsHolder <em>IType Facets Holder</em>}'.
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * <!-- end-model-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.ITypeFacetsHolder
	 * @generated
	 */
	public Adapter createITypeFacetsHolderAdapter()
	{
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IRegularStorableAttributeDescriptor <em>IRegular Storable Attribute Descriptor</em>}'.
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * <!-- end-model-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IRegularStorableAttributeDescriptor
	 * @generated
	 */
	public Adapter createIRegularStorableAttributeDescriptorAdapter()
	{
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.RegularStorableAttributeDescriptor <em>Regular Storable Attribute Descriptor</em>}'.
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * <!-- end-model-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.RegularStorableAttributeDescriptor
	 * @generated
	 */
	public Adapter createRegularStorableAttributeDescriptorAdapter()
	{
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.PredefinedAttributeDescriptor <em>Predefined Attribute Descriptor</em>}'.
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * <!-- end-model-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.PredefinedAttributeDescriptor
	 * @generated
	 */
	public Adapter createPredefinedAttributeDescriptorAdapter()
	{
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ProjectItem <em>Project Item</em>}'.
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * <!-- end-model-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.ProjectItem
	 * @generated
	 */
	public Adapter createProjectItemAdapter()
	{
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem <em>IHave Ide Project Item</em>}'.
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * <!-- end-model-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem
	 * @generated
	 */
	public Adapter createIHaveIdeProjectItemAdapter()
	{
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor <em>Project Element Descriptor</em>}'.
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * <!-- end-model-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor
	 * @generated
	 */
	public Adapter createProjectElementDescriptorAdapter()
	{
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers <em>Project Element With Redefinable Handlers</em>}'.
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * <!-- end-model-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers
	 * @generated
	 */
	public Adapter createProjectElementWithRedefinableHandlersAdapter()
	{
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty <em>IHave Visibility Property</em>}'.
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * <!-- end-model-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty
	 * @generated
	 */
	public Adapter createIHaveVisibilityPropertyAdapter()
	{
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor <em>Native Project Element Descriptor</em>}'.
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * <!-- end-model-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor
	 * @generated
	 */
	public Adapter createNativeProjectElementDescriptorAdapter()
	{
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.PredefinedProjectElementDescriptor <em>Predefined Project Element Descriptor</em>}'.
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * <!-- end-model-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.PredefinedProjectElementDescriptor
	 * @generated
	 */
	public Adapter createPredefinedProjectElementDescriptorAdapter()
	{
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IClientEntity <em>IClient Entity</em>}'.
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * <!-- end-model-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IClientEntity
	 * @generated
	 */
	public Adapter createIClientEntityAdapter()
	{
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IClientObjectEntity <em>IClient Object Entity</em>}'.
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * <!-- end-model-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IClientObjectEntity
	 * @generated
	 */
	public Adapter createIClientObjectEntityAdapter()
	{
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for the default case.
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * <!-- end-model-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter()
	{
		return null;
	}

}
