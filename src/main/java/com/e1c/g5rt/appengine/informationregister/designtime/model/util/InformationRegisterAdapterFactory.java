package com.e1c.g5rt.appengine.informationregister.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.model.AccessControlDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeUiInfoDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IClientEntity;
import com.e1c.g5rt.appengine.core.designtime.model.IClientRecordEntity;
import com.e1c.g5rt.appengine.core.designtime.model.IFillOnCopyItem;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty;
import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IReferenceIntegrityControl;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeFacetsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.RegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.RegularStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterAccessControl;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterAccessControlDescriptor;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterAttributeDescriptor;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterDescriptorBase;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterDimensionDescriptor;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterNativeDescriptor;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterPackage;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterResourceDescriptor;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterTypeOptionsDescriptor;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterTypesOptionsDescriptor;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.utils.common.INamedElement;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides an adapter
 * <code>createXXX</code> method for each class of the model. <!-- end-user-doc -->
 * 
 * @see com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterPackage
 * @generated
 */
public class InformationRegisterAdapterFactory extends AdapterFactoryImpl {

	/**
	 * <!-- begin-user-doc --> The cached model package. <!-- end-user-doc -->
	 * 
	 */
	protected static InformationRegisterPackage modelPackage;

	/**
	 * <!-- begin-user-doc --> Creates an instance of the adapter factory. <!-- end-user-doc -->
	 * 
	 */
	public InformationRegisterAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = InformationRegisterPackage.eINSTANCE;
		}
	}

	/**
	 * <!-- begin-user-doc --> Returns whether this factory is applicable for the type of the object. <!-- end-user-doc --> <!-- begin-model-doc -->
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model. <!--
	 * end-model-doc -->
	 * 
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			return ((EObject) object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * <!-- begin-user-doc --> The switch that delegates to the <code>createXXX</code> methods. <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected InformationRegisterSwitch<Adapter> modelSwitch = new InformationRegisterSwitch<Adapter>() {
		@Override
		public Adapter caseInformationRegisterTypeOptionsDescriptor(InformationRegisterTypeOptionsDescriptor object) {
			return createInformationRegisterTypeOptionsDescriptorAdapter();
		}

		@Override
		public Adapter caseInformationRegisterTypesOptionsDescriptor(InformationRegisterTypesOptionsDescriptor object) {
			return createInformationRegisterTypesOptionsDescriptorAdapter();
		}

		@Override
		public Adapter caseInformationRegisterDimensionDescriptor(InformationRegisterDimensionDescriptor object) {
			return createInformationRegisterDimensionDescriptorAdapter();
		}

		@Override
		public Adapter caseInformationRegisterResourceDescriptor(InformationRegisterResourceDescriptor object) {
			return createInformationRegisterResourceDescriptorAdapter();
		}

		@Override
		public Adapter caseInformationRegisterAttributeDescriptor(InformationRegisterAttributeDescriptor object) {
			return createInformationRegisterAttributeDescriptorAdapter();
		}

		@Override
		public Adapter caseInformationRegisterDescriptorBase(InformationRegisterDescriptorBase object) {
			return createInformationRegisterDescriptorBaseAdapter();
		}

		@Override
		public Adapter caseInformationRegisterNativeDescriptor(InformationRegisterNativeDescriptor object) {
			return createInformationRegisterNativeDescriptorAdapter();
		}

		@Override
		public Adapter caseInformationRegisterAccessControl(InformationRegisterAccessControl object) {
			return createInformationRegisterAccessControlAdapter();
		}

		@Override
		public Adapter caseInformationRegisterAccessControlDescriptor(InformationRegisterAccessControlDescriptor object) {
			return createInformationRegisterAccessControlDescriptorAdapter();
		}

		@Override
		public Adapter caseENamedElement(INamedElement object) {
			return createENamedElementAdapter();
		}

		@Override
		public Adapter caseEHaveVisibilityScope(IHaveVisibilityScope object) {
			return createEHaveVisibilityScopeAdapter();
		}

		@Override
		public Adapter caseIAttributeDescriptor(IAttributeDescriptor object) {
			return createIAttributeDescriptorAdapter();
		}

		@Override
		public Adapter caseIRegularAttributeDescriptor(IRegularAttributeDescriptor object) {
			return createIRegularAttributeDescriptorAdapter();
		}

		@Override
		public Adapter caseIIdentifiedElement(IIdentifiedElement object) {
			return createIIdentifiedElementAdapter();
		}

		@Override
		public Adapter caseINamedElement(com.e1c.g5rt.appengine.core.designtime.model.INamedElement object) {
			return createINamedElementAdapter();
		}

		@Override
		public Adapter caseRegularAttributeDescriptor(RegularAttributeDescriptor object) {
			return createRegularAttributeDescriptorAdapter();
		}

		@Override
		public Adapter caseIReferenceIntegrityControl(IReferenceIntegrityControl object) {
			return createIReferenceIntegrityControlAdapter();
		}

		@Override
		public Adapter caseIStorableAttributeDescriptor(IStorableAttributeDescriptor object) {
			return createIStorableAttributeDescriptorAdapter();
		}

		@Override
		public Adapter caseITypeFacetsHolder(ITypeFacetsHolder object) {
			return createITypeFacetsHolderAdapter();
		}

		@Override
		public Adapter caseIRegularStorableAttributeDescriptor(IRegularStorableAttributeDescriptor object) {
			return createIRegularStorableAttributeDescriptorAdapter();
		}

		@Override
		public Adapter caseRegularStorableAttributeDescriptor(RegularStorableAttributeDescriptor object) {
			return createRegularStorableAttributeDescriptorAdapter();
		}

		@Override
		public Adapter caseIAttributeUiInfoDescriptor(IAttributeUiInfoDescriptor object) {
			return createIAttributeUiInfoDescriptorAdapter();
		}

		@Override
		public Adapter caseIFillOnCopyItem(IFillOnCopyItem object) {
			return createIFillOnCopyItemAdapter();
		}

		@Override
		public Adapter caseProjectItem(ProjectItem object) {
			return createProjectItemAdapter();
		}

		@Override
		public Adapter caseIHaveIdeProjectItem(IHaveIdeProjectItem object) {
			return createIHaveIdeProjectItemAdapter();
		}

		@Override
		public Adapter caseProjectElementDescriptor(ProjectElementDescriptor object) {
			return createProjectElementDescriptorAdapter();
		}

		@Override
		public Adapter caseProjectElementWithRedefinableHandlers(ProjectElementWithRedefinableHandlers object) {
			return createProjectElementWithRedefinableHandlersAdapter();
		}

		@Override
		public Adapter caseIHaveVisibilityProperty(IHaveVisibilityProperty object) {
			return createIHaveVisibilityPropertyAdapter();
		}

		@Override
		public Adapter caseNativeProjectElementDescriptor(NativeProjectElementDescriptor object) {
			return createNativeProjectElementDescriptorAdapter();
		}

		@Override
		public Adapter caseIClientEntity(IClientEntity object) {
			return createIClientEntityAdapter();
		}

		@Override
		public Adapter caseIClientRecordEntity(IClientRecordEntity object) {
			return createIClientRecordEntityAdapter();
		}

		@Override
		public Adapter caseITypeOptionsHolder(ITypeOptionsHolder object) {
			return createITypeOptionsHolderAdapter();
		}

		@Override
		public Adapter caseAccessControlDescriptor(AccessControlDescriptor object) {
			return createAccessControlDescriptorAdapter();
		}

		@Override
		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * <!-- begin-user-doc --> Creates an adapter for the <code>target</code>. <!-- end-user-doc -->
	 * 
	 * @param target
	 *            the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterTypeOptionsDescriptor <em>Information Register Type Options Descriptor</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterTypeOptionsDescriptor
	 * @generated
	 */
	public Adapter createInformationRegisterTypeOptionsDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterTypesOptionsDescriptor <em>Information Register Types Options Descriptor</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterTypesOptionsDescriptor
	 * @generated
	 */
	public Adapter createInformationRegisterTypesOptionsDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterDimensionDescriptor <em>Information Register Dimension Descriptor</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterDimensionDescriptor
	 * @generated
	 */
	public Adapter createInformationRegisterDimensionDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterResourceDescriptor <em>Information Register Resource Descriptor</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterResourceDescriptor
	 * @generated
	 */
	public Adapter createInformationRegisterResourceDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterAttributeDescriptor <em>Information Register Attribute Descriptor</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterAttributeDescriptor
	 * @generated
	 */
	public Adapter createInformationRegisterAttributeDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterDescriptorBase <em>Information Register Descriptor Base</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterDescriptorBase
	 * @generated
	 */
	public Adapter createInformationRegisterDescriptorBaseAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterNativeDescriptor <em>Information Register Native Descriptor</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterNativeDescriptor
	 * @generated
	 */
	public Adapter createInformationRegisterNativeDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterAccessControl <em>Information Register Access Control</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterAccessControl
	 * @generated
	 */
	public Adapter createInformationRegisterAccessControlAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterAccessControlDescriptor <em>Information Register Access Control Descriptor</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterAccessControlDescriptor
	 * @generated
	 */
	public Adapter createInformationRegisterAccessControlDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.utils.common.INamedElement <em>ENamed Element</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.e1c.g5rt.utils.common.INamedElement
	 * @generated
	 */
	public Adapter createENamedElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.types.utils.IHaveVisibilityScope <em>EHave Visibility Scope</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.e1c.g5rt.types.utils.IHaveVisibilityScope
	 * @generated
	 */
	public Adapter createEHaveVisibilityScopeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor <em>IAttribute Descriptor</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all
	 * the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor
	 * @generated
	 */
	public Adapter createIAttributeDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor <em>IRegular Attribute Descriptor</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor
	 * @generated
	 */
	public Adapter createIRegularAttributeDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement <em>IIdentified Element</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all
	 * the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement
	 * @generated
	 */
	public Adapter createIIdentifiedElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.e1c.g5rt.appengine.core.designtime.model.INamedElement <em>INamed Element</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases
	 * anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.INamedElement
	 * @generated
	 */
	public Adapter createINamedElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.e1c.g5rt.appengine.core.designtime.model.RegularAttributeDescriptor <em>Regular Attribute Descriptor</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.RegularAttributeDescriptor
	 * @generated
	 */
	public Adapter createRegularAttributeDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.e1c.g5rt.appengine.core.designtime.model.IReferenceIntegrityControl <em>IReference Integrity Control</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IReferenceIntegrityControl
	 * @generated
	 */
	public Adapter createIReferenceIntegrityControlAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor <em>IStorable Attribute Descriptor</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor
	 * @generated
	 */
	public Adapter createIStorableAttributeDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.e1c.g5rt.appengine.core.designtime.model.ITypeFacetsHolder <em>IType Facets Holder</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all
	 * the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.ITypeFacetsHolder
	 * @generated
	 */
	public Adapter createITypeFacetsHolderAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.e1c.g5rt.appengine.core.designtime.model.IRegularStorableAttributeDescriptor <em>IRegular Storable Attribute Descriptor</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IRegularStorableAttributeDescriptor
	 * @generated
	 */
	public Adapter createIRegularStorableAttributeDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.e1c.g5rt.appengine.core.designtime.model.RegularStorableAttributeDescriptor <em>Regular Storable Attribute Descriptor</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.RegularStorableAttributeDescriptor
	 * @generated
	 */
	public Adapter createRegularStorableAttributeDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.e1c.g5rt.appengine.core.designtime.model.IAttributeUiInfoDescriptor <em>IAttribute Ui Info Descriptor</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IAttributeUiInfoDescriptor
	 * @generated
	 */
	public Adapter createIAttributeUiInfoDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.e1c.g5rt.appengine.core.designtime.model.IFillOnCopyItem <em>IFill On Copy Item</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all
	 * the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IFillOnCopyItem
	 * @generated
	 */
	public Adapter createIFillOnCopyItemAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.e1c.g5rt.appengine.core.designtime.model.ProjectItem <em>Project Item</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases
	 * anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.ProjectItem
	 * @generated
	 */
	public Adapter createProjectItemAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem <em>IHave Ide Project Item</em>}'. <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem
	 * @generated
	 */
	public Adapter createIHaveIdeProjectItemAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor <em>Project Element Descriptor</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor
	 * @generated
	 */
	public Adapter createProjectElementDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers <em>Project Element With Redefinable Handlers</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers
	 * @generated
	 */
	public Adapter createProjectElementWithRedefinableHandlersAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty <em>IHave Visibility Property</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty
	 * @generated
	 */
	public Adapter createIHaveVisibilityPropertyAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor <em>Native Project Element Descriptor</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor
	 * @generated
	 */
	public Adapter createNativeProjectElementDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.e1c.g5rt.appengine.core.designtime.model.IClientEntity <em>IClient Entity</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases
	 * anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IClientEntity
	 * @generated
	 */
	public Adapter createIClientEntityAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.e1c.g5rt.appengine.core.designtime.model.IClientRecordEntity <em>IClient Record Entity</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all
	 * the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IClientRecordEntity
	 * @generated
	 */
	public Adapter createIClientRecordEntityAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder <em>IType Options Holder</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all
	 * the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder
	 * @generated
	 */
	public Adapter createITypeOptionsHolderAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.e1c.g5rt.appengine.core.designtime.model.AccessControlDescriptor <em>Access Control Descriptor</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.AccessControlDescriptor
	 * @generated
	 */
	public Adapter createAccessControlDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case. <!-- begin-user-doc --> This default implementation returns null. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
