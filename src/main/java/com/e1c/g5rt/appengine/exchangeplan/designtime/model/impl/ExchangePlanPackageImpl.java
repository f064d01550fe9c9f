package com.e1c.g5rt.appengine.exchangeplan.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.entity.common.ProjectItemTabularSectionRowG5ProjectType;
import com.e1c.g5rt.appengine.core.entitylocking.designtime.model.EntityLockingPackage;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.DataConversionPackage;
import com.e1c.g5rt.appengine.dataschema.designtime.model.DataSchemaPackage;
import com.e1c.g5rt.appengine.exchangeplan.common.types.ExchangePlanNodeG5ProjectType;
import com.e1c.g5rt.appengine.exchangeplan.common.types.ExchangePlanReferenceG5ProjectType;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ChangesAutoRegistration;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.CodeAttributeDescriptor;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanAccessControl;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanAccessControlDescriptor;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanAttributes;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanContentElementDescriptor;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanDescriptorBase;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanFactory;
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

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class ExchangePlanPackageImpl extends EPackageImpl implements ExchangePlanPackage
{
	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanPackage#eNS_URI
	 * @see #init()
	 * @generated
	 */
	private ExchangePlanPackageImpl()
	{
		super("http://g5.1c.ru/g5rt/appengine/exchangeplan", ExchangePlanFactory.eINSTANCE);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 * 
	 * <p>This method is used to initialize {@link ExchangePlanPackage#eINSTANCE} when that field is accessed.
	 * Clients should not invoke it directly. Instead, they should simply access that field to obtain the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static ExchangePlanPackage init()
	{
		if (isInited) return (ExchangePlanPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5rt/appengine/exchangeplan");

		// Obtain or create and register package
		Object registeredExchangePlanPackage = EPackage.Registry.INSTANCE.get("http://g5.1c.ru/g5rt/appengine/exchangeplan");
		ExchangePlanPackageImpl theExchangePlanPackage = registeredExchangePlanPackage instanceof ExchangePlanPackageImpl ? (ExchangePlanPackageImpl)registeredExchangePlanPackage : new ExchangePlanPackageImpl();

		isInited = true;

		// Initialize simple dependencies
		ProjectPackage.eINSTANCE.eClass();
		EntityLockingPackage.eINSTANCE.eClass();
		DataConversionPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		IdeModelPackage.eINSTANCE.eClass();
		DataSchemaPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theExchangePlanPackage.createPackageContents();

		// Initialize created meta-data
		theExchangePlanPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theExchangePlanPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://g5.1c.ru/g5rt/appengine/exchangeplan", theExchangePlanPackage);
		return theExchangePlanPackage;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass exchangePlanTypesOptionsDescriptorEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass exchangePlanContentElementDescriptorEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass exchangePlanDescriptorBaseEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass exchangePlanAttributesEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass exchangePlanNativeDescriptorBaseEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass exchangePlanNativeDescriptorEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass exchangePlanAccessControlEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass exchangePlanAccessControlDescriptorEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass codeAttributeDescriptorEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass sentNumberAttributeDescriptorEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass receivedNumberAttributeDescriptorEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass thisNodeAttributeDescriptorEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass iExchangePlanAttributeDescriptorEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass exchangePlanRegularAttributeDescriptorEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass exchangePlanNameAttributeEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EEnum changesAutoRegistrationEEnum = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType exchangePlanReferenceG5ProjectTypeEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType exchangePlanNodeG5ProjectTypeEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType projectItemTabularSectionRowG5ProjectTypeEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getExchangePlanTypesOptionsDescriptor()
	{
		return exchangePlanTypesOptionsDescriptorEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getExchangePlanTypesOptionsDescriptor_ManagerOptions()
	{
		return (EReference)exchangePlanTypesOptionsDescriptorEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getExchangePlanTypesOptionsDescriptor_ObjectOptions()
	{
		return (EReference)exchangePlanTypesOptionsDescriptorEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getExchangePlanContentElementDescriptor()
	{
		return exchangePlanContentElementDescriptorEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getExchangePlanContentElementDescriptor_Element()
	{
		return (EReference)exchangePlanContentElementDescriptorEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getExchangePlanContentElementDescriptor_AutoRegistration()
	{
		return (EAttribute)exchangePlanContentElementDescriptorEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getExchangePlanDescriptorBase()
	{
		return exchangePlanDescriptorBaseEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getExchangePlanDescriptorBase_Content()
	{
		return (EReference)exchangePlanDescriptorBaseEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getExchangePlanDescriptorBase_Indexes()
	{
		return (EReference)exchangePlanDescriptorBaseEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getExchangePlanDescriptorBase_DataConversion()
	{
		return (EReference)exchangePlanDescriptorBaseEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EOperation getExchangePlanDescriptorBase__GetProjectElementKind()
	{
		return (EOperation)exchangePlanDescriptorBaseEClass.getEOperations().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EOperation getExchangePlanDescriptorBase__GetAttributes()
	{
		return (EOperation)exchangePlanDescriptorBaseEClass.getEOperations().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EOperation getExchangePlanDescriptorBase__GetHandlersOwner()
	{
		return (EOperation)exchangePlanDescriptorBaseEClass.getEOperations().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getExchangePlanAttributes()
	{
		return exchangePlanAttributesEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getExchangePlanAttributes_Attributes()
	{
		return (EReference)exchangePlanAttributesEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getExchangePlanAttributes_TabularParts()
	{
		return (EReference)exchangePlanAttributesEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getExchangePlanNativeDescriptorBase()
	{
		return exchangePlanNativeDescriptorBaseEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getExchangePlanNativeDescriptorBase_TypeOptions()
	{
		return (EReference)exchangePlanNativeDescriptorBaseEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getExchangePlanNativeDescriptorBase_AccessControl()
	{
		return (EReference)exchangePlanNativeDescriptorBaseEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getExchangePlanNativeDescriptorBase_UseInFullTextSearch()
	{
		return (EAttribute)exchangePlanNativeDescriptorBaseEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getExchangePlanNativeDescriptorBase_InputByString()
	{
		return (EReference)exchangePlanNativeDescriptorBaseEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getExchangePlanNativeDescriptorBase_Presentation()
	{
		return (EReference)exchangePlanNativeDescriptorBaseEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EOperation getExchangePlanNativeDescriptorBase__GetTypesSupportedOptions()
	{
		return (EOperation)exchangePlanNativeDescriptorBaseEClass.getEOperations().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getExchangePlanNativeDescriptor()
	{
		return exchangePlanNativeDescriptorEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getExchangePlanNativeDescriptor_WriteParameters()
	{
		return (EReference)exchangePlanNativeDescriptorEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getExchangePlanNativeDescriptor_DeleteParameters()
	{
		return (EReference)exchangePlanNativeDescriptorEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getExchangePlanAccessControl()
	{
		return exchangePlanAccessControlEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getExchangePlanAccessControl_Permissions()
	{
		return (EReference)exchangePlanAccessControlEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getExchangePlanAccessControl_ComputePermissionsBy()
	{
		return (EReference)exchangePlanAccessControlEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getExchangePlanAccessControlDescriptor()
	{
		return exchangePlanAccessControlDescriptorEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getExchangePlanAccessControlDescriptor_Create()
	{
		return (EAttribute)exchangePlanAccessControlDescriptorEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getExchangePlanAccessControlDescriptor_Read()
	{
		return (EAttribute)exchangePlanAccessControlDescriptorEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getExchangePlanAccessControlDescriptor_Update()
	{
		return (EAttribute)exchangePlanAccessControlDescriptorEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getExchangePlanAccessControlDescriptor_Delete()
	{
		return (EAttribute)exchangePlanAccessControlDescriptorEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getCodeAttributeDescriptor()
	{
		return codeAttributeDescriptorEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getCodeAttributeDescriptor_Length()
	{
		return (EAttribute)codeAttributeDescriptorEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getCodeAttributeDescriptor_UseInFullTextSearch()
	{
		return (EAttribute)codeAttributeDescriptorEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EOperation getCodeAttributeDescriptor__GetTypeNames()
	{
		return (EOperation)codeAttributeDescriptorEClass.getEOperations().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EOperation getCodeAttributeDescriptor__GetId()
	{
		return (EOperation)codeAttributeDescriptorEClass.getEOperations().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EOperation getCodeAttributeDescriptor__GetNameTerm()
	{
		return (EOperation)codeAttributeDescriptorEClass.getEOperations().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getSentNumberAttributeDescriptor()
	{
		return sentNumberAttributeDescriptorEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getSentNumberAttributeDescriptor_UseInFullTextSearch()
	{
		return (EAttribute)sentNumberAttributeDescriptorEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EOperation getSentNumberAttributeDescriptor__GetTypeNames()
	{
		return (EOperation)sentNumberAttributeDescriptorEClass.getEOperations().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EOperation getSentNumberAttributeDescriptor__GetId()
	{
		return (EOperation)sentNumberAttributeDescriptorEClass.getEOperations().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EOperation getSentNumberAttributeDescriptor__GetNameTerm()
	{
		return (EOperation)sentNumberAttributeDescriptorEClass.getEOperations().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getReceivedNumberAttributeDescriptor()
	{
		return receivedNumberAttributeDescriptorEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getReceivedNumberAttributeDescriptor_UseInFullTextSearch()
	{
		return (EAttribute)receivedNumberAttributeDescriptorEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EOperation getReceivedNumberAttributeDescriptor__GetTypeNames()
	{
		return (EOperation)receivedNumberAttributeDescriptorEClass.getEOperations().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EOperation getReceivedNumberAttributeDescriptor__GetId()
	{
		return (EOperation)receivedNumberAttributeDescriptorEClass.getEOperations().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EOperation getReceivedNumberAttributeDescriptor__GetNameTerm()
	{
		return (EOperation)receivedNumberAttributeDescriptorEClass.getEOperations().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getThisNodeAttributeDescriptor()
	{
		return thisNodeAttributeDescriptorEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getThisNodeAttributeDescriptor_UseInFullTextSearch()
	{
		return (EAttribute)thisNodeAttributeDescriptorEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EOperation getThisNodeAttributeDescriptor__GetTypeNames()
	{
		return (EOperation)thisNodeAttributeDescriptorEClass.getEOperations().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EOperation getThisNodeAttributeDescriptor__GetId()
	{
		return (EOperation)thisNodeAttributeDescriptorEClass.getEOperations().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EOperation getThisNodeAttributeDescriptor__GetNameTerm()
	{
		return (EOperation)thisNodeAttributeDescriptorEClass.getEOperations().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getIExchangePlanAttributeDescriptor()
	{
		return iExchangePlanAttributeDescriptorEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EOperation getIExchangePlanAttributeDescriptor__IsReadOnly()
	{
		return (EOperation)iExchangePlanAttributeDescriptorEClass.getEOperations().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getExchangePlanRegularAttributeDescriptor()
	{
		return exchangePlanRegularAttributeDescriptorEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getExchangePlanNameAttribute()
	{
		return exchangePlanNameAttributeEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EEnum getChangesAutoRegistration()
	{
		return changesAutoRegistrationEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getExchangePlanReferenceG5ProjectType()
	{
		return exchangePlanReferenceG5ProjectTypeEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getExchangePlanNodeG5ProjectType()
	{
		return exchangePlanNodeG5ProjectTypeEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getProjectItemTabularSectionRowG5ProjectType()
	{
		return projectItemTabularSectionRowG5ProjectTypeEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ExchangePlanFactory getExchangePlanFactory()
	{
		return (ExchangePlanFactory)getEFactoryInstance();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents()
	{
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		exchangePlanTypesOptionsDescriptorEClass = createEClass(0);
		createEReference(exchangePlanTypesOptionsDescriptorEClass, 0);
		createEReference(exchangePlanTypesOptionsDescriptorEClass, 1);

		exchangePlanContentElementDescriptorEClass = createEClass(1);
		createEReference(exchangePlanContentElementDescriptorEClass, 0);
		createEAttribute(exchangePlanContentElementDescriptorEClass, 1);

		exchangePlanDescriptorBaseEClass = createEClass(2);
		createEReference(exchangePlanDescriptorBaseEClass, 6);
		createEReference(exchangePlanDescriptorBaseEClass, 7);
		createEReference(exchangePlanDescriptorBaseEClass, 8);
		createEOperation(exchangePlanDescriptorBaseEClass, 5);
		createEOperation(exchangePlanDescriptorBaseEClass, 6);
		createEOperation(exchangePlanDescriptorBaseEClass, 7);

		exchangePlanAttributesEClass = createEClass(3);
		createEReference(exchangePlanAttributesEClass, 0);
		createEReference(exchangePlanAttributesEClass, 1);

		exchangePlanNativeDescriptorBaseEClass = createEClass(4);
		createEReference(exchangePlanNativeDescriptorBaseEClass, 14);
		createEReference(exchangePlanNativeDescriptorBaseEClass, 15);
		createEAttribute(exchangePlanNativeDescriptorBaseEClass, 16);
		createEReference(exchangePlanNativeDescriptorBaseEClass, 17);
		createEReference(exchangePlanNativeDescriptorBaseEClass, 18);
		createEOperation(exchangePlanNativeDescriptorBaseEClass, 12);

		exchangePlanNativeDescriptorEClass = createEClass(5);
		createEReference(exchangePlanNativeDescriptorEClass, 21);
		createEReference(exchangePlanNativeDescriptorEClass, 22);

		exchangePlanAccessControlEClass = createEClass(6);
		createEReference(exchangePlanAccessControlEClass, 0);
		createEReference(exchangePlanAccessControlEClass, 1);

		exchangePlanAccessControlDescriptorEClass = createEClass(7);
		createEAttribute(exchangePlanAccessControlDescriptorEClass, 2);
		createEAttribute(exchangePlanAccessControlDescriptorEClass, 3);
		createEAttribute(exchangePlanAccessControlDescriptorEClass, 4);
		createEAttribute(exchangePlanAccessControlDescriptorEClass, 5);

		codeAttributeDescriptorEClass = createEClass(8);
		createEAttribute(codeAttributeDescriptorEClass, 1);
		createEAttribute(codeAttributeDescriptorEClass, 2);
		createEOperation(codeAttributeDescriptorEClass, 8);
		createEOperation(codeAttributeDescriptorEClass, 9);
		createEOperation(codeAttributeDescriptorEClass, 10);

		sentNumberAttributeDescriptorEClass = createEClass(9);
		createEAttribute(sentNumberAttributeDescriptorEClass, 1);
		createEOperation(sentNumberAttributeDescriptorEClass, 8);
		createEOperation(sentNumberAttributeDescriptorEClass, 9);
		createEOperation(sentNumberAttributeDescriptorEClass, 10);

		receivedNumberAttributeDescriptorEClass = createEClass(10);
		createEAttribute(receivedNumberAttributeDescriptorEClass, 1);
		createEOperation(receivedNumberAttributeDescriptorEClass, 8);
		createEOperation(receivedNumberAttributeDescriptorEClass, 9);
		createEOperation(receivedNumberAttributeDescriptorEClass, 10);

		thisNodeAttributeDescriptorEClass = createEClass(11);
		createEAttribute(thisNodeAttributeDescriptorEClass, 1);
		createEOperation(thisNodeAttributeDescriptorEClass, 8);
		createEOperation(thisNodeAttributeDescriptorEClass, 9);
		createEOperation(thisNodeAttributeDescriptorEClass, 10);

		iExchangePlanAttributeDescriptorEClass = createEClass(12);
		createEOperation(iExchangePlanAttributeDescriptorEClass, 7);

		exchangePlanRegularAttributeDescriptorEClass = createEClass(13);

		exchangePlanNameAttributeEClass = createEClass(14);

		// Create enums
		changesAutoRegistrationEEnum = createEEnum(15);

		// Create data types
		exchangePlanReferenceG5ProjectTypeEDataType = createEDataType(16);
		exchangePlanNodeG5ProjectTypeEDataType = createEDataType(17);
		projectItemTabularSectionRowG5ProjectTypeEDataType = createEDataType(18);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents()
	{
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("model");
		setNsPrefix("exchangeplan");
		setNsURI("http://g5.1c.ru/g5rt/appengine/exchangeplan");

		// Obtain other dependent packages
		ProjectPackage theProjectPackage = (ProjectPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/project");
		EntityLockingPackage theEntityLockingPackage = (EntityLockingPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/core/entitylocking/designtime/model/entitylocking");
		DataConversionPackage theDataConversionPackage = (DataConversionPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5rt/appengine/dataconversion");
		EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/xcoreyaml");

		// Add supertypes to classes
		exchangePlanDescriptorBaseEClass.getESuperTypes().add(theProjectPackage.getProjectElementDescriptor());
		exchangePlanDescriptorBaseEClass.getESuperTypes().add(theEntityLockingPackage.getILockSpaceContainer());
		exchangePlanDescriptorBaseEClass.getESuperTypes().add(theProjectPackage.getProjectElementWithRedefinableHandlers());
		exchangePlanDescriptorBaseEClass.getESuperTypes().add(theProjectPackage.getProjectElementWithAppointedHandlers());
		exchangePlanNativeDescriptorBaseEClass.getESuperTypes().add(this.getExchangePlanDescriptorBase());
		exchangePlanNativeDescriptorBaseEClass.getESuperTypes().add(theProjectPackage.getNativeProjectElementDescriptor());
		exchangePlanNativeDescriptorBaseEClass.getESuperTypes().add(theProjectPackage.getIClientObjectEntity());
		exchangePlanNativeDescriptorBaseEClass.getESuperTypes().add(theProjectPackage.getITypeOptionsHolder());
		exchangePlanNativeDescriptorBaseEClass.getESuperTypes().add(theProjectPackage.getICreateOnBasisTarget());
		exchangePlanNativeDescriptorBaseEClass.getESuperTypes().add(theProjectPackage.getISupportsDeletionMode());
		exchangePlanNativeDescriptorEClass.getESuperTypes().add(this.getExchangePlanNativeDescriptorBase());
		exchangePlanNativeDescriptorEClass.getESuperTypes().add(this.getExchangePlanAttributes());
		exchangePlanNativeDescriptorEClass.getESuperTypes().add(theProjectPackage.getNativeProjectElementDescriptor());
		exchangePlanAccessControlDescriptorEClass.getESuperTypes().add(theProjectPackage.getAccessControlDescriptor());
		codeAttributeDescriptorEClass.getESuperTypes().add(this.getIExchangePlanAttributeDescriptor());
		sentNumberAttributeDescriptorEClass.getESuperTypes().add(this.getIExchangePlanAttributeDescriptor());
		receivedNumberAttributeDescriptorEClass.getESuperTypes().add(this.getIExchangePlanAttributeDescriptor());
		thisNodeAttributeDescriptorEClass.getESuperTypes().add(this.getIExchangePlanAttributeDescriptor());
		iExchangePlanAttributeDescriptorEClass.getESuperTypes().add(theProjectPackage.getIStorableAttributeDescriptor());
		iExchangePlanAttributeDescriptorEClass.getESuperTypes().add(theProjectPackage.getIAttributeUiInfoDescriptor());
		exchangePlanRegularAttributeDescriptorEClass.getESuperTypes().add(theProjectPackage.getRegularStorableAttributeDescriptor());
		exchangePlanRegularAttributeDescriptorEClass.getESuperTypes().add(this.getIExchangePlanAttributeDescriptor());
		exchangePlanRegularAttributeDescriptorEClass.getESuperTypes().add(theProjectPackage.getIFillOnCopyItem());
		exchangePlanNameAttributeEClass.getESuperTypes().add(theProjectPackage.getNameAttributeDescriptor());
		exchangePlanNameAttributeEClass.getESuperTypes().add(this.getIExchangePlanAttributeDescriptor());

		// Initialize classes and features; add operations and parameters
		initEClass(exchangePlanTypesOptionsDescriptorEClass, ExchangePlanTypesOptionsDescriptor.class, "ExchangePlanTypesOptionsDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getExchangePlanTypesOptionsDescriptor_ManagerOptions(), theProjectPackage.getTypeOptionsDescriptor(), null, "managerOptions", null, 0, 1, ExchangePlanTypesOptionsDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getExchangePlanTypesOptionsDescriptor_ObjectOptions(), theProjectPackage.getTypeOptionsDescriptor(), null, "objectOptions", null, 0, 1, ExchangePlanTypesOptionsDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(exchangePlanContentElementDescriptorEClass, ExchangePlanContentElementDescriptor.class, "ExchangePlanContentElementDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getExchangePlanContentElementDescriptor_Element(), theProjectPackage.getElementNameHolder(), null, "element", null, 0, 1, ExchangePlanContentElementDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getExchangePlanContentElementDescriptor_AutoRegistration(), this.getChangesAutoRegistration(), "autoRegistration", "Включено", 0, 1, ExchangePlanContentElementDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(exchangePlanDescriptorBaseEClass, ExchangePlanDescriptorBase.class, "ExchangePlanDescriptorBase", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getExchangePlanDescriptorBase_Content(), this.getExchangePlanContentElementDescriptor(), null, "content", null, 0, -1, ExchangePlanDescriptorBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getExchangePlanDescriptorBase_Indexes(), theProjectPackage.getIndexDescriptor(), null, "indexes", null, 0, -1, ExchangePlanDescriptorBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getExchangePlanDescriptorBase_DataConversion(), theDataConversionPackage.getDataConversionDescriptor(), null, "dataConversion", null, 0, 1, ExchangePlanDescriptorBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEOperation(getExchangePlanDescriptorBase__GetProjectElementKind(), theProjectPackage.getTerm(), "getProjectElementKind", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEOperation(getExchangePlanDescriptorBase__GetAttributes(), this.getIExchangePlanAttributeDescriptor(), "getAttributes", 0, -1, !IS_UNIQUE, IS_ORDERED);

		initEOperation(getExchangePlanDescriptorBase__GetHandlersOwner(), theProjectPackage.getProjectTypeClass(), "getHandlersOwner", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEClass(exchangePlanAttributesEClass, ExchangePlanAttributes.class, "ExchangePlanAttributes", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getExchangePlanAttributes_Attributes(), this.getIExchangePlanAttributeDescriptor(), null, "attributes", null, 0, -1, ExchangePlanAttributes.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getExchangePlanAttributes_TabularParts(), theProjectPackage.getTabularSectionDescriptor(), null, "tabularParts", null, 0, -1, ExchangePlanAttributes.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(exchangePlanNativeDescriptorBaseEClass, ExchangePlanNativeDescriptorBase.class, "ExchangePlanNativeDescriptorBase", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getExchangePlanNativeDescriptorBase_TypeOptions(), this.getExchangePlanTypesOptionsDescriptor(), null, "typeOptions", null, 0, 1, ExchangePlanNativeDescriptorBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getExchangePlanNativeDescriptorBase_AccessControl(), this.getExchangePlanAccessControl(), null, "accessControl", null, 0, 1, ExchangePlanNativeDescriptorBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getExchangePlanNativeDescriptorBase_UseInFullTextSearch(), theEcorePackage.getEBooleanObject(), "useInFullTextSearch", null, 0, 1, ExchangePlanNativeDescriptorBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getExchangePlanNativeDescriptorBase_InputByString(), theProjectPackage.getAttributeName(), null, "inputByString", null, 0, -1, ExchangePlanNativeDescriptorBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getExchangePlanNativeDescriptorBase_Presentation(), theProjectPackage.getAttributeName(), null, "presentation", null, 0, 1, ExchangePlanNativeDescriptorBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEOperation(getExchangePlanNativeDescriptorBase__GetTypesSupportedOptions(), theProjectPackage.getProjectTypeClassList(), "getTypesSupportedOptions", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEClass(exchangePlanNativeDescriptorEClass, ExchangePlanNativeDescriptor.class, "ExchangePlanNativeDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getExchangePlanNativeDescriptor_WriteParameters(), theProjectPackage.getEntityOperationParameter(), null, "writeParameters", null, 0, -1, ExchangePlanNativeDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getExchangePlanNativeDescriptor_DeleteParameters(), theProjectPackage.getEntityOperationParameter(), null, "deleteParameters", null, 0, -1, ExchangePlanNativeDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(exchangePlanAccessControlEClass, ExchangePlanAccessControl.class, "ExchangePlanAccessControl", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getExchangePlanAccessControl_Permissions(), this.getExchangePlanAccessControlDescriptor(), null, "permissions", null, 0, 1, ExchangePlanAccessControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getExchangePlanAccessControl_ComputePermissionsBy(), theProjectPackage.getAttributeName(), null, "computePermissionsBy", null, 0, -1, ExchangePlanAccessControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(exchangePlanAccessControlDescriptorEClass, ExchangePlanAccessControlDescriptor.class, "ExchangePlanAccessControlDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getExchangePlanAccessControlDescriptor_Create(), theProjectPackage.getAccessControl(), "create", "РазрешеноАдминистраторам", 0, 1, ExchangePlanAccessControlDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getExchangePlanAccessControlDescriptor_Read(), theProjectPackage.getAccessControl(), "read", "РазрешеноАдминистраторам", 0, 1, ExchangePlanAccessControlDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getExchangePlanAccessControlDescriptor_Update(), theProjectPackage.getAccessControl(), "update", "РазрешеноАдминистраторам", 0, 1, ExchangePlanAccessControlDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getExchangePlanAccessControlDescriptor_Delete(), theProjectPackage.getAccessControl(), "delete", "РазрешеноАдминистраторам", 0, 1, ExchangePlanAccessControlDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(codeAttributeDescriptorEClass, CodeAttributeDescriptor.class, "CodeAttributeDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCodeAttributeDescriptor_Length(), theEcorePackage.getEInt(), "length", "7", 0, 1, CodeAttributeDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCodeAttributeDescriptor_UseInFullTextSearch(), theEcorePackage.getEBooleanObject(), "useInFullTextSearch", null, 0, 1, CodeAttributeDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEOperation(getCodeAttributeDescriptor__GetTypeNames(), theXCoreYamlPackage.getTypeSet(), "getTypeNames", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEOperation(getCodeAttributeDescriptor__GetId(), theProjectPackage.getUUID(), "getId", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEOperation(getCodeAttributeDescriptor__GetNameTerm(), theProjectPackage.getTerm(), "getNameTerm", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEClass(sentNumberAttributeDescriptorEClass, SentNumberAttributeDescriptor.class, "SentNumberAttributeDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSentNumberAttributeDescriptor_UseInFullTextSearch(), theEcorePackage.getEBooleanObject(), "useInFullTextSearch", null, 0, 1, SentNumberAttributeDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEOperation(getSentNumberAttributeDescriptor__GetTypeNames(), theXCoreYamlPackage.getTypeSet(), "getTypeNames", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEOperation(getSentNumberAttributeDescriptor__GetId(), theProjectPackage.getUUID(), "getId", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEOperation(getSentNumberAttributeDescriptor__GetNameTerm(), theProjectPackage.getTerm(), "getNameTerm", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEClass(receivedNumberAttributeDescriptorEClass, ReceivedNumberAttributeDescriptor.class, "ReceivedNumberAttributeDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getReceivedNumberAttributeDescriptor_UseInFullTextSearch(), theEcorePackage.getEBooleanObject(), "useInFullTextSearch", null, 0, 1, ReceivedNumberAttributeDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEOperation(getReceivedNumberAttributeDescriptor__GetTypeNames(), theXCoreYamlPackage.getTypeSet(), "getTypeNames", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEOperation(getReceivedNumberAttributeDescriptor__GetId(), theProjectPackage.getUUID(), "getId", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEOperation(getReceivedNumberAttributeDescriptor__GetNameTerm(), theProjectPackage.getTerm(), "getNameTerm", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEClass(thisNodeAttributeDescriptorEClass, ThisNodeAttributeDescriptor.class, "ThisNodeAttributeDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getThisNodeAttributeDescriptor_UseInFullTextSearch(), theEcorePackage.getEBooleanObject(), "useInFullTextSearch", null, 0, 1, ThisNodeAttributeDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEOperation(getThisNodeAttributeDescriptor__GetTypeNames(), theXCoreYamlPackage.getTypeSet(), "getTypeNames", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEOperation(getThisNodeAttributeDescriptor__GetId(), theProjectPackage.getUUID(), "getId", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEOperation(getThisNodeAttributeDescriptor__GetNameTerm(), theProjectPackage.getTerm(), "getNameTerm", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEClass(iExchangePlanAttributeDescriptorEClass, IExchangePlanAttributeDescriptor.class, "IExchangePlanAttributeDescriptor", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEOperation(getIExchangePlanAttributeDescriptor__IsReadOnly(), theEcorePackage.getEBoolean(), "isReadOnly", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEClass(exchangePlanRegularAttributeDescriptorEClass, ExchangePlanRegularAttributeDescriptor.class, "ExchangePlanRegularAttributeDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(exchangePlanNameAttributeEClass, ExchangePlanNameAttribute.class, "ExchangePlanNameAttribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Initialize enums and add enum literals
		initEEnum(changesAutoRegistrationEEnum, ChangesAutoRegistration.class, "ChangesAutoRegistration");
		addEEnumLiteral(changesAutoRegistrationEEnum, ChangesAutoRegistration.ENABLED);
		addEEnumLiteral(changesAutoRegistrationEEnum, ChangesAutoRegistration.DISABLED);

		// Initialize data types
		initEDataType(exchangePlanReferenceG5ProjectTypeEDataType, ExchangePlanReferenceG5ProjectType.class, "ExchangePlanReferenceG5ProjectType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(exchangePlanNodeG5ProjectTypeEDataType, ExchangePlanNodeG5ProjectType.class, "ExchangePlanNodeG5ProjectType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(projectItemTabularSectionRowG5ProjectTypeEDataType, ProjectItemTabularSectionRowG5ProjectType.class, "ProjectItemTabularSectionRowG5ProjectType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http://g5.1c.ru/g5rt/appengine/exchangeplan");

		// Create annotations
		// http://www.1c.ru/g5/designer/project/PropertyInfo
		createPropertyInfoAnnotations();
		// http://www.1c.ru/g5/designer/project/PropertyDefVal
		createPropertyDefValAnnotations();
		// http://www.1c.ru/g5/designer/idemodel/propertyViewItem
		createPropertyViewItemAnnotations();
		// http://www.1c.ru/g5/designer/project/DescriptorDispatchedBy
		createDescriptorDispatchedByAnnotations();
		// http://www.1c.ru/g5/designer/project/DescriptorPresentation
		createDescriptorPresentationAnnotations();
		// http://www.1c.ru/g5/designer/project/DefaultImpl
		createDefaultImplAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http://www.1c.ru/g5/designer/project/PropertyInfo</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createPropertyInfoAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";		
		addAnnotation
		  (getExchangePlanTypesOptionsDescriptor_ManagerOptions(), 
		   source, 
		   new String[] {
			 "ru", "ПланОбмена",
			 "en", "ExchangePlan"
		   });		
		addAnnotation
		  (getExchangePlanTypesOptionsDescriptor_ObjectOptions(), 
		   source, 
		   new String[] {
			 "ru", "ПланОбмена.Объект",
			 "en", "ExchangePlan.Object"
		   });		
		addAnnotation
		  (getExchangePlanContentElementDescriptor_Element(), 
		   source, 
		   new String[] {
			 "ru", "Элемент"
		   });		
		addAnnotation
		  (getExchangePlanContentElementDescriptor_AutoRegistration(), 
		   source, 
		   new String[] {
			 "ru", "АвтоРегистрация"
		   });		
		addAnnotation
		  (getExchangePlanDescriptorBase_Content(), 
		   source, 
		   new String[] {
			 "ru", "Состав"
		   });		
		addAnnotation
		  (getExchangePlanDescriptorBase_Indexes(), 
		   source, 
		   new String[] {
			 "ru", "Индексы"
		   });		
		addAnnotation
		  (getExchangePlanDescriptorBase_DataConversion(), 
		   source, 
		   new String[] {
			 "ru", "КонвертацияДанных"
		   });		
		addAnnotation
		  (getExchangePlanAttributes_Attributes(), 
		   source, 
		   new String[] {
			 "ru", "Реквизиты"
		   });		
		addAnnotation
		  (getExchangePlanAttributes_TabularParts(), 
		   source, 
		   new String[] {
			 "ru", "ТабличныеЧасти"
		   });		
		addAnnotation
		  (getExchangePlanNativeDescriptorBase_TypeOptions(), 
		   source, 
		   new String[] {
			 "ru", "НастройкиТипов"
		   });		
		addAnnotation
		  (getExchangePlanNativeDescriptorBase_AccessControl(), 
		   source, 
		   new String[] {
			 "ru", "КонтрольДоступа"
		   });		
		addAnnotation
		  (getExchangePlanNativeDescriptorBase_UseInFullTextSearch(), 
		   source, 
		   new String[] {
			 "ru", "ИспользоватьВПолнотекстовомПоиске"
		   });		
		addAnnotation
		  (getExchangePlanNativeDescriptorBase_InputByString(), 
		   source, 
		   new String[] {
			 "ru", "ВводПоСтроке"
		   });		
		addAnnotation
		  (getExchangePlanNativeDescriptorBase_Presentation(), 
		   source, 
		   new String[] {
			 "ru", "Представление"
		   });		
		addAnnotation
		  (getExchangePlanNativeDescriptor_WriteParameters(), 
		   source, 
		   new String[] {
			 "ru", "ПараметрыЗаписи"
		   });		
		addAnnotation
		  (getExchangePlanNativeDescriptor_DeleteParameters(), 
		   source, 
		   new String[] {
			 "ru", "ПараметрыУдаления"
		   });		
		addAnnotation
		  (getExchangePlanAccessControl_Permissions(), 
		   source, 
		   new String[] {
			 "ru", "Разрешения"
		   });		
		addAnnotation
		  (getExchangePlanAccessControl_ComputePermissionsBy(), 
		   source, 
		   new String[] {
			 "ru", "РасчетРазрешенийПо"
		   });		
		addAnnotation
		  (getExchangePlanAccessControlDescriptor_Create(), 
		   source, 
		   new String[] {
			 "ru", "Создание"
		   });		
		addAnnotation
		  (getExchangePlanAccessControlDescriptor_Read(), 
		   source, 
		   new String[] {
			 "ru", "Чтение"
		   });		
		addAnnotation
		  (getExchangePlanAccessControlDescriptor_Update(), 
		   source, 
		   new String[] {
			 "ru", "Изменение"
		   });		
		addAnnotation
		  (getExchangePlanAccessControlDescriptor_Delete(), 
		   source, 
		   new String[] {
			 "ru", "Удаление"
		   });		
		addAnnotation
		  (getCodeAttributeDescriptor_Length(), 
		   source, 
		   new String[] {
			 "ru", "Длина"
		   });		
		addAnnotation
		  (getCodeAttributeDescriptor_UseInFullTextSearch(), 
		   source, 
		   new String[] {
			 "ru", "ИспользоватьВПолнотекстовомПоиске"
		   });		
		addAnnotation
		  (getSentNumberAttributeDescriptor_UseInFullTextSearch(), 
		   source, 
		   new String[] {
			 "ru", "ИспользоватьВПолнотекстовомПоиске"
		   });		
		addAnnotation
		  (getReceivedNumberAttributeDescriptor_UseInFullTextSearch(), 
		   source, 
		   new String[] {
			 "ru", "ИспользоватьВПолнотекстовомПоиске"
		   });		
		addAnnotation
		  (getThisNodeAttributeDescriptor_UseInFullTextSearch(), 
		   source, 
		   new String[] {
			 "ru", "ИспользоватьВПолнотекстовомПоиске"
		   });
	}

	/**
	 * Initializes the annotations for <b>http://www.1c.ru/g5/designer/project/PropertyDefVal</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createPropertyDefValAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/project/PropertyDefVal";		
		addAnnotation
		  (getExchangePlanTypesOptionsDescriptor_ManagerOptions(), 
		   source, 
		   new String[] {
		   });		
		addAnnotation
		  (getExchangePlanTypesOptionsDescriptor_ObjectOptions(), 
		   source, 
		   new String[] {
		   });		
		addAnnotation
		  (getExchangePlanNativeDescriptorBase_TypeOptions(), 
		   source, 
		   new String[] {
		   });		
		addAnnotation
		  (getExchangePlanNativeDescriptorBase_AccessControl(), 
		   source, 
		   new String[] {
		   });		
		addAnnotation
		  (getExchangePlanAccessControl_Permissions(), 
		   source, 
		   new String[] {
		   });
	}

	/**
	 * Initializes the annotations for <b>http://www.1c.ru/g5/designer/idemodel/propertyViewItem</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createPropertyViewItemAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/idemodel/propertyViewItem";		
		addAnnotation
		  (getExchangePlanContentElementDescriptor_Element(), 
		   source, 
		   new String[] {
		   });		
		addAnnotation
		  (getExchangePlanContentElementDescriptor_AutoRegistration(), 
		   source, 
		   new String[] {
		   });		
		addAnnotation
		  (getExchangePlanDescriptorBase_Content(), 
		   source, 
		   new String[] {
		   });		
		addAnnotation
		  (getExchangePlanDescriptorBase_Indexes(), 
		   source, 
		   new String[] {
		   });		
		addAnnotation
		  (getExchangePlanDescriptorBase_DataConversion(), 
		   source, 
		   new String[] {
		   });		
		addAnnotation
		  (getExchangePlanNativeDescriptorBase_TypeOptions(), 
		   source, 
		   new String[] {
		   });		
		addAnnotation
		  (getExchangePlanNativeDescriptorBase_AccessControl(), 
		   source, 
		   new String[] {
		   });		
		addAnnotation
		  (getExchangePlanNativeDescriptorBase_UseInFullTextSearch(), 
		   source, 
		   new String[] {
		   });		
		addAnnotation
		  (getExchangePlanNativeDescriptorBase_InputByString(), 
		   source, 
		   new String[] {
		   });		
		addAnnotation
		  (getExchangePlanNativeDescriptorBase_Presentation(), 
		   source, 
		   new String[] {
		   });		
		addAnnotation
		  (getExchangePlanNativeDescriptor_WriteParameters(), 
		   source, 
		   new String[] {
		   });		
		addAnnotation
		  (getExchangePlanNativeDescriptor_DeleteParameters(), 
		   source, 
		   new String[] {
		   });		
		addAnnotation
		  (getExchangePlanAccessControl_Permissions(), 
		   source, 
		   new String[] {
		   });		
		addAnnotation
		  (getExchangePlanAccessControl_ComputePermissionsBy(), 
		   source, 
		   new String[] {
		   });
	}

	/**
	 * Initializes the annotations for <b>http://www.1c.ru/g5/designer/project/DescriptorDispatchedBy</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createDescriptorDispatchedByAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/project/DescriptorDispatchedBy";		
		addAnnotation
		  (getExchangePlanAttributes_Attributes(), 
		   source, 
		   new String[] {
			 "ru", "Имя",
			 "en", "Name",
			 "defaultImpl", "ExchangePlanRegularAttribute"
		   });
	}

	/**
	 * Initializes the annotations for <b>http://www.1c.ru/g5/designer/project/DescriptorPresentation</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createDescriptorPresentationAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/project/DescriptorPresentation";		
		addAnnotation
		  (codeAttributeDescriptorEClass, 
		   source, 
		   new String[] {
			 "ru", "Код",
			 "en", "Code"
		   });		
		addAnnotation
		  (sentNumberAttributeDescriptorEClass, 
		   source, 
		   new String[] {
			 "ru", "НомерОтправленного",
			 "en", "SentNumber"
		   });		
		addAnnotation
		  (receivedNumberAttributeDescriptorEClass, 
		   source, 
		   new String[] {
			 "ru", "НомерПринятого",
			 "en", "ReceivedNumber"
		   });		
		addAnnotation
		  (thisNodeAttributeDescriptorEClass, 
		   source, 
		   new String[] {
			 "ru", "ЭтотУзел",
			 "en", "ThisNode"
		   });		
		addAnnotation
		  (exchangePlanNameAttributeEClass, 
		   source, 
		   new String[] {
			 "ru", "Наименование",
			 "en", "Name"
		   });
	}

	/**
	 * Initializes the annotations for <b>http://www.1c.ru/g5/designer/project/DefaultImpl</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createDefaultImplAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/project/DefaultImpl";		
		addAnnotation
		  (exchangePlanRegularAttributeDescriptorEClass, 
		   source, 
		   new String[] {
			 "name", "ExchangePlanRegularAttribute"
		   });
	}

} //ExchangePlanPackageImpl
