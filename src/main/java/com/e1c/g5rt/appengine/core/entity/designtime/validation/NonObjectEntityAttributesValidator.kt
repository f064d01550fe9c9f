/*
 * Validates the dimensions, resources and attributes declared on a non-object entity and turns
 * them into produce-time attribute models in a fixed order. validateAndCreateAttributeModels
 * drives the whole run. It first checks standard attributes against the base type contracts to
 * learn which ones override, then validates user descriptors, type-checks each result with
 * kind-specific rules and builds a model for it. It then appends technical models (key hash,
 * permission compute data, main filter key, record key) and finally drops every model that
 * EntityAttributeModelsValidator reports invalid. Subclasses supply the contract attributes, the
 * two key models and the recorder hooks. A file-level recursive helper walks storable structural
 * types field by field, prefixing diagnostics with the dotted field path and skipping type loops.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.validation

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type
import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnosticsReporter
import com.e1c.g5rt.appengine.core.designtime.model.AttributeName
import com.e1c.g5rt.appengine.core.designtime.model.IRecorderAttributeDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.RegularStorableAttributeDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.TypeNameHolder
import com.e1c.g5rt.appengine.core.designtime.model.impl.RegularStorableAttributeDescriptorImpl
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.entity.designtime.IMessageList
import com.e1c.g5rt.appengine.core.entity.designtime.model.DimensionProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.KeyHashAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.NonObjectEntityModelAdapter
import com.e1c.g5rt.appengine.core.entity.designtime.model.PermissionComputeDataAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.RecorderAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.RegularAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.ResourceProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.validation.EntityAttributeModelsValidator.AttributeModelInfo
import com.e1c.g5rt.appengine.core.mdd.common.facets.IStringValueFacetRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices
import com.e1c.g5rt.appengine.core.mdd.generator.validation.AttributesValidator
import com.e1c.g5rt.appengine.core.mdd.generator.validation.BaseContractAttributeInfo
import com.e1c.g5rt.appengine.core.mdd.generator.validation.StorableAttributesValidator
import com.e1c.g5rt.appengine.core.mdd.generator.validation.StorableAttributesValidator.Hint
import com.e1c.g5rt.appengine.core.mdd.generator.validation.StorableAttributesValidator.ValidationResult
import com.e1c.g5rt.types.G5GenType
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.G5TypeSpec
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.StringG5Type
import com.e1c.g5rt.types.base.UndefinedG5Type
import com.e1c.g5rt.types.collections.ArrayG5Type
import com.e1c.g5rt.utils.common.Term
import com.e1c.g5rt.utils.common.collections.Pair
import org.eclipse.emf.ecore.EObject
import org.eclipse.emf.ecore.EStructuralFeature
import java.util.UUID
import com.e1c.g5.datalayer.misc.use
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IG5StorableStructuralType
import com.e1c.g5rt.appengine.core.mdd.generator.IProduceTimeStructureLayoutProvider
import com.e1c.g5rt.appengine.core.mdd.generator.ITypesLoopDetector
import com.e1c.g5rt.appengine.core.mdd.generator.TypesLoopException
import com.e1c.g5rt.types.struct.IG5StructuralType
import com.e1c.g5rt.utils.common.LangAlias

/**
 * Subclasses must implement the three abstract members. Any subclass whose model holds
 * IRecorderAttributeDescriptor entries must also override recorderTypeNamesFeature,
 * recorderUseInFtsFeature and hasRecorderAttribute, because those are reached for every recorder
 * descriptor and their defaults throw UnsupportedOperationException. isRecorderType and
 * getInvalidRecorderTypeMessage are reached only when hasRecorderAttribute returns true.
 */
