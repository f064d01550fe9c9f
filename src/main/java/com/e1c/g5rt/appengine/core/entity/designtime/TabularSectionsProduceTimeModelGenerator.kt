/*
 * Builds the produce-time models of an entity's tabular sections from its own section descriptors
 * and from the sections it inherits through base contracts, and reports problems through the
 * diagnostics reporter. generate first checks each user section with IdValidator and
 * NameValidator. It replaces a missing or clashing id with one computed from the section name. It
 * then turns each accepted section into a model through the descriptor overload of
 * createProduceTimeModel, which runs StorableAttributesValidator with AttributeHints and
 * ContractHints. For an abstract entity it then adds one model per base section name that no user
 * section overrides; for a concrete entity it instead reports base sections that have no user
 * counterpart. The base-section overloads of both validators need setBaseContractsInfo to be
 * called first.
 */
package com.e1c.g5rt.appengine.core.entity.designtime

import com.e1c.g5.datalayer.views.InnerViewConstants
import com.e1c.g5rt.appengine.core.designtime.model.IFillOnCopyItem
import com.e1c.g5rt.appengine.core.designtime.model.IRegularStorableAttributeDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.ITabularSectionDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage
import com.e1c.g5rt.appengine.core.designtime.model.TypeNameHolder
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XCoreYamlErrorFeatures
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityCollectionAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices
import com.e1c.g5rt.appengine.core.mdd.generator.validation.AttributesValidator
import com.e1c.g5rt.appengine.core.mdd.generator.validation.BaseContractStorableAttributeInfo
import com.e1c.g5rt.appengine.core.mdd.generator.validation.BaseContractTabularSectionInfo
import com.e1c.g5rt.appengine.core.mdd.generator.validation.StorableAttributesValidator
import com.e1c.g5rt.types.collections.ArrayG5Type
import com.e1c.g5rt.types.collections.MutableArrayG5Type
import com.e1c.g5rt.types.utils.NamespaceTerm
import com.e1c.g5rt.utils.common.INamedElement
import com.e1c.g5rt.utils.common.Term
import com.e1c.g5rt.utils.common.Version5UuidGenerator
import org.eclipse.emf.ecore.EObject
import org.eclipse.emf.ecore.EStructuralFeature
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.UUID

/**
 * Keeps no state across calls to generate beyond its constructor values. services supplies the
 * diagnostics reporter and language alias used by every check. attributeFeatures picks the EMF
 * features that attribute diagnostics attach to. namespace is handed to each
 * StorableAttributesValidator as the native element namespace.
 */
