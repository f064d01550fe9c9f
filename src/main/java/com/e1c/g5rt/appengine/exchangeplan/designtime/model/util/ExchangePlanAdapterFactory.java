package com.e1c.g5rt.appengine.exchangeplan.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.model.AccessControlDescriptor;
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
import com.e1c.g5rt.appengine.core.designtime.model.NameAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithAppointedHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.RegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.RegularStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.entitylocking.designtime.model.ILockSpaceContainer;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.CodeAttributeDescriptor;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanAccessControl;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanAccessControlDescriptor;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanAttributes;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanContentElementDescriptor;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanDescriptorBase;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanNameAttribute;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanNativeDescriptor;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanNativeDescriptorBase;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanPackage;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanTypesOptionsDescriptor;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.IExchangePlanAttributeDescriptor;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ReceivedNumberAttributeDescriptor;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.SentNumberAttributeDescriptor;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ThisNodeAttributeDescriptor;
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
 * @see com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanPackage
 * @generated
 */
public class ExchangePlanAdapterFactory extends AdapterFactoryImpl {
  /**
   * The cached model package.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected static ExchangePlanPackage modelPackage;

  /**
   * Creates an instance of the adapter factory.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public ExchangePlanAdapterFactory() {
    if (modelPackage == null) {
      modelPackage = ExchangePlanPackage.eINSTANCE;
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
  protected ExchangePlanSwitch<Adapter> modelSwitch =
    new ExchangePlanSwitch<Adapter>() {
      @Override
      public Adapter caseExchangePlanTypesOptionsDescriptor(ExchangePlanTypesOptionsDescriptor object) {
        return createExchangePlanTypesOptionsDescriptorAdapter();
      }
      @Override
      public Adapter caseExchangePlanContentElementDescriptor(ExchangePlanContentElementDescriptor object) {
        return createExchangePlanContentElementDescriptorAdapter();
      }
      @Override
      public Adapter caseExchangePlanDescriptorBase(ExchangePlanDescriptorBase object) {
        return createExchangePlanDescriptorBaseAdapter();
      }
      @Override
      public Adapter caseExchangePlanAttributes(ExchangePlanAttributes object) {
        return createExchangePlanAttributesAdapter();
      }
      @Override
      public Adapter caseExchangePlanNativeDescriptorBase(ExchangePlanNativeDescriptorBase object) {
        return createExchangePlanNativeDescriptorBaseAdapter();
      }
      @Override
      public Adapter caseExchangePlanNativeDescriptor(ExchangePlanNativeDescriptor object) {
        return createExchangePlanNativeDescriptorAdapter();
      }
      @Override
      public Adapter caseExchangePlanAccessControl(ExchangePlanAccessControl object) {
        return createExchangePlanAccessControlAdapter();
      }
      @Override
      public Adapter caseExchangePlanAccessControlDescriptor(ExchangePlanAccessControlDescriptor object) {
        return createExchangePlanAccessControlDescriptorAdapter();
      }
      @Override
      public Adapter caseCodeAttributeDescriptor(CodeAttributeDescriptor object) {
        return createCodeAttributeDescriptorAdapter();
      }
      @Override
      public Adapter caseSentNumberAttributeDescriptor(SentNumberAttributeDescriptor object) {
        return createSentNumberAttributeDescriptorAdapter();
      }
      @Override
      public Adapter caseReceivedNumberAttributeDescriptor(ReceivedNumberAttributeDescriptor object) {
        return createReceivedNumberAttributeDescriptorAdapter();
      }
      @Override
      public Adapter caseThisNodeAttributeDescriptor(ThisNodeAttributeDescriptor object) {
        return createThisNodeAttributeDescriptorAdapter();
      }
      @Override
      public Adapter caseIExchangePlanAttributeDescriptor(IExchangePlanAttributeDescriptor object) {
        return createIExchangePlanAttributeDescriptorAdapter();
      }
      @Override
      public Adapter caseExchangePlanRegularAttributeDescriptor(ExchangePlanRegularAttributeDescriptor object) {
        return createExchangePlanRegularAttributeDescriptorAdapter();
      }
      @Override
      public Adapter caseExchangePlanNameAttribute(ExchangePlanNameAttribute object) {
        return createExchangePlanNameAttributeAdapter();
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
      public Adapter caseProjectElementWithAppointedHandlers(ProjectElementWithAppointedHandlers object) {
        return createProjectElementWithAppointedHandlersAdapter();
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
      public Adapter caseICreateOnBasisTarget(ICreateOnBasisTarget object) {
        return createICreateOnBasisTargetAdapter();
      }
      @Override
      public Adapter caseISupportsDeletionMode(ISupportsDeletionMode object) {
        return createISupportsDeletionModeAdapter();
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
      public Adapter caseNameAttributeDescriptor(NameAttributeDescriptor object) {
        return createNameAttributeDescriptorAdapter();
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
   * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanTypesOptionsDescriptor <em>Exchange Plan Types Options Descriptor</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanTypesOptionsDescriptor
   * @generated
   */
  public Adapter createExchangePlanTypesOptionsDescriptorAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanContentElementDescriptor <em>Exchange Plan Content Element Descriptor</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanContentElementDescriptor
   * @generated
   */
  public Adapter createExchangePlanContentElementDescriptorAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanDescriptorBase <em>Exchange Plan Descriptor Base</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanDescriptorBase
   * @generated
   */
  public Adapter createExchangePlanDescriptorBaseAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanAttributes <em>Exchange Plan Attributes</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanAttributes
   * @generated
   */
  public Adapter createExchangePlanAttributesAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanNativeDescriptorBase <em>Exchange Plan Native Descriptor Base</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanNativeDescriptorBase
   * @generated
   */
  public Adapter createExchangePlanNativeDescriptorBaseAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanNativeDescriptor <em>Exchange Plan Native Descriptor</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanNativeDescriptor
   * @generated
   */
  public Adapter createExchangePlanNativeDescriptorAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanAccessControl <em>Exchange Plan Access Control</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanAccessControl
   * @generated
   */
  public Adapter createExchangePlanAccessControlAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanAccessControlDescriptor <em>Exchange Plan Access Control Descriptor</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanAccessControlDescriptor
   * @generated
   */
  public Adapter createExchangePlanAccessControlDescriptorAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.exchangeplan.designtime.model.CodeAttributeDescriptor <em>Code Attribute Descriptor</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.e1c.g5rt.appengine.exchangeplan.designtime.model.CodeAttributeDescriptor
   * @generated
   */
  public Adapter createCodeAttributeDescriptorAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.exchangeplan.designtime.model.SentNumberAttributeDescriptor <em>Sent Number Attribute Descriptor</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.e1c.g5rt.appengine.exchangeplan.designtime.model.SentNumberAttributeDescriptor
   * @generated
   */
  public Adapter createSentNumberAttributeDescriptorAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.exchangeplan.designtime.model.ReceivedNumberAttributeDescriptor <em>Received Number Attribute Descriptor</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.e1c.g5rt.appengine.exchangeplan.designtime.model.ReceivedNumberAttributeDescriptor
   * @generated
   */
  public Adapter createReceivedNumberAttributeDescriptorAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.exchangeplan.designtime.model.ThisNodeAttributeDescriptor <em>This Node Attribute Descriptor</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.e1c.g5rt.appengine.exchangeplan.designtime.model.ThisNodeAttributeDescriptor
   * @generated
   */
  public Adapter createThisNodeAttributeDescriptorAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.exchangeplan.designtime.model.IExchangePlanAttributeDescriptor <em>IExchange Plan Attribute Descriptor</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.e1c.g5rt.appengine.exchangeplan.designtime.model.IExchangePlanAttributeDescriptor
   * @generated
   */
  public Adapter createIExchangePlanAttributeDescriptorAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanRegularAttributeDescriptor <em>Exchange Plan Regular Attribute Descriptor</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanRegularAttributeDescriptor
   * @generated
   */
  public Adapter createExchangePlanRegularAttributeDescriptorAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanNameAttribute <em>Exchange Plan Name Attribute</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanNameAttribute
   * @generated
   */
  public Adapter createExchangePlanNameAttributeAdapter() {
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
  public Adapter createProjectItemAdapter() {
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
  public Adapter createENamedElementAdapter() {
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
  public Adapter createINamedElementAdapter() {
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
  public Adapter createIHaveIdeProjectItemAdapter() {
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
  public Adapter createProjectElementDescriptorAdapter() {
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
  public Adapter createILockSpaceContainerAdapter() {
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
  public Adapter createProjectElementWithRedefinableHandlersAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithAppointedHandlers <em>Project Element With Appointed Handlers</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithAppointedHandlers
   * @generated
   */
  public Adapter createProjectElementWithAppointedHandlersAdapter() {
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
  public Adapter createIIdentifiedElementAdapter() {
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
  public Adapter createEHaveVisibilityScopeAdapter() {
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
  public Adapter createIHaveVisibilityPropertyAdapter() {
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
  public Adapter createNativeProjectElementDescriptorAdapter() {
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
  public Adapter createIClientEntityAdapter() {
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
  public Adapter createIClientObjectEntityAdapter() {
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
  public Adapter createITypeOptionsHolderAdapter() {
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
  public Adapter createICreateOnBasisTargetAdapter() {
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
  public Adapter createISupportsDeletionModeAdapter() {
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
  public Adapter createAccessControlDescriptorAdapter() {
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
  public Adapter createIAttributeDescriptorAdapter() {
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
  public Adapter createIStorableAttributeDescriptorAdapter() {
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
  public Adapter createIAttributeUiInfoDescriptorAdapter() {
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
  public Adapter createIRegularAttributeDescriptorAdapter() {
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
  public Adapter createRegularAttributeDescriptorAdapter() {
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
  public Adapter createIReferenceIntegrityControlAdapter() {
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
  public Adapter createITypeFacetsHolderAdapter() {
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
  public Adapter createIRegularStorableAttributeDescriptorAdapter() {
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
  public Adapter createRegularStorableAttributeDescriptorAdapter() {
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
  public Adapter createIFillOnCopyItemAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.NameAttributeDescriptor <em>Name Attribute Descriptor</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.e1c.g5rt.appengine.core.designtime.model.NameAttributeDescriptor
   * @generated
   */
  public Adapter createNameAttributeDescriptorAdapter() {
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

} //ExchangePlanAdapterFactory
