/*
 * Builds the design-time metadata for automatic numbering of an entity's code attribute. It
 * derives helper attributes and table indexes from a numbering space description, and it validates
 * AutoNumbering settings while assembling an IProjectNumberingSpaceInfo. Both
 * produce*AutoNumberingMetadata entry points go through buildBasicAutoNumbering, which copies the
 * prefix, postfix, lengths, delimiters and format control into a ProjectNumberingSpaceInfoBuilder.
 * Problems are reported through the diagnostics reporter instead of aborting; the built space is
 * then stored in the metadata collector under a path derived from the type name. String codes are
 * split into prefix, postfix and counter fields, while numeric codes keep the counter in the code
 * field itself.
 */
package com.e1c.g5rt.appengine.core.entity.designtime

import com.e1c.g5.datalayer.views.impl.TableIndexData
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.index
import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnosticsReporter
import com.e1c.g5rt.appengine.core.designtime.model.AutoNumbering
import com.e1c.g5rt.appengine.core.designtime.model.AutoNumberingFormatControl
import com.e1c.g5rt.appengine.core.designtime.model.AutoNumberingPeriodicity
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.NumberingFormat
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.OwnerAttributeMetadata
import com.e1c.g5rt.appengine.core.entity.designtime.model.AutoNumberedAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.OwnerAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.numbering.CounterAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.numbering.PostfixAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.numbering.PrefixAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices
import com.e1c.g5rt.appengine.core.mdd.generator.validation.BaseContractAttributeInfo
import com.e1c.g5rt.appengine.core.mdd.generator.validation.BaseContractStorableAttributeInfo
import com.e1c.g5rt.appengine.core.numbering.common.NumberingConstants
import com.e1c.g5rt.appengine.core.numbering.common.prj.NumberingUtils
import com.e1c.g5rt.appengine.core.numbering.common.rtmetadata.IProjectNumberingSpaceInfo
import com.e1c.g5rt.appengine.core.numbering.common.rtmetadata.ProjectNumberingSpaceInfoBuilder
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.StringG5Type
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.utils.common.Term
import com.google.common.base.Strings
import org.eclipse.emf.ecore.EStructuralFeature

/**
 * Stateless singleton; its only field is the constant name of the numbering-fields index.
 */
object AutoNumberingMetadataProducer {
    fun createNumberingAttributes(
        entityAttrs: Collection<EntityAttributeProduceTimeModel>
    ): Collection<EntityAttributeProduceTimeModel> {
        // singleOrNull yields null when there are zero or several auto-numbered attributes, so an
        // entity with two of them gets no numbering attributes at all.
        val numberedAttr = entityAttrs.filterIsInstance<AutoNumberedAttributeProduceTimeModel>().singleOrNull()
        return numberedAttr?.let { createNumberingAttributes(it) } ?: emptyList()
    }

    fun createNumberingAttributes(numberedAttr: AutoNumberedAttributeProduceTimeModel): Collection<EntityAttributeProduceTimeModel> {
        // Only string codes are split into parts; a numeric code stores its counter directly in
        // the code field (see storageField in buildBasicAutoNumbering), so it needs no helper
        // attributes.
        if (numberedAttr.type != StringG5Type.INSTANCE) {
            return emptyList()
        }
        val spaceInfo = numberedAttr.numberingSpaceInfo
            ?: // no numbering configured
            return emptyList()

        val result = ArrayList<EntityAttributeProduceTimeModel>()
        // A length of zero means the part is absent. A negative length means the length is
        // unrestricted (hasPrefixRestrictions treats only values >= 0 as a restriction), so the
        // column gets a fixed width of 50. For example, prefixLength -1 gives a prefix attribute
        // of length 50, and 8 gives length 8.
        if (spaceInfo.prefixLength() != 0) {
            val length = if (spaceInfo.prefixLength() < 0) 50 else spaceInfo.prefixLength()
            result.add(PrefixAttributeProduceTimeModel(numberedAttr.entityType, length))
        }
        if (spaceInfo.postfixLength() != 0) {
            val length = if (spaceInfo.postfixLength() < 0) 50 else spaceInfo.postfixLength()
            result.add(PostfixAttributeProduceTimeModel(numberedAttr.entityType, length))
        }
        // The counter attribute is added for every string code that has a numbering space, even
        // when there is no prefix or postfix.
        result.add(CounterAttributeProduceTimeModel(numberedAttr.entityType))
        return result
    }

