/*
 * Builds the design-time runtime metadata for settings storage project elements by overriding the
 * hooks of the generic object-entity producer. It declares the storage's type classes and
 * assembles type-generation info from the descriptor: contract names, lock spaces and tabular
 * sections. It also supplies the model adapter, the language model, the presentation attribute,
 * the fixed implicit system attributes and the access-control privileges. The application's mobile
 * flag runs through several methods: when it is set, the user attribute is left out both of the
 * implicit attributes and of the default RLS attributes.
 */
package com.e1c.g5rt.appengine.settingsstorage.designtime.internal;

import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege;
import com.e1c.g5rt.appengine.core.accesscontrol.designtime.IAccessControlRtMetadataProducer;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractObjectG5ProjectType;
import com.e1c.g5rt.appengine.core.contracts.common.types.ServiceContractG5ProjectType;
import com.e1c.g5rt.appengine.core.contracts.common.types.TypeContractG5ProjectType;
import com.e1c.g5rt.appengine.core.contracts.designtime.ContractsUtils;
import com.e1c.g5rt.appengine.core.contracts.designtime.ObjectEntityContractSupport;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnosticsReporter;
import com.e1c.g5rt.appengine.core.designtime.model.AccessControl;
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ITabularSectionDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ObjectEntityInterfaceDescriptor;
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices;
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenServices;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.entity.common.EntityPrivilegeG5Enum;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase;
import com.e1c.g5rt.appengine.core.entity.common.scripting.ObjectEntityLanguageModel;
import com.e1c.g5rt.appengine.core.entity.designtime.IMessageList;
import com.e1c.g5rt.appengine.core.entity.designtime.ObjectEntityRtMetadataProducer;
import com.e1c.g5rt.appengine.core.entity.designtime.metadata.EntityAttributeMetadataGenerator;
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel;
import com.e1c.g5rt.appengine.core.entity.designtime.model.FieldAliasPresentationAttributeProduceTimeModel;
import com.e1c.g5rt.appengine.core.entity.designtime.model.ObjectEntityModelAdapter;
import com.e1c.g5rt.appengine.core.entity.designtime.view.FieldMetadataGenerator;
import com.e1c.g5rt.appengine.core.entitylocking.common.LockSpaceNameWithId;
import com.e1c.g5rt.appengine.core.entitylocking.common.types.DataLockTypeGenInfoBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.ApplicationInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.BaseTypeValidator;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.validation.StorableAttributesValidator;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.settingsstorage.common.SettingsStorageConstants;
import com.e1c.g5rt.appengine.settingsstorage.common.SettingsStorageItemDataSchemaConstants;
import com.e1c.g5rt.appengine.settingsstorage.common.rtmetadata.TypeGenInfoForSettingsStorageBuilder;
import com.e1c.g5rt.appengine.settingsstorage.common.scripting.SettingsStorageLanguageModel;
import com.e1c.g5rt.appengine.settingsstorage.common.types.ISettingsStorageTypePack;
import com.e1c.g5rt.appengine.settingsstorage.common.types.SettingsStorageDataG5ProjectType;
import com.e1c.g5rt.appengine.settingsstorage.common.types.SettingsStorageDeleteParametersG5ProjectType;
import com.e1c.g5rt.appengine.settingsstorage.common.types.SettingsStorageG5ProjectType;
import com.e1c.g5rt.appengine.settingsstorage.common.types.SettingsStorageObjectG5ProjectType;
import com.e1c.g5rt.appengine.settingsstorage.common.types.SettingsStoragePermissionsComputeDataG5ProjectType;
import com.e1c.g5rt.appengine.settingsstorage.common.types.SettingsStorageReferenceG5ProjectType;
import com.e1c.g5rt.appengine.settingsstorage.common.types.SettingsStorageWriteParametersG5ProjectType;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.model.NameAttributeProduceTimeModel;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.model.ObjectKeyAttributeProduceTimeModel;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.model.SettingKeyAttributeProduceTimeModel;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.model.SettingsStorageProduceTimeAdapter;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.model.SharedAttributeProduceTimeModel;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.model.UserAttributeProduceTimeModel;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.model.ValueAttributeProduceTimeModel;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.model.VariantAttributeProduceTimeModel;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageAccessControlDescriptor;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageExternalDescriptor;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageNativeDescriptor;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStoragePackage;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageRegularAttributeDescriptor;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.utils.IQNamed;
import com.e1c.g5rt.utils.common.INamedElement;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.collections.Pair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Process-scoped producer for settings storage elements, parameterised by the native descriptor
 * and its external (extension) descriptor types.
 */
