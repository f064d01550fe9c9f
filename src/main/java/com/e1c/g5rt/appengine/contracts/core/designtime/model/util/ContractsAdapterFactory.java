package com.e1c.g5rt.appengine.contracts.core.designtime.model.util;

import com.e1c.g5rt.appengine.contracts.core.designtime.model.BaseContractDescriptor;
import com.e1c.g5rt.appengine.contracts.core.designtime.model.ContractsPackage;
import com.e1c.g5rt.appengine.contracts.core.designtime.model.EntityContractDescriptor;
import com.e1c.g5rt.appengine.contracts.core.designtime.model.EntityContractPropertyDescriptor;
import com.e1c.g5rt.appengine.contracts.core.designtime.model.EntityContractTabularSectionDescriptor;
import com.e1c.g5rt.appengine.contracts.core.designtime.model.EntityContractTypesOptionsDescriptor;
import com.e1c.g5rt.appengine.contracts.core.designtime.model.ServiceContractDescriptor;
import com.e1c.g5rt.appengine.contracts.core.designtime.model.TypeContractDescriptor;
import com.e1c.g5rt.appengine.contracts.core.designtime.model.TypeContractPropertyDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveEnvironment;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty;
import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IReferenceIntegrityControl;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ITabularSectionDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeFacetsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectItem;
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
 * <p/>
 * <!-- end-user-doc -->
 *
 */
public class ContractsAdapterFactory extends AdapterFactoryImpl {
    /**
     * <!-- begin-user-doc -->
     * A static variable holding a reference to the ContractsPackage.
     * Only this package can be used with this factory implementation.
     * <p/>
     * <!-- end-user-doc -->
     */
    protected static ContractsPackage modelPackage;

    /**
     * <!-- begin-user-doc -->
     * Constructs a new ContractsAdapterFactory.
     * <p/>
     * <!-- end-user-doc -->
     */
    public ContractsAdapterFactory() {
        // The package field is static, so every instance shares it. The null check keeps the first
        // assignment, and later constructors leave it as it is.
        if (ContractsAdapterFactory.modelPackage == null) {
            // From here on, isFactoryForType compares objects by identity against this one package
            // instance.
            ContractsAdapterFactory.modelPackage = ContractsPackage.eINSTANCE;
        }
    }

    /**
     * <!-- begin-user-doc -->
     * Returns whether this factory is applicable for the type of the object.
     * <!-- end-user-doc -->
     */
    @Override
    public boolean isFactoryForType(final Object object) {
        // This is an identity check, not equality. A type key passed to adapt counts only if it is
        // this exact package object.
        if (object == ContractsAdapterFactory.modelPackage) {
            // Returning true here lets callers pass the package itself as the type key when asking
            // this factory for an adapter.
            return true;
        }
        // Anything that is not an EObject, including null, falls through to false.
        if (object instanceof EObject) {
            // Only the package of the object's own class is checked, not the packages of its
            // supertypes. An object whose class lives in another package returns false even if it
            // implements a type handled below, such as ProjectItem. Those cases apply only to
            // classes of this package that inherit the types.
            return ((EObject)object).eClass().getEPackage() == ContractsAdapterFactory.modelPackage;
        }
        return false;
    }

