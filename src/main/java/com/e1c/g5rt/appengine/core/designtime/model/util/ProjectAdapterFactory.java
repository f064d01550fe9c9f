package com.e1c.g5rt.appengine.core.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.model.AccessControlDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.AttributeAutoNumbering;
import com.e1c.g5rt.appengine.core.designtime.model.AttributeName;
import com.e1c.g5rt.appengine.core.designtime.model.AutoNumbering;
import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.model.ClosedRangeModel;
import com.e1c.g5rt.appengine.core.designtime.model.CommonAttributeFacet;
import com.e1c.g5rt.appengine.core.designtime.model.DelayedExternalProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.DelayedNativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.DelayedProjectElement;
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
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectVersionReference;
import com.e1c.g5rt.appengine.core.designtime.model.RangeModel;
import com.e1c.g5rt.appengine.core.designtime.model.ReadableArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.ReadableMapModel;
import com.e1c.g5rt.appengine.core.designtime.model.ReadableSetModel;
import com.e1c.g5rt.appengine.core.designtime.model.RecordEntityInterfaceDescriptor;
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
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.types.utils.IQNamed;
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
 * @see com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage
 * @generated
 */
public class ProjectAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static ProjectPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ProjectAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = ProjectPackage.eINSTANCE;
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
	protected ProjectSwitch<Adapter> modelSwitch = new ProjectSwitch<Adapter>() {
		@Override
		public Adapter caseProjectItem(ProjectItem object) {
			return createProjectItemAdapter();
		}
		@Override
		public Adapter caseEQNamed(IQNamed object) {
			return createEQNamedAdapter();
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
		public Adapter caseNamespaceHolder(NamespaceHolder object) {
			return createNamespaceHolderAdapter();
		}
		@Override
		public Adapter caseTypeNameHolder(TypeNameHolder object) {
			return createTypeNameHolderAdapter();
		}
		@Override
		public Adapter caseElementNameHolder(ElementNameHolder object) {
			return createElementNameHolderAdapter();
		}
		@Override
		public Adapter caseTypeOptionsDescriptor(TypeOptionsDescriptor object) {
			return createTypeOptionsDescriptorAdapter();
		}
		@Override
		public Adapter caseTableName(TableName object) {
			return createTableNameAdapter();
		}
		@Override
		public Adapter caseBslHandler(BslHandler object) {
			return createBslHandlerAdapter();
		}
		@Override
		public Adapter caseAttributeName(AttributeName object) {
			return createAttributeNameAdapter();
		}
		@Override
		public Adapter caseIReadableCollectionModel(IReadableCollectionModel object) {
			return createIReadableCollectionModelAdapter();
		}
		@Override
		public Adapter caseIReadableArrayModel(IReadableArrayModel object) {
			return createIReadableArrayModelAdapter();
		}
		@Override
		public Adapter caseIArrayModel(IArrayModel object) {
			return createIArrayModelAdapter();
		}
		@Override
		public Adapter caseIReadableSetModel(IReadableSetModel object) {
			return createIReadableSetModelAdapter();
		}
		@Override
		public Adapter caseISetModel(ISetModel object) {
			return createISetModelAdapter();
		}
		@Override
		public Adapter caseIKeyValueModel(IKeyValueModel object) {
			return createIKeyValueModelAdapter();
		}
		@Override
		public Adapter caseITypeOptionsHolder(ITypeOptionsHolder object) {
			return createITypeOptionsHolderAdapter();
		}
		@Override
		public Adapter caseIReadableMapModel(IReadableMapModel object) {
			return createIReadableMapModelAdapter();
		}
		@Override
		public Adapter caseIMapModel(IMapModel object) {
			return createIMapModelAdapter();
		}
		@Override
		public Adapter caseArrayModel(ArrayModel object) {
			return createArrayModelAdapter();
		}
		@Override
		public Adapter caseReadableArrayModel(ReadableArrayModel object) {
			return createReadableArrayModelAdapter();
		}
		@Override
		public Adapter caseSetModel(SetModel object) {
			return createSetModelAdapter();
		}
		@Override
		public Adapter caseReadableSetModel(ReadableSetModel object) {
			return createReadableSetModelAdapter();
		}
		@Override
		public Adapter caseKeyValueModel(KeyValueModel object) {
			return createKeyValueModelAdapter();
		}
		@Override
		public Adapter caseMapModel(MapModel object) {
			return createMapModelAdapter();
		}
		@Override
		public Adapter caseReadableMapModel(ReadableMapModel object) {
			return createReadableMapModelAdapter();
		}
		@Override
		public Adapter caseRangeModel(RangeModel object) {
			return createRangeModelAdapter();
		}
		@Override
		public Adapter caseClosedRangeModel(ClosedRangeModel object) {
			return createClosedRangeModelAdapter();
		}
		@Override
		public Adapter caseINamedElement(com.e1c.g5rt.appengine.core.designtime.model.INamedElement object) {
			return createINamedElementAdapter();
		}
		@Override
		public Adapter caseISingleNamedElement(ISingleNamedElement object) {
			return createISingleNamedElementAdapter();
		}
		@Override
		public Adapter caseIPresentableElement(IPresentableElement object) {
			return createIPresentableElementAdapter();
		}
		@Override
		public Adapter caseIIdentifiedElement(IIdentifiedElement object) {
			return createIIdentifiedElementAdapter();
		}
		@Override
		public Adapter caseIHaveVisibilityProperty(IHaveVisibilityProperty object) {
			return createIHaveVisibilityPropertyAdapter();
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
		public Adapter caseIAttributeDescriptor(IAttributeDescriptor object) {
			return createIAttributeDescriptorAdapter();
		}
		@Override
		public Adapter caseITabularSectionDescriptor(ITabularSectionDescriptor object) {
			return createITabularSectionDescriptorAdapter();
		}
		@Override
		public Adapter caseTabularSectionDescriptor(TabularSectionDescriptor object) {
			return createTabularSectionDescriptorAdapter();
		}
		@Override
		public Adapter caseIExternalElement(IExternalElement object) {
			return createIExternalElementAdapter();
		}
		@Override
		public Adapter caseIRegularStorableAttributeDescriptor(IRegularStorableAttributeDescriptor object) {
			return createIRegularStorableAttributeDescriptorAdapter();
		}
		@Override
		public Adapter caseIReferenceIntegrityControl(IReferenceIntegrityControl object) {
			return createIReferenceIntegrityControlAdapter();
		}
		@Override
		public Adapter caseIRegularAttributeDescriptor(IRegularAttributeDescriptor object) {
			return createIRegularAttributeDescriptorAdapter();
		}
		@Override
		public Adapter caseIndexDescriptor(IndexDescriptor object) {
			return createIndexDescriptorAdapter();
		}
		@Override
		public Adapter casePredefinedAttributeDescriptor(PredefinedAttributeDescriptor object) {
			return createPredefinedAttributeDescriptorAdapter();
		}
		@Override
		public Adapter caseSubsystemDescriptor(SubsystemDescriptor object) {
			return createSubsystemDescriptorAdapter();
		}
		@Override
		public Adapter caseSubsystemInterfaceDescriptor(SubsystemInterfaceDescriptor object) {
			return createSubsystemInterfaceDescriptorAdapter();
		}
		@Override
		public Adapter caseResourcesManifestDescriptor(ResourcesManifestDescriptor object) {
			return createResourcesManifestDescriptorAdapter();
		}
		@Override
		public Adapter caseIClientEntity(IClientEntity object) {
			return createIClientEntityAdapter();
		}
		@Override
		public Adapter caseIClientEntityInterfaceDescriptor(IClientEntityInterfaceDescriptor object) {
			return createIClientEntityInterfaceDescriptorAdapter();
		}
		@Override
		public Adapter caseIClientEntityWithListInterfaceDescriptor(IClientEntityWithListInterfaceDescriptor object) {
			return createIClientEntityWithListInterfaceDescriptorAdapter();
		}
		@Override
		public Adapter caseIClientEntityWithObjectInterfaceDescriptor(IClientEntityWithObjectInterfaceDescriptor object) {
			return createIClientEntityWithObjectInterfaceDescriptorAdapter();
		}
		@Override
		public Adapter caseIClientListOnlyEntity(IClientListOnlyEntity object) {
			return createIClientListOnlyEntityAdapter();
		}
		@Override
		public Adapter caseIClientObjectEntity(IClientObjectEntity object) {
			return createIClientObjectEntityAdapter();
		}
		@Override
		public Adapter caseIClientRecordEntity(IClientRecordEntity object) {
			return createIClientRecordEntityAdapter();
		}
		@Override
		public Adapter caseListOnlyEntityInterfaceDescriptor(ListOnlyEntityInterfaceDescriptor object) {
			return createListOnlyEntityInterfaceDescriptorAdapter();
		}
		@Override
		public Adapter caseEntityInterfaceDescriptor(EntityInterfaceDescriptor object) {
			return createEntityInterfaceDescriptorAdapter();
		}
		@Override
		public Adapter caseObjectEntityInterfaceDescriptor(ObjectEntityInterfaceDescriptor object) {
			return createObjectEntityInterfaceDescriptorAdapter();
		}
		@Override
		public Adapter caseRecordEntityInterfaceDescriptor(RecordEntityInterfaceDescriptor object) {
			return createRecordEntityInterfaceDescriptorAdapter();
		}
		@Override
		public Adapter caseObjectFormName(ObjectFormName object) {
			return createObjectFormNameAdapter();
		}
		@Override
		public Adapter caseListFormName(ListFormName object) {
			return createListFormNameAdapter();
		}
		@Override
		public Adapter caseFormName(FormName object) {
			return createFormNameAdapter();
		}
		@Override
		public Adapter caseEntityInterfaceListDescriptor(EntityInterfaceListDescriptor object) {
			return createEntityInterfaceListDescriptorAdapter();
		}
		@Override
		public Adapter caseEntityInterfaceObjectDescriptor(EntityInterfaceObjectDescriptor object) {
			return createEntityInterfaceObjectDescriptorAdapter();
		}
		@Override
		public Adapter caseIEntityInterfaceCommandItem(IEntityInterfaceCommandItem object) {
			return createIEntityInterfaceCommandItemAdapter();
		}
		@Override
		public Adapter caseICommandInterfaceItem(ICommandInterfaceItem object) {
			return createICommandInterfaceItemAdapter();
		}
		@Override
		public Adapter caseProjectElementWithAppointedHandlers(ProjectElementWithAppointedHandlers object) {
			return createProjectElementWithAppointedHandlersAdapter();
		}
		@Override
		public Adapter caseProjectElementWithRedefinableHandlers(ProjectElementWithRedefinableHandlers object) {
			return createProjectElementWithRedefinableHandlersAdapter();
		}
		@Override
		public Adapter caseDelayedProjectElement(DelayedProjectElement object) {
			return createDelayedProjectElementAdapter();
		}
		@Override
		public Adapter caseDelayedNativeProjectElementDescriptor(DelayedNativeProjectElementDescriptor object) {
			return createDelayedNativeProjectElementDescriptorAdapter();
		}
		@Override
		public Adapter caseDelayedExternalProjectElementDescriptor(DelayedExternalProjectElementDescriptor object) {
			return createDelayedExternalProjectElementDescriptorAdapter();
		}
		@Override
		public Adapter caseProjectElementDescriptor(ProjectElementDescriptor object) {
			return createProjectElementDescriptorAdapter();
		}
		@Override
		public Adapter caseExternalProjectElementDescriptor(ExternalProjectElementDescriptor object) {
			return createExternalProjectElementDescriptorAdapter();
		}
		@Override
		public Adapter caseNativeProjectElementDescriptor(NativeProjectElementDescriptor object) {
			return createNativeProjectElementDescriptorAdapter();
		}
		@Override
		public Adapter caseISupportsDeletionMode(ISupportsDeletionMode object) {
			return createISupportsDeletionModeAdapter();
		}
		@Override
		public Adapter caseModuleDescriptor(ModuleDescriptor object) {
			return createModuleDescriptorAdapter();
		}
		@Override
		public Adapter casePredefinedProjectElementDescriptor(PredefinedProjectElementDescriptor object) {
			return createPredefinedProjectElementDescriptorAdapter();
		}
		@Override
		public Adapter caseCommonAttributeFacet(CommonAttributeFacet object) {
			return createCommonAttributeFacetAdapter();
		}
		@Override
		public Adapter caseINumberAttributeFacet(INumberAttributeFacet object) {
			return createINumberAttributeFacetAdapter();
		}
		@Override
		public Adapter caseNumberAttributeFacetBase(NumberAttributeFacetBase object) {
			return createNumberAttributeFacetBaseAdapter();
		}
		@Override
		public Adapter caseNumberAttributeFacet(NumberAttributeFacet object) {
			return createNumberAttributeFacetAdapter();
		}
		@Override
		public Adapter caseIStringAttributeFacet(IStringAttributeFacet object) {
			return createIStringAttributeFacetAdapter();
		}
		@Override
		public Adapter caseStringAttributeFacetBase(StringAttributeFacetBase object) {
			return createStringAttributeFacetBaseAdapter();
		}
		@Override
		public Adapter caseStringAttributeFacet(StringAttributeFacet object) {
			return createStringAttributeFacetAdapter();
		}
		@Override
		public Adapter caseRegularStorableAttributeDescriptor(RegularStorableAttributeDescriptor object) {
			return createRegularStorableAttributeDescriptorAdapter();
		}
		@Override
		public Adapter caseITypeFacets(ITypeFacets object) {
			return createITypeFacetsAdapter();
		}
		@Override
		public Adapter caseTypeFacets(TypeFacets object) {
			return createTypeFacetsAdapter();
		}
		@Override
		public Adapter caseTypeBaseFacets(TypeBaseFacets object) {
			return createTypeBaseFacetsAdapter();
		}
		@Override
		public Adapter caseITypeFacetsHolder(ITypeFacetsHolder object) {
			return createITypeFacetsHolderAdapter();
		}
		@Override
		public Adapter caseRegularAttributeDescriptor(RegularAttributeDescriptor object) {
			return createRegularAttributeDescriptorAdapter();
		}
		@Override
		public Adapter caseIOwnerAttributeDescriptor(IOwnerAttributeDescriptor object) {
			return createIOwnerAttributeDescriptorAdapter();
		}
		@Override
		public Adapter caseIRecorderAttributeDescriptor(IRecorderAttributeDescriptor object) {
			return createIRecorderAttributeDescriptorAdapter();
		}
		@Override
		public Adapter caseNameAttributeDescriptor(NameAttributeDescriptor object) {
			return createNameAttributeDescriptorAdapter();
		}
		@Override
		public Adapter caseAccessControlDescriptor(AccessControlDescriptor object) {
			return createAccessControlDescriptorAdapter();
		}
		@Override
		public Adapter caseElementDescriptorHeader(ElementDescriptorHeader object) {
			return createElementDescriptorHeaderAdapter();
		}
		@Override
		public Adapter caseAutoNumbering(AutoNumbering object) {
			return createAutoNumberingAdapter();
		}
		@Override
		public Adapter caseNumberingFormat(NumberingFormat object) {
			return createNumberingFormatAdapter();
		}
		@Override
		public Adapter caseProjectVersionReference(ProjectVersionReference object) {
			return createProjectVersionReferenceAdapter();
		}
		@Override
		public Adapter caseAttributeAutoNumbering(AttributeAutoNumbering object) {
			return createAttributeAutoNumberingAdapter();
		}
		@Override
		public Adapter caseEntityOperationParameter(EntityOperationParameter object) {
			return createEntityOperationParameterAdapter();
		}
		@Override
		public Adapter caseProjectDescriptor(ProjectDescriptor object) {
			return createProjectDescriptorAdapter();
		}
		@Override
		public Adapter caseIHaveEnvironment(IHaveEnvironment object) {
			return createIHaveEnvironmentAdapter();
		}
		@Override
		public Adapter caseBaseObjectInstance(BaseObjectInstance object) {
			return createBaseObjectInstanceAdapter();
		}
		@Override
		public Adapter caseILocalizedStringsDescriptor(ILocalizedStringsDescriptor object) {
			return createILocalizedStringsDescriptorAdapter();
		}
		@Override
		public Adapter caseLocalizedStringsLocalizationDescriptor(LocalizedStringsLocalizationDescriptor object) {
			return createLocalizedStringsLocalizationDescriptorAdapter();
		}
		@Override
		public Adapter caseICreateOnBasisTarget(ICreateOnBasisTarget object) {
			return createICreateOnBasisTargetAdapter();
		}
		@Override
		public Adapter caseIFillOnCopyItem(IFillOnCopyItem object) {
			return createIFillOnCopyItemAdapter();
		}
		@Override
		public Adapter caseIHaveIdeProjectItem(IHaveIdeProjectItem object) {
			return createIHaveIdeProjectItemAdapter();
		}
		@Override
		public Adapter caseEG5TypedValue(EG5TypedValue object) {
			return createEG5TypedValueAdapter();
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
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ProjectItem <em>Item</em>}'.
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
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.types.utils.IQNamed <em>EQ Named</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.types.utils.IQNamed
	 * @generated
	 */
	public Adapter createEQNamedAdapter() {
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
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.NamespaceHolder <em>Namespace Holder</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.NamespaceHolder
	 * @generated
	 */
	public Adapter createNamespaceHolderAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.TypeNameHolder <em>Type Name Holder</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.TypeNameHolder
	 * @generated
	 */
	public Adapter createTypeNameHolderAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ElementNameHolder <em>Element Name Holder</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.ElementNameHolder
	 * @generated
	 */
	public Adapter createElementNameHolderAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.TypeOptionsDescriptor <em>Type Options Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.TypeOptionsDescriptor
	 * @generated
	 */
	public Adapter createTypeOptionsDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.TableName <em>Table Name</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.TableName
	 * @generated
	 */
	public Adapter createTableNameAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.BslHandler <em>Bsl Handler</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.BslHandler
	 * @generated
	 */
	public Adapter createBslHandlerAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.AttributeName <em>Attribute Name</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.AttributeName
	 * @generated
	 */
	public Adapter createAttributeNameAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IReadableCollectionModel <em>IReadable Collection Model</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IReadableCollectionModel
	 * @generated
	 */
	public Adapter createIReadableCollectionModelAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IReadableArrayModel <em>IReadable Array Model</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IReadableArrayModel
	 * @generated
	 */
	public Adapter createIReadableArrayModelAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IArrayModel <em>IArray Model</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IArrayModel
	 * @generated
	 */
	public Adapter createIArrayModelAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IReadableSetModel <em>IReadable Set Model</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IReadableSetModel
	 * @generated
	 */
	public Adapter createIReadableSetModelAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ISetModel <em>ISet Model</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.ISetModel
	 * @generated
	 */
	public Adapter createISetModelAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IKeyValueModel <em>IKey Value Model</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IKeyValueModel
	 * @generated
	 */
	public Adapter createIKeyValueModelAdapter() {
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
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IReadableMapModel <em>IReadable Map Model</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IReadableMapModel
	 * @generated
	 */
	public Adapter createIReadableMapModelAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IMapModel <em>IMap Model</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IMapModel
	 * @generated
	 */
	public Adapter createIMapModelAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ArrayModel <em>Array Model</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.ArrayModel
	 * @generated
	 */
	public Adapter createArrayModelAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ReadableArrayModel <em>Readable Array Model</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.ReadableArrayModel
	 * @generated
	 */
	public Adapter createReadableArrayModelAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.SetModel <em>Set Model</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.SetModel
	 * @generated
	 */
	public Adapter createSetModelAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ReadableSetModel <em>Readable Set Model</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.ReadableSetModel
	 * @generated
	 */
	public Adapter createReadableSetModelAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.KeyValueModel <em>Key Value Model</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.KeyValueModel
	 * @generated
	 */
	public Adapter createKeyValueModelAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.MapModel <em>Map Model</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.MapModel
	 * @generated
	 */
	public Adapter createMapModelAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ReadableMapModel <em>Readable Map Model</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.ReadableMapModel
	 * @generated
	 */
	public Adapter createReadableMapModelAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.RangeModel <em>Range Model</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.RangeModel
	 * @generated
	 */
	public Adapter createRangeModelAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ClosedRangeModel <em>Closed Range Model</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.ClosedRangeModel
	 * @generated
	 */
	public Adapter createClosedRangeModelAdapter() {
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
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement <em>ISingle Named Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement
	 * @generated
	 */
	public Adapter createISingleNamedElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IPresentableElement <em>IPresentable Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IPresentableElement
	 * @generated
	 */
	public Adapter createIPresentableElementAdapter() {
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
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ITabularSectionDescriptor <em>ITabular Section Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.ITabularSectionDescriptor
	 * @generated
	 */
	public Adapter createITabularSectionDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.TabularSectionDescriptor <em>Tabular Section Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.TabularSectionDescriptor
	 * @generated
	 */
	public Adapter createTabularSectionDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IExternalElement <em>IExternal Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IExternalElement
	 * @generated
	 */
	public Adapter createIExternalElementAdapter() {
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
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IndexDescriptor <em>Index Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IndexDescriptor
	 * @generated
	 */
	public Adapter createIndexDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.PredefinedAttributeDescriptor <em>Predefined Attribute Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.PredefinedAttributeDescriptor
	 * @generated
	 */
	public Adapter createPredefinedAttributeDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.SubsystemDescriptor <em>Subsystem Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.SubsystemDescriptor
	 * @generated
	 */
	public Adapter createSubsystemDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.SubsystemInterfaceDescriptor <em>Subsystem Interface Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.SubsystemInterfaceDescriptor
	 * @generated
	 */
	public Adapter createSubsystemInterfaceDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ResourcesManifestDescriptor <em>Resources Manifest Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.ResourcesManifestDescriptor
	 * @generated
	 */
	public Adapter createResourcesManifestDescriptorAdapter() {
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
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IClientEntityInterfaceDescriptor <em>IClient Entity Interface Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IClientEntityInterfaceDescriptor
	 * @generated
	 */
	public Adapter createIClientEntityInterfaceDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IClientEntityWithListInterfaceDescriptor <em>IClient Entity With List Interface Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IClientEntityWithListInterfaceDescriptor
	 * @generated
	 */
	public Adapter createIClientEntityWithListInterfaceDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IClientEntityWithObjectInterfaceDescriptor <em>IClient Entity With Object Interface Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IClientEntityWithObjectInterfaceDescriptor
	 * @generated
	 */
	public Adapter createIClientEntityWithObjectInterfaceDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IClientListOnlyEntity <em>IClient List Only Entity</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IClientListOnlyEntity
	 * @generated
	 */
	public Adapter createIClientListOnlyEntityAdapter() {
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
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IClientRecordEntity <em>IClient Record Entity</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IClientRecordEntity
	 * @generated
	 */
	public Adapter createIClientRecordEntityAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ListOnlyEntityInterfaceDescriptor <em>List Only Entity Interface Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.ListOnlyEntityInterfaceDescriptor
	 * @generated
	 */
	public Adapter createListOnlyEntityInterfaceDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.EntityInterfaceDescriptor <em>Entity Interface Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.EntityInterfaceDescriptor
	 * @generated
	 */
	public Adapter createEntityInterfaceDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ObjectEntityInterfaceDescriptor <em>Object Entity Interface Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.ObjectEntityInterfaceDescriptor
	 * @generated
	 */
	public Adapter createObjectEntityInterfaceDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.RecordEntityInterfaceDescriptor <em>Record Entity Interface Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.RecordEntityInterfaceDescriptor
	 * @generated
	 */
	public Adapter createRecordEntityInterfaceDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ObjectFormName <em>Object Form Name</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.ObjectFormName
	 * @generated
	 */
	public Adapter createObjectFormNameAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ListFormName <em>List Form Name</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.ListFormName
	 * @generated
	 */
	public Adapter createListFormNameAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.FormName <em>Form Name</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.FormName
	 * @generated
	 */
	public Adapter createFormNameAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.EntityInterfaceListDescriptor <em>Entity Interface List Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.EntityInterfaceListDescriptor
	 * @generated
	 */
	public Adapter createEntityInterfaceListDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.EntityInterfaceObjectDescriptor <em>Entity Interface Object Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.EntityInterfaceObjectDescriptor
	 * @generated
	 */
	public Adapter createEntityInterfaceObjectDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IEntityInterfaceCommandItem <em>IEntity Interface Command Item</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IEntityInterfaceCommandItem
	 * @generated
	 */
	public Adapter createIEntityInterfaceCommandItemAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ICommandInterfaceItem <em>ICommand Interface Item</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.ICommandInterfaceItem
	 * @generated
	 */
	public Adapter createICommandInterfaceItemAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithAppointedHandlers <em>Element With Appointed Handlers</em>}'.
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
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers <em>Element With Redefinable Handlers</em>}'.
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
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.DelayedProjectElement <em>Delayed Project Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.DelayedProjectElement
	 * @generated
	 */
	public Adapter createDelayedProjectElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.DelayedNativeProjectElementDescriptor <em>Delayed Native Project Element Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.DelayedNativeProjectElementDescriptor
	 * @generated
	 */
	public Adapter createDelayedNativeProjectElementDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.DelayedExternalProjectElementDescriptor <em>Delayed External Project Element Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.DelayedExternalProjectElementDescriptor
	 * @generated
	 */
	public Adapter createDelayedExternalProjectElementDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor <em>Element Descriptor</em>}'.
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
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ExternalProjectElementDescriptor <em>External Project Element Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.ExternalProjectElementDescriptor
	 * @generated
	 */
	public Adapter createExternalProjectElementDescriptorAdapter() {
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
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ModuleDescriptor <em>Module Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.ModuleDescriptor
	 * @generated
	 */
	public Adapter createModuleDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.PredefinedProjectElementDescriptor <em>Predefined Project Element Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.PredefinedProjectElementDescriptor
	 * @generated
	 */
	public Adapter createPredefinedProjectElementDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.CommonAttributeFacet <em>Common Attribute Facet</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.CommonAttributeFacet
	 * @generated
	 */
	public Adapter createCommonAttributeFacetAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.INumberAttributeFacet <em>INumber Attribute Facet</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.INumberAttributeFacet
	 * @generated
	 */
	public Adapter createINumberAttributeFacetAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.NumberAttributeFacetBase <em>Number Attribute Facet Base</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.NumberAttributeFacetBase
	 * @generated
	 */
	public Adapter createNumberAttributeFacetBaseAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.NumberAttributeFacet <em>Number Attribute Facet</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.NumberAttributeFacet
	 * @generated
	 */
	public Adapter createNumberAttributeFacetAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IStringAttributeFacet <em>IString Attribute Facet</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IStringAttributeFacet
	 * @generated
	 */
	public Adapter createIStringAttributeFacetAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.StringAttributeFacetBase <em>String Attribute Facet Base</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.StringAttributeFacetBase
	 * @generated
	 */
	public Adapter createStringAttributeFacetBaseAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.StringAttributeFacet <em>String Attribute Facet</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.StringAttributeFacet
	 * @generated
	 */
	public Adapter createStringAttributeFacetAdapter() {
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
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ITypeFacets <em>IType Facets</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.ITypeFacets
	 * @generated
	 */
	public Adapter createITypeFacetsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.TypeFacets <em>Type Facets</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.TypeFacets
	 * @generated
	 */
	public Adapter createTypeFacetsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.TypeBaseFacets <em>Type Base Facets</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.TypeBaseFacets
	 * @generated
	 */
	public Adapter createTypeBaseFacetsAdapter() {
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
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IOwnerAttributeDescriptor <em>IOwner Attribute Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IOwnerAttributeDescriptor
	 * @generated
	 */
	public Adapter createIOwnerAttributeDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IRecorderAttributeDescriptor <em>IRecorder Attribute Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IRecorderAttributeDescriptor
	 * @generated
	 */
	public Adapter createIRecorderAttributeDescriptorAdapter() {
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
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ElementDescriptorHeader <em>Element Descriptor Header</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.ElementDescriptorHeader
	 * @generated
	 */
	public Adapter createElementDescriptorHeaderAdapter() {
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
	public Adapter createAutoNumberingAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.NumberingFormat <em>Numbering Format</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.NumberingFormat
	 * @generated
	 */
	public Adapter createNumberingFormatAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ProjectVersionReference <em>Project Version Reference</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.ProjectVersionReference
	 * @generated
	 */
	public Adapter createProjectVersionReferenceAdapter() {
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
	public Adapter createAttributeAutoNumberingAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.EntityOperationParameter <em>Entity Operation Parameter</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.EntityOperationParameter
	 * @generated
	 */
	public Adapter createEntityOperationParameterAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ProjectDescriptor <em>Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.ProjectDescriptor
	 * @generated
	 */
	public Adapter createProjectDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IHaveEnvironment <em>IHave Environment</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IHaveEnvironment
	 * @generated
	 */
	public Adapter createIHaveEnvironmentAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance <em>Base Object Instance</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance
	 * @generated
	 */
	public Adapter createBaseObjectInstanceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ILocalizedStringsDescriptor <em>ILocalized Strings Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.ILocalizedStringsDescriptor
	 * @generated
	 */
	public Adapter createILocalizedStringsDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.LocalizedStringsLocalizationDescriptor <em>Localized Strings Localization Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.LocalizedStringsLocalizationDescriptor
	 * @generated
	 */
	public Adapter createLocalizedStringsLocalizationDescriptorAdapter() {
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
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue <em>EG5Typed Value</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue
	 * @generated
	 */
	public Adapter createEG5TypedValueAdapter() {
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

}