abstract class NonObjectEntityAttributesValidator<TNativeDescr : NativeProjectElementDescriptor> protected constructor(
    model: NonObjectEntityModelAdapter<out TNativeDescr>, @JvmField protected val services: IProduceTimeServices
) {

    /**
     * Narrows the out-projected constructor argument to the invariant adapter type by an unchecked
     * cast, so members can use it as NonObjectEntityModelAdapter<TNativeDescr>.
     */
    @JvmField
    protected val model: NonObjectEntityModelAdapter<TNativeDescr> = model as NonObjectEntityModelAdapter<TNativeDescr>

    /**
     * Attributes declared by base type contracts, keyed by type name. The same map feeds both the
     * standard-attribute check and the user-attribute check as non-storable base attributes.
     */
    protected abstract val typeContractAttributes: Map<TypeNameHolder, List<BaseContractAttributeInfo>>
    /**
     * Receives the name-to-override map built by validateStdAttributes; getOverride reads it with
     * false as the default for absent names.
     */
    protected abstract fun createRecordKeyAttributeModel(stdAttrOverrides: Map<Term, Boolean>): EntityAttributeProduceTimeModel
    protected abstract fun createMainFilterKeyAttributeModel(stdAttrOverrides: Map<Term, Boolean>): EntityAttributeProduceTimeModel

    /**
     * The resulting list is ordered as: the fake dimension (only when no dimensions are declared),
     * the user models in validation order, then whatever
     * createAndAppendAdditionalStdAttributeModels adds. After those come the key hash model, the
     * permission compute data model, the main filter key and the record key. Any model that
     * EntityAttributeModelsValidator rejects is removed at the end.
     */
    fun validateAndCreateAttributeModels(): List<EntityAttributeProduceTimeModel> {
        // Subclass hook that runs before any validation; the base version does nothing.
        checkAdditionalRequirements()

        val result: MutableList<EntityAttributeProduceTimeModel> = ArrayList()

        // Validate standard attributes
        val baseAttrs = typeContractAttributes
        // Maps each standard attribute name term to whether it overrides a base contract
        // attribute. If two standard attributes share a name term, associate keeps the last one.
        val stdAttrOverrides: Map<Term, Boolean> = validateStdAttributes(baseAttrs)

        // Validate entity custom attributes
        val attributeInfoForValidation: MutableList<AttributeModelInfo> = ArrayList()
        // Each validation result keeps the hint its descriptor was registered with in
        // validateUserAttributes, and that hint later picks the model kind.
        val userAttributes = validateUserAttributes(baseAttrs)
        val userAttributesModels: MutableList<EntityAttributeProduceTimeModel> = ArrayList()

        // Add fake dimension model, if no real dimensions provided
        if (model.dimensionsDescriptors.isEmpty()) {
            // The placeholder dimension has an undefined type and is added first, so the entity
            // has a dimension even when none is declared. It gets no AttributeModelInfo, so the
            // models validator sees it only if it reports itself as standard.
            userAttributesModels.add(createFakeDimensionModel(model.typePack.entityType))
        }

        // Validate types and create attribute produce time models
        for (validationResult in userAttributes) {
            val attr = validationResult.attr

            // An attribute refused by the subclass hook gets no model and no AttributeModelInfo.
            // The key-hash check below still scans all validation results, including refused ones.
            if (!checkAttributeAdditionalRequirements(attr)){
                continue
            }

            // Type errors do not drop the attribute; the model is built with the undefined type
            // set instead of the declared types.
            val attrModel = validateTypesAndCreateUserAttributeModel(validationResult)
            userAttributesModels.add(attrModel)

            // Create attribute info for further validation
            val modelHint = getAttributeModelHint(attrModel)
            val attrInfo: AttributeModelInfo =
                if (modelHint != null) AttributeModelInfo(attrModel, validationResult.attr, modelHint)
                else AttributeModelInfo(attrModel, validationResult.attr)
            attributeInfoForValidation.add(attrInfo)
        }

        // Add user attribute models and additional standard attribute models to the result list
        result.addAll(createAndAppendAdditionalStdAttributeModels(userAttributesModels, stdAttrOverrides))

        // Add key_hash field if Binary data reference (or it's composite) is used among attributes/dimensions
        val hasBinaryDataRefs = userAttributes
            .any { it.types.contains(BinaryObjectReferenceG5Type.INSTANCE) }
        // Only the top-level type set of each validation result is inspected, so a binary
        // reference found only inside a structural type's fields does not add the key hash model
        // here.
        if (hasBinaryDataRefs) {
            result.add(KeyHashAttributeProduceTimeModel(model.typePack.entityType))
        }

        // Create permissions compute data technical attribute model if required
        val typePack = model.typePack
        val recordType = typePack.entityType
        val permissionComputeDataAttrType = typePack.permissionsComputeDataType
        // The same condition makes getSkippedBaseAttributes exclude the permissions compute data
        // name from user-attribute base checks, so this model is the only one built for that name.
        if (permissionComputeDataAttrType != null) {
            val attributesToComputePermissionByNames =
                model.permissionComputeAttributes.map { obj: AttributeName -> obj.name }
            result.add(
                PermissionComputeDataAttributeProduceTimeModel(
                    recordType, permissionComputeDataAttrType, attributesToComputePermissionByNames
                )
            )
        }

        // Add MainFilterKey model
        result.add(createMainFilterKeyAttributeModel(stdAttrOverrides))

        // Add RecordKey model at the very end
        result.add(createRecordKeyAttributeModel(stdAttrOverrides))

        // Validate attributes models
        val standardModels = result
            .filter { obj: EntityAttributeProduceTimeModel -> obj.isStandard }
            .toList()
        // The validator gets only the standard models plus the user attribute infos. Each invalid
        // model is removed from result with List.remove, which drops the first element equal to
        // it.
        val modelsValidator = EntityAttributeModelsValidator(standardModels, attributeInfoForValidation, services)
        for (validationResult in modelsValidator.validate()) {
            if (!validationResult.valid) {
                result.remove(validationResult.model)
            }
        }

        return result
    }

    /**
     * Subclass hook for entity-level checks; it runs once at the start of
     * validateAndCreateAttributeModels.
     */
    protected open fun checkAdditionalRequirements() {}

    /**
     * Returning false makes validateAndCreateAttributeModels skip the attribute entirely.
     */
    protected open fun checkAttributeAdditionalRequirements(attribute: IStorableAttributeDescriptor) = true

    /**
     * Called only when a recorder descriptor is turned into a model. A false result yields a
     * recorder model with the undefined type set and skips recorder type validation.
     */
    protected open fun hasRecorderAttribute(): Boolean {
        throw UnsupportedOperationException()
    }

    /**
     * Model feature that recorder type diagnostics are attached to; it is used both for the
     * recorder hint and for recorder type validation.
     */
    protected open val recorderTypeNamesFeature: EStructuralFeature
        get() {
            throw UnsupportedOperationException()
        }

    /**
     * Model feature passed to the recorder hint for the full-text-search flag.
     */
    protected open val recorderUseInFtsFeature: EStructuralFeature
        get() {
            throw UnsupportedOperationException()
        }

    /**
     * Predicate applied to each recorder type by RecorderAttributeValidator.
     */
    protected open fun isRecorderType(type: G5TypeSpec): Boolean {
        throw UnsupportedOperationException()
    }

    /**
     * Diagnostic text for a recorder type that fails isRecorderType.
     */
    protected open fun getInvalidRecorderTypeMessage(typeName: String): String {
        throw UnsupportedOperationException()
    }

    /**
     * By default only the record key is validated as a standard attribute. It is typed by the
     * entity's reference type, marked read-only, contained in the model's project element and
     * registered with no hint. Subclasses can override this to extend the list.
     */
    protected open val stdAttributesToValidate: List<Pair<IStorableAttributeDescriptor, Hint?>>
        get() = listOf(
            Pair(
                createFakeStdAttribute(
                    EntityConstants.RECORD_KEY_ATTRIBUTE_NAME,
                    EntityConstants.RECORD_KEY_ATTRIBUTE_UUID,
                    model.typePack.referenceType.asTypeSet(),
                    true,
                    this.model.projectElement
                ), null
            )
        )

    /**
     * Names that user-attribute validation ignores among base contract attributes: always the
     * record key and main filter key, and the permissions compute data attribute only when the
     * type pack defines its type. Models for these names are built separately in
     * validateAndCreateAttributeModels.
     */
    protected open fun getSkippedBaseAttributes(): List<Term> {
        val skippedAttributes: MutableList<Term> = ArrayList()

        if (model.typePack.permissionsComputeDataType != null) {
            skippedAttributes.add(EntityConstants.PERMISSIONS_COMPUTE_DATA_ATTRIBUTE_NAME)
        }

        skippedAttributes.addAll(
            arrayOf(
                EntityConstants.RECORD_KEY_ATTRIBUTE_NAME, EntityConstants.MAIN_FILTER_KEY_FIELD_NAME
            )
        )

        return skippedAttributes
    }

    /**
     * Extension point that returns the list to place in the result; the base version adds nothing.
     */
    protected open fun createAndAppendAdditionalStdAttributeModels(
        userAttributeModels: List<EntityAttributeProduceTimeModel>, stdAttrOverrides: Map<Term, Boolean>
    ): List<EntityAttributeProduceTimeModel> {
        return userAttributeModels
    }

    /**
     * In the base version, dimensions are neither used in the main filter nor leading.
     */
    protected open fun createDimensionModel(
        validationResult: ValidationResult<IStorableAttributeDescriptor>, isTypesValid: Boolean
    ): DimensionProduceTimeModel {
        return createDimensionProduceTimeModel(
            model.typePack.entityType, validationResult, isTypesValid, false, false
        )
    }

    protected open fun createResourceModel(
        validationResult: ValidationResult<IStorableAttributeDescriptor>, isTypesValid: Boolean
    ): ResourceProduceTimeModel {
        return createResourceProduceTimeModel(model.typePack.entityType, validationResult, isTypesValid)
    }

    protected open fun createRegularAttributeModel(
        validationResult: ValidationResult<IStorableAttributeDescriptor>, isTypesValid: Boolean
    ): RegularAttributeProduceTimeModel {
        return createRegularAttributeProduceTimeModel(model.typePack.entityType, validationResult, isTypesValid)
    }

    /**
     * Builds a validator over stdAttributesToValidate and adds the base contract attributes. It
     * switches off the all-implemented and base-attribute checks, so only overrides are
     * restricted. It then validates and maps each result's name term to its override flag.
     */
    private fun validateStdAttributes(baseTypeAttributes: Map<TypeNameHolder, List<BaseContractAttributeInfo>>): Map<Term, Boolean> {
        return createStdAttributeValidator(this.stdAttributesToValidate) // configure for validation
            .addBaseAttributes(baseTypeAttributes) // do not restrict implementations, only restrict overrides
            .setNoNeedValidateAllImplemented().setNoNeedValidateBaseAttributes() // collect validation results
            .validate() // calc if attribute is override
            .associate { it.attr.nameTerm to it.isOverride }
    }

    /**
     * The validator is limited to the current application environment and the default forbidden
     * names. Each attribute is registered with its hint when one is given, otherwise with the
     * default registration.
     */
    private fun createStdAttributeValidator(attributes: List<Pair<IStorableAttributeDescriptor, Hint?>>): AttributesValidator<IStorableAttributeDescriptor> {
        val applicationInfo = services.applicationInfo()

        val validator = AttributesValidator<IStorableAttributeDescriptor>(
            services, setOf(applicationInfo.appEnvironment),
            AttributesValidator.getDefaultForbiddenNames()
        )
        for (pair in attributes) {
            val attribute = pair.first
            val hint = pair.second
            if (hint != null) {
                validator.addAttribute(attribute, hint)
            } else {
                validator.addAttribute(attribute)
            }
        }
        return validator
    }

    /**
     * Registers dimensions with DimensionHint, resources with ResourceHint, recorder descriptors
     * with a hint built from subclass features and other attributes with the default. It also
     * marks the base attributes that must be skipped. The hint of each result later selects which
     * model kind is built.
     */
    private fun validateUserAttributes(baseAttributes: Map<TypeNameHolder, List<BaseContractAttributeInfo>>): Collection<ValidationResult<IStorableAttributeDescriptor>> {
        val validator = StorableAttributesValidator<IStorableAttributeDescriptor>(services)
        validator.addNonStorableBaseAttributes(baseAttributes)

        for (skippedAttr in getSkippedBaseAttributes()) {
            validator.addSkippedBaseAttribute(skippedAttr)
        }

        for (dim in model.dimensionsDescriptors) {
            validator.addAttribute(dim, DimensionHint)
        }

        for (res in model.resourcesDescriptors) {
            validator.addAttribute(res, ResourceHint)
        }

        for (attr in model.attributeDescriptors) {
            // getRecorderAttributeHint is evaluated once per recorder descriptor, so it reaches
            // the recorder feature properties of the subclass.
            if (attr is IRecorderAttributeDescriptor) validator.addAttribute(attr, getRecorderAttributeHint())
            else validator.addAttribute(attr)
        }

        return validator.validate()
    }

    private fun validateTypesAndCreateUserAttributeModel(validationResult: ValidationResult<IStorableAttributeDescriptor>): EntityAttributeProduceTimeModel {
        // The recorder check runs before the hint dispatch, so a recorder descriptor always
        // becomes a recorder model whatever hint it carries.
        if (validationResult.attr is IRecorderAttributeDescriptor) {
            return validateTypesAndCreateRecorderAttributeModel(validationResult)
        }

        return when (validationResult.hint) {
            is DimensionHint -> validateTypesAndCreateDimensionModel(validationResult)
            is ResourceHint -> validateTypesAndCreateResourceModel(validationResult)
            else -> validateTypesAndCreateRegularAttributeModel(validationResult)
        }
    }

    /**
     * Combines the recorder type-names feature and the FTS feature into a validation hint; the two
     * other constructor arguments are left null.
     */
    private fun getRecorderAttributeHint(): Hint {
        return DefaultAttributeValidationHint(this.recorderTypeNamesFeature, null, this.recorderUseInFtsFeature, null)
    }

    /**
     * Dimension and resource models get their own hints for the models validator; every other
     * model kind gets null.
     */
    private fun getAttributeModelHint(attributeModel: EntityAttributeProduceTimeModel): EntityAttributeModelsValidator.Hint? {
        return when (attributeModel) {
            is DimensionProduceTimeModel -> ModelDimensionHint
            is ResourceProduceTimeModel -> ModelResourceHint
            else -> null
        }
    }

    private fun validateTypesAndCreateRecorderAttributeModel(validationResult: ValidationResult<IStorableAttributeDescriptor>): RecorderAttributeProduceTimeModel {
        // Unchecked cast that relies on the caller having already checked that attr is an
        // IRecorderAttributeDescriptor.
        val recorderValidationResult = validationResult as ValidationResult<IRecorderAttributeDescriptor>
        // The two lambdas forward to the subclass hooks. When hasRecorderAttribute is false no
        // validation happens, types stays null and the model falls back to the undefined type set.
        val types = if (hasRecorderAttribute()) RecorderAttributeValidator.validateAndGetRecorderAttributeTypes( //
            recorderValidationResult, this.recorderTypeNamesFeature, services, //
            { g -> isRecorderType(g) }, //
            { typeName -> getInvalidRecorderTypeMessage(typeName) }
        )
        else null

        return RecorderAttributeProduceTimeModel( //
            model.typePack.entityType, recorderValidationResult.isOverride, // override
            types ?: UndefinedG5Type.typeSet(),  // types
            recorderValidationResult.ftsField,  // usage in FTS
            recorderValidationResult.presentation,  // presentation
            recorderValidationResult.required,  // required
            recorderValidationResult.isFillOnCopy
        )
    }

    private fun validateTypesAndCreateDimensionModel(validationResult: ValidationResult<IStorableAttributeDescriptor>): DimensionProduceTimeModel {
        // Per-type rule for dimensions. A string type needs exactly one string facet with a
        // non-zero maxLength: no facet, two string facets or maxLength 0 all give the
        // unlimited-length diagnostic. Binary object references and generic arrays are rejected.
        // Every failed rule reports against the attribute's type feature and makes the lambda
        // return false.
        val dimensionValidationFn = { typ: IG5Type, facets: Collection<IValueFacetRtMetadata>, reporter: ProjectElementDiagnosticsReporter ->
            var valid = true

            if (typ == StringG5Type.INSTANCE) {
                // singleOrNull yields null both when there is no string facet and when there is
                // more than one.
                val facet = facets.filterIsInstance<IStringValueFacetRtMetadata>().singleOrNull()
                if (facet == null || facet.maxLength() == 0) {
                    reporter.addDiagnostics( //
                        validationResult.attr, //
                        validationResult.hint.typeFeature, //
                        IMessageList.Messages.unlimited_length_dimensions_not_supported()
                    )
                    valid = false
                }
            }

            if (typ == BinaryObjectReferenceG5Type.INSTANCE) {
                reporter.addDiagnostics( //
                    validationResult.attr, //
                    validationResult.hint.typeFeature, //
                    IMessageList.Messages.binary_data_ref_dimensions_not_supported(
                        BinaryObjectReferenceG5Type.INSTANCE.qNames.getName(services.langAlias())
                    )
                )
                valid = false
            }

            if (typ is G5GenType) {
                if (typ.spec == ArrayG5Type.INSTANCE) {
                    reporter.addDiagnostics( //
                        validationResult.attr, //
                        validationResult.hint.typeFeature, //
                        IMessageList.Messages.dimension_shouldnt_be_multiple()
                    )
                    valid = false
                }
            }

            valid
        }

        // Applies the rule to each declared type and to the fields of storable structural types.
        // For nested fields the string check reads the field's own facets, and diagnostics are
        // prefixed by structural_type_dimension_error with the field path.
        val isTypesValid = validateAttributeTypesRecursively( //
            validationResult.types, //
            validationResult.facets.primary, //
            services.typesLoopDetector(), //
            services.layoutProvider(), //
            IMessageList.Messages::structural_type_dimension_error, //
            services.diagnosticsReporter(), //
            services.langAlias(), //
            dimensionValidationFn
        )

        // When any type failed, the dimension model receives the undefined type set instead of the
        // declared types.
        return createDimensionModel(validationResult, isTypesValid)
    }

    private fun validateTypesAndCreateResourceModel(validationResult: ValidationResult<IStorableAttributeDescriptor>): ResourceProduceTimeModel {
        // Resources only reject generic array types; facets are ignored.
        val resourceValidationFn = { typ: IG5Type, _: Collection<IValueFacetRtMetadata>, reporter: ProjectElementDiagnosticsReporter ->
            var valid = true

            if (typ is G5GenType) {
                if (typ.spec == ArrayG5Type.INSTANCE) {
                    reporter.addDiagnostics( //
                        validationResult.attr, //
                        validationResult.hint.typeFeature, //
                        IMessageList.Messages.multiple_resources_not_supported()
                    )
                    valid = false
                }
            }

            valid
        }

        // Nested field diagnostics for resources are prefixed by structural_type_resource_error.
        val isTypesValid = validateAttributeTypesRecursively( //
            validationResult.types, //
            validationResult.facets.primary, //
            services.typesLoopDetector(), //
            services.layoutProvider(), //
            IMessageList.Messages::structural_type_resource_error, //
            services.diagnosticsReporter(), //
            services.langAlias(), //
            resourceValidationFn
        )

        return createResourceModel(validationResult, isTypesValid)
    }

    private fun validateTypesAndCreateRegularAttributeModel(validationResult: ValidationResult<IStorableAttributeDescriptor>): RegularAttributeProduceTimeModel {
        // Regular attributes, like resources, only reject generic array types and ignore facets.
        val regularAttributeValidationFn = { typ: IG5Type, _: Collection<IValueFacetRtMetadata>, reporter: ProjectElementDiagnosticsReporter ->
            var valid = true

            if (typ is G5GenType) {
                if (typ.spec == ArrayG5Type.INSTANCE) {
                    reporter.addDiagnostics(validationResult.attr, validationResult.hint.typeFeature,
                        IMessageList.Messages.multiple_attribute_not_supported()
                    )
                    valid = false
                }
            }

            valid
        }

        // Nested field diagnostics for regular attributes are prefixed by
        // structural_type_attribute_error.
        val isTypesValid = validateAttributeTypesRecursively( //
            validationResult.types, //
            validationResult.facets.primary, //
            services.typesLoopDetector(), //
            services.layoutProvider(), //
            IMessageList.Messages::structural_type_attribute_error, //
            services.diagnosticsReporter(), //
            services.langAlias(), //
            regularAttributeValidationFn
        )

        return createRegularAttributeModel(validationResult, isTypesValid)
    }

    companion object {
        @JvmStatic
        fun getOverride(attrOverridesMap: Map<Term, Boolean>, name: Term): Boolean {
            return attrOverridesMap[name] ?: false
        }

        @JvmStatic
        fun createFakeStdAttribute(
            name: Term, id: UUID, type: G5TypeSet, readOnly: Boolean, container: EObject
        ): RegularStorableAttributeDescriptor {
            return object : RegularStorableAttributeDescriptorImpl() {
                override fun getNameTerm(): Term = name
                override fun isStandard() = true
                override fun isReadOnly() = readOnly
                override fun eContainer(): EObject = container
                override fun getId(): UUID = id
                override fun getTypeNames(): G5TypeSet = type
            }
        }

        @JvmStatic
        fun createFakeDimensionModel(recordType: IEntityType): EntityAttributeProduceTimeModel {
            return DimensionProduceTimeModel(
                recordType,
                EntityConstants.SINGLE_UNDEFINED_DIMENSION_NAME,
                false,
                EntityConstants.SINGLE_UNDEFINED_DIMENSION_UUID,
                UndefinedG5Type.typeSet(),
                emptyList(),
                emptyList(),
                null, ScalarValueRtMetadata.UNDEFINED,
                false,  // useInMainFilter
                false,  // leading
                true,
                null,  // presentation
                false,  // required
                false  // fillOnCopy
            )
        }

        @JvmStatic
        fun createDimensionProduceTimeModel(
            recordType: IEntityType,
            validationResult: ValidationResult<IStorableAttributeDescriptor>,
            isTypesValid: Boolean,
            useInMainFilter: Boolean,
            leading: Boolean
        ): DimensionProduceTimeModel {
            return DimensionProduceTimeModel(
                recordType,
                validationResult.attr.nameTerm,
                validationResult.isOverride,
                validationResult.attr.id,
                if (isTypesValid) validationResult.types else UndefinedG5Type.typeSet(),
                validationResult.facets.primary,
                validationResult.facets.secondary,
                validationResult.ftsField,
                validationResult.defaultValue,
                useInMainFilter, leading,
                presentation = validationResult.presentation,
                required = validationResult.required,
                isFillOnCopy = validationResult.isFillOnCopy
            )
        }

        @JvmStatic
        fun createResourceProduceTimeModel(
            recordType: IEntityType,
            validationResult: ValidationResult<IStorableAttributeDescriptor>,
            isTypesValid: Boolean
        ): ResourceProduceTimeModel {
            return ResourceProduceTimeModel(
                recordType,
                validationResult.attr.nameTerm,
                validationResult.isOverride,
                validationResult.attr.id,
                if (isTypesValid) validationResult.types else UndefinedG5Type.typeSet(),
                validationResult.facets.primary,
                validationResult.facets.secondary,
                validationResult.ftsField,
                validationResult.defaultValue,
                validationResult.presentation,
                validationResult.required,
                validationResult.isFillOnCopy
            )
        }

        @JvmStatic
        fun createRegularAttributeProduceTimeModel(
            recordType: IEntityType,
            validationResult: ValidationResult<IStorableAttributeDescriptor>,
            isTypesValid: Boolean
        ): RegularAttributeProduceTimeModel {
            return RegularAttributeProduceTimeModel(
                recordType,
                validationResult.attr.nameTerm,
                validationResult.attr.id,
                if (isTypesValid) validationResult.types else UndefinedG5Type.typeSet(),
                validationResult.facets.primary,
                validationResult.facets.secondary,
                validationResult.ftsField,
                validationResult.isOverride,
                validationResult.defaultValue,
                validationResult.presentation,
                validationResult.required,
                validationResult.isFillOnCopy
            )
        }
    }
}