class TabularSectionsProduceTimeModelGenerator(
    internal val services: IProduceTimeServices,
    private val attributeFeatures: IAttributeFeatures,
    private val namespace: NamespaceTerm
) {

    /**
     * Only the validator for user sections receives this list, so the base-only sections built by
     * the second createProduceTimeModel overload are not checked against these names.
     */
    companion object {
        /** additional forbidden names of tabular section attributes  */
        private val ADDITIONAL_FORBIDDEN_NAMES = listOf<Term>(
            InnerViewConstants.OWNER_FIELD_NAME,
            InnerViewConstants.INDEX_FIELD_NAME,
            InnerViewConstants.LINE_NUMBER_FIELD_NAME
        )
    }

    /**
     * Output of generate. sections holds the models in creation order: accepted user sections
     * first, then, for an abstract entity, base-only ones. validUserSections maps each accepted
     * user section name to its validated attributes, keyed by English attribute name; each value
     * is the isPrimarySet flag of that attribute's facets.
     */
    data class Result(
        val sections: List<EntityCollectionAttributeProduceTimeModel>,
        val validUserSections: Map<String, Map<String, Boolean>>
    )


    /**
     * forbiddenNames are names a section may not take in either language. attributes and
     * collectionAttributes are the entity's other attributes, whose ids and names a section must
     * not reuse. baseAttributeContracts maps an attribute's English name to its contract name, for
     * messages. baseSections lists the inherited sections per contract holder. onValidationError
     * receives the English name of each section rejected as INVALID, never of one skipped as
     * DUPLICATE. As a side effect, the id of a descriptor may be overwritten.
     */
    fun generate(
        forbiddenNames: Collection<Term>,
        entityType: IEntityType,
        attributes: Collection<EntityAttributeProduceTimeModel>,
        collectionAttributes: Collection<EntityCollectionAttributeProduceTimeModel>,
        baseAttributeContracts: Map<String, String>,
        sections: List<ITabularSectionDescriptor>,
        baseSections: Map<TypeNameHolder, List<BaseContractTabularSectionInfo>>,
        isAbstract: Boolean,
        onValidationError: (String) -> Unit
    ): Result {
        /**
         * Regroups the inherited sections by English name, then by holder, keeping insertion
         * order. Example: holder A defines Goods and Rows, and holder B defines Goods; the result
         * is Goods to {A: [A's Goods], B: [B's Goods]} and Rows to {A: [A's Rows]}. Lists remain
         * because one holder can list several sections with the same English name.
         */
        val baseSectionsByName = baseSections.asSequence()
            .flatMap { (holder, tabs) -> tabs.asSequence().map { holder to it } }
            .groupBy { it.second.name.en() }
            .map { (name, pairs) -> name to pairs.groupBy({ it.first }, { it.second }) }
            .toMap(LinkedHashMap())

        /**
         * Both validators index every section in the list, including ones rejected later. So among
         * sections sharing an id, or a name ignoring case, the first in list order is the one
         * never reported.
         */
        val idValidator = IdValidator(attributes, collectionAttributes, sections, baseAttributeContracts)
        val nameValidator = NameValidator(forbiddenNames, attributes, collectionAttributes, sections, baseAttributeContracts)
        val result = ArrayList<EntityCollectionAttributeProduceTimeModel>(
            sections.size
        )
        /**
         * Exact-case names of the accepted user sections. The abstract branch uses them to drop
         * the base sections these override.
         */
        val names = LinkedHashSet<String>()
        val validUserSections = LinkedHashMap<String, Map<String, Boolean>>()
        // validate user defined sections
        for (section in sections) {
            // validate section ID
            if (!idValidator.validate(section)) {
                val name = section.name ?: ""
                section.id = Version5UuidGenerator.nameUUIDFromString(name)
            }
            // validate section name
            when (nameValidator.validate(section)) {
                NameValidatorResult.INVALID   -> { onValidationError(section.nameTerm.en()) ; continue }
                NameValidatorResult.DUPLICATE -> continue
                else -> {}
            }
            // Stored in exact case, so a later base section named goods is not dropped by this
            // set. NameValidator catches that case instead.
            names.add(section.name)
            val validUserAttributes = LinkedHashMap<String, Boolean>()
            // Base sections are matched by exact English name: a user Goods pairs only with base
            // Goods, not with goods. A section with no match gets an empty map, so it inherits no
            // attributes. The call fills validUserAttributes.
            result.add(createProduceTimeModel(entityType, section,
                baseSectionsByName.getOrElse(section.name) { LinkedHashMap() },
                validUserAttributes, isAbstract)
            )
            validUserSections[section.name] = validUserAttributes
        }
        /**
         * The abstract branch adds the inherited sections nobody redeclared. A concrete entity
         * must instead declare every inherited section itself, which the else branch checks.
         */
        if (isAbstract) {
            // Drops every base section whose English name equals, in exact case, an accepted user
            // section. A user section rejected above does not remove its base namesake here;
            // NameValidator.validate skips that namesake below. The map still holds every holder,
            // even one whose list becomes empty.
            val nonOverriddenBaseSections = baseSections.entries.associate { (holder, tabs) ->
                holder to tabs.filter { section -> !names.contains(section.name.en()) } }
            if (nonOverriddenBaseSections.isNotEmpty()) {
                // Must run before the base-section validate calls below, whose lateinit lookups
                // would otherwise throw. Only the non-overridden sections are indexed, so
                // overridden ones take no part in base-to-base id or name conflicts.
                idValidator.setBaseContractsInfo(nonOverriddenBaseSections)
                nameValidator.setBaseContractsInfo(nonOverriddenBaseSections)
                // Maps each English name to a holder-to-section map. associate keeps the last
                // section when one holder lists two sections with the same English name. Iteration
                // follows the holders' order in baseSections.
                val nonOverriddenBaseSectionsByName = nonOverriddenBaseSections.asSequence()
                    .flatMap { (holder, tabs) -> tabs.asSequence().map { holder to it } }
                    .groupBy { it.second.name.en() }
                    .map { (name, pairs) -> name to pairs.associate { it }}
                    .toMap(LinkedHashMap())
                // Every holder that defines a given name contributes to one merged model for that
                // name.
                for ((_, tabs) in nonOverriddenBaseSectionsByName) {
                    val validSections = LinkedHashMap<TypeNameHolder, BaseContractTabularSectionInfo>()
                    // All sections in a group share the English name. So whichever section fails
                    // the id check, newId is the same id computed from that name. A failed id
                    // check does not exclude the holder; only the name check below does.
                    var newId: UUID? = null
                    for ((holder, section) in tabs) {
                        // validate base section ID
                        if (!idValidator.validate(section)) {
                                newId = Version5UuidGenerator.nameUUIDFromString(section.name.en())
                        }
                        // validate base section name
                        when (nameValidator.validate(section)) {
                            NameValidatorResult.INVALID   -> { onValidationError(section.name.en()); continue }
                            NameValidatorResult.DUPLICATE -> continue
                            else -> {}
                        }
                        validSections[holder] = section
                    }
                    // If every holder of this name was skipped, no model is produced for the name.
                    if (validSections.isNotEmpty()) {
                        result.add(createProduceTimeModel(entityType, validSections, newId))
                    }
                }
            }
        }
        else {
            // validate all base tabular sections implemented
            validateAllTabularSectionsImplemented(baseSectionsByName, sections)
        }
        return Result(result, validUserSections)
    }

    /**
     * Builds the model for one accepted user section. The attribute list always starts with
     * Container, Index and LineNumber. Each attribute returned by the validator follows, then, for
     * an abstract entity only, the inherited attributes the section did not declare.
     * validUserAttributes is filled as a side effect.
     */
    private fun createProduceTimeModel(
        entityType: IEntityType,
        section: ITabularSectionDescriptor,
        baseSections: Map<TypeNameHolder, List<BaseContractTabularSectionInfo>>,
        validUserAttributes: MutableMap<String, Boolean>,
        isAbstract: Boolean
    ): EntityCollectionAttributeProduceTimeModel {
        // Flattens the attributes of all same-name base sections under each holder. Example: if
        // holder A has two Goods sections with 2 and 3 attributes, the result maps A to a list of
        // 5.
        val baseAttributes: Map<TypeNameHolder, List<BaseContractStorableAttributeInfo>> =
            baseSections.entries.associate { (typeName, tabs) ->
                typeName to tabs.asSequence()
                    .flatMap { it.attributes }.toList()
            }

        // The hints give every attribute message the section's name. The two extra settings below
        // are applied only for an abstract entity; a concrete entity runs the validator with its
        // defaults.
        val validator = StorableAttributesValidator<IRegularStorableAttributeDescriptor>(ADDITIONAL_FORBIDDEN_NAMES, ContractHints(section.name),services)
            .addAttributes(
                section.attributes,
                getValidationHints(section.name)
            )
            .setNativeElementNamespace(namespace)
            .addStorableBaseAttributes(baseAttributes)
            .also {
                if (isAbstract) {
                    it.setNoNeedValidateAllImplemented()
                        .setCheckBaseAttributes()
                }
            }

        // The capacity allows for the section's own attributes plus the three system attributes
        // added next.
        val attributes = ArrayList<EntityCollectionAttributeProduceTimeModel.Attribute>(
            section.getAttributes().size + 3)
        attributes.add(EntityCollectionAttributeProduceTimeModel.Attribute.Container(entityType.typePack.referenceType))
        attributes.add(EntityCollectionAttributeProduceTimeModel.Attribute.Index)
        attributes.add(EntityCollectionAttributeProduceTimeModel.Attribute.LineNumber)

        val names = LinkedHashSet<String>()
        // Only attributes returned by validate become models, so an attribute the validator drops
        // appears neither in the model nor in validUserAttributes.
        for (validationResult in validator.validate()) {
            val attr = validationResult.attr as IRegularStorableAttributeDescriptor
            val model = EntityCollectionAttributeProduceTimeModel.Attribute.Regular(
                attr.nameTerm,
                attr.id,
                validationResult.types,
                validationResult.facets.primary,
                validationResult.facets.secondary,
                validationResult.ftsField,
                validationResult.defaultValue,
                attr.isReadOnly,
                validationResult.isOverride,
                validationResult.presentation,
                validationResult.required
            )
            // An attribute with multiple values is reported on the type feature given by
            // attributeFeatures, but it is still added to the model below.
            if (validationResult.isMultiple) {
                services.diagnosticsReporter().addDiagnostics(
                    validationResult.attr as EObject,
                    attributeFeatures.typeFeature,
                    IMessageList.messages.collection_attributes_not_supported_in_tabular_sections(
                        model.nameTerm.inLang(services.langAlias()),
                        section.name
                    )
                )
            }
            attributes.add(model)
            // The English names gathered here keep an inherited attribute from being appended a
            // second time under a name the section already declares.
            names.add(attr.getNameTerm().en())
            // The value is the isPrimarySet flag of the validated facets, exposed through
            // Result.validUserSections.
            validUserAttributes[attr.getNameTerm().en()] = validationResult.facets.isPrimarySet
        }
        if (isAbstract) {
            // Appends the inherited attributes whose English name no own attribute or earlier
            // inherited attribute took, in holder order. In the argument slots the own attributes
            // use for secondary facets, FTS field, isOverride, presentation and required, each one
            // gets an empty list, null, true, null and false.
            for (baseAttr in baseAttributes.values.flatten()) {
                if (names.add(baseAttr.name.en())) {
                    attributes.add(EntityCollectionAttributeProduceTimeModel.Attribute.Regular(
                        baseAttr.name,
                        baseAttr.id,
                        baseAttr.type,
                        baseAttr.facets,
                        emptyList(),
                        null,
                        baseAttr.defaultValue,
                        baseAttr.isReadOnly,
                        true,
                        null,
                        false
                    ))
                }
            }
        }
        // Example: an abstract entity's section with no own attributes but a same-name base
        // section raises no diagnostic, because it inherits attributes. With no base section, or
        // on a concrete entity, it is reported.
        if (section.attributes.isEmpty() && ( !isAbstract || baseSections.isEmpty()))
            services.diagnosticsReporter().addDiagnostics(
                section as EObject, null as EStructuralFeature?,
                IMessageList.messages.empty_tabular_sections_not_supported(section.name)
            )
        // Map.getValue throws NoSuchElementException if the type pack has no row type under the
        // section's English name.
        val collectionTypeArgument = entityType.getTypePack().tabularPartRowTypes
            .getValue(section.nameTerm.en()).rowType
        // An abstract entity's sections get MutableArrayG5Type; a concrete entity's get
        // ArrayG5Type.
        val collectionType = if (isAbstract)
            MutableArrayG5Type.of(collectionTypeArgument)
        else
            ArrayG5Type.of(collectionTypeArgument)

        // !baseSections.isEmpty() is true exactly when a base section with the same name exists.
        // useInFullTextSearch defaults to true when unset. Fill-on-copy is read only from
        // descriptors implementing IFillOnCopyItem; any other descriptor gets false.
        return EntityCollectionAttributeProduceTimeModel(
            section.nameTerm,
            section.id,
            true,
            attributes,
            section.indexes,
            collectionType,
            !baseSections.isEmpty(),
            section.useInFullTextSearch ?: true,
            if (section is IFillOnCopyItem) (section as IFillOnCopyItem).isFillOnCopy else false
        )
    }

    /**
     * Builds the model for a base section of an abstract entity that no user section overrides. It
     * merges the surviving same-name sections, keyed by holder. baseSections must not be empty,
     * because first() throws on an empty map; generate only calls this after checking.
     */
    private fun createProduceTimeModel(
        entityType: IEntityType,
        baseSections: Map<TypeNameHolder, BaseContractTabularSectionInfo>,
        newId: UUID?
    ): EntityCollectionAttributeProduceTimeModel {
        // The name, and the id when newId is null, come from the first holder in iteration order.
        val name = baseSections.values.first().name

        val id = newId ?: baseSections.values.first().id
        val baseAttributes: Map<TypeNameHolder, List<BaseContractStorableAttributeInfo>> =
            baseSections.entries.associate { (typeName, tab) -> typeName to tab.attributes }

        // Runs the contract checks only for their diagnostics. The result is discarded, and the
        // attributes are instead copied straight from the base sections below.
        StorableAttributesValidator<IRegularStorableAttributeDescriptor>(
            ContractHints(name.inLang(services.langAlias())),
            services
        )
            .setNativeElementNamespace(namespace)
            .addStorableBaseAttributes(baseAttributes)
            .setNoNeedValidateAllImplemented()
            .setCheckBaseAttributes()
            .validate()

        val attributes = ArrayList<EntityCollectionAttributeProduceTimeModel.Attribute>()
        attributes.add(EntityCollectionAttributeProduceTimeModel.Attribute.Container(entityType.typePack.referenceType))
        attributes.add(EntityCollectionAttributeProduceTimeModel.Attribute.Index)
        attributes.add(EntityCollectionAttributeProduceTimeModel.Attribute.LineNumber)

        // An attribute is skipped when an earlier one already took its English name or its id.
        // Because of short-circuiting, a name duplicate does not record its id. Example: A has Qty
        // with id 1, and B has Qty with id 1 and Price with id 2; the result is Qty(1), Price(2).
        val names = LinkedHashSet<String>()
        val ids = LinkedHashSet<UUID>()
        for (section in baseSections.values) {
            for (attribute in section.attributes) {
                if ( !names.add(attribute.name.en()) || !ids.add(attribute.id) ) continue
                attributes.add(EntityCollectionAttributeProduceTimeModel.Attribute.Regular(
                    attribute.name,
                    attribute.id,
                    attribute.type,
                    attribute.facets,
                    emptyList(),
                    null,
                    attribute.defaultValue,
                    attribute.isReadOnly,
                    true,
                    null,
                    false
                ))
            }
        }

        val collectionTypeArgument = entityType.typePack.tabularPartRowTypes
            .getValue(name.en()).rowType

        val collectionType = MutableArrayG5Type.of(collectionTypeArgument)

        // Always passes empty indexes and a mutable array type, with fixed true, true, false,
        // false in the remaining boolean slots.
        return EntityCollectionAttributeProduceTimeModel(
            name,
            id,
            true,
            attributes,
            emptyList(),
            collectionType,
            true,
            false,
            false
        )
    }

    /**
     * Reports CNT-004 once per holder for each base section name that no user section carries. The
     * base English name is compared with the exact section name. A user section rejected during
     * validation still counts as present, because the full sections list is used.
     */
    private fun validateAllTabularSectionsImplemented(
        baseSectionsByName: Map<String, Map<TypeNameHolder, List<BaseContractTabularSectionInfo>>>,
        sections: List<ITabularSectionDescriptor>
    ) {
        if (baseSectionsByName.isEmpty()) return
        // Sections without a name cannot match a base name, so they are left out of the lookup.
        val sectionsByName = sections.asSequence()
            .filter { it.name != null }.associateBy { it.name }
        for ((baseName, baseDescriptors) in baseSectionsByName) {
            // Destructuring an entry takes only its key, the holder, which is also the diagnostic
            // target.
            for ((typeName) in baseDescriptors.entries) {
                if (sectionsByName.containsKey(baseName)) continue
                services.diagnosticsReporter().addDiagnostics(typeName as EObject,
                    com.e1c.g5rt.appengine.core.mdd.generator.IMessageList.Messages.contract_tabular_section_missing(
                        typeName.name, baseName),
                    "CNT-004"
                )
            }
        }
    }

    /**
     * A new hint object is built per section so that every attribute message names that section.
     */
    private fun getValidationHints(sectionName: String) =
        AttributeHints(attributeFeatures, sectionName)

    /**
     * Checks tabular section ids against each other and against the entity's attributes, and,
     * after setBaseContractsInfo, among base sections. groupBy keeps the original order, so for
     * each id the first element of a list is treated as the owner of that id.
     */
    private inner class IdValidator(
        attributes: Collection<EntityAttributeProduceTimeModel>,
        multipleAttributes: Collection<EntityCollectionAttributeProduceTimeModel>,
        allSections: List<ITabularSectionDescriptor>,
        val baseAttributeContracts: Map<String, String>
    ) {

        // Sections with a null id are left out. validate returns before any lookup for such a
        // section.
        private val sectionsById: Map<UUID, List<ITabularSectionDescriptor>> = allSections
            .filter { it.id != null }
            .groupBy { it.id }
        private val multipleAttributesById: Map<UUID, List<EntityCollectionAttributeProduceTimeModel>> =
            multipleAttributes.groupBy { it.id }
        private val attributesById: Map<UUID, List<EntityAttributeProduceTimeModel>> =
            attributes.groupBy { it.id }

        // Reading any of these before setBaseContractsInfo throws
        // UninitializedPropertyAccessException.
        lateinit var baseSectionsById: Map<UUID, List<BaseContractTabularSectionInfo>>
        lateinit var baseSectionsByName: Map<String, List<BaseContractTabularSectionInfo>>
        lateinit var baseSectionHolders: Map<BaseContractTabularSectionInfo, TypeNameHolder>

        fun setBaseContractsInfo(baseSections: Map<TypeNameHolder, List<BaseContractTabularSectionInfo>>) {
            baseSectionsById = baseSections.asSequence()
                .flatMap { it.value }
                .groupBy { it.id }
            baseSectionsByName = baseSections.asSequence()
                .flatMap { it.value }
                .groupBy { it.name.en() }
            // Maps each base section to its holder, which is the target of its diagnostics. If
            // equal sections appear under two holders, the later holder wins.
            baseSectionHolders = baseSections.asSequence()
                .flatMap { (holder, tabs) -> tabs.map { it to holder } }
                .associate { it }
        }

        // Checks a user section. It returns false for a missing or conflicting id, which makes
        // generate assign an id computed from the name.
        fun validate(section: ITabularSectionDescriptor): Boolean {
            if (section.id == null) {
                // Adds no second report when XCoreYamlErrorFeatures already records the id feature
                // for this object. It returns false either way.
                if (!XCoreYamlErrorFeatures.contains(section as EObject, ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID))
                    services.diagnosticsReporter().addDiagnostics(
                        section as EObject, ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID,
                        com.e1c.g5rt.appengine.core.mdd.generator.IMessageList.Messages.no_id()
                    )
                return false
            }
            // A section with a blank name passes without any uniqueness check.
            if (section.name.isNullOrBlank()) return true
            // Precondition: the section must come from the list given to the constructor, or this
            // throws IllegalStateException.
            val sameIdSections = sectionsById.getOrElse(section.id) {
                throw IllegalStateException("Tabular section with id " + section.id + " not found in sectionsById")
            }

            // Only later sections with a repeated id are reported; the first holder of the id
            // passes.
            if (sameIdSections.size > 1 && sameIdSections.indexOf(section) != 0) {
                services.diagnosticsReporter().addDiagnostics(
                    section as EObject,
                    ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID,
                    IMessageList.messages.uuid_of_tabular_section__0__not_unique(
                        section.nameTerm.inLang(services.langAlias())
                    ),
                    "ENT-007"
                )
                return false
            }
            // An id shared with a collection attribute is reported before one shared with a
            // regular attribute. Only the first conflicting attribute is named.
            val sameIdMultipleAttributes = multipleAttributesById[section.id]
            if (sameIdMultipleAttributes != null) {
                val otherAttr = sameIdMultipleAttributes.first()
                val otherContract = baseAttributeContracts[otherAttr.nameTerm.en()]
                // The base-attribute message is used only when the attribute overrides a contract
                // attribute and baseAttributeContracts has its contract name; otherwise the plain
                // message is used.
                val message = if (otherAttr.isOverride && otherContract != null) {
                    IMessageList.messages.uuid_of_tabular_section__0__equals_base_attr(
                        section.nameTerm.inLang(services.langAlias()),
                        otherAttr.nameTerm.inLang(services.langAlias()),
                        otherContract
                    )
                } else {
                    IMessageList.messages.uuid_of_tabular_section__0__equals_attr(
                        section.nameTerm.inLang(services.langAlias()),
                        sameIdMultipleAttributes[0].nameTerm.inLang(services.langAlias())
                    )
                }
                services.diagnosticsReporter().addDiagnostics(section as EObject,
                    ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID, message, "ENT-007"
                )
                return false
            }
            val sameIdAttributes = attributesById[section.id]
            if (sameIdAttributes != null) {
                val otherAttr = sameIdAttributes.first()
                val otherContract = baseAttributeContracts[otherAttr.name.en()]
                // For regular attributes a third message covers standard attributes; override with
                // a known contract takes precedence.
                val message = when {
                    otherAttr.isOverride && otherContract != null ->
                        IMessageList.messages.uuid_of_tabular_section__0__equals_base_attr(
                            section.nameTerm.inLang(services.langAlias()),
                            otherAttr.name.inLang(services.langAlias()),
                            otherContract)
                    otherAttr.isStandard ->
                        IMessageList.messages.uuid_of_tabular_section__0__equals_std_attr(
                            section.nameTerm.inLang(services.langAlias()),
                            otherAttr.name.inLang(services.langAlias()))
                    else ->
                        IMessageList.messages.uuid_of_tabular_section__0__equals_attr(
                            section.nameTerm.inLang(services.langAlias()),
                            otherAttr.name.inLang(services.langAlias()))
                }
                services.diagnosticsReporter().addDiagnostics(section as EObject,
                    ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID, message, "ENT-007"
                )
                return false
            }
            return true
        }

        // Checks a base section. Precondition: setBaseContractsInfo received a map containing this
        // section, or the lookups throw. The checks run in order: an id shared with a user section
        // (CNT-045), then with another base section under a different name (CNT-048), then the
        // same name with differing ids (CNT-049), then collisions with entity attributes.
        fun validate(section: BaseContractTabularSectionInfo): Boolean {
            sectionsById[section.id]?.let { sameIdUserSections ->
                services.diagnosticsReporter().addDiagnostics(
                    baseSectionHolders[section] as EObject?,
                    IMessageList.messages.uuid_of_base_tabular_section_is_not_unique(
                        section.name.inLang(services.langAlias()),
                        section.owner.spec.qNames.getFullName(services.langAlias()),
                        sameIdUserSections.first().nameTerm.inLang(services.langAlias())
                    ),
                    "CNT-045"
                )
                return false
            }

            val sameIdSections = baseSectionsById.getOrElse(section.id) {
                error("Tabular section with id ${section.id} not found in baseSectionsById")
            }
            // Sections that share both id and name pass. Only a later section whose name differs
            // from the first holder of the id is reported.
            if (sameIdSections.size > 1 && sameIdSections.indexOf(section) != 0) {
                val otherSection = sameIdSections.first()
                if (section.name != otherSection.name) {
                    services.diagnosticsReporter().addDiagnostics(
                        baseSectionHolders[section] as EObject?,
                        IMessageList.messages.uuid_of_base_tabular_section_is_not_unique_same_as_base_tab_section(
                            section.name.inLang(services.langAlias()),
                            section.owner.spec.qNames.getFullName(services.langAlias()),
                            otherSection.name.inLang(services.langAlias()),
                            otherSection.owner.spec.qNames.getFullName(services.langAlias())
                        ),
                        "CNT-048"
                    )
                    return false
                }
            }
            val sameNameSections = baseSectionsByName[section.name.en()]
                ?: error("Tabular section with id ${section.id} not found in sectionsById")
            // Example: if A's Goods has id 1 and B's Goods has id 2, B's is reported as CNT-049
            // with both owners listed, and A's passes. If every Goods shares one id, the set has
            // size 1 and all pass.
            if (sameNameSections.size > 1 && sameNameSections.indexOf(section) != 0 &&
                sameNameSections.asSequence().map { it.id }.toSet().size > 1
            ) {
                services.diagnosticsReporter().addDiagnostics(baseSectionHolders[section] as EObject?,
                    IMessageList.messages.ambig_base_contract_tabular_section_id(
                        section.name.inLang(services.langAlias()),
                        sameNameSections.joinToString(",") {
                            it.owner.spec.qNames.getFullName(services.langAlias())
                        }
                    ),
                    "CNT-049"
                )
                return false
            }
            val sameIdMultipleAttributes = multipleAttributesById[section.id]
            if (sameIdMultipleAttributes != null) {
                val otherAttr = sameIdMultipleAttributes.first()
                val otherContract = baseAttributeContracts[otherAttr.nameTerm.en()]
                // CNT-047 marks a clash with an attribute overriding a contract attribute; CNT-046
                // marks any other attribute clash.
                val (message, errorCode) = if (otherAttr.isOverride && otherContract != null) {
                    IMessageList.messages.uuid_of_base_tabular_section_equals_base_attr(
                        section.name.inLang(services.langAlias()),
                        section.owner.spec.qNames.getFullName(services.langAlias()),
                        otherAttr.nameTerm.inLang(services.langAlias()),
                        otherContract
                    ) to "CNT-047"
                } else {
                    IMessageList.messages.uuid_of_base_tabular_section_equals_attr(
                        section.name.inLang(services.langAlias()),
                        section.owner.spec.qNames.getFullName(services.langAlias()),
                        otherAttr.nameTerm.inLang(services.langAlias())
                    ) to "CNT-046"
                }
                services.diagnosticsReporter().addDiagnostics(
                    baseSectionHolders[section] as EObject?,
                    message,
                    errorCode
                )
                return false
            }
            val sameIdAttributes = attributesById[section.id]
            if (sameIdAttributes != null) {
                val otherAttr = sameIdAttributes.first()
                val otherContract = baseAttributeContracts[otherAttr.name.en()]
                val (message, errorCode)  = when {
                    otherAttr.isOverride && otherContract != null ->
                        IMessageList.messages.uuid_of_base_tabular_section_equals_base_attr(
                            section.name.inLang(services.langAlias()),
                            section.owner.spec.qNames.getFullName(services.langAlias()),
                            otherAttr.name.inLang(services.langAlias()),
                            otherContract) to "CNT-047"
                    otherAttr.isStandard ->
                        IMessageList.messages.uuid_of_base_tabular_section_equals_std_attr(
                            section.name.inLang(services.langAlias()),
                            section.owner.spec.qNames.getFullName(services.langAlias()),
                            otherAttr.name.inLang(services.langAlias())) to "CNT-046"
                    else ->
                        IMessageList.messages.uuid_of_base_tabular_section_equals_attr(
                            section.name.inLang(services.langAlias()),
                            section.owner.spec.qNames.getFullName(services.langAlias()),
                            otherAttr.name.inLang(services.langAlias())) to "CNT-046"
                }
                services.diagnosticsReporter().addDiagnostics(
                    baseSectionHolders[section] as EObject?,
                    message,
                    errorCode
                )
                return false
            }
            return true
        }
    } //-- class IdValidator

    /**
     * Checks section names ignoring case. Entity attribute names are indexed in both their en and
     * ru forms, lowercased, so a section clashes with an attribute whose name matches in either
     * language.
     */
    private inner class NameValidator(
        private val forbiddenNames: Collection<Term>,
        attributes: Collection<EntityAttributeProduceTimeModel>,
        multipleAttributes: Collection<EntityCollectionAttributeProduceTimeModel>,
        allSections: List<ITabularSectionDescriptor>,
        val baseAttributeContracts: Map<String, String>
    ) {

        /**
         * Keyed by lowercased name, so Goods and goods fall into one list, in original order.
         * Sections without a name are left out.
         */
        private val sectionsByName = allSections
            .filter { it.name != null }
            .groupBy { it.name.lowercase() }
        private val multipleAttributesByName =
            multipleAttributes.flatMap { listOf(it.nameTerm.en() to it, it.nameTerm.ru() to it) }
                .groupBy({ it.first.lowercase() }
                ) { it.second }
        private val attributesByName =
            attributes.flatMap { listOf(it.name.en() to it, it.name.ru() to it) }.groupBy(
                { it.first.lowercase() },
                { it.second }
            )
        /**
         * Must be set through setBaseContractsInfo before the base-section overload reports
         * anything, because baseSectionHolders gives the diagnostic target.
         */
        lateinit var baseSectionsByName: Map<String, List<BaseContractTabularSectionInfo>>
        lateinit var baseSectionHolders: Map<BaseContractTabularSectionInfo, TypeNameHolder>

        fun setBaseContractsInfo(baseSections: Map<TypeNameHolder, List<BaseContractTabularSectionInfo>>) {
            baseSectionsByName = baseSections.asSequence()
                .flatMap { it.value }
                .groupBy { it.name.en() }
            baseSectionHolders = baseSections.asSequence()
                .flatMap { (holder, tabs) -> tabs.map { it to holder } }
                .associate { it }
        }

        /**
         * Checks a user section, in order: general name rules, forbidden names, case-insensitive
         * duplicates, then clashes with collection attributes and then with regular attributes.
         */
        fun validate(section: ITabularSectionDescriptor): NameValidatorResult {

            // The shared name rules report their own diagnostics; a failure here ends the check as
            // INVALID.
            if (!com.e1c.g5rt.appengine.core.designtime.validation.NameValidator.validateName(
                    section, services.diagnosticsReporter())) return NameValidatorResult.INVALID
            // Each forbidden Term is compared in both languages, ignoring case. So if a forbidden
            // Term's English form is Ref, sections named ref or REF are rejected.
            for (forbidden in forbiddenNames) {
               if (forbidden.en().equals(section.name, ignoreCase = true)
                   || forbidden.ru().equals(section.name, ignoreCase = true)
               ) {
                   services.diagnosticsReporter().addDiagnostics(section as EObject,
                       ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID,
                       IMessageList.messages.forbidden_tabular_section_name(section.name)
                   )
                   return NameValidatorResult.INVALID
               }
            }
            val lowerName = section.name.lowercase()
            // Precondition: the section is in the constructor list with a non-null name; otherwise
            // error() throws IllegalStateException.
            val sameNameSections = sectionsByName.getOrElse(lowerName) {
                error("Tabular section with name ${section.name} not found in sectionsById")
            }
            // Example: given sections Goods then goods, goods is reported and returned as
            // DUPLICATE, and generate drops it without calling onValidationError.
            if (sameNameSections.size > 1 && sameNameSections.indexOf(section) != 0) {
                services.diagnosticsReporter().addDiagnostics(
                    section as EObject,
                    ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID,
                    IMessageList.messages.name_of_tabular_section__0__not_unique(
                        section.nameTerm.inLang(services.langAlias())
                    )
                )
                return NameValidatorResult.DUPLICATE
            }
            // A clash with a collection attribute in either language is INVALID with ENT-008, so
            // generate reports the section through onValidationError.
            val sameNameMultipleAttributes = multipleAttributesByName[lowerName]
            if (sameNameMultipleAttributes != null) {
                val otherAttr = sameNameMultipleAttributes.first()
                val otherContract = baseAttributeContracts[otherAttr.nameTerm.en()]
                val message = if (otherAttr.isOverride && otherContract != null) {
                    IMessageList.messages.name_of_tabular_section_equals_base_attr(
                        section.nameTerm.inLang(services.langAlias()),
                        otherContract
                    )
                } else {
                    IMessageList.messages.name_of_tabular_section__0__equals_attr(
                        section.nameTerm.inLang(services.langAlias())
                    )
                }
                services.diagnosticsReporter().addDiagnostics(
                    section as EObject,
                    ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID,
                    message,
                    "ENT-008"
                )
                return NameValidatorResult.INVALID
            }
            val sameNameAttributes = attributesByName[lowerName]
            if (sameNameAttributes != null) {
                val otherAttr = sameNameAttributes.first()
                val otherContract = baseAttributeContracts[otherAttr.name.en()]
                val message = when {
                    otherAttr.isOverride && otherContract != null ->
                        IMessageList.messages.name_of_tabular_section_equals_base_attr(
                            section.nameTerm.inLang(services.langAlias()),
                            otherContract)
                    otherAttr.isStandard ->
                        IMessageList.messages.name_of_tabular_section__0__equals_std_attr(
                            section.nameTerm.inLang(services.langAlias()))
                    else ->
                        IMessageList.messages.name_of_tabular_section__0__equals_attr(
                            section.nameTerm.inLang(services.langAlias()))
                }
                services.diagnosticsReporter().addDiagnostics(section as EObject,
                    ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID, message, "ENT-008")
                return NameValidatorResult.INVALID
            }
            return NameValidatorResult.OK
        }

        /**
         * Checks a base section by its English name only. Any user section with the same name
         * ignoring case, accepted or not, makes it DUPLICATE with no diagnostic, so the user
         * declaration takes its place.
         */
        fun validate(section: BaseContractTabularSectionInfo): NameValidatorResult {

            if (sectionsByName[section.name.en().lowercase()] != null) return NameValidatorResult.DUPLICATE
            // validate tabular section name
            val sameNameMultipleAttributes = multipleAttributesByName[section.name.en().lowercase()]
            if (sameNameMultipleAttributes != null) {
                val otherAttr = sameNameMultipleAttributes.first()
                val otherContract = baseAttributeContracts[otherAttr.nameTerm.en()]
                val message = if (otherAttr.isOverride && otherContract != null) {
                    IMessageList.messages.name_of_base_tabular_section_equals_base_attr(
                        section.name.inLang(services.langAlias()),
                        section.owner.spec.qNames.getFullName(services.langAlias()),
                        otherContract
                    )
                } else {
                    IMessageList.messages.name_of_base_tabular_section_equals_attr(
                        section.name.inLang(services.langAlias()),
                        section.owner.spec.qNames.getFullName(services.langAlias())
                    )
                }
                services.diagnosticsReporter().addDiagnostics(baseSectionHolders[section] as EObject?,
                    message, "ENT-008"
                )
                return NameValidatorResult.INVALID
            }
            // Clashes with regular attributes use the same message rules as the user overload,
            // including the standard-attribute case.
            val sameNameAttributes = attributesByName[section.name.en().lowercase()]
            if (sameNameAttributes != null) {
                val otherAttr = sameNameAttributes.first()
                val otherContract = baseAttributeContracts[otherAttr.name.en()]
                val message = when {
                    otherAttr.isOverride && otherContract != null ->
                        IMessageList.messages.name_of_base_tabular_section_equals_base_attr(
                            section.name.inLang(services.langAlias()),
                            section.owner.spec.qNames.getFullName(services.langAlias()),
                            otherContract)
                    sameNameAttributes[0].isStandard ->
                        IMessageList.messages.name_of_base_tabular_section_equals_std_attr(
                            section.name.inLang(services.langAlias()),
                            section.owner.spec.getQNames().getFullName(services.langAlias()))
                    else ->
                        IMessageList.messages.name_of_base_tabular_section_equals_attr(
                            section.name.inLang(services.langAlias()),
                            section.owner.spec.getQNames().getFullName(services.langAlias()))
                }
                services.diagnosticsReporter().addDiagnostics(baseSectionHolders[section] as EObject?,
                    message, "ENT-008")
                return NameValidatorResult.INVALID
            }
            return NameValidatorResult.OK
        }
    } //-- class NameValidator

    /**
     * generate reports INVALID through onValidationError and skips the section; it skips DUPLICATE
     * silently; OK lets the section through.
     */
    private enum class NameValidatorResult { OK, INVALID, DUPLICATE }

    /**
     * Selects the EMF features of an attribute descriptor that attribute diagnostics attach to.
     * typeFeature also anchors the collection-attribute diagnostic in createProduceTimeModel.
     */
    interface IAttributeFeatures {
        // Attribute type feature
        val typeFeature: EStructuralFeature
        // Attribute default value feature or null, if not available
        val defaultValueFeature: EStructuralFeature?
        // Attribute FTS feature or null, if not available
        val useInFtsFeature: EStructuralFeature?
    }

    /**
     * Passes the type, default-value and FTS features to StorableAttributesValidator.Hint and
     * overrides each message so that it names the tabular section. sectionName goes first or last
     * depending on each message's parameter order.
     */
    private class AttributeHints(
        attributeFeatures: IAttributeFeatures,
        private val sectionName: String
    ) : StorableAttributesValidator.Hint(
            attributeFeatures.typeFeature, attributeFeatures.defaultValueFeature, attributeFeatures.useInFtsFeature, null) {

        /**
         * Used for exact-name attribute duplicates; the ignore-case variant below also lists the
         * conflicting names.
         */
        override fun attrNameIsNotUnique(attrName: String) = IMessageList.messages.name_of_tabular_section_attr_is_not_unique(
            sectionName, attrName
        )

        override fun attrNameIsNotUniqueIgnoreCase(attrName: String, conflicts: String) =
            IMessageList.messages.name_of_tabular_section_attr_is_not_unique_ignore_case(
            sectionName, attrName, conflicts
        )

        override fun attrNameIsForbidden(attrName: String): String = IMessageList.messages.forbidden_tabular_section_attr_name(
            sectionName, attrName
        )

        override fun attrIdIsNotUnique(attrName: String) = IMessageList.messages.uuid_of_tabular_section_attr_not_unique(
            sectionName, attrName
        )

        override fun canNotSetItemFacetsForNonArrayAttr(attrName: String): String =
            IMessageList.messages.cannot_set_item_facet_for_tabular_section_non_array_attribute(
                sectionName, attrName)
        override fun canNotSetStringFacetForNonStringAttr(attrName: String): String =
            IMessageList.messages.cannot_set_string_facet_for_tabular_section_nonstring_attribute(
                sectionName, attrName)
        override fun canNotSetNumberFacetForNonNumberAttribute(attrName: String): String =
            IMessageList.messages.cannot_set_number_facet_for_tabular_section_nonnumber_attribute(
                sectionName, attrName)

        /**
         * Here the section name is the last argument, after the attribute and contract details.
         */
        override fun attrTypeNotCompatibleWithContractAttrType(
            attrName: String, attrType: String, contractName: String, contractAttrType: String
        ): String = IMessageList.messages.tabular_section_attribute_type_is_not_compatible_with_contract_attr_type(
            attrName, attrType, contractName, contractAttrType, sectionName
        )

        override fun attrImplementsMultipleContractAttributes(
            attrName: String, contractName: String, contractAttrs: String
        ): String = IMessageList.messages.tabular_section_attribute_implements_two_props_from_contract(
            attrName, contractName, contractAttrs, sectionName
        )

        /**
         * The facet overrides below all follow one pattern: contract name, then the contract's
         * value if any, then sectionName. The read-only variants use separate messages.
         */
        override fun incompatibleMaxLengthFacet(contractName: String, contractValue: Int) =
            IMessageList.messages.tabular_section_incompatible_max_length_facet(
                contractName, contractValue, sectionName
            )

        override fun missingFacet(contractName: String) =
            IMessageList.messages.tabular_section_missing_facet(
                contractName, sectionName
            )

        override fun unexpectedFacet(contractName: String) =
            IMessageList.messages.tabular_section_unexpected_facet(
                contractName, sectionName
            )

        override fun incompatibleMaxLengthFacetReadOnly(contractName: String, contractValue: Int) =
            IMessageList.messages.tabular_section_incompatible_max_length_facet_read_only(
                contractName, contractValue, sectionName
            )

        override fun missingMinValueFacet(contractName: String) =
            IMessageList.messages.tabular_section_missing_min_value_facet(
                contractName, sectionName
            )

        override fun incompatibleMinValueFacetReadOnly(contractName: String, contractValue: Int) =
            IMessageList.messages.tabular_section_incompatible_min_value_facet_read_only(
                contractName, contractValue, sectionName
            )

        override fun missingMaxValueFacet(contractName: String) =
            IMessageList.messages.tabular_section_missing_max_value_facet(
                contractName, sectionName
            )

        override fun incompatibleMaxValueFacetReadOnly(contractName: String, contractValue: Int) =
            IMessageList.messages.tabular_section_incompatible_max_value_facet_read_only(
                contractName, contractValue, sectionName
            )

        override fun incompatibleIntPartLengthFacetReadOnly(contractName: String, contractValue: Int) =
            IMessageList.messages.tabular_section_incompatible_int_part_length_facet_read_only(
                contractName, contractValue, sectionName
            )

        override fun incompatibleFractPartLengthFacetReadOnly(contractName: String, contractValue: Int) =
            IMessageList.messages.tabular_section_incompatible_fract_part_length_facet_read_only(
                contractName, contractValue, sectionName
            )

        override fun incompatibleMinValueFacet(contractName: String, contractValue: Int) =
            IMessageList.messages.tabular_section_incompatible_min_value_facet(
                contractName, contractValue, sectionName
            )

        override fun incompatibleMaxValueFacet(contractName: String, contractValue: Int) =
            IMessageList.messages.tabular_section_incompatible_max_value_facet(
                contractName, contractValue, sectionName
            )

        override fun incompatibleIntPartLengthFacet(contractName: String, contractValue: Int) =
            IMessageList.messages.tabular_section_incompatible_int_part_length_facet(
                contractName, contractValue, sectionName
            )

        override fun incompatibleFractPartLengthFacet(contractName: String, contractValue: Int) =
            IMessageList.messages.tabular_section_incompatible_fract_part_length_facet(
                contractName, contractValue, sectionName
            )
    }
    /**
     * Supplies the contract-check messages for section attributes, each naming the section. The
     * user overload passes the raw section name; the base-only overload passes the base name
     * rendered in the services language.
     */
    private class ContractHints(
        private val sectionName: String
    ) : AttributesValidator.ContractHints() {

        override fun contract_property_missing(contractName: String, propName: String) =
            IMessageList.messages.contract_tabular_section_attribute_missing(contractName, propName, sectionName)

        override fun contract_property_id_is_not_unique(
            propName: String, contractPropName: String, contractName: String
        ): String = IMessageList.messages.contract_tabular_section_attribute_id_is_not_unique(
            propName, sectionName, contractPropName, contractName
        )

        override fun base_contract_property_id_is_not_unique(
            propName: String, contractName: String, otherContractPropName: String, otherContractName: String
        ): String = IMessageList.messages.base_contract_tabular_section_property_id_is_not_unique(
            propName, sectionName, contractName, otherContractPropName, otherContractName
        )

        /**
         * Reports a property whose id in base contracts is ambiguous; contractNames arrives as one
         * joined string.
         */
        override fun ambig_base_contract_property_id(propName: String, contractNames: String) =
            IMessageList.messages.ambig_base_contract_tabular_section_property_id(propName, sectionName,contractNames)
    }
    /**
     * Default IAttributeFeatures for regular storable attribute descriptors. Each getter returns a
     * fixed ProjectPackage literal, so defaultValueFeature and useInFtsFeature are never null
     * here, even though the interface allows null.
     */
    object StandardAttributeFeatures : IAttributeFeatures {
        override val typeFeature: EStructuralFeature
            get() = ProjectPackage.Literals.REGULAR_ATTRIBUTE_DESCRIPTOR__TYPE_NAMES
        override val defaultValueFeature: EStructuralFeature
            get() = ProjectPackage.Literals.REGULAR_ATTRIBUTE_DESCRIPTOR__DEFAULT_VALUE
        override val useInFtsFeature: EStructuralFeature
            get() = ProjectPackage.Literals.REGULAR_STORABLE_ATTRIBUTE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH
    }
}
