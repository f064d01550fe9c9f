package com.e1c.g5rt.appengine.core.designtime.model.impl;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl.IdeModelPackageImpl;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectFactory;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.impl.XCoreYamlPackageImpl;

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
 * Ecore metadata for the package registered under the project namespace URI. Build it through
 * init() only; the constructor is private and the classifier fields stay unset until init() has
 * created the contents.
 */
public class ProjectPackageImpl extends EPackageImpl implements ProjectPackage
{
	/**
	 * Every classifier field below stays null until createPackageContents() runs, so the getters
	 * return null if they are reached before init().
	 */
	private EClass projectItemEClass = null;
	private EClass eqNamedEClass = null;
	private EClass eNamedElementEClass = null;
	private EClass eHaveVisibilityScopeEClass = null;
	private EClass namespaceHolderEClass = null;
	private EClass typeNameHolderEClass = null;
	private EClass elementNameHolderEClass = null;
	private EClass typeOptionsDescriptorEClass = null;
	private EClass tableNameEClass = null;
	private EClass bslHandlerEClass = null;
	private EClass attributeNameEClass = null;
	private EClass iReadableCollectionModelEClass = null;
	private EClass iReadableArrayModelEClass = null;
	private EClass iArrayModelEClass = null;
	private EClass iReadableSetModelEClass = null;
	private EClass iSetModelEClass = null;
	private EClass iKeyValueModelEClass = null;
	private EClass iTypeOptionsHolderEClass = null;
	private EClass iReadableMapModelEClass = null;
	private EClass iMapModelEClass = null;
	private EClass arrayModelEClass = null;
	private EClass readableArrayModelEClass = null;
	private EClass setModelEClass = null;
	private EClass readableSetModelEClass = null;
	private EClass keyValueModelEClass = null;
	private EClass mapModelEClass = null;
	private EClass readableMapModelEClass = null;
	private EClass rangeModelEClass = null;
	private EClass closedRangeModelEClass = null;
	private EClass iNamedElementEClass = null;
	private EClass iSingleNamedElementEClass = null;
	private EClass iPresentableElementEClass = null;
	private EClass iIdentifiedElementEClass = null;
	private EClass iHaveVisibilityPropertyEClass = null;
	private EClass iStorableAttributeDescriptorEClass = null;
	private EClass iAttributeUiInfoDescriptorEClass = null;
	private EClass iAttributeDescriptorEClass = null;
	private EClass iTabularSectionDescriptorEClass = null;
	private EClass tabularSectionDescriptorEClass = null;
	private EClass iExternalElementEClass = null;
	private EClass iRegularStorableAttributeDescriptorEClass = null;
	private EClass iReferenceIntegrityControlEClass = null;
	private EClass iRegularAttributeDescriptorEClass = null;
	private EClass indexDescriptorEClass = null;
	private EClass predefinedAttributeDescriptorEClass = null;
	private EClass subsystemDescriptorEClass = null;
	private EClass subsystemInterfaceDescriptorEClass = null;
	private EClass resourcesManifestDescriptorEClass = null;
	private EClass iClientEntityEClass = null;
	private EClass iClientEntityInterfaceDescriptorEClass = null;
	private EClass iClientEntityWithListInterfaceDescriptorEClass = null;
	private EClass iClientEntityWithObjectInterfaceDescriptorEClass = null;
	private EClass iClientListOnlyEntityEClass = null;
	private EClass iClientObjectEntityEClass = null;
	private EClass iClientRecordEntityEClass = null;
	private EClass listOnlyEntityInterfaceDescriptorEClass = null;
	private EClass entityInterfaceDescriptorEClass = null;
	private EClass objectEntityInterfaceDescriptorEClass = null;
	private EClass recordEntityInterfaceDescriptorEClass = null;
	private EClass objectFormNameEClass = null;
	private EClass listFormNameEClass = null;
	private EClass formNameEClass = null;
	private EClass entityInterfaceListDescriptorEClass = null;
	private EClass entityInterfaceObjectDescriptorEClass = null;
	private EClass iEntityInterfaceCommandItemEClass = null;
	private EClass iCommandInterfaceItemEClass = null;
	private EClass projectElementWithAppointedHandlersEClass = null;
	private EClass projectElementWithRedefinableHandlersEClass = null;
	private EClass delayedProjectElementEClass = null;
	private EClass delayedNativeProjectElementDescriptorEClass = null;
	private EClass delayedExternalProjectElementDescriptorEClass = null;
	private EClass projectElementDescriptorEClass = null;
	private EClass externalProjectElementDescriptorEClass = null;
	private EClass nativeProjectElementDescriptorEClass = null;
	private EClass iSupportsDeletionModeEClass = null;
	private EClass moduleDescriptorEClass = null;
	private EClass predefinedProjectElementDescriptorEClass = null;
	private EClass commonAttributeFacetEClass = null;
	private EClass iNumberAttributeFacetEClass = null;
	private EClass numberAttributeFacetBaseEClass = null;
	private EClass numberAttributeFacetEClass = null;
	private EClass iStringAttributeFacetEClass = null;
	private EClass stringAttributeFacetBaseEClass = null;
	private EClass stringAttributeFacetEClass = null;
	private EClass regularStorableAttributeDescriptorEClass = null;
	private EClass iTypeFacetsEClass = null;
	private EClass typeFacetsEClass = null;
	private EClass typeBaseFacetsEClass = null;
	private EClass iTypeFacetsHolderEClass = null;
	private EClass regularAttributeDescriptorEClass = null;
	private EClass iOwnerAttributeDescriptorEClass = null;
	private EClass iRecorderAttributeDescriptorEClass = null;
	private EClass nameAttributeDescriptorEClass = null;
	private EClass accessControlDescriptorEClass = null;
	private EClass elementDescriptorHeaderEClass = null;
	private EClass autoNumberingEClass = null;
	private EClass numberingFormatEClass = null;
	private EClass projectVersionReferenceEClass = null;
	private EClass attributeAutoNumberingEClass = null;
	private EClass entityOperationParameterEClass = null;
	private EClass projectDescriptorEClass = null;
	private EClass iHaveEnvironmentEClass = null;
	private EClass baseObjectInstanceEClass = null;
	private EClass iLocalizedStringsDescriptorEClass = null;
	private EClass localizedStringsLocalizationDescriptorEClass = null;
	private EClass iCreateOnBasisTargetEClass = null;
	private EClass iFillOnCopyItemEClass = null;
	private EClass iHaveIdeProjectItemEClass = null;
	private EEnum visibilityScopeEnumEEnum = null;
	private EEnum deletionModeEEnum = null;
	private EEnum referencedObjectDeletionActionEEnum = null;
	private EEnum limitsControlEEnum = null;
	private EEnum checkPolicyEEnum = null;
	private EEnum accessControlEEnum = null;
	private EEnum autoNumberingFormatControlEEnum = null;
	private EEnum autoNumberingPeriodicityEEnum = null;
	private EEnum codeNumberingSeriesEEnum = null;
	private EEnum numberNumberingSeriesEEnum = null;
	private EEnum projectKindEnumEEnum = null;
	private EEnum langAliasEnumEEnum = null;
	private EEnum eEnvironmentKindEEnum = null;
	private EDataType ig5ExtendableTypeEDataType = null;
	private EDataType projectTypeClassEDataType = null;
	private EDataType projectTypeClassListEDataType = null;
	private EDataType moduleInfoEDataType = null;
	private EDataType listEDataType = null;
	private EDataType attributesListEDataType = null;
	private EDataType regularStorableAttributesListEDataType = null;
	private EDataType keyValueListEDataType = null;
	private EDataType instantEDataType = null;
	private EDataType localDateTimeEDataType = null;
	private EDataType localTimeEDataType = null;
	private EDataType localDateEDataType = null;
	private EDataType durationEDataType = null;
	private EDataType timeUnitG5EnumEDataType = null;
	private EDataType uuidEDataType = null;
	private EDataType g5NullEDataType = null;
	private EDataType iPrivilegeEDataType = null;
	private EDataType namespaceEDataType = null;
	private EDataType namespaceTermEDataType = null;
	private EDataType pNamespaceEDataType = null;
	private EDataType termEDataType = null;
	private EDataType qNameEDataType = null;
	private EDataType qNamesEDataType = null;
	private EDataType visibilityScopeEDataType = null;
	private EDataType languageG5EnumEDataType = null;
	private EDataType localizedIdEDataType = null;
	private EDataType projectKindEDataType = null;
	private EDataType langAliasEDataType = null;
	private EDataType g5VersionEDataType = null;
	private EDataType eObjectListEDataType = null;
	private EDataType byteSizeEDataType = null;
	private EDataType headerReadResultEDataType = null;
	private EDataType sourceFilesCollectionEDataType = null;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 * 
	 * @see #createPackageContents()
	 */
	public static ProjectPackage init()
	{
		// Repeated calls return the registered instance instead of building a second package, so
		// there is one metadata instance per class loader.
		if (isInited) return (ProjectPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/project");

		// Obtain or create and register package
		Object registeredProjectPackage = EPackage.Registry.INSTANCE.get("http://g5.1c.ru/g5/runtime/project");
		// The registry can hold a package descriptor rather than a built package. Only an existing
		// ProjectPackageImpl is reused; anything else is replaced by a fresh instance, which is
		// registered further down.
		ProjectPackageImpl theProjectPackage = registeredProjectPackage instanceof ProjectPackageImpl ? (ProjectPackageImpl)registeredProjectPackage : new ProjectPackageImpl();

		// The flag is set before the dependent packages are touched. If their initialization calls
		// init() again, that call takes the early return instead of starting a second build.
		isInited = true;

		// Initialize simple dependencies
		EcorePackage.eINSTANCE.eClass();

		// Obtain or create and register interdependencies
		Object registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/xcoreyaml");
		// Reads eINSTANCE when nothing suitable is registered, which runs that package's own
		// initialization. The cast requires the result to be an XCoreYamlPackageImpl; any other
		// implementation throws ClassCastException.
		XCoreYamlPackageImpl theXCoreYamlPackage = (XCoreYamlPackageImpl)(registeredPackage instanceof XCoreYamlPackageImpl ? registeredPackage : XCoreYamlPackage.eINSTANCE);
		// Same pattern for the idemodel package, with the same cast requirement on
		// IdeModelPackageImpl.
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/idemodel");
		IdeModelPackageImpl theIdeModelPackage = (IdeModelPackageImpl)(registeredPackage instanceof IdeModelPackageImpl ? registeredPackage : IdeModelPackage.eINSTANCE);

		// Create package meta-data objects
		theProjectPackage.createPackageContents();
		// All three packages create their classifiers before any of them is initialized.
		// Initialization wires supertypes and feature types across packages, so each package's
		// classifiers must already exist.
		theXCoreYamlPackage.createPackageContents();
		theIdeModelPackage.createPackageContents();

		// Initialize created meta-data
		theProjectPackage.initializePackageContents();
		// Runs only after every package's contents exist, for the same cross-package reason.
		// Moving these calls above the create calls would resolve references against classifiers
		// that do not exist yet.
		theXCoreYamlPackage.initializePackageContents();
		theIdeModelPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theProjectPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://g5.1c.ru/g5/runtime/project", theProjectPackage);
		// The same instance is returned on every later call through the registry lookup at the
		// top.
		return theProjectPackage;
	}

	/**
	 * Creates an instance of the model <b>Package</b>.
	 * @see #init()
	 */
	private ProjectPackageImpl()
	{
		// This URI must match the literal used for every registry call in init(). If they
		// differed, lookups would miss and a second package would be built.
		super("http://g5.1c.ru/g5/runtime/project", ProjectFactory.eINSTANCE);
	}

	/**
	 * Whether {@link #init()} has already been run.
	 */
	private static boolean isInited = false;

	@Override
	public EClass getProjectItem()
	{
		return projectItemEClass;
	}

	/**
	 * The index is this feature's position in the class's feature list. It holds only while
	 * Synthetic is the first feature created for ProjectItem; reordering the features shifts every
	 * such index.
	 */
	@Override
	public EAttribute getProjectItem_Synthetic()
	{
		return (EAttribute)projectItemEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getEQNamed()
	{
		return eqNamedEClass;
	}

	@Override
	public EClass getENamedElement()
	{
		return eNamedElementEClass;
	}

	@Override
	public EClass getEHaveVisibilityScope()
	{
		return eHaveVisibilityScopeEClass;
	}

	@Override
	public EClass getNamespaceHolder()
	{
		return namespaceHolderEClass;
	}

	@Override
	public EAttribute getNamespaceHolder_Namespace()
	{
		return (EAttribute)namespaceHolderEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getTypeNameHolder()
	{
		return typeNameHolderEClass;
	}

	@Override
	public EAttribute getTypeNameHolder_Name()
	{
		return (EAttribute)typeNameHolderEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getElementNameHolder()
	{
		return elementNameHolderEClass;
	}

	@Override
	public EAttribute getElementNameHolder_Name()
	{
		return (EAttribute)elementNameHolderEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getTypeOptionsDescriptor()
	{
		return typeOptionsDescriptorEClass;
	}

	/**
	 * Returned as an EReference because Contracts is a reference feature. If the first feature
	 * became an attribute, this cast would throw.
	 */
	@Override
	public EReference getTypeOptionsDescriptor_Contracts()
	{
		return (EReference)typeOptionsDescriptorEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getTableName()
	{
		return tableNameEClass;
	}

	@Override
	public EAttribute getTableName_Name()
	{
		return (EAttribute)tableNameEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getBslHandler()
	{
		return bslHandlerEClass;
	}

	@Override
	public EAttribute getBslHandler_Value()
	{
		return (EAttribute)bslHandlerEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getAttributeName()
	{
		return attributeNameEClass;
	}

	@Override
	public EAttribute getAttributeName_Name()
	{
		return (EAttribute)attributeNameEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getIReadableCollectionModel()
	{
		return iReadableCollectionModelEClass;
	}

	/**
	 * Operations have their own list, separate from structural features, so operation indices
	 * start again at 0 for each class.
	 */
	@Override
	public EOperation getIReadableCollectionModel__GetItems()
	{
		return (EOperation)iReadableCollectionModelEClass.getEOperations().get(0);
	}

	@Override
	public EClass getIReadableArrayModel()
	{
		return iReadableArrayModelEClass;
	}

	@Override
	public EClass getIArrayModel()
	{
		return iArrayModelEClass;
	}

	@Override
	public EClass getIReadableSetModel()
	{
		return iReadableSetModelEClass;
	}

	@Override
	public EClass getISetModel()
	{
		return iSetModelEClass;
	}

	@Override
	public EClass getIKeyValueModel()
	{
		return iKeyValueModelEClass;
	}

	/**
	 * Key is operation 0 and Value is operation 1 of IKeyValueModel. Swapping the creation order
	 * would swap what these two getters return.
	 */
	@Override
	public EOperation getIKeyValueModel__GetKey()
	{
		return (EOperation)iKeyValueModelEClass.getEOperations().get(0);
	}

	@Override
	public EOperation getIKeyValueModel__GetValue()
	{
		return (EOperation)iKeyValueModelEClass.getEOperations().get(1);
	}

	@Override
	public EClass getITypeOptionsHolder()
	{
		return iTypeOptionsHolderEClass;
	}

	@Override
	public EOperation getITypeOptionsHolder__GetTypesSupportedOptions()
	{
		return (EOperation)iTypeOptionsHolderEClass.getEOperations().get(0);
	}

	@Override
	public EClass getIReadableMapModel()
	{
		return iReadableMapModelEClass;
	}

	@Override
	public EOperation getIReadableMapModel__GetItems()
	{
		return (EOperation)iReadableMapModelEClass.getEOperations().get(0);
	}

	@Override
	public EClass getIMapModel()
	{
		return iMapModelEClass;
	}

	@Override
	public EClass getArrayModel()
	{
		return arrayModelEClass;
	}

	@Override
	public EClass getReadableArrayModel()
	{
		return readableArrayModelEClass;
	}

	@Override
	public EReference getReadableArrayModel_Items()
	{
		return (EReference)readableArrayModelEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getSetModel()
	{
		return setModelEClass;
	}

	@Override
	public EClass getReadableSetModel()
	{
		return readableSetModelEClass;
	}

	@Override
	public EReference getReadableSetModel_Items()
	{
		return (EReference)readableSetModelEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getKeyValueModel()
	{
		return keyValueModelEClass;
	}

	/**
	 * In KeyValueModel the features are Key at index 0 and Value at index 1, both references,
	 * mirroring the operation order on IKeyValueModel.
	 */
	@Override
	public EReference getKeyValueModel_Key()
	{
		return (EReference)keyValueModelEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getKeyValueModel_Value()
	{
		return (EReference)keyValueModelEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getMapModel()
	{
		return mapModelEClass;
	}

	@Override
	public EClass getReadableMapModel()
	{
		return readableMapModelEClass;
	}

	@Override
	public EReference getReadableMapModel_Items()
	{
		return (EReference)readableMapModelEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getRangeModel()
	{
		return rangeModelEClass;
	}

	/**
	 * From is feature 0 and To is feature 1 of RangeModel. ClosedRangeModel has no index getters
	 * of its own here.
	 */
	@Override
	public EReference getRangeModel_From()
	{
		return (EReference)rangeModelEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getRangeModel_To()
	{
		return (EReference)rangeModelEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getClosedRangeModel()
	{
		return closedRangeModelEClass;
	}

	@Override
	public EClass getINamedElement()
	{
		return iNamedElementEClass;
	}

	@Override
	public EAttribute getINamedElement_Name()
	{
		return (EAttribute)iNamedElementEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EOperation getINamedElement__GetNameTerm()
	{
		return (EOperation)iNamedElementEClass.getEOperations().get(0);
	}

	@Override
	public EClass getISingleNamedElement()
	{
		return iSingleNamedElementEClass;
	}

	/**
	 * ISingleNamedElement has its own Name at index 0, a separate feature from INamedElement's
	 * Name.
	 */
	@Override
	public EAttribute getISingleNamedElement_Name()
	{
		return (EAttribute)iSingleNamedElementEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EOperation getISingleNamedElement__GetNameTerm()
	{
		return (EOperation)iSingleNamedElementEClass.getEOperations().get(0);
	}

	@Override
	public EClass getIPresentableElement()
	{
		return iPresentableElementEClass;
	}

	@Override
	public EReference getIPresentableElement_Presentation()
	{
		return (EReference)iPresentableElementEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getIIdentifiedElement()
	{
		return iIdentifiedElementEClass;
	}

	@Override
	public EAttribute getIIdentifiedElement_Id()
	{
		return (EAttribute)iIdentifiedElementEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getIHaveVisibilityProperty()
	{
		return iHaveVisibilityPropertyEClass;
	}

	/**
	 * The visibility property is an attribute, index 0 of IHaveVisibilityProperty, and is distinct
	 * from the EHaveVisibilityScope classifier.
	 */
	@Override
	public EAttribute getIHaveVisibilityProperty_VisibilityScopeProp()
	{
		return (EAttribute)iHaveVisibilityPropertyEClass.getEStructuralFeatures().get(0);
	}
}
