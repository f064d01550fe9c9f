package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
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
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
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
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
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
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

/**
 * EMF package implementation for the project model. Each EClass field starts as null and receives
 * its object once. initializePackageContents then attaches supertypes, features, operations, enum
 * literals, data types and annotations to those objects.
 */
public class ProjectPackageImpl extends EPackageImpl implements ProjectPackage {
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

  private EClass nameAttributeDescriptorEClass = null;

  /**
   * Keeps the metamodel from being built twice on the same package instance. A second run would
   * add every supertype and feature again, duplicating them in the EClass lists.
   */
  private boolean isInitialized = false;

  /**
   * Builds the whole metamodel in place. Every EClass, EEnum and EDataType field must already hold
   * its object before this runs, or the first getESuperTypes() call throws NullPointerException.
   * The Ecore, XCoreYaml and IdeModel packages must already be registered.
   */
  public void initializePackageContents() {
		if (isInitialized) return;
		// The flag is set before any work is done. A later call returns at once, even one made
		// while this method is still running, so no supertype or feature is added twice.
		isInitialized = true;

		// Initialize package
		setName("model");
		setNsPrefix("project");
		// This namespace URI identifies the package in EPackage.Registry and in documents that
		// refer to its types. Changing it leaves earlier references to these types unresolvable.
		// createResource below uses the same URI, so the two must stay in step.
		setNsURI("http://g5.1c.ru/g5/runtime/project");

		// Obtain other dependent packages
		EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.eclipse.org/emf/2002/Ecore");
		// The registry returns null for an unregistered URI and the cast passes that null through.
		// The failure then appears later, as a NullPointerException at the first
		// getEG5TypedValue() call, not on this line.
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/xcoreyaml");
    // The IdeModel package supplies only the ideProjectItem reference type declared near the end
    // of the class section.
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
		// ArrayModel lists ReadableArrayModel first. EMF builds eAllStructuralFeatures by walking
		// the supertypes in list order, so the inherited Items feature gets the lowest feature ID.
		// Reordering any supertype list in this block shifts the feature IDs that generated code
		// and ProjectPackage constants rely on.
		arrayModelEClass.getESuperTypes().add(this.getReadableArrayModel());
		arrayModelEClass.getESuperTypes().add(this.getIArrayModel());
		readableArrayModelEClass.getESuperTypes().add(this.getIReadableArrayModel());
		setModelEClass.getESuperTypes().add(this.getReadableSetModel());
		setModelEClass.getESuperTypes().add(this.getISetModel());
		readableSetModelEClass.getESuperTypes().add(this.getIReadableSetModel());
		// KeyValueModel takes IKeyValueModel first and EG5TypedValue second. It shares no class
		// with the map models, so it can be created on its own and then placed in a map's Items
		// list.
		keyValueModelEClass.getESuperTypes().add(this.getIKeyValueModel());
		keyValueModelEClass.getESuperTypes().add(theXCoreYamlPackage.getEG5TypedValue());
		mapModelEClass.getESuperTypes().add(this.getReadableMapModel());
		mapModelEClass.getESuperTypes().add(this.getIMapModel());
		readableMapModelEClass.getESuperTypes().add(this.getIReadableMapModel());
		rangeModelEClass.getESuperTypes().add(theXCoreYamlPackage.getEG5TypedValue());
		// ClosedRangeModel declares no features of its own; from and to come entirely from
		// RangeModel.
		closedRangeModelEClass.getESuperTypes().add(this.getRangeModel());
    // Both INamedElement and ISingleNamedElement extend ENamedElement. ENamedElement wraps the
    // utils INamedElement Java type, not the model INamedElement; the two types share a simple
    // name.
    iNamedElementEClass.getESuperTypes().add(getENamedElement());
    iSingleNamedElementEClass.getESuperTypes().add(getENamedElement());
    iHaveVisibilityPropertyEClass.getESuperTypes().add(getEHaveVisibilityScope());

		iStorableAttributeDescriptorEClass.getESuperTypes().add(this.getIAttributeDescriptor());
    // IAttributeDescriptor extends ENamedElement and EHaveVisibilityScope. Neither declares
    // features, so it inherits no attribute from these supertypes.
    iAttributeDescriptorEClass.getESuperTypes().add(this.getENamedElement());
    iAttributeDescriptorEClass.getESuperTypes().add(this.getEHaveVisibilityScope());
    iTabularSectionDescriptorEClass.getESuperTypes().add(getIIdentifiedElement());
    iTabularSectionDescriptorEClass.getESuperTypes().add(getISingleNamedElement());
    iTabularSectionDescriptorEClass.getESuperTypes().add(getEHaveVisibilityScope());
		// Through ITabularSectionDescriptor this class inherits id, a String name and the
		// visibility-scope contract. IFillOnCopyItem adds fillOnCopy.
		tabularSectionDescriptorEClass.getESuperTypes().add(getITabularSectionDescriptor());
    tabularSectionDescriptorEClass.getESuperTypes().add(getIFillOnCopyItem());
    // There are three parents here. IRegularAttributeDescriptor and IStorableAttributeDescriptor
    // both reach IAttributeDescriptor, and eAllSuperTypes keeps a shared ancestor only once, so
    // its operations are not duplicated.
    iRegularStorableAttributeDescriptorEClass.getESuperTypes().add(getIRegularAttributeDescriptor());
    iRegularStorableAttributeDescriptorEClass.getESuperTypes().add(getIStorableAttributeDescriptor());
    iRegularStorableAttributeDescriptorEClass.getESuperTypes().add(getITypeFacetsHolder());
    iRegularAttributeDescriptorEClass.getESuperTypes().add(this.getIAttributeDescriptor());
    indexDescriptorEClass.getESuperTypes().add(getISingleNamedElement());

		predefinedAttributeDescriptorEClass.getESuperTypes().add(this.getIAttributeDescriptor());
		predefinedAttributeDescriptorEClass.getESuperTypes().add(this.getINamedElement());
		subsystemDescriptorEClass.getESuperTypes().add(getProjectItem());
		subsystemDescriptorEClass.getESuperTypes().add(getIHaveIdeProjectItem());
    subsystemInterfaceDescriptorEClass.getESuperTypes().add(getICommandInterfaceItem());
    iClientEntityWithListInterfaceDescriptorEClass.getESuperTypes().add(getIClientEntityInterfaceDescriptor());
    iClientEntityWithObjectInterfaceDescriptorEClass.getESuperTypes().add(getIClientEntityInterfaceDescriptor());
    iClientListOnlyEntityEClass.getESuperTypes().add(getIClientEntity());
    iClientObjectEntityEClass.getESuperTypes().add(getIClientEntity());
    iClientRecordEntityEClass.getESuperTypes().add(getIClientEntity());
    listOnlyEntityInterfaceDescriptorEClass.getESuperTypes().add(getIClientEntityWithListInterfaceDescriptor());
    // EntityInterfaceDescriptor joins the list-only descriptor (includeInAutoInterface, list) with
    // the object interface contract. The object and record descriptors below therefore get the
    // list reference as well as their own object or record reference.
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
    // Delayed descriptors list DelayedProjectElement first and then the native or external
    // descriptor. Both chains end at ProjectElementDescriptor, which appears once in
    // eAllSuperTypes.
    delayedNativeProjectElementDescriptorEClass.getESuperTypes().add(getDelayedProjectElement());
    delayedNativeProjectElementDescriptorEClass.getESuperTypes().add(getNativeProjectElementDescriptor());
    delayedExternalProjectElementDescriptorEClass.getESuperTypes().add(getDelayedProjectElement());
    delayedExternalProjectElementDescriptorEClass.getESuperTypes().add(getExternalProjectElementDescriptor());
    // ProjectElementDescriptor gets synthetic from ProjectItem, a Term name from INamedElement and
    // ideProjectItem from IHaveIdeProjectItem, in that order.
    projectElementDescriptorEClass.getESuperTypes().add(getProjectItem());
    projectElementDescriptorEClass.getESuperTypes().add(getINamedElement());
    projectElementDescriptorEClass.getESuperTypes().add(getIHaveIdeProjectItem());
    externalProjectElementDescriptorEClass.getESuperTypes().add(getProjectElementDescriptor());
    externalProjectElementDescriptorEClass.getESuperTypes().add(getIExternalElement());
    // IIdentifiedElement and IHaveVisibilityProperty come before ProjectElementDescriptor. As a
    // result, id and visibilityScopeProp precede the ProjectElementDescriptor features in this
    // class's feature list.
    nativeProjectElementDescriptorEClass.getESuperTypes().add(getIIdentifiedElement());
    nativeProjectElementDescriptorEClass.getESuperTypes().add(getIHaveVisibilityProperty());
    nativeProjectElementDescriptorEClass.getESuperTypes().add(getProjectElementDescriptor());
    moduleDescriptorEClass.getESuperTypes().add(getNativeProjectElementDescriptor());
		predefinedProjectElementDescriptorEClass.getESuperTypes().add(this.getNativeProjectElementDescriptor());
		predefinedProjectElementDescriptorEClass.getESuperTypes().add(this.getINamedElement());
    // Each number and string facet class, Base variant or not, implements its interface directly.
    // Neither variant extends the other, so each declares its own copies of the shared attributes
    // below.
    numberAttributeFacetBaseEClass.getESuperTypes().add(getINumberAttributeFacet());
    numberAttributeFacetEClass.getESuperTypes().add(getINumberAttributeFacet());
    stringAttributeFacetBaseEClass.getESuperTypes().add(getIStringAttributeFacet());
    stringAttributeFacetEClass.getESuperTypes().add(getIStringAttributeFacet());

		// RegularAttributeDescriptor supplies typeNames, defaultValue, readOnly, id and name.
		// IReferenceIntegrityControl adds onReferencedObjectDeletion, and the storable interface
		// contract comes last.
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

		// ElementDescriptorHeader carries id, name and visibilityScopeProp like a native
		// descriptor. It does not extend ProjectItem or ProjectElementDescriptor, so it has no
		// synthetic flag and no ideProjectItem.
		elementDescriptorHeaderEClass.getESuperTypes().add(getIIdentifiedElement());
		elementDescriptorHeaderEClass.getESuperTypes().add(getINamedElement());
		elementDescriptorHeaderEClass.getESuperTypes().add(getIHaveVisibilityProperty());

		// AttributeAutoNumbering inherits numberingLength, format, prefix and postfix from
		// AutoNumbering, then adds use and formatControl below.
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
		initEAttribute(getProjectItem_Synthetic(), theEcorePackage.getEBoolean(), "synthetic", null, 0, 1, ProjectItem.class, false, false, true, false, false, false, false, true);

    // These three classes wrap existing Java types as abstract EClasses with no generated instance
    // class, so model classes can list those types as supertypes. They declare no features.
    initEClass(eqNamedEClass, IQNamed.class, "EQNamed", true, false, false);

    initEClass(eNamedElementEClass, INamedElement.class, "ENamedElement", true, false, false);

    initEClass(eHaveVisibilityScopeEClass, IHaveVisibilityScope.class, "EHaveVisibilityScope", true, false, false);

    // NamespaceHolder is a one-attribute wrapper around a PNamespace value, like the other holders
    // and name classes that carry the TypedWrapper annotation below.
    initEClass(namespaceHolderEClass, NamespaceHolder.class, "NamespaceHolder", !IS_ABSTRACT, !IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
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
    // contracts is a containment list. A TypeNameHolder added here leaves any previous container,
    // and the same holder cannot appear twice. An upper bound of -1 means unbounded.
    initEReference(getTypeOptionsDescriptor_Contracts(), this.getTypeNameHolder(), null, "contracts", null, 0, -1,
        TypeOptionsDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tableNameEClass, TableName.class, "TableName", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTableName_Name(), theEcorePackage.getEString(), "name", null, 0, 1, TableName.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(bslHandlerEClass, BslHandler.class, "BslHandler", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// value is a plain String; nothing at this level checks its format.
		initEAttribute(getBslHandler_Value(), theEcorePackage.getEString(), "value", null, 0, 1, BslHandler.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(attributeNameEClass, AttributeName.class, "AttributeName", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getAttributeName_Name(), theEcorePackage.getEString(), "name", null, 0, 1, AttributeName.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // getItems returns the EObjectList data type, a java.util.List<EObject> value, rather than
    // declaring a many-valued reference.
    initEClass(iReadableCollectionModelEClass, IReadableCollectionModel.class, "IReadableCollectionModel", IS_ABSTRACT,
        IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEOperation(getIReadableCollectionModel__GetItems(), getEObjectList(), "getItems", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEClass(iReadableArrayModelEClass, IReadableArrayModel.class, "IReadableArrayModel", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(iArrayModelEClass, IArrayModel.class, "IArrayModel", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(iReadableSetModelEClass, IReadableSetModel.class, "IReadableSetModel", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(iSetModelEClass, ISetModel.class, "ISetModel", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(iKeyValueModelEClass, IKeyValueModel.class, "IKeyValueModel", IS_ABSTRACT, IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
		// getKey and getValue return EObject, matching the contained key and value of
		// KeyValueModel below.
		initEOperation(getIKeyValueModel__GetKey(), theEcorePackage.getEObject(), "getKey", 0, 1, !IS_UNIQUE, IS_ORDERED);
		initEOperation(getIKeyValueModel__GetValue(), theEcorePackage.getEObject(), "getValue", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEClass(iTypeOptionsHolderEClass, ITypeOptionsHolder.class, "ITypeOptionsHolder", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Returns ProjectTypeClassList, a List of Class objects bounded by IG5ProjectType.
		initEOperation(getITypeOptionsHolder__GetTypesSupportedOptions(), getProjectTypeClassList(), "getTypesSupportedOptions", 0, 1, !IS_UNIQUE, IS_ORDERED);

    initEClass(iReadableMapModelEClass, IReadableMapModel.class, "IReadableMapModel", IS_ABSTRACT, IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
		initEOperation(getIReadableMapModel__GetItems(), this.getKeyValueList(), "getItems", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEClass(iMapModelEClass, IMapModel.class, "IMapModel", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    // ArrayModel and SetModel add no features. They inherit Items from their readable counterparts
    // and differ only in their interface supertypes.
    initEClass(arrayModelEClass, ArrayModel.class, "ArrayModel", !IS_ABSTRACT, !IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);

    initEClass(readableArrayModelEClass, ReadableArrayModel.class, "ReadableArrayModel", !IS_ABSTRACT, !IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
		// Items is a containment list. Containment lists are unique by identity, so one EObject
		// can sit in only one array model at a time, and adding it moves it out of its previous
		// container.
		initEReference(getReadableArrayModel_Items(), theEcorePackage.getEObject(), null, "Items", null, 0, -1, ReadableArrayModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(setModelEClass, SetModel.class, "SetModel", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(readableSetModelEClass, ReadableSetModel.class, "ReadableSetModel", !IS_ABSTRACT, !IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
		initEReference(getReadableSetModel_Items(), theEcorePackage.getEObject(), null, "Items", null, 0, -1, ReadableSetModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(keyValueModelEClass, KeyValueModel.class, "KeyValueModel", !IS_ABSTRACT, !IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
		// Both key and value are contained, so setting an existing object as a key detaches it
		// from its previous container. Either one may be null.
		initEReference(getKeyValueModel_Key(), theEcorePackage.getEObject(), null, "key", null, 0, 1, KeyValueModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getKeyValueModel_Value(), theEcorePackage.getEObject(), null, "value", null, 0, 1, KeyValueModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(mapModelEClass, MapModel.class, "MapModel", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(readableMapModelEClass, ReadableMapModel.class, "ReadableMapModel", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Uniqueness applies to KeyValueModel instances, not to keys. Two entries with equal keys
		// may sit side by side, because nothing here compares keys.
		initEReference(getReadableMapModel_Items(), this.getKeyValueModel(), null, "Items", null, 0, -1, ReadableMapModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(rangeModelEClass, RangeModel.class, "RangeModel", !IS_ABSTRACT, !IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
		// from and to are both optional and contained. Nothing here orders them or checks that
		// from does not exceed to.
		initEReference(getRangeModel_From(), theEcorePackage.getEObject(), null, "from", null, 0, 1, RangeModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRangeModel_To(), theEcorePackage.getEObject(), null, "to", null, 0, 1, RangeModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(closedRangeModelEClass, ClosedRangeModel.class, "ClosedRangeModel", !IS_ABSTRACT, !IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);

    // The name is fully qualified because the utils INamedElement is imported under the same
    // simple name for ENamedElement.
    initEClass(iNamedElementEClass, com.e1c.g5rt.appengine.core.designtime.model.INamedElement.class,
        "INamedElement", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Here name is a Term, whereas ISingleNamedElement below stores a plain String. Both expose
    // getNameTerm returning a Term.
    initEAttribute(getINamedElement_Name(), this.getTerm(), "name", null, 0, 1,
        com.e1c.g5rt.appengine.core.designtime.model.INamedElement.class, !IS_TRANSIENT,
        !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEOperation(getINamedElement__GetNameTerm(), this.getTerm(), "getNameTerm", 0, 1, !IS_UNIQUE, IS_ORDERED);

    initEClass(iSingleNamedElementEClass, ISingleNamedElement.class, "ISingleNamedElement", IS_ABSTRACT, IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getISingleNamedElement_Name(), theEcorePackage.getEString(), "name", null, 0, 1, ISingleNamedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEOperation(getISingleNamedElement__GetNameTerm(), this.getTerm(), "getNameTerm", 0, 1, !IS_UNIQUE, IS_ORDERED);

    initEClass(iPresentableElementEClass, IPresentableElement.class, "IPresentableElement", IS_ABSTRACT, IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
		// presentation is a contained Localizable from XCoreYaml. IAttributeUiInfoDescriptor and
		// IEntityInterfaceCommandItem declare theirs the same way, while ICommandInterfaceItem
		// stores a plain String.
		initEReference(getIPresentableElement_Presentation(), theXCoreYamlPackage.getLocalizable(), null, "presentation", null, 0, 1, IPresentableElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(iIdentifiedElementEClass, IIdentifiedElement.class, "IIdentifiedElement", IS_ABSTRACT, IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
    // id holds a UUID but is not an EMF ID (!IS_ID), so EcoreUtil.getID does not return it for
    // identified elements. Only SubsystemDescriptor.namespaceTerm carries that flag here.
    initEAttribute(getIIdentifiedElement_Id(), this.getUUID(), "id", null, 0, 1, IIdentifiedElement.class, !IS_TRANSIENT,
        !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(iHaveVisibilityPropertyEClass, IHaveVisibilityProperty.class, "IHaveVisibilityProperty", IS_ABSTRACT,
        IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // This is unsettable and has no default literal. While unset it reads IN_SUBSYSTEM, the first
    // VisibilityScopeEnum literal added below, and eIsSet stays false, so "never set" can be told
    // apart from an explicit IN_SUBSYSTEM.
    initEAttribute(getIHaveVisibilityProperty_VisibilityScopeProp(), getVisibilityScopeEnum(), "visibilityScopeProp",
        null, 0, 1, IHaveVisibilityProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID,
        !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // setVisibilityScope is a void operation (null return type) with a single VisibilityScope
    // parameter. op is kept only so that parameter can be attached.
    EOperation op = initEOperation(getIHaveVisibilityProperty__SetVisibilityScope__VisibilityScope(), null,
        "setVisibilityScope", 0, 1, !IS_UNIQUE, IS_ORDERED);
    addEParameter(op, getVisibilityScope(), "scope", 0, 1, !IS_UNIQUE, IS_ORDERED);

    initEOperation(getIHaveVisibilityProperty__GetVisibilityScope(), this.getVisibilityScope(), "getVisibilityScope", 0,
        1, !IS_UNIQUE, IS_ORDERED);

		initEClass(iStorableAttributeDescriptorEClass, IStorableAttributeDescriptor.class, "IStorableAttributeDescriptor", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The return type is EBooleanObject, so null is a possible result distinct from false.
		initEOperation(getIStorableAttributeDescriptor__GetUseInFullTextSearch(), theEcorePackage.getEBooleanObject(), "getUseInFullTextSearch", 0, 1, !IS_UNIQUE, IS_ORDERED);
		initEOperation(getIStorableAttributeDescriptor__GetId(), this.getUUID(), "getId", 0, 1, !IS_UNIQUE, IS_ORDERED);

    initEClass(iAttributeUiInfoDescriptorEClass, IAttributeUiInfoDescriptor.class, "IAttributeUiInfoDescriptor",
        IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getIAttributeUiInfoDescriptor_Presentation(), theXCoreYamlPackage.getLocalizable(), null, "presentation", null, 0, 1, IAttributeUiInfoDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(iAttributeDescriptorEClass, IAttributeDescriptor.class, "IAttributeDescriptor", IS_ABSTRACT, IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
		initEOperation(getIAttributeDescriptor__GetTypeNames(), theXCoreYamlPackage.getTypeSet(), "getTypeNames", 0, 1, IS_UNIQUE, IS_ORDERED);
		initEOperation(getIAttributeDescriptor__IsReadOnly(), theEcorePackage.getEBoolean(), "isReadOnly", 0, 1, !IS_UNIQUE, IS_ORDERED);
		initEOperation(getIAttributeDescriptor__IsStandard(), theEcorePackage.getEBoolean(), "isStandard", 0, 1, !IS_UNIQUE, IS_ORDERED);
		initEOperation(getIAttributeDescriptor__GetVisibilityScope(), this.getVisibilityScope(), "getVisibilityScope", 0, 1, !IS_UNIQUE, IS_ORDERED);
		initEOperation(getIAttributeDescriptor__ToString(), theEcorePackage.getEString(), "toString", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEClass(iTabularSectionDescriptorEClass, ITabularSectionDescriptor.class, "ITabularSectionDescriptor", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEOperation(getITabularSectionDescriptor__GetVisibilityScope(), this.getVisibilityScope(), "getVisibilityScope", 0, 1, !IS_UNIQUE, IS_ORDERED);
		// Returns the RegularStorableAttributesList data type. The concrete class below stores
		// attributes as a containment list of RegularStorableAttributeDescriptor.
		initEOperation(getITabularSectionDescriptor__GetAttributes(), this.getRegularStorableAttributesList(), "getAttributes", 0, 1, !IS_UNIQUE, IS_ORDERED);
		initEOperation(getITabularSectionDescriptor__GetUseInFullTextSearch(), theEcorePackage.getEBooleanObject(), "getUseInFullTextSearch", 0, 1, !IS_UNIQUE, IS_ORDERED);
		// An upper bound of -1 makes getIndexes a many-valued operation.
		initEOperation(getITabularSectionDescriptor__GetIndexes(), this.getIndexDescriptor(), "getIndexes", 0, -1, !IS_UNIQUE, IS_ORDERED);

		initEClass(tabularSectionDescriptorEClass, TabularSectionDescriptor.class, "TabularSectionDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getTabularSectionDescriptor_Attributes(), this.getRegularStorableAttributeDescriptor(), null, "attributes", null, 0, -1, TabularSectionDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// As a Boolean object, null here means the flag was never given. The EBoolean attributes
		// elsewhere fall back to false instead.
		initEAttribute(getTabularSectionDescriptor_UseInFullTextSearch(), theEcorePackage.getEBooleanObject(), "useInFullTextSearch", null, 0, 1, TabularSectionDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTabularSectionDescriptor_Indexes(), this.getIndexDescriptor(), null, "indexes", null, 0, -1, TabularSectionDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(iExternalElementEClass, IExternalElement.class, "IExternalElement", IS_ABSTRACT, !IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
    // nativePackage holds a PNamespace and nativePackageResolved holds a Namespace. Both are plain
    // stored attributes, and nothing here keeps them in step.
    initEAttribute(getIExternalElement_NativePackage(), this.getPNamespace(), "nativePackage", null, 0, 1,
        IExternalElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED,
        IS_ORDERED);
		initEAttribute(getIExternalElement_NativePackageResolved(), this.getNamespace(), "nativePackageResolved", null, 0, 1, IExternalElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(iRegularStorableAttributeDescriptorEClass, IRegularStorableAttributeDescriptor.class, "IRegularStorableAttributeDescriptor", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEOperation(getIRegularStorableAttributeDescriptor__GetTypeFacets(), getITypeFacets(), "getTypeFacets", 0, 1, !IS_UNIQUE, IS_ORDERED);
		initEOperation(getIRegularStorableAttributeDescriptor__GetItemRestrictions(), getITypeFacets(), "getItemRestrictions", 0, 1, !IS_UNIQUE, IS_ORDERED);

    initEClass(iReferenceIntegrityControlEClass, IReferenceIntegrityControl.class, "IReferenceIntegrityControl",
        IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // This is unsettable with no default literal. While unset it reads PROHIBIT_DELETION, the
    // first ReferencedObjectDeletionAction literal, and eIsSet tells that apart from an explicit
    // choice.
    initEAttribute(getIReferenceIntegrityControl_OnReferencedObjectDeletion(), getReferencedObjectDeletionAction(),
        "onReferencedObjectDeletion", null, 0, 1, IReferenceIntegrityControl.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(iRegularAttributeDescriptorEClass, IRegularAttributeDescriptor.class, "IRegularAttributeDescriptor",
        IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEOperation(getIRegularAttributeDescriptor__GetNameTerm(), this.getTerm(), "getNameTerm", 0, 1, !IS_UNIQUE, IS_ORDERED);
		initEOperation(getIRegularAttributeDescriptor__GetDefaultValue(), theEcorePackage.getEObject(), "getDefaultValue", 0, 1, !IS_UNIQUE, IS_ORDERED);

    initEClass(indexDescriptorEClass, IndexDescriptor.class, "IndexDescriptor", !IS_ABSTRACT, !IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
		// fields and additionalFields are separate containment lists of AttributeName wrappers. A
		// given AttributeName instance can belong to only one of them.
		initEReference(getIndexDescriptor_Fields(), this.getAttributeName(), null, "fields", null, 0, -1, IndexDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getIndexDescriptor_AdditionalFields(), this.getAttributeName(), null, "additionalFields", null, 0, -1, IndexDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// An abstract class with no features of its own; it takes everything from
		// IAttributeDescriptor and INamedElement.
		initEClass(predefinedAttributeDescriptorEClass, PredefinedAttributeDescriptor.class, "PredefinedAttributeDescriptor", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(subsystemDescriptorEClass, SubsystemDescriptor.class, "SubsystemDescriptor", !IS_ABSTRACT, !IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
    // This is the only attribute in this method flagged IS_ID. EMF treats it as the element's
    // identifier (EcoreUtil.getID), so two subsystems in one resource should not share a
    // namespaceTerm.
    initEAttribute(getSubsystemDescriptor_NamespaceTerm(), this.getNamespaceTerm(), "namespaceTerm", null, 0, 1,
        SubsystemDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, !IS_UNIQUE,
        !IS_DERIVED, IS_ORDERED);
    // usings is a containment list of NamespaceHolder wrappers, like
    // ProjectElementDescriptor.imports.
    initEReference(getSubsystemDescriptor_Usings(), this.getNamespaceHolder(), null, "usings", null, 0, -1,
        SubsystemDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// userInterface is an unsettable containment, so eIsSet separates a descriptor that was
		// never given from one set explicitly.
		initEReference(getSubsystemDescriptor_UserInterface(), this.getSubsystemInterfaceDescriptor(), null, "userInterface", null, 0, 1, SubsystemDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEOperation(getSubsystemDescriptor__GetNamespace(), this.getNamespace(), "getNamespace", 0, 1, !IS_UNIQUE,
        IS_ORDERED);

		initEClass(subsystemInterfaceDescriptorEClass, SubsystemInterfaceDescriptor.class, "SubsystemInterfaceDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// An unsettable Boolean object, so null, false and true are all valid values, and eIsSet
		// tells whether any of them was set explicitly.
		initEAttribute(getSubsystemInterfaceDescriptor_IncludeInAutoInterface(), theEcorePackage.getEBooleanObject(), "includeInAutoInterface", null, 0, 1, SubsystemInterfaceDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Builds the generic type DataBinding<EObject> for commandInterfaceItems. A new EGenericType
    // is needed for each feature that uses one.
    EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
    EGenericType g2 = createEGenericType(theEcorePackage.getEObject());
    g1.getETypeArguments().add(g2);
		initEReference(getSubsystemInterfaceDescriptor_CommandInterfaceItems(), g1, null, "commandInterfaceItems", null, 0, 1, SubsystemInterfaceDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(resourcesManifestDescriptorEClass, ResourcesManifestDescriptor.class, "ResourcesManifestDescriptor",
        !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// ignore is a non-unique many-valued String list, so duplicate entries are kept.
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
		// userInterface is declared separately on each client entity class, each with its own
		// descriptor type. IClientEntity exposes it only through getUserInterface, which returns
		// the common interface descriptor.
		initEReference(getIClientListOnlyEntity_UserInterface(), getListOnlyEntityInterfaceDescriptor(), null, "userInterface", null, 0, 1, IClientListOnlyEntity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(iClientObjectEntityEClass, IClientObjectEntity.class, "IClientObjectEntity", IS_ABSTRACT, !IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
		initEReference(getIClientObjectEntity_UserInterface(), getObjectEntityInterfaceDescriptor(), null, "userInterface", null, 0, 1, IClientObjectEntity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(iClientRecordEntityEClass, IClientRecordEntity.class, "IClientRecordEntity", IS_ABSTRACT, !IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
		initEReference(getIClientRecordEntity_UserInterface(), getRecordEntityInterfaceDescriptor(), null, "userInterface", null, 0, 1, IClientRecordEntity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(listOnlyEntityInterfaceDescriptorEClass, ListOnlyEntityInterfaceDescriptor.class,
        "ListOnlyEntityInterfaceDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // An unsettable Boolean object, declared the same way as
    // SubsystemInterfaceDescriptor.includeInAutoInterface.
    initEAttribute(getListOnlyEntityInterfaceDescriptor_IncludeInAutoInterface(), theEcorePackage.getEBooleanObject(),
        "includeInAutoInterface", null, 0, 1, ListOnlyEntityInterfaceDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getListOnlyEntityInterfaceDescriptor_List(), this.getEntityInterfaceListDescriptor(), null, "list", null, 0, 1, ListOnlyEntityInterfaceDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEOperation(getListOnlyEntityInterfaceDescriptor__GetListDescriptor(), this.getEntityInterfaceListDescriptor(), "getListDescriptor", 0, 1, !IS_UNIQUE, IS_ORDERED);

    // EntityInterfaceDescriptor is abstract. Only the object and record descriptors can be
    // instantiated, and each adds one containment of EntityInterfaceObjectDescriptor.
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
		// form holds a ListFormName here and an ObjectFormName in the object descriptor. Both
		// wrappers get their single value attribute from FormName.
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
		initEAttribute(getICommandInterfaceItem_Presentation(), theEcorePackage.getEString(), "presentation", null, 0, 1, ICommandInterfaceItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getICommandInterfaceItem_Image(), theEcorePackage.getEObject(), null, "image", null, 0, 1, ICommandInterfaceItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(projectElementWithAppointedHandlersEClass, ProjectElementWithAppointedHandlers.class,
        "ProjectElementWithAppointedHandlers", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Returns the ProjectTypeClass data type, a Class bounded by IG5ProjectType.
		initEOperation(getProjectElementWithAppointedHandlers__GetHandlersOwner(), getProjectTypeClass(), "getHandlersOwner", 0, 1, !IS_UNIQUE, IS_ORDERED);

    initEClass(projectElementWithRedefinableHandlersEClass, ProjectElementWithRedefinableHandlers.class,
        "ProjectElementWithRedefinableHandlers", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(delayedProjectElementEClass, DelayedProjectElement.class, "DelayedProjectElement", IS_ABSTRACT,
        !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // A delayed element keeps its kind as a Term, its header as a HeaderReadResult and its source
    // files as an opaque collection value.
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
    // namespace is transient: it lives in memory only and is left out when the model is saved,
    // unlike imports below, which is contained and persisted.
    initEAttribute(getProjectElementDescriptor_Namespace(), this.getNamespaceTerm(), "namespace", null, 0, 1,
        ProjectElementDescriptor.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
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
    // The default is given as a literal string. It must equal, character for character, the
    // literal of one DeletionMode constant, because EMF matches it against literals and not
    // against Java constant names. The attribute is unsettable, so eIsSet stays false until a
    // value is set explicitly, even if that value equals the default.
    initEAttribute(getISupportsDeletionMode_DeletionMode(), this.getDeletionMode(), "deletionMode",
        "\u041f\u043e\u043c\u0435\u0442\u043a\u0430\u0423\u0434\u0430\u043b\u0435\u043d\u0438\u044f", 0, 1,
        ISupportsDeletionMode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
        !IS_DERIVED, IS_ORDERED);

		initEClass(moduleDescriptorEClass, ModuleDescriptor.class, "ModuleDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// owner, moduleInfo and moduleNamespace are data-type values. They are held as plain Java
		// objects, not as contained EObjects.
		initEAttribute(getModuleDescriptor_Owner(), this.getIG5ExtendableType(), "owner", null, 0, 1, ModuleDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getModuleDescriptor_ModuleInfo(), this.getModuleInfo(), "moduleInfo", null, 0, 1, ModuleDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getModuleDescriptor_ModuleNamespace(), this.getNamespace(), "moduleNamespace", null, 0, 1, ModuleDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// ModuleDescriptor declares getProjectElementKind again, overriding the operation
		// inherited from ProjectElementDescriptor.
		initEOperation(getModuleDescriptor__GetProjectElementKind(), this.getTerm(), "getProjectElementKind", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEClass(predefinedProjectElementDescriptorEClass, PredefinedProjectElementDescriptor.class, "PredefinedProjectElementDescriptor", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEOperation(getPredefinedProjectElementDescriptor__GetVisibilityScope(), this.getVisibilityScope(), "getVisibilityScope", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEClass(commonAttributeFacetEClass, CommonAttributeFacet.class, "CommonAttributeFacet", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The default literal must match one CheckPolicy literal exactly.
		// NameAttributeDescriptor.emptyValue uses a different literal, so the two classes start
		// with different policies.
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
		// EInt defaults are parsed from strings: "10" gives integerPartLength 10 and "0" gives
		// fractionalPartLength 0. These attributes are not unsettable, so eIsSet is false whenever
		// the value equals the default.
		initEAttribute(getNumberAttributeFacetBase_IntegerPartLength(), theEcorePackage.getEInt(), "integerPartLength", "10", 0, 1, NumberAttributeFacetBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNumberAttributeFacetBase_FractionalPartLength(), theEcorePackage.getEInt(), "fractionalPartLength", "0", 0, 1, NumberAttributeFacetBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNumberAttributeFacetBase_MaxValue(), theEcorePackage.getEBigDecimal(), "maxValue", null, 0, 1, NumberAttributeFacetBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNumberAttributeFacetBase_MinValue(), theEcorePackage.getEBigDecimal(), "minValue", null, 0, 1, NumberAttributeFacetBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// In the Base variant the two control values are operations, not stored attributes.
		// NumberAttributeFacet below stores them as unsettable attributes with enum defaults.
		initEOperation(getNumberAttributeFacetBase__GetLimitValuesControl(), this.getLimitsControl(), "getLimitValuesControl", 0, 1, !IS_UNIQUE, IS_ORDERED);
		initEOperation(getNumberAttributeFacetBase__GetFractionalPartControl(), this.getLimitsControl(), "getFractionalPartControl", 0, 1, !IS_UNIQUE, IS_ORDERED);

    initEClass(numberAttributeFacetEClass, NumberAttributeFacet.class, "NumberAttributeFacet", !IS_ABSTRACT,
        !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// These carry the same names and defaults as NumberAttributeFacetBase, declared a second
		// time because neither class extends the other. A changed default or type has to be
		// changed in both places.
		initEAttribute(getNumberAttributeFacet_IntegerPartLength(), theEcorePackage.getEInt(), "integerPartLength", "10", 0, 1, NumberAttributeFacet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNumberAttributeFacet_FractionalPartLength(), theEcorePackage.getEInt(), "fractionalPartLength", "0", 0, 1, NumberAttributeFacet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNumberAttributeFacet_MaxValue(), theEcorePackage.getEBigDecimal(), "maxValue", null, 0, 1, NumberAttributeFacet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNumberAttributeFacet_MinValue(), theEcorePackage.getEBigDecimal(), "minValue", null, 0, 1, NumberAttributeFacet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Each default literal must match one LimitsControl literal. limitValuesControl and
		// fractionalPartControl use different literals, so they start with different values.
		initEAttribute(getNumberAttributeFacet_LimitValuesControl(), this.getLimitsControl(), "limitValuesControl", "\u0412\u044b\u0434\u0430\u0432\u0430\u0442\u044c\u041e\u0448\u0438\u0431\u043a\u0443", 0, 1, NumberAttributeFacet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNumberAttributeFacet_FractionalPartControl(), this.getLimitsControl(), "fractionalPartControl", "\u0418\u0441\u043f\u0440\u0430\u0432\u043b\u044f\u0442\u044c", 0, 1, NumberAttributeFacet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(iStringAttributeFacetEClass, IStringAttributeFacet.class, "IStringAttributeFacet", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEOperation(getIStringAttributeFacet__GetMaxLength(), theEcorePackage.getEInt(), "getMaxLength", 0, 1, !IS_UNIQUE, IS_ORDERED);
		initEOperation(getIStringAttributeFacet__IsMultiline(), theEcorePackage.getEBoolean(), "isMultiline", 0, 1, !IS_UNIQUE, IS_ORDERED);
		initEOperation(getIStringAttributeFacet__GetLengthControl(), this.getLimitsControl(), "getLengthControl", 0, 1, !IS_UNIQUE, IS_ORDERED);

    initEClass(stringAttributeFacetBaseEClass, StringAttributeFacetBase.class, "StringAttributeFacetBase", !IS_ABSTRACT,
        !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// maxLength is a primitive int with no default literal, so it reads 0 until set.
		initEAttribute(getStringAttributeFacetBase_MaxLength(), theEcorePackage.getEInt(), "maxLength", null, 0, 1, StringAttributeFacetBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// In the Base variant, multiline and lengthControl exist only as operations.
		initEOperation(getStringAttributeFacetBase__IsMultiline(), theEcorePackage.getEBoolean(), "isMultiline", 0, 1, !IS_UNIQUE, IS_ORDERED);
		initEOperation(getStringAttributeFacetBase__GetLengthControl(), this.getLimitsControl(), "getLengthControl", 0, 1, !IS_UNIQUE, IS_ORDERED);

    initEClass(stringAttributeFacetEClass, StringAttributeFacet.class, "StringAttributeFacet", !IS_ABSTRACT,
        !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getStringAttributeFacet_MaxLength(), theEcorePackage.getEInt(), "maxLength", null, 0, 1, StringAttributeFacet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// multiline defaults to false. lengthControl is unsettable, and its literal default must
		// match one LimitsControl literal.
		initEAttribute(getStringAttributeFacet_Multiline(), theEcorePackage.getEBoolean(), "multiline", "false", 0, 1, StringAttributeFacet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStringAttributeFacet_LengthControl(), this.getLimitsControl(), "lengthControl", "\u0412\u044b\u0434\u0430\u0432\u0430\u0442\u044c\u041e\u0448\u0438\u0431\u043a\u0443", 0, 1, StringAttributeFacet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(regularStorableAttributeDescriptorEClass, RegularStorableAttributeDescriptor.class,
        "RegularStorableAttributeDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getRegularStorableAttributeDescriptor_UseInFullTextSearch(), theEcorePackage.getEBooleanObject(),
        "useInFullTextSearch", null, 0, 1, RegularStorableAttributeDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// typeFacets and itemRestrictions are separate containments of the same type, so one
		// TypeFacets object cannot fill both at once.
		initEReference(getRegularStorableAttributeDescriptor_TypeFacets(), this.getTypeFacets(), null, "typeFacets", null, 0, 1, RegularStorableAttributeDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRegularStorableAttributeDescriptor_ItemRestrictions(), this.getTypeFacets(), null, "itemRestrictions", null, 0, 1, RegularStorableAttributeDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(iTypeFacetsEClass, ITypeFacets.class, "ITypeFacets", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The getters return the interfaces, so both the full facet classes and their Base
		// variants satisfy ITypeFacets.
		initEOperation(getITypeFacets__GetCommonFacet(), getCommonAttributeFacet(), "getCommonFacet", 0, 1, !IS_UNIQUE, IS_ORDERED);
		initEOperation(getITypeFacets__GetNumberFacet(), getINumberAttributeFacet(), "getNumberFacet", 0, 1, !IS_UNIQUE, IS_ORDERED);
		initEOperation(getITypeFacets__GetStringFacet(), getIStringAttributeFacet(), "getStringFacet", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEClass(typeFacetsEClass, TypeFacets.class, "TypeFacets", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// TypeFacets stores commonFacet. TypeBaseFacets below does not store it and exposes
		// getCommonFacet only as an operation.
		initEReference(getTypeFacets_CommonFacet(), this.getCommonAttributeFacet(), null, "commonFacet", null, 0, 1, TypeFacets.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTypeFacets_NumberFacet(), this.getNumberAttributeFacet(), null, "numberFacet", null, 0, 1, TypeFacets.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTypeFacets_StringFacet(), this.getStringAttributeFacet(), null, "stringFacet", null, 0, 1, TypeFacets.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(typeBaseFacetsEClass, TypeBaseFacets.class, "TypeBaseFacets", !IS_ABSTRACT, !IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
    // TypeBaseFacets holds the Base facet classes, while TypeFacets holds the full ones.
    initEReference(getTypeBaseFacets_NumberFacet(), this.getNumberAttributeFacetBase(), null, "numberFacet", null, 0, 1,
        TypeBaseFacets.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getTypeBaseFacets_StringFacet(), this.getStringAttributeFacetBase(), null, "stringFacet", null, 0, 1,
        TypeBaseFacets.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEOperation(getTypeBaseFacets__GetCommonFacet(), this.getCommonAttributeFacet(), "getCommonFacet", 0, 1, !IS_UNIQUE, IS_ORDERED);

    initEClass(iTypeFacetsHolderEClass, ITypeFacetsHolder.class, "ITypeFacetsHolder", IS_ABSTRACT, IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
		// IRegularStorableAttributeDescriptor declares these same two operations with the same
		// return type.
		initEOperation(getITypeFacetsHolder__GetTypeFacets(), getITypeFacets(), "getTypeFacets", 0, 1, !IS_UNIQUE, IS_ORDERED);
		initEOperation(getITypeFacetsHolder__GetItemRestrictions(), getITypeFacets(), "getItemRestrictions", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEClass(regularAttributeDescriptorEClass, RegularAttributeDescriptor.class, "RegularAttributeDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRegularAttributeDescriptor_TypeNames(), theXCoreYamlPackage.getTypeSet(), "typeNames", null, 0, 1, RegularAttributeDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRegularAttributeDescriptor_DefaultValue(), theEcorePackage.getEObject(), null, "defaultValue", null, 0, 1, RegularAttributeDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// readOnly is a primitive boolean that defaults to false.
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

    // length reads 150 while unset. Because it is unsettable, eIsSet stays false until length is
    // set, even when it is set to 150.
    initEClass(nameAttributeDescriptorEClass, NameAttributeDescriptor.class, "NameAttributeDescriptor", IS_ABSTRACT,
        IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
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
    // This is unsettable, and its default literal must match one AccessControl literal.
    initEAttribute(getAccessControlDescriptor_Default(), this.getAccessControl(), "default",
        "\u0420\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u043e\u0410\u0434\u043c\u0438\u043d\u0438\u0441\u0442\u0440\u0430\u0442\u043e\u0440\u0430\u043c", 0, 1,
        AccessControlDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
        !IS_DERIVED, IS_ORDERED);
    // g1 and g2 get fresh EGenericType instances here. A generic type is contained by the feature
    // that uses it, so reusing the objects built for commandInterfaceItems would move them out of
    // that feature. The result is LinearMap<LinearEnumItem, AccessControl>, with the type
    // arguments in that order.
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
		// Unlike ProjectElementDescriptor.imports, the header's imports are a non-containment
		// reference that resolves proxies. Adding a holder here leaves it in its current
		// container, and the same holder may also be listed elsewhere.
		initEReference(getElementDescriptorHeader_Imports(), this.getNamespaceHolder(), null, "imports", null, 0, -1, ElementDescriptorHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getElementDescriptorHeader_NativePackage(), this.getPNamespace(), "nativePackage", null, 0, 1, ElementDescriptorHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getElementDescriptorHeader_NativePackageResolved(), this.getNamespace(), "nativePackageResolved", null, 0, 1, ElementDescriptorHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(autoNumberingEClass, AutoNumbering.class, "AutoNumbering", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// numberingLength is parsed as an EInt and reads -1 until set.
		initEAttribute(getAutoNumbering_NumberingLength(), theEcorePackage.getEInt(), "numberingLength", "-1", 0, 1, AutoNumbering.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// format is an unsettable containment, so eIsSet separates "never set" from an explicitly
		// set format.
		initEReference(getAutoNumbering_Format(), this.getNumberingFormat(), null, "format", null, 0, 1, AutoNumbering.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAutoNumbering_Prefix(), theEcorePackage.getEString(), "prefix", null, 0, 1, AutoNumbering.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAutoNumbering_Postfix(), theEcorePackage.getEString(), "postfix", null, 0, 1, AutoNumbering.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(numberingFormatEClass, NumberingFormat.class, "NumberingFormat", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getNumberingFormat_PrefixDelimiter(), theEcorePackage.getEString(), "prefixDelimiter", null, 0, 1, NumberingFormat.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNumberingFormat_PostfixDelimiter(), theEcorePackage.getEString(), "postfixDelimiter", null, 0, 1, NumberingFormat.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// prefixLength and postfixLength default to 0. symbolsRestriction has no default literal
		// and reads false.
		initEAttribute(getNumberingFormat_PrefixLength(), theEcorePackage.getEInt(), "prefixLength", "0", 0, 1, NumberingFormat.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNumberingFormat_PostfixLength(), theEcorePackage.getEInt(), "postfixLength", "0", 0, 1, NumberingFormat.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNumberingFormat_SymbolsRestriction(), theEcorePackage.getEBoolean(), "symbolsRestriction", null, 0, 1, NumberingFormat.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(projectVersionReferenceEClass, ProjectVersionReference.class, "ProjectVersionReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getProjectVersionReference_Name(), theEcorePackage.getEString(), "name", null, 0, 1, ProjectVersionReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProjectVersionReference_Vendor(), theEcorePackage.getEString(), "vendor", null, 0, 1, ProjectVersionReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProjectVersionReference_Version(), theEcorePackage.getEString(), "version", null, 0, 1, ProjectVersionReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// namespace is transient, volatile, derived and not changeable. Nothing is stored or
		// saved, each read computes the value in the class, and a reflective eSet on it is not
		// supported. ProjectDescriptor.namespace below is declared the same way.
		initEAttribute(getProjectVersionReference_Namespace(), this.getNamespace(), "namespace", null, 0, 1, ProjectVersionReference.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		initEClass(attributeAutoNumberingEClass, AttributeAutoNumbering.class, "AttributeAutoNumbering", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // use reads true until it is set to false.
    initEAttribute(getAttributeAutoNumbering_Use(), theEcorePackage.getEBoolean(), "use", "true", 0, 1,
        AttributeAutoNumbering.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
        !IS_DERIVED, IS_ORDERED);
		// The default literal must match one AutoNumberingFormatControl literal.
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
		initEAttribute(getProjectDescriptor_VendorPresentation(), theEcorePackage.getEString(), "vendorPresentation", "", 0, 1, ProjectDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProjectDescriptor_Name(), theEcorePackage.getEString(), "name", null, 0, 1, ProjectDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProjectDescriptor_Presentation(), theEcorePackage.getEString(), "presentation", null, 0, 1, ProjectDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // The default literal must match one ProjectKindEnum literal. Because the attribute is
    // unsettable, eIsSet can tell an explicit kind from the default.
    initEAttribute(getProjectDescriptor_ProjectKindProp(), getProjectKindEnum(), "projectKindProp",
        "\u041f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435", 0, 1, ProjectDescriptor.class, !IS_TRANSIENT,
        !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProjectDescriptor_Version(), theEcorePackage.getEString(), "version", null, 0, 1, ProjectDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProjectDescriptor_UpdateFromVersion(), theEcorePackage.getEString(), "updateFromVersion", "", 0, 1, ProjectDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProjectDescriptor_CompatibilityMode(), theEcorePackage.getEString(), "compatibilityMode", null, 0, 1, ProjectDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// There is no default literal, so while unset this reads ENGLISH, the first LangAliasEnum
		// literal added below.
		initEAttribute(getProjectDescriptor_DevelopmentLanguageProp(), this.getLangAliasEnum(), "developmentLanguageProp", null, 0, 1, ProjectDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// LanguageG5Enum is a data type, not an EEnum, so with no default literal defaultLanguage
		// reads null until set.
		initEAttribute(getProjectDescriptor_DefaultLanguage(), this.getLanguageG5Enum(), "defaultLanguage", null, 0, 1, ProjectDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// localizationLanguages is a non-unique list, so the same language can appear twice.
		initEAttribute(getProjectDescriptor_LocalizationLanguages(), this.getLanguageG5Enum(), "localizationLanguages", null, 0, -1, ProjectDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProjectDescriptor_SelfRegistrationClientApplication(), theEcorePackage.getEString(), "selfRegistrationClientApplication", null, 0, 1, ProjectDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// libraries and basedOnProject both contain ProjectVersionReference objects. A single
		// reference object can belong to only one of them.
		initEReference(getProjectDescriptor_Libraries(), this.getProjectVersionReference(), null, "libraries", null, 0, -1, ProjectDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProjectDescriptor_BasedOnProject(), this.getProjectVersionReference(), null, "basedOnProject", null, 0, 1, ProjectDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProjectDescriptor_AssemblyVersion(), this.getG5Version(), "assemblyVersion", null, 0, 1, ProjectDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getProjectDescriptor_Namespace(), this.getNamespace(), "namespace", null, 0, 1,
        ProjectDescriptor.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED,
        IS_ORDERED);
    // getProjectKind and getDevelopmentLanguage return the ProjectKind and LangAlias data types.
    // They sit beside the stored projectKindProp and developmentLanguageProp enum attributes.
    initEOperation(getProjectDescriptor__GetProjectKind(), this.getProjectKind(), "getProjectKind", 0, 1, !IS_UNIQUE,
        IS_ORDERED);
    initEOperation(getProjectDescriptor__GetDevelopmentLanguage(), this.getLangAlias(), "getDevelopmentLanguage", 0, 1,
        !IS_UNIQUE, IS_ORDERED);

		initEClass(iHaveEnvironmentEClass, IHaveEnvironment.class, "IHaveEnvironment", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// There is no default literal, so while unset environment reads CLIENT_AND_SERVER, the
		// first EEnvironmentKind literal.
		initEAttribute(getIHaveEnvironment_Environment(), this.getEEnvironmentKind(), "environment", null, 0, 1, IHaveEnvironment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(baseObjectInstanceEClass, BaseObjectInstance.class, "BaseObjectInstance", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(iLocalizedStringsDescriptorEClass, ILocalizedStringsDescriptor.class, "ILocalizedStringsDescriptor",
        IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Builds LinearMap<String, String> for strings. templates below repeats the same construction,
    // because one EGenericType cannot be shared by two features.
    g1 = createEGenericType(theXCoreYamlPackage.getLinearMap());
    g2 = createEGenericType(theEcorePackage.getEString());
    g1.getETypeArguments().add(g2);
    g2 = createEGenericType(theEcorePackage.getEString());
    g1.getETypeArguments().add(g2);
    initEReference(getILocalizedStringsDescriptor_Strings(), g1, null, "strings", null, 0, 1,
        ILocalizedStringsDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
        !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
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
    // createOnBasis is a non-unique list of XCoreYaml Type values.
    initEAttribute(getICreateOnBasisTarget_CreateOnBasis(), theXCoreYamlPackage.getType(), "createOnBasis", null, 0, -1,
        ICreateOnBasisTarget.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
        !IS_DERIVED, IS_ORDERED);

    initEClass(iFillOnCopyItemEClass, IFillOnCopyItem.class, "IFillOnCopyItem", IS_ABSTRACT, IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
    // fillOnCopy defaults to true and is not unsettable, so eIsSet is false while the value is
    // true.
    initEAttribute(getIFillOnCopyItem_FillOnCopy(), theEcorePackage.getEBoolean(), "fillOnCopy", "true", 0, 1,
        IFillOnCopyItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
        !IS_DERIVED, IS_ORDERED);

    initEClass(iHaveIdeProjectItemEClass, IHaveIdeProjectItem.class, "IHaveIdeProjectItem", IS_ABSTRACT, IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
    // This link is transient, non-containment and resolves proxies. It is never saved with the
    // model, and setting it does not change the IDE project item's container.
    initEReference(getIHaveIdeProjectItem_IdeProjectItem(), theIdeModelPackage.getIdeProjectItem(), null,
        "ideProjectItem", null, 0, 1, IHaveIdeProjectItem.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
        !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // Initialize enums and add enum literals
    initEEnum(visibilityScopeEnumEEnum, VisibilityScopeEnum.class, "VisibilityScopeEnum");
    // Literal order matters here. An attribute of this enum with no default literal reads the
    // first literal, so IN_SUBSYSTEM is the unset value of visibilityScopeProp, and reordering the
    // literals changes it.
    addEEnumLiteral(visibilityScopeEnumEEnum, VisibilityScopeEnum.IN_SUBSYSTEM);
    addEEnumLiteral(visibilityScopeEnumEEnum, VisibilityScopeEnum.IN_PROJECT);
    addEEnumLiteral(visibilityScopeEnumEEnum, VisibilityScopeEnum.GLOBAL);

    initEEnum(deletionModeEEnum, DeletionMode.class, "DeletionMode");
    addEEnumLiteral(deletionModeEEnum, DeletionMode.IMMEDIATELY);
    addEEnumLiteral(deletionModeEEnum, DeletionMode.DELETION_MARK);

    initEEnum(referencedObjectDeletionActionEEnum, ReferencedObjectDeletionAction.class,
        "ReferencedObjectDeletionAction");
    // PROHIBIT_DELETION comes first, which makes it the unset value of onReferencedObjectDeletion.
    addEEnumLiteral(referencedObjectDeletionActionEEnum, ReferencedObjectDeletionAction.PROHIBIT_DELETION);
    addEEnumLiteral(referencedObjectDeletionActionEEnum, ReferencedObjectDeletionAction.NO_ACTION);
    addEEnumLiteral(referencedObjectDeletionActionEEnum, ReferencedObjectDeletionAction.CLEAR);
    addEEnumLiteral(referencedObjectDeletionActionEEnum, ReferencedObjectDeletionAction.DELETE_CURRENT);

		initEEnum(limitsControlEEnum, LimitsControl.class, "LimitsControl");
		addEEnumLiteral(limitsControlEEnum, LimitsControl.RAISE_ERROR);
		addEEnumLiteral(limitsControlEEnum, LimitsControl.CORRECT);

    initEEnum(checkPolicyEEnum, CheckPolicy.class, "CheckPolicy");
    addEEnumLiteral(checkPolicyEEnum, CheckPolicy.ALLOW);
    addEEnumLiteral(checkPolicyEEnum, CheckPolicy.PROHIBIT_ALWAYS);

    initEEnum(accessControlEEnum, AccessControl.class, "AccessControl");
    addEEnumLiteral(accessControlEEnum, AccessControl.PERMIT_ADMINS);
		addEEnumLiteral(accessControlEEnum, AccessControl.PERMIT_AUTHENTICATED);
		addEEnumLiteral(accessControlEEnum, AccessControl.PERMIT_EVERYONE);
		addEEnumLiteral(accessControlEEnum, AccessControl.PERMISSIONS_COMPUTED);
		addEEnumLiteral(accessControlEEnum, AccessControl.PERMISSIONS_COMPUTED_FOR_EACH_OBJECT);

		initEEnum(autoNumberingFormatControlEEnum, AutoNumberingFormatControl.class, "AutoNumberingFormatControl");
		addEEnumLiteral(autoNumberingFormatControlEEnum, AutoNumberingFormatControl.STRICT);
		addEEnumLiteral(autoNumberingFormatControlEEnum, AutoNumberingFormatControl.DISABLED);

		initEEnum(autoNumberingPeriodicityEEnum, AutoNumberingPeriodicity.class, "AutoNumberingPeriodicity");
		addEEnumLiteral(autoNumberingPeriodicityEEnum, AutoNumberingPeriodicity.NOT_USED);
		addEEnumLiteral(autoNumberingPeriodicityEEnum, AutoNumberingPeriodicity.DAY);
		addEEnumLiteral(autoNumberingPeriodicityEEnum, AutoNumberingPeriodicity.MONTH);
		addEEnumLiteral(autoNumberingPeriodicityEEnum, AutoNumberingPeriodicity.YEAR);

		initEEnum(codeNumberingSeriesEEnum, CodeNumberingSeries.class, "CodeNumberingSeries");
		addEEnumLiteral(codeNumberingSeriesEEnum, CodeNumberingSeries.PREFIX);
		addEEnumLiteral(codeNumberingSeriesEEnum, CodeNumberingSeries.POSTFIX);
		addEEnumLiteral(codeNumberingSeriesEEnum, CodeNumberingSeries.OWNER);
		addEEnumLiteral(codeNumberingSeriesEEnum, CodeNumberingSeries.THROUGH);

		initEEnum(numberNumberingSeriesEEnum, NumberNumberingSeries.class, "NumberNumberingSeries");
		addEEnumLiteral(numberNumberingSeriesEEnum, NumberNumberingSeries.PREFIX);
		addEEnumLiteral(numberNumberingSeriesEEnum, NumberNumberingSeries.POSTFIX);
		addEEnumLiteral(numberNumberingSeriesEEnum, NumberNumberingSeries.THROUGH);

		initEEnum(projectKindEnumEEnum, ProjectKindEnum.class, "ProjectKindEnum");
		addEEnumLiteral(projectKindEnumEEnum, ProjectKindEnum.APPLICATION);
		addEEnumLiteral(projectKindEnumEEnum, ProjectKindEnum.LIBRARY);

		initEEnum(langAliasEnumEEnum, LangAliasEnum.class, "LangAliasEnum");
		// ENGLISH comes first, which makes it the unset value of developmentLanguageProp.
		addEEnumLiteral(langAliasEnumEEnum, LangAliasEnum.ENGLISH);
		addEEnumLiteral(langAliasEnumEEnum, LangAliasEnum.RUSSIAN);

		initEEnum(eEnvironmentKindEEnum, EEnvironmentKind.class, "EEnvironmentKind");
		// CLIENT_AND_SERVER comes first, which makes it the unset value of environment.
		addEEnumLiteral(eEnvironmentKindEEnum, EEnvironmentKind.CLIENT_AND_SERVER);
		addEEnumLiteral(eEnvironmentKindEEnum, EEnvironmentKind.SERVER);
		addEEnumLiteral(eEnvironmentKindEEnum, EEnvironmentKind.CLIENT);

		// Initialize data types
		initEDataType(ig5ExtendableTypeEDataType, IG5ExtendableType.class, "IG5ExtendableType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
    // The raw Class is the instance class, and the string gives the generic signature. Reflective
    // type checks see only Class, while generated code uses the bounded wildcard.
    initEDataType(projectTypeClassEDataType, Class.class, "ProjectTypeClass", IS_SERIALIZABLE,
        !IS_GENERATED_INSTANCE_CLASS,
        "java.lang.Class<? extends com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType>"); //$NON-NLS-1$
    initEDataType(projectTypeClassListEDataType, List.class, "ProjectTypeClassList", IS_SERIALIZABLE,
        !IS_GENERATED_INSTANCE_CLASS,
        "java.util.List<java.lang.Class<? extends com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType>>"); //$NON-NLS-1$
    initEDataType(moduleInfoEDataType, ModuleInfo.class, "ModuleInfo", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
    initEDataType(listEDataType, List.class, "List", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		// Several data types here map to java.util.List and differ only in the generic signature
		// string. EMF checks values against the raw List alone, so the element types are not
		// enforced at run time.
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
    // G5Null is backed by the nested NullG5Type.NullValue class.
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
    initEDataType(eObjectListEDataType, List.class, "EObjectList", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS,
        "java.util.List<org.eclipse.emf.ecore.EObject>");
		initEDataType(byteSizeEDataType, ByteSize.class, "ByteSize", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
    // HeaderReadResult is a type nested in the YAML reader and is held here as an opaque value.
    initEDataType(headerReadResultEDataType, ProjectElementFromYamlReader.HeaderReadResult.class, "HeaderReadResult",
        IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
    // Only the raw Collection is checked at run time; the element type in the signature string is
    // not enforced.
    initEDataType(sourceFilesCollectionEDataType, Collection.class, "SourceFilesCollection", IS_SERIALIZABLE,
        !IS_GENERATED_INSTANCE_CLASS, "java.util.Collection<com.e1c.g5.runtime.core.designtime.espi.SourceFile>");

		// Create resource
		createResource("http://g5.1c.ru/g5/runtime/project");

		// Create annotations
		createXcoreAnnotations();
		// Annotations attach to the classes, enums and data types, so they are created only after
		// all of them exist and the resource has been created.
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
		create_2Annotations();
		createPropertyAddedAnnotations();
		create_3Annotations();
		createRequiredAnnotations();
	}

  /**
   * Adds the Xcore annotation to the package itself. The details array alternates key and value,
   * giving six pairs that each map a short name to its designer URI. An odd-length array throws
   * ArrayIndexOutOfBoundsException when the last key's value is read.
   */
  protected void createXcoreAnnotations() {
    String source = "http://www.eclipse.org/emf/2011/Xcore"; //$NON-NLS-1$
    addAnnotation(this, source, new String[] { "BslHandlerInfo", "http://www.1c.ru/g5/designer/project/BslHandlerInfo", //$NON-NLS-1$ //$NON-NLS-2$
        "NoBslHandlerSignatureCheck", "http://www.1c.ru/g5/designer/project/NoBslHandlerSignatureCheck", //$NON-NLS-1$ //$NON-NLS-2$
        "AdditionalHandlerParam", "http://www.1c.ru/g5/designer/project/AdditionalHandlerParam", //$NON-NLS-1$ //$NON-NLS-2$
        "AdditionalParamsOnlyForBinding", "http://www.1c.ru/g5/designer/project/AdditionalParamsOnlyForBinding", //$NON-NLS-1$ //$NON-NLS-2$
        "SkipAdditionalHandlerParam", "http://www.1c.ru/g5/designer/project/SkipAdditionalHandlerParam", //$NON-NLS-1$ //$NON-NLS-2$
        "CanUseNameWithAdditionalHandlerParams", "http://www.1c.ru/g5/designer/project/CanUseNameWithAdditionalHandlerParams" //$NON-NLS-1$ //$NON-NLS-2$
    });
  }

  /**
   * These TypedWrapper annotations carry no details; their presence on a class is the whole
   * marker. KeyValueModel, RangeModel and ClosedRangeModel are not marked, unlike the array, set
   * and map models.
   */
  protected void createTypedWrapperAnnotations() {
    String source = "http://www.1c.ru/g5/designer/project/TypedWrapper"; //$NON-NLS-1$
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
}
