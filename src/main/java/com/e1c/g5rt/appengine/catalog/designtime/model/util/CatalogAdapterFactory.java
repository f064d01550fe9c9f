package com.e1c.g5rt.appengine.catalog.designtime.model.util;

import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogAccessControl;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogAccessControlDescriptor;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogAttributes;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogDescriptorBase;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogExternalDescriptor;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogNameAttribute;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogNativeDescriptor;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogNativeDescriptorBase;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogPackage;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogTypesOptionsDescriptor;
import com.e1c.g5rt.appengine.catalog.designtime.model.CodeAttributeDescriptor;
import com.e1c.g5rt.appengine.catalog.designtime.model.CodeAutoNumbering;
import com.e1c.g5rt.appengine.catalog.designtime.model.ICatalogAttributeDescriptor;
import com.e1c.g5rt.appengine.catalog.designtime.model.OwnerAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.AccessControlDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.AttributeAutoNumbering;
import com.e1c.g5rt.appengine.core.designtime.model.AutoNumbering;
import com.e1c.g5rt.appengine.core.designtime.model.ExternalProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeUiInfoDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IClientEntity;
import com.e1c.g5rt.appengine.core.designtime.model.IClientObjectEntity;
import com.e1c.g5rt.appengine.core.designtime.model.ICreateOnBasisTarget;
import com.e1c.g5rt.appengine.core.designtime.model.IExternalElement;
import com.e1c.g5rt.appengine.core.designtime.model.IFillOnCopyItem;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty;
import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IOwnerAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IReferenceIntegrityControl;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ISupportsDeletionMode;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeFacetsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.NameAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.RegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.RegularStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.entitylocking.designtime.model.ILockSpaceContainer;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.utils.common.INamedElement;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * 
 */