/**
 * Проверяет каждый тип и рекурсивно проходит по полям хранимых структурных типов
 */
private fun validateAttributeTypesRecursively(
    types: Set<IG5Type>,
    facets: Collection<IValueFacetRtMetadata>,
    typesLoopDetector: ITypesLoopDetector,
    layoutProvider: IProduceTimeStructureLayoutProvider,
    diagnosticPrefixFn: (fieldName: String) -> String,
    diagnosticsReporter: ProjectElementDiagnosticsReporter,
    langAlias: LangAlias,
    validationFn: (type: IG5Type, facets: Collection<IValueFacetRtMetadata>, diagnosticsReporter: ProjectElementDiagnosticsReporter) -> Boolean,
    structureFieldsStack: MutableList<String> = ArrayList(),
): Boolean {
    // The loop does not stop at the first failure; every type and nested field is checked so that
    // all diagnostics are reported, and any failure makes the result false.
    var result = true

    for (type in types) {
        if (!validationFn(type, facets, diagnosticsReporter))
            result = false

        // Only storable structural types are descended into; other types are checked only by
        // validationFn.
        if (type is IG5StorableStructuralType) {
            try {
                // A TypesLoopException from the detector skips this type's fields without
                // affecting the result. Otherwise use closes the returned resource after all
                // fields are walked.
                typesLoopDetector.checkNoLoopForTypeDependency(type).use {
                    val structuralTypesLayout = layoutProvider.getLayoutExMetadata(type as IG5StructuralType)
                    for (field in structuralTypesLayout.fieldsMd()) {
                        // The stack is shared across recursion levels, so it holds the path from
                        // the top-level type. For example, a field City inside a field Address
                        // gives the path "Address.City".
                        structureFieldsStack.add(field.names().inLang(langAlias))

                        val diagnosticPrefix = diagnosticPrefixFn(structureFieldsStack.joinToString("."))
                        // The nested reporter is derived from the reporter passed to this level,
                        // and validationFn at deeper levels receives it.
                        val reporterForStructure = diagnosticsReporter.withPrefix(diagnosticPrefix)
                        // Recursion uses the field's own types and primary facets, so the rules
                        // apply to those instead of the attribute's.
                        val typeResult = validateAttributeTypesRecursively(field.types(), field.primaryFacets(), typesLoopDetector, layoutProvider, diagnosticPrefixFn, reporterForStructure, langAlias, validationFn, structureFieldsStack)
                        if (!typeResult)
                            result = false

                        // Popping after each field keeps the path correct for the next sibling
                        // field.
                        structureFieldsStack.removeLast()
                    }
                }
            } catch (_: TypesLoopException) {
                // do nothing
            }
        }
    }

    // True only when every type at every depth passed validationFn.
    return result
}