    fun produceNumberingIndices(
        model: AutoNumberedAttributeProduceTimeModel,
        allAttributes: List<EntityAttributeProduceTimeModel>
    ): List<TableIndexData> {
        // The result holds at most two indexes: the numbering-fields index (string code with a
        // numbering space) and the code index, which is always added.
        val result: MutableList<TableIndexData> = ArrayList(2)
        val codeIndexFields: MutableList<String> = ArrayList(3)
        val codeIndexAdditionalFields: MutableList<String> = ArrayList()
        if (model.numberingSpaceInfo != null) {
            val ownerShortName = OwnerAttributeMetadata.ATTR_NAME.en()
            val spaceInfo = model.numberingSpaceInfo
            // The owner is used only if the series names it and the entity really has an owner
            // attribute. A series that mentions the owner on an ownerless entity is ignored.
            val hasOwner = spaceInfo.numberingSeries().contains(ownerShortName)
                    && allAttributes.any { it is OwnerAttributeProduceTimeModel }
            if (hasOwner) {
                codeIndexFields.add(ownerShortName)
            }
            if (model.type == StringG5Type.INSTANCE) {
                // Field order is owner, prefix, postfix, counter. For example, with the owner in
                // the series, the prefix mattering and the postfix not, the result is [owner,
                // PREFIX, COUNTER].
                val codePartsFields: MutableList<String> = ArrayList(4)
                if (hasOwner) {
                    codePartsFields.add(ownerShortName)
                }
                if (spaceInfo.prefixMatters()) {
                    codePartsFields.add(NumberingConstants.PREFIX_PROPERTY_NAME)
                }
                if (spaceInfo.postfixMatters()) {
                    codePartsFields.add(NumberingConstants.POSTFIX_PROPERTY_NAME)
                }
                codePartsFields.add(NumberingConstants.COUNTER_PROPERTY_NAME)
                result.add(index(AUTONUMBERING_INDEX_NAME, codePartsFields))
            }
        }
        // The code index is built even without a numbering space. In that case its fields are just
        // [code name], with the reference attribute as an additional field; with an owner, they
        // become [owner, code name].
        val codeIndexName = model.name
        codeIndexFields.add(codeIndexName.en())
        codeIndexAdditionalFields.add(EntityConstants.REFERENCE_ATTRIBUTE_NAME.en())
        result.add(index(codeIndexName, codeIndexFields, codeIndexAdditionalFields))
        return result
    }

    fun produceNonPeriodicAutoNumberingMetadata(
        autoNumbering: AutoNumbering,
        typeName: String,
        viewName: QName,
        fieldName: String,
        length: Int,
        codeType: IG5Type,
        formatCheck: AutoNumberingFormatControl,
        series: Set<String>,
        services: IProduceTimeServices
    ): IProjectNumberingSpaceInfo {
        // A non-periodic space is the periodic one with periodicity NOT_USED.
        return producePeriodicAutoNumberingMetadata(
            autoNumbering,
            typeName,
            viewName,
            fieldName,
            length,
            codeType,
            formatCheck,
            series,
            AutoNumberingPeriodicity.NOT_USED,
            services
        )
    }

    fun producePeriodicAutoNumberingMetadata(
        autoNumbering: AutoNumbering,
        typeName: String,
        viewName: QName,
        fieldName: String,
        length: Int,
        codeType: IG5Type,
        formatCheck: AutoNumberingFormatControl,
        series: Set<String>,
        periodicity: AutoNumberingPeriodicity,
        services: IProduceTimeServices
    ): IProjectNumberingSpaceInfo {
        // The builder is completed with periodicity and built once. The same object is both
        // registered in the metadata collector under the type-name path and returned to the
        // caller.
        val reporter = services.diagnosticsReporter()
        val spaceBuilder =
            buildBasicAutoNumbering(autoNumbering, viewName, fieldName, length, codeType, series, formatCheck, reporter)
        spaceBuilder.setPeriodicity(numberingPeriodicity(periodicity))

        val result = spaceBuilder.build()
        services.metadataCollector().setMetadata(
            IProjectNumberingSpaceInfo.createPathForSpace(typeName), result
        )
        return result
    }