    /**
     * <!-- begin-user-doc -->
     * The switch that delegates to the <code>createXXX</code> methods.
     * <p/>
     * <!-- end-user-doc -->
     */
    protected ContractsSwitch<Adapter> modelSwitch = new ContractsSwitch<Adapter>() {
        // Each case ignores its argument, so the adapter chosen depends only on the matched type,
        // never on the object's state. A null result lets the switch try the next supertype and
        // finally defaultCase. Overriding a more general create method therefore still reaches
        // subclasses whose specific method returns null.
        @Override
        public Adapter caseBaseContractDescriptor(final BaseContractDescriptor object) {
            return ContractsAdapterFactory.this.createBaseContractDescriptorAdapter();
        }

        // The order of these overrides in the source has no effect. The switch picks a case from
        // the object's class and its supertypes, not from the position here.
        @Override
        public Adapter caseEntityContractTypesOptionsDescriptor(
                final EntityContractTypesOptionsDescriptor object) {
            return ContractsAdapterFactory.this.createEntityContractTypesOptionsDescriptorAdapter();
        }

        @Override
        public Adapter caseTypeContractDescriptor(final TypeContractDescriptor object) {
            return ContractsAdapterFactory.this.createTypeContractDescriptorAdapter();
        }

        @Override
        public Adapter caseTypeContractPropertyDescriptor(final TypeContractPropertyDescriptor object) {
            return ContractsAdapterFactory.this.createTypeContractPropertyDescriptorAdapter();
        }

        @Override
        public Adapter caseServiceContractDescriptor(final ServiceContractDescriptor object) {
            return ContractsAdapterFactory.this.createServiceContractDescriptorAdapter();
        }

        @Override
        public Adapter caseEntityContractDescriptor(final EntityContractDescriptor object) {
            return ContractsAdapterFactory.this.createEntityContractDescriptorAdapter();
        }

        @Override
        public Adapter caseEntityContractPropertyDescriptor(final EntityContractPropertyDescriptor object) {
            return ContractsAdapterFactory.this.createEntityContractPropertyDescriptorAdapter();
        }

        @Override
        public Adapter caseEntityContractTabularSectionDescriptor(
                final EntityContractTabularSectionDescriptor object) {
            return ContractsAdapterFactory.this.createEntityContractTabularSectionDescriptorAdapter();
        }

        @Override
        public Adapter caseIIdentifiedElement(final IIdentifiedElement object) {
            return ContractsAdapterFactory.this.createIIdentifiedElementAdapter();
        }

        // The case and create method names here do not follow the parameter type's simple name.
        // Keep each case paired with its create method when renaming either one.
        @Override
        public Adapter caseEHaveVisibilityScope(final IHaveVisibilityScope object) {
            return ContractsAdapterFactory.this.createEHaveVisibilityScopeAdapter();
        }

        @Override
        public Adapter caseIHaveVisibilityProperty(final IHaveVisibilityProperty object) {
            return ContractsAdapterFactory.this.createIHaveVisibilityPropertyAdapter();
        }

        @Override
        public Adapter caseProjectItem(final ProjectItem object) {
            return ContractsAdapterFactory.this.createProjectItemAdapter();
        }

        // This case takes the INamedElement from the common utils package. The next case takes the
        // design-time model one. Both are handled, and the distinct method names are what let them
        // coexist.
        @Override
        public Adapter caseENamedElement(final INamedElement object) {
            return ContractsAdapterFactory.this.createENamedElementAdapter();
        }

        // The parameter is fully qualified because the simple name INamedElement is already
        // imported from the common utils package.
        @Override
        public Adapter caseINamedElement(final com.e1c.g5rt.appengine.core.designtime.model.INamedElement object) {
            return ContractsAdapterFactory.this.createINamedElementAdapter();
        }

        @Override
        public Adapter caseIHaveIdeProjectItem(final IHaveIdeProjectItem object) {
            return ContractsAdapterFactory.this.createIHaveIdeProjectItemAdapter();
        }

        @Override
        public Adapter caseProjectElementDescriptor(final ProjectElementDescriptor object) {
            return ContractsAdapterFactory.this.createProjectElementDescriptorAdapter();
        }

        @Override
        public Adapter caseNativeProjectElementDescriptor(final NativeProjectElementDescriptor object) {
            return ContractsAdapterFactory.this.createNativeProjectElementDescriptorAdapter();
        }

        @Override
        public Adapter caseIHaveEnvironment(final IHaveEnvironment object) {
            return ContractsAdapterFactory.this.createIHaveEnvironmentAdapter();
        }

        @Override
        public Adapter caseITypeOptionsHolder(final ITypeOptionsHolder object) {
            return ContractsAdapterFactory.this.createITypeOptionsHolderAdapter();
        }

        @Override
        public Adapter caseIAttributeDescriptor(final IAttributeDescriptor object) {
            return ContractsAdapterFactory.this.createIAttributeDescriptorAdapter();
        }

        @Override
        public Adapter caseISingleNamedElement(final ISingleNamedElement object) {
            return ContractsAdapterFactory.this.createISingleNamedElementAdapter();
        }

        @Override
        public Adapter caseIRegularAttributeDescriptor(final IRegularAttributeDescriptor object) {
            return ContractsAdapterFactory.this.createIRegularAttributeDescriptorAdapter();
        }

        @Override
        public Adapter caseIStorableAttributeDescriptor(final IStorableAttributeDescriptor object) {
            return ContractsAdapterFactory.this.createIStorableAttributeDescriptorAdapter();
        }

        @Override
        public Adapter caseITypeFacetsHolder(final ITypeFacetsHolder object) {
            return ContractsAdapterFactory.this.createITypeFacetsHolderAdapter();
        }

        @Override
        public Adapter caseIRegularStorableAttributeDescriptor(final IRegularStorableAttributeDescriptor object) {
            return ContractsAdapterFactory.this.createIRegularStorableAttributeDescriptorAdapter();
        }

        @Override
        public Adapter caseIReferenceIntegrityControl(final IReferenceIntegrityControl object) {
            return ContractsAdapterFactory.this.createIReferenceIntegrityControlAdapter();
        }

        @Override
        public Adapter caseITabularSectionDescriptor(final ITabularSectionDescriptor object) {
            return ContractsAdapterFactory.this.createITabularSectionDescriptorAdapter();
        }

        // This is reached when no case matches or when every matching case returned null. With the
        // methods below left as they are, that holds for every object, and the result is still
        // null.
        @Override
        public Adapter defaultCase(final EObject object) {
            // createEObjectAdapter is the hook for objects that no typed create method adapts.
            return ContractsAdapterFactory.this.createEObjectAdapter();
        }
    };

