/*
 * Turns a storable-structure descriptor into runtime metadata for two types: the storable
 * structure type and a server-only data type derived from it. declareTypes registers both types
 * and produceTypesGenerationInfo records the element's contracts; collectMetadata declares
 * metadata for both types, for the attributes and for client type info. produceMetadata then
 * builds whichever path is asked for. The main layout comes from validated descriptor fields in
 * produceMainMd, and the data type's layout is copied from that main layout, so a data-type
 * request first pulls the main layout through the data provider. UI type info is built separately,
 * straight from the descriptor fields.
 */
package com.e1c.g5rt.appengine.structure.designtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.contracts.common.types.TypeContractG5ProjectType;
import com.e1c.g5rt.appengine.core.contracts.designtime.ContractsUtils;
import com.e1c.g5rt.appengine.core.datalayer.common.fts.IFtsSettingsRtMetadata;
import com.e1c.g5rt.appengine.core.designtime.model.CheckPolicy;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.TypeNameHolder;
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices;
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenServices;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
import com.e1c.g5rt.appengine.core.mdd.common.environments.AnyEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.FieldExRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IConstructorRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IFieldExRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IStructureLayoutExRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.StructureLayoutExRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IG5StorableStructuralType;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IStorableStructureTypePack;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.md.IStorableStructureFieldExRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.md.IStorableStructureLayoutExRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.md.StorableStructureFieldExRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.md.StorableStructureLayoutExRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.ProjectTypesHelper;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.ITypesLoopDetector;
import com.e1c.g5rt.appengine.core.mdd.generator.StorableStructuralTypeRtMetadataHelper;
import com.e1c.g5rt.appengine.core.mdd.generator.StructuralTypeRtMetadataHelper;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.validation.BaseContractAttributeInfo;
import com.e1c.g5rt.appengine.core.mdd.generator.validation.FtsSettingsRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.validation.StorableAttributesValidator;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ClientStructuralTypeInfoBuilder;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.IClientStructuralTypeInfo;
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.IUIFieldInfoRtMetadata;
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.IUITypeInfoRtMetadata;
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.UIFieldInfoRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.UITypeInfoRtMetadataBuilder;
import com.e1c.g5rt.appengine.structure.common.StructureConstants;
import com.e1c.g5rt.appengine.structure.common.rtmetadata.TypeGenInfoForUserStorableStructureBuilder;
import com.e1c.g5rt.appengine.structure.common.types.StorableStructureDataG5ProjectType;
import com.e1c.g5rt.appengine.structure.common.types.StorableStructureG5ProjectType;
import com.e1c.g5rt.appengine.structure.designtime.model.StorableStructureDescriptor;
import com.e1c.g5rt.appengine.structure.designtime.model.StorableStructureFieldDescriptor;
import com.e1c.g5rt.appengine.structure.designtime.model.StructurePackage;
import com.e1c.g5rt.types.G5AnnotationType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.utils.PresentationUtils;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;
import com.google.common.base.Strings;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import java8.util.Lists;
import java8.util.Objects;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

/**
 * Holds no instance state, and its only fields are static constants, so each call works only from
 * its arguments and one instance can serve every descriptor.
 */