    /**
     * Check compatibility of the entity attribute string or number facets, like Length and Precision, with the same
     * facets of the base contract attribute.
     *
     * @param attribute the attribute of interest
     * @param attrType the attribute type
     * @param attrLength the attribute length (if it is a string) or precision (if it is a number)
     * @param lengthFeature the source EStructuralFeature of the length or precision attribute property
     * @param contractAttr the base contract attribute information or null
     * @param services the production time services container
     */
    fun checkContractFacetsCompatibility(
        attribute: IAttributeDescriptor,
        attrType: IG5Type,
        attrLength: Int,
        lengthFeature: EStructuralFeature,
        contractAttr: BaseContractAttributeInfo?,
        services: IProduceTimeServices
    ) {
        // A null or non-storable contract attribute fails the is-check, so no facet check is done.
        if (contractAttr !is BaseContractStorableAttributeInfo) return

        // Any type other than the string type is checked as a number, with attrLength taken as
        // precision.
        if (attrType == StringG5Type.INSTANCE) {
            EntityMetadataProducerHelper.checkContractStringFacetsCompatibility(
                attribute, attrLength, lengthFeature, contractAttr, services
            )
        } else {
            EntityMetadataProducerHelper.checkContractNumberFacetsCompatibility(
                attribute, attrLength, lengthFeature, contractAttr, services
            )
        }
    }

    /**
     * Bilingual term used as the name of the index built from the code parts.
     */
    private val AUTONUMBERING_INDEX_NAME = Term.term("NumberingFields", "ПоляАвтонумерации")

    private fun buildBasicAutoNumbering(
        autoNumbering: AutoNumbering,
        viewName: QName,
        fieldName: String,
        length: Int,
        codeType: IG5Type,
        series: Set<String>,
        formatCheck: AutoNumberingFormatControl,
        diagnosticsReporter: ProjectElementDiagnosticsReporter
    ): ProjectNumberingSpaceInfoBuilder {
        val spaceBuilder: ProjectNumberingSpaceInfoBuilder = ProjectNumberingSpaceInfoBuilder.create()
        val isNumericCode = codeType != StringG5Type.INSTANCE
        // A prefix is kept only for string codes. For a numeric code it triggers a diagnostic and
        // is replaced by an empty string, so the builder never holds a null prefix.
        if (!Strings.isNullOrEmpty(autoNumbering.prefix)) {
            if (isNumericCode) {
                diagnosticsReporter.addDiagnostics(
                    autoNumbering,
                    ProjectPackage.Literals.AUTO_NUMBERING__PREFIX,
                    IMessageList.messages.prefix_and_suffix_allowed_only_for_string_code()
                )
                spaceBuilder.setPrefix("")
            } else {
                spaceBuilder.setPrefix(autoNumbering.prefix)
            }
        } else {
            spaceBuilder.setPrefix("")
        }
        // Same rule for the postfix: a numeric code reports it and stores an empty postfix.
        if (!Strings.isNullOrEmpty(autoNumbering.postfix)) {
            if (isNumericCode) {
                diagnosticsReporter.addDiagnostics(
                    autoNumbering,
                    ProjectPackage.Literals.AUTO_NUMBERING__POSTFIX,
                    IMessageList.messages.prefix_and_suffix_allowed_only_for_string_code()
                )
                spaceBuilder.setPostfix("")
            } else {
                spaceBuilder.setPostfix(autoNumbering.postfix)
            }
        } else {
            spaceBuilder.setPostfix("")
        }
        // Exceeding the total length is only reported; the numbering length is still passed to the
        // builder unchanged.
        if (autoNumbering.numberingLength > length) {
            diagnosticsReporter.addDiagnostics(
                autoNumbering,
                ProjectPackage.Literals.AUTO_NUMBERING__NUMBERING_LENGTH,
                IMessageList.messages.numbering_length_exceeds_total_length(autoNumbering.numberingLength, length)
            )
        }
        val format = autoNumbering.format
        // The series are stored for every code type, but the format rules are checked only for
        // string codes, since numeric codes cannot have prefixes or postfixes.
        spaceBuilder.addAllNumberingSeries(series)
        if (!isNumericCode) {
            checkFormat(autoNumbering, diagnosticsReporter, format)
        }

        // Every control mode other than DISABLED maps to STRICT.
        val rtNumberCheckMode =
            if (formatCheck === AutoNumberingFormatControl.DISABLED) IProjectNumberingSpaceInfo.AutoNumberingFormatControl.DISABLED
            else IProjectNumberingSpaceInfo.AutoNumberingFormatControl.STRICT
        // A numeric code is counted in the entity's own field; a string code uses the separate
        // counter attribute created by createNumberingAttributes.
        val storageField = if (isNumericCode) fieldName else NumberingConstants.COUNTER_PROPERTY_NAME
        // Null delimiters become empty strings. Counting starts at 1.
        spaceBuilder
            .setViewName(viewName)
            .setFieldName(storageField)
            .setLength(length)
            .setNumberingLength(autoNumbering.numberingLength)
            .setFormatControl(rtNumberCheckMode)
            .setPostfixDelimiter(Strings.nullToEmpty(format.postfixDelimiter))
            .setPrefixDelimiter(Strings.nullToEmpty(format.prefixDelimiter))
            .setPostfixLength(format.postfixLength)
            .setPrefixLength(format.prefixLength)
            .setSymbolsRestriction(format.isSymbolsRestriction)
            .setInitValue(1L)
        // checkPrefix receives the fully configured builder, so it runs only after the setter
        // chain. Each error is reported against the prefix or postfix feature of the
        // AutoNumbering.
        val prefixError = NumberingUtils.checkPrefix(spaceBuilder.prefix(), spaceBuilder)
        if (prefixError != null) {
            diagnosticsReporter.addDiagnostics(autoNumbering, ProjectPackage.Literals.AUTO_NUMBERING__PREFIX, prefixError)
        }
        val postfixError = NumberingUtils.checkPostfix(spaceBuilder.postfix(), spaceBuilder)
        if (postfixError != null) {
            diagnosticsReporter.addDiagnostics(autoNumbering, ProjectPackage.Literals.AUTO_NUMBERING__POSTFIX, postfixError)
        }
        return spaceBuilder
    }