    /**
     * <!-- begin-user-doc -->
     * Creates an adapter for the <code>target</code>.
     * <!-- end-user-doc -->
     * @param target the object to adapt.
     * @return the adapter for the <code>target</code>.
     */
    @Override
    public Adapter createAdapter(final Notifier target) {
        // The cast requires an EObject target, and any other Notifier throws ClassCastException
        // here. Nothing in this method checks isFactoryForType first, so a caller outside the
        // usual adapt path must do that itself.
        return this.modelSwitch.doSwitch((EObject)target);
    }


    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link BaseContractDescriptor <em>Base Contract Descriptor</em>}'.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see BaseContractDescriptor
     */
    public Adapter createBaseContractDescriptorAdapter() {
        // A null result means no adapter is created for this type. A subclass overrides this
        // method to supply one. Every create method here returns null, so a factory that is not
        // extended adapts nothing.
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link EntityContractTypesOptionsDescriptor <em>Entity Contract Types Options Descriptor</em>}'.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see EntityContractTypesOptionsDescriptor
     */
    public Adapter createEntityContractTypesOptionsDescriptorAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.contracts.core.designtime.model.TypeContractDescriptor <em>Type Contract Descriptor</em>}'.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.contracts.core.designtime.model.TypeContractDescriptor
     */
    public Adapter createTypeContractDescriptorAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link TypeContractPropertyDescriptor <em>Type Contract Property Descriptor</em>}'.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see TypeContractPropertyDescriptor
     */
    public Adapter createTypeContractPropertyDescriptorAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link ServiceContractDescriptor <em>Service Contract Descriptor</em>}'.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see ServiceContractDescriptor
     */
    public Adapter createServiceContractDescriptorAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link EntityContractDescriptor <em>Entity Contract Descriptor</em>}'.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see EntityContractDescriptor
     */
    public Adapter createEntityContractDescriptorAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link EntityContractPropertyDescriptor <em>Entity Contract Property Descriptor</em>}'.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see EntityContractPropertyDescriptor
     */
    public Adapter createEntityContractPropertyDescriptorAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link EntityContractTabularSectionDescriptor <em>Entity Contract Tabular Section Descriptor</em>}'.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see EntityContractTabularSectionDescriptor
     */
    public Adapter createEntityContractTabularSectionDescriptorAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement <em>IIdentified Element</em>}'.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement
     */
    public Adapter createIIdentifiedElementAdapter() {
        // This is reached for classes of this package that implement IIdentifiedElement, when
        // every more specific case for the object returned null.
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.types.utils.IHaveVisibilityScope <em>EHave Visibility Scope</em>}'.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see com.e1c.g5rt.types.utils.IHaveVisibilityScope
     */
    public Adapter createEHaveVisibilityScopeAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link IHaveVisibilityProperty <em>Have Visibility Property</em>}'.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see IHaveVisibilityProperty
     */
    public Adapter createIHaveVisibilityPropertyAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ProjectItem <em>Project Item</em>}'.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.ProjectItem
     */
    public Adapter createProjectItemAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.utils.common.INamedElement <em>EName Element</em>}'.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see com.e1c.g5rt.utils.common.INamedElement
     */
    public Adapter createENamedElementAdapter() {
        // This belongs to the common utils INamedElement, not the design-time model one handled by
        // createINamedElementAdapter. Overriding one leaves the other returning null.
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.INamedElement <em>INamed Element</em>}'.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.INamedElement
     */
    public Adapter createINamedElementAdapter() {
        // This belongs to the design-time model INamedElement. An object implementing both
        // named-element types reaches whichever case the switch tries first among its supertypes.
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem <em>IHave Ide Project Item</em>}'.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem
     */
    public Adapter createIHaveIdeProjectItemAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor <em>Project Element Descriptor</em>}'.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor
     */
    public Adapter createProjectElementDescriptorAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor <em>Native Project Element Descriptor</em>}'.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor
     */
    public Adapter createNativeProjectElementDescriptorAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IHaveEnvironment <em>IHave Environment</em>}'.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.IHaveEnvironment
     */
    public Adapter createIHaveEnvironmentAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder <em>IType Options Holder</em>}'.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder
     */
    public Adapter createITypeOptionsHolderAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor <em>IAttribute Descriptor</em>}'.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor
     */
    public Adapter createIAttributeDescriptorAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement <em>ISingle Named Element</em>}'.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement
     */
    public Adapter createISingleNamedElementAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor <em>IRegular Attribute Descriptor</em>}'.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor
     */
    public Adapter createIRegularAttributeDescriptorAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor <em>IStorable Attribute Descriptor</em>}'.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor
     */
    public Adapter createIStorableAttributeDescriptorAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ITypeFacetsHolder <em>IType Facets Holder</em>}'.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.ITypeFacetsHolder
     */
    public Adapter createITypeFacetsHolderAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IRegularStorableAttributeDescriptor <em>IRegular Storable Attribute Descriptor</em>}'.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.IRegularStorableAttributeDescriptor
     */
    public Adapter createIRegularStorableAttributeDescriptorAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IReferenceIntegrityControl <em>IReference Integrity Control</em>}'.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.IReferenceIntegrityControl
     */
    public Adapter createIReferenceIntegrityControlAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ITabularSectionDescriptor <em>ITabular Section Descriptor</em>}'.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.ITabularSectionDescriptor
     */
    public Adapter createITabularSectionDescriptorAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for the default case.
     * <!-- end-user-doc -->
     * @return the new adapter.
     */
    public Adapter createEObjectAdapter() {
        // This is the last resort for every object the switch sees. Returning null here makes
        // createAdapter return null, so an adapt call on such an object yields no adapter.
        return null;
    }

}
