/*
 * Builds the runtime metadata for catalog project elements by filling in the catalog-specific
 * steps of the object-entity base producer. That base calls these overrides to declare the
 * catalog's types, assemble type-generation info (contracts, lock spaces, tabular sections), pick
 * lock spaces and turn each validated attribute into a produce-time model. Code, name, owner and
 * regular attributes each go to their own path. The companion helpers validate the code and owner
 * attributes, the numbering series and the presentation field. Problems are reported through the
 * services' diagnostics reporter, and the helper then returns null, falls back to a default or
 * rewrites the code length on the descriptor itself. The class holds no mutable state; the only
 * shared values are the two validation hints in the companion.
 */
package com.e1c.g5rt.appengine.catalog.designtime.internal

import com.e1c.g5rt.appengine.catalog.common.CatalogConstants
import com.e1c.g5rt.appengine.catalog.common.CatalogItemDataSchemaConstants
import com.e1c.g5rt.appengine.catalog.common.rtmetadata.TypeGenInfoForCatalogBuilder
import com.e1c.g5rt.appengine.catalog.common.scripting.CatalogLanguageModel
import com.e1c.g5rt.appengine.catalog.common.types.CatalogDataG5ProjectType
import com.e1c.g5rt.appengine.catalog.common.types.CatalogDeleteParametersG5ProjectType
import com.e1c.g5rt.appengine.catalog.common.types.CatalogG5ProjectType
import com.e1c.g5rt.appengine.catalog.common.types.CatalogObjectG5ProjectType
import com.e1c.g5rt.appengine.catalog.common.types.CatalogPermissionsComputeDataG5ProjectType
import com.e1c.g5rt.appengine.catalog.common.types.CatalogReferenceG5ProjectType
import com.e1c.g5rt.appengine.catalog.common.types.CatalogWriteParametersG5ProjectType
import com.e1c.g5rt.appengine.catalog.common.types.ICatalogTypePack
import com.e1c.g5rt.appengine.catalog.designtime.CodeAttributeValidator
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogAccessControlDescriptor
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogDescriptorBase
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogExternalDescriptor
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogNativeDescriptor
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogPackage
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogRegularAttributeDescriptor
import com.e1c.g5rt.appengine.catalog.designtime.model.CodeAttributeDescriptor
import com.e1c.g5rt.appengine.catalog.designtime.model.ICatalogAttributeDescriptor
import com.e1c.g5rt.appengine.catalog.designtime.model.OwnerAttributeDescriptor
import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege
import com.e1c.g5rt.appengine.core.accesscontrol.designtime.IAccessControlRtMetadataProducer
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractObjectG5ProjectType
import com.e1c.g5rt.appengine.core.contracts.common.types.ServiceContractG5ProjectType
import com.e1c.g5rt.appengine.core.contracts.common.types.TypeContractG5ProjectType
import com.e1c.g5rt.appengine.core.contracts.designtime.ContractsUtils
import com.e1c.g5rt.appengine.core.contracts.designtime.ObjectEntityContractSupport
import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnosticsReporter
import com.e1c.g5rt.appengine.core.designtime.model.AccessControl
import com.e1c.g5rt.appengine.core.designtime.model.AttributeName
import com.e1c.g5rt.appengine.core.designtime.model.CodeNumberingSeries
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.IExternalElement
import com.e1c.g5rt.appengine.core.designtime.model.IOwnerAttributeDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.ITabularSectionDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.IndexDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.NameAttributeDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.NumberingFormat
import com.e1c.g5rt.appengine.core.designtime.model.ObjectEntityInterfaceDescriptor
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenServices
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.common.EntityFieldsLocalizableStringProvider
import com.e1c.g5rt.appengine.core.entity.common.EntityPrivilegeG5Enum
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.CodeAttributeMetadata
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.OwnerAttributeMetadata
import com.e1c.g5rt.appengine.core.entity.common.scripting.ObjectEntityLanguageModel
import com.e1c.g5rt.appengine.core.entity.designtime.AutoNumberingMetadataProducer
import com.e1c.g5rt.appengine.core.entity.designtime.IMessageList
import com.e1c.g5rt.appengine.core.entity.designtime.NameAttributeMetadataProducer
import com.e1c.g5rt.appengine.core.entity.designtime.ObjectEntityRtMetadataProducer
import com.e1c.g5rt.appengine.core.entity.designtime.metadata.EntityAttributeMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.model.CodeAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.FieldAliasPresentationAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.ObjectEntityModelAdapter
import com.e1c.g5rt.appengine.core.entity.designtime.model.OwnerAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.validation.DefaultAttributeValidationHint
import com.e1c.g5rt.appengine.core.entity.designtime.validation.OwnerAttributeValidator
import com.e1c.g5rt.appengine.core.entity.designtime.view.FieldMetadataGenerator
import com.e1c.g5rt.appengine.core.entitylocking.common.LockSpaceNameWithId
import com.e1c.g5rt.appengine.core.entitylocking.common.types.DataLockTypeGenInfoBuilder
import com.e1c.g5rt.appengine.core.mdd.common.ProjectConstants
import com.e1c.g5rt.appengine.core.mdd.common.types.BaseTypeValidator
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices
import com.e1c.g5rt.appengine.core.mdd.generator.validation.StorableAttributesValidator
import com.e1c.g5rt.appengine.core.mdd.generator.validation.ValidationUtils
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder
import com.e1c.g5rt.appengine.core.numbering.common.NumberingConstants
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.base.StringG5Type
import com.e1c.g5rt.types.utils.IQNamed
import com.e1c.g5rt.utils.common.G5Strings
import com.e1c.g5rt.utils.common.Term
import com.google.common.collect.ImmutableMap
import javax.inject.Inject
import org.eclipse.emf.ecore.EObject
import com.e1c.g5rt.appengine.catalog.designtime.IMessageList as CatalogMessageList