public final class UserStorableStructureRtMetadataProducer
		implements IProjectElementNativeRtMetadataProducer<StorableStructureDescriptor, StorableStructureDescriptor> {

	@Inject
	UserStorableStructureRtMetadataProducer() {
	}

	@Override
	public String getKey() {
		return "UserStorableStructureMdProducer"; //$NON-NLS-1$
	}

	@Override
	public Set<Term> getProjectElementKinds() {
		// Only storable-structure project elements are routed to this producer.
		return Collections.singleton(StructureConstants.STORABLE_STRUCTURE_PROJECT_ELEMENT_KIND_TERM);
	}

	@Override
	public Collection<DeclaredG5ProjectType> declareTypes(
			PartialDescriptor<? extends StorableStructureDescriptor> partial, IDeclareTypeServices services) {
		// The first type is visible in every environment; the second is named through
		// ProjectTypesHelper.itemDataTypeName from the element's own name and is declared for the
		// server only, with null as its second environment. collectMetadata and produceMetadata
		// look both types up again by class.
		return Lists.of(DeclaredG5ProjectType.create(partial.getName(), partial.getVisibilityScope(),
				EnvironmentKind.EVERYWHERE, EnvironmentKind.EVERYWHERE, StorableStructureG5ProjectType.TYPE_CLASS), //
				DeclaredG5ProjectType.create(partial.getNamespaceTerm(),
						ProjectTypesHelper.itemDataTypeName(partial.getName().getName()), partial.getVisibilityScope(),
						EnvironmentKind.SERVER, null, StorableStructureDataG5ProjectType.TYPE_CLASS));
	}

	@Override
	public ITypeGenInfo produceTypesGenerationInfo(PartialDescriptor<? extends StorableStructureDescriptor> partial,
			ITypeGenServices services) {

		// Resolves the names of the contracts listed in the descriptor's type options, limited to
		// type-contract project types and to all environments; these become the contract type
		// names in the generation info.
		List<String> baseTypeNames = ContractsUtils.getContractNames(partial, TypeContractG5ProjectType.class,
				partial.getDescriptor().getTypeOptions().getContracts(), EnvironmentKind.EVERYWHERE, services);

		// The uuid is the element id as a string, and the object type uses the English form of the
		// element type.
		return TypeGenInfoForUserStorableStructureBuilder.create()
				.setUuid(partial.getId().toString())
				.setNamespace(partial.getNamespaceTerm())
				.setCfgObjName(partial.getName().getName())
				.setCfgObjectType(partial.getElementType().en())
				.setScope(partial.getVisibilityScope())
				.addAllContractTypeNames(baseTypeNames)
				.build();
	}

	@Override
	public void collectMetadata(StorableStructureDescriptor structure, ICollectTimeServices services) {
		// Fetched by class from the types declared for this element, so it only resolves if
		// declareTypes registered a StorableStructureG5ProjectType.
		StorableStructureG5ProjectType structureType = services //
				.typesForProjectElement().getByClass(StorableStructureG5ProjectType.class);

		StorableStructureDataG5ProjectType dataType = services //
				.typesForProjectElement().getByClass(StorableStructureDataG5ProjectType.class);

		StorableStructuralTypeRtMetadataHelper.declareStorableStructuralTypeMetadata(structureType, services, true,
				true);

		// The data type is declared through the plain structural helper rather than the storable
		// one, matching produceMetadata, where it gets only a structural layout derived from the
		// main one.
		StructuralTypeRtMetadataHelper.declareStructuralTypeMetadata(dataType, services.metadataCollector(), true,
				false);

		StorableStructureAttributesHelper.declareMetadataForStructureAttributes(services, structureType);

		// Client structural type info is keyed by a path built from the English qualified name, so
		// renaming the English name moves this entry.
		services.metadataCollector().setMetadata(
				IClientStructuralTypeInfo.structurePathPath(structure.getQNames().en()),
				ClientStructuralTypeInfoBuilder
						.create()
						.setStructuralType(structureType)
						.build());

	}

	@Override
	public void produceMetadata(RtMetadataPath path, StorableStructureDescriptor structure,
			ProduceTimeServicesInSubsystem services) {
		StorableStructureG5ProjectType structureType = services //
				.typesForProjectElement()
				.getByClass(StorableStructureG5ProjectType.class);

		StorableStructureDataG5ProjectType dataType = services //
				.typesForProjectElement()
				.getByClass(StorableStructureDataG5ProjectType.class);

		// The main layout path triggers the full storable build. The loop-detector guard sits in
		// try-with-resources so it is released even when produceMainMd throws, and it stops a
		// nested request from producing this same type again while it is still being built.
		if (path.equals(IStructureLayoutExRtMetadata.path(structureType))) {
			try (ITypesLoopDetector.Guard guard = services.typesLoopDetector()
					.checkNoLoopProducedType(structureType)) {
				produceMainMd(structureType, structure, services);
			}
		} else if (StorableStructuralTypeRtMetadataHelper.isStorableStructuralTypeMetadata(structureType, path)) {
			// Requesting the main layout makes it produced, which also produces the storable metadata
			services
					.dataProvider()
					.getRtMetadata(IStructureLayoutExRtMetadata.path(structureType),
							IStructureLayoutExRtMetadata.class);
		}

		// This is a separate if, not part of the chain above, so the data-type check runs whatever
		// the first chain did. The data layout needs the main layout: the data provider returns
		// it, producing it first if needed, and a read-only copy is then derived from it.
		if (StructuralTypeRtMetadataHelper.isStructuralTypeMetadataPath(dataType, path)) {
			IStructureLayoutExRtMetadata structureLayout = services
					.dataProvider()
					.getRtMetadata(IStructureLayoutExRtMetadata.path(structureType),
							IStructureLayoutExRtMetadata.class);
			IStructureLayoutExRtMetadata dataStructureLayout = prepareDataStructureLayout(structureLayout);
			StructuralTypeRtMetadataHelper.produceStructuralTypeMetadata(dataType, dataStructureLayout, services, true);
		} else if (IUITypeInfoRtMetadata.isUITypeInfoPath(path)) {
			// The UI info is stored under the exact path that was requested, not under a path
			// computed here.
			IUITypeInfoRtMetadata uiTypeInfoRtMetadata = produceUITypeInfo(structure, services);
			services.metadataCollector().setMetadata(path, uiTypeInfoRtMetadata);
		} else if (StorableStructureAttributesHelper.isAttributesMetadataPath(path, structureType)) {
			// Deletion info for the attributes also reads the descriptor, so it is produced here
			// and not in collectMetadata.
			StorableStructureAttributesHelper.produceDeletionInfoMetadata(structureType, structure, services);
		}

	}

	/**
	 * Fields whose name is null or empty are skipped, so the UI field list can be shorter than the
	 * descriptor's list; the rest keep their order. For example, fields named "A", "" and "B" give
	 * two UI entries, A then B.
	 */
	private IUITypeInfoRtMetadata produceUITypeInfo(StorableStructureDescriptor structure,
			ProduceTimeServicesInSubsystem services) {

		List<IUIFieldInfoRtMetadata> fields = StreamSupport
				.stream(structure.getFields())
				.filter(t -> !Strings.isNullOrEmpty(t.getName()))
				.map(f -> buildUIFieldInfo(f, services))
				.collect(Collectors.toList());

		return UITypeInfoRtMetadataBuilder.create()
				.setFields(MdCollectionsBuilder.wrapList(fields))
				.build();
	}

	/**
	 * Each facet getter below returns a fixed default when its facet is missing: false for the
	 * flags, null for the bounds, -1 for the number lengths and 0 for the maximum length.
	 */
	private static IUIFieldInfoRtMetadata buildUIFieldInfo(StorableStructureFieldDescriptor field,
			ProduceTimeServicesInSubsystem services) {
		return UIFieldInfoRtMetadataBuilder.create()
				.setName(field.getNameTerm())
				.setPresentation(buildPresentation(field, services))
				.setMultiline(getMultiline(field))
				.setRequired(getCheckPolicy(field))
				.setMaxValue(getMaxValue(field))
				.setMinValue(getMinValue(field))
				.setIntegerPartLength(getIntegerPartLength(field))
				.setFractionalPartLength(getFractionalPartLength(field))
				.setMaxLength(getMaxLen(field))
				.build();
	}

	/**
	 * A field counts as required only when the common facet's empty-value policy is
	 * PROHIBIT_ALWAYS; any other policy, or a missing facet, gives false.
	 */
	private static boolean getCheckPolicy(StorableStructureFieldDescriptor field) {
		return field.getTypeFacets() != null
				&& field.getTypeFacets().getCommonFacet() != null
				&& field.getTypeFacets().getCommonFacet().getEmptyValue() == CheckPolicy.PROHIBIT_ALWAYS;
	}

	/**
	 * A missing string facet means the field is not multiline.
	 */
	private static boolean getMultiline(StorableStructureFieldDescriptor field) {
		if (field.getTypeFacets() != null && field.getTypeFacets().getStringFacet() != null)
			return field.getTypeFacets().getStringFacet().isMultiline();
		return false;
	}

	@Nullable
	private static BigDecimal getMaxValue(StorableStructureFieldDescriptor field) {
		// Both bounds are null unless a number facet exists, and even then they are whatever the
		// facet holds.
		if (field.getTypeFacets() != null && field.getTypeFacets().getNumberFacet() != null)
			return field.getTypeFacets().getNumberFacet().getMaxValue();
		return null;
	}

	@Nullable
	private static BigDecimal getMinValue(StorableStructureFieldDescriptor field) {
		if (field.getTypeFacets() != null && field.getTypeFacets().getNumberFacet() != null)
			return field.getTypeFacets().getNumberFacet().getMinValue();
		return null;
	}

	@Nullable
	private static int getIntegerPartLength(StorableStructureFieldDescriptor field) {
		// -1 means that no number facet exists, which keeps it apart from a real length of 0.
		if (field.getTypeFacets() != null && field.getTypeFacets().getNumberFacet() != null)
			return field.getTypeFacets().getNumberFacet().getIntegerPartLength();
		return -1;
	}

	@Nullable
	private static int getFractionalPartLength(StorableStructureFieldDescriptor field) {
		if (field.getTypeFacets() != null && field.getTypeFacets().getNumberFacet() != null)
			return field.getTypeFacets().getNumberFacet().getFractionalPartLength();
		return -1;
	}

	private static int getMaxLen(StorableStructureFieldDescriptor field) {
		// Unlike the number lengths, a missing string facet gives 0 rather than -1.
		if (field.getTypeFacets() != null && field.getTypeFacets().getStringFacet() != null)
			return field.getTypeFacets().getStringFacet().getMaxLength();
		return 0;
	}

	private static IValueRtMetadata buildPresentation(StorableStructureFieldDescriptor fieldDescription,
			ProduceTimeServicesInSubsystem services) {

		// An explicit presentation wins. It is produced as a string-typed value, allowed in any
		// environment and with data bindings not allowed. Otherwise the presentation is derived
		// from the field name, and with neither present the result is null.
		if (fieldDescription.getPresentation() != null) {
			return services.produceValueMetadata(fieldDescription.getPresentation(), fieldDescription,
					ProjectPackage.Literals.IATTRIBUTE_UI_INFO_DESCRIPTOR__PRESENTATION, //
					StringG5Type.typeSet(), Collections.singletonList(AnyEnvironmentType.INSTANCE),
					DataBindingsPolicy.notAllowed());
		}

		if (fieldDescription.getName() != null) {
			return ScalarValueRtMetadata.of(PresentationUtils.toPresentation(fieldDescription.getName()));
		}

		return null;

	}

	/**
	 * Builds the structure's main storable layout. It validates the fields against each other and
	 * against the contract attributes, turns each accepted field into field metadata and adds an
	 * all-args constructor and type annotations. Full-text search settings are then derived from
	 * the validation results, and everything is handed to the storable helper.
	 */
	private static void produceMainMd(StorableStructureG5ProjectType type, StorableStructureDescriptor structure,
			ProduceTimeServicesInSubsystem services) {

		List<IStorableStructureFieldExRtMetadata> fields = new ArrayList<>(structure.getFields().size());

		// An empty field list is reported, but production goes on, so the fallback field added
		// below still yields a usable layout.
		if (structure.getFields().isEmpty()) {
			services.diagnosticsReporter()
					.addDiagnostics(structure, StructurePackage.Literals.STORABLE_STRUCTURE_DESCRIPTOR__FIELDS, //
							IMessageList.Messages.storable_structure_without_fields_is_not_supported());
		}

		StorableAttributesValidator<StorableStructureFieldDescriptor> validator =
				new StorableAttributesValidator<>(services);

		// Contract attributes are registered as non-storable base attributes, so the fields can be
		// checked against them for type compatibility, read-only flags and one field implementing
		// several contract attributes.
		Map<TypeNameHolder, List<BaseContractAttributeInfo>> contractAttributes =
				ContractsUtils.getTypeContractAttributes(type, structure.getTypeOptions().getContracts(), services);
		validator.addNonStorableBaseAttributes(contractAttributes);
		for (StorableStructureFieldDescriptor field : structure.getFields()) {
			// Every field is registered with FIELD_ATTRIBUTE_HINT, which supplies the descriptor
			// features that diagnostics attach to and the field-specific message texts.
			validator.addAttribute(field, FIELD_ATTRIBUTE_HINT);
		}

		Collection<StorableAttributesValidator.ValidationResult<StorableStructureFieldDescriptor>> fieldsValidationResult =
				validator.validate();
		for (StorableAttributesValidator.ValidationResult<StorableStructureFieldDescriptor> validationResult : fieldsValidationResult) {
			// Multiple-valued fields are reported on their type feature and left out of the
			// layout.
			if (validationResult.isMultiple) {
				services
						.diagnosticsReporter().
						addDiagnostics(validationResult.attr, FIELD_ATTRIBUTE_HINT.typeFeature, //
								IMessageList.Messages.multiple_fields_are_not_supported());
				continue;
			}

			// Every result that is kept must carry a default value, because it becomes the field's
			// initial value and hasInitialValue is always true here.
			assert validationResult.defaultValue != null;

			IStorableStructureFieldExRtMetadata fieldMd = StorableStructureFieldExRtMetadataBuilder.create()
					.setId(validationResult.attr.getId())
					.setNames(validationResult.attr.getNameTerm())
					.setTypes(G5TypeSet.typeSet(validationResult.types))
					.setReadOnly(validationResult.attr.isReadOnly())
					.setOverride(validationResult.isOverride())
					.setHasInitialValue(true)
					.setInitValue(validationResult.defaultValue)
					.setPrimaryFacets(MdCollectionsBuilder.copyList(validationResult.facets.primary))
					.setSecondaryFacets(MdCollectionsBuilder.copyList(validationResult.facets.secondary))
					.setAnnotations(UserStructureRtMetadataProducer.checkAnnotations(
							G5AnnotationType.G5AnnotationTarget.FIELD, //
							validationResult.attr.getAnnotations(), //
							services))
					.build();
			fields.add(fieldMd);
		}

		// When no field survives, because the list was empty or every field was multiple, one
		// fallback field is added. It has a fixed id and name and an undefined type. For example,
		// a structure whose only field is multiple ends up with a single field named Field.
		if (fields.isEmpty()) {
			IStorableStructureFieldExRtMetadata fieldMd = StorableStructureFieldExRtMetadataBuilder.create()
					.setId(FAKE_FIELD_UUID)
					.setNames(FAKE_FIELD_NAME)
					.setTypes(UndefinedG5Type.typeSet())
					.setReadOnly(false)
					.setOverride(false)
					.setHasInitialValue(true)
					.build();
			fields.add(fieldMd);
		}

		// The constructor is built from the final list, so it takes exactly the kept fields, or
		// only the fallback field.
		IConstructorRtMetadata allArgsCtor = StructuralTypeRtMetadataHelper.createAllArgsCtor(fields);

		IStorableStructureLayoutExRtMetadata layoutMd = StorableStructureLayoutExRtMetadataBuilder.create()
				.setType(type)
				.setFieldsMd(MdCollectionsBuilder.wrapList(fields))
				.addCtorsMd(allArgsCtor)
				.setAnnotations(UserStructureRtMetadataProducer.checkAnnotations(
						G5AnnotationType.G5AnnotationTarget.TYPE, structure.getTypeOptions().getAnnotations(),
						services))
				.build();

		// Full-text search settings draw on every validation result, including those skipped above
		// as multiple; results whose ftsField is null are dropped.
		IFtsSettingsRtMetadata ftsSettingsMd = FtsSettingsRtMetadataProducer
				.produceFtsSettingsRtMetadata(type, true, StreamSupport.stream(fieldsValidationResult)
						.map(validationResult -> validationResult.ftsField)
						.filter(Objects::nonNull)
						.collect(Collectors.toList()), services);

		StorableStructuralTypeRtMetadataHelper.produceStorableStructuralTypeMetadata(type, layoutMd, null, ftsSettingsMd,
				services, true);

	}

	/**
	 * Derives the data type's layout from the main layout. Names and annotations are copied, and
	 * types are mapped through prepareDataStructureFieldTypes. Every field becomes read-only with
	 * no initial value, and ids, facets and constructors are not carried over. The cast requires
	 * that the layout's type is a storable structural type.
	 */
	private static IStructureLayoutExRtMetadata prepareDataStructureLayout(
			IStructureLayoutExRtMetadata structureLayoutMd) {

		IG5StorableStructuralType structureType = (IG5StorableStructuralType) structureLayoutMd.type();
		IG5StructuralType dataType = structureType.getStorableStructureTypePack().dataType();

		List<IFieldExRtMetadata> fields =
				StreamSupport.stream(structureLayoutMd.fieldsMd()).map(fieldMd -> {
					return FieldExRtMetadataBuilder
							.create()
							.setNames(fieldMd.names())
							.setTypes(
									IStorableStructureTypePack.prepareDataStructureFieldTypes(fieldMd.types()))
							.setReadOnly(true)
							.setHasInitialValue(false)
							.setAnnotations(fieldMd.annotations())
							.build();
				}).collect(Collectors.toList());

		return StructureLayoutExRtMetadataBuilder.create()
				.setType(dataType)
				.setFieldsMd(MdCollectionsBuilder.wrapList(fields))
				.setAnnotations(structureLayoutMd.annotations())
				.build();

	}

	/*
	 * Объявление специфики обработки полей типа Хранимая структура
	 */
	private static final StorableAttributesValidator.Hint FIELD_ATTRIBUTE_HINT =
			new StorableAttributesValidator.Hint(StructurePackage.Literals.STORABLE_STRUCTURE_FIELD_DESCRIPTOR__TYPE_NAMES,
					StructurePackage.Literals.STORABLE_STRUCTURE_FIELD_DESCRIPTOR__DEFAULT_VALUE,
					StructurePackage.Literals.STORABLE_STRUCTURE_FIELD_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH, null) {

				// The constructor arguments name the descriptor features for type names, default
				// value and the full-text search flag. Each override below maps a generic
				// attribute check to its field-specific message.
				@Override
				public String attrNameIsNotUnique(String attrName) {
					return IMessageList.Messages.name_of_field__0__not_unique(attrName);
				}

				@Override
				public String attrNameIsNotUniqueIgnoreCase(String attrName, String conflicts) {
					return IMessageList.Messages.name_of_field__0__not_unique_ignore_case(attrName, conflicts);
				}

				@Override
				public String attrNameIsForbidden(String attrName) {
					return IMessageList.Messages.forbidden_field_name(attrName);
				}

				@Override
				public String attrIdIsNotUnique(String attrName) {
					return IMessageList.Messages.uuid_of_field__0__not_unique(attrName);
				}

				@Override
				public String canNotSetItemFacetsForNonArrayAttr(String attrName) {
					return IMessageList.Messages.cannot_set_item_facet_for_non_array_field__0(attrName);
				}

				@Override
				public String canNotSetStringFacetForNonStringAttr(String attrName) {
					return IMessageList.Messages.cannot_set_string_facet_for_nonstring_field__0(attrName);
				}

				@Override
				public String canNotSetNumberFacetForNonNumberAttribute(String attrName) {
					return IMessageList.Messages.cannot_set_number_facet_for_nonnumber_field__0(attrName);
				}

				@Override
				public String attrTypeNotCompatibleWithContractAttrType(String attrName, String attrType,
						String contractName, String contractAttrType) {
					return IMessageList.Messages.field_type_is_not_compatible_with_contract_attr_type(attrName, attrType,
							contractName, contractAttrType);
				}

				@Override
				public String attrReadonlyFlagIsForbidden(String attrName, String contractName) {
					return IMessageList.Messages.field_read_only_flag_is_forbidden(attrName, contractName);
				}

				@Override
				public String attrImplementsMultipleContractAttributes(String attrName, String contractName,
						String contractAttrs) {
					return IMessageList.Messages.field_implements_two_props_from_contract(attrName, contractName,
							contractAttrs);

				}
			};

	/**
	 * A fixed id keeps the fallback field's identity the same on every build.
	 */
	private static final UUID FAKE_FIELD_UUID = FastUUID.parseUUID("b5bc4cad-3ea2-4089-a3be-0e689bd638f4");
	/**
	 * The fallback field's name is given in both English and Russian.
	 */
	private static final Term FAKE_FIELD_NAME = Term.term("Field", "Поле");
}