    private fun checkFormat(
        autoNumbering: AutoNumbering, diagnosticsReporter: ProjectElementDiagnosticsReporter, format: NumberingFormat
    ) {
        // With no numbering length (below 1) and no symbol restriction, each side needs a
        // delimiter or a non-negative length. For example, numberingLength 0, prefixDelimiter "-",
        // and postfixDelimiter null with postfixLength -1 produce only the postfix diagnostic.
        if (autoNumbering.numberingLength < 1 && !format.isSymbolsRestriction) {
            if (!hasPrefixRestrictions(format)) {
                diagnosticsReporter.addDiagnostics(
                    autoNumbering,
                    ProjectPackage.Literals.AUTO_NUMBERING__FORMAT,
                    IMessageList.messages.prefix_format_not_specified()
                )
            }
            if (!hasPostfixRestrictions(format)) {
                diagnosticsReporter.addDiagnostics(
                    autoNumbering,
                    ProjectPackage.Literals.AUTO_NUMBERING__FORMAT,
                    IMessageList.messages.postfix_format_not_specified()
                )
            }
        }
        // matches must cover the whole string, so a delimiter may contain no digits at all: "-"
        // passes, "1-" fails. Delimiter errors are attached to the format object, not to the
        // AutoNumbering.
        if (!Strings.isNullOrEmpty(format.prefixDelimiter) && !format.prefixDelimiter.matches("(\\D)*".toRegex())) {
            diagnosticsReporter.addDiagnostics(
                format,
                ProjectPackage.Literals.NUMBERING_FORMAT__PREFIX_DELIMITER,
                IMessageList.messages.bad_delimiter()
            )
        }
        if (!Strings.isNullOrEmpty(format.postfixDelimiter) && !format.postfixDelimiter.matches("(\\D)*".toRegex())) {
            diagnosticsReporter.addDiagnostics(
                format,
                ProjectPackage.Literals.NUMBERING_FORMAT__POSTFIX_DELIMITER,
                IMessageList.messages.bad_delimiter()
            )
        }
    }

    /**
     * A length of 0 already counts as a restriction; only negative lengths with no delimiter count
     * as unrestricted.
     */
    private fun hasPrefixRestrictions(format: NumberingFormat): Boolean {
        return !Strings.isNullOrEmpty(format.prefixDelimiter) || format.prefixLength >= 0
    }

    private fun hasPostfixRestrictions(format: NumberingFormat): Boolean {
        return !Strings.isNullOrEmpty(format.postfixDelimiter) || format.postfixLength >= 0
    }

    private fun numberingPeriodicity(periodicity: AutoNumberingPeriodicity): IProjectNumberingSpaceInfo.NumberingPeriodicity {
        // The when is used as an expression over an enum, so it must cover every constant. A new
        // periodicity constant will not compile until it is mapped here.
        return when (periodicity) {
            AutoNumberingPeriodicity.NOT_USED -> IProjectNumberingSpaceInfo.NumberingPeriodicity.NOT_USED
            AutoNumberingPeriodicity.YEAR -> IProjectNumberingSpaceInfo.NumberingPeriodicity.YEAR
            AutoNumberingPeriodicity.MONTH -> IProjectNumberingSpaceInfo.NumberingPeriodicity.MONTH
            AutoNumberingPeriodicity.DAY -> IProjectNumberingSpaceInfo.NumberingPeriodicity.DAY
        }
    }
}
