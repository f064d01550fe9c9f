package com.e1c.g5rt.appengine.document.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.model.AccessControlDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.AttributeAutoNumbering;
import com.e1c.g5rt.appengine.core.designtime.model.AutoNumbering;
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeUiInfoDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IClientEntity;
import com.e1c.g5rt.appengine.core.designtime.model.IClientObjectEntity;
import com.e1c.g5rt.appengine.core.designtime.model.ICreateOnBasisTarget;
import com.e1c.g5rt.appengine.core.designtime.model.IFillOnCopyItem;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty;
import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IReferenceIntegrityControl;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ISupportsDeletionMode;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeFacetsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.RegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.RegularStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.entitylocking.designtime.model.ILockSpaceContainer;
import com.e1c.g5rt.appengine.document.designtime.model.DateAttributeDescriptor;
import com.e1c.g5rt.appengine.document.designtime.model.DocumentAccessControl;
import com.e1c.g5rt.appengine.document.designtime.model.DocumentAccessControlDescriptor;
import com.e1c.g5rt.appengine.document.designtime.model.DocumentAttributes;
import com.e1c.g5rt.appengine.document.designtime.model.DocumentDescriptorBase;
import com.e1c.g5rt.appengine.document.designtime.model.DocumentNativeDescriptor;
import com.e1c.g5rt.appengine.document.designtime.model.DocumentNativeDescriptorBase;
import com.e1c.g5rt.appengine.document.designtime.model.DocumentPackage;
import com.e1c.g5rt.appengine.document.designtime.model.DocumentRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.document.designtime.model.DocumentTypesOptionsDescriptor;
import com.e1c.g5rt.appengine.document.designtime.model.IDocumentAttributeDescriptor;
import com.e1c.g5rt.appengine.document.designtime.model.NumberAttributeDescriptor;
import com.e1c.g5rt.appengine.document.designtime.model.NumberAutoNumbering;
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
 * @see com.e1c.g5rt.appengine.document.designtime.model.DocumentPackage
 * @generated
 */