@SuppressWarnings("PMD.CouplingBetweenObjects") @ProcessScope
public class SettingsStorageRtMetadataProducer
		extends ObjectEntityRtMetadataProducer<SettingsStorageNativeDescriptor, SettingsStorageExternalDescriptor> {

	/**
	 * Injected application info; its only use here is the mobile check that decides whether the
	 * user attribute is appended.
	 */
	private final ApplicationInfo applicationInfo;

	@Inject
	public SettingsStorageRtMetadataProducer(IAccessControlRtMetadataProducer accessControlMetadataProducer,
		EntityAttributeMetadataGenerator attributeMetadataGenerator,
		FieldMetadataGenerator fieldMetadataGenerator,
		ApplicationInfo applicationInfo) {
		// Passes the shared object-entity contract support singleton to the base class, along with
		// the injected generators.
		super(accessControlMetadataProducer, attributeMetadataGenerator, fieldMetadataGenerator,
			ObjectEntityContractSupport.INSTANCE);
		this.applicationInfo = applicationInfo;
	}

	@Override
	public String getKey() {
		// Fixed key under which this producer is registered; the NON-NLS marker keeps it out of
		// translation.
		return "SettingsStorageMdProducer"; //$NON-NLS-1$
	}

	@Override
	public Set<Term> getProjectElementKinds() {
		// The producer handles exactly one project element kind, the settings storage kind.
		return Collections.singleton(SettingsStorageConstants.PROJECT_ELEMENT_KIND_TERM);
	}

	@Override
	@NotNull
	public Class<? extends IEntityType> getEntityClass() {
		return SettingsStorageObjectG5ProjectType.class;
	}

	@Nullable
	@Override
	public Collection<DeclaredG5ProjectType> declareTypes(
		@NotNull PartialDescriptor<? extends SettingsStorageNativeDescriptor> partial, IDeclareTypeServices services) {
		// Declares seven type classes for one settings storage element: object, reference, data,
		// manager, permissions-compute data, write parameters and delete parameters.
		return declareEntityTypes(partial, SettingsStorageObjectG5ProjectType.TYPE_CLASS,
			SettingsStorageReferenceG5ProjectType.TYPE_CLASS, SettingsStorageDataG5ProjectType.TYPE_CLASS,
			SettingsStorageG5ProjectType.TYPE_CLASS, SettingsStoragePermissionsComputeDataG5ProjectType.TYPE_CLASS,
			SettingsStorageWriteParametersG5ProjectType.TYPE_CLASS,
			SettingsStorageDeleteParametersG5ProjectType.TYPE_CLASS);
	}


	@Override
	public ITypeGenInfo produceTypesGenerationInfo(
		PartialDescriptor<? extends SettingsStorageNativeDescriptor> partial, ITypeGenServices services) {
		var descriptor = partial.getDescriptor();

		// Hint for the base type validator, used when an object contract has a forbidden type. It
		// gives the message, built from the offending type's full name in the services' language
		// alias, and the fixed diagnostic code.
		var hint = new BaseTypeValidator.Hint() {

			@Override
			public String error(IQNamed type) {
				return IMessageList.Companion.getMessages()
					.forbidden_contract_type_expected_type_or_entity_contact(type.getQNames()
						.getFullName(services.langAlias()));
			}

			@Override
			public String code() {
				return "CNT-009";
			}

		};

		// Object contracts may be either type contracts or entity contracts. Manager contracts
		// below accept only service contracts and are resolved without the hint. Both sets are
		// resolved for the server environment.
		Set<Class<? extends IG5ProjectType>> supportedContracts = Set.of(TypeContractG5ProjectType.class,
			EntityContractObjectG5ProjectType.class);
		var objectBaseTypeNames = ContractsUtils.getContractNames(partial, supportedContracts,
			descriptor.getTypeOptions().getObjectOptions().getContracts(), EnvironmentKind.SERVER,
			hint, services);

		var managerBaseTypeNames = ContractsUtils.getContractNames(partial,
			ServiceContractG5ProjectType.class, descriptor.getTypeOptions().getManagerOptions().getContracts(),
			EnvironmentKind.SERVER, services);

		// Assembles the generation info from the element's identity (id, namespace, name, element
		// type in English, visibility scope) plus the RLS flag. Each lock space name with id
		// becomes one data lock entry carrying its term and id, keeping the list order. Tabular
		// sections are keyed to the object type class, and both contract name lists are appended
		// last.
		return TypeGenInfoForSettingsStorageBuilder.create()
			.setUuid(partial.getId().toString())
			.setNamespace(partial.getNamespaceTerm())
			.setCfgObjName(partial.getName().getName())
			.setCfgObjectType(partial.getElementType().en())
			.setScope(partial.getVisibilityScope())
			.setRlsEnabled(isRlsEnabled(partial.getDescriptor()))
			.setDataLockTypeGenInfo(MdCollectionsBuilder.wrapList(getLockSpaceNamesWithId(descriptor).stream()
				.map(lockSpaceNameWithId -> DataLockTypeGenInfoBuilder.create()
					.setName(lockSpaceNameWithId.getTerm())
					.setId(lockSpaceNameWithId.getId())
					.build())
				.collect(Collectors.toList())))
			.setTabularSectionTypeGenInfo(prepareTabularSectionsTypeGenInfo(partial.getDescriptor(),
				SettingsStorageObjectG5ProjectType.TYPE_CLASS))
			.addAllObjectContractTypeNames(objectBaseTypeNames)
			.addAllManagerContractTypeNames(managerBaseTypeNames)
			.build();
	}

	@Override
	@NotNull
	public ObjectEntityModelAdapter<SettingsStorageNativeDescriptor> createModelAdapter(
		@NotNull SettingsStorageNativeDescriptor nativeDescriptor,
		@NotNull List<? extends SettingsStorageExternalDescriptor> extensions,
		@NotNull IEntityTypePackBase typePack) {
		// The type pack is cast to the settings storage pack, so a pack of any other kind fails
		// here with a ClassCastException.
		return new @NotNull SettingsStorageProduceTimeAdapter(nativeDescriptor, extensions,
			(ISettingsStorageTypePack) typePack);
	}

	@Override
	@NotNull
	protected List<LockSpaceNameWithId> getStandardLockSpaceNamesWithId(@NotNull SettingsStorageNativeDescriptor nativeDescriptor) {
		// The only standard lock space is the reference attribute, identified by the entity
		// reference name and UUID constants.
		return Collections.singletonList(new LockSpaceNameWithId(
			EntityConstants.REFERENCE_ATTRIBUTE_NAME, EntityConstants.REFERENCE_ATTRIBUTE_UUID));
	}

	@Override
	@NotNull
	protected ObjectEntityLanguageModel createLanguageModel(
		@NotNull ObjectEntityModelAdapter<? extends SettingsStorageNativeDescriptor> modelAdapter) {
		// The language model receives the storage type pack and the name terms of the adapter's
		// attribute descriptors, in the adapter's order.
		return new SettingsStorageLanguageModel((ISettingsStorageTypePack) modelAdapter.getTypePack(),
			modelAdapter.getAttributeDescriptors().stream()
				.map(INamedElement::getNameTerm)
				.collect(Collectors.toList()));
	}

	@Override
	@NotNull
	protected EntityAttributeProduceTimeModel createPresentationModel(@NotNull IProduceTimeServices services,
		@NotNull SettingsStorageNativeDescriptor nativeDescriptor,
		@NotNull List<? extends IStorableAttributeDescriptor> validAttributes,
		@NotNull IEntityType entityType,
		boolean isOverride) {
		// Resolves which attribute backs the presentation. If no presentation is set, or its name
		// is empty (which also raises a warning), fieldInfo stays null and the standard name
		// attribute is used. For example, a presentation naming a valid String attribute yields
		// that attribute's English name as the base attribute, with no diagnostic.
		ProjectElementDiagnosticsReporter diagnosticsReporter = services.diagnosticsReporter();
		Pair<G5TypeSet, Term> fieldInfo = null;
		if (null != nativeDescriptor.getPresentation()) {
			if (nativeDescriptor.getPresentation().getName().isEmpty()) {
				diagnosticsReporter.addWarning(nativeDescriptor,
					SettingsStoragePackage.Literals.SETTINGS_STORAGE_NATIVE_DESCRIPTOR_BASE__PRESENTATION,
					IMessageList.Companion.getMessages().presentation_field_has_no_value());
			} else {
				String presentation = nativeDescriptor.getPresentation().getName();
				// Valid explicit attributes are searched first, then the implicit system
				// attributes. Because orElse takes a value, the implicit lookup runs even when an
				// explicit attribute matches, but its result is then discarded.
				fieldInfo = validAttributes.stream()
					.filter(attr -> attr.getNameTerm().hasValue(presentation))
					.findFirst()
					.map(attr -> new Pair<G5TypeSet, Term>(attr.getTypeNames(), attr.getNameTerm()))
					.orElse(implicitAttributeForPresentation(entityType, presentation));
				// No match among valid or implicit attributes. The not-found error is raised only
				// when no declared attribute carries the name, so an attribute that exists but
				// failed validation produces no second diagnostic here; either way the name
				// attribute is the fallback.
				if (fieldInfo == null) {
					boolean hasPresentationAttr = StreamSupport.stream(nativeDescriptor.getAttributes())
						.anyMatch(attr -> attr.getNameTerm().hasValue(presentation));
					if (!hasPresentationAttr) {
						diagnosticsReporter.addDiagnostics(nativeDescriptor,
							SettingsStoragePackage.Literals.SETTINGS_STORAGE_NATIVE_DESCRIPTOR_BASE__PRESENTATION,
							IMessageList.Companion.getMessages().presentation_field_not_found(presentation));
					}
				} else if (fieldInfo.getFirst().hasMultipleTypes() ||
					fieldInfo.getFirst().getSingleType() != StringG5Type.INSTANCE) {
					diagnosticsReporter.addDiagnostics(nativeDescriptor,
						SettingsStoragePackage.Literals.SETTINGS_STORAGE_NATIVE_DESCRIPTOR_BASE__PRESENTATION,
						IMessageList.Companion.getMessages().presentation_field_not_string_type(presentation));
				}
			}
		}
		// The base attribute is passed as the English form of the chosen term.
		String baseAttribute = (fieldInfo == null ? SettingsStorageItemDataSchemaConstants.NAME_ATTR_NAME
			: fieldInfo.getSecond()).en();
		return new @NotNull FieldAliasPresentationAttributeProduceTimeModel(entityType, isOverride, baseAttribute);
	}

	/**
	 * Builds a fresh list of the implicit system attributes for the entity type and returns the
	 * type set and name of the first one whose name matches, or null. On mobile the user attribute
	 * is absent, so it can never match there.
	 */
	private Pair<G5TypeSet, Term> implicitAttributeForPresentation(IEntityType entityType, String presentation) {
		List<EntityAttributeProduceTimeModel> implicitStringAttrs = new ArrayList<>();
		appendImplicitSystemAttributes(implicitStringAttrs, entityType);
		return implicitStringAttrs.stream()
			.filter(attr -> attr.getName().hasValue(presentation))
			.findFirst()
			.map(attr -> new Pair<G5TypeSet, Term>(attr.getTypeSet(), attr.getName()))
			.orElse(null);
	}

	/**
	 * Only regular, writable attribute descriptors are accepted and delegated to the shared
	 * regular-attribute model. A read-only regular attribute, or a descriptor of any other class,
	 * throws IllegalStateException rather than returning null.
	 */
	@Override
	public EntityAttributeProduceTimeModel createAttributeProduceTimeModel(@NotNull IProduceTimeServices services,
		@NotNull StorableAttributesValidator.ValidationResult<IStorableAttributeDescriptor> validationResult,
		@NotNull ObjectEntityModelAdapter<? extends SettingsStorageNativeDescriptor> model) { // NOPMD
		EntityAttributeProduceTimeModel attributeModel;
		if (validationResult.attr instanceof SettingsStorageRegularAttributeDescriptor) {
			if (validationResult.attr.isReadOnly()) {
				throw new IllegalStateException("Attribute is readonly");
			} else {
				attributeModel = ObjectEntityRtMetadataProducer.Companion
					.regularAttributeProduceTimeModel(validationResult, model);
			}
		} else {
			throw new IllegalStateException("Unknown attribute class (" + validationResult.attr.getClass()
				+ ") in settingsstorage");
		}
		return attributeModel;
	}

	@Override
	@NotNull
	public Map<IPrivilege, AccessControl> getAccessControlSettings(
		@NotNull SettingsStorageNativeDescriptor descriptor) {
		// Only the privileges explicitly set in the descriptor are added. If none are set, the
		// result is an empty map. The LinkedHashMap keeps the order create, read, update, delete
		// for those present.
		var accessControlDescriptor = getAccessControlDescriptor(descriptor);
		var result = new LinkedHashMap<IPrivilege, AccessControl>();
		if (accessControlDescriptor.isSetCreate()) {
			result.put(EntityPrivilegeG5Enum.CREATE, accessControlDescriptor.getCreate());
		}
		if (accessControlDescriptor.isSetRead()) {
			result.put(EntityPrivilegeG5Enum.READ, accessControlDescriptor.getRead());
		}
		if (accessControlDescriptor.isSetUpdate()) {
			result.put(EntityPrivilegeG5Enum.UPDATE, accessControlDescriptor.getUpdate());
		}
		if (accessControlDescriptor.isSetDelete()) {
			result.put(EntityPrivilegeG5Enum.DELETE, accessControlDescriptor.getDelete());
		}
		return result;
	}

	@NotNull
	@Override
	public EObject getAccessControl(@NotNull SettingsStorageNativeDescriptor descriptor) {
		// Returns the whole access-control object of the descriptor. The permissions part used
		// above is taken from it by getAccessControlDescriptor.
		return descriptor.getAccessControl();
	}

	@NotNull
	@Override
	public SettingsStorageAccessControlDescriptor getAccessControlDescriptor(
		@NotNull SettingsStorageNativeDescriptor descriptor) {
		// Assumes the descriptor has an access-control object, since its permissions are read
		// without a null check.
		return descriptor.getAccessControl().getPermissions();
	}


	@Override
	@Nullable
	public Term getAutonumberedAttributeName() {
		// Autonumber не поддерживается
		return null;
	}

	/**
	 * Public hook: takes the entity type from the adapter's type pack and delegates to the private
	 * overload, which the presentation lookup also uses.
	 */
	@Override
	public void appendImplicitSystemAttributes(@NotNull List<EntityAttributeProduceTimeModel> attributeModels,
		@NotNull ObjectEntityModelAdapter<? extends SettingsStorageNativeDescriptor> modelProxy,
		@NotNull IProduceTimeServices services) {
		IEntityType entityType = modelProxy.getTypePack().getEntityType();
		appendImplicitSystemAttributes(attributeModels, entityType);
	}

	/**
	 * Appends the implicit attributes in this order: object key, setting key, user (omitted on
	 * mobile), variant, value, name and shared. That gives seven models, or six on mobile, added
	 * to the caller's list without clearing it.
	 */
	private void appendImplicitSystemAttributes(@NotNull List<EntityAttributeProduceTimeModel> attributeModels,
		IEntityType entityType) {
		attributeModels.add(new @NotNull ObjectKeyAttributeProduceTimeModel(entityType));
		attributeModels.add(new @NotNull SettingKeyAttributeProduceTimeModel(entityType));
		if (!applicationInfo.isMobile()) {
			attributeModels.add(new @NotNull UserAttributeProduceTimeModel(entityType));
		}
		attributeModels.add(new @NotNull VariantAttributeProduceTimeModel(entityType));
		attributeModels.add(new @NotNull ValueAttributeProduceTimeModel(entityType));
		attributeModels.add(new @NotNull NameAttributeProduceTimeModel(entityType));
		attributeModels.add(new @NotNull SharedAttributeProduceTimeModel(entityType));
	}

	@Nullable
	@Override
	public ObjectEntityInterfaceDescriptor getUserInterface(@NotNull SettingsStorageNativeDescriptor descriptor) {
		return descriptor.getUserInterface();
	}

	/**
	 * Default RLS attributes for permission computation are user then shared, or only shared on
	 * mobile. Here the mobile flag is read from the services, not from the injected application
	 * info field.
	 */
	@Nullable
	@Override
	protected List<Term> getDefaultRlsAttributesForPermissionsCompute(@NotNull IProduceTimeServices services) {
		var defaultRlsAttributesForPermissionsCompute = new ArrayList<Term>();
		if (!services.applicationInfo().isMobile()) {
			defaultRlsAttributesForPermissionsCompute.add(SettingsStorageItemDataSchemaConstants.USER_ATTR_NAME);
		}
		defaultRlsAttributesForPermissionsCompute.add(SettingsStorageItemDataSchemaConstants.SHARED_ATTR_NAME);
		return defaultRlsAttributesForPermissionsCompute;
	}

	@NotNull
	@Override
	protected List<ITabularSectionDescriptor> getTabularSectionDescriptors(
		@NotNull SettingsStorageNativeDescriptor settingsStorageNativeDescriptor) {
		// Copies the descriptor's tabular parts into a new list, so callers that change the result
		// leave the descriptor untouched.
		return new ArrayList<>(settingsStorageNativeDescriptor.getTabularParts());
	}

	@NotNull
	@Override
	protected List<IStorableAttributeDescriptor> getAttributeDescriptors(
		@NotNull SettingsStorageNativeDescriptor settingsStorageNativeDescriptor) {
		// Copies the descriptor's attributes into a new list, as with the tabular parts, so
		// changes to the result do not reach the descriptor.
		return new ArrayList<>(settingsStorageNativeDescriptor.getAttributes());
	}
}
