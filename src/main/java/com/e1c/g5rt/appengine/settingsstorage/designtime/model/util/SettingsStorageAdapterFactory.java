package com.e1c.g5rt.appengine.settingsstorage.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.model.AccessControlDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeUiInfoDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IClientEntity;
import com.e1c.g5rt.appengine.core.designtime.model.IClientObjectEntity;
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
import com.e1c.g5rt.appengine.core.designtime.model.PredefinedProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.RegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.RegularStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.entitylocking.designtime.model.ILockSpaceContainer;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.ISettingsStorageAttributeDescriptor;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.PredefinedSettingsStorageNativeDescriptor;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageAccessControl;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageAccessControlDescriptor;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageAttributes;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageDescriptorBase;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageExternalDescriptor;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageNativeDescriptor;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageNativeDescriptorBase;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStoragePackage;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageTypesOptionsDescriptor;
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
 * @see com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStoragePackage
 * @generated
 */
public class SettingsStorageAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static SettingsStoragePackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SettingsStorageAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = SettingsStoragePackage.eINSTANCE;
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
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected SettingsStorageSwitch<Adapter> modelSwitch = new SettingsStorageSwitch<Adapter>() {
		@Override
		public Adapter caseSettingsStorageDescriptorBase(SettingsStorageDescriptorBase object) {
			return createSettingsStorageDescriptorBaseAdapter();
		}
		@Override
		public Adapter caseSettingsStorageTypesOptionsDescriptor(SettingsStorageTypesOptionsDescriptor object) {
			return createSettingsStorageTypesOptionsDescriptorAdapter();
		}
		@Override
		public Adapter caseSettingsStorageAttributes(SettingsStorageAttributes object) {
			return createSettingsStorageAttributesAdapter();
		}
		@Override
		public Adapter caseSettingsStorageExternalDescriptor(SettingsStorageExternalDescriptor object) {
			return createSettingsStorageExternalDescriptorAdapter();
		}
		@Override
		public Adapter caseSettingsStorageNativeDescriptorBase(SettingsStorageNativeDescriptorBase object) {
			return createSettingsStorageNativeDescriptorBaseAdapter();
		}
		@Override
		public Adapter caseSettingsStorageNativeDescriptor(SettingsStorageNativeDescriptor object) {
			return createSettingsStorageNativeDescriptorAdapter();
		}
		@Override
		public Adapter casePredefinedSettingsStorageNativeDescriptor(PredefinedSettingsStorageNativeDescriptor object) {
			return createPredefinedSettingsStorageNativeDescriptorAdapter();
		}
		@Override
		public Adapter caseSettingsStorageAccessControl(SettingsStorageAccessControl object) {
			return createSettingsStorageAccessControlAdapter();
		}
		@Override
		public Adapter caseSettingsStorageAccessControlDescriptor(SettingsStorageAccessControlDescriptor object) {
			return createSettingsStorageAccessControlDescriptorAdapter();
		}
		@Override
		public Adapter caseISettingsStorageAttributeDescriptor(ISettingsStorageAttributeDescriptor object) {
			return createISettingsStorageAttributeDescriptorAdapter();
		}
		@Override
		public Adapter caseSettingsStorageRegularAttributeDescriptor(SettingsStorageRegularAttributeDescriptor object) {
			return createSettingsStorageRegularAttributeDescriptorAdapter();
		}
		@Override
		public Adapter caseProjectItem(ProjectItem object) {
			return createProjectItemAdapter();
		}
		@Override
		public Adapter caseENamedElement(INamedElement object) {
			return createENamedElementAdapter();
		}
		@Override
		public Adapter caseINamedElement(com.e1c.g5rt.appengine.core.designtime.model.INamedElement object) {
			return createINamedElementAdapter();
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
		public Adapter caseILockSpaceContainer(ILockSpaceContainer object) {
			return createILockSpaceContainerAdapter();
		}
		@Override
		public Adapter caseProjectElementWithRedefinableHandlers(ProjectElementWithRedefinableHandlers object) {
			return createProjectElementWithRedefinableHandlersAdapter();
		}
		@Override
		public Adapter caseIIdentifiedElement(IIdentifiedElement object) {
			return createIIdentifiedElementAdapter();
		}
		@Override
		public Adapter caseEHaveVisibilityScope(IHaveVisibilityScope object) {
			return createEHaveVisibilityScopeAdapter();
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
		public Adapter caseIClientObjectEntity(IClientObjectEntity object) {
			return createIClientObjectEntityAdapter();
		}
		@Override
		public Adapter caseITypeOptionsHolder(ITypeOptionsHolder object) {
			return createITypeOptionsHolderAdapter();
		}
		@Override
		public Adapter casePredefinedProjectElementDescriptor(PredefinedProjectElementDescriptor object) {
			return createPredefinedProjectElementDescriptorAdapter();
		}
		@Override
		public Adapter caseAccessControlDescriptor(AccessControlDescriptor object) {
			return createAccessControlDescriptorAdapter();
		}
		@Override
		public Adapter caseIAttributeDescriptor(IAttributeDescriptor object) {
			return createIAttributeDescriptorAdapter();
		}
		@Override
		public Adapter caseIStorableAttributeDescriptor(IStorableAttributeDescriptor object) {
			return createIStorableAttributeDescriptorAdapter();
		}
		@Override
		public Adapter caseIAttributeUiInfoDescriptor(IAttributeUiInfoDescriptor object) {
			return createIAttributeUiInfoDescriptorAdapter();
		}
		@Override
		public Adapter caseIRegularAttributeDescriptor(IRegularAttributeDescriptor object) {
			return createIRegularAttributeDescriptorAdapter();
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
		public Adapter caseIFillOnCopyItem(IFillOnCopyItem object) {
			return createIFillOnCopyItemAdapter();
		}
		@Override
		public Adapter defaultCase(EObject object) {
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
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageDescriptorBase}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageDescriptorBase
	 * @generated
	 */
	public Adapter createSettingsStorageDescriptorBaseAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageTypesOptionsDescriptor}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageTypesOptionsDescriptor
	 * @generated
	 */
	public Adapter createSettingsStorageTypesOptionsDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageAttributes}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageAttributes
	 * @generated
	 */
	public Adapter createSettingsStorageAttributesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageExternalDescriptor}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageExternalDescriptor
	 * @generated
	 */
	public Adapter createSettingsStorageExternalDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageNativeDescriptorBase}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageNativeDescriptorBase
	 * @generated
	 */
	public Adapter createSettingsStorageNativeDescriptorBaseAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageNativeDescriptor}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageNativeDescriptor
	 * @generated
	 */
	public Adapter createSettingsStorageNativeDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.settingsstorage.designtime.model.PredefinedSettingsStorageNativeDescriptor}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.settingsstorage.designtime.model.PredefinedSettingsStorageNativeDescriptor
	 * @generated
	 */
	public Adapter createPredefinedSettingsStorageNativeDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageAccessControl}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageAccessControl
	 * @generated
	 */
	public Adapter createSettingsStorageAccessControlAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageAccessControlDescriptor}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageAccessControlDescriptor
	 * @generated
	 */
	public Adapter createSettingsStorageAccessControlDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.settingsstorage.designtime.model.ISettingsStorageAttributeDescriptor}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.settingsstorage.designtime.model.ISettingsStorageAttributeDescriptor
	 * @generated
	 */
	public Adapter createISettingsStorageAttributeDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageRegularAttributeDescriptor}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageRegularAttributeDescriptor
	 * @generated
	 */
	public Adapter createSettingsStorageRegularAttributeDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ProjectItem}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.ProjectItem
	 * @generated
	 */
	public Adapter createProjectItemAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.utils.common.INamedElement}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.utils.common.INamedElement
	 * @generated
	 */
	public Adapter createENamedElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.INamedElement}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.INamedElement
	 * @generated
	 */
	public Adapter createINamedElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem
	 * @generated
	 */
	public Adapter createIHaveIdeProjectItemAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor
	 * @generated
	 */
	public Adapter createProjectElementDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.entitylocking.designtime.model.ILockSpaceContainer}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.entitylocking.designtime.model.ILockSpaceContainer
	 * @generated
	 */
	public Adapter createILockSpaceContainerAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers
	 * @generated
	 */
	public Adapter createProjectElementWithRedefinableHandlersAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement
	 * @generated
	 */
	public Adapter createIIdentifiedElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.types.utils.IHaveVisibilityScope}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.types.utils.IHaveVisibilityScope
	 * @generated
	 */
	public Adapter createEHaveVisibilityScopeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty
	 * @generated
	 */
	public Adapter createIHaveVisibilityPropertyAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor
	 * @generated
	 */
	public Adapter createNativeProjectElementDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IClientEntity}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IClientEntity
	 * @generated
	 */
	public Adapter createIClientEntityAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IClientObjectEntity}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IClientObjectEntity
	 * @generated
	 */
	public Adapter createIClientObjectEntityAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder
	 * @generated
	 */
	public Adapter createITypeOptionsHolderAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.PredefinedProjectElementDescriptor}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.PredefinedProjectElementDescriptor
	 * @generated
	 */
	public Adapter createPredefinedProjectElementDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.AccessControlDescriptor}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.AccessControlDescriptor
	 * @generated
	 */
	public Adapter createAccessControlDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor
	 * @generated
	 */
	public Adapter createIAttributeDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor
	 * @generated
	 */
	public Adapter createIStorableAttributeDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IAttributeUiInfoDescriptor}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IAttributeUiInfoDescriptor
	 * @generated
	 */
	public Adapter createIAttributeUiInfoDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor
	 * @generated
	 */
	public Adapter createIRegularAttributeDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.RegularAttributeDescriptor}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.RegularAttributeDescriptor
	 * @generated
	 */
	public Adapter createRegularAttributeDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IReferenceIntegrityControl}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IReferenceIntegrityControl
	 * @generated
	 */
	public Adapter createIReferenceIntegrityControlAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ITypeFacetsHolder}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.ITypeFacetsHolder
	 * @generated
	 */
	public Adapter createITypeFacetsHolderAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IRegularStorableAttributeDescriptor}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IRegularStorableAttributeDescriptor
	 * @generated
	 */
	public Adapter createIRegularStorableAttributeDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.RegularStorableAttributeDescriptor}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.RegularStorableAttributeDescriptor
	 * @generated
	 */
	public Adapter createRegularStorableAttributeDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IFillOnCopyItem}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IFillOnCopyItem
	 * @generated
	 */
	public Adapter createIFillOnCopyItemAdapter() {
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
	public Adapter createEObjectAdapter() {
		return null;
	}

} //SettingsStorageAdapterFactory