public class DocumentAdapterFactory extends AdapterFactoryImpl
{
    /**
     * The cached model package.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected static DocumentPackage modelPackage;

    /**
     * Creates an instance of the adapter factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public DocumentAdapterFactory()
    {
        if (modelPackage == null)
        {
            modelPackage = DocumentPackage.eINSTANCE;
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
    protected DocumentSwitch<Adapter> modelSwitch = new DocumentSwitch<Adapter>()
    {
        @Override
        public Adapter caseDocumentDescriptorBase(DocumentDescriptorBase object)
        {
            return createDocumentDescriptorBaseAdapter();
        }
        @Override
        public Adapter caseDocumentTypesOptionsDescriptor(DocumentTypesOptionsDescriptor object)
        {
            return createDocumentTypesOptionsDescriptorAdapter();
        }
        @Override
        public Adapter caseDocumentAttributes(DocumentAttributes object)
        {
            return createDocumentAttributesAdapter();
        }
        @Override
        public Adapter caseDocumentNativeDescriptorBase(DocumentNativeDescriptorBase object)
        {
            return createDocumentNativeDescriptorBaseAdapter();
        }
        @Override
        public Adapter caseDocumentNativeDescriptor(DocumentNativeDescriptor object)
        {
            return createDocumentNativeDescriptorAdapter();
        }
        @Override
        public Adapter caseDocumentAccessControl(DocumentAccessControl object)
        {
            return createDocumentAccessControlAdapter();
        }
        @Override
        public Adapter caseDocumentAccessControlDescriptor(DocumentAccessControlDescriptor object)
        {
            return createDocumentAccessControlDescriptorAdapter();
        }
        @Override
        public Adapter caseNumberAutoNumbering(NumberAutoNumbering object)
        {
            return createNumberAutoNumberingAdapter();
        }
        @Override
        public Adapter caseDateAttributeDescriptor(DateAttributeDescriptor object)
        {
            return createDateAttributeDescriptorAdapter();
        }
        @Override
        public Adapter caseNumberAttributeDescriptor(NumberAttributeDescriptor object)
        {
            return createNumberAttributeDescriptorAdapter();
        }
        @Override
        public Adapter caseIDocumentAttributeDescriptor(IDocumentAttributeDescriptor object)
        {
            return createIDocumentAttributeDescriptorAdapter();
        }
        @Override
        public Adapter caseDocumentRegularAttributeDescriptor(DocumentRegularAttributeDescriptor object)
        {
            return createDocumentRegularAttributeDescriptorAdapter();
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
        public Adapter caseIFillOnCopyItem(IFillOnCopyItem object)
        {
            return createIFillOnCopyItemAdapter();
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
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.document.designtime.model.DocumentDescriptorBase <em>Descriptor Base</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.document.designtime.model.DocumentDescriptorBase
     * @generated
     */
    public Adapter createDocumentDescriptorBaseAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.document.designtime.model.DocumentTypesOptionsDescriptor <em>Types Options Descriptor</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.document.designtime.model.DocumentTypesOptionsDescriptor
     * @generated
     */
    public Adapter createDocumentTypesOptionsDescriptorAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.document.designtime.model.DocumentAttributes <em>Attributes</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.document.designtime.model.DocumentAttributes
     * @generated
     */
    public Adapter createDocumentAttributesAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.document.designtime.model.DocumentNativeDescriptorBase <em>Native Descriptor Base</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.document.designtime.model.DocumentNativeDescriptorBase
     * @generated
     */
    public Adapter createDocumentNativeDescriptorBaseAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.document.designtime.model.DocumentNativeDescriptor <em>Native Descriptor</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.document.designtime.model.DocumentNativeDescriptor
     * @generated
     */
    public Adapter createDocumentNativeDescriptorAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.document.designtime.model.DocumentAccessControl <em>Access Control</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.document.designtime.model.DocumentAccessControl
     * @generated
     */
    public Adapter createDocumentAccessControlAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.document.designtime.model.DocumentAccessControlDescriptor <em>Access Control Descriptor</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.document.designtime.model.DocumentAccessControlDescriptor
     * @generated
     */
    public Adapter createDocumentAccessControlDescriptorAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.document.designtime.model.NumberAutoNumbering <em>Number Auto Numbering</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.document.designtime.model.NumberAutoNumbering
     * @generated
     */
    public Adapter createNumberAutoNumberingAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.document.designtime.model.DateAttributeDescriptor <em>Date Attribute Descriptor</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.document.designtime.model.DateAttributeDescriptor
     * @generated
     */
    public Adapter createDateAttributeDescriptorAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.document.designtime.model.NumberAttributeDescriptor <em>Number Attribute Descriptor</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.document.designtime.model.NumberAttributeDescriptor
     * @generated
     */
    public Adapter createNumberAttributeDescriptorAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.document.designtime.model.IDocumentAttributeDescriptor <em>IDocument Attribute Descriptor</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.document.designtime.model.IDocumentAttributeDescriptor
     * @generated
     */
    public Adapter createIDocumentAttributeDescriptorAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.document.designtime.model.DocumentRegularAttributeDescriptor <em>Regular Attribute Descriptor</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.document.designtime.model.DocumentRegularAttributeDescriptor
     * @generated
     */
    public Adapter createDocumentRegularAttributeDescriptorAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ProjectItem <em>Project Item</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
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
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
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
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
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
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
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
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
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
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.entitylocking.designtime.model.ILockSpaceContainer <em>ILock Space Container</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.entitylocking.designtime.model.ILockSpaceContainer
     * @generated
     */
    public Adapter createILockSpaceContainerAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers <em>Project Element With Redefinable Handlers</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers
     * @generated
     */
    public Adapter createProjectElementWithRedefinableHandlersAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement <em>IIdentified Element</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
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
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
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
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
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
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor <em>Native Project Element Descriptor</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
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
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IClientEntity <em>IClient Entity</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.IClientEntity
     * @generated
     */
    public Adapter createIClientEntityAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IClientObjectEntity <em>IClient Object Entity</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.IClientObjectEntity
     * @generated
     */
    public Adapter createIClientObjectEntityAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder <em>IType Options Holder</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder
     * @generated
     */
    public Adapter createITypeOptionsHolderAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ICreateOnBasisTarget <em>ICreate On Basis Target</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.ICreateOnBasisTarget
     * @generated
     */
    public Adapter createICreateOnBasisTargetAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ISupportsDeletionMode <em>ISupports Deletion Mode</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.ISupportsDeletionMode
     * @generated
     */
    public Adapter createISupportsDeletionModeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.AccessControlDescriptor <em>Access Control Descriptor</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.AccessControlDescriptor
     * @generated
     */
    public Adapter createAccessControlDescriptorAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.AutoNumbering <em>Auto Numbering</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.AutoNumbering
     * @generated
     */
    public Adapter createAutoNumberingAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.AttributeAutoNumbering <em>Attribute Auto Numbering</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.AttributeAutoNumbering
     * @generated
     */
    public Adapter createAttributeAutoNumberingAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor <em>IAttribute Descriptor</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor
     * @generated
     */
    public Adapter createIAttributeDescriptorAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor <em>IStorable Attribute Descriptor</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor
     * @generated
     */
    public Adapter createIStorableAttributeDescriptorAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IAttributeUiInfoDescriptor <em>IAttribute Ui Info Descriptor</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.IAttributeUiInfoDescriptor
     * @generated
     */
    public Adapter createIAttributeUiInfoDescriptorAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor <em>IRegular Attribute Descriptor</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor
     * @generated
     */
    public Adapter createIRegularAttributeDescriptorAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.RegularAttributeDescriptor <em>Regular Attribute Descriptor</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.RegularAttributeDescriptor
     * @generated
     */
    public Adapter createRegularAttributeDescriptorAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IReferenceIntegrityControl <em>IReference Integrity Control</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.IReferenceIntegrityControl
     * @generated
     */
    public Adapter createIReferenceIntegrityControlAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ITypeFacetsHolder <em>IType Facets Holder</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.ITypeFacetsHolder
     * @generated
     */
    public Adapter createITypeFacetsHolderAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IRegularStorableAttributeDescriptor <em>IRegular Storable Attribute Descriptor</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.IRegularStorableAttributeDescriptor
     * @generated
     */
    public Adapter createIRegularStorableAttributeDescriptorAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.RegularStorableAttributeDescriptor <em>Regular Storable Attribute Descriptor</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.RegularStorableAttributeDescriptor
     * @generated
     */
    public Adapter createRegularStorableAttributeDescriptorAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IFillOnCopyItem <em>IFill On Copy Item</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.IFillOnCopyItem
     * @generated
     */
    public Adapter createIFillOnCopyItemAdapter()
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
