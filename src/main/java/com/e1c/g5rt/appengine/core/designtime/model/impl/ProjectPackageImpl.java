/*
 * Builds and registers the Ecore metamodel that describes projects and their contents: project and
 * element descriptors, attributes and their type facets, numbering, access control, client
 * interface descriptors and the value models for arrays, sets, maps and ranges. init() is the one
 * entry point. It gets or creates the single instance, runs createPackageContents on this package
 * and on the xcoreyaml and idemodel packages, then runs initializePackageContents on all three,
 * freezes this package and registers it under its namespace URI. createPackageContents only makes
 * empty metaobjects and stores them in the fields. initializePackageContents gives them names,
 * types, bounds, supertypes, enum literals and designer annotations. Every getter just returns a
 * stored object or picks a feature or operation by its position in a class's local list, so the
 * getters return null or fail until both phases have run.
 */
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
import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege;
import com.e1c.g5rt.appengine.core.designtime.model.AccessControl;
import com.e1c.g5rt.appengine.core.designtime.model.AccessControlDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.AttributeAutoNumbering;
import com.e1c.g5rt.appengine.core.designtime.model.AttributeName;
import com.e1c.g5rt.appengine.core.designtime.model.AutoNumbering;
import com.e1c.g5rt.appengine.core.designtime.model.AutoNumberingFormatControl;
import com.e1c.g5rt.appengine.core.designtime.model.AutoNumberingPeriodicity;
import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.model.CheckPolicy;
import com.e1c.g5rt.appengine.core.designtime.model.ClosedRangeModel;
import com.e1c.g5rt.appengine.core.designtime.model.CodeNumberingSeries;
import com.e1c.g5rt.appengine.core.designtime.model.CommonAttributeFacet;
import com.e1c.g5rt.appengine.core.designtime.model.DelayedExternalProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.DelayedNativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.DelayedProjectElement;
import com.e1c.g5rt.appengine.core.designtime.model.DeletionMode;
import com.e1c.g5rt.appengine.core.designtime.model.EEnvironmentKind;
import com.e1c.g5rt.appengine.core.designtime.model.ElementDescriptorHeader;
import com.e1c.g5rt.appengine.core.designtime.model.ElementNameHolder;
import com.e1c.g5rt.appengine.core.designtime.model.EntityInterfaceDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.EntityInterfaceListDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.EntityInterfaceObjectDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.EntityOperationParameter;
import com.e1c.g5rt.appengine.core.designtime.model.ExternalProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.FormName;
import com.e1c.g5rt.appengine.core.designtime.model.IArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeUiInfoDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IClientEntity;
import com.e1c.g5rt.appengine.core.designtime.model.IClientEntityInterfaceDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IClientEntityWithListInterfaceDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IClientEntityWithObjectInterfaceDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IClientListOnlyEntity;
import com.e1c.g5rt.appengine.core.designtime.model.IClientObjectEntity;
import com.e1c.g5rt.appengine.core.designtime.model.IClientRecordEntity;
import com.e1c.g5rt.appengine.core.designtime.model.ICommandInterfaceItem;
import com.e1c.g5rt.appengine.core.designtime.model.ICreateOnBasisTarget;
import com.e1c.g5rt.appengine.core.designtime.model.IEntityInterfaceCommandItem;
import com.e1c.g5rt.appengine.core.designtime.model.IExternalElement;
import com.e1c.g5rt.appengine.core.designtime.model.IFillOnCopyItem;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveEnvironment;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty;
import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IKeyValueModel;
import com.e1c.g5rt.appengine.core.designtime.model.ILocalizedStringsDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IMapModel;
import com.e1c.g5rt.appengine.core.designtime.model.INumberAttributeFacet;
import com.e1c.g5rt.appengine.core.designtime.model.IOwnerAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IPresentableElement;
import com.e1c.g5rt.appengine.core.designtime.model.IReadableArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.IReadableCollectionModel;
import com.e1c.g5rt.appengine.core.designtime.model.IReadableMapModel;
import com.e1c.g5rt.appengine.core.designtime.model.IReadableSetModel;
import com.e1c.g5rt.appengine.core.designtime.model.IRecorderAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IReferenceIntegrityControl;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ISetModel;
import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IStringAttributeFacet;
import com.e1c.g5rt.appengine.core.designtime.model.ISupportsDeletionMode;
import com.e1c.g5rt.appengine.core.designtime.model.ITabularSectionDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeFacets;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeFacetsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.IndexDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.KeyValueModel;
import com.e1c.g5rt.appengine.core.designtime.model.LangAliasEnum;
import com.e1c.g5rt.appengine.core.designtime.model.LimitsControl;
import com.e1c.g5rt.appengine.core.designtime.model.ListFormName;
import com.e1c.g5rt.appengine.core.designtime.model.ListOnlyEntityInterfaceDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.LocalizedStringsLocalizationDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.MapModel;
import com.e1c.g5rt.appengine.core.designtime.model.ModuleDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.NameAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.NamespaceHolder;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.NumberAttributeFacet;
import com.e1c.g5rt.appengine.core.designtime.model.NumberAttributeFacetBase;
import com.e1c.g5rt.appengine.core.designtime.model.NumberNumberingSeries;
import com.e1c.g5rt.appengine.core.designtime.model.NumberingFormat;
import com.e1c.g5rt.appengine.core.designtime.model.ObjectEntityInterfaceDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ObjectFormName;
import com.e1c.g5rt.appengine.core.designtime.model.PredefinedAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.PredefinedProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithAppointedHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectKindEnum;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectVersionReference;
import com.e1c.g5rt.appengine.core.designtime.model.RangeModel;
import com.e1c.g5rt.appengine.core.designtime.model.ReadableArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.ReadableMapModel;
import com.e1c.g5rt.appengine.core.designtime.model.ReadableSetModel;
import com.e1c.g5rt.appengine.core.designtime.model.RecordEntityInterfaceDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ReferencedObjectDeletionAction;
import com.e1c.g5rt.appengine.core.designtime.model.RegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.RegularStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ResourcesManifestDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.SetModel;
import com.e1c.g5rt.appengine.core.designtime.model.StringAttributeFacet;
import com.e1c.g5rt.appengine.core.designtime.model.StringAttributeFacetBase;
import com.e1c.g5rt.appengine.core.designtime.model.SubsystemDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.SubsystemInterfaceDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.TableName;
import com.e1c.g5rt.appengine.core.designtime.model.TabularSectionDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.TypeBaseFacets;
import com.e1c.g5rt.appengine.core.designtime.model.TypeFacets;
import com.e1c.g5rt.appengine.core.designtime.model.TypeNameHolder;
import com.e1c.g5rt.appengine.core.designtime.model.TypeOptionsDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.VisibilityScopeEnum;
import com.e1c.g5rt.appengine.core.designtime.source.project.ModuleInfo;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.ProjectElementFromYamlReader;
import com.e1c.g5rt.appengine.core.mdd.common.localization.LanguageG5Enum;
import com.e1c.g5rt.appengine.core.mdd.common.localization.LocalizedId;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.types.base.NullG5Type;
import com.e1c.g5rt.types.enums.TimeUnitG5Enum;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.types.utils.IQNamed;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.PNamespace;
import com.e1c.g5rt.types.utils.ProjectKind;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.types.vals.G5Version;
import com.e1c.g5rt.utils.common.ByteSize;
import com.e1c.g5rt.utils.common.INamedElement;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import java.util.Collection;
import java.util.List;
import java.util.UUID;
import org.eclipse.emf.ecore.EGenericType;
import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

/**
 * Holds one private field for each class, enum and data type of the model. All of them stay null
 * until createPackageContents assigns them, and no getter ever creates anything itself. The class
 * has a private constructor and a static init(), so from outside it can only be obtained through
 * init(), which makes sure the same fully built instance is returned to every caller.
 */