/**
 * Process-scoped, so one producer serves every catalog in the process; the only per-catalog data
 * it sees arrives through method arguments.
 */
@ProcessScope
class CatalogRtMetadataProducer
/**
 * The three injected generators go straight to the base class, together with the fixed
 * ObjectEntityContractSupport object, which is not injected.
 */
@Inject
constructor(
    accessControlMetadataProducer: IAccessControlRtMetadataProducer,
    attributeMetadataGenerator: EntityAttributeMetadataGenerator,
    fieldMetadataGenerator: FieldMetadataGenerator
) : ObjectEntityRtMetadataProducer<CatalogNativeDescriptor, CatalogExternalDescriptor>(
        accessControlMetadataProducer,
        attributeMetadataGenerator,
        fieldMetadataGenerator,
        ObjectEntityContractSupport
) {

    // Returns a constant key that is independent of any descriptor, so anything looked up by this
    // key must use this exact string.
    override fun getKey(): String {
        return "CatalogMdProducer"
    }

    // Restricts the producer to the single catalog element kind term.
    override fun getProjectElementKinds(): Set<Term> {
        return setOf(CatalogConstants.PROJECT_ELEMENT_KIND_TERM)
    }

    override val entityClass: Class<out IEntityType>
        get() = CatalogObjectG5ProjectType::class.java

    // The seven type classes are passed by position to the base declareEntityTypes: object,
    // reference, data, manager, permissions-compute data, write parameters and delete parameters.
    // The order must follow that method's parameter list.
    override fun declareTypes(
        partial: PartialDescriptor<out CatalogNativeDescriptor>,
        services: IDeclareTypeServices
    ): Collection<DeclaredG5ProjectType> {
        return declareEntityTypes(
            partial,
            CatalogObjectG5ProjectType.TYPE_CLASS,
            CatalogReferenceG5ProjectType.TYPE_CLASS,
            CatalogDataG5ProjectType.TYPE_CLASS,
            CatalogG5ProjectType.TYPE_CLASS,
            CatalogPermissionsComputeDataG5ProjectType.TYPE_CLASS,
            CatalogWriteParametersG5ProjectType.TYPE_CLASS,
            CatalogDeleteParametersG5ProjectType.TYPE_CLASS
        )
    }

    // Resolves the contract names for the object and the manager first, then folds them with the
    // element identity, RLS flag, lock spaces and tabular sections into one catalog type-gen info.
    override fun produceTypesGenerationInfo(
        partial: PartialDescriptor<out CatalogNativeDescriptor>,
        services: ITypeGenServices
    ): ITypeGenInfo {
        // Assumes the partial carries a native descriptor; any other descriptor fails this cast
        // with a ClassCastException.
        val descr = partial.descriptor as CatalogNativeDescriptor

        // Object contracts may be either type contracts or entity contracts and are resolved for
        // the server environment. The anonymous hint supplies the message and the code CNT-009,
        // which the validator uses when a listed contract is of neither kind.
        val objectBaseTypeNames = ContractsUtils.getContractNames(
            partial,
            hashSetOf(TypeContractG5ProjectType::class.java, EntityContractObjectG5ProjectType::class.java),
            descr.typeOptions.objectOptions.getContracts(),
            EnvironmentKind.SERVER,
            object : BaseTypeValidator.Hint {
                // The message names the offending type by its full name in the current language
                // alias, so the user sees it in the language they work in.
                override fun error(type: IQNamed): String {
                    return IMessageList.messages.forbidden_contract_type_expected_type_or_entity_contact(
                        type.qNames.getFullName(services.langAlias())
                    )
                }

                override fun code(): String {
                    return "CNT-009"
                }
            },
            services
        )
        // Manager contracts must be service contracts; no hint is passed here, so any default
        // message comes from ContractsUtils.
        val managerBaseTypeNames = ContractsUtils.getContractNames(
            partial,
            ServiceContractG5ProjectType::class.java,
            descr.typeOptions.managerOptions.getContracts(),
            EnvironmentKind.SERVER,
            services
        )

        // The UUID is the string form of the partial's id, and the object type uses the English
        // element-type name. There is one DataLockTypeGenInfo for each lock space from
        // getLockSpaceNamesWithId, carrying its term and id. Tabular sections are generated
        // against the catalog object type class.
        return TypeGenInfoForCatalogBuilder.create()
            .setUuid(partial.id.toString())
            .setNamespace(partial.namespaceTerm)
            .setCfgObjName(partial.name.name)
            .setCfgObjectType(partial.elementType.en())
            .setScope(partial.visibilityScope)
            .setRlsEnabled(isRlsEnabled(partial.descriptor))
            .setDataLockTypeGenInfo(
                MdCollectionsBuilder.wrapList(
                    getLockSpaceNamesWithId(partial.descriptor)
                        .map { lockSpace ->
                            DataLockTypeGenInfoBuilder.create()
                                .setName(lockSpace.term)
                                .setId(lockSpace.id)
                                .build()
                        }
                )
            )
            .setTabularSectionTypeGenInfo(
                prepareTabularSectionsTypeGenInfo(
                    partial.descriptor,
                    CatalogObjectG5ProjectType.TYPE_CLASS
                )
            )
            .addAllObjectContractTypeNames(objectBaseTypeNames)
            .addAllManagerContractTypeNames(managerBaseTypeNames)
            .build()
    }

    // The reference lock space is always present. A code lock space is added only when the catalog
    // declares a code attribute. A catalog with a code attribute yields [reference, code]; one
    // without yields just [reference].
    override fun getStandardLockSpaceNamesWithId(native: CatalogNativeDescriptor): List<LockSpaceNameWithId> {
        val result = ArrayList<LockSpaceNameWithId>()
        result.add(
            LockSpaceNameWithId(
                EntityConstants.REFERENCE_ATTRIBUTE_NAME,
                EntityConstants.REFERENCE_ATTRIBUTE_UUID
            )
        )
        // True as soon as at least one attribute is a CodeAttributeDescriptor; a duplicate code
        // attribute still adds the code lock space only once.
        val hasCode = native.attributes
            .filterIsInstance<CodeAttributeDescriptor>()
            .any()
        if (hasCode) {
            result.add(
                LockSpaceNameWithId(
                    CatalogItemDataSchemaConstants.CODE_LOCK_SPACE_TERM,
                    CodeAttributeMetadata.CODE_ATTR_UUID
                )
            )
        }
        return result
    }

    // Casts the type pack to ICatalogTypePack; a pack of another kind fails here with a
    // ClassCastException.
    override fun createModelAdapter(
        nativeDescriptor: CatalogNativeDescriptor,
        extensions: List<CatalogExternalDescriptor>,
        typePack: IEntityTypePackBase
    ): ObjectEntityModelAdapter<CatalogNativeDescriptor> {
        return CatalogProduceTimeAdapter(nativeDescriptor, extensions, typePack as ICatalogTypePack)
    }

    // Dispatches on the attribute's runtime class, with one branch for each catalog attribute
    // kind. A null result from the code or owner path means the attribute produces no model.
    override fun createAttributeProduceTimeModel(
        services: IProduceTimeServices,
        validationResult: StorableAttributesValidator.ValidationResult<IStorableAttributeDescriptor>,
        model: ObjectEntityModelAdapter<out CatalogNativeDescriptor>
    ): EntityAttributeProduceTimeModel? {
        // The owning project element can be native or an extension (IExternalElement); the code
        // and owner paths reject the extension case.
        val catalogPart = ValidationUtils.getProjectElement(validationResult.attr) as CatalogDescriptorBase
        val entityType = model.typePack.entityType
        val attr = validationResult.attr
        return if (attr is CodeAttributeDescriptor) {
            codeAttributeProduceTimeModel(catalogPart, services, validationResult, model)
        } else if (attr is NameAttributeDescriptor) {
            NameAttributeMetadataProducer.validateAndCreate(
                model,
                validationResult as StorableAttributesValidator.ValidationResult<NameAttributeDescriptor>,
                services
            )
        } else if (attr is OwnerAttributeDescriptor) {
            // The owner path receives the entity type so it can hand the catalog's own reference
            // type to the owner validator.
            ownerAttributeProduceTimeModel(catalogPart, services, validationResult, entityType)
        } else if (attr is CatalogRegularAttributeDescriptor) {
            // Regular attributes must not be read-only at this point. check throws an
            // IllegalStateException if one is, which aborts production instead of emitting a
            // diagnostic.
            val regAttrValidationResult =
                validationResult as StorableAttributesValidator.ValidationResult<CatalogRegularAttributeDescriptor>
            val attr1 = regAttrValidationResult.attr
            check(!attr1.isReadOnly)

            regularAttributeProduceTimeModel(validationResult, model)
        } else {
            // Any storable attribute that is not one of the four catalog kinds is treated as a
            // programming error, not as a user diagnostic.
            throw IllegalStateException("Unknown attribute class in catalog")
        }
    }

    // Binds the code and owner descriptor classes to their hints. The getter builds a new map on
    // every access.
    override val validationHints: Map<Class<out IStorableAttributeDescriptor>, StorableAttributesValidator.Hint>
        get() = mapOf(
            CodeAttributeDescriptor::class.java to CODE_ATTRIBUTE_HINT,
            OwnerAttributeDescriptor::class.java to OWNER_ATTRIBUTE_HINT
        )

    // Hands the work to the companion helper, passing only the diagnostics reporter out of the
    // services.
    override fun createPresentationModel(
        services: IProduceTimeServices,
        native: CatalogNativeDescriptor,
        validAttributes: List<IStorableAttributeDescriptor>,
        entityType: IEntityType,
        isOverride: Boolean
    ): FieldAliasPresentationAttributeProduceTimeModel {
        return createPresentationAttributeProduceTimeModel(
            services.diagnosticsReporter(),
            native,
            validAttributes,
            entityType,
            isOverride
        )
    }

    // The language model receives the catalog type pack, the attribute name terms in adapter
    // order, the create-on-basis support flag and sources, and the deletion-mark flag.
    override fun createLanguageModel(
        projectElementModel: ObjectEntityModelAdapter<out CatalogNativeDescriptor>
    ): ObjectEntityLanguageModel {
        return CatalogLanguageModel(
            projectElementModel.typePack as ICatalogTypePack,
            projectElementModel.attributeDescriptors.map { it.nameTerm },
            projectElementModel.createOnBasisSupported,
            projectElementModel.createOnBasisSources,
            projectElementModel.useDeletionMark
        )
    }

    override fun getTabularSectionDescriptors(native: CatalogNativeDescriptor): List<ITabularSectionDescriptor> {
        return native.getTabularParts()
    }

    override fun getAttributeDescriptors(native: CatalogNativeDescriptor): List<IStorableAttributeDescriptor> {
        return native.getAttributes()
    }

    override fun managerImplementsExternalNavigationLinksHandlers(): Boolean {
        return true
    }

    // Always names the code attribute. No descriptor is consulted, so the name is returned even
    // for a catalog that declares no code attribute.
    override fun getAutonumberedAttributeName(): Term? {
        return CodeAttributeMetadata.CODE_ATTR_NAME
    }

    // Private helpers and hints shared by all instances; they have no state of their own and write
    // only through the services and descriptors they receive.
    private companion object {

        /**
         * Hint for owner attributes. It points the validator at the owner descriptor's type-names
         * and full-text-search features, with the other two slots left null.
         */
        @Deprecated("")
        private val OWNER_ATTRIBUTE_HINT: StorableAttributesValidator.Hint = DefaultAttributeValidationHint(
            CatalogPackage.Literals.OWNER_ATTRIBUTE_DESCRIPTOR__TYPE_NAMES,
            null,
            CatalogPackage.Literals.OWNER_ATTRIBUTE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH,
            null
        )

        /**
         * Hint for code attributes, built the same way as the owner hint but pointing at the code
         * type-name feature.
         */
        @Deprecated("")
        private val CODE_ATTRIBUTE_HINT: StorableAttributesValidator.Hint = DefaultAttributeValidationHint(
            CatalogPackage.Literals.CODE_ATTRIBUTE_DESCRIPTOR__CODE_TYPE_NAME,
            null,
            CatalogPackage.Literals.CODE_ATTRIBUTE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH,
            null
        )

        /**
         * Maps the validated numbering series to the set of field names that split the numbering
         * sequence. With a prefix length of 3, [PREFIX, OWNER] gives {prefix property, English
         * owner name}; with a prefix length of 0, the same list gives only {English owner name}.
         */
        private fun codeNumberingSeriesToFields(
            ser: List<CodeNumberingSeries>,
            format: NumberingFormat
        ): Set<String> {
            // An empty series list skips the mapping and yields an empty set, so the numbering key
            // has no extra fields.
            if (ser.isEmpty()) {
                return emptySet()
            }

            return ser
                .mapNotNull { item: CodeNumberingSeries ->
                    when (item) {
                        // PREFIX and POSTFIX contribute a field only when the format actually
                        // reserves a non-zero length for them.
                        CodeNumberingSeries.PREFIX -> if (format.getPrefixLength() == 0) null else NumberingConstants.PREFIX_PROPERTY_NAME
                        CodeNumberingSeries.POSTFIX -> if (format.getPostfixLength() == 0) null else NumberingConstants.POSTFIX_PROPERTY_NAME
                        CodeNumberingSeries.OWNER -> OwnerAttributeMetadata.ATTR_NAME.en()
                        // THROUGH contributes no field; mapNotNull drops the null.
                        CodeNumberingSeries.THROUGH -> null
                    }
                }
                .toSet()
        }

        /**
         * Rejects code attributes in extensions, settles the code type, checks contract
         * compatibility, enforces the length range, filters the numbering series, and builds
         * autonumbering metadata when autonumbering is used. Several of these steps report a
         * diagnostic and then continue with a corrected value, so one pass can report several
         * problems.
         */
        private fun codeAttributeProduceTimeModel(
            catalogPart: CatalogDescriptorBase,
            services: IProduceTimeServices,
            validationResult: StorableAttributesValidator.ValidationResult<IStorableAttributeDescriptor>,
            model: ObjectEntityModelAdapter<out CatalogNativeDescriptor>
        ): CodeAttributeProduceTimeModel? {
            // A code attribute on an extension element is reported on the attribute itself and
            // produces no model.
            if (catalogPart is IExternalElement) {
                services.diagnosticsReporter()
                    .addDiagnostics(
                        validationResult.attr,
                        IMessageList.messages.forbidden_attribute_in_extension(codeInAlias(services))
                    )
                return null
            }
            // Anything that is neither external nor native fails with an IllegalArgumentException.
            require(catalogPart is CatalogNativeDescriptor)
            val codeValidationResult = validationResult as StorableAttributesValidator.ValidationResult<CodeAttributeDescriptor>
            val codeAttr = codeValidationResult.attr

            // An empty type set falls back to string. A set with more than one type can make
            // singleType null, which is why the validator below is called with a safe-call spec.
            val types = validationResult.types as G5TypeSet
            var codeType = (if (types.isEmpty()) StringG5Type.typeSet() else types).singleType
            // An unsupported or missing code type is reported on the code-type-name feature and
            // replaced by string, so that the later checks always have a concrete type.
            if (!CodeAttributeValidator.isCodeAttributeType(codeType?.spec)) {
                services
                    .diagnosticsReporter()
                    .addDiagnostics(
                        validationResult.attr,
                        CatalogPackage.Literals.CODE_ATTRIBUTE_DESCRIPTOR__CODE_TYPE_NAME,
                        CatalogMessageList.messages.invalid_code_type(codeInAlias(services))
                    )
                codeType = StringG5Type.INSTANCE
            }

            // Each contract attribute is checked against the declared length before that length is
            // corrected below, so contract diagnostics refer to the value the user wrote.
            for (contractAttr in validationResult.contractAttrs) {
                AutoNumberingMetadataProducer
                    .checkContractFacetsCompatibility(
                        codeAttr,
                        codeType,
                        codeAttr.getLength(),
                        CatalogPackage.Literals.CODE_ATTRIBUTE_DESCRIPTOR__LENGTH,
                        contractAttr,
                        services
                    )
            }
            // The limit is 50 for the string singleton and 30 for any other type. A number-typed
            // code of length 40 is reported and rewritten to 30; length 0 is reported and
            // rewritten to the maximum. setLength changes the descriptor, so every later getLength
            // call sees the corrected value.
            val maxCodeLength = if (codeType === StringG5Type.INSTANCE) 50 else 30
            if (codeAttr.getLength() !in 1..maxCodeLength) {
                services
                    .diagnosticsReporter()
                    .addDiagnostics(
                        codeAttr,
                        CatalogPackage.Literals.CODE_ATTRIBUTE_DESCRIPTOR__LENGTH,
                        IMessageList.messages.attribute_length_is_out_of_bounds(
                            codeInAlias(services),
                            maxCodeLength
                        )
                    )
                codeAttr.setLength(maxCodeLength)
            }
            // Only the series that survive validation are used, both for the numbering key fields
            // and for the model.
            val numberingSeries = checkSeriesCorrectness(model, codeAttr, services)
            val autoNumbering = codeAttr.getAutonumbering()
            // Autonumbering metadata exists only when autonumbering is switched on. It is keyed by
            // the entity's unique id and the catalog's English qualified name, and uses the
            // corrected length and type.
            val info = when {
                autoNumbering.isUse -> AutoNumberingMetadataProducer
                    .produceNonPeriodicAutoNumberingMetadata(
                        autoNumbering,
                        model.typePack.entityType.uniqueId,
                        (catalogPart as CatalogNativeDescriptor).getQNames().en(),
                        codeAttr.getNameTerm().en(),
                        codeAttr.getLength(),
                        codeType,
                        autoNumbering.formatControl,
                        codeNumberingSeriesToFields(numberingSeries, autoNumbering.format),
                        services
                    )

                else -> null
            }
            // When the validation result has no presentation, the model falls back to the standard
            // code-field presentation.
            return CodeAttributeProduceTimeModel(
                model.typePack.entityType,
                codeType,
                codeAttr.getLength(),
                codeAttr.isUniqueness(),
                codeValidationResult.isOverride(),
                numberingSeries,
                codeValidationResult.ftsField,
                info,
                codeValidationResult.presentation
                    ?: EntityFieldsLocalizableStringProvider.Metadata.CODE_FIELD_PRESENTATION,
                codeValidationResult.required
            )
        }

        /**
         * Returns the series that pass every rule, in their declared order, and reports each
         * rejected one on the numbering-series feature. [OWNER, PREFIX, PREFIX] in a catalog with
         * an owner yields [OWNER, PREFIX] plus one repeated-value diagnostic. [THROUGH, THROUGH]
         * rejects both entries, because the size check counts duplicates.
         */
        private fun checkSeriesCorrectness(
            model: ObjectEntityModelAdapter<out CatalogNativeDescriptor>,
            codeAttr: CodeAttributeDescriptor,
            services: IProduceTimeServices
        ): MutableList<CodeNumberingSeries> {
            val diagnosticsReporter = services.diagnosticsReporter()
            val validSeries: MutableList<CodeNumberingSeries> = ArrayList<CodeNumberingSeries>()
            // An empty declaration gets its own diagnostic and returns the empty list, which later
            // maps to an empty set of numbering fields.
            if (codeAttr.getNumberingSeries().isEmpty()) {
                diagnosticsReporter
                    .addDiagnostics(
                        codeAttr,
                        CatalogPackage.Literals.CODE_ATTRIBUTE_DESCRIPTOR__NUMBERING_SERIES,
                        CatalogMessageList.messages.numbering_series_are_empty()
                    )
                return validSeries
            }
            for (ser in codeAttr.getNumberingSeries()) {
                // OWNER is valid only if the model has an attribute with the owner UUID. The match
                // is by id, not by name.
                if (ser == CodeNumberingSeries.OWNER) {
                    if (model
                        .attributeDescriptors
                        .stream()
                        .noneMatch {
                            it.id == OwnerAttributeMetadata.OWNER_ATTR_UUID
                        }
                    ) {
                        diagnosticsReporter.addDiagnostics(
                            codeAttr,
                            CatalogPackage.Literals.CODE_ATTRIBUTE_DESCRIPTOR__NUMBERING_SERIES,
                            IMessageList.messages.attribute_not_found(
                                OwnerAttributeMetadata.ATTR_NAME.inLang(services.langAlias())
                            )
                        )
                        continue
                    }
                }
                // THROUGH must be the only entry. With [THROUGH, PREFIX], THROUGH is rejected and
                // PREFIX is kept.
                if (ser == CodeNumberingSeries.THROUGH && codeAttr.getNumberingSeries().size > 1) {
                    diagnosticsReporter.addDiagnostics(
                        codeAttr,
                        CatalogPackage.Literals.CODE_ATTRIBUTE_DESCRIPTOR__NUMBERING_SERIES,
                        CatalogMessageList.messages.through_numbering_must_be_the_only_value()
                    )
                    continue
                }
                // The first occurrence of a series wins; each later repeat gets its own
                // diagnostic.
                if (validSeries.contains(ser)) {
                    diagnosticsReporter.addDiagnostics(
                        codeAttr,
                        CatalogPackage.Literals.CODE_ATTRIBUTE_DESCRIPTOR__NUMBERING_SERIES,
                        CatalogMessageList.messages.numbering_series_has_repeated_values()
                    )
                    continue
                }
                validSeries.add(ser)
            }
            return validSeries
        }

        /**
         * Rejects owners on extensions, validates the owner types against the catalog's reference
         * type, and warns about indexes that will be generated automatically before building the
         * model.
         */
        private fun ownerAttributeProduceTimeModel(
            catalogPart: CatalogDescriptorBase,
            services: IProduceTimeServices,
            validationResult: StorableAttributesValidator.ValidationResult<IStorableAttributeDescriptor>,
            entityType: IEntityType
        ): OwnerAttributeProduceTimeModel? {
            // Unlike the code path, this diagnostic is attached to the catalog element rather than
            // to the attribute.
            if (catalogPart is IExternalElement) {
                services.diagnosticsReporter()
                    .addDiagnostics(
                        catalogPart,
                        IMessageList.messages.forbidden_attribute_in_extension(ownerInAlias(services))
                    )
                return null
            }

            val ownerValidationResult = validationResult as StorableAttributesValidator.ValidationResult<IOwnerAttributeDescriptor>
            val types: G5TypeSet? = OwnerAttributeValidator.validateAndGetOwnerAttributeTypes(
                ownerValidationResult,
                true,
                CatalogPackage.Literals.OWNER_ATTRIBUTE_DESCRIPTOR__TYPE_NAMES,
                entityType.typePack.referenceType,
                services
            )

            // A null type set means the owner validator rejected the types; no model is produced
            // and the index warnings are skipped.
            if (types == null) {
                return null
            }
            // User indexes that match the automatically generated owner index get warning ENT-006.
            // An unnamed index is identified by its field list.
            catalogPart.indexes
                .filter { index -> ownerAutoIndexCriteria(index) }
                .forEach { index ->
                    services.diagnosticsReporter().addWarning(
                        index,
                        IMessageList.messages
                            .index_0_is_autogenerated(if (index.name != null) index.name else unnamedIndex(index)),
                        "ENT-006"
                    )
                }
            return OwnerAttributeProduceTimeModel(
                entityType,
                validationResult.isOverride(),
                types!!, // guaranteed to be not null if previous condition was false
                ownerValidationResult.ftsField,
                ownerValidationResult.presentation
                    ?: EntityFieldsLocalizableStringProvider.Metadata.OWNER_FIELD_PRESENTATION,
                validationResult.required,
                ownerValidationResult.isFillOnCopy
            )
        }

        /**
         * Matches indexes whose first field is the owner and that either have no other field or
         * exactly one more field, the reference. [Owner] and [Owner, Ref] match; [Owner, Code],
         * [Owner, Ref, Code] and [] do not.
         */
        private fun ownerAutoIndexCriteria(index: IndexDescriptor): Boolean {
            return !index.fields.isEmpty()
                && OwnerAttributeMetadata.ATTR_NAME.hasValue((index.fields[0] as AttributeName).name)
                && when (index.fields.size) {
                    2 -> EntityConstants.REFERENCE_ATTRIBUTE_NAME.hasValue(
                        (index.fields[1] as AttributeName).name
                    )
                    1 -> true
                    else -> false
                }
        }

        /**
         * Joins the field names with Kotlin's default ", " separator, so an unnamed
         * owner-plus-reference index reads like "Owner, Ref".
         */
        private fun unnamedIndex(descriptor: IndexDescriptor): String {
            return descriptor
                .fields
                .joinToString { it.name }
        }

        /**
         * Chooses the field that represents a catalog item. The default is the Name attribute;
         * otherwise it is the configured field, which must be a valid attribute of string type.
         */
        private fun createPresentationAttributeProduceTimeModel(
            diagnosticsReporter: ProjectElementDiagnosticsReporter,
            catalog: CatalogNativeDescriptor,
            attributes: List<IAttributeDescriptor>,
            entityType: IEntityType,
            isOverride: Boolean
        ): FieldAliasPresentationAttributeProduceTimeModel {
            // presentationName is null when no presentation is set, and may also be empty; both
            // cases take the default branch below.
            val presentationName = if (catalog.getPresentation() == null) null else catalog.getPresentation()
                .name
            // Without the Name attribute there is no default, so the catalog gets a warning and a
            // model with no field.
            if (G5Strings.isNullOrEmpty(presentationName)) {
                // The default is the "Name" attribute.
                if (attributes.stream().anyMatch { it.nameTerm == ProjectConstants.NAME_PROPERTY_NAME }) {
                    return FieldAliasPresentationAttributeProduceTimeModel(
                        entityType,
                        isOverride,
                        ProjectConstants.NAME_PROPERTY_NAME.en()
                    )
                } else {
                    diagnosticsReporter
                        .addWarning(
                            catalog,
                            CatalogPackage.Literals.CATALOG_NATIVE_DESCRIPTOR_BASE__PRESENTATION,
                            IMessageList.messages.presentation_field_has_no_value()
                        )
                    return FieldAliasPresentationAttributeProduceTimeModel(entityType, isOverride, null)
                }
            }
            // The search runs only over attributes that passed validation, so a configured field
            // that failed its own checks is not found here.
            val baseField = attributes
                .stream()
                .filter { it.nameTerm.hasValue(presentationName!!) }
                .findFirst()
                .orElse(null)
            // If the field exists on the catalog but was filtered out as invalid, no extra
            // diagnostic is added; only a field missing from the catalog altogether is reported.
            // In both cases the model has no field, and isOverride is forced to false.
            if (baseField == null) {
                val hasPresentationAttr = catalog
                    .getAttributes()
                    .stream()
                    .anyMatch { ia: ICatalogAttributeDescriptor -> ia.nameTerm.hasValue(presentationName!!) }
                if (!hasPresentationAttr) {
                    diagnosticsReporter.addDiagnostics(
                        catalog,
                        CatalogPackage.Literals.CATALOG_NATIVE_DESCRIPTOR_BASE__PRESENTATION,
                        IMessageList.messages.presentation_field_not_found(presentationName!!)
                    )
                }
                return FieldAliasPresentationAttributeProduceTimeModel(entityType, false, null)
            }
            // The field must have exactly the string type; any other type, or more than one type,
            // is reported, but the field is still used as the presentation.
            if (baseField.typeNames.singleOrNull() != StringG5Type.INSTANCE) {
                diagnosticsReporter.addDiagnostics(
                    catalog,
                    CatalogPackage.Literals.CATALOG_NATIVE_DESCRIPTOR_BASE__PRESENTATION,
                    IMessageList.messages.presentation_field_not_string_type(presentationName!!)
                )
            }
            return FieldAliasPresentationAttributeProduceTimeModel(
                entityType,
                isOverride,
                baseField.nameTerm.en()
            )
        }

        /**
         * Used in diagnostic messages so that the attribute name appears in the user's language
         * alias.
         */
        private fun codeInAlias(services: IProduceTimeServices): String {
            return CodeAttributeMetadata.CODE_ATTR_NAME.inLang(services.langAlias())
        }

        private fun ownerInAlias(services: IProduceTimeServices): String {
            return OwnerAttributeMetadata.ATTR_NAME.inLang(services.langAlias())
        }
    }

    // Includes only the privileges that are explicitly set on the descriptor. A catalog that sets
    // only create and read yields a two-entry map, and unset privileges are absent rather than
    // mapped to a default.
    override fun getAccessControlSettings(descriptor: CatalogNativeDescriptor): Map<IPrivilege, AccessControl> {
        val accessControlDescriptor: CatalogAccessControlDescriptor = getAccessControlDescriptor(descriptor)
        val builder = ImmutableMap.builder<IPrivilege, AccessControl>()
        if (accessControlDescriptor.isSetCreate()) {
            builder.put(EntityPrivilegeG5Enum.CREATE, accessControlDescriptor.getCreate())
        }
        if (accessControlDescriptor.isSetRead()) {
            builder.put(EntityPrivilegeG5Enum.READ, accessControlDescriptor.getRead())
        }
        if (accessControlDescriptor.isSetUpdate()) {
            builder.put(EntityPrivilegeG5Enum.UPDATE, accessControlDescriptor.getUpdate())
        }
        if (accessControlDescriptor.isSetDelete()) {
            builder.put(EntityPrivilegeG5Enum.DELETE, accessControlDescriptor.getDelete())
        }
        return builder.build()
    }

    // Returns the whole access-control object, while getAccessControlDescriptor below narrows it
    // to its permissions part.
    override fun getAccessControl(descriptor: CatalogNativeDescriptor): EObject {
        return descriptor.getAccessControl()
    }

    override fun getAccessControlDescriptor(descriptor: CatalogNativeDescriptor): CatalogAccessControlDescriptor {
        return descriptor.getAccessControl().getPermissions()
    }

    override fun getUserInterface(descriptor: CatalogNativeDescriptor): ObjectEntityInterfaceDescriptor {
        return descriptor.getUserInterface()
    }
}