public class CatalogAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 * 
	 */
	protected static CatalogPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * 
	 */
	public CatalogAdapterFactory() {
		// The field is static, so every instance of this factory shares it. The first constructor
		// call stores the package singleton, and later calls find it already set and leave it
		// alone. It must be set before isFactoryForType runs, because that method compares against
		// it by identity.
		if (modelPackage == null) {
			modelPackage = CatalogPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * 
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * 
	 * @return whether this factory is applicable for the type of the object.
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		// The package object itself counts as a supported type key. Callers can therefore ask
		// whether this factory handles the catalog package as a whole, not just individual model
		// objects.
		if (object == modelPackage) {
			return true;
		}
		// The instanceof test keeps plain Java objects, such as a Class passed as a type key, from
		// reaching the eClass call.
		if (object instanceof EObject) {
			// The match is by identity of the EPackage, not by equality or inheritance. An EObject
			// whose class is defined in another package gets false even if that class extends a
			// catalog class. An object whose class is in this package gets true whatever its
			// concrete type.
			return ((EObject) object).eClass().getEPackage() == modelPackage;
		}
		// Anything that is neither the package nor an EObject is rejected, and that includes null,
		// since instanceof is false for null.
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * 
	 */
	protected CatalogSwitch<Adapter> modelSwitch = new CatalogSwitch<Adapter>() {
		// Each case method is tried the way EMF generated switches work: first the case for the
		// object's own class, then the cases for its supertypes, stopping at the first non-null
		// result. Because every createXXXAdapter method in this class returns null, an unmodified
		// factory falls through to defaultCase for every object, and createAdapter yields null. A
		// subclass that overrides one createXXXAdapter method gets that adapter for objects of
		// that type. It also gets it for their subtypes, unless a case for a more specific type
		// returns non-null first.
		@Override
		public Adapter caseCatalogTypesOptionsDescriptor(CatalogTypesOptionsDescriptor object)
		{
			// Each case body ignores its object argument, so the adapter chosen depends only on
			// which type matched, never on the state of the object. An override that needs object
			// data has to obtain it after the adapter is attached to its target.
			return createCatalogTypesOptionsDescriptorAdapter();
		}
		@Override
		public Adapter caseCatalogDescriptorBase(CatalogDescriptorBase object)
		{
			return createCatalogDescriptorBaseAdapter();
		}
		@Override
		public Adapter caseCatalogAttributes(CatalogAttributes object)
		{
			return createCatalogAttributesAdapter();
		}
		@Override
		public Adapter caseCatalogExternalDescriptor(CatalogExternalDescriptor object)
		{
			return createCatalogExternalDescriptorAdapter();
		}
		@Override
		public Adapter caseCatalogNativeDescriptorBase(CatalogNativeDescriptorBase object)
		{
			return createCatalogNativeDescriptorBaseAdapter();
		}
		@Override
		public Adapter caseCatalogNativeDescriptor(CatalogNativeDescriptor object)
		{
			return createCatalogNativeDescriptorAdapter();
		}
		@Override
		public Adapter caseCatalogAccessControl(CatalogAccessControl object)
		{
			return createCatalogAccessControlAdapter();
		}
		@Override
		public Adapter caseCatalogAccessControlDescriptor(CatalogAccessControlDescriptor object)
		{
			return createCatalogAccessControlDescriptorAdapter();
		}
		@Override
		public Adapter caseCodeAutoNumbering(CodeAutoNumbering object)
		{
			return createCodeAutoNumberingAdapter();
		}
		@Override
		public Adapter caseCodeAttributeDescriptor(CodeAttributeDescriptor object)
		{
			return createCodeAttributeDescriptorAdapter();
		}
		@Override
		public Adapter caseOwnerAttributeDescriptor(OwnerAttributeDescriptor object)
		{
			return createOwnerAttributeDescriptorAdapter();
		}
		@Override
		public Adapter caseICatalogAttributeDescriptor(ICatalogAttributeDescriptor object)
		{
			return createICatalogAttributeDescriptorAdapter();
		}
		@Override
		public Adapter caseCatalogRegularAttributeDescriptor(CatalogRegularAttributeDescriptor object)
		{
			return createCatalogRegularAttributeDescriptorAdapter();
		}
		@Override
		public Adapter caseCatalogNameAttribute(CatalogNameAttribute object)
		{
			return createCatalogNameAttributeAdapter();
		}
		@Override
		public Adapter caseProjectItem(ProjectItem object)
		{
			return createProjectItemAdapter();
		}
		// The parameter is the INamedElement imported from the common utilities package. It is a
		// different type from the core model INamedElement handled by the next case, even though
		// the simple names match. Keep the two cases and their create methods paired as they are.
		@Override
		public Adapter caseENamedElement(INamedElement object)
		{
			return createENamedElementAdapter();
		}
		// This parameter is the core model INamedElement and must stay fully qualified. The simple
		// name INamedElement in this file already refers to the imported utilities type.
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
		public Adapter caseILockSpaceContainer(ILockSpaceContainer object)
		{
			return createILockSpaceContainerAdapter();
		}
		@Override
		public Adapter caseProjectElementWithRedefinableHandlers(ProjectElementWithRedefinableHandlers object)
		{
			return createProjectElementWithRedefinableHandlersAdapter();
		}
		@Override
		public Adapter caseIExternalElement(IExternalElement object)
		{
			return createIExternalElementAdapter();
		}
		@Override
		public Adapter caseExternalProjectElementDescriptor(ExternalProjectElementDescriptor object)
		{
			return createExternalProjectElementDescriptorAdapter();
		}
		@Override
		public Adapter caseIIdentifiedElement(IIdentifiedElement object)
		{
			return createIIdentifiedElementAdapter();
		}
		// The case name uses EHaveVisibilityScope, but the type it receives is
		// IHaveVisibilityScope from the types utilities package. A subclass must override
		// createEHaveVisibilityScopeAdapter to adapt that type.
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
		public Adapter caseNativeProjectElementDescriptor(NativeProjectElementDescriptor object)
		{
			return createNativeProjectElementDescriptorAdapter();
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
		public Adapter caseITypeOptionsHolder(ITypeOptionsHolder object)
		{
			return createITypeOptionsHolderAdapter();
		}
		@Override
		public Adapter caseICreateOnBasisTarget(ICreateOnBasisTarget object)
		{
			return createICreateOnBasisTargetAdapter();
		}
		@Override
		public Adapter caseISupportsDeletionMode(ISupportsDeletionMode object)
		{
			return createISupportsDeletionModeAdapter();
		}
		@Override
		public Adapter caseAccessControlDescriptor(AccessControlDescriptor object)
		{
			return createAccessControlDescriptorAdapter();
		}
		@Override
		public Adapter caseAutoNumbering(AutoNumbering object)
		{
			return createAutoNumberingAdapter();
		}
		@Override
		public Adapter caseAttributeAutoNumbering(AttributeAutoNumbering object)
		{
			return createAttributeAutoNumberingAdapter();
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
		public Adapter caseIAttributeUiInfoDescriptor(IAttributeUiInfoDescriptor object)
		{
			return createIAttributeUiInfoDescriptorAdapter();
		}
		@Override
		public Adapter caseIOwnerAttributeDescriptor(IOwnerAttributeDescriptor object)
		{
			return createIOwnerAttributeDescriptorAdapter();
		}
		@Override
		public Adapter caseIFillOnCopyItem(IFillOnCopyItem object)
		{
			return createIFillOnCopyItemAdapter();
		}
		@Override
		public Adapter caseIRegularAttributeDescriptor(IRegularAttributeDescriptor object)
		{
			return createIRegularAttributeDescriptorAdapter();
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
		public Adapter caseNameAttributeDescriptor(NameAttributeDescriptor object)
		{
			return createNameAttributeDescriptorAdapter();
		}
		@Override
		public Adapter defaultCase(EObject object)
		{
			// This is reached when no typed case above returned non-null. In an unmodified factory
			// that means every object. Its result is what createAdapter returns for objects no
			// overridden createXXXAdapter method claims.
			return createEObjectAdapter();
		}
	};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * 
	 * @return the adapter for the <code>target</code>.
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		// The cast assumes every target is an EObject, and only an EObject can be switched on. A
		// Notifier that is not an EObject fails here with a ClassCastException. A null target
		// passes the cast but fails inside the switch when its EClass is read. Whatever the switch
		// returns is the result, and a null result leaves the target with no adapter attached.
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link CatalogTypesOptionsDescriptor <em>Types Options Descriptor</em>}'.
	 * This default implementation returns <code>null</code> so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter; null by default.
	 */
	public Adapter createCatalogTypesOptionsDescriptorAdapter() {
		// Returning null here lets the switch go on to the cases for the supertypes of this type.
		// Overriding this method to return non-null takes precedence over any adapter returned for
		// those supertypes.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link CatalogDescriptorBase <em>Descriptor Base</em>}'.
	 * This default implementation returns <code>null</code> so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter; null by default.
	 */
	public Adapter createCatalogDescriptorBaseAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link CatalogAttributes <em>Attributes</em>}'.
	 * This default implementation returns <code>null</code> so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter; null by default.
	 */
	public Adapter createCatalogAttributesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link CatalogExternalDescriptor <em>External Descriptor</em>}'.
	 * This default implementation returns <code>null</code> so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter; null by default.
	 */
	public Adapter createCatalogExternalDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link CatalogNativeDescriptorBase <em>Native Descriptor Base</em>}'.
	 * This default implementation returns <code>null</code> so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter; null by default.
	 */
	public Adapter createCatalogNativeDescriptorBaseAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link CatalogNativeDescriptor <em>Native Descriptor</em>}'.
	 * This default implementation returns <code>null</code> so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter; null by default.
	 */
	public Adapter createCatalogNativeDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link CatalogAccessControl <em>Access Control</em>}'.
	 * This default implementation returns <code>null</code> so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter; null by default.
	 */
	public Adapter createCatalogAccessControlAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link CatalogAccessControlDescriptor <em>Access Control Descriptor</em>}'.
	 * This default implementation returns <code>null</code> so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter; null by default.
	 */
	public Adapter createCatalogAccessControlDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link CodeAutoNumbering <em>Auto Numbering</em>}'.
	 * This default implementation returns <code>null</code> so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter; null by default.
	 */
	public Adapter createCodeAutoNumberingAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link CodeAttributeDescriptor <em>Attribute Descriptor</em>}'.
	 * This default implementation returns <code>null</code> so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter; null by default.
	 */
	public Adapter createCodeAttributeDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link OwnerAttributeDescriptor <em>Attribute Descriptor</em>}'.
	 * This default implementation returns <code>null</code> so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter; null by default.
	 */
	public Adapter createOwnerAttributeDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link ICatalogAttributeDescriptor <em>Attribute Descriptor</em>}'.
	 * This default implementation returns <code>null</code> so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter; null by default.
	 */
	public Adapter createICatalogAttributeDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link CatalogRegularAttributeDescriptor <em>Regular Attribute Descriptor</em>}'.
	 * This default implementation returns <code>null</code> so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter; null by default.
	 */
	public Adapter createCatalogRegularAttributeDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link CatalogNameAttribute <em>Name Attribute</em>}'.
	 * This default implementation returns <code>null</code> so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter; null by default.
	 */
	public Adapter createCatalogNameAttributeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link ProjectItem <em>Project Item</em>}'.
	 * This default implementation returns <code>null</code> so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter; null by default.
	 */
	public Adapter createProjectItemAdapter() {
		// This method and the ones after it serve types from the core, entity locking and
		// utilities packages that catalog classes inherit. Overriding one of them can therefore
		// affect many catalog classes at once, unless a more specific catalog case returns
		// non-null first.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link INamedElement <em>ENamed Element</em>}'.
	 * This default implementation returns <code>null</code> so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter; null by default.
	 */
	public Adapter createENamedElementAdapter() {
		// This method serves the utilities INamedElement, not the core model one, despite the
		// shared simple name. Overriding it has no effect on objects that match only the core
		// model type.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.INamedElement <em>INamed Element</em>}'.
	 * This default implementation returns <code>null</code> so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter; null by default.
	 */
	public Adapter createINamedElementAdapter() {
		// This method serves only the core model INamedElement. Its counterpart for the imported
		// utilities type is createENamedElementAdapter.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link IHaveIdeProjectItem <em>Have Ide Project Item</em>}'.
	 * This default implementation returns <code>null</code> so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter; null by default.
	 */
	public Adapter createIHaveIdeProjectItemAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link ProjectElementDescriptor <em>Descriptor</em>}'.
	 * This default implementation returns <code>null</code> so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter; null by default.
	 */
	public Adapter createProjectElementDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link ILockSpaceContainer <em>Lock Space Container</em>}'.
	 * This default implementation returns <code>null</code> so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter; null by default.
	 */
	public Adapter createILockSpaceContainerAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link ProjectElementWithRedefinableHandlers <em>Element With Redefinable Handlers</em>}'.
	 * This default implementation returns <code>null</code> so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter; null by default.
	 */
	public Adapter createProjectElementWithRedefinableHandlersAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link IExternalElement <em>External Element</em>}'.
	 * This default implementation returns <code>null</code> so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter; null by default.
	 */
	public Adapter createIExternalElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link ExternalProjectElementDescriptor <em>External Descriptor</em>}'.
	 * This default implementation returns <code>null</code> so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter; null by default.
	 */
	public Adapter createExternalProjectElementDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link IIdentifiedElement <em>Identified Element</em>}'.
	 * This default implementation returns <code>null</code> so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter; null by default.
	 */
	public Adapter createIIdentifiedElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link IHaveVisibilityScope <em>EHave Visibility Scope</em>}'.
	 * This default implementation returns <code>null</code> so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter; null by default.
	 */
	public Adapter createEHaveVisibilityScopeAdapter() {
		// This is the create method paired with caseEHaveVisibilityScope, so it is the one to
		// override for IHaveVisibilityScope objects.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link IHaveVisibilityProperty <em>Have Visibility Property</em>}'.
	 * This default implementation returns <code>null</code> so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter; null by default.
	 */
	public Adapter createIHaveVisibilityPropertyAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link NativeProjectElementDescriptor <em>Native Descriptor</em>}'.
	 * This default implementation returns <code>null</code> so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter; null by default.
	 */
	public Adapter createNativeProjectElementDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link IClientEntity <em>Client Entity</em>}'.
	 * This default implementation returns <code>null</code> so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter; null by default.
	 */
	public Adapter createIClientEntityAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link IClientObjectEntity <em>Client Object Entity</em>}'.
	 * This default implementation returns <code>null</code> so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter; null by default.
	 */
	public Adapter createIClientObjectEntityAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link ITypeOptionsHolder <em>Type Options Holder</em>}'.
	 * This default implementation returns <code>null</code> so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter; null by default.
	 */
	public Adapter createITypeOptionsHolderAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link ICreateOnBasisTarget <em>Create On Basis Target</em>}'.
	 * This default implementation returns <code>null</code> so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter; null by default.
	 */
	public Adapter createICreateOnBasisTargetAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link ISupportsDeletionMode <em>Supports Deletion Mode</em>}'.
	 * This default implementation returns <code>null</code> so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter; null by default.
	 */
	public Adapter createISupportsDeletionModeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link AccessControlDescriptor <em>Access Control Descriptor</em>}'.
	 * This default implementation returns <code>null</code> so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter; null by default.
	 */
	public Adapter createAccessControlDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link AutoNumbering <em>Auto Numbering</em>}'.
	 * This default implementation returns <code>null</code> so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter; null by default.
	 */
	public Adapter createAutoNumberingAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link AttributeAutoNumbering <em>Attribute Auto Numbering</em>}'.
	 * This default implementation returns <code>null</code> so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter; null by default.
	 */
	public Adapter createAttributeAutoNumberingAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link IAttributeDescriptor <em>Attribute Descriptor</em>}'.
	 * This default implementation returns <code>null</code> so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter; null by default.
	 */
	public Adapter createIAttributeDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link IStorableAttributeDescriptor <em>Storable Attribute Descriptor</em>}'.
	 * This default implementation returns <code>null</code> so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter; null by default.
	 */
	public Adapter createIStorableAttributeDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link IAttributeUiInfoDescriptor <em>Attribute Ui Info Descriptor</em>}'.
	 * This default implementation returns <code>null</code> so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter; null by default.
	 */
	public Adapter createIAttributeUiInfoDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link IOwnerAttributeDescriptor <em>Owner Attribute Descriptor</em>}'.
	 * This default implementation returns <code>null</code> so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter; null by default.
	 */
	public Adapter createIOwnerAttributeDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link IFillOnCopyItem <em>Fill On Copy Item</em>}'.
	 * This default implementation returns <code>null</code> so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter; null by default.
	 */
	public Adapter createIFillOnCopyItemAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link IRegularAttributeDescriptor <em>Regular Attribute Descriptor</em>}'.
	 * This default implementation returns <code>null</code> so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter; null by default.
	 */
	public Adapter createIRegularAttributeDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link RegularAttributeDescriptor <em>Regular Attribute Descriptor</em>}'.
	 * This default implementation returns <code>null</code> so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter; null by default.
	 */
	public Adapter createRegularAttributeDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link IReferenceIntegrityControl <em>Reference Integrity Control</em>}'.
	 * This default implementation returns <code>null</code> so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter; null by default.
	 */
	public Adapter createIReferenceIntegrityControlAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link ITypeFacetsHolder <em>Type Facets Holder</em>}'.
	 * This default implementation returns <code>null</code> so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter; null by default.
	 */
	public Adapter createITypeFacetsHolderAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link IRegularStorableAttributeDescriptor <em>Regular Storable Attribute Descriptor</em>}'.
	 * This default implementation returns <code>null</code> so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter; null by default.
	 */
	public Adapter createIRegularStorableAttributeDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link RegularStorableAttributeDescriptor <em>Regular Storable Attribute Descriptor</em>}'.
	 * This default implementation returns <code>null</code> so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter; null by default.
	 */
	public Adapter createRegularStorableAttributeDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link NameAttributeDescriptor <em>Name Attribute Descriptor</em>}'.
	 * This default implementation returns <code>null</code> so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter; null by default.
	 */
	public Adapter createNameAttributeDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * This default implementation returns <code>null</code>.
	 * @return the new adapter.
	 */
	public Adapter createEObjectAdapter() {
		// This is the last resort of the switch. Returning a non-null adapter here would give
		// every object passed to createAdapter an adapter, including objects whose typed cases all
		// return null.
		return null;
	}

}