public class ProjectPackageImpl extends EPackageImpl implements ProjectPackage
{
	/**
	 * Assigned once by createPackageContents and not reassigned after that. The EClass fields that
	 * follow work the same way, one per modelled class, and createPackageContents gives them
	 * classifier IDs 0 to 107.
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
	/**
	 * Enum metaobjects, created with classifier IDs 108 to 120. Their literals are added only
	 * later, in initializePackageContents, so before that point an enum here has no values.
	 */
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
	/**
	 * Data type metaobjects, created with classifier IDs 121 to 153. Each one wraps an existing
	 * Java type (time values, UUID, names, namespaces, lists and so on) instead of a class
	 * modelled in this package, which is why they are all initialized with the
	 * generated-instance-class flag turned off.
	 */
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
		// Any call after the first returns the package that the first call put into the global
		// registry under this URI, so every later caller gets the same frozen instance and nothing
		// is built a second time.
		if (isInited) return (ProjectPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/project");

		// Obtain or create and register package
		Object registeredProjectPackage = EPackage.Registry.INSTANCE.get("http://g5.1c.ru/g5/runtime/project");
		// Registry.get reads the raw map entry without resolving it. The entry is reused only when
		// it already is an instance of this class. Anything else, such as a descriptor or an
		// absent entry, leads to a fresh instance, and the put at the end of init() then replaces
		// that entry.
		ProjectPackageImpl theProjectPackage = registeredProjectPackage instanceof ProjectPackageImpl ? (ProjectPackageImpl)registeredProjectPackage : new ProjectPackageImpl();

		// The flag is set before the dependent packages are touched, so that any call to init()
		// made while they load returns at the first check and does not start a second build.
		isInited = true;

		// Initialize simple dependencies
		EcorePackage.eINSTANCE.eClass();

		// Obtain or create and register interdependencies
		Object registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/xcoreyaml");
		// The registered object is used when it has the expected implementation class; otherwise
		// the code falls back to XCoreYamlPackage.eINSTANCE. Either result is cast to
		// XCoreYamlPackageImpl, because both build phases are called directly on it below. An
		// instance of any other class would fail this cast with ClassCastException.
		XCoreYamlPackageImpl theXCoreYamlPackage = (XCoreYamlPackageImpl)(registeredPackage instanceof XCoreYamlPackageImpl ? registeredPackage : XCoreYamlPackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/idemodel");
		// Same lookup for the idemodel package. Its IdeProjectItem class later becomes the target
		// type of the ideProjectItem reference declared by IHaveIdeProjectItem.
		IdeModelPackageImpl theIdeModelPackage = (IdeModelPackageImpl)(registeredPackage instanceof IdeModelPackageImpl ? registeredPackage : IdeModelPackage.eINSTANCE);

		// Create package meta-data objects
		theProjectPackage.createPackageContents();
		// All three packages get their empty metaobjects before any of them is initialized.
		// Initialization here points at classifiers of the other two packages (EG5TypedValue,
		// Localizable, TypeSet, DataBinding, LinearMap, IdeProjectItem), and those objects must
		// already exist at that time, even if they are still unfilled.
		theXCoreYamlPackage.createPackageContents();
		theIdeModelPackage.createPackageContents();

		// Initialize created meta-data
		theProjectPackage.initializePackageContents();
		// This package is initialized first. Its features and supertypes can refer to the other
		// packages' classifiers even though those packages fill in their own details only in the
		// two calls that follow.
		theXCoreYamlPackage.initializePackageContents();
		theIdeModelPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theProjectPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://g5.1c.ru/g5/runtime/project", theProjectPackage);
		// The package goes into the global registry only after it is complete and frozen. A lookup
		// by URI that relies on this put therefore gets a finished package; init() itself returns
		// the same object.
		return theProjectPackage;
	}

	/**
	 * Creates an instance of the model <b>Package</b>.
	 * @see #init()
	 */
	private ProjectPackageImpl()
	{
		// Passes the namespace URI that init() uses for the registry, together with
		// ProjectFactory.eINSTANCE, which becomes this package's factory; getProjectFactory later
		// casts that factory back. Being private, the constructor can only be reached from init().
		super("http://g5.1c.ru/g5/runtime/project", ProjectFactory.eINSTANCE);
	}

	/**
	 * Whether {@link #init()} has already been run.
	 */
	private static boolean isInited = false;

	/**
	 * Abstract class with classifier ID 0 and a single local feature, synthetic.
	 * ProjectDescriptor, SubsystemDescriptor, ProjectElementDescriptor and
	 * LocalizedStringsLocalizationDescriptor each list it as their first supertype, so synthetic
	 * comes first in their full feature lists.
	 */
	@Override
	public EClass getProjectItem()
	{
		return projectItemEClass;
	}

	/**
	 * Position 0 in the class's local feature list. initializePackageContents types it as EBoolean
	 * with bounds 0..1. Unlike most calls in this file, it is declared with raw true and false
	 * flags rather than the named constants: it is not transient, so it is stored and serialized,
	 * and it is changeable.
	 */
	@Override
	public EAttribute getProjectItem_Synthetic()
	{
		return (EAttribute)projectItemEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Abstract marker class with classifier ID 1 and instance class IQNamed. It declares no
	 * features and no operations.
	 */
	@Override
	public EClass getEQNamed()
	{
		return eqNamedEClass;
	}

	/**
	 * Marker class with classifier ID 2. Its instance class is the INamedElement from the common
	 * utils, not the model's own INamedElement. INamedElement, ISingleNamedElement and
	 * IAttributeDescriptor take it as a supertype, which gives them type identity but no features.
	 */
	@Override
	public EClass getENamedElement()
	{
		return eNamedElementEClass;
	}

	/**
	 * Marker class for IHaveVisibilityScope, with no members of its own. IHaveVisibilityProperty,
	 * IAttributeDescriptor and ITabularSectionDescriptor inherit it.
	 */
	@Override
	public EClass getEHaveVisibilityScope()
	{
		return eHaveVisibilityScopeEClass;
	}

	/**
	 * Wrapper class whose one attribute holds a PNamespace. SubsystemDescriptor.usings and the
	 * imports lists of ProjectElementDescriptor and ElementDescriptorHeader are all typed with
	 * this class.
	 */
	@Override
	public EClass getNamespaceHolder()
	{
		return namespaceHolderEClass;
	}

	/**
	 * Position 0 of the local features. The attribute named namespace has the PNamespace data
	 * type, is optional and is declared non-unique.
	 */
	@Override
	public EAttribute getNamespaceHolder_Namespace()
	{
		return (EAttribute)namespaceHolderEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Wrapper around a single string name. TypeOptionsDescriptor.contracts contains a list of
	 * these objects.
	 */
	@Override
	public EClass getTypeNameHolder()
	{
		return typeNameHolderEClass;
	}

	/**
	 * Position 0 of the class's local features: an optional EString attribute called name.
	 */
	@Override
	public EAttribute getTypeNameHolder_Name()
	{
		return (EAttribute)typeNameHolderEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Wrapper with one optional EString name. Like the other single-value holders, it carries the
	 * TypedWrapper marker annotation.
	 */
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

	/**
	 * Class with a single containment list, contracts. It takes no supertype, so its only feature
	 * has ID 0.
	 */
	@Override
	public EClass getTypeOptionsDescriptor()
	{
		return typeOptionsDescriptorEClass;
	}

	/**
	 * Position 0, created as reference feature ID 0. It is a containment list of TypeNameHolder
	 * objects with upper bound -1, so each holder in it belongs to exactly one descriptor and is
	 * detached from any previous container when it is added here.
	 */
	@Override
	public EReference getTypeOptionsDescriptor_Contracts()
	{
		return (EReference)typeOptionsDescriptorEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Wrapper around a single string name. It is annotated TypedWrapper like the other holder
	 * classes.
	 */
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

	/**
	 * Wrapper around a single string attribute, value.
	 */
	@Override
	public EClass getBslHandler()
	{
		return bslHandlerEClass;
	}

	/**
	 * Position 0: the value attribute, an optional EString.
	 */
	@Override
	public EAttribute getBslHandler_Value()
	{
		return (EAttribute)bslHandlerEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Wrapper around one string name. IndexDescriptor.fields and IndexDescriptor.additionalFields
	 * contain lists of these objects.
	 */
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

	/**
	 * Interface class whose only supertype is EG5TypedValue from the xcoreyaml package.
	 * IReadableArrayModel and IReadableSetModel build on it, while IReadableMapModel takes
	 * EG5TypedValue directly.
	 */
	@Override
	public EClass getIReadableCollectionModel()
	{
		return iReadableCollectionModelEClass;
	}

	/**
	 * Operation position 0, getItems, with no parameters. Its declared return type is the
	 * EObjectList data type, whose instance type name is java.util.List<EObject>.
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

	/**
	 * IArrayModel extends IReadableArrayModel, which in turn extends IReadableCollectionModel.
	 * getItems is therefore reachable from all three, although only the root declares it.
	 */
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

	/**
	 * Mirrors the array chain: ISetModel extends IReadableSetModel, which extends
	 * IReadableCollectionModel.
	 */
	@Override
	public EClass getISetModel()
	{
		return iSetModelEClass;
	}

	/**
	 * Interface class with two operations and no supertype of its own. KeyValueModel implements it
	 * and also takes EG5TypedValue as its second supertype.
	 */
	@Override
	public EClass getIKeyValueModel()
	{
		return iKeyValueModelEClass;
	}

	/**
	 * Operation position 0, getKey, returning EObject. Positions follow the order of the
	 * createEOperation calls with IDs 0 and then 1.
	 */
	@Override
	public EOperation getIKeyValueModel__GetKey()
	{
		return (EOperation)iKeyValueModelEClass.getEOperations().get(0);
	}

	/**
	 * Operation position 1, getValue, which also returns EObject.
	 */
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

	/**
	 * getTypesSupportedOptions returns the ProjectTypeClassList data type. Its instance type name
	 * describes a List of Class objects bounded by IG5ProjectType.
	 */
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

	/**
	 * This getItems returns KeyValueList rather than EObjectList. It is an operation separate from
	 * IReadableCollectionModel.getItems, because the map interface does not inherit the collection
	 * interface.
	 */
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

	/**
	 * Concrete class whose supertypes are ReadableArrayModel first and IArrayModel second. It
	 * declares no features of its own, so its Items list is the one inherited from
	 * ReadableArrayModel.
	 */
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

	/**
	 * Local position 0, but created with feature ID 1. The Items containment list holds arbitrary
	 * EObjects, and it carries the TypeDispatchedBy, PossibleTypes and ArrayWithDataBinding
	 * annotations.
	 */
	@Override
	public EReference getReadableArrayModel_Items()
	{
		return (EReference)readableArrayModelEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Concrete set class that inherits Items from ReadableSetModel and the interface from
	 * ISetModel. Like ArrayModel, it declares nothing of its own.
	 */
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

	/**
	 * Position 0, feature ID 1. Like the array Items, it is a containment list of arbitrary
	 * EObjects declared unique, so the same object cannot appear in it twice.
	 */
	@Override
	public EReference getReadableSetModel_Items()
	{
		return (EReference)readableSetModelEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Concrete key/value entry. Its supertypes are IKeyValueModel and EG5TypedValue, and it is the
	 * element type of ReadableMapModel.Items.
	 */
	@Override
	public EClass getKeyValueModel()
	{
		return keyValueModelEClass;
	}

	/**
	 * Position 0 with feature ID 1: a single contained EObject. Setting a new key moves that
	 * object into this entry and detaches the previous key from it.
	 */
	@Override
	public EReference getKeyValueModel_Key()
	{
		return (EReference)keyValueModelEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1 with feature ID 2: the value, also a single contained EObject with the same
	 * ownership rules as key.
	 */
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

	/**
	 * Concrete map model that keeps its entries as KeyValueModel objects rather than as a Java
	 * map.
	 */
	@Override
	public EClass getReadableMapModel()
	{
		return readableMapModelEClass;
	}

	/**
	 * Position 0: a containment list typed KeyValueModel, with one entry object for each key/value
	 * pair. The PossibleTypes annotation records the entry type as text written in terms of
	 * KeyType and ValueType.
	 */
	@Override
	public EReference getReadableMapModel_Items()
	{
		return (EReference)readableMapModelEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Range value with two bounds, from and to. Its only supertype is EG5TypedValue.
	 */
	@Override
	public EClass getRangeModel()
	{
		return rangeModelEClass;
	}

	/**
	 * Position 0 with feature ID 1: the lower bound, a single contained EObject.
	 */
	@Override
	public EReference getRangeModel_From()
	{
		return (EReference)rangeModelEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1 with feature ID 2: the upper bound, contained in the same way as from.
	 */
	@Override
	public EReference getRangeModel_To()
	{
		return (EReference)rangeModelEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Subclass of RangeModel with no features of its own. It differs only by its type and by its
	 * TypePresentation and StdNamespace annotations.
	 */
	@Override
	public EClass getClosedRangeModel()
	{
		return closedRangeModelEClass;
	}

	/**
	 * The model's own INamedElement interface, which is a different type from the ENamedElement
	 * marker. Its name attribute is typed Term, whereas ISingleNamedElement's name is a plain
	 * EString.
	 */
	@Override
	public EClass getINamedElement()
	{
		return iNamedElementEClass;
	}

	/**
	 * Position 0: the name attribute of type Term. The PropertyInfo annotation gives it priority
	 * 9999 and the propertyViewItem annotation marks it as primary.
	 */
	@Override
	public EAttribute getINamedElement_Name()
	{
		return (EAttribute)iNamedElementEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Operation position 0, getNameTerm, which returns Term. ProjectElementDescriptor inherits it,
	 * and that inherited operation is why its own operations start at ID 1.
	 */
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
	 * Position 0: name as an EString. Feature IDs of classes built on ISingleNamedElement start at
	 * 1 because of this attribute.
	 */
	@Override
	public EAttribute getISingleNamedElement_Name()
	{
		return (EAttribute)iSingleNamedElementEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * getNameTerm again, returning Term even though the stored name is a string. Converting one to
	 * the other is left to the implementation class.
	 */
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

	/**
	 * Position 0: presentation, an optional contained Localizable object from the xcoreyaml
	 * package.
	 */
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

	/**
	 * Position 0: id, typed UUID. Its isID flag is off, so EcoreUtil.getID and resource ID lookups
	 * ignore it; SubsystemDescriptor.namespaceTerm is the only attribute in this package with that
	 * flag on.
	 */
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
	 * Position 0: visibilityScopeProp, holding a VisibilityScopeEnum value. It is unsettable, so
	 * eIsSet can tell an explicitly assigned value from one that was never assigned.
	 */
	@Override
	public EAttribute getIHaveVisibilityProperty_VisibilityScopeProp()
	{
		return (EAttribute)iHaveVisibilityPropertyEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Operation position 1 of ProjectElementDescriptor, created with operation ID 2.
	 * getProjectElementKind is at position 0 and toString at position 2. This getter and the next
	 * one return without a cast, because getEOperations already yields EOperation.
	 */
	@Override
	public EOperation getProjectElementDescriptor__GetQNames() {
		return projectElementDescriptorEClass.getEOperations().get(1);
	}

	/**
	 * Operation position 2, created with ID 3. It returns EString and is declared like
	 * IAttributeDescriptor's own toString operation.
	 */
	@Override
	public EOperation getProjectElementDescriptor__ToString() {
		return projectElementDescriptorEClass.getEOperations().get(2);
	}

	/**
	 * Abstract class combining ProjectElementDescriptor with IExternalElement. The second
	 * supertype brings the nativePackage and nativePackageResolved attributes.
	 */
	@Override
	public EClass getExternalProjectElementDescriptor() {
		return externalProjectElementDescriptorEClass;
	}

	@Override
	public EClass getNativeProjectElementDescriptor() {
		return nativeProjectElementDescriptorEClass;
	}

	@Override
	public EClass getISupportsDeletionMode() {
		return iSupportsDeletionModeEClass;
	}

	/**
	 * Position 0: deletionMode, of the DeletionMode enum, unsettable. Its default literal is an
	 * escaped string that is resolved against DeletionMode's two literals when a default value is
	 * needed.
	 */
	@Override
	public EAttribute getISupportsDeletionMode_DeletionMode() {
		return (EAttribute)iSupportsDeletionModeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Concrete class extending NativeProjectElementDescriptor. Its three own attributes get
	 * feature IDs 7 to 9, because the seven inherited features come first.
	 */
	@Override
	public EClass getModuleDescriptor() {
		return moduleDescriptorEClass;
	}

	/**
	 * Position 0, feature ID 7: owner, typed with the IG5ExtendableType data type.
	 */
	@Override
	public EAttribute getModuleDescriptor_Owner() {
		return (EAttribute)moduleDescriptorEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, feature ID 8: moduleInfo, which wraps the ModuleInfo class from the source
	 * project code.
	 */
	@Override
	public EAttribute getModuleDescriptor_ModuleInfo() {
		return (EAttribute)moduleDescriptorEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2, feature ID 9: moduleNamespace, typed Namespace. nativePackage attributes
	 * elsewhere use PNamespace instead.
	 */
	@Override
	public EAttribute getModuleDescriptor_ModuleNamespace() {
		return (EAttribute)moduleDescriptorEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Operation position 0, created with operation ID 6 after six inherited operations. It has the
	 * same name and Term return type as the getProjectElementKind declared by
	 * ProjectElementDescriptor.
	 */
	@Override
	public EOperation getModuleDescriptor__GetProjectElementKind() {
		return moduleDescriptorEClass.getEOperations().get(0);
	}

	/**
	 * Abstract class whose supertypes are NativeProjectElementDescriptor and INamedElement. The
	 * first supertype already reaches INamedElement through ProjectElementDescriptor, so name is
	 * counted only once.
	 */
	@Override
	public EClass getPredefinedProjectElementDescriptor() {
		return predefinedProjectElementDescriptorEClass;
	}

	/**
	 * getVisibilityScope with operation ID 6. It returns the VisibilityScope data type, not the
	 * VisibilityScopeEnum used by the visibilityScopeProp attribute.
	 */
	@Override
	public EOperation getPredefinedProjectElementDescriptor__GetVisibilityScope() {
		return predefinedProjectElementDescriptorEClass.getEOperations().get(0);
	}

	@Override
	public EClass getCommonAttributeFacet() {
		return commonAttributeFacetEClass;
	}

	/**
	 * Position 0: emptyValue, a CheckPolicy enum attribute, unsettable, with an escaped-string
	 * default. NameAttributeDescriptor.emptyValue uses the same enum with a different default
	 * literal.
	 */
	@Override
	public EAttribute getCommonAttributeFacet_EmptyValue() {
		return (EAttribute)commonAttributeFacetEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Interface class declaring the read side of number facets as six operations and no stored
	 * features. NumberAttributeFacetBase and NumberAttributeFacet both implement it.
	 */
	@Override
	public EClass getINumberAttributeFacet() {
		return iNumberAttributeFacetEClass;
	}

	/**
	 * Operation positions 0 to 5 follow the creation order: integer and fractional part lengths
	 * (EInt), maximum and minimum value (EBigDecimal), then the limit-values control and
	 * fractional-part control (LimitsControl).
	 */
	@Override
	public EOperation getINumberAttributeFacet__GetIntegerPartLength() {
		return iNumberAttributeFacetEClass.getEOperations().get(0);
	}

	@Override
	public EOperation getINumberAttributeFacet__GetFractionalPartLength() {
		return iNumberAttributeFacetEClass.getEOperations().get(1);
	}

	@Override
	public EOperation getINumberAttributeFacet__GetMaxValue() {
		return iNumberAttributeFacetEClass.getEOperations().get(2);
	}

	@Override
	public EOperation getINumberAttributeFacet__GetMinValue() {
		return iNumberAttributeFacetEClass.getEOperations().get(3);
	}

	@Override
	public EOperation getINumberAttributeFacet__GetLimitValuesControl() {
		return iNumberAttributeFacetEClass.getEOperations().get(4);
	}

	@Override
	public EOperation getINumberAttributeFacet__GetFractionalPartControl() {
		return iNumberAttributeFacetEClass.getEOperations().get(5);
	}

	/**
	 * Implements INumberAttributeFacet with four stored attributes. The two controls are
	 * operations here (IDs 6 and 7, after the six inherited), while NumberAttributeFacet stores
	 * them as attributes.
	 */
	@Override
	public EClass getNumberAttributeFacetBase() {
		return numberAttributeFacetBaseEClass;
	}

	/**
	 * Position 0: integerPartLength, an EInt whose default literal is 10.
	 */
	@Override
	public EAttribute getNumberAttributeFacetBase_IntegerPartLength() {
		return (EAttribute)numberAttributeFacetBaseEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1: fractionalPartLength, an EInt whose default literal is 0.
	 */
	@Override
	public EAttribute getNumberAttributeFacetBase_FractionalPartLength() {
		return (EAttribute)numberAttributeFacetBaseEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2: maxValue, an EBigDecimal with no default literal. An object type with no default
	 * reads as null until it is set.
	 */
	@Override
	public EAttribute getNumberAttributeFacetBase_MaxValue() {
		return (EAttribute)numberAttributeFacetBaseEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getNumberAttributeFacetBase_MinValue() {
		return (EAttribute)numberAttributeFacetBaseEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Operation position 0, created with ID 6. It is one of the two controls that this base class
	 * computes rather than stores.
	 */
	@Override
	public EOperation getNumberAttributeFacetBase__GetLimitValuesControl() {
		return numberAttributeFacetBaseEClass.getEOperations().get(0);
	}

	@Override
	public EOperation getNumberAttributeFacetBase__GetFractionalPartControl() {
		return numberAttributeFacetBaseEClass.getEOperations().get(1);
	}

	/**
	 * Concrete number facet that stores all six values as attributes at feature IDs 0 to 5. It has
	 * no operations of its own.
	 */
	@Override
	public EClass getNumberAttributeFacet() {
		return numberAttributeFacetEClass;
	}

	@Override
	public EAttribute getNumberAttributeFacet_IntegerPartLength() {
		return (EAttribute)numberAttributeFacetEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getNumberAttributeFacet_FractionalPartLength() {
		return (EAttribute)numberAttributeFacetEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getNumberAttributeFacet_MaxValue() {
		return (EAttribute)numberAttributeFacetEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getNumberAttributeFacet_MinValue() {
		return (EAttribute)numberAttributeFacetEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Position 4: limitValuesControl, a LimitsControl value, unsettable, whose default literal is
	 * an escaped string.
	 */
	@Override
	public EAttribute getNumberAttributeFacet_LimitValuesControl() {
		return (EAttribute)numberAttributeFacetEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Position 5: fractionalPartControl, with the same enum and the same unsettable flag as
	 * limitValuesControl but a different escaped default literal.
	 */
	@Override
	public EAttribute getNumberAttributeFacet_FractionalPartControl() {
		return (EAttribute)numberAttributeFacetEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Interface class declaring the string facet read side: getMaxLength (EInt), isMultiline
	 * (EBoolean) and getLengthControl (LimitsControl) at positions 0 to 2.
	 */
	@Override
	public EClass getIStringAttributeFacet() {
		return iStringAttributeFacetEClass;
	}

	@Override
	public EOperation getIStringAttributeFacet__GetMaxLength() {
		return iStringAttributeFacetEClass.getEOperations().get(0);
	}

	@Override
	public EOperation getIStringAttributeFacet__IsMultiline() {
		return iStringAttributeFacetEClass.getEOperations().get(1);
	}

	@Override
	public EOperation getIStringAttributeFacet__GetLengthControl() {
		return iStringAttributeFacetEClass.getEOperations().get(2);
	}

	/**
	 * Stores only maxLength. isMultiline and getLengthControl are operations here, with IDs 3 and
	 * 4 after the three inherited operations.
	 */
	@Override
	public EClass getStringAttributeFacetBase() {
		return stringAttributeFacetBaseEClass;
	}

	@Override
	public EAttribute getStringAttributeFacetBase_MaxLength() {
		return (EAttribute)stringAttributeFacetBaseEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EOperation getStringAttributeFacetBase__IsMultiline() {
		return stringAttributeFacetBaseEClass.getEOperations().get(0);
	}

	@Override
	public EOperation getStringAttributeFacetBase__GetLengthControl() {
		return stringAttributeFacetBaseEClass.getEOperations().get(1);
	}

	@Override
	public EClass getStringAttributeFacet() {
		return stringAttributeFacetEClass;
	}

	@Override
	public EAttribute getStringAttributeFacet_MaxLength() {
		return (EAttribute)stringAttributeFacetEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1: multiline, an EBoolean whose default literal is false.
	 */
	@Override
	public EAttribute getStringAttributeFacet_Multiline() {
		return (EAttribute)stringAttributeFacetEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2: lengthControl, a LimitsControl value, unsettable, whose escaped default literal
	 * is the same one used by NumberAttributeFacet.limitValuesControl.
	 */
	@Override
	public EAttribute getStringAttributeFacet_LengthControl() {
		return (EAttribute)stringAttributeFacetEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Feature IDs start at 6. RegularAttributeDescriptor brings five features (id, name,
	 * typeNames, defaultValue, readOnly), IReferenceIntegrityControl brings
	 * onReferencedObjectDeletion, and IRegularStorableAttributeDescriptor adds none.
	 */
	@Override
	public EClass getRegularStorableAttributeDescriptor() {
		return regularStorableAttributeDescriptorEClass;
	}

	/**
	 * Position 0, feature ID 6: useInFullTextSearch, an EBooleanObject, so besides true and false
	 * it can hold null.
	 */
	@Override
	public EAttribute getRegularStorableAttributeDescriptor_UseInFullTextSearch() {
		return (EAttribute)regularStorableAttributeDescriptorEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, feature ID 7: typeFacets, a single contained TypeFacets. The InlineProperty
	 * annotation on it is one of seven in this package.
	 */
	@Override
	public EReference getRegularStorableAttributeDescriptor_TypeFacets() {
		return (EReference)regularStorableAttributeDescriptorEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2, feature ID 8: itemRestrictions, typed TypeFacets like typeFacets but kept as a
	 * separate contained object.
	 */
	@Override
	public EReference getRegularStorableAttributeDescriptor_ItemRestrictions() {
		return (EReference)regularStorableAttributeDescriptorEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getITypeFacets() {
		return iTypeFacetsEClass;
	}

	/**
	 * Operation positions 0 to 2: getCommonFacet returns the concrete CommonAttributeFacet class,
	 * while the number and string operations return the interface types.
	 */
	@Override
	public EOperation getITypeFacets__GetCommonFacet() {
		return iTypeFacetsEClass.getEOperations().get(0);
	}

	@Override
	public EOperation getITypeFacets__GetNumberFacet() {
		return iTypeFacetsEClass.getEOperations().get(1);
	}

	@Override
	public EOperation getITypeFacets__GetStringFacet() {
		return iTypeFacetsEClass.getEOperations().get(2);
	}

	/**
	 * Concrete facets holder with three optional contained references, common, number and string,
	 * at feature IDs 0 to 2.
	 */
	@Override
	public EClass getTypeFacets() {
		return typeFacetsEClass;
	}

	@Override
	public EReference getTypeFacets_CommonFacet() {
		return (EReference)typeFacetsEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getTypeFacets_NumberFacet() {
		return (EReference)typeFacetsEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getTypeFacets_StringFacet() {
		return (EReference)typeFacetsEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Holds only the number and string base facets as references. The common facet is an operation
	 * here (ID 3), placed after the three inherited ITypeFacets operations.
	 */
	@Override
	public EClass getTypeBaseFacets() {
		return typeBaseFacetsEClass;
	}

	/**
	 * Position 0: numberFacet, typed NumberAttributeFacetBase rather than NumberAttributeFacet.
	 */
	@Override
	public EReference getTypeBaseFacets_NumberFacet() {
		return (EReference)typeBaseFacetsEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getTypeBaseFacets_StringFacet() {
		return (EReference)typeBaseFacetsEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Operation position 0 with ID 3. TypeBaseFacets has no stored common facet, so this operation
	 * supplies it.
	 */
	@Override
	public EOperation getTypeBaseFacets__GetCommonFacet() {
		return typeBaseFacetsEClass.getEOperations().get(0);
	}

	@Override
	public EClass getITypeFacetsHolder() {
		return iTypeFacetsHolderEClass;
	}

	/**
	 * Operation positions 0 and 1, getTypeFacets and getItemRestrictions, both returning
	 * ITypeFacets. IRegularStorableAttributeDescriptor inherits them as its last two inherited
	 * operations.
	 */
	@Override
	public EOperation getITypeFacetsHolder__GetTypeFacets() {
		return iTypeFacetsHolderEClass.getEOperations().get(0);
	}

	@Override
	public EOperation getITypeFacetsHolder__GetItemRestrictions() {
		return iTypeFacetsHolderEClass.getEOperations().get(1);
	}

	/**
	 * Supertypes are IRegularAttributeDescriptor, IIdentifiedElement and INamedElement. Its own
	 * features start at ID 2, after id and name.
	 */
	@Override
	public EClass getRegularAttributeDescriptor() {
		return regularAttributeDescriptorEClass;
	}

	/**
	 * Position 0, feature ID 2: typeNames, typed with TypeSet from the xcoreyaml package. The
	 * PropertyInfo annotation gives it priority 5000.
	 */
	@Override
	public EAttribute getRegularAttributeDescriptor_TypeNames() {
		return (EAttribute)regularAttributeDescriptorEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, feature ID 3: defaultValue, a contained EObject. The PossibleTypesFrom
	 * annotation records typeNames under the key field, and AllowDataBinding is also placed on it.
	 */
	@Override
	public EReference getRegularAttributeDescriptor_DefaultValue() {
		return (EReference)regularAttributeDescriptorEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2, feature ID 4: readOnly, an EBoolean whose default literal is false.
	 */
	@Override
	public EAttribute getRegularAttributeDescriptor_ReadOnly() {
		return (EAttribute)regularAttributeDescriptorEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Redeclares getTypeNames, isReadOnly, getId and getNameTerm at operation IDs 7 to 10. They
	 * follow the seven inherited from IStorableAttributeDescriptor, which are five from
	 * IAttributeDescriptor plus its own two.
	 */
	@Override
	public EClass getIOwnerAttributeDescriptor() {
		return iOwnerAttributeDescriptorEClass;
	}

	/**
	 * Operation position 0 with ID 7. The local positions 0 to 3 match IDs 7 to 10 in order.
	 */
	@Override
	public EOperation getIOwnerAttributeDescriptor__GetTypeNames() {
		return iOwnerAttributeDescriptorEClass.getEOperations().get(0);
	}

	@Override
	public EOperation getIOwnerAttributeDescriptor__IsReadOnly() {
		return iOwnerAttributeDescriptorEClass.getEOperations().get(1);
	}

	@Override
	public EOperation getIOwnerAttributeDescriptor__GetId() {
		return iOwnerAttributeDescriptorEClass.getEOperations().get(2);
	}

	@Override
	public EOperation getIOwnerAttributeDescriptor__GetNameTerm() {
		return iOwnerAttributeDescriptorEClass.getEOperations().get(3);
	}

	/**
	 * Same layout as IOwnerAttributeDescriptor: four redeclared operations with IDs 7 to 10 on top
	 * of IStorableAttributeDescriptor.
	 */
	@Override
	public EClass getIRecorderAttributeDescriptor() {
		return iRecorderAttributeDescriptorEClass;
	}

	@Override
	public EOperation getIRecorderAttributeDescriptor__GetTypeNames() {
		return iRecorderAttributeDescriptorEClass.getEOperations().get(0);
	}

	@Override
	public EOperation getIRecorderAttributeDescriptor__IsReadOnly() {
		return iRecorderAttributeDescriptorEClass.getEOperations().get(1);
	}

	@Override
	public EOperation getIRecorderAttributeDescriptor__GetId() {
		return iRecorderAttributeDescriptorEClass.getEOperations().get(2);
	}

	@Override
	public EOperation getIRecorderAttributeDescriptor__GetNameTerm() {
		return iRecorderAttributeDescriptorEClass.getEOperations().get(3);
	}

	/**
	 * Declared abstract and as an interface. It has three attributes at feature IDs 1 to 3,
	 * because IFillOnCopyItem's fillOnCopy is ID 0, and four redeclared operations at IDs 7 to 10.
	 */
	@Override
	public EClass getNameAttributeDescriptor() {
		return nameAttributeDescriptorEClass;
	}

	/**
	 * Position 0: length, an unsettable EInt whose default literal is 150.
	 */
	@Override
	public EAttribute getNameAttributeDescriptor_Length() {
		return (EAttribute)nameAttributeDescriptorEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1: emptyValue, a CheckPolicy value, unsettable, with its own escaped default
	 * literal that differs from CommonAttributeFacet's.
	 */
	@Override
	public EAttribute getNameAttributeDescriptor_EmptyValue() {
		return (EAttribute)nameAttributeDescriptorEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2: useInFullTextSearch, an EBooleanObject, so it can be null when the value was
	 * never given.
	 */
	@Override
	public EAttribute getNameAttributeDescriptor_UseInFullTextSearch() {
		return (EAttribute)nameAttributeDescriptorEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EOperation getNameAttributeDescriptor__GetTypeNames() {
		return nameAttributeDescriptorEClass.getEOperations().get(0);
	}

	@Override
	public EOperation getNameAttributeDescriptor__IsReadOnly() {
		return nameAttributeDescriptorEClass.getEOperations().get(1);
	}

	@Override
	public EOperation getNameAttributeDescriptor__GetId() {
		return nameAttributeDescriptorEClass.getEOperations().get(2);
	}

	@Override
	public EOperation getNameAttributeDescriptor__GetNameTerm() {
		return nameAttributeDescriptorEClass.getEOperations().get(3);
	}

	/**
	 * Concrete class with one enum attribute and one contained map. It takes no supertypes, so its
	 * IDs start at 0.
	 */
	@Override
	public EClass getAccessControlDescriptor() {
		return accessControlDescriptorEClass;
	}

	/**
	 * Position 0: the attribute named default, of the AccessControl enum, unsettable, whose
	 * default literal is an escaped string.
	 */
	@Override
	public EAttribute getAccessControlDescriptor_Default() {
		return (EAttribute)accessControlDescriptorEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1: userPrivileges, a contained LinearMap whose generic arguments are LinearEnumItem
	 * and AccessControl. It is annotated InlineProperty.
	 */
	@Override
	public EReference getAccessControlDescriptor_UserPrivileges() {
		return (EReference)accessControlDescriptorEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Supertypes are IIdentifiedElement (id), INamedElement (name) and IHaveVisibilityProperty
	 * (visibilityScopeProp). That makes three inherited attributes, so the five local features
	 * were created with IDs 3 to 7 but are read here at positions 0 to 4.
	 */
	@Override
	public EClass getElementDescriptorHeader() {
		return elementDescriptorHeaderEClass;
	}

	/**
	 * Position 0, feature ID 3: elementKind, an EString.
	 */
	@Override
	public EAttribute getElementDescriptorHeader_ElementKind() {
		return (EAttribute)elementDescriptorHeaderEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, feature ID 4: external, an EBoolean whose default literal is false.
	 */
	@Override
	public EAttribute getElementDescriptorHeader_External() {
		return (EAttribute)elementDescriptorHeaderEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2, feature ID 5: imports. Unlike ProjectElementDescriptor.imports, this reference
	 * is not containment and does resolve proxies, so the listed NamespaceHolder objects are only
	 * referred to, not owned.
	 */
	@Override
	public EReference getElementDescriptorHeader_Imports() {
		return (EReference)elementDescriptorHeaderEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Position 3, feature ID 6: nativePackage (PNamespace). Position 4 holds
	 * nativePackageResolved, typed Namespace.
	 */
	@Override
	public EAttribute getElementDescriptorHeader_NativePackage() {
		return (EAttribute)elementDescriptorHeaderEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getElementDescriptorHeader_NativePackageResolved() {
		return (EAttribute)elementDescriptorHeaderEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Concrete numbering settings with four features at IDs 0 to 3. AttributeAutoNumbering extends
	 * it.
	 */
	@Override
	public EClass getAutoNumbering() {
		return autoNumberingEClass;
	}

	/**
	 * Position 0: numberingLength, an EInt whose default literal is -1.
	 */
	@Override
	public EAttribute getAutoNumbering_NumberingLength() {
		return (EAttribute)autoNumberingEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1: format, a contained NumberingFormat, unsettable. The PropertyDefVal annotation
	 * on it has an empty value detail.
	 */
	@Override
	public EReference getAutoNumbering_Format() {
		return (EReference)autoNumberingEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2: prefix, a plain EString. Position 3 holds postfix with the same type.
	 */
	@Override
	public EAttribute getAutoNumbering_Prefix() {
		return (EAttribute)autoNumberingEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getAutoNumbering_Postfix() {
		return (EAttribute)autoNumberingEClass.getEStructuralFeatures().get(3);
	}

    /**
     * Five attributes at IDs 0 to 4: two delimiter strings, two EInt lengths and a symbols
     * restriction flag.
     */
    public EClass getNumberingFormat() {
        return numberingFormatEClass;
    }

    public EAttribute getNumberingFormat_PrefixDelimiter() {
        return (EAttribute) numberingFormatEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getNumberingFormat_PostfixDelimiter() {
        return (EAttribute) numberingFormatEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Position 2: prefixLength, whose default literal is 0. postfixLength at position 3 has the
     * same default.
     */
    public EAttribute getNumberingFormat_PrefixLength() {
        return (EAttribute) numberingFormatEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getNumberingFormat_PostfixLength() {
        return (EAttribute) numberingFormatEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Position 4: symbolsRestriction, an EBoolean with no default literal.
     */
    public EAttribute getNumberingFormat_SymbolsRestriction() {
        return (EAttribute) numberingFormatEClass.getEStructuralFeatures().get(4);
    }

    /**
     * Reference to another project by name, vendor and version, plus a computed namespace.
     * ProjectDescriptor.libraries and basedOnProject contain these objects.
     */
    public EClass getProjectVersionReference() {
        return projectVersionReferenceEClass;
    }

    public EAttribute getProjectVersionReference_Name() {
        return (EAttribute) projectVersionReferenceEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getProjectVersionReference_Vendor() {
        return (EAttribute) projectVersionReferenceEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getProjectVersionReference_Version() {
        return (EAttribute) projectVersionReferenceEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Position 3: namespace is transient, volatile, not changeable and derived. The implementation
     * class computes it on each read, it has no stored field and it is never serialized.
     */
    public EAttribute getProjectVersionReference_Namespace() {
        return (EAttribute) projectVersionReferenceEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Abstract subclass of AutoNumbering. Its two attributes take feature IDs 4 and 5, after
     * AutoNumbering's four.
     */
    public EClass getAttributeAutoNumbering() {
        return attributeAutoNumberingEClass;
    }

    /**
     * Position 0, feature ID 4: use, an EBoolean whose default literal is true.
     */
    public EAttribute getAttributeAutoNumbering_Use() {
        return (EAttribute) attributeAutoNumberingEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Position 1, feature ID 5: formatControl, an AutoNumberingFormatControl value, unsettable,
     * whose escaped default literal is resolved against the enum's two literals.
     */
    public EAttribute getAttributeAutoNumbering_FormatControl() {
        return (EAttribute) attributeAutoNumberingEClass.getEStructuralFeatures().get(1);
    }

    public EClass getEntityOperationParameter() {
        return entityOperationParameterEClass;
    }

    /**
     * Position 0, feature ID 1, after ISingleNamedElement's name: typeNames, typed TypeSet.
     */
    public EAttribute getEntityOperationParameter_TypeNames() {
        return (EAttribute) entityOperationParameterEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Supertypes are ProjectItem (synthetic), IIdentifiedElement (id) and IHaveIdeProjectItem
     * (ideProjectItem). With three inherited features, the sixteen local features were created
     * with IDs 3 to 18 and are read here at positions 0 to 15. Its two operations have IDs 0 and
     * 1, because none of the supertypes declares an operation.
     */
    public EClass getProjectDescriptor() {
        return projectDescriptorEClass;
    }

    public EAttribute getProjectDescriptor_Vendor() {
        return (EAttribute) projectDescriptorEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Position 1, feature ID 4: vendorPresentation, an unsettable EString with an empty default
     * literal. The PropertyInfo/2 and PropertyInfo/3 annotations both add detail pairs to it.
     */
    public EAttribute getProjectDescriptor_VendorPresentation() {
        return (EAttribute) projectDescriptorEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getProjectDescriptor_Name() {
        return (EAttribute) projectDescriptorEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getProjectDescriptor_Presentation() {
        return (EAttribute) projectDescriptorEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Position 4, feature ID 7: projectKindProp, a ProjectKindEnum value, unsettable, whose
     * default literal is an escaped string. Its propertyViewItem annotation carries enabled=false.
     */
    public EAttribute getProjectDescriptor_ProjectKindProp() {
        return (EAttribute) projectDescriptorEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getProjectDescriptor_Version() {
        return (EAttribute) projectDescriptorEClass.getEStructuralFeatures().get(5);
    }

    public EAttribute getProjectDescriptor_UpdateFromVersion() {
        return (EAttribute) projectDescriptorEClass.getEStructuralFeatures().get(6);
    }

    /**
     * Position 7: compatibilityMode, a plain EString with no default literal.
     */
    public EAttribute getProjectDescriptor_CompatibilityMode() {
        return (EAttribute) projectDescriptorEClass.getEStructuralFeatures().get(7);
    }

    /**
     * Position 8: developmentLanguageProp, a LangAliasEnum value, unsettable. It is the only
     * feature with the Required annotation, and PropertyAdded tags it with from=5.0.
     */
    public EAttribute getProjectDescriptor_DevelopmentLanguageProp() {
        return (EAttribute) projectDescriptorEClass.getEStructuralFeatures().get(8);
    }

    /**
     * Position 9: defaultLanguage, typed with the LanguageG5Enum data type. It is unsettable, so
     * leaving it unset is distinguishable from setting it.
     */
    public EAttribute getProjectDescriptor_DefaultLanguage() {
        return (EAttribute) projectDescriptorEClass.getEStructuralFeatures().get(9);
    }

    /**
     * Position 10: localizationLanguages, a many-valued attribute (upper bound -1) declared
     * non-unique, so the list accepts the same language more than once.
     */
    public EAttribute getProjectDescriptor_LocalizationLanguages() {
        return (EAttribute) projectDescriptorEClass.getEStructuralFeatures().get(10);
    }

    public EAttribute getProjectDescriptor_SelfRegistrationClientApplication() {
        return (EAttribute) projectDescriptorEClass.getEStructuralFeatures().get(11);
    }

    /**
     * Position 12, feature ID 15: libraries, a containment list of ProjectVersionReference. It is
     * one of the two references among the sixteen local features.
     */
    public EReference getProjectDescriptor_Libraries() {
        return (EReference) projectDescriptorEClass.getEStructuralFeatures().get(12);
    }

    /**
     * Position 13, feature ID 16: basedOnProject, a single contained ProjectVersionReference.
     */
    public EReference getProjectDescriptor_BasedOnProject() {
        return (EReference) projectDescriptorEClass.getEStructuralFeatures().get(13);
    }

    /**
     * Position 14: assemblyVersion, typed with the G5Version data type.
     */
    public EAttribute getProjectDescriptor_AssemblyVersion() {
        return (EAttribute) projectDescriptorEClass.getEStructuralFeatures().get(14);
    }

    /**
     * Position 15, feature ID 18: namespace, which like ProjectVersionReference.namespace is
     * derived, volatile, transient and read-only.
     */
    public EAttribute getProjectDescriptor_Namespace() {
        return (EAttribute) projectDescriptorEClass.getEStructuralFeatures().get(15);
    }

    /**
     * Operation position 0: getProjectKind returns the ProjectKind data type, while the stored
     * projectKindProp holds a ProjectKindEnum literal.
     */
    public EOperation getProjectDescriptor__GetProjectKind() {
        return (EOperation) projectDescriptorEClass.getEOperations().get(0);
    }

    /**
     * Operation position 1: getDevelopmentLanguage returns LangAlias, which differs from the
     * LangAliasEnum type of the stored developmentLanguageProp.
     */
    public EOperation getProjectDescriptor__GetDevelopmentLanguage() {
        return (EOperation) projectDescriptorEClass.getEOperations().get(1);
    }

    public EClass getIHaveEnvironment() {
        return iHaveEnvironmentEClass;
    }

    /**
     * Position 0: environment, an EEnvironmentKind value, unsettable and with no default literal.
     */
    public EAttribute getIHaveEnvironment_Environment() {
        return (EAttribute) iHaveEnvironmentEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Abstract class with no features, no operations and no supertypes.
     */
    public EClass getBaseObjectInstance() {
        return baseObjectInstanceEClass;
    }

    public EClass getILocalizedStringsDescriptor() {
        return iLocalizedStringsDescriptorEClass;
    }

    /**
     * Position 0: strings, a contained LinearMap whose key and value arguments are both EString.
     */
    public EReference getILocalizedStringsDescriptor_Strings() {
        return (EReference) iLocalizedStringsDescriptorEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Position 1: templates, with the same generic shape as strings but built from separate
     * EGenericType objects.
     */
    public EReference getILocalizedStringsDescriptor_Templates() {
        return (EReference) iLocalizedStringsDescriptorEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Supertypes are ProjectItem (1 feature), ILocalizedStringsDescriptor (2) and
     * IHaveIdeProjectItem (1). Its single attribute was therefore created with feature ID 4.
     */
    public EClass getLocalizedStringsLocalizationDescriptor() {
        return localizedStringsLocalizationDescriptorEClass;
    }

    /**
     * Position 0, feature ID 4: localizedId, typed with the LocalizedId data type.
     */
    public EAttribute getLocalizedStringsLocalizationDescriptor_LocalizedId() {
        return (EAttribute) localizedStringsLocalizationDescriptorEClass.getEStructuralFeatures().get(0);
    }

    public EClass getICreateOnBasisTarget() {
        return iCreateOnBasisTargetEClass;
    }

    /**
     * Position 0: createOnBasis, a many-valued, non-unique attribute typed with xcoreyaml's Type.
     * The PossibleTypes annotation records its element type as text.
     */
    public EAttribute getICreateOnBasisTarget_CreateOnBasis() {
        return (EAttribute) iCreateOnBasisTargetEClass.getEStructuralFeatures().get(0);
    }

    public EClass getIFillOnCopyItem() {
        return iFillOnCopyItemEClass;
    }

    /**
     * Position 0: fillOnCopy, an EBoolean whose default literal is true. TabularSectionDescriptor
     * and NameAttributeDescriptor inherit it.
     */
    public EAttribute getIFillOnCopyItem_FillOnCopy() {
        return (EAttribute) iFillOnCopyItemEClass.getEStructuralFeatures().get(0);
    }

    public EClass getIHaveIdeProjectItem() {
        return iHaveIdeProjectItemEClass;
    }

    /**
     * Position 0: ideProjectItem points at IdeProjectItem in the idemodel package. It is transient
     * and not containment, and it resolves proxies, so it is neither owned by this object nor
     * saved with it.
     */
    public EReference getIHaveIdeProjectItem_IdeProjectItem() {
        return (EReference) iHaveIdeProjectItemEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Three literals added in the order IN_SUBSYSTEM, IN_PROJECT, GLOBAL. visibilityScopeProp
     * stores values of this enum.
     */
    public EEnum getVisibilityScopeEnum() {
        return visibilityScopeEnumEEnum;
    }

    public EEnum getDeletionMode() {
        return deletionModeEEnum;
    }

    /**
     * Four literals, in the order PROHIBIT_DELETION, NO_ACTION, CLEAR, DELETE_CURRENT, used by
     * IReferenceIntegrityControl.onReferencedObjectDeletion.
     */
    public EEnum getReferencedObjectDeletionAction() {
        return referencedObjectDeletionActionEEnum;
    }

    /**
     * Two literals, RAISE_ERROR and CORRECT. Every number and string facet control in this package
     * is typed with this enum.
     */
    public EEnum getLimitsControl() {
        return limitsControlEEnum;
    }

    public EEnum getCheckPolicy() {
        return checkPolicyEEnum;
    }

    /**
     * Five literals used by AccessControlDescriptor, both for its default attribute and as the
     * value type of userPrivileges.
     */
    public EEnum getAccessControl() {
        return accessControlEEnum;
    }

    public EEnum getAutoNumberingFormatControl() {
        return autoNumberingFormatControlEEnum;
    }

    public EEnum getAutoNumberingPeriodicity() {
        return autoNumberingPeriodicityEEnum;
    }

    public EEnum getCodeNumberingSeries() {
        return codeNumberingSeriesEEnum;
    }

    public EEnum getNumberNumberingSeries() {
        return numberNumberingSeriesEEnum;
    }

    /**
     * Two literals, APPLICATION and LIBRARY, stored by ProjectDescriptor.projectKindProp.
     */
    public EEnum getProjectKindEnum() {
        return projectKindEnumEEnum;
    }

    public EEnum getLangAliasEnum() {
        return langAliasEnumEEnum;
    }

    public EEnum getEEnvironmentKind() {
        return eEnvironmentKindEEnum;
    }

    public EDataType getIG5ExtendableType() {
        return ig5ExtendableTypeEDataType;
    }

    /**
     * Wraps java.lang.Class. The instance type name narrows it to classes extending
     * IG5ProjectType, and getHandlersOwner returns it.
     */
    public EDataType getProjectTypeClass() {
        return projectTypeClassEDataType;
    }

    /**
     * A java.util.List of such classes, returned by getTypesSupportedOptions.
     */
    public EDataType getProjectTypeClassList() {
        return projectTypeClassListEDataType;
    }

    public EDataType getModuleInfo() {
        return moduleInfoEDataType;
    }

    /**
     * A raw java.util.List with no instance type name.
     */
    public EDataType getList() {
        return listEDataType;
    }

    public EDataType getAttributesList() {
        return attributesListEDataType;
    }

    /**
     * Returned by ITabularSectionDescriptor.getAttributes, as a list bounded by
     * IRegularStorableAttributeDescriptor.
     */
    public EDataType getRegularStorableAttributesList() {
        return regularStorableAttributesListEDataType;
    }

    /**
     * Returned by IReadableMapModel.getItems, as a list bounded by IKeyValueModel.
     */
    public EDataType getKeyValueList() {
        return keyValueListEDataType;
    }

    public EDataType getInstant() {
        return instantEDataType;
    }

    public EDataType getLocalDateTime() {
        return localDateTimeEDataType;
    }

    public EDataType getLocalTime() {
        return localTimeEDataType;
    }

    public EDataType getLocalDate() {
        return localDateEDataType;
    }

    public EDataType getDuration() {
        return durationEDataType;
    }

    public EDataType getTimeUnitG5Enum() {
        return timeUnitG5EnumEDataType;
    }

    /**
     * java.util.UUID, used by IIdentifiedElement.id and by the getId operations of the attribute
     * descriptor interfaces.
     */
    public EDataType getUUID() {
        return uuidEDataType;
    }

    /**
     * Wraps the nested NullG5Type.NullValue class.
     */
    public EDataType getG5Null() {
        return g5NullEDataType;
    }

    public EDataType getIPrivilege() {
        return iPrivilegeEDataType;
    }

    public EDataType getNamespace() {
        return namespaceEDataType;
    }

    public EDataType getNamespaceTerm() {
        return namespaceTermEDataType;
    }

    public EDataType getPNamespace() {
        return pNamespaceEDataType;
    }

    public EDataType getTerm() {
        return termEDataType;
    }

    /**
     * Wraps QName. The plural QNames data type is what ProjectElementDescriptor.getQNames returns.
     */
    public EDataType getQName() {
        return qNameEDataType;
    }

    public EDataType getQNames() {
        return qNamesEDataType;
    }

    public EDataType getVisibilityScope() {
        return visibilityScopeEDataType;
    }

    public EDataType getLanguageG5Enum() {
        return languageG5EnumEDataType;
    }

    public EDataType getLocalizedId() {
        return localizedIdEDataType;
    }

    public EDataType getProjectKind() {
        return projectKindEDataType;
    }

    public EDataType getLangAlias() {
        return langAliasEDataType;
    }

    public EDataType getG5Version() {
        return g5VersionEDataType;
    }

    /**
     * A List of EObject, returned by IReadableCollectionModel.getItems.
     */
    public EDataType getEObjectList() {
        return eObjectListEDataType;
    }

    public EDataType getByteSize() {
        return byteSizeEDataType;
    }

    /**
     * Wraps the HeaderReadResult type nested in ProjectElementFromYamlReader, which types
     * DelayedProjectElement.header.
     */
    public EDataType getHeaderReadResult() {
        return headerReadResultEDataType;
    }

    /**
     * A java.util.Collection whose instance type name names a SourceFile element type. It types
     * DelayedProjectElement.packageSourceFiles.
     */
    public EDataType getSourceFilesCollection() {
        return sourceFilesCollectionEDataType;
    }

    /**
     * Casts the package's factory instance, which the constructor set to ProjectFactory.eINSTANCE.
     */
    public ProjectFactory getProjectFactory() {
        return (ProjectFactory) getEFactoryInstance();
    }

    /**
     * Guards createPackageContents against a second run. Without the guard, another call would
     * append a second set of classifiers to the package and overwrite every field with the new,
     * unfilled objects.
     */
    private boolean isCreated = false;

	// Builds the package's classifiers with their features and operations; runs only once.
	public void createPackageContents()
	{
		if ( isCreated )
			return;
		// Set before building starts rather than after, so a call that reaches this method again
		// while building is under way returns at once.
		isCreated = true;

		// createEClass(n) stores n as the classifier ID and appends the class to the package's
		// classifier list. Classes, then enums, then data types are created with IDs 0, 1, 2 and
		// so on in call order, so each ID equals the classifier's list position. Inserting a
		// classifier in the middle means renumbering every later call.
		projectItemEClass = createEClass(0);
		// createEAttribute(owner, n) appends an empty attribute with feature ID n to the owner's
		// local feature list. n counts the features inherited from supertypes, while the getters
		// index the local list. For ProjectItem, ID 0 and position 0 coincide only because it has
		// no supertypes.
		createEAttribute(projectItemEClass, 0);

		// Marker classes get no features or operations, only a classifier ID.
		eqNamedEClass = createEClass(1);

		eNamedElementEClass = createEClass(2);

		eHaveVisibilityScopeEClass = createEClass(3);

		namespaceHolderEClass = createEClass(4);
		createEAttribute(namespaceHolderEClass, 0);

		typeNameHolderEClass = createEClass(5);
		createEAttribute(typeNameHolderEClass, 0);

		elementNameHolderEClass = createEClass(6);
		createEAttribute(elementNameHolderEClass, 0);

		typeOptionsDescriptorEClass = createEClass(7);
		// createEReference works like createEAttribute. The kind chosen here must match the
		// getter's cast: getTypeOptionsDescriptor_Contracts casts local entry 0 to EReference, so
		// creating an attribute here would make that getter throw ClassCastException.
		createEReference(typeOptionsDescriptorEClass, 0);

		tableNameEClass = createEClass(8);
		createEAttribute(tableNameEClass, 0);

		bslHandlerEClass = createEClass(9);
		createEAttribute(bslHandlerEClass, 0);

		attributeNameEClass = createEClass(10);
		createEAttribute(attributeNameEClass, 0);

		iReadableCollectionModelEClass = createEClass(11);
		// createEOperation numbers operations separately from features, starting at 0 after any
		// operations inherited from supertypes.
		createEOperation(iReadableCollectionModelEClass, 0);

		iReadableArrayModelEClass = createEClass(12);

		iArrayModelEClass = createEClass(13);

		iReadableSetModelEClass = createEClass(14);

		iSetModelEClass = createEClass(15);

		iKeyValueModelEClass = createEClass(16);
		createEOperation(iKeyValueModelEClass, 0);
		createEOperation(iKeyValueModelEClass, 1);

		iTypeOptionsHolderEClass = createEClass(17);
		createEOperation(iTypeOptionsHolderEClass, 0);

		iReadableMapModelEClass = createEClass(18);
		createEOperation(iReadableMapModelEClass, 0);

		iMapModelEClass = createEClass(19);

		arrayModelEClass = createEClass(20);

		readableArrayModelEClass = createEClass(21);
		// Feature ID 1 rather than 0 places Items after one feature counted from the supertype
		// chain that ends in EG5TypedValue. The same offset appears in every class of this group
		// that declares features.
		createEReference(readableArrayModelEClass, 1);

		setModelEClass = createEClass(22);

		readableSetModelEClass = createEClass(23);
		createEReference(readableSetModelEClass, 1);

		keyValueModelEClass = createEClass(24);
		createEReference(keyValueModelEClass, 1);
		createEReference(keyValueModelEClass, 2);

		mapModelEClass = createEClass(25);

		readableMapModelEClass = createEClass(26);
		createEReference(readableMapModelEClass, 1);

		rangeModelEClass = createEClass(27);
		// from and to get IDs 1 and 2 on RangeModel. ClosedRangeModel declares nothing and
		// inherits both.
		createEReference(rangeModelEClass, 1);
		createEReference(rangeModelEClass, 2);

		closedRangeModelEClass = createEClass(28);

		iNamedElementEClass = createEClass(29);
		// Attribute and operation IDs are counted independently, so INamedElement has both
		// attribute 0 (name) and operation 0 (getNameTerm).
		createEAttribute(iNamedElementEClass, 0);
		createEOperation(iNamedElementEClass, 0);

		iSingleNamedElementEClass = createEClass(30);
		createEAttribute(iSingleNamedElementEClass, 0);
		createEOperation(iSingleNamedElementEClass, 0);

		iPresentableElementEClass = createEClass(31);
		createEReference(iPresentableElementEClass, 0);

		iIdentifiedElementEClass = createEClass(32);
		createEAttribute(iIdentifiedElementEClass, 0);

		iHaveVisibilityPropertyEClass = createEClass(33);
		createEAttribute(iHaveVisibilityPropertyEClass, 0);
		// setVisibilityScope is created first (ID 0) and getVisibilityScope second (ID 1). The
		// getters rely on this order: position 0 is the setter.
		createEOperation(iHaveVisibilityPropertyEClass, 0);
		createEOperation(iHaveVisibilityPropertyEClass, 1);

		iStorableAttributeDescriptorEClass = createEClass(34);
		// Operation IDs 5 and 6, because IAttributeDescriptor, the only supertype, declares five
		// operations.
		createEOperation(iStorableAttributeDescriptorEClass, 5);
		createEOperation(iStorableAttributeDescriptorEClass, 6);

		iAttributeUiInfoDescriptorEClass = createEClass(35);
		createEReference(iAttributeUiInfoDescriptorEClass, 0);

		iAttributeDescriptorEClass = createEClass(36);
		createEOperation(iAttributeDescriptorEClass, 0);
		createEOperation(iAttributeDescriptorEClass, 1);
		createEOperation(iAttributeDescriptorEClass, 2);
		createEOperation(iAttributeDescriptorEClass, 3);
		createEOperation(iAttributeDescriptorEClass, 4);

		iTabularSectionDescriptorEClass = createEClass(37);
		// IDs start at 1 because ISingleNamedElement, one of its supertypes, declares getNameTerm.
		// IIdentifiedElement and EHaveVisibilityScope add no operations.
		createEOperation(iTabularSectionDescriptorEClass, 1);
		createEOperation(iTabularSectionDescriptorEClass, 2);
		createEOperation(iTabularSectionDescriptorEClass, 3);
		createEOperation(iTabularSectionDescriptorEClass, 4);

		tabularSectionDescriptorEClass = createEClass(38);
		// Feature IDs 3 to 5 follow three inherited attributes: id from IIdentifiedElement, name
		// from ISingleNamedElement and fillOnCopy from IFillOnCopyItem. The creation order
		// reference, attribute, reference puts attributes at position 0, useInFullTextSearch at 1
		// and indexes at 2, and the three getters use exactly those positions.
		createEReference(tabularSectionDescriptorEClass, 3);
		createEAttribute(tabularSectionDescriptorEClass, 4);
		createEReference(tabularSectionDescriptorEClass, 5);

		iExternalElementEClass = createEClass(39);
		createEAttribute(iExternalElementEClass, 0);
		createEAttribute(iExternalElementEClass, 1);

		iRegularStorableAttributeDescriptorEClass = createEClass(40);
		// Worked count for ID 11. IRegularAttributeDescriptor contributes 7 operations (5 from
		// IAttributeDescriptor plus 2 of its own). IStorableAttributeDescriptor adds only its own
		// 2, because IAttributeDescriptor has already been counted through the first path.
		// ITypeFacetsHolder adds 2. That gives 7 + 2 + 2 = 11.
		createEOperation(iRegularStorableAttributeDescriptorEClass, 11);
		createEOperation(iRegularStorableAttributeDescriptorEClass, 12);

		iReferenceIntegrityControlEClass = createEClass(41);
		createEAttribute(iReferenceIntegrityControlEClass, 0);

		iRegularAttributeDescriptorEClass = createEClass(42);
		// Operation IDs 5 and 6, after IAttributeDescriptor's five.
		createEOperation(iRegularAttributeDescriptorEClass, 5);
		createEOperation(iRegularAttributeDescriptorEClass, 6);

		indexDescriptorEClass = createEClass(43);
		// References 1 and 2, because ISingleNamedElement's name takes feature ID 0.
		createEReference(indexDescriptorEClass, 1);
		createEReference(indexDescriptorEClass, 2);

		predefinedAttributeDescriptorEClass = createEClass(44);

		subsystemDescriptorEClass = createEClass(45);
		// Feature IDs 2 to 4 follow synthetic (ProjectItem) and ideProjectItem
		// (IHaveIdeProjectItem). The operation starts at 0 because neither supertype declares one.
		createEAttribute(subsystemDescriptorEClass, 2);
		createEReference(subsystemDescriptorEClass, 3);
		createEReference(subsystemDescriptorEClass, 4);
		createEOperation(subsystemDescriptorEClass, 0);

		subsystemInterfaceDescriptorEClass = createEClass(46);
		// IDs 2 and 3 follow ICommandInterfaceItem's presentation and image.
		createEAttribute(subsystemInterfaceDescriptorEClass, 2);
		createEReference(subsystemInterfaceDescriptorEClass, 3);

		resourcesManifestDescriptorEClass = createEClass(47);
		createEAttribute(resourcesManifestDescriptorEClass, 0);

		iClientEntityEClass = createEClass(48);
		createEOperation(iClientEntityEClass, 0);

		iClientEntityInterfaceDescriptorEClass = createEClass(49);
		createEOperation(iClientEntityInterfaceDescriptorEClass, 0);

		iClientEntityWithListInterfaceDescriptorEClass = createEClass(50);
		// Operation ID 1, after getIncludeInAutoInterface inherited from
		// IClientEntityInterfaceDescriptor.
		createEOperation(iClientEntityWithListInterfaceDescriptorEClass, 1);

		iClientEntityWithObjectInterfaceDescriptorEClass = createEClass(51);
		createEOperation(iClientEntityWithObjectInterfaceDescriptorEClass, 1);

		iClientListOnlyEntityEClass = createEClass(52);
		// Each of the three client entity kinds gets one reference at ID 0. IClientEntity, their
		// supertype, declares only an operation, and operations do not take feature IDs.
		createEReference(iClientListOnlyEntityEClass, 0);

		iClientObjectEntityEClass = createEClass(53);
		createEReference(iClientObjectEntityEClass, 0);

		iClientRecordEntityEClass = createEClass(54);
		createEReference(iClientRecordEntityEClass, 0);

		listOnlyEntityInterfaceDescriptorEClass = createEClass(55);
		// Attribute 0, reference 1, and operation ID 2 after the two operations inherited through
		// IClientEntityWithListInterfaceDescriptor.
		createEAttribute(listOnlyEntityInterfaceDescriptorEClass, 0);
		createEReference(listOnlyEntityInterfaceDescriptorEClass, 1);
		createEOperation(listOnlyEntityInterfaceDescriptorEClass, 2);

		entityInterfaceDescriptorEClass = createEClass(56);

		objectEntityInterfaceDescriptorEClass = createEClass(57);
		// Reference ID 2, after ListOnlyEntityInterfaceDescriptor's two features. Operation ID 4,
		// after three operations from the list side plus getEntityDescriptor from the object
		// interface.
		createEReference(objectEntityInterfaceDescriptorEClass, 2);
		createEOperation(objectEntityInterfaceDescriptorEClass, 4);

		recordEntityInterfaceDescriptorEClass = createEClass(58);
		createEReference(recordEntityInterfaceDescriptorEClass, 2);
		createEOperation(recordEntityInterfaceDescriptorEClass, 4);

		objectFormNameEClass = createEClass(59);

		listFormNameEClass = createEClass(60);

		formNameEClass = createEClass(61);
		createEAttribute(formNameEClass, 0);

		entityInterfaceListDescriptorEClass = createEClass(62);
		// IDs 2 after IEntityInterfaceCommandItem's presentation and image.
		// EntityInterfaceObjectDescriptor below uses the same offset.
		createEReference(entityInterfaceListDescriptorEClass, 2);

		entityInterfaceObjectDescriptorEClass = createEClass(63);
		createEReference(entityInterfaceObjectDescriptorEClass, 2);

		iEntityInterfaceCommandItemEClass = createEClass(64);
		createEReference(iEntityInterfaceCommandItemEClass, 0);
		createEReference(iEntityInterfaceCommandItemEClass, 1);

		iCommandInterfaceItemEClass = createEClass(65);
		createEAttribute(iCommandInterfaceItemEClass, 0);
		createEReference(iCommandInterfaceItemEClass, 1);

		projectElementWithAppointedHandlersEClass = createEClass(66);
		// Operation ID 4, after ProjectElementDescriptor's four operations (getNameTerm plus its
		// own three).
		createEOperation(projectElementWithAppointedHandlersEClass, 4);

		projectElementWithRedefinableHandlersEClass = createEClass(67);

		delayedProjectElementEClass = createEClass(68);
		// IDs 5 to 7, after ProjectElementDescriptor's five features.
		createEAttribute(delayedProjectElementEClass, 5);
		createEAttribute(delayedProjectElementEClass, 6);
		createEAttribute(delayedProjectElementEClass, 7);

		delayedNativeProjectElementDescriptorEClass = createEClass(69);

		delayedExternalProjectElementDescriptorEClass = createEClass(70);

		projectElementDescriptorEClass = createEClass(71);
		// Attribute ID 3 and reference ID 4 follow the three features from ProjectItem,
		// INamedElement and IHaveIdeProjectItem. The operation IDs 1 to 3 follow INamedElement's
		// getNameTerm.
		createEAttribute(projectElementDescriptorEClass, 3);
		createEReference(projectElementDescriptorEClass, 4);
		createEOperation(projectElementDescriptorEClass, 1);
		createEOperation(projectElementDescriptorEClass, 2);
		createEOperation(projectElementDescriptorEClass, 3);

		externalProjectElementDescriptorEClass = createEClass(72);

		nativeProjectElementDescriptorEClass = createEClass(73);

		iSupportsDeletionModeEClass = createEClass(74);
		createEAttribute(iSupportsDeletionModeEClass, 0);

		moduleDescriptorEClass = createEClass(75);
		// IDs 7 to 9 for features and 6 for the operation, as counted for the
		// NativeProjectElementDescriptor supertype.
		createEAttribute(moduleDescriptorEClass, 7);
		createEAttribute(moduleDescriptorEClass, 8);
		createEAttribute(moduleDescriptorEClass, 9);
		createEOperation(moduleDescriptorEClass, 6);

		predefinedProjectElementDescriptorEClass = createEClass(76);
		createEOperation(predefinedProjectElementDescriptorEClass, 6);

		commonAttributeFacetEClass = createEClass(77);
		createEAttribute(commonAttributeFacetEClass, 0);

		iNumberAttributeFacetEClass = createEClass(78);
		createEOperation(iNumberAttributeFacetEClass, 0);
		createEOperation(iNumberAttributeFacetEClass, 1);
		createEOperation(iNumberAttributeFacetEClass, 2);
		createEOperation(iNumberAttributeFacetEClass, 3);
		createEOperation(iNumberAttributeFacetEClass, 4);
		createEOperation(iNumberAttributeFacetEClass, 5);

		numberAttributeFacetBaseEClass = createEClass(79);
		createEAttribute(numberAttributeFacetBaseEClass, 0);
		createEAttribute(numberAttributeFacetBaseEClass, 1);
		createEAttribute(numberAttributeFacetBaseEClass, 2);
		createEAttribute(numberAttributeFacetBaseEClass, 3);
		// Operation IDs 6 and 7, after the six declared by INumberAttributeFacet.
		createEOperation(numberAttributeFacetBaseEClass, 6);
		createEOperation(numberAttributeFacetBaseEClass, 7);

		numberAttributeFacetEClass = createEClass(80);
		createEAttribute(numberAttributeFacetEClass, 0);
		createEAttribute(numberAttributeFacetEClass, 1);
		createEAttribute(numberAttributeFacetEClass, 2);
		createEAttribute(numberAttributeFacetEClass, 3);
		createEAttribute(numberAttributeFacetEClass, 4);
		createEAttribute(numberAttributeFacetEClass, 5);

		iStringAttributeFacetEClass = createEClass(81);
		createEOperation(iStringAttributeFacetEClass, 0);
		createEOperation(iStringAttributeFacetEClass, 1);
		createEOperation(iStringAttributeFacetEClass, 2);

		stringAttributeFacetBaseEClass = createEClass(82);
		createEAttribute(stringAttributeFacetBaseEClass, 0);
		createEOperation(stringAttributeFacetBaseEClass, 3);
		createEOperation(stringAttributeFacetBaseEClass, 4);

		stringAttributeFacetEClass = createEClass(83);
		createEAttribute(stringAttributeFacetEClass, 0);
		createEAttribute(stringAttributeFacetEClass, 1);
		createEAttribute(stringAttributeFacetEClass, 2);

		regularStorableAttributeDescriptorEClass = createEClass(84);
		// IDs 6 to 8, after the five features of RegularAttributeDescriptor and the one of
		// IReferenceIntegrityControl.
		createEAttribute(regularStorableAttributeDescriptorEClass, 6);
		createEReference(regularStorableAttributeDescriptorEClass, 7);
		createEReference(regularStorableAttributeDescriptorEClass, 8);

		iTypeFacetsEClass = createEClass(85);
		createEOperation(iTypeFacetsEClass, 0);
		createEOperation(iTypeFacetsEClass, 1);
		createEOperation(iTypeFacetsEClass, 2);

		typeFacetsEClass = createEClass(86);
		createEReference(typeFacetsEClass, 0);
		createEReference(typeFacetsEClass, 1);
		createEReference(typeFacetsEClass, 2);

		typeBaseFacetsEClass = createEClass(87);
		createEReference(typeBaseFacetsEClass, 0);
		createEReference(typeBaseFacetsEClass, 1);
		// Operation ID 3, after ITypeFacets' three.
		createEOperation(typeBaseFacetsEClass, 3);

		iTypeFacetsHolderEClass = createEClass(88);
		createEOperation(iTypeFacetsHolderEClass, 0);
		createEOperation(iTypeFacetsHolderEClass, 1);

		regularAttributeDescriptorEClass = createEClass(89);
		createEAttribute(regularAttributeDescriptorEClass, 2);
		createEReference(regularAttributeDescriptorEClass, 3);
		createEAttribute(regularAttributeDescriptorEClass, 4);

		iOwnerAttributeDescriptorEClass = createEClass(90);
		// Operation IDs 7 to 10. The same numbering is used for IRecorderAttributeDescriptor and
		// for the operations of NameAttributeDescriptor.
		createEOperation(iOwnerAttributeDescriptorEClass, 7);
		createEOperation(iOwnerAttributeDescriptorEClass, 8);
		createEOperation(iOwnerAttributeDescriptorEClass, 9);
		createEOperation(iOwnerAttributeDescriptorEClass, 10);

		iRecorderAttributeDescriptorEClass = createEClass(91);
		createEOperation(iRecorderAttributeDescriptorEClass, 7);
		createEOperation(iRecorderAttributeDescriptorEClass, 8);
		createEOperation(iRecorderAttributeDescriptorEClass, 9);
		createEOperation(iRecorderAttributeDescriptorEClass, 10);

		nameAttributeDescriptorEClass = createEClass(92);
		createEAttribute(nameAttributeDescriptorEClass, 1);
		createEAttribute(nameAttributeDescriptorEClass, 2);
		createEAttribute(nameAttributeDescriptorEClass, 3);
		createEOperation(nameAttributeDescriptorEClass, 7);
		createEOperation(nameAttributeDescriptorEClass, 8);
		createEOperation(nameAttributeDescriptorEClass, 9);
		createEOperation(nameAttributeDescriptorEClass, 10);

		accessControlDescriptorEClass = createEClass(93);
		createEAttribute(accessControlDescriptorEClass, 0);
		createEReference(accessControlDescriptorEClass, 1);

		elementDescriptorHeaderEClass = createEClass(94);
		// IDs 3 to 7, after id, name and visibilityScopeProp.
		createEAttribute(elementDescriptorHeaderEClass, 3);
		createEAttribute(elementDescriptorHeaderEClass, 4);
		createEReference(elementDescriptorHeaderEClass, 5);
		createEAttribute(elementDescriptorHeaderEClass, 6);
		createEAttribute(elementDescriptorHeaderEClass, 7);

		autoNumberingEClass = createEClass(95);
		createEAttribute(autoNumberingEClass, 0);
		createEReference(autoNumberingEClass, 1);
		createEAttribute(autoNumberingEClass, 2);
		createEAttribute(autoNumberingEClass, 3);

		numberingFormatEClass = createEClass(96);
		createEAttribute(numberingFormatEClass, 0);
		createEAttribute(numberingFormatEClass, 1);
		createEAttribute(numberingFormatEClass, 2);
		createEAttribute(numberingFormatEClass, 3);
		createEAttribute(numberingFormatEClass, 4);

		projectVersionReferenceEClass = createEClass(97);
		createEAttribute(projectVersionReferenceEClass, 0);
		createEAttribute(projectVersionReferenceEClass, 1);
		createEAttribute(projectVersionReferenceEClass, 2);
		createEAttribute(projectVersionReferenceEClass, 3);

		attributeAutoNumberingEClass = createEClass(98);
		createEAttribute(attributeAutoNumberingEClass, 4);
		createEAttribute(attributeAutoNumberingEClass, 5);

		entityOperationParameterEClass = createEClass(99);
		createEAttribute(entityOperationParameterEClass, 1);

		projectDescriptorEClass = createEClass(100);
		// Sixteen features with IDs 3 to 18. The two references sit at IDs 15 and 16, which become
		// positions 12 and 13 for the getters.
		createEAttribute(projectDescriptorEClass, 3);
		createEAttribute(projectDescriptorEClass, 4);
		createEAttribute(projectDescriptorEClass, 5);
		createEAttribute(projectDescriptorEClass, 6);
		createEAttribute(projectDescriptorEClass, 7);
		createEAttribute(projectDescriptorEClass, 8);
		createEAttribute(projectDescriptorEClass, 9);
		createEAttribute(projectDescriptorEClass, 10);
		createEAttribute(projectDescriptorEClass, 11);
		createEAttribute(projectDescriptorEClass, 12);
		createEAttribute(projectDescriptorEClass, 13);
		createEAttribute(projectDescriptorEClass, 14);
		createEReference(projectDescriptorEClass, 15);
		createEReference(projectDescriptorEClass, 16);
		createEAttribute(projectDescriptorEClass, 17);
		createEAttribute(projectDescriptorEClass, 18);
		createEOperation(projectDescriptorEClass, 0);
		createEOperation(projectDescriptorEClass, 1);

		iHaveEnvironmentEClass = createEClass(101);
		createEAttribute(iHaveEnvironmentEClass, 0);

		baseObjectInstanceEClass = createEClass(102);

		iLocalizedStringsDescriptorEClass = createEClass(103);
		createEReference(iLocalizedStringsDescriptorEClass, 0);
		createEReference(iLocalizedStringsDescriptorEClass, 1);

		localizedStringsLocalizationDescriptorEClass = createEClass(104);
		// ID 4, after ProjectItem's one feature, ILocalizedStringsDescriptor's two and
		// IHaveIdeProjectItem's one.
		createEAttribute(localizedStringsLocalizationDescriptorEClass, 4);

		iCreateOnBasisTargetEClass = createEClass(105);
		createEAttribute(iCreateOnBasisTargetEClass, 0);

		iFillOnCopyItemEClass = createEClass(106);
		createEAttribute(iFillOnCopyItemEClass, 0);

		iHaveIdeProjectItemEClass = createEClass(107);
		createEReference(iHaveIdeProjectItemEClass, 0);

		// Create enums
		visibilityScopeEnumEEnum = createEEnum(108);
		// Enums continue the classifier numbering after the last class, and data types follow the
		// enums from 121. The numbering therefore covers all 154 classifiers with no gaps.
		deletionModeEEnum = createEEnum(109);
		referencedObjectDeletionActionEEnum = createEEnum(110);
		limitsControlEEnum = createEEnum(111);
		checkPolicyEEnum = createEEnum(112);
		accessControlEEnum = createEEnum(113);
		autoNumberingFormatControlEEnum = createEEnum(114);
		autoNumberingPeriodicityEEnum = createEEnum(115);
		codeNumberingSeriesEEnum = createEEnum(116);
		numberNumberingSeriesEEnum = createEEnum(117);
		projectKindEnumEEnum = createEEnum(118);
		langAliasEnumEEnum = createEEnum(119);
		eEnvironmentKindEEnum = createEEnum(120);

		// Create data types
		ig5ExtendableTypeEDataType = createEDataType(121);
		projectTypeClassEDataType = createEDataType(122);
		projectTypeClassListEDataType = createEDataType(123);
		moduleInfoEDataType = createEDataType(124);
		listEDataType = createEDataType(125);
		attributesListEDataType = createEDataType(126);
		regularStorableAttributesListEDataType = createEDataType(127);
		keyValueListEDataType = createEDataType(128);
		instantEDataType = createEDataType(129);
		localDateTimeEDataType = createEDataType(130);
		localTimeEDataType = createEDataType(131);
		localDateEDataType = createEDataType(132);
		durationEDataType = createEDataType(133);
		timeUnitG5EnumEDataType = createEDataType(134);
		uuidEDataType = createEDataType(135);
		g5NullEDataType = createEDataType(136);
		iPrivilegeEDataType = createEDataType(137);
		namespaceEDataType = createEDataType(138);
		namespaceTermEDataType = createEDataType(139);
		pNamespaceEDataType = createEDataType(140);
		termEDataType = createEDataType(141);
		qNameEDataType = createEDataType(142);
		qNamesEDataType = createEDataType(143);
		visibilityScopeEDataType = createEDataType(144);
		languageG5EnumEDataType = createEDataType(145);
		localizedIdEDataType = createEDataType(146);
		projectKindEDataType = createEDataType(147);
		langAliasEDataType = createEDataType(148);
		g5VersionEDataType = createEDataType(149);
		eObjectListEDataType = createEDataType(150);
		byteSizeEDataType = createEDataType(151);
		headerReadResultEDataType = createEDataType(152);
		sourceFilesCollectionEDataType = createEDataType(153);
	}

  /**
   * Guards initializePackageContents the same way isCreated guards creation, so a second call does
   * not add supertypes, literals or annotations twice.
   */
  private boolean isInitialized = false;

  public void initializePackageContents() {
		if (isInitialized) return;
		// Set before any work so that a re-entrant call returns at once.
		isInitialized = true;

		// Initialize package
		setName("model");
		// The nsURI set here is the same string that init() registers the package under.
		setNsPrefix("project");
		setNsURI("http://g5.1c.ru/g5/runtime/project");

		// Obtain other dependent packages
		EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.eclipse.org/emf/2002/Ecore");
		// These lookups go through the global registry rather than through the instances init()
		// holds. For a package that is not registered yet they return null, and the first use
		// below would then throw NullPointerException.
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/xcoreyaml");
    IdeModelPackage theIdeModelPackage = (IdeModelPackage) EPackage.Registry.INSTANCE
			.getEPackage("http://g5.1c.ru/g5/runtime/idemodel");

		// Add supertypes to classes
		iReadableCollectionModelEClass.getESuperTypes().add(theXCoreYamlPackage.getEG5TypedValue());
		iReadableArrayModelEClass.getESuperTypes().add(this.getIReadableCollectionModel());
		iArrayModelEClass.getESuperTypes().add(this.getIReadableArrayModel());
		iReadableSetModelEClass.getESuperTypes().add(this.getIReadableCollectionModel());
		iSetModelEClass.getESuperTypes().add(this.getIReadableSetModel());
		iReadableMapModelEClass.getESuperTypes().add(theXCoreYamlPackage.getEG5TypedValue());
		iMapModelEClass.getESuperTypes().add(this.getIReadableMapModel());
		// ArrayModel lists ReadableArrayModel before IArrayModel. Both lead back to
		// IReadableArrayModel, which Ecore counts once in the class's full feature list.
		arrayModelEClass.getESuperTypes().add(this.getReadableArrayModel());
		arrayModelEClass.getESuperTypes().add(this.getIArrayModel());
		readableArrayModelEClass.getESuperTypes().add(this.getIReadableArrayModel());
		setModelEClass.getESuperTypes().add(this.getReadableSetModel());
		setModelEClass.getESuperTypes().add(this.getISetModel());
		readableSetModelEClass.getESuperTypes().add(this.getIReadableSetModel());
		keyValueModelEClass.getESuperTypes().add(this.getIKeyValueModel());
		keyValueModelEClass.getESuperTypes().add(theXCoreYamlPackage.getEG5TypedValue());
		mapModelEClass.getESuperTypes().add(this.getReadableMapModel());
		mapModelEClass.getESuperTypes().add(this.getIMapModel());
		readableMapModelEClass.getESuperTypes().add(this.getIReadableMapModel());
		rangeModelEClass.getESuperTypes().add(theXCoreYamlPackage.getEG5TypedValue());
		closedRangeModelEClass.getESuperTypes().add(this.getRangeModel());
    // INamedElement and ISingleNamedElement take the ENamedElement marker, and
    // IHaveVisibilityProperty takes the EHaveVisibilityScope marker. These add type identity but
    // no features.
    iNamedElementEClass.getESuperTypes().add(getENamedElement());
    iSingleNamedElementEClass.getESuperTypes().add(getENamedElement());
    iHaveVisibilityPropertyEClass.getESuperTypes().add(getEHaveVisibilityScope());

		iStorableAttributeDescriptorEClass.getESuperTypes().add(this.getIAttributeDescriptor());
    iAttributeDescriptorEClass.getESuperTypes().add(this.getENamedElement());
    iAttributeDescriptorEClass.getESuperTypes().add(this.getEHaveVisibilityScope());
    iTabularSectionDescriptorEClass.getESuperTypes().add(getIIdentifiedElement());
    iTabularSectionDescriptorEClass.getESuperTypes().add(getISingleNamedElement());
    iTabularSectionDescriptorEClass.getESuperTypes().add(getEHaveVisibilityScope());
		// The order ITabularSectionDescriptor then IFillOnCopyItem puts fillOnCopy third among the
		// inherited features. That is why the local features start at ID 3.
		tabularSectionDescriptorEClass.getESuperTypes().add(getITabularSectionDescriptor());
    tabularSectionDescriptorEClass.getESuperTypes().add(getIFillOnCopyItem());
    // Three supertypes that meet again at IAttributeDescriptor, the diamond behind operation IDs
    // 11 and 12.
    iRegularStorableAttributeDescriptorEClass.getESuperTypes().add(getIRegularAttributeDescriptor());
    iRegularStorableAttributeDescriptorEClass.getESuperTypes().add(getIStorableAttributeDescriptor());
    iRegularStorableAttributeDescriptorEClass.getESuperTypes().add(getITypeFacetsHolder());
    iRegularAttributeDescriptorEClass.getESuperTypes().add(this.getIAttributeDescriptor());
    indexDescriptorEClass.getESuperTypes().add(getISingleNamedElement());

		predefinedAttributeDescriptorEClass.getESuperTypes().add(this.getIAttributeDescriptor());
		predefinedAttributeDescriptorEClass.getESuperTypes().add(this.getINamedElement());
		// ProjectItem comes first and IHaveIdeProjectItem second, giving the inherited features
		// synthetic then ideProjectItem.
		subsystemDescriptorEClass.getESuperTypes().add(getProjectItem());
		subsystemDescriptorEClass.getESuperTypes().add(getIHaveIdeProjectItem());
    subsystemInterfaceDescriptorEClass.getESuperTypes().add(getICommandInterfaceItem());
    iClientEntityWithListInterfaceDescriptorEClass.getESuperTypes().add(getIClientEntityInterfaceDescriptor());
    iClientEntityWithObjectInterfaceDescriptorEClass.getESuperTypes().add(getIClientEntityInterfaceDescriptor());
    iClientListOnlyEntityEClass.getESuperTypes().add(getIClientEntity());
    iClientObjectEntityEClass.getESuperTypes().add(getIClientEntity());
    iClientRecordEntityEClass.getESuperTypes().add(getIClientEntity());
    listOnlyEntityInterfaceDescriptorEClass.getESuperTypes().add(getIClientEntityWithListInterfaceDescriptor());
    // Both supertypes reach IClientEntityInterfaceDescriptor, and its single operation is counted
    // once.
    entityInterfaceDescriptorEClass.getESuperTypes().add(getListOnlyEntityInterfaceDescriptor());
    entityInterfaceDescriptorEClass.getESuperTypes().add(getIClientEntityWithObjectInterfaceDescriptor());
    objectEntityInterfaceDescriptorEClass.getESuperTypes().add(getEntityInterfaceDescriptor());
    recordEntityInterfaceDescriptorEClass.getESuperTypes().add(getEntityInterfaceDescriptor());
    objectFormNameEClass.getESuperTypes().add(getFormName());
    listFormNameEClass.getESuperTypes().add(getFormName());
    entityInterfaceListDescriptorEClass.getESuperTypes().add(getIEntityInterfaceCommandItem());
    entityInterfaceObjectDescriptorEClass.getESuperTypes().add(getIEntityInterfaceCommandItem());
		projectElementWithAppointedHandlersEClass.getESuperTypes().add(getProjectElementDescriptor());
		projectElementWithRedefinableHandlersEClass.getESuperTypes().add(getProjectElementDescriptor());
    delayedProjectElementEClass.getESuperTypes().add(getProjectElementDescriptor());
    // DelayedProjectElement is listed before NativeProjectElementDescriptor, and both lead to
    // ProjectElementDescriptor.
    delayedNativeProjectElementDescriptorEClass.getESuperTypes().add(getDelayedProjectElement());
    delayedNativeProjectElementDescriptorEClass.getESuperTypes().add(getNativeProjectElementDescriptor());
    delayedExternalProjectElementDescriptorEClass.getESuperTypes().add(getDelayedProjectElement());
    delayedExternalProjectElementDescriptorEClass.getESuperTypes().add(getExternalProjectElementDescriptor());
    projectElementDescriptorEClass.getESuperTypes().add(getProjectItem());
    projectElementDescriptorEClass.getESuperTypes().add(getINamedElement());
    projectElementDescriptorEClass.getESuperTypes().add(getIHaveIdeProjectItem());
    externalProjectElementDescriptorEClass.getESuperTypes().add(getProjectElementDescriptor());
    externalProjectElementDescriptorEClass.getESuperTypes().add(getIExternalElement());
    // Native descriptors inherit id and visibilityScopeProp before ProjectElementDescriptor's five
    // features. This ordering is what gives ModuleDescriptor its starting feature ID of 7.
    nativeProjectElementDescriptorEClass.getESuperTypes().add(getIIdentifiedElement());
    nativeProjectElementDescriptorEClass.getESuperTypes().add(getIHaveVisibilityProperty());
    nativeProjectElementDescriptorEClass.getESuperTypes().add(getProjectElementDescriptor());
    moduleDescriptorEClass.getESuperTypes().add(getNativeProjectElementDescriptor());
		predefinedProjectElementDescriptorEClass.getESuperTypes().add(this.getNativeProjectElementDescriptor());
		predefinedProjectElementDescriptorEClass.getESuperTypes().add(this.getINamedElement());
    numberAttributeFacetBaseEClass.getESuperTypes().add(getINumberAttributeFacet());
    numberAttributeFacetEClass.getESuperTypes().add(getINumberAttributeFacet());
    stringAttributeFacetBaseEClass.getESuperTypes().add(getIStringAttributeFacet());
    stringAttributeFacetEClass.getESuperTypes().add(getIStringAttributeFacet());

		// The three supertypes bring five, one and zero features respectively, which is the source
		// of the ID 6 start.
		regularStorableAttributeDescriptorEClass.getESuperTypes().add(this.getRegularAttributeDescriptor());
    regularStorableAttributeDescriptorEClass.getESuperTypes().add(getIReferenceIntegrityControl());
    regularStorableAttributeDescriptorEClass.getESuperTypes().add(this.getIRegularStorableAttributeDescriptor());
    typeFacetsEClass.getESuperTypes().add(getITypeFacets());
    typeBaseFacetsEClass.getESuperTypes().add(getITypeFacets());
    regularAttributeDescriptorEClass.getESuperTypes().add(getIRegularAttributeDescriptor());
    regularAttributeDescriptorEClass.getESuperTypes().add(this.getIIdentifiedElement());
    regularAttributeDescriptorEClass.getESuperTypes().add(this.getINamedElement());
    iOwnerAttributeDescriptorEClass.getESuperTypes().add(getIStorableAttributeDescriptor());
    iRecorderAttributeDescriptorEClass.getESuperTypes().add(getIStorableAttributeDescriptor());
    nameAttributeDescriptorEClass.getESuperTypes().add(getIStorableAttributeDescriptor());
		nameAttributeDescriptorEClass.getESuperTypes().add(getIFillOnCopyItem());

		// The order id, name, visibilityScopeProp is what gives ElementDescriptorHeader its
		// starting ID of 3.
		elementDescriptorHeaderEClass.getESuperTypes().add(getIIdentifiedElement());
		elementDescriptorHeaderEClass.getESuperTypes().add(getINamedElement());
		elementDescriptorHeaderEClass.getESuperTypes().add(getIHaveVisibilityProperty());

		attributeAutoNumberingEClass.getESuperTypes().add(this.getAutoNumbering());
    entityOperationParameterEClass.getESuperTypes().add(getISingleNamedElement());
    projectDescriptorEClass.getESuperTypes().add(getProjectItem());
		projectDescriptorEClass.getESuperTypes().add(getIIdentifiedElement());
		projectDescriptorEClass.getESuperTypes().add(getIHaveIdeProjectItem());
    localizedStringsLocalizationDescriptorEClass.getESuperTypes().add(getProjectItem());
    localizedStringsLocalizationDescriptorEClass.getESuperTypes().add(getILocalizedStringsDescriptor());
    localizedStringsLocalizationDescriptorEClass.getESuperTypes().add(getIHaveIdeProjectItem());

		// Initialize classes, features, and operations; add parameters
		initEClass(projectItemEClass, ProjectItem.class, "ProjectItem", true, false, true);
		// initEClass flags in order are abstract, interface and generated instance class.
		// ProjectItem is abstract but not an interface.
		initEAttribute(getProjectItem_Synthetic(), theEcorePackage.getEBoolean(), "synthetic", null, 0, 1, ProjectItem.class, false, false, true, false, false, false, false, true);

    // The last flag is false for the three marker classes, because their instance classes are
    // existing utility interfaces rather than types implemented from this model.
    initEClass(eqNamedEClass, IQNamed.class, "EQNamed", true, false, false);

    initEClass(eNamedElementEClass, INamedElement.class, "ENamedElement", true, false, false);

    initEClass(eHaveVisibilityScopeEClass, IHaveVisibilityScope.class, "EHaveVisibilityScope", true, false, false);

    initEClass(namespaceHolderEClass, NamespaceHolder.class, "NamespaceHolder", !IS_ABSTRACT, !IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
    // Arguments after the name are: default literal, lower and upper bound, containing class, then
    // the transient, volatile, changeable, unsettable, ID, unique, derived and ordered flags.
    initEAttribute(getNamespaceHolder_Namespace(), this.getPNamespace(), "namespace", null, 0, 1,
        NamespaceHolder.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
        !IS_DERIVED, IS_ORDERED);

    initEClass(typeNameHolderEClass, TypeNameHolder.class, "TypeNameHolder", !IS_ABSTRACT, !IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getTypeNameHolder_Name(), theEcorePackage.getEString(), "name", null, 0, 1, TypeNameHolder.class, !IS_TRANSIENT,
        !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(elementNameHolderEClass, ElementNameHolder.class, "ElementNameHolder", !IS_ABSTRACT, !IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getElementNameHolder_Name(), theEcorePackage.getEString(), "name", null, 0, 1, ElementNameHolder.class,
        !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(typeOptionsDescriptorEClass, TypeOptionsDescriptor.class, "TypeOptionsDescriptor", !IS_ABSTRACT, !IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
    // initEReference also takes an opposite (null here, so there is no back-pointer) and
    // containment and resolve-proxies flags. An upper bound of -1 makes contracts an unbounded
    // list.
    initEReference(getTypeOptionsDescriptor_Contracts(), this.getTypeNameHolder(), null, "contracts", null, 0, -1,
        TypeOptionsDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tableNameEClass, TableName.class, "TableName", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTableName_Name(), theEcorePackage.getEString(), "name", null, 0, 1, TableName.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(bslHandlerEClass, BslHandler.class, "BslHandler", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getBslHandler_Value(), theEcorePackage.getEString(), "value", null, 0, 1, BslHandler.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(attributeNameEClass, AttributeName.class, "AttributeName", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getAttributeName_Name(), theEcorePackage.getEString(), "name", null, 0, 1, AttributeName.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(iReadableCollectionModelEClass, IReadableCollectionModel.class, "IReadableCollectionModel", IS_ABSTRACT,
        IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// initEOperation takes a return type, name, bounds and the unique and ordered flags. No
		// parameter is added, so getItems takes none.
		initEOperation(getIReadableCollectionModel__GetItems(), getEObjectList(), "getItems", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEClass(iReadableArrayModelEClass, IReadableArrayModel.class, "IReadableArrayModel", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(iArrayModelEClass, IArrayModel.class, "IArrayModel", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(iReadableSetModelEClass, IReadableSetModel.class, "IReadableSetModel", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(iSetModelEClass, ISetModel.class, "ISetModel", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(iKeyValueModelEClass, IKeyValueModel.class, "IKeyValueModel", IS_ABSTRACT, IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
		initEOperation(getIKeyValueModel__GetKey(), theEcorePackage.getEObject(), "getKey", 0, 1, !IS_UNIQUE, IS_ORDERED);
		initEOperation(getIKeyValueModel__GetValue(), theEcorePackage.getEObject(), "getValue", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEClass(iTypeOptionsHolderEClass, ITypeOptionsHolder.class, "ITypeOptionsHolder", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEOperation(getITypeOptionsHolder__GetTypesSupportedOptions(), getProjectTypeClassList(), "getTypesSupportedOptions", 0, 1, !IS_UNIQUE, IS_ORDERED);

    initEClass(iReadableMapModelEClass, IReadableMapModel.class, "IReadableMapModel", IS_ABSTRACT, IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
		initEOperation(getIReadableMapModel__GetItems(), this.getKeyValueList(), "getItems", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEClass(iMapModelEClass, IMapModel.class, "IMapModel", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(arrayModelEClass, ArrayModel.class, "ArrayModel", !IS_ABSTRACT, !IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);

    initEClass(readableArrayModelEClass, ReadableArrayModel.class, "ReadableArrayModel", !IS_ABSTRACT, !IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
		// The feature name is Items with a capital I. Lookups by name, such as
		// getEStructuralFeature, must use that exact spelling.
		initEReference(getReadableArrayModel_Items(), theEcorePackage.getEObject(), null, "Items", null, 0, -1, ReadableArrayModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(setModelEClass, SetModel.class, "SetModel", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(readableSetModelEClass, ReadableSetModel.class, "ReadableSetModel", !IS_ABSTRACT, !IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
		initEReference(getReadableSetModel_Items(), theEcorePackage.getEObject(), null, "Items", null, 0, -1, ReadableSetModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(keyValueModelEClass, KeyValueModel.class, "KeyValueModel", !IS_ABSTRACT, !IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
		// key and value are each 0..1 containment, so one entry owns at most one key object and
		// one value object.
		initEReference(getKeyValueModel_Key(), theEcorePackage.getEObject(), null, "key", null, 0, 1, KeyValueModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getKeyValueModel_Value(), theEcorePackage.getEObject(), null, "value", null, 0, 1, KeyValueModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(mapModelEClass, MapModel.class, "MapModel", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(readableMapModelEClass, ReadableMapModel.class, "ReadableMapModel", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Items is typed KeyValueModel here, so the map's entries must be KeyValueModel instances
		// rather than arbitrary EObjects.
		initEReference(getReadableMapModel_Items(), this.getKeyValueModel(), null, "Items", null, 0, -1, ReadableMapModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(rangeModelEClass, RangeModel.class, "RangeModel", !IS_ABSTRACT, !IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRangeModel_From(), theEcorePackage.getEObject(), null, "from", null, 0, 1, RangeModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRangeModel_To(), theEcorePackage.getEObject(), null, "to", null, 0, 1, RangeModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(closedRangeModelEClass, ClosedRangeModel.class, "ClosedRangeModel", !IS_ABSTRACT, !IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);

    // The fully qualified name keeps the model's INamedElement apart from the imported utils
    // INamedElement that ENamedElement uses.
    initEClass(iNamedElementEClass, com.e1c.g5rt.appengine.core.designtime.model.INamedElement.class,
        "INamedElement", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getINamedElement_Name(), this.getTerm(), "name", null, 0, 1,
        com.e1c.g5rt.appengine.core.designtime.model.INamedElement.class, !IS_TRANSIENT,
        !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEOperation(getINamedElement__GetNameTerm(), this.getTerm(), "getNameTerm", 0, 1, !IS_UNIQUE, IS_ORDERED);

    initEClass(iSingleNamedElementEClass, ISingleNamedElement.class, "ISingleNamedElement", IS_ABSTRACT, IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
		// The name here is an EString, but getNameTerm below still returns Term.
		initEAttribute(getISingleNamedElement_Name(), theEcorePackage.getEString(), "name", null, 0, 1, ISingleNamedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEOperation(getISingleNamedElement__GetNameTerm(), this.getTerm(), "getNameTerm", 0, 1, !IS_UNIQUE, IS_ORDERED);

    initEClass(iPresentableElementEClass, IPresentableElement.class, "IPresentableElement", IS_ABSTRACT, IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
		// presentation is a contained Localizable, so each presentable element owns its own
		// localized value object.
		initEReference(getIPresentableElement_Presentation(), theXCoreYamlPackage.getLocalizable(), null, "presentation", null, 0, 1, IPresentableElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(iIdentifiedElementEClass, IIdentifiedElement.class, "IIdentifiedElement", IS_ABSTRACT, IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getIIdentifiedElement_Id(), this.getUUID(), "id", null, 0, 1, IIdentifiedElement.class, !IS_TRANSIENT,
        !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(iHaveVisibilityPropertyEClass, IHaveVisibilityProperty.class, "IHaveVisibilityProperty", IS_ABSTRACT,
        IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // The only unsettable attribute among the plain interface features in this group.
    initEAttribute(getIHaveVisibilityProperty_VisibilityScopeProp(), getVisibilityScopeEnum(), "visibilityScopeProp",
        null, 0, 1, IHaveVisibilityProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID,
        !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // A null return type makes setVisibilityScope a void operation. op keeps the returned
    // EOperation so that addEParameter can attach its one parameter, scope, typed VisibilityScope.
    EOperation op = initEOperation(getIHaveVisibilityProperty__SetVisibilityScope__VisibilityScope(), null,
        "setVisibilityScope", 0, 1, !IS_UNIQUE, IS_ORDERED);
    addEParameter(op, getVisibilityScope(), "scope", 0, 1, !IS_UNIQUE, IS_ORDERED);

    initEOperation(getIHaveVisibilityProperty__GetVisibilityScope(), this.getVisibilityScope(), "getVisibilityScope", 0,
        1, !IS_UNIQUE, IS_ORDERED);

		initEClass(iStorableAttributeDescriptorEClass, IStorableAttributeDescriptor.class, "IStorableAttributeDescriptor", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// EBooleanObject permits null, unlike the primitive EBoolean used elsewhere.
		initEOperation(getIStorableAttributeDescriptor__GetUseInFullTextSearch(), theEcorePackage.getEBooleanObject(), "getUseInFullTextSearch", 0, 1, !IS_UNIQUE, IS_ORDERED);
		initEOperation(getIStorableAttributeDescriptor__GetId(), this.getUUID(), "getId", 0, 1, !IS_UNIQUE, IS_ORDERED);

    initEClass(iAttributeUiInfoDescriptorEClass, IAttributeUiInfoDescriptor.class, "IAttributeUiInfoDescriptor",
        IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getIAttributeUiInfoDescriptor_Presentation(), theXCoreYamlPackage.getLocalizable(), null, "presentation", null, 0, 1, IAttributeUiInfoDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(iAttributeDescriptorEClass, IAttributeDescriptor.class, "IAttributeDescriptor", IS_ABSTRACT, IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
		// getTypeNames is declared unique here, while the operations of the same name in
		// IOwnerAttributeDescriptor, IRecorderAttributeDescriptor and NameAttributeDescriptor are
		// declared non-unique.
		initEOperation(getIAttributeDescriptor__GetTypeNames(), theXCoreYamlPackage.getTypeSet(), "getTypeNames", 0, 1, IS_UNIQUE, IS_ORDERED);
		initEOperation(getIAttributeDescriptor__IsReadOnly(), theEcorePackage.getEBoolean(), "isReadOnly", 0, 1, !IS_UNIQUE, IS_ORDERED);
		initEOperation(getIAttributeDescriptor__IsStandard(), theEcorePackage.getEBoolean(), "isStandard", 0, 1, !IS_UNIQUE, IS_ORDERED);
		initEOperation(getIAttributeDescriptor__GetVisibilityScope(), this.getVisibilityScope(), "getVisibilityScope", 0, 1, !IS_UNIQUE, IS_ORDERED);
		initEOperation(getIAttributeDescriptor__ToString(), theEcorePackage.getEString(), "toString", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEClass(iTabularSectionDescriptorEClass, ITabularSectionDescriptor.class, "ITabularSectionDescriptor", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEOperation(getITabularSectionDescriptor__GetVisibilityScope(), this.getVisibilityScope(), "getVisibilityScope", 0, 1, !IS_UNIQUE, IS_ORDERED);
		initEOperation(getITabularSectionDescriptor__GetAttributes(), this.getRegularStorableAttributesList(), "getAttributes", 0, 1, !IS_UNIQUE, IS_ORDERED);
		initEOperation(getITabularSectionDescriptor__GetUseInFullTextSearch(), theEcorePackage.getEBooleanObject(), "getUseInFullTextSearch", 0, 1, !IS_UNIQUE, IS_ORDERED);
		// getIndexes has upper bound -1, so it returns a list of IndexDescriptor.
		initEOperation(getITabularSectionDescriptor__GetIndexes(), this.getIndexDescriptor(), "getIndexes", 0, -1, !IS_UNIQUE, IS_ORDERED);

		initEClass(tabularSectionDescriptorEClass, TabularSectionDescriptor.class, "TabularSectionDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// attributes is a containment list of RegularStorableAttributeDescriptor, unique and
		// ordered.
		initEReference(getTabularSectionDescriptor_Attributes(), this.getRegularStorableAttributeDescriptor(), null, "attributes", null, 0, -1, TabularSectionDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTabularSectionDescriptor_UseInFullTextSearch(), theEcorePackage.getEBooleanObject(), "useInFullTextSearch", null, 0, 1, TabularSectionDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTabularSectionDescriptor_Indexes(), this.getIndexDescriptor(), null, "indexes", null, 0, -1, TabularSectionDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // IExternalElement is abstract but not flagged as an interface, and it has two stored
    // attributes.
    initEClass(iExternalElementEClass, IExternalElement.class, "IExternalElement", IS_ABSTRACT, !IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getIExternalElement_NativePackage(), this.getPNamespace(), "nativePackage", null, 0, 1,
        IExternalElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED,
        IS_ORDERED);
		initEAttribute(getIExternalElement_NativePackageResolved(), this.getNamespace(), "nativePackageResolved", null, 0, 1, IExternalElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(iRegularStorableAttributeDescriptorEClass, IRegularStorableAttributeDescriptor.class, "IRegularStorableAttributeDescriptor", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEOperation(getIRegularStorableAttributeDescriptor__GetTypeFacets(), getITypeFacets(), "getTypeFacets", 0, 1, !IS_UNIQUE, IS_ORDERED);
		initEOperation(getIRegularStorableAttributeDescriptor__GetItemRestrictions(), getITypeFacets(), "getItemRestrictions", 0, 1, !IS_UNIQUE, IS_ORDERED);

    initEClass(iReferenceIntegrityControlEClass, IReferenceIntegrityControl.class, "IReferenceIntegrityControl",
        IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // onReferencedObjectDeletion is unsettable and has no default literal, so an unset value reads
    // as the enum's own default.
    initEAttribute(getIReferenceIntegrityControl_OnReferencedObjectDeletion(), getReferencedObjectDeletionAction(),
        "onReferencedObjectDeletion", null, 0, 1, IReferenceIntegrityControl.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(iRegularAttributeDescriptorEClass, IRegularAttributeDescriptor.class, "IRegularAttributeDescriptor",
        IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEOperation(getIRegularAttributeDescriptor__GetNameTerm(), this.getTerm(), "getNameTerm", 0, 1, !IS_UNIQUE, IS_ORDERED);
		initEOperation(getIRegularAttributeDescriptor__GetDefaultValue(), theEcorePackage.getEObject(), "getDefaultValue", 0, 1, !IS_UNIQUE, IS_ORDERED);

    initEClass(indexDescriptorEClass, IndexDescriptor.class, "IndexDescriptor", !IS_ABSTRACT, !IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
		initEReference(getIndexDescriptor_Fields(), this.getAttributeName(), null, "fields", null, 0, -1, IndexDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getIndexDescriptor_AdditionalFields(), this.getAttributeName(), null, "additionalFields", null, 0, -1, IndexDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(predefinedAttributeDescriptorEClass, PredefinedAttributeDescriptor.class, "PredefinedAttributeDescriptor", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(subsystemDescriptorEClass, SubsystemDescriptor.class, "SubsystemDescriptor", !IS_ABSTRACT, !IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
    // namespaceTerm is the one attribute in this package with the ID flag on. EcoreUtil.getID
    // returns its value as the object's identity.
    initEAttribute(getSubsystemDescriptor_NamespaceTerm(), this.getNamespaceTerm(), "namespaceTerm", null, 0, 1,
        SubsystemDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, !IS_UNIQUE,
        !IS_DERIVED, IS_ORDERED);
    initEReference(getSubsystemDescriptor_Usings(), this.getNamespaceHolder(), null, "usings", null, 0, -1,
        SubsystemDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// userInterface is single containment and unsettable, and the PropertyDefVal annotation on
		// it has an empty detail list.
		initEReference(getSubsystemDescriptor_UserInterface(), this.getSubsystemInterfaceDescriptor(), null, "userInterface", null, 0, 1, SubsystemDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEOperation(getSubsystemDescriptor__GetNamespace(), this.getNamespace(), "getNamespace", 0, 1, !IS_UNIQUE,
        IS_ORDERED);

		initEClass(subsystemInterfaceDescriptorEClass, SubsystemInterfaceDescriptor.class, "SubsystemInterfaceDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSubsystemInterfaceDescriptor_IncludeInAutoInterface(), theEcorePackage.getEBooleanObject(), "includeInAutoInterface", null, 0, 1, SubsystemInterfaceDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // commandInterfaceItems is typed with a generic: DataBinding from the xcoreyaml package with
    // EObject as its type argument.
    EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
    EGenericType g2 = createEGenericType(theEcorePackage.getEObject());
    g1.getETypeArguments().add(g2);
		initEReference(getSubsystemInterfaceDescriptor_CommandInterfaceItems(), g1, null, "commandInterfaceItems", null, 0, 1, SubsystemInterfaceDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(resourcesManifestDescriptorEClass, ResourcesManifestDescriptor.class, "ResourcesManifestDescriptor",
        !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// ignore is a many-valued, non-unique EString attribute, so the same pattern can be listed
		// more than once.
		initEAttribute(getResourcesManifestDescriptor_Ignore(), theEcorePackage.getEString(), "ignore", null, 0, -1, ResourcesManifestDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(iClientEntityEClass, IClientEntity.class, "IClientEntity", IS_ABSTRACT, IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
		initEOperation(getIClientEntity__GetUserInterface(), getIClientEntityInterfaceDescriptor(), "getUserInterface", 0, 1, !IS_UNIQUE, IS_ORDERED);

    initEClass(iClientEntityInterfaceDescriptorEClass, IClientEntityInterfaceDescriptor.class,
        "IClientEntityInterfaceDescriptor", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEOperation(getIClientEntityInterfaceDescriptor__GetIncludeInAutoInterface(), theEcorePackage.getEBooleanObject(), "getIncludeInAutoInterface", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEClass(iClientEntityWithListInterfaceDescriptorEClass, IClientEntityWithListInterfaceDescriptor.class, "IClientEntityWithListInterfaceDescriptor", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEOperation(getIClientEntityWithListInterfaceDescriptor__GetListDescriptor(), this.getEntityInterfaceListDescriptor(), "getListDescriptor", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEClass(iClientEntityWithObjectInterfaceDescriptorEClass, IClientEntityWithObjectInterfaceDescriptor.class, "IClientEntityWithObjectInterfaceDescriptor", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEOperation(getIClientEntityWithObjectInterfaceDescriptor__GetEntityDescriptor(), this.getEntityInterfaceObjectDescriptor(), "getEntityDescriptor", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEClass(iClientListOnlyEntityEClass, IClientListOnlyEntity.class, "IClientListOnlyEntity", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Each entity kind's userInterface is narrowed to its own descriptor class: list-only
		// here, object and record below. All three are unsettable containment.
		initEReference(getIClientListOnlyEntity_UserInterface(), getListOnlyEntityInterfaceDescriptor(), null, "userInterface", null, 0, 1, IClientListOnlyEntity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(iClientObjectEntityEClass, IClientObjectEntity.class, "IClientObjectEntity", IS_ABSTRACT, !IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
		initEReference(getIClientObjectEntity_UserInterface(), getObjectEntityInterfaceDescriptor(), null, "userInterface", null, 0, 1, IClientObjectEntity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(iClientRecordEntityEClass, IClientRecordEntity.class, "IClientRecordEntity", IS_ABSTRACT, !IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
		initEReference(getIClientRecordEntity_UserInterface(), getRecordEntityInterfaceDescriptor(), null, "userInterface", null, 0, 1, IClientRecordEntity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(listOnlyEntityInterfaceDescriptorEClass, ListOnlyEntityInterfaceDescriptor.class,
        "ListOnlyEntityInterfaceDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // includeInAutoInterface is unsettable, and the PropertyDefVal annotation gives it the value
    // True.
    initEAttribute(getListOnlyEntityInterfaceDescriptor_IncludeInAutoInterface(), theEcorePackage.getEBooleanObject(),
        "includeInAutoInterface", null, 0, 1, ListOnlyEntityInterfaceDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getListOnlyEntityInterfaceDescriptor_List(), this.getEntityInterfaceListDescriptor(), null, "list", null, 0, 1, ListOnlyEntityInterfaceDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEOperation(getListOnlyEntityInterfaceDescriptor__GetListDescriptor(), this.getEntityInterfaceListDescriptor(), "getListDescriptor", 0, 1, !IS_UNIQUE, IS_ORDERED);

    initEClass(entityInterfaceDescriptorEClass, EntityInterfaceDescriptor.class, "EntityInterfaceDescriptor",
        IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(objectEntityInterfaceDescriptorEClass, ObjectEntityInterfaceDescriptor.class,
        "ObjectEntityInterfaceDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getObjectEntityInterfaceDescriptor_Object(), this.getEntityInterfaceObjectDescriptor(), null,
        "object", null, 0, 1, ObjectEntityInterfaceDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
        IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEOperation(getObjectEntityInterfaceDescriptor__GetEntityDescriptor(), this.getEntityInterfaceObjectDescriptor(), "getEntityDescriptor", 0, 1, !IS_UNIQUE, IS_ORDERED);

    initEClass(recordEntityInterfaceDescriptorEClass, RecordEntityInterfaceDescriptor.class,
        "RecordEntityInterfaceDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // record is typed EntityInterfaceObjectDescriptor, the same type as
    // ObjectEntityInterfaceDescriptor.object.
    initEReference(getRecordEntityInterfaceDescriptor_Record(), this.getEntityInterfaceObjectDescriptor(), null,
        "record", null, 0, 1, RecordEntityInterfaceDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
        IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEOperation(getRecordEntityInterfaceDescriptor__GetEntityDescriptor(), this.getEntityInterfaceObjectDescriptor(), "getEntityDescriptor", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEClass(objectFormNameEClass, ObjectFormName.class, "ObjectFormName", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(listFormNameEClass, ListFormName.class, "ListFormName", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(formNameEClass, FormName.class, "FormName", !IS_ABSTRACT, !IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getFormName_Value(), theEcorePackage.getEString(), "value", null, 0, 1, FormName.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(entityInterfaceListDescriptorEClass, EntityInterfaceListDescriptor.class, "EntityInterfaceListDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The list descriptor's form is typed ListFormName; the object descriptor's form below
		// uses ObjectFormName. Both extend FormName.
		initEReference(getEntityInterfaceListDescriptor_Form(), this.getListFormName(), null, "form", null, 0, 1, EntityInterfaceListDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(entityInterfaceObjectDescriptorEClass, EntityInterfaceObjectDescriptor.class,
        "EntityInterfaceObjectDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getEntityInterfaceObjectDescriptor_Form(), this.getObjectFormName(), null, "form", null, 0, 1, EntityInterfaceObjectDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(iEntityInterfaceCommandItemEClass, IEntityInterfaceCommandItem.class, "IEntityInterfaceCommandItem",
        IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getIEntityInterfaceCommandItem_Presentation(), theXCoreYamlPackage.getLocalizable(), null,
        "presentation", null, 0, 1, IEntityInterfaceCommandItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
        IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getIEntityInterfaceCommandItem_Image(), theEcorePackage.getEObject(), null, "image", null, 0, 1, IEntityInterfaceCommandItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(iCommandInterfaceItemEClass, ICommandInterfaceItem.class, "ICommandInterfaceItem", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// ICommandInterfaceItem's presentation is a plain EString attribute, whereas
		// IEntityInterfaceCommandItem's presentation is a contained Localizable.
		initEAttribute(getICommandInterfaceItem_Presentation(), theEcorePackage.getEString(), "presentation", null, 0, 1, ICommandInterfaceItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getICommandInterfaceItem_Image(), theEcorePackage.getEObject(), null, "image", null, 0, 1, ICommandInterfaceItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(projectElementWithAppointedHandlersEClass, ProjectElementWithAppointedHandlers.class,
        "ProjectElementWithAppointedHandlers", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEOperation(getProjectElementWithAppointedHandlers__GetHandlersOwner(), getProjectTypeClass(), "getHandlersOwner", 0, 1, !IS_UNIQUE, IS_ORDERED);

    initEClass(projectElementWithRedefinableHandlersEClass, ProjectElementWithRedefinableHandlers.class,
        "ProjectElementWithRedefinableHandlers", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(delayedProjectElementEClass, DelayedProjectElement.class, "DelayedProjectElement", IS_ABSTRACT,
        !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // The three delayed attributes use data types that wrap reader results and file collections,
    // not modelled classes.
    initEAttribute(getDelayedProjectElement_ProjectElementKind(), this.getTerm(), "projectElementKind", null, 0, 1,
        DelayedProjectElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
        !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDelayedProjectElement_Header(), this.getHeaderReadResult(), "header", null, 0, 1,
        DelayedProjectElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
        !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDelayedProjectElement_PackageSourceFiles(), this.getSourceFilesCollection(),
        "packageSourceFiles", null, 0, 1, DelayedProjectElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
        !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(delayedNativeProjectElementDescriptorEClass, DelayedNativeProjectElementDescriptor.class,
        "DelayedNativeProjectElementDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(delayedExternalProjectElementDescriptorEClass, DelayedExternalProjectElementDescriptor.class,
        "DelayedExternalProjectElementDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(projectElementDescriptorEClass, ProjectElementDescriptor.class, "ProjectElementDescriptor", IS_ABSTRACT,
        !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // namespace is transient but not volatile, so it is kept in memory but left out when saving.
    initEAttribute(getProjectElementDescriptor_Namespace(), this.getNamespaceTerm(), "namespace", null, 0, 1,
        ProjectElementDescriptor.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // imports here is containment, so each NamespaceHolder belongs to one descriptor.
    initEReference(getProjectElementDescriptor_Imports(), this.getNamespaceHolder(), null, "imports", null, 0, -1,
        ProjectElementDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
        !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEOperation(getProjectElementDescriptor__GetProjectElementKind(), this.getTerm(), "getProjectElementKind", 0, 1, !IS_UNIQUE, IS_ORDERED);
		initEOperation(getProjectElementDescriptor__GetQNames(), this.getQNames(), "getQNames", 0, 1, !IS_UNIQUE, IS_ORDERED);
		initEOperation(getProjectElementDescriptor__ToString(), theEcorePackage.getEString(), "toString", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEClass(externalProjectElementDescriptorEClass, ExternalProjectElementDescriptor.class, "ExternalProjectElementDescriptor", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(nativeProjectElementDescriptorEClass, NativeProjectElementDescriptor.class, "NativeProjectElementDescriptor", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(iSupportsDeletionModeEClass, ISupportsDeletionMode.class, "ISupportsDeletionMode", IS_ABSTRACT,
        IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // The default literal is an escaped string that is resolved against DeletionMode's literals
    // IMMEDIATELY and DELETION_MARK.
    initEAttribute(getISupportsDeletionMode_DeletionMode(), this.getDeletionMode(), "deletionMode",
        "\u041f\u043e\u043c\u0435\u0442\u043a\u0430\u0423\u0434\u0430\u043b\u0435\u043d\u0438\u044f", 0, 1,
        ISupportsDeletionMode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
        !IS_DERIVED, IS_ORDERED);

		initEClass(moduleDescriptorEClass, ModuleDescriptor.class, "ModuleDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getModuleDescriptor_Owner(), this.getIG5ExtendableType(), "owner", null, 0, 1, ModuleDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getModuleDescriptor_ModuleInfo(), this.getModuleInfo(), "moduleInfo", null, 0, 1, ModuleDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getModuleDescriptor_ModuleNamespace(), this.getNamespace(), "moduleNamespace", null, 0, 1, ModuleDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEOperation(getModuleDescriptor__GetProjectElementKind(), this.getTerm(), "getProjectElementKind", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEClass(predefinedProjectElementDescriptorEClass, PredefinedProjectElementDescriptor.class, "PredefinedProjectElementDescriptor", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEOperation(getPredefinedProjectElementDescriptor__GetVisibilityScope(), this.getVisibilityScope(), "getVisibilityScope", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEClass(commonAttributeFacetEClass, CommonAttributeFacet.class, "CommonAttributeFacet", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// emptyValue is unsettable with an escaped default literal that names a CheckPolicy
		// literal.
		initEAttribute(getCommonAttributeFacet_EmptyValue(), this.getCheckPolicy(), "emptyValue", "\u0420\u0430\u0437\u0440\u0435\u0448\u0438\u0442\u044c", 0, 1, CommonAttributeFacet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(iNumberAttributeFacetEClass, INumberAttributeFacet.class, "INumberAttributeFacet", IS_ABSTRACT,
        IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEOperation(getINumberAttributeFacet__GetIntegerPartLength(), theEcorePackage.getEInt(), "getIntegerPartLength", 0, 1, !IS_UNIQUE, IS_ORDERED);
		initEOperation(getINumberAttributeFacet__GetFractionalPartLength(), theEcorePackage.getEInt(), "getFractionalPartLength", 0, 1, !IS_UNIQUE, IS_ORDERED);
		initEOperation(getINumberAttributeFacet__GetMaxValue(), theEcorePackage.getEBigDecimal(), "getMaxValue", 0, 1, !IS_UNIQUE, IS_ORDERED);
		initEOperation(getINumberAttributeFacet__GetMinValue(), theEcorePackage.getEBigDecimal(), "getMinValue", 0, 1, !IS_UNIQUE, IS_ORDERED);
		initEOperation(getINumberAttributeFacet__GetLimitValuesControl(), this.getLimitsControl(), "getLimitValuesControl", 0, 1, !IS_UNIQUE, IS_ORDERED);
		initEOperation(getINumberAttributeFacet__GetFractionalPartControl(), this.getLimitsControl(), "getFractionalPartControl", 0, 1, !IS_UNIQUE, IS_ORDERED);

    initEClass(numberAttributeFacetBaseEClass, NumberAttributeFacetBase.class, "NumberAttributeFacetBase", !IS_ABSTRACT,
        !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Default literals 10 and 0 are converted to EInt values.
		initEAttribute(getNumberAttributeFacetBase_IntegerPartLength(), theEcorePackage.getEInt(), "integerPartLength", "10", 0, 1, NumberAttributeFacetBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNumberAttributeFacetBase_FractionalPartLength(), theEcorePackage.getEInt(), "fractionalPartLength", "0", 0, 1, NumberAttributeFacetBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNumberAttributeFacetBase_MaxValue(), theEcorePackage.getEBigDecimal(), "maxValue", null, 0, 1, NumberAttributeFacetBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNumberAttributeFacetBase_MinValue(), theEcorePackage.getEBigDecimal(), "minValue", null, 0, 1, NumberAttributeFacetBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEOperation(getNumberAttributeFacetBase__GetLimitValuesControl(), this.getLimitsControl(), "getLimitValuesControl", 0, 1, !IS_UNIQUE, IS_ORDERED);
		initEOperation(getNumberAttributeFacetBase__GetFractionalPartControl(), this.getLimitsControl(), "getFractionalPartControl", 0, 1, !IS_UNIQUE, IS_ORDERED);

    initEClass(numberAttributeFacetEClass, NumberAttributeFacet.class, "NumberAttributeFacet", !IS_ABSTRACT,
        !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getNumberAttributeFacet_IntegerPartLength(), theEcorePackage.getEInt(), "integerPartLength", "10", 0, 1, NumberAttributeFacet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNumberAttributeFacet_FractionalPartLength(), theEcorePackage.getEInt(), "fractionalPartLength", "0", 0, 1, NumberAttributeFacet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNumberAttributeFacet_MaxValue(), theEcorePackage.getEBigDecimal(), "maxValue", null, 0, 1, NumberAttributeFacet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNumberAttributeFacet_MinValue(), theEcorePackage.getEBigDecimal(), "minValue", null, 0, 1, NumberAttributeFacet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Both control attributes are unsettable, and their escaped default literals name
		// LimitsControl literals.
		initEAttribute(getNumberAttributeFacet_LimitValuesControl(), this.getLimitsControl(), "limitValuesControl", "\u0412\u044b\u0434\u0430\u0432\u0430\u0442\u044c\u041e\u0448\u0438\u0431\u043a\u0443", 0, 1, NumberAttributeFacet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNumberAttributeFacet_FractionalPartControl(), this.getLimitsControl(), "fractionalPartControl", "\u0418\u0441\u043f\u0440\u0430\u0432\u043b\u044f\u0442\u044c", 0, 1, NumberAttributeFacet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(iStringAttributeFacetEClass, IStringAttributeFacet.class, "IStringAttributeFacet", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEOperation(getIStringAttributeFacet__GetMaxLength(), theEcorePackage.getEInt(), "getMaxLength", 0, 1, !IS_UNIQUE, IS_ORDERED);
		initEOperation(getIStringAttributeFacet__IsMultiline(), theEcorePackage.getEBoolean(), "isMultiline", 0, 1, !IS_UNIQUE, IS_ORDERED);
		initEOperation(getIStringAttributeFacet__GetLengthControl(), this.getLimitsControl(), "getLengthControl", 0, 1, !IS_UNIQUE, IS_ORDERED);

    initEClass(stringAttributeFacetBaseEClass, StringAttributeFacetBase.class, "StringAttributeFacetBase", !IS_ABSTRACT,
        !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getStringAttributeFacetBase_MaxLength(), theEcorePackage.getEInt(), "maxLength", null, 0, 1, StringAttributeFacetBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEOperation(getStringAttributeFacetBase__IsMultiline(), theEcorePackage.getEBoolean(), "isMultiline", 0, 1, !IS_UNIQUE, IS_ORDERED);
		initEOperation(getStringAttributeFacetBase__GetLengthControl(), this.getLimitsControl(), "getLengthControl", 0, 1, !IS_UNIQUE, IS_ORDERED);

    initEClass(stringAttributeFacetEClass, StringAttributeFacet.class, "StringAttributeFacet", !IS_ABSTRACT,
        !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getStringAttributeFacet_MaxLength(), theEcorePackage.getEInt(), "maxLength", null, 0, 1, StringAttributeFacet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// multiline's default literal is false, while maxLength has none.
		initEAttribute(getStringAttributeFacet_Multiline(), theEcorePackage.getEBoolean(), "multiline", "false", 0, 1, StringAttributeFacet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStringAttributeFacet_LengthControl(), this.getLimitsControl(), "lengthControl", "\u0412\u044b\u0434\u0430\u0432\u0430\u0442\u044c\u041e\u0448\u0438\u0431\u043a\u0443", 0, 1, StringAttributeFacet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(regularStorableAttributeDescriptorEClass, RegularStorableAttributeDescriptor.class,
        "RegularStorableAttributeDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getRegularStorableAttributeDescriptor_UseInFullTextSearch(), theEcorePackage.getEBooleanObject(),
        "useInFullTextSearch", null, 0, 1, RegularStorableAttributeDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRegularStorableAttributeDescriptor_TypeFacets(), this.getTypeFacets(), null, "typeFacets", null, 0, 1, RegularStorableAttributeDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRegularStorableAttributeDescriptor_ItemRestrictions(), this.getTypeFacets(), null, "itemRestrictions", null, 0, 1, RegularStorableAttributeDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(iTypeFacetsEClass, ITypeFacets.class, "ITypeFacets", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// getCommonFacet returns the concrete class, while getNumberFacet and getStringFacet
		// return interfaces that both the facet and facet base classes implement.
		initEOperation(getITypeFacets__GetCommonFacet(), getCommonAttributeFacet(), "getCommonFacet", 0, 1, !IS_UNIQUE, IS_ORDERED);
		initEOperation(getITypeFacets__GetNumberFacet(), getINumberAttributeFacet(), "getNumberFacet", 0, 1, !IS_UNIQUE, IS_ORDERED);
		initEOperation(getITypeFacets__GetStringFacet(), getIStringAttributeFacet(), "getStringFacet", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEClass(typeFacetsEClass, TypeFacets.class, "TypeFacets", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getTypeFacets_CommonFacet(), this.getCommonAttributeFacet(), null, "commonFacet", null, 0, 1, TypeFacets.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTypeFacets_NumberFacet(), this.getNumberAttributeFacet(), null, "numberFacet", null, 0, 1, TypeFacets.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTypeFacets_StringFacet(), this.getStringAttributeFacet(), null, "stringFacet", null, 0, 1, TypeFacets.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(typeBaseFacetsEClass, TypeBaseFacets.class, "TypeBaseFacets", !IS_ABSTRACT, !IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
    // Base facets hold the Base variants, so TypeBaseFacets never stores the full
    // NumberAttributeFacet or StringAttributeFacet classes.
    initEReference(getTypeBaseFacets_NumberFacet(), this.getNumberAttributeFacetBase(), null, "numberFacet", null, 0, 1,
        TypeBaseFacets.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getTypeBaseFacets_StringFacet(), this.getStringAttributeFacetBase(), null, "stringFacet", null, 0, 1,
        TypeBaseFacets.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEOperation(getTypeBaseFacets__GetCommonFacet(), this.getCommonAttributeFacet(), "getCommonFacet", 0, 1, !IS_UNIQUE, IS_ORDERED);

    initEClass(iTypeFacetsHolderEClass, ITypeFacetsHolder.class, "ITypeFacetsHolder", IS_ABSTRACT, IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
		initEOperation(getITypeFacetsHolder__GetTypeFacets(), getITypeFacets(), "getTypeFacets", 0, 1, !IS_UNIQUE, IS_ORDERED);
		initEOperation(getITypeFacetsHolder__GetItemRestrictions(), getITypeFacets(), "getItemRestrictions", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEClass(regularAttributeDescriptorEClass, RegularAttributeDescriptor.class, "RegularAttributeDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// typeNames is a single TypeSet value, not a list.
		initEAttribute(getRegularAttributeDescriptor_TypeNames(), theXCoreYamlPackage.getTypeSet(), "typeNames", null, 0, 1, RegularAttributeDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRegularAttributeDescriptor_DefaultValue(), theEcorePackage.getEObject(), null, "defaultValue", null, 0, 1, RegularAttributeDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRegularAttributeDescriptor_ReadOnly(), theEcorePackage.getEBoolean(), "readOnly", "false", 0, 1, RegularAttributeDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(iOwnerAttributeDescriptorEClass, IOwnerAttributeDescriptor.class, "IOwnerAttributeDescriptor",
        IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEOperation(getIOwnerAttributeDescriptor__GetTypeNames(), theXCoreYamlPackage.getTypeSet(), "getTypeNames", 0, 1, !IS_UNIQUE, IS_ORDERED);
		initEOperation(getIOwnerAttributeDescriptor__IsReadOnly(), theEcorePackage.getEBoolean(), "isReadOnly", 0, 1, !IS_UNIQUE, IS_ORDERED);
		initEOperation(getIOwnerAttributeDescriptor__GetId(), this.getUUID(), "getId", 0, 1, !IS_UNIQUE, IS_ORDERED);
		initEOperation(getIOwnerAttributeDescriptor__GetNameTerm(), this.getTerm(), "getNameTerm", 0, 1, !IS_UNIQUE, IS_ORDERED);

    initEClass(iRecorderAttributeDescriptorEClass, IRecorderAttributeDescriptor.class, "IRecorderAttributeDescriptor",
        IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEOperation(getIRecorderAttributeDescriptor__GetTypeNames(), theXCoreYamlPackage.getTypeSet(), "getTypeNames", 0, 1, !IS_UNIQUE, IS_ORDERED);
		initEOperation(getIRecorderAttributeDescriptor__IsReadOnly(), theEcorePackage.getEBoolean(), "isReadOnly", 0, 1, !IS_UNIQUE, IS_ORDERED);
		initEOperation(getIRecorderAttributeDescriptor__GetId(), this.getUUID(), "getId", 0, 1, !IS_UNIQUE, IS_ORDERED);
		initEOperation(getIRecorderAttributeDescriptor__GetNameTerm(), this.getTerm(), "getNameTerm", 0, 1, !IS_UNIQUE, IS_ORDERED);

    initEClass(nameAttributeDescriptorEClass, NameAttributeDescriptor.class, "NameAttributeDescriptor", IS_ABSTRACT,
        IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// length defaults to 150 and, being unsettable, still reports as not set until assigned.
		initEAttribute(getNameAttributeDescriptor_Length(), theEcorePackage.getEInt(), "length", "150", 0, 1, NameAttributeDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNameAttributeDescriptor_EmptyValue(), this.getCheckPolicy(), "emptyValue", "\u0417\u0430\u043f\u0440\u0435\u0442\u0438\u0442\u044c\u0412\u0441\u0435\u0433\u0434\u0430", 0, 1, NameAttributeDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getNameAttributeDescriptor_UseInFullTextSearch(), theEcorePackage.getEBooleanObject(),
        "useInFullTextSearch", null, 0, 1, NameAttributeDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
        !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEOperation(getNameAttributeDescriptor__GetTypeNames(), theXCoreYamlPackage.getTypeSet(), "getTypeNames", 0, 1, !IS_UNIQUE, IS_ORDERED);
		initEOperation(getNameAttributeDescriptor__IsReadOnly(), theEcorePackage.getEBoolean(), "isReadOnly", 0, 1, !IS_UNIQUE, IS_ORDERED);
		initEOperation(getNameAttributeDescriptor__GetId(), this.getUUID(), "getId", 0, 1, !IS_UNIQUE, IS_ORDERED);
		initEOperation(getNameAttributeDescriptor__GetNameTerm(), this.getTerm(), "getNameTerm", 0, 1, !IS_UNIQUE, IS_ORDERED);

    initEClass(accessControlDescriptorEClass, AccessControlDescriptor.class, "AccessControlDescriptor", !IS_ABSTRACT,
        !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getAccessControlDescriptor_Default(), this.getAccessControl(), "default",
        "\u0420\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u043e\u0410\u0434\u043c\u0438\u043d\u0438\u0441\u0442\u0440\u0430\u0442\u043e\u0440\u0430\u043c", 0, 1,
        AccessControlDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
        !IS_DERIVED, IS_ORDERED);
    // g1 and g2 are reused as variables, but every createEGenericType call builds a new object. An
    // EGenericType is contained by the feature that uses it, so one object cannot serve two
    // features.
    g1 = createEGenericType(theXCoreYamlPackage.getLinearMap());
    g2 = createEGenericType(theXCoreYamlPackage.getLinearEnumItem());
    g1.getETypeArguments().add(g2);
    g2 = createEGenericType(getAccessControl());
    g1.getETypeArguments().add(g2);
    initEReference(getAccessControlDescriptor_UserPrivileges(), g1, null, "userPrivileges", null, 0, 1,
        AccessControlDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
        !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(elementDescriptorHeaderEClass, ElementDescriptorHeader.class, "ElementDescriptorHeader", !IS_ABSTRACT,
        !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getElementDescriptorHeader_ElementKind(), theEcorePackage.getEString(), "elementKind", null, 0, 1,
        ElementDescriptorHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
        !IS_DERIVED, IS_ORDERED);
    initEAttribute(getElementDescriptorHeader_External(), theEcorePackage.getEBoolean(), "external", "false", 0, 1,
        ElementDescriptorHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
        !IS_DERIVED, IS_ORDERED);
		// Unlike the containing imports lists elsewhere, this reference resolves proxies and is
		// not containment.
		initEReference(getElementDescriptorHeader_Imports(), this.getNamespaceHolder(), null, "imports", null, 0, -1, ElementDescriptorHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getElementDescriptorHeader_NativePackage(), this.getPNamespace(), "nativePackage", null, 0, 1, ElementDescriptorHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getElementDescriptorHeader_NativePackageResolved(), this.getNamespace(), "nativePackageResolved", null, 0, 1, ElementDescriptorHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(autoNumberingEClass, AutoNumbering.class, "AutoNumbering", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// numberingLength defaults to -1.
		initEAttribute(getAutoNumbering_NumberingLength(), theEcorePackage.getEInt(), "numberingLength", "-1", 0, 1, AutoNumbering.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAutoNumbering_Format(), this.getNumberingFormat(), null, "format", null, 0, 1, AutoNumbering.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAutoNumbering_Prefix(), theEcorePackage.getEString(), "prefix", null, 0, 1, AutoNumbering.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAutoNumbering_Postfix(), theEcorePackage.getEString(), "postfix", null, 0, 1, AutoNumbering.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(numberingFormatEClass, NumberingFormat.class, "NumberingFormat", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getNumberingFormat_PrefixDelimiter(), theEcorePackage.getEString(), "prefixDelimiter", null, 0, 1, NumberingFormat.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNumberingFormat_PostfixDelimiter(), theEcorePackage.getEString(), "postfixDelimiter", null, 0, 1, NumberingFormat.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNumberingFormat_PrefixLength(), theEcorePackage.getEInt(), "prefixLength", "0", 0, 1, NumberingFormat.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNumberingFormat_PostfixLength(), theEcorePackage.getEInt(), "postfixLength", "0", 0, 1, NumberingFormat.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNumberingFormat_SymbolsRestriction(), theEcorePackage.getEBoolean(), "symbolsRestriction", null, 0, 1, NumberingFormat.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(projectVersionReferenceEClass, ProjectVersionReference.class, "ProjectVersionReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getProjectVersionReference_Name(), theEcorePackage.getEString(), "name", null, 0, 1, ProjectVersionReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProjectVersionReference_Vendor(), theEcorePackage.getEString(), "vendor", null, 0, 1, ProjectVersionReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProjectVersionReference_Version(), theEcorePackage.getEString(), "version", null, 0, 1, ProjectVersionReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Derived, volatile, transient and read-only: the namespace is computed on read and never
		// stored.
		initEAttribute(getProjectVersionReference_Namespace(), this.getNamespace(), "namespace", null, 0, 1, ProjectVersionReference.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		initEClass(attributeAutoNumberingEClass, AttributeAutoNumbering.class, "AttributeAutoNumbering", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getAttributeAutoNumbering_Use(), theEcorePackage.getEBoolean(), "use", "true", 0, 1,
        AttributeAutoNumbering.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
        !IS_DERIVED, IS_ORDERED);
		// formatControl is unsettable and its escaped default names an AutoNumberingFormatControl
		// literal.
		initEAttribute(getAttributeAutoNumbering_FormatControl(), this.getAutoNumberingFormatControl(), "formatControl", "\u0421\u0442\u0440\u043e\u0433\u0438\u0439", 0, 1, AttributeAutoNumbering.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(entityOperationParameterEClass, EntityOperationParameter.class, "EntityOperationParameter", !IS_ABSTRACT,
        !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getEntityOperationParameter_TypeNames(), theXCoreYamlPackage.getTypeSet(), "typeNames", null, 0, 1,
        EntityOperationParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
        !IS_DERIVED, IS_ORDERED);

    initEClass(projectDescriptorEClass, ProjectDescriptor.class, "ProjectDescriptor", !IS_ABSTRACT, !IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getProjectDescriptor_Vendor(), theEcorePackage.getEString(), "vendor", null, 0, 1,
        ProjectDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
        !IS_DERIVED, IS_ORDERED);
		// Both vendorPresentation and updateFromVersion are unsettable and declare an empty
		// default literal.
		initEAttribute(getProjectDescriptor_VendorPresentation(), theEcorePackage.getEString(), "vendorPresentation", "", 0, 1, ProjectDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProjectDescriptor_Name(), theEcorePackage.getEString(), "name", null, 0, 1, ProjectDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProjectDescriptor_Presentation(), theEcorePackage.getEString(), "presentation", null, 0, 1, ProjectDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getProjectDescriptor_ProjectKindProp(), getProjectKindEnum(), "projectKindProp",
        "\u041f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435", 0, 1, ProjectDescriptor.class, !IS_TRANSIENT,
        !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProjectDescriptor_Version(), theEcorePackage.getEString(), "version", null, 0, 1, ProjectDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProjectDescriptor_UpdateFromVersion(), theEcorePackage.getEString(), "updateFromVersion", "", 0, 1, ProjectDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProjectDescriptor_CompatibilityMode(), theEcorePackage.getEString(), "compatibilityMode", null, 0, 1, ProjectDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProjectDescriptor_DevelopmentLanguageProp(), this.getLangAliasEnum(), "developmentLanguageProp", null, 0, 1, ProjectDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProjectDescriptor_DefaultLanguage(), this.getLanguageG5Enum(), "defaultLanguage", null, 0, 1, ProjectDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// localizationLanguages has upper bound -1 and allows duplicates.
		initEAttribute(getProjectDescriptor_LocalizationLanguages(), this.getLanguageG5Enum(), "localizationLanguages", null, 0, -1, ProjectDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProjectDescriptor_SelfRegistrationClientApplication(), theEcorePackage.getEString(), "selfRegistrationClientApplication", null, 0, 1, ProjectDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProjectDescriptor_Libraries(), this.getProjectVersionReference(), null, "libraries", null, 0, -1, ProjectDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProjectDescriptor_BasedOnProject(), this.getProjectVersionReference(), null, "basedOnProject", null, 0, 1, ProjectDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProjectDescriptor_AssemblyVersion(), this.getG5Version(), "assemblyVersion", null, 0, 1, ProjectDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // namespace is derived and volatile, like the one in ProjectVersionReference.
    initEAttribute(getProjectDescriptor_Namespace(), this.getNamespace(), "namespace", null, 0, 1,
        ProjectDescriptor.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED,
        IS_ORDERED);
    initEOperation(getProjectDescriptor__GetProjectKind(), this.getProjectKind(), "getProjectKind", 0, 1, !IS_UNIQUE,
        IS_ORDERED);
    initEOperation(getProjectDescriptor__GetDevelopmentLanguage(), this.getLangAlias(), "getDevelopmentLanguage", 0, 1,
        !IS_UNIQUE, IS_ORDERED);

		initEClass(iHaveEnvironmentEClass, IHaveEnvironment.class, "IHaveEnvironment", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getIHaveEnvironment_Environment(), this.getEEnvironmentKind(), "environment", null, 0, 1, IHaveEnvironment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(baseObjectInstanceEClass, BaseObjectInstance.class, "BaseObjectInstance", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(iLocalizedStringsDescriptorEClass, ILocalizedStringsDescriptor.class, "ILocalizedStringsDescriptor",
        IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // strings is a LinearMap with EString keys and EString values.
    g1 = createEGenericType(theXCoreYamlPackage.getLinearMap());
    g2 = createEGenericType(theEcorePackage.getEString());
    g1.getETypeArguments().add(g2);
    g2 = createEGenericType(theEcorePackage.getEString());
    g1.getETypeArguments().add(g2);
    initEReference(getILocalizedStringsDescriptor_Strings(), g1, null, "strings", null, 0, 1,
        ILocalizedStringsDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
        !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // templates is built the same way as strings, but with new EGenericType objects.
    g1 = createEGenericType(theXCoreYamlPackage.getLinearMap());
    g2 = createEGenericType(theEcorePackage.getEString());
    g1.getETypeArguments().add(g2);
    g2 = createEGenericType(theEcorePackage.getEString());
    g1.getETypeArguments().add(g2);
    initEReference(getILocalizedStringsDescriptor_Templates(), g1, null, "templates", null, 0, 1,
        ILocalizedStringsDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
        !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(localizedStringsLocalizationDescriptorEClass, LocalizedStringsLocalizationDescriptor.class,
        "LocalizedStringsLocalizationDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getLocalizedStringsLocalizationDescriptor_LocalizedId(), this.getLocalizedId(), "localizedId", null,
        0, 1, LocalizedStringsLocalizationDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
        !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(iCreateOnBasisTargetEClass, ICreateOnBasisTarget.class, "ICreateOnBasisTarget", IS_ABSTRACT, IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
    // createOnBasis is a many-valued, non-unique Type attribute.
    initEAttribute(getICreateOnBasisTarget_CreateOnBasis(), theXCoreYamlPackage.getType(), "createOnBasis", null, 0, -1,
        ICreateOnBasisTarget.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
        !IS_DERIVED, IS_ORDERED);

    initEClass(iFillOnCopyItemEClass, IFillOnCopyItem.class, "IFillOnCopyItem", IS_ABSTRACT, IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getIFillOnCopyItem_FillOnCopy(), theEcorePackage.getEBoolean(), "fillOnCopy", "true", 0, 1,
        IFillOnCopyItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
        !IS_DERIVED, IS_ORDERED);

    initEClass(iHaveIdeProjectItemEClass, IHaveIdeProjectItem.class, "IHaveIdeProjectItem", IS_ABSTRACT, IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
    // ideProjectItem is transient, not containment and resolves proxies. It links to an object of
    // the idemodel package without owning or saving it.
    initEReference(getIHaveIdeProjectItem_IdeProjectItem(), theIdeModelPackage.getIdeProjectItem(), null,
        "ideProjectItem", null, 0, 1, IHaveIdeProjectItem.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
        !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // Initialize enums and add enum literals
    initEEnum(visibilityScopeEnumEEnum, VisibilityScopeEnum.class, "VisibilityScopeEnum");
    // The order of addEEnumLiteral calls fixes the order of each enum's literals.
    addEEnumLiteral(visibilityScopeEnumEEnum, VisibilityScopeEnum.IN_SUBSYSTEM);
    addEEnumLiteral(visibilityScopeEnumEEnum, VisibilityScopeEnum.IN_PROJECT);
    addEEnumLiteral(visibilityScopeEnumEEnum, VisibilityScopeEnum.GLOBAL);

    initEEnum(deletionModeEEnum, DeletionMode.class, "DeletionMode");
    addEEnumLiteral(deletionModeEEnum, DeletionMode.IMMEDIATELY);
    addEEnumLiteral(deletionModeEEnum, DeletionMode.DELETION_MARK);

    initEEnum(referencedObjectDeletionActionEEnum, ReferencedObjectDeletionAction.class,
        "ReferencedObjectDeletionAction");
    // Four literals for referenced-object deletion.
    addEEnumLiteral(referencedObjectDeletionActionEEnum, ReferencedObjectDeletionAction.PROHIBIT_DELETION);
    addEEnumLiteral(referencedObjectDeletionActionEEnum, ReferencedObjectDeletionAction.NO_ACTION);
    addEEnumLiteral(referencedObjectDeletionActionEEnum, ReferencedObjectDeletionAction.CLEAR);
    addEEnumLiteral(referencedObjectDeletionActionEEnum, ReferencedObjectDeletionAction.DELETE_CURRENT);

		initEEnum(limitsControlEEnum, LimitsControl.class, "LimitsControl");
		// Two literals, RAISE_ERROR and CORRECT.
		addEEnumLiteral(limitsControlEEnum, LimitsControl.RAISE_ERROR);
		addEEnumLiteral(limitsControlEEnum, LimitsControl.CORRECT);

    initEEnum(checkPolicyEEnum, CheckPolicy.class, "CheckPolicy");
    addEEnumLiteral(checkPolicyEEnum, CheckPolicy.ALLOW);
    addEEnumLiteral(checkPolicyEEnum, CheckPolicy.PROHIBIT_ALWAYS);

    initEEnum(accessControlEEnum, AccessControl.class, "AccessControl");
    // Five literals, from PERMIT_ADMINS to PERMISSIONS_COMPUTED_FOR_EACH_OBJECT.
    addEEnumLiteral(accessControlEEnum, AccessControl.PERMIT_ADMINS);
		addEEnumLiteral(accessControlEEnum, AccessControl.PERMIT_AUTHENTICATED);
		addEEnumLiteral(accessControlEEnum, AccessControl.PERMIT_EVERYONE);
		addEEnumLiteral(accessControlEEnum, AccessControl.PERMISSIONS_COMPUTED);
		addEEnumLiteral(accessControlEEnum, AccessControl.PERMISSIONS_COMPUTED_FOR_EACH_OBJECT);

		initEEnum(autoNumberingFormatControlEEnum, AutoNumberingFormatControl.class, "AutoNumberingFormatControl");
		// Two literals: STRICT and DISABLED.
		addEEnumLiteral(autoNumberingFormatControlEEnum, AutoNumberingFormatControl.STRICT);
		addEEnumLiteral(autoNumberingFormatControlEEnum, AutoNumberingFormatControl.DISABLED);

		initEEnum(autoNumberingPeriodicityEEnum, AutoNumberingPeriodicity.class, "AutoNumberingPeriodicity");
		// Four periodicity literals, starting with NOT_USED.
		addEEnumLiteral(autoNumberingPeriodicityEEnum, AutoNumberingPeriodicity.NOT_USED);
		addEEnumLiteral(autoNumberingPeriodicityEEnum, AutoNumberingPeriodicity.DAY);
		addEEnumLiteral(autoNumberingPeriodicityEEnum, AutoNumberingPeriodicity.MONTH);
		addEEnumLiteral(autoNumberingPeriodicityEEnum, AutoNumberingPeriodicity.YEAR);

		initEEnum(codeNumberingSeriesEEnum, CodeNumberingSeries.class, "CodeNumberingSeries");
		// CodeNumberingSeries has four literals including OWNER. NumberNumberingSeries below has
		// three.
		addEEnumLiteral(codeNumberingSeriesEEnum, CodeNumberingSeries.PREFIX);
		addEEnumLiteral(codeNumberingSeriesEEnum, CodeNumberingSeries.POSTFIX);
		addEEnumLiteral(codeNumberingSeriesEEnum, CodeNumberingSeries.OWNER);
		addEEnumLiteral(codeNumberingSeriesEEnum, CodeNumberingSeries.THROUGH);

		initEEnum(numberNumberingSeriesEEnum, NumberNumberingSeries.class, "NumberNumberingSeries");
		addEEnumLiteral(numberNumberingSeriesEEnum, NumberNumberingSeries.PREFIX);
		addEEnumLiteral(numberNumberingSeriesEEnum, NumberNumberingSeries.POSTFIX);
		addEEnumLiteral(numberNumberingSeriesEEnum, NumberNumberingSeries.THROUGH);

		initEEnum(projectKindEnumEEnum, ProjectKindEnum.class, "ProjectKindEnum");
		// Two project kinds.
		addEEnumLiteral(projectKindEnumEEnum, ProjectKindEnum.APPLICATION);
		addEEnumLiteral(projectKindEnumEEnum, ProjectKindEnum.LIBRARY);

		initEEnum(langAliasEnumEEnum, LangAliasEnum.class, "LangAliasEnum");
		// Two language aliases.
		addEEnumLiteral(langAliasEnumEEnum, LangAliasEnum.ENGLISH);
		addEEnumLiteral(langAliasEnumEEnum, LangAliasEnum.RUSSIAN);

		initEEnum(eEnvironmentKindEEnum, EEnvironmentKind.class, "EEnvironmentKind");
		// Three environment kinds.
		addEEnumLiteral(eEnvironmentKindEEnum, EEnvironmentKind.CLIENT_AND_SERVER);
		addEEnumLiteral(eEnvironmentKindEEnum, EEnvironmentKind.SERVER);
		addEEnumLiteral(eEnvironmentKindEEnum, EEnvironmentKind.CLIENT);

		// Initialize data types
		initEDataType(ig5ExtendableTypeEDataType, IG5ExtendableType.class, "IG5ExtendableType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
    // The trailing instance type name records the generic form of Class. The NON-NLS marker tells
    // Eclipse string externalization tools to skip the literal.
    initEDataType(projectTypeClassEDataType, Class.class, "ProjectTypeClass", IS_SERIALIZABLE,
        !IS_GENERATED_INSTANCE_CLASS,
        "java.lang.Class<? extends com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType>"); //$NON-NLS-1$
    initEDataType(projectTypeClassListEDataType, List.class, "ProjectTypeClassList", IS_SERIALIZABLE,
        !IS_GENERATED_INSTANCE_CLASS,
        "java.util.List<java.lang.Class<? extends com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType>>"); //$NON-NLS-1$
    // Plain wrapper data types take no instance type name.
    initEDataType(moduleInfoEDataType, ModuleInfo.class, "ModuleInfo", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
    initEDataType(listEDataType, List.class, "List", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		// The instance type names of the list data types record their element bounds.
		initEDataType(attributesListEDataType, List.class, "AttributesList", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS, "java.util.List<? extends com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor>");
		initEDataType(regularStorableAttributesListEDataType, List.class, "RegularStorableAttributesList", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS, "java.util.List<? extends com.e1c.g5rt.appengine.core.designtime.model.IRegularStorableAttributeDescriptor>");
		initEDataType(keyValueListEDataType, List.class, "KeyValueList", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS, "java.util.List<? extends com.e1c.g5rt.appengine.core.designtime.model.IKeyValueModel>");
    initEDataType(instantEDataType, Instant.class, "Instant", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
    initEDataType(localDateTimeEDataType, LocalDateTime.class, "LocalDateTime", IS_SERIALIZABLE,
        !IS_GENERATED_INSTANCE_CLASS);
    initEDataType(localTimeEDataType, LocalTime.class, "LocalTime", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
    initEDataType(localDateEDataType, LocalDate.class, "LocalDate", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
    initEDataType(durationEDataType, Duration.class, "Duration", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
    initEDataType(timeUnitG5EnumEDataType, TimeUnitG5Enum.class, "TimeUnitG5Enum", IS_SERIALIZABLE,
        !IS_GENERATED_INSTANCE_CLASS);
    initEDataType(uuidEDataType, UUID.class, "UUID", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
    // The nested NullValue class is used as the instance class.
    initEDataType(g5NullEDataType, NullG5Type.NullValue.class, "G5Null", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
    initEDataType(iPrivilegeEDataType, IPrivilege.class, "IPrivilege", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
    initEDataType(namespaceEDataType, Namespace.class, "Namespace", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
    initEDataType(namespaceTermEDataType, NamespaceTerm.class, "NamespaceTerm", IS_SERIALIZABLE,
        !IS_GENERATED_INSTANCE_CLASS);
    initEDataType(pNamespaceEDataType, PNamespace.class, "PNamespace", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
    initEDataType(termEDataType, Term.class, "Term", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
    initEDataType(qNameEDataType, QName.class, "QName", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
    initEDataType(qNamesEDataType, QNames.class, "QNames", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
    initEDataType(visibilityScopeEDataType, VisibilityScope.class, "VisibilityScope", IS_SERIALIZABLE,
        !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(languageG5EnumEDataType, LanguageG5Enum.class, "LanguageG5Enum", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
    initEDataType(localizedIdEDataType, LocalizedId.class, "LocalizedId", IS_SERIALIZABLE,
        !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(projectKindEDataType, ProjectKind.class, "ProjectKind", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(langAliasEDataType, LangAlias.class, "LangAlias", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(g5VersionEDataType, G5Version.class, "G5Version", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
    // EObjectList is a raw List with an EObject instance type name.
    initEDataType(eObjectListEDataType, List.class, "EObjectList", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS,
        "java.util.List<org.eclipse.emf.ecore.EObject>");
		initEDataType(byteSizeEDataType, ByteSize.class, "ByteSize", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
    // A nested reader type used as a data type.
    initEDataType(headerReadResultEDataType, ProjectElementFromYamlReader.HeaderReadResult.class, "HeaderReadResult",
        IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
    // A Collection whose instance type name names SourceFile.
    initEDataType(sourceFilesCollectionEDataType, Collection.class, "SourceFilesCollection", IS_SERIALIZABLE,
        !IS_GENERATED_INSTANCE_CLASS, "java.util.Collection<com.e1c.g5.runtime.core.designtime.espi.SourceFile>");

		// Create resource
		createResource("http://g5.1c.ru/g5/runtime/project");

		// Create annotations
		createXcoreAnnotations();
		// Each create…Annotations method tags elements with one annotation source. An element
		// touched by several methods ends up with several EAnnotations, one per source, in the
		// order of these calls.
		createTypedWrapperAnnotations();
		createPropertyInfoAnnotations();
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
		createArrayWithDataBindingAnnotations();
		createStdNamespaceAnnotations();
		createPropertyViewItemAnnotations();
		createAllowDataBindingAnnotations();
		createPropertyDefValAnnotations();
		createInlinePropertyAnnotations();
		createPossibleTypesFromAnnotations();
		// create_2Annotations and create_3Annotations add the PropertyInfo/2 and PropertyInfo/3
		// sources.
		create_2Annotations();
		createPropertyAddedAnnotations();
		create_3Annotations();
		// createRequiredAnnotations runs last and marks only developmentLanguageProp.
		createRequiredAnnotations();
	}

  /**
   * Annotates the package itself rather than a class. The detail pairs map six short names to full
   * annotation source URIs.
   */
  protected void createXcoreAnnotations() {
    String source = "http://www.eclipse.org/emf/2011/Xcore"; //$NON-NLS-1$
    // Details are a flat array read two at a time as key and then value, so this one holds six
    // pairs. The array must have even length.
    addAnnotation(this, source, new String[] { "BslHandlerInfo", "http://www.1c.ru/g5/designer/project/BslHandlerInfo", //$NON-NLS-1$ //$NON-NLS-2$
        "NoBslHandlerSignatureCheck", "http://www.1c.ru/g5/designer/project/NoBslHandlerSignatureCheck", //$NON-NLS-1$ //$NON-NLS-2$
        "AdditionalHandlerParam", "http://www.1c.ru/g5/designer/project/AdditionalHandlerParam", //$NON-NLS-1$ //$NON-NLS-2$
        "AdditionalParamsOnlyForBinding", "http://www.1c.ru/g5/designer/project/AdditionalParamsOnlyForBinding", //$NON-NLS-1$ //$NON-NLS-2$
        "SkipAdditionalHandlerParam", "http://www.1c.ru/g5/designer/project/SkipAdditionalHandlerParam", //$NON-NLS-1$ //$NON-NLS-2$
        "CanUseNameWithAdditionalHandlerParams", "http://www.1c.ru/g5/designer/project/CanUseNameWithAdditionalHandlerParams" //$NON-NLS-1$ //$NON-NLS-2$
    });
  }

  /**
   * TypedWrapper annotates the single-value wrapper classes, collection models and form names.
   */
  protected void createTypedWrapperAnnotations() {
    String source = "http://www.1c.ru/g5/designer/project/TypedWrapper"; //$NON-NLS-1$
    // An empty details array still creates the annotation, so its presence alone carries the
    // information.
    addAnnotation(namespaceHolderEClass, source, new String[] {});
    addAnnotation(typeNameHolderEClass, source, new String[] {});
    addAnnotation(elementNameHolderEClass, source, new String[] {});
    addAnnotation(tableNameEClass, source, new String[] {});
		addAnnotation(bslHandlerEClass, source, new String[] {
		});
		addAnnotation(attributeNameEClass, source, new String[] {
		});
		addAnnotation(arrayModelEClass, source, new String[] {
		});
		addAnnotation(readableArrayModelEClass, source, new String[] {
		});
		addAnnotation(setModelEClass, source, new String[] {
		});
		addAnnotation(readableSetModelEClass, source, new String[] {
		});
		addAnnotation(mapModelEClass, source, new String[] {
		});
		addAnnotation(readableMapModelEClass, source, new String[] {
		});
    addAnnotation(objectFormNameEClass, source, new String[] {});
    addAnnotation(listFormNameEClass, source, new String[] {});
    addAnnotation(formNameEClass, source, new String[] {});
	}

	/**
	 * Adds the localized property names and display priorities under the PropertyInfo source.
	 */
	protected void createPropertyInfoAnnotations() {
		// PropertyInfo gives each feature a localized name under ru, sometimes en, and an optional
		// priority number stored as a string.
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";		
		addAnnotation
		  (getTypeOptionsDescriptor_Contracts(), 
		   source, 
		   new String[] {
			 "ru", "Контракты",
			 "en", "Contracts"
		   });		
		addAnnotation
		  (getKeyValueModel_Key(), 
		   source, 
		   new String[] {
			 "ru", "Ключ"
		   });		
		addAnnotation
		  (getKeyValueModel_Value(), 
		   source, 
		   new String[] {
			 "ru", "Значение"
		   });		
		addAnnotation
		  (getRangeModel_From(), 
		   source, 
		   new String[] {
			 "ru", "От"
		   });		
		addAnnotation
		  (getRangeModel_To(), 
		   source, 
		   new String[] {
			 "ru", "До"
		   });		
		// Name gets priority 9999, presentation and visibility scope 9998, id 10000, imports 9800
		// and typeNames 5000. How these numbers are compared is decided by whatever reads them.
		addAnnotation
		  (getINamedElement_Name(), 
		   source, 
		   new String[] {
			 "ru", "Имя",
			 "priority", "9999"
		   });		
		addAnnotation
		  (getISingleNamedElement_Name(), 
		   source, 
		   new String[] {
			 "ru", "Имя",
			 "priority", "9999"
		   });		
		addAnnotation
		  (getIPresentableElement_Presentation(), 
		   source, 
		   new String[] {
			 "ru", "Представление",
			 "priority", "9998"
		   });		
		// id gets the largest priority number in this method, 10000.
		addAnnotation
		  (getIIdentifiedElement_Id(), 
		   source, 
		   new String[] {
			 "ru", "Ид",
			 "priority", "10000"
		   });		
		addAnnotation
		  (getIHaveVisibilityProperty_VisibilityScopeProp(), 
		   source, 
		   new String[] {
			 "en", "VisibilityScope",
			 "ru", "ОбластьВидимости",
			 "priority", "9998"
		   });		
		addAnnotation
		  (getIAttributeUiInfoDescriptor_Presentation(), 
		   source, 
		   new String[] {
			 "ru", "Представление"
		   });		
		addAnnotation
		  (getTabularSectionDescriptor_Attributes(), 
		   source, 
		   new String[] {
			 "ru", "Реквизиты"
		   });		
		addAnnotation
		  (getTabularSectionDescriptor_UseInFullTextSearch(), 
		   source, 
		   new String[] {
			 "ru", "ИспользоватьВПолнотекстовомПоиске"
		   });		
		addAnnotation
		  (getTabularSectionDescriptor_Indexes(), 
		   source, 
		   new String[] {
			 "ru", "Индексы"
		   });		
		addAnnotation
		  (getIExternalElement_NativePackage(), 
		   source, 
		   new String[] {
			 "ru", "СобственныйПакет"
		   });		
		addAnnotation
		  (getIReferenceIntegrityControl_OnReferencedObjectDeletion(), 
		   source, 
		   new String[] {
			 "ru", "ПриУдаленииОбъектаПоСсылке"
		   });		
		addAnnotation
		  (getIndexDescriptor_Fields(), 
		   source, 
		   new String[] {
			 "ru", "Поля"
		   });		
		addAnnotation
		  (getIndexDescriptor_AdditionalFields(), 
		   source, 
		   new String[] {
			 "ru", "ДополнительныеПоля"
		   });		
		addAnnotation
		  (getSubsystemDescriptor_Usings(), 
		   source, 
		   new String[] {
			 "en", "Using",
			 "ru", "Использование"
		   });		
		addAnnotation
		  (getSubsystemDescriptor_UserInterface(), 
		   source, 
		   new String[] {
			 "ru", "Интерфейс",
			 "en", "Interface"
		   });		
		addAnnotation
		  (getSubsystemInterfaceDescriptor_IncludeInAutoInterface(), 
		   source, 
		   new String[] {
			 "ru", "ВключатьВАвтоИнтерфейс"
		   });		
		addAnnotation
		  (getSubsystemInterfaceDescriptor_CommandInterfaceItems(), 
		   source, 
		   new String[] {
			 "ru", "КомандныйИнтерфейс",
			 "en", "CommandInterface"
		   });		
		addAnnotation
		  (getResourcesManifestDescriptor_Ignore(), 
		   source, 
		   new String[] {
			 "ru", "Игнорировать"
		   });		
		// The list-only entity's userInterface carries priority 5000, which the object and record
		// variants do not.
		addAnnotation
		  (getIClientListOnlyEntity_UserInterface(), 
		   source, 
		   new String[] {
			 "ru", "Интерфейс",
			 "en", "Interface",
			 "priority", "5000"
		   });		
		addAnnotation
		  (getIClientObjectEntity_UserInterface(), 
		   source, 
		   new String[] {
			 "ru", "Интерфейс",
			 "en", "Interface"
		   });		
		addAnnotation
		  (getIClientRecordEntity_UserInterface(), 
		   source, 
		   new String[] {
			 "ru", "Интерфейс",
			 "en", "Interface"
		   });		
		addAnnotation
		  (getListOnlyEntityInterfaceDescriptor_IncludeInAutoInterface(), 
		   source, 
		   new String[] {
			 "ru", "ВключатьВАвтоИнтерфейс"
		   });		
		addAnnotation
		  (getListOnlyEntityInterfaceDescriptor_List(), 
		   source, 
		   new String[] {
			 "ru", "Список"
		   });		
		addAnnotation
		  (getObjectEntityInterfaceDescriptor_Object(), 
		   source, 
		   new String[] {
			 "ru", "Объект"
		   });		
		addAnnotation
		  (getRecordEntityInterfaceDescriptor_Record(), 
		   source, 
		   new String[] {
			 "ru", "Запись"
		   });		
		addAnnotation
		  (getEntityInterfaceListDescriptor_Form(), 
		   source, 
		   new String[] {
			 "ru", "Форма"
		   });		
		addAnnotation
		  (getEntityInterfaceObjectDescriptor_Form(), 
		   source, 
		   new String[] {
			 "ru", "Форма"
		   });		
		addAnnotation
		  (getIEntityInterfaceCommandItem_Presentation(), 
		   source, 
		   new String[] {
			 "ru", "Представление",
			 "en", "Presentation"
		   });		
		addAnnotation
		  (getIEntityInterfaceCommandItem_Image(), 
		   source, 
		   new String[] {
			 "en", "Image",
			 "ru", "Изображение"
		   });		
		addAnnotation
		  (getICommandInterfaceItem_Presentation(), 
		   source, 
		   new String[] {
			 "ru", "Представление",
			 "en", "Presentation"
		   });		
		addAnnotation
		  (getICommandInterfaceItem_Image(), 
		   source, 
		   new String[] {
			 "en", "Image",
			 "ru", "Изображение"
		   });		
		// imports on ProjectElementDescriptor gets priority 9800.
		addAnnotation
		  (getProjectElementDescriptor_Imports(), 
		   source, 
		   new String[] {
			 "en", "Import",
			 "ru", "Импорт",
			 "priority", "9800"
		   });		
		addAnnotation
		  (getISupportsDeletionMode_DeletionMode(), 
		   source, 
		   new String[] {
			 "ru", "РежимУдаления"
		   });		
		addAnnotation
		  (getCommonAttributeFacet_EmptyValue(), 
		   source, 
		   new String[] {
			 "ru", "НезаполненноеЗначение"
		   });		
		addAnnotation
		  (getNumberAttributeFacetBase_IntegerPartLength(), 
		   source, 
		   new String[] {
			 "ru", "ДлинаЦелойЧасти"
		   });		
		addAnnotation
		  (getNumberAttributeFacetBase_FractionalPartLength(), 
		   source, 
		   new String[] {
			 "ru", "ДлинаДробнойЧасти"
		   });		
		addAnnotation
		  (getNumberAttributeFacetBase_MaxValue(), 
		   source, 
		   new String[] {
			 "ru", "МаксимальноеЗначение"
		   });		
		addAnnotation
		  (getNumberAttributeFacetBase_MinValue(), 
		   source, 
		   new String[] {
			 "ru", "МинимальноеЗначение"
		   });		
		addAnnotation
		  (getNumberAttributeFacet_IntegerPartLength(), 
		   source, 
		   new String[] {
			 "ru", "ДлинаЦелойЧасти"
		   });		
		addAnnotation
		  (getNumberAttributeFacet_FractionalPartLength(), 
		   source, 
		   new String[] {
			 "ru", "ДлинаДробнойЧасти"
		   });		
		addAnnotation
		  (getNumberAttributeFacet_MaxValue(), 
		   source, 
		   new String[] {
			 "ru", "МаксимальноеЗначение"
		   });		
		addAnnotation
		  (getNumberAttributeFacet_MinValue(), 
		   source, 
		   new String[] {
			 "ru", "МинимальноеЗначение"
		   });		
		addAnnotation
		  (getNumberAttributeFacet_LimitValuesControl(), 
		   source, 
		   new String[] {
			 "ru", "КонтрольПредельныхЗначений"
		   });		
		addAnnotation
		  (getNumberAttributeFacet_FractionalPartControl(), 
		   source, 
		   new String[] {
			 "ru", "КонтрольДробнойЧасти"
		   });		
		addAnnotation
		  (getStringAttributeFacetBase_MaxLength(), 
		   source, 
		   new String[] {
			 "ru", "МаксимальнаяДлина"
		   });		
		addAnnotation
		  (getStringAttributeFacet_MaxLength(), 
		   source, 
		   new String[] {
			 "ru", "МаксимальнаяДлина"
		   });		
		addAnnotation
		  (getStringAttributeFacet_Multiline(), 
		   source, 
		   new String[] {
			 "ru", "Многострочная"
		   });		
		addAnnotation
		  (getStringAttributeFacet_LengthControl(), 
		   source, 
		   new String[] {
			 "ru", "КонтрольДлины"
		   });		
		addAnnotation
		  (getRegularStorableAttributeDescriptor_UseInFullTextSearch(), 
		   source, 
		   new String[] {
			 "ru", "ИспользоватьВПолнотекстовомПоиске"
		   });		
		addAnnotation
		  (getRegularStorableAttributeDescriptor_ItemRestrictions(), 
		   source, 
		   new String[] {
			 "ru", "ОграниченияЭлементов"
		   });		
		addAnnotation
		  (getRegularAttributeDescriptor_TypeNames(), 
		   source, 
		   new String[] {
			 "ru", "Тип",
			 "en", "Type",
			 "priority", "5000"
		   });		
		addAnnotation
		  (getRegularAttributeDescriptor_DefaultValue(), 
		   source, 
		   new String[] {
			 "ru", "ЗначениеПоУмолчанию"
		   });		
		addAnnotation
		  (getNameAttributeDescriptor_Length(), 
		   source, 
		   new String[] {
			 "ru", "Длина"
		   });		
		addAnnotation
		  (getNameAttributeDescriptor_EmptyValue(), 
		   source, 
		   new String[] {
			 "ru", "НезаполненноеЗначение"
		   });		
		addAnnotation
		  (getNameAttributeDescriptor_UseInFullTextSearch(), 
		   source, 
		   new String[] {
			 "ru", "ИспользоватьВПолнотекстовомПоиске"
		   });		
		addAnnotation
		  (getAccessControlDescriptor_Default(), 
		   source, 
		   new String[] {
			 "ru", "ПоУмолчанию"
		   });		
		addAnnotation
		  (getElementDescriptorHeader_ElementKind(), 
		   source, 
		   new String[] {
			 "ru", "ВидЭлемента",
			 "en", "ElementKind"
		   });		
		addAnnotation
		  (getElementDescriptorHeader_External(), 
		   source, 
		   new String[] {
			 "ru", "Внешний"
		   });		
		addAnnotation
		  (getElementDescriptorHeader_Imports(), 
		   source, 
		   new String[] {
			 "en", "Import",
			 "ru", "Импорт"
		   });		
		addAnnotation
		  (getElementDescriptorHeader_NativePackage(), 
		   source, 
		   new String[] {
			 "ru", "СобственныйПакет"
		   });		
		addAnnotation
		  (getAutoNumbering_NumberingLength(), 
		   source, 
		   new String[] {
			 "ru", "ДлинаНумерации"
		   });		
		addAnnotation
		  (getAutoNumbering_Format(), 
		   source, 
		   new String[] {
			 "ru", "Формат"
		   });		
		addAnnotation
		  (getAutoNumbering_Prefix(), 
		   source, 
		   new String[] {
			 "ru", "Префикс"
		   });		
		addAnnotation
		  (getAutoNumbering_Postfix(), 
		   source, 
		   new String[] {
			 "ru", "Постфикс"
		   });		
		addAnnotation
		  (getNumberingFormat_PrefixDelimiter(), 
		   source, 
		   new String[] {
			 "ru", "РазделительПрефикса"
		   });		
		addAnnotation
		  (getNumberingFormat_PostfixDelimiter(), 
		   source, 
		   new String[] {
			 "ru", "РазделительПостфикса"
		   });		
		addAnnotation
		  (getNumberingFormat_PrefixLength(), 
		   source, 
		   new String[] {
			 "ru", "ДлинаПрефикса"
		   });		
		addAnnotation
		  (getNumberingFormat_PostfixLength(), 
		   source, 
		   new String[] {
			 "ru", "ДлинаПостфикса"
		   });		
		addAnnotation
		  (getNumberingFormat_SymbolsRestriction(), 
		   source, 
		   new String[] {
			 "ru", "ОграниченияПоСимволам"
		   });		
		addAnnotation
		  (getProjectVersionReference_Name(), 
		   source, 
		   new String[] {
			 "ru", "Имя"
		   });		
		addAnnotation
		  (getProjectVersionReference_Vendor(), 
		   source, 
		   new String[] {
			 "ru", "Поставщик"
		   });		
		addAnnotation
		  (getProjectVersionReference_Version(), 
		   source, 
		   new String[] {
			 "ru", "Версия"
		   });		
		addAnnotation
		  (getAttributeAutoNumbering_Use(), 
		   source, 
		   new String[] {
			 "ru", "Использовать"
		   });		
		addAnnotation
		  (getAttributeAutoNumbering_FormatControl(), 
		   source, 
		   new String[] {
			 "ru", "КонтрольФормата"
		   });		
		addAnnotation
		  (getEntityOperationParameter_TypeNames(), 
		   source, 
		   new String[] {
			 "ru", "Тип",
			 "en", "Type",
			 "priority", "5000"
		   });		
		addAnnotation
		  (getProjectDescriptor_Vendor(), 
		   source, 
		   new String[] {
			 "ru", "Поставщик"
		   });		
		addAnnotation
		  (getProjectDescriptor_VendorPresentation(), 
		   source, 
		   new String[] {
			 "ru", "ПредставлениеПоставщика"
		   });		
		addAnnotation
		  (getProjectDescriptor_Name(), 
		   source, 
		   new String[] {
			 "ru", "Имя"
		   });		
		addAnnotation
		  (getProjectDescriptor_Presentation(), 
		   source, 
		   new String[] {
			 "ru", "Представление"
		   });		
		addAnnotation
		  (getProjectDescriptor_ProjectKindProp(), 
		   source, 
		   new String[] {
			 "ru", "ВидПроекта",
			 "en", "ProjectKind"
		   });		
		addAnnotation
		  (getProjectDescriptor_Version(), 
		   source, 
		   new String[] {
			 "ru", "Версия"
		   });		
		addAnnotation
		  (getProjectDescriptor_UpdateFromVersion(), 
		   source, 
		   new String[] {
			 "ru", "ОбновлениеСВерсии"
		   });		
		addAnnotation
		  (getProjectDescriptor_CompatibilityMode(), 
		   source, 
		   new String[] {
			 "ru", "РежимСовместимости"
		   });		
		addAnnotation
		  (getProjectDescriptor_DevelopmentLanguageProp(), 
		   source, 
		   new String[] {
			 "ru", "ЯзыкРазработки",
			 "en", "DevelopmentLanguage"
		   });		
		addAnnotation
		  (getProjectDescriptor_DefaultLanguage(), 
		   source, 
		   new String[] {
			 "ru", "ЯзыкПоУмолчанию"
		   });		
		addAnnotation
		  (getProjectDescriptor_LocalizationLanguages(), 
		   source, 
		   new String[] {
			 "ru", "ЯзыкиЛокализации"
		   });		
		addAnnotation
		  (getProjectDescriptor_SelfRegistrationClientApplication(), 
		   source, 
		   new String[] {
			 "ru", "КлиентскоеПриложениеСамостоятельнойРегистрации"
		   });		
		addAnnotation
		  (getProjectDescriptor_Libraries(), 
		   source, 
		   new String[] {
			 "ru", "Библиотеки"
		   });		
		addAnnotation
		  (getProjectDescriptor_BasedOnProject(), 
		   source, 
		   new String[] {
			 "ru", "НаОсновеПроекта"
		   });		
		addAnnotation
		  (getIHaveEnvironment_Environment(), 
		   source, 
		   new String[] {
			 "ru", "Окружение"
		   });		
		addAnnotation
		  (getILocalizedStringsDescriptor_Strings(), 
		   source, 
		   new String[] {
			 "ru", "Строки"
		   });		
		addAnnotation
		  (getILocalizedStringsDescriptor_Templates(), 
		   source, 
		   new String[] {
			 "ru", "Шаблоны"
		   });		
		addAnnotation
		  (getICreateOnBasisTarget_CreateOnBasis(), 
		   source, 
		   new String[] {
			 "en", "CreateOnBasis",
			 "ru", "СозданиеНаОсновании"
		   });		
		addAnnotation
		  (getIFillOnCopyItem_FillOnCopy(), 
		   source, 
		   new String[] {
			 "en", "FillOnCopy",
			 "ru", "ЗаполнятьПриКопировании"
		   });
	}

	protected void createTypeNsAnnotations()
	{
		// TypeNs puts the six array, set and map model classes into a collections namespace given
		// in two languages.
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";	
		addAnnotation
		  (arrayModelEClass, 
		   source, 
		   new String[] 
		   {
			 "ru", "Стд::Коллекции",
			 "en", "Std::Collections"
		   });	
		addAnnotation
		  (readableArrayModelEClass, 
		   source, 
		   new String[] 
		   {
			 "ru", "Стд::Коллекции",
			 "en", "Std::Collections"
		   });	
		addAnnotation
		  (setModelEClass, 
		   source, 
		   new String[] 
		   {
			 "ru", "Стд::Коллекции",
			 "en", "Std::Collections"
		   });	
		addAnnotation
		  (readableSetModelEClass, 
		   source, 
		   new String[] 
		   {
			 "ru", "Стд::Коллекции",
			 "en", "Std::Collections"
		   });	
		addAnnotation
		  (mapModelEClass, 
		   source, 
		   new String[] 
		   {
			 "ru", "Стд::Коллекции",
			 "en", "Std::Collections"
		   });	
		addAnnotation
		  (readableMapModelEClass, 
		   source, 
		   new String[] 
		   {
			 "ru", "Стд::Коллекции",
			 "en", "Std::Collections"
		   });
	}

	protected void createTypePresentationAnnotations()
	{
		// TypePresentation names nine classes, adding KeyValueModel, RangeModel and
		// ClosedRangeModel to the six collection classes.
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";	
		addAnnotation
		  (arrayModelEClass, 
		   source, 
		   new String[] 
		   {
			 "en", "Array",
			 "ru", "Массив"
		   });	
		addAnnotation
		  (readableArrayModelEClass, 
		   source, 
		   new String[] 
		   {
			 "en", "ReadableArray",
			 "ru", "ЧитаемыйМассив"
		   });	
		addAnnotation
		  (setModelEClass, 
		   source, 
		   new String[] 
		   {
			 "en", "Set",
			 "ru", "Множество"
		   });	
		addAnnotation
		  (readableSetModelEClass, 
		   source, 
		   new String[] 
		   {
			 "en", "ReadableSet",
			 "ru", "ЧитаемоеМножество"
		   });	
		addAnnotation
		  (keyValueModelEClass, 
		   source, 
		   new String[] 
		   {
			 "en", "KeyAndValue",
			 "ru", "КлючИЗначение"
		   });	
		addAnnotation
		  (mapModelEClass, 
		   source, 
		   new String[] 
		   {
			 "en", "Map",
			 "ru", "Соответствие"
		   });	
		addAnnotation
		  (readableMapModelEClass, 
		   source, 
		   new String[] 
		   {
			 "en", "ReadableMap",
			 "ru", "ЧитаемоеСоответствие"
		   });	
		addAnnotation
		  (rangeModelEClass, 
		   source, 
		   new String[] 
		   {
			 "en", "Range",
			 "ru", "Диапазон"
		   });	
		addAnnotation
		  (closedRangeModelEClass, 
		   source, 
		   new String[] 
		   {
			 "en", "ClosedRange",
			 "ru", "ЗакрытыйДиапазон"
		   });
	}

	protected void createTypeDispatchedByAnnotations()
	{
		// TypeDispatchedBy marks the EObject-typed references whose concrete type is chosen at
		// runtime. The detail values are localized names.
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";	
		addAnnotation
		  (getReadableArrayModel_Items(), 
		   source, 
		   new String[] 
		   {
			 "ru", "Тип",
			 "en", "Type"
		   });	
		addAnnotation
		  (getReadableSetModel_Items(), 
		   source, 
		   new String[] 
		   {
			 "ru", "Тип",
			 "en", "Type"
		   });	
		addAnnotation
		  (getKeyValueModel_Key(), 
		   source, 
		   new String[] 
		   {
			 "ru", "Тип",
			 "en", "Type"
		   });	
		addAnnotation
		  (getKeyValueModel_Value(), 
		   source, 
		   new String[] 
		   {
			 "ru", "Тип",
			 "en", "Type"
		   });	
		addAnnotation
		  (getReadableMapModel_Items(), 
		   source, 
		   new String[] 
		   {
			 "ru", "Тип",
			 "en", "Type"
		   });	
		addAnnotation
		  (getRangeModel_From(), 
		   source, 
		   new String[] 
		   {
			 "ru", "Тип",
			 "en", "Type"
		   });	
		addAnnotation
		  (getRangeModel_To(), 
		   source, 
		   new String[] 
		   {
			 "ru", "Тип",
			 "en", "Type"
		   });	
		addAnnotation
		  (getSubsystemInterfaceDescriptor_CommandInterfaceItems(), 
		   source, 
		   new String[] 
		   {
			 "ru", "Тип",
			 "en", "Type"
		   });	
		addAnnotation
		  (getIEntityInterfaceCommandItem_Image(), 
		   source, 
		   new String[] 
		   {
			 "en", "Type",
			 "ru", "Тип"
		   });	
		addAnnotation
		  (getICommandInterfaceItem_Image(), 
		   source, 
		   new String[] 
		   {
			 "en", "Type",
			 "ru", "Тип"
		   });	
		addAnnotation
		  (getRegularAttributeDescriptor_DefaultValue(), 
		   source, 
		   new String[] 
		   {
			 "ru", "Тип",
			 "en", "Type"
		   });
	}

	protected void createPossibleTypesAnnotations()
	{
		// PossibleTypes records the allowed type of each reference as text.
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";	
		addAnnotation
		  (getReadableArrayModel_Items(), 
		   source, 
		   new String[] 
		   {
			 "value", "ItemType"
		   });	
		addAnnotation
		  (getReadableSetModel_Items(), 
		   source, 
		   new String[] 
		   {
			 "value", "ItemType"
		   });	
		addAnnotation
		  (getKeyValueModel_Key(), 
		   source, 
		   new String[] 
		   {
			 "value", "KeyType"
		   });	
		addAnnotation
		  (getKeyValueModel_Value(), 
		   source, 
		   new String[] 
		   {
			 "value", "ValueType"
		   });	
		// The map items type is written in terms of KeyType and ValueType.
		addAnnotation
		  (getReadableMapModel_Items(), 
		   source, 
		   new String[] 
		   {
			 "value", "Std::KeyAndValue<KeyType, ValueType>"
		   });	
		addAnnotation
		  (getRangeModel_From(), 
		   source, 
		   new String[] 
		   {
			 "value", "BoundType"
		   });	
		addAnnotation
		  (getRangeModel_To(), 
		   source, 
		   new String[] 
		   {
			 "value", "BoundType"
		   });	
		// A long union, separated by the | character, of command and group types.
		addAnnotation
		  (getSubsystemInterfaceDescriptor_CommandInterfaceItems(), 
		   source, 
		   new String[] 
		   {
			 "value", "Std::Collections::Array<Std::Interface::Commands::Command|Std::Interface::Commands::CommandInterfaceGroup<Std::Interface::Commands::Command>|Std::Interface::Commands::CommandInterfaceFragment<Std::Interface::Commands::Command>>"
		   });	
		addAnnotation
		  (getIEntityInterfaceCommandItem_Image(), 
		   source, 
		   new String[] 
		   {
			 "value", "Std::ObjectStorage::BinaryObject.Reference?"
		   });	
		addAnnotation
		  (getICommandInterfaceItem_Image(), 
		   source, 
		   new String[] 
		   {
			 "value", "Std::ObjectStorage::BinaryObject.Reference?"
		   });	
		addAnnotation
		  (getICreateOnBasisTarget_CreateOnBasis(), 
		   source, 
		   new String[] 
		   {
			 "value", "Std::Type<Std::Object?>"
		   });
	}

	protected void createArrayWithDataBindingAnnotations()
	{
		// ArrayWithDataBinding is a marker with no details.
		String source = "http://www.1c.ru/g5/designer/project/ArrayWithDataBinding";	
		addAnnotation
		  (getReadableArrayModel_Items(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getReadableSetModel_Items(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getSubsystemInterfaceDescriptor_CommandInterfaceItems(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getRegularAttributeDescriptor_DefaultValue(), 
		   source, 
		   new String[] 
		   {
		   });
	}

	protected void createStdNamespaceAnnotations()
	{
		// StdNamespace marks KeyValueModel, RangeModel and ClosedRangeModel.
		String source = "http://www.1c.ru/g5/designer/project/StdNamespace";	
		addAnnotation
		  (keyValueModelEClass, 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (rangeModelEClass, 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (closedRangeModelEClass, 
		   source, 
		   new String[] 
		   {
		   });
	}

	protected void createPropertyViewItemAnnotations()
	{
		// propertyViewItem uses the keys category, isPrimary and idePriority. Many features get it
		// with no details at all.
		String source = "http://www.1c.ru/g5/designer/idemodel/propertyViewItem";	
		addAnnotation
		  (getINamedElement_Name(), 
		   source, 
		   new String[] 
		   {
			 "category", "standard",
			 "isPrimary", "true",
			 "idePriority", "9998"
		   });	
		addAnnotation
		  (getISingleNamedElement_Name(), 
		   source, 
		   new String[] 
		   {
			 "category", "standard",
			 "isPrimary", "true",
			 "idePriority", "9998"
		   });	
		addAnnotation
		  (getIPresentableElement_Presentation(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getIHaveVisibilityProperty_VisibilityScopeProp(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getIAttributeUiInfoDescriptor_Presentation(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getTabularSectionDescriptor_Indexes(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getIExternalElement_NativePackage(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getIReferenceIntegrityControl_OnReferencedObjectDeletion(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getIndexDescriptor_Fields(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getIndexDescriptor_AdditionalFields(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getSubsystemDescriptor_Usings(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getSubsystemDescriptor_UserInterface(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getSubsystemInterfaceDescriptor_IncludeInAutoInterface(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getIClientListOnlyEntity_UserInterface(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getIClientObjectEntity_UserInterface(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getIClientRecordEntity_UserInterface(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getEntityInterfaceListDescriptor_Form(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getEntityInterfaceObjectDescriptor_Form(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getIEntityInterfaceCommandItem_Presentation(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getIEntityInterfaceCommandItem_Image(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getICommandInterfaceItem_Presentation(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getICommandInterfaceItem_Image(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getProjectElementDescriptor_Imports(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getISupportsDeletionMode_DeletionMode(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getRegularStorableAttributeDescriptor_UseInFullTextSearch(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getRegularStorableAttributeDescriptor_TypeFacets(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getRegularStorableAttributeDescriptor_ItemRestrictions(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getRegularAttributeDescriptor_TypeNames(), 
		   source, 
		   new String[] 
		   {
			 "idePriority", "9990"
		   });	
		addAnnotation
		  (getRegularAttributeDescriptor_DefaultValue(), 
		   source, 
		   new String[] 
		   {
			 "idePriority", "8000"
		   });	
		addAnnotation
		  (getNameAttributeDescriptor_Length(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getNameAttributeDescriptor_EmptyValue(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getNameAttributeDescriptor_UseInFullTextSearch(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getEntityOperationParameter_TypeNames(), 
		   source, 
		   new String[] 
		   {
			 "idePriority", "9990"
		   });	
		addAnnotation
		  (getProjectDescriptor_Vendor(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getProjectDescriptor_VendorPresentation(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getProjectDescriptor_Name(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getProjectDescriptor_Presentation(), 
		   source, 
		   new String[] 
		   {
		   });	
		// projectKindProp is marked with enabled=false.
		addAnnotation
		  (getProjectDescriptor_ProjectKindProp(), 
		   source, 
		   new String[] 
		   {
			 "enabled", "false"
		   });	
		addAnnotation
		  (getProjectDescriptor_Version(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getProjectDescriptor_UpdateFromVersion(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getProjectDescriptor_CompatibilityMode(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getProjectDescriptor_DevelopmentLanguageProp(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getProjectDescriptor_DefaultLanguage(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getProjectDescriptor_LocalizationLanguages(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getProjectDescriptor_SelfRegistrationClientApplication(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getProjectDescriptor_Libraries(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getIHaveEnvironment_Environment(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getILocalizedStringsDescriptor_Strings(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getILocalizedStringsDescriptor_Templates(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getICreateOnBasisTarget_CreateOnBasis(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getIFillOnCopyItem_FillOnCopy(), 
		   source, 
		   new String[] 
		   {
		   });
	}

	protected void createAllowDataBindingAnnotations()
	{
		// AllowDataBinding annotates both an operation and a reference.
		String source = "http://www.1c.ru/g5/designer/project/AllowDataBinding";	
		addAnnotation
		  (getIRegularAttributeDescriptor__GetDefaultValue(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getRegularAttributeDescriptor_DefaultValue(), 
		   source, 
		   new String[] 
		   {
		   });
	}

	protected void createPropertyDefValAnnotations()
	{
		// PropertyDefVal stores default values as strings such as True.
		String source = "http://www.1c.ru/g5/designer/project/PropertyDefVal";	
		addAnnotation
		  (getSubsystemDescriptor_UserInterface(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getSubsystemInterfaceDescriptor_IncludeInAutoInterface(), 
		   source, 
		   new String[] 
		   {
			 "value", "True"
		   });	
		addAnnotation
		  (getIClientListOnlyEntity_UserInterface(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getIClientObjectEntity_UserInterface(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getIClientRecordEntity_UserInterface(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getListOnlyEntityInterfaceDescriptor_IncludeInAutoInterface(), 
		   source, 
		   new String[] 
		   {
			 "value", "True"
		   });	
		// format has an empty value detail.
		addAnnotation
		  (getAutoNumbering_Format(), 
		   source, 
		   new String[] 
		   {
			 "value", ""
		   });
	}

	protected void createInlinePropertyAnnotations()
	{
		// InlineProperty marks contained references whose content is shown inline.
		String source = "http://www.1c.ru/g5/designer/project/InlineProperty";	
		addAnnotation
		  (getRegularStorableAttributeDescriptor_TypeFacets(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getTypeFacets_CommonFacet(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getTypeFacets_NumberFacet(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getTypeFacets_StringFacet(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getTypeBaseFacets_NumberFacet(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getTypeBaseFacets_StringFacet(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getAccessControlDescriptor_UserPrivileges(), 
		   source, 
		   new String[] 
		   {
		   });
	}

	protected void createPossibleTypesFromAnnotations()
	{
		// PossibleTypesFrom names the field typeNames.
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypesFrom";	
		addAnnotation
		  (getRegularAttributeDescriptor_DefaultValue(), 
		   source, 
		   new String[] 
		   {
			 "field", "typeNames"
		   });
	}

	protected void create_2Annotations()
	{
		// PropertyInfo/2 adds alternative names with a version string under the key to.
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo/2";	
		addAnnotation
		  (getProjectVersionReference_Vendor(), 
		   source, 
		   new String[] 
		   {
			 "ru", "Разработчик",
			 "en", "Developer",
			 "to", "4.0"
		   });	
		addAnnotation
		  (getProjectDescriptor_Vendor(), 
		   source, 
		   new String[] 
		   {
			 "ru", "Разработчик",
			 "en", "Developer",
			 "to", "4.0"
		   });	
		addAnnotation
		  (getProjectDescriptor_VendorPresentation(), 
		   source, 
		   new String[] 
		   {
			 "ru", "Разработчик",
			 "en", "Developer",
			 "to", "1.0"
		   });	
		addAnnotation
		  (getProjectDescriptor_Presentation(), 
		   source, 
		   new String[] 
		   {
			 "ru", "Название",
			 "en", "Title",
			 "to", "1.0"
		   });	
		addAnnotation
		  (getProjectDescriptor_BasedOnProject(), 
		   source, 
		   new String[] 
		   {
			 "ru", "ПроектПоставщика",
			 "en", "VendorProject",
			 "to", "4.0"
		   });
	}

	protected void createPropertyAddedAnnotations()
	{
		// PropertyAdded records a version string under from.
		String source = "http://www.1c.ru/g5/designer/project/PropertyAdded";	
		addAnnotation
		  (getProjectDescriptor_Vendor(), 
		   source, 
		   new String[] 
		   {
			 "from", "4.0"
		   });	
		addAnnotation
		  (getProjectDescriptor_Name(), 
		   source, 
		   new String[] 
		   {
			 "from", "4.0"
		   });	
		addAnnotation
		  (getProjectDescriptor_DevelopmentLanguageProp(), 
		   source, 
		   new String[] 
		   {
			 "from", "5.0"
		   });	
		addAnnotation
		  (getProjectDescriptor_BasedOnProject(), 
		   source, 
		   new String[] 
		   {
			 "from", "4.0"
		   });
	}

	protected void create_3Annotations()
	{
		// PropertyInfo/3 adds a further alternative for vendorPresentation.
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo/3";	
		addAnnotation
		  (getProjectDescriptor_VendorPresentation(), 
		   source, 
		   new String[] 
		   {
			 "ru", "ПредставлениеРазработчика",
			 "en", "DeveloperPresentation",
			 "to", "4.0"
		   });
	}

	protected void createRequiredAnnotations()
	{
		// Required marks only developmentLanguageProp.
		String source = "http://www.1c.ru/g5/designer/project/Required";	
		addAnnotation
		  (getProjectDescriptor_DevelopmentLanguageProp(), 
		   source, 
		   new String[] 
		   {
		   });
	}
	@Override
	public EClass getDelayedExternalProjectElementDescriptor()
	{
		return delayedExternalProjectElementDescriptorEClass;
	}

	@Override
	public EClass getDelayedNativeProjectElementDescriptor()
	{
		return delayedNativeProjectElementDescriptorEClass;
	}

	@Override
	public EClass getDelayedProjectElement()
	{
		return delayedProjectElementEClass;
	}

	/**
	 * Position 1 of DelayedProjectElement's local features, created with feature ID 6.
	 */
	@Override
	public EAttribute getDelayedProjectElement_Header()
	{
		return (EAttribute)delayedProjectElementEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2, feature ID 7.
	 */
	@Override
	public EAttribute getDelayedProjectElement_PackageSourceFiles()
	{
		return (EAttribute)delayedProjectElementEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Position 0, feature ID 5.
	 */
	@Override
	public EAttribute getDelayedProjectElement_ProjectElementKind()
	{
		return (EAttribute)delayedProjectElementEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getEntityInterfaceDescriptor()
	{
		return entityInterfaceDescriptorEClass;
	}

	@Override
	public EClass getEntityInterfaceListDescriptor()
	{
		return entityInterfaceListDescriptorEClass;
	}

	/**
	 * Position 0 of the list descriptor's local features (form).
	 */
	@Override
	public EReference getEntityInterfaceListDescriptor_Form()
	{
		return (EReference)entityInterfaceListDescriptorEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getEntityInterfaceObjectDescriptor()
	{
		return entityInterfaceObjectDescriptorEClass;
	}

	/**
	 * Position 0 of the object descriptor's local features.
	 */
	@Override
	public EReference getEntityInterfaceObjectDescriptor_Form()
	{
		return (EReference)entityInterfaceObjectDescriptorEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getFormName()
	{
		return formNameEClass;
	}

	/**
	 * Position 0: value, an EString.
	 */
	@Override
	public EAttribute getFormName_Value()
	{
		return (EAttribute)formNameEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Operation position 0. getVisibilityScope is at 3 and toString at 4.
	 */
	@Override
	public EOperation getIAttributeDescriptor__GetTypeNames()
	{
		return iAttributeDescriptorEClass.getEOperations().get(0);
	}

	/**
	 * Operation position 3.
	 */
	@Override
	public EOperation getIAttributeDescriptor__GetVisibilityScope()
	{
		return iAttributeDescriptorEClass.getEOperations().get(3);
	}

	/**
	 * Operation position 1.
	 */
	@Override
	public EOperation getIAttributeDescriptor__IsReadOnly()
	{
		return iAttributeDescriptorEClass.getEOperations().get(1);
	}

	/**
	 * Operation position 2.
	 */
	@Override
	public EOperation getIAttributeDescriptor__IsStandard()
	{
		return iAttributeDescriptorEClass.getEOperations().get(2);
	}

	/**
	 * Operation position 4.
	 */
	@Override
	public EOperation getIAttributeDescriptor__ToString()
	{
		return iAttributeDescriptorEClass.getEOperations().get(4);
	}

	/**
	 * Position 0: presentation, a contained Localizable.
	 */
	@Override
	public EReference getIAttributeUiInfoDescriptor_Presentation()
	{
		return (EReference)iAttributeUiInfoDescriptorEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getIClientEntity()
	{
		return iClientEntityEClass;
	}

	@Override
	public EClass getIClientEntityInterfaceDescriptor()
	{
		return iClientEntityInterfaceDescriptorEClass;
	}

	/**
	 * Operation position 0.
	 */
	@Override
	public EOperation getIClientEntityInterfaceDescriptor__GetIncludeInAutoInterface()
	{
		return iClientEntityInterfaceDescriptorEClass.getEOperations().get(0);
	}

	@Override
	public EClass getIClientEntityWithListInterfaceDescriptor()
	{
		return iClientEntityWithListInterfaceDescriptorEClass;
	}

	/**
	 * Operation position 0, created with ID 1.
	 */
	@Override
	public EOperation getIClientEntityWithListInterfaceDescriptor__GetListDescriptor()
	{
		return iClientEntityWithListInterfaceDescriptorEClass.getEOperations().get(0);
	}

	@Override
	public EClass getIClientEntityWithObjectInterfaceDescriptor()
	{
		return iClientEntityWithObjectInterfaceDescriptorEClass;
	}

	/**
	 * Operation position 0, created with ID 1.
	 */
	@Override
	public EOperation getIClientEntityWithObjectInterfaceDescriptor__GetEntityDescriptor()
	{
		return iClientEntityWithObjectInterfaceDescriptorEClass.getEOperations().get(0);
	}

	/**
	 * Operation position 0.
	 */
	@Override
	public EOperation getIClientEntity__GetUserInterface()
	{
		return iClientEntityEClass.getEOperations().get(0);
	}

	@Override
	public EClass getIClientListOnlyEntity()
	{
		return iClientListOnlyEntityEClass;
	}

	/**
	 * Position 0: userInterface.
	 */
	@Override
	public EReference getIClientListOnlyEntity_UserInterface()
	{
		return (EReference)iClientListOnlyEntityEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getIClientObjectEntity()
	{
		return iClientObjectEntityEClass;
	}

	/**
	 * Position 0.
	 */
	@Override
	public EReference getIClientObjectEntity_UserInterface()
	{
		return (EReference)iClientObjectEntityEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getIClientRecordEntity()
	{
		return iClientRecordEntityEClass;
	}

	/**
	 * Position 0.
	 */
	@Override
	public EReference getIClientRecordEntity_UserInterface()
	{
		return (EReference)iClientRecordEntityEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getICommandInterfaceItem()
	{
		return iCommandInterfaceItemEClass;
	}

	/**
	 * Position 1: image. Position 0 holds presentation.
	 */
	@Override
	public EReference getICommandInterfaceItem_Image()
	{
		return (EReference)iCommandInterfaceItemEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 0: presentation.
	 */
	@Override
	public EAttribute getICommandInterfaceItem_Presentation()
	{
		return (EAttribute)iCommandInterfaceItemEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getIEntityInterfaceCommandItem()
	{
		return iEntityInterfaceCommandItemEClass;
	}

	/**
	 * Position 1: image.
	 */
	@Override
	public EReference getIEntityInterfaceCommandItem_Image()
	{
		return (EReference)iEntityInterfaceCommandItemEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 0: presentation.
	 */
	@Override
	public EReference getIEntityInterfaceCommandItem_Presentation()
	{
		return (EReference)iEntityInterfaceCommandItemEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getIExternalElement()
	{
		return iExternalElementEClass;
	}

	/**
	 * Position 0: nativePackage.
	 */
	@Override
	public EAttribute getIExternalElement_NativePackage()
	{
		return (EAttribute)iExternalElementEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1: nativePackageResolved.
	 */
	@Override
	public EAttribute getIExternalElement_NativePackageResolved()
	{
		return (EAttribute)iExternalElementEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Operation position 1.
	 */
	@Override
	public EOperation getIHaveVisibilityProperty__GetVisibilityScope()
	{
		return iHaveVisibilityPropertyEClass.getEOperations().get(1);
	}

	/**
	 * Operation position 0.
	 */
	@Override
	public EOperation getIHaveVisibilityProperty__SetVisibilityScope__VisibilityScope()
	{
		return iHaveVisibilityPropertyEClass.getEOperations().get(0);
	}

	@Override
	public EClass getIReferenceIntegrityControl()
	{
		return iReferenceIntegrityControlEClass;
	}

	/**
	 * Position 0.
	 */
	@Override
	public EAttribute getIReferenceIntegrityControl_OnReferencedObjectDeletion()
	{
		return (EAttribute)iReferenceIntegrityControlEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getIRegularAttributeDescriptor()
	{
		return iRegularAttributeDescriptorEClass;
	}

	/**
	 * Operation position 1.
	 */
	@Override
	public EOperation getIRegularAttributeDescriptor__GetDefaultValue()
	{
		return iRegularAttributeDescriptorEClass.getEOperations().get(1);
	}

	/**
	 * Operation position 0.
	 */
	@Override
	public EOperation getIRegularAttributeDescriptor__GetNameTerm()
	{
		return iRegularAttributeDescriptorEClass.getEOperations().get(0);
	}

	/**
	 * Operation position 1, ID 12.
	 */
	@Override
	public EOperation getIRegularStorableAttributeDescriptor__GetItemRestrictions()
	{
		return iRegularStorableAttributeDescriptorEClass.getEOperations().get(1);
	}

	/**
	 * Operation position 0, ID 11.
	 */
	@Override
	public EOperation getIRegularStorableAttributeDescriptor__GetTypeFacets()
	{
		return iRegularStorableAttributeDescriptorEClass.getEOperations().get(0);
	}

	@Override
	public EClass getIStorableAttributeDescriptor()
	{
		return iStorableAttributeDescriptorEClass;
	}

	/**
	 * Operation position 1, ID 6.
	 */
	@Override
	public EOperation getIStorableAttributeDescriptor__GetId()
	{
		return iStorableAttributeDescriptorEClass.getEOperations().get(1);
	}

	/**
	 * Operation position 0, ID 5.
	 */
	@Override
	public EOperation getIStorableAttributeDescriptor__GetUseInFullTextSearch()
	{
		return iStorableAttributeDescriptorEClass.getEOperations().get(0);
	}

	@Override
	public EClass getITabularSectionDescriptor()
	{
		return iTabularSectionDescriptorEClass;
	}

	/**
	 * Operation position 1, ID 2.
	 */
	@Override
	public EOperation getITabularSectionDescriptor__GetAttributes()
	{
		return iTabularSectionDescriptorEClass.getEOperations().get(1);
	}

	/**
	 * Operation position 3, ID 4.
	 */
	@Override
	public EOperation getITabularSectionDescriptor__GetIndexes()
	{
		return iTabularSectionDescriptorEClass.getEOperations().get(3);
	}

	/**
	 * Operation position 2, ID 3.
	 */
	@Override
	public EOperation getITabularSectionDescriptor__GetUseInFullTextSearch()
	{
		return iTabularSectionDescriptorEClass.getEOperations().get(2);
	}

	/**
	 * Operation position 0, ID 1.
	 */
	@Override
	public EOperation getITabularSectionDescriptor__GetVisibilityScope()
	{
		return iTabularSectionDescriptorEClass.getEOperations().get(0);
	}

	@Override
	public EClass getIndexDescriptor()
	{
		return indexDescriptorEClass;
	}

	/**
	 * Position 1, feature ID 2.
	 */
	@Override
	public EReference getIndexDescriptor_AdditionalFields()
	{
		return (EReference)indexDescriptorEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 0, feature ID 1.
	 */
	@Override
	public EReference getIndexDescriptor_Fields()
	{
		return (EReference)indexDescriptorEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getListFormName()
	{
		return listFormNameEClass;
	}

	@Override
	public EClass getListOnlyEntityInterfaceDescriptor()
	{
		return listOnlyEntityInterfaceDescriptorEClass;
	}

	/**
	 * Position 0.
	 */
	@Override
	public EAttribute getListOnlyEntityInterfaceDescriptor_IncludeInAutoInterface()
	{
		return (EAttribute)listOnlyEntityInterfaceDescriptorEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1.
	 */
	@Override
	public EReference getListOnlyEntityInterfaceDescriptor_List()
	{
		return (EReference)listOnlyEntityInterfaceDescriptorEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Operation position 0, ID 2.
	 */
	@Override
	public EOperation getListOnlyEntityInterfaceDescriptor__GetListDescriptor()
	{
		return listOnlyEntityInterfaceDescriptorEClass.getEOperations().get(0);
	}

	@Override
	public EClass getObjectEntityInterfaceDescriptor()
	{
		return objectEntityInterfaceDescriptorEClass;
	}

	/**
	 * Position 0, feature ID 2.
	 */
	@Override
	public EReference getObjectEntityInterfaceDescriptor_Object()
	{
		return (EReference)objectEntityInterfaceDescriptorEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Operation position 0, ID 4.
	 */
	@Override
	public EOperation getObjectEntityInterfaceDescriptor__GetEntityDescriptor()
	{
		return objectEntityInterfaceDescriptorEClass.getEOperations().get(0);
	}

	@Override
	public EClass getObjectFormName()
	{
		return objectFormNameEClass;
	}

	@Override
	public EClass getPredefinedAttributeDescriptor()
	{
		return predefinedAttributeDescriptorEClass;
	}

	@Override
	public EClass getProjectElementDescriptor()
	{
		return projectElementDescriptorEClass;
	}

	/**
	 * Position 1, feature ID 4.
	 */
	@Override
	public EReference getProjectElementDescriptor_Imports()
	{
		return (EReference)projectElementDescriptorEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 0, feature ID 3.
	 */
	@Override
	public EAttribute getProjectElementDescriptor_Namespace()
	{
		return (EAttribute)projectElementDescriptorEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Operation position 0, ID 1.
	 */
	@Override
	public EOperation getProjectElementDescriptor__GetProjectElementKind()
	{
		return projectElementDescriptorEClass.getEOperations().get(0);
	}

	@Override
	public EClass getProjectElementWithAppointedHandlers()
	{
		return projectElementWithAppointedHandlersEClass;
	}

	/**
	 * Operation position 0, ID 4.
	 */
	@Override
	public EOperation getProjectElementWithAppointedHandlers__GetHandlersOwner()
	{
		return projectElementWithAppointedHandlersEClass.getEOperations().get(0);
	}

	@Override
	public EClass getProjectElementWithRedefinableHandlers()
	{
		return projectElementWithRedefinableHandlersEClass;
	}

	@Override
	public EClass getRecordEntityInterfaceDescriptor()
	{
		return recordEntityInterfaceDescriptorEClass;
	}

	/**
	 * Position 0, feature ID 2.
	 */
	@Override
	public EReference getRecordEntityInterfaceDescriptor_Record()
	{
		return (EReference)recordEntityInterfaceDescriptorEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Operation position 0, ID 4.
	 */
	@Override
	public EOperation getRecordEntityInterfaceDescriptor__GetEntityDescriptor()
	{
		return recordEntityInterfaceDescriptorEClass.getEOperations().get(0);
	}

	@Override
	public EClass getResourcesManifestDescriptor()
	{
		return resourcesManifestDescriptorEClass;
	}

	/**
	 * Position 0.
	 */
	@Override
	public EAttribute getResourcesManifestDescriptor_Ignore()
	{
		return (EAttribute)resourcesManifestDescriptorEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getSubsystemDescriptor()
	{
		return subsystemDescriptorEClass;
	}

	/**
	 * Position 0, feature ID 2.
	 */
	@Override
	public EAttribute getSubsystemDescriptor_NamespaceTerm()
	{
		return (EAttribute)subsystemDescriptorEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 2, feature ID 4.
	 */
	@Override
	public EReference getSubsystemDescriptor_UserInterface()
	{
		return (EReference)subsystemDescriptorEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Position 1, feature ID 3.
	 */
	@Override
	public EReference getSubsystemDescriptor_Usings()
	{
		return (EReference)subsystemDescriptorEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Operation position 0.
	 */
	@Override
	public EOperation getSubsystemDescriptor__GetNamespace()
	{
		return subsystemDescriptorEClass.getEOperations().get(0);
	}

	@Override
	public EClass getSubsystemInterfaceDescriptor()
	{
		return subsystemInterfaceDescriptorEClass;
	}

	/**
	 * Position 1, feature ID 3.
	 */
	@Override
	public EReference getSubsystemInterfaceDescriptor_CommandInterfaceItems()
	{
		return (EReference)subsystemInterfaceDescriptorEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 0, feature ID 2.
	 */
	@Override
	public EAttribute getSubsystemInterfaceDescriptor_IncludeInAutoInterface()
	{
		return (EAttribute)subsystemInterfaceDescriptorEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 0, feature ID 3.
	 */
	@Override
	public EReference getTabularSectionDescriptor_Attributes()
	{
		return (EReference)tabularSectionDescriptorEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 2, feature ID 5.
	 */
	@Override
	public EReference getTabularSectionDescriptor_Indexes()
	{
		return (EReference)tabularSectionDescriptorEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Position 1, feature ID 4.
	 */
	@Override
	public EAttribute getTabularSectionDescriptor_UseInFullTextSearch()
	{
		return (EAttribute)tabularSectionDescriptorEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getIAttributeDescriptor()
	{
		return iAttributeDescriptorEClass;
	}

	@Override
	public EClass getIRegularStorableAttributeDescriptor()
	{
		return iRegularStorableAttributeDescriptorEClass;
	}

	@Override
	public EClass getTabularSectionDescriptor()
	{
		return tabularSectionDescriptorEClass;
	}

	@Override
	public EClass getIAttributeUiInfoDescriptor()
	{
		return iAttributeUiInfoDescriptorEClass;
	}

}
