/*
 * Validates the attributes of an information register and builds the produce-time models for its
 * standard attributes, customizing the shared non-object entity validator through overrides.
 * checkAdditionalRequirements reports diagnostics for a register with no fields and warnings for
 * leading dimensions that lack an object-reference type. For periodic registers the period is
 * handled specially. It is validated as a synthetic standard attribute with a dimension hint, it
 * is added to the skipped base attributes, and its models are placed around the user attributes.
 * Each override repeats the isPeriodic check, so they all agree on whether a period exists.
 */
package com.e1c.g5rt.appengine.informationregister.designtime.internal

import com.e1c.g5rt.appengine.core.contracts.designtime.ContractsUtils
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.TypeNameHolder
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.common.G5ObjectReferenceProjectType
import com.e1c.g5rt.appengine.core.entity.designtime.model.DimensionProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.NonObjectEntityModelAdapter
import com.e1c.g5rt.appengine.core.entity.designtime.validation.DimensionHint
import com.e1c.g5rt.appengine.core.entity.designtime.validation.NonObjectEntityAttributesValidator
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices
import com.e1c.g5rt.appengine.core.mdd.generator.validation.BaseContractAttributeInfo
import com.e1c.g5rt.appengine.core.mdd.generator.validation.StorableAttributesValidator
import com.e1c.g5rt.appengine.informationregister.common.MessageListLocalizableStringProvider
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordG5ProjectType
import com.e1c.g5rt.appengine.informationregister.designtime.internal.metadata.InformationRegisterPeriodMetadataGenerator
import com.e1c.g5rt.appengine.informationregister.designtime.internal.model.InformationRegisterMainFilterKeyProduceTimeModel
import com.e1c.g5rt.appengine.informationregister.designtime.internal.model.InformationRegisterNextPeriodProduceTimeModel
import com.e1c.g5rt.appengine.informationregister.designtime.internal.model.InformationRegisterPeriodEndProduceTimeModel
import com.e1c.g5rt.appengine.informationregister.designtime.internal.model.InformationRegisterPeriodProduceTimeModel
import com.e1c.g5rt.appengine.informationregister.designtime.internal.model.InformationRegisterRecordKeyProduceTimeModel
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterDimensionDescriptor
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterNativeDescriptor
import com.e1c.g5rt.utils.common.Term
import com.e1c.g5rt.utils.common.collections.Pair

/**
 * Валидатор атрибутов регистра сведений.
 */
class InformationRegisterAttributesValidator(
    model: NonObjectEntityModelAdapter<out InformationRegisterNativeDescriptor>,
    services: IProduceTimeServices
) : NonObjectEntityAttributesValidator<InformationRegisterNativeDescriptor>(model, services) {
    /**
     * Captured once from the model and read by every override below.
     */
    private val nativeDescriptor: InformationRegisterNativeDescriptor = model.projectElement
    /**
     * The cast fails with ClassCastException at construction if the type pack's entity type is not
     * an information register record type.
     */
    private val recordType: InformationRegisterRecordG5ProjectType = model.typePack.entityType
            as InformationRegisterRecordG5ProjectType

    override fun checkAdditionalRequirements() {
        // Only a register with all three collections empty is reported, so one with a single
        // resource passes.
        if (nativeDescriptor.dimensions.isEmpty()
            && nativeDescriptor.resources.isEmpty()
            && nativeDescriptor.attributes.isEmpty()) {
            services.diagnosticsReporter()
                .addDiagnostics(nativeDescriptor, IMessageList.messages.information_registers_without_fields_not_supported())
        }

        // The != true comparison also catches a null typeNames: any then yields null, null != true
        // is true, and such a leading dimension is warned about too. One warning is issued per
        // matching dimension, naming it in the current language alias.
        nativeDescriptor.dimensions
            .filter { it.leading && it.typeNames?.any { it is G5ObjectReferenceProjectType } != true }
            .forEach { dimension ->
                services.diagnosticsReporter().addWarning(
                    dimension,
                    IMessageList.messages.leading_dimension_without_object_reference_type(
                        dimension.name.inLang(services.langAlias())
                    )
                )
            }
    }

    /**
     * A getter, so contract attributes are recomputed on each access from the record type and the
     * contracts in the record options.
     */
    override val typeContractAttributes: Map<TypeNameHolder, List<BaseContractAttributeInfo>> get() =
        ContractsUtils.getTypeContractAttributes(recordType, nativeDescriptor.typeOptions.recordOptions.contracts, services)

    /**
     * The override flag is looked up by the record key name, and the attribute is typed with the
     * record type's reference type.
     */
    override fun createRecordKeyAttributeModel(stdAttrOverrides: Map<Term, Boolean>): EntityAttributeProduceTimeModel =
        InformationRegisterRecordKeyProduceTimeModel(
            recordType,
            getOverride(stdAttrOverrides, EntityConstants.RECORD_KEY_ATTRIBUTE_NAME),
            recordType.typePack.referenceType
        )

    /**
     * Like the record key model, but its type is the record type's main filter key type.
     */
    override fun createMainFilterKeyAttributeModel(stdAttrOverrides: Map<Term, Boolean>):
        EntityAttributeProduceTimeModel =
        InformationRegisterMainFilterKeyProduceTimeModel(
            recordType,
            getOverride(stdAttrOverrides, EntityConstants.MAIN_FILTER_KEY_FIELD_NAME),
            recordType.typePack.mainFilterKeyType
        )

    /**
     * Builds a new list in a fixed order, period, user attributes, period end, next period. For
     * example, a periodic register with user attributes [A, B] gives [Period, A, B, PeriodEnd,
     * NextPeriod], and a non-periodic one gives [A, B].
     */
    override fun createAndAppendAdditionalStdAttributeModels(
        userAttributeModels: List<EntityAttributeProduceTimeModel>,
        stdAttrOverrides: Map<Term, Boolean>
    ): List<EntityAttributeProduceTimeModel> {
        val result = mutableListOf<EntityAttributeProduceTimeModel>()

        if (InformationRegisterRtMetadataProducer.isPeriodic(nativeDescriptor)) {
            // Период добавляется перед пользовательскими реквизитами, конец периода и следующий период - после них.
            result.add(
                InformationRegisterPeriodProduceTimeModel(
                    recordType,
                    getOverride(stdAttrOverrides, EntityConstants.PERIOD_FIELD_NAME),
                    nativeDescriptor.periodicity,
                    nativeDescriptor.usePeriodInMainFilter,
                    MessageListLocalizableStringProvider.Metadata.PERIOD_FIELD_PRESENTATION
                )
            )
        }

        // User attributes keep their given order, and the input list itself is not modified.
        result.addAll(userAttributeModels)

        // The period-end instance must be created before the next-period model, because that model
        // is built from it.
        if (InformationRegisterRtMetadataProducer.isPeriodic(nativeDescriptor)) {
            // Добавляем PeriodEndProduceTimeModel
            val nextPeriodModel = InformationRegisterPeriodEndProduceTimeModel(
                recordType,
                nativeDescriptor.periodicity,
                MessageListLocalizableStringProvider.Metadata.END_PERIOD_FIELD_PRESENTATION
            )
            // The same period-end instance is both added to the list and passed to the next-period
            // model below.
            result.add(nextPeriodModel)

            // Добавляем NextPeriodProduceTimeModel
            result.add(
                InformationRegisterNextPeriodProduceTimeModel(
                    nextPeriodModel
                )
            )
        }

        return result
    }

    /**
     * A getter that rebuilds the list on each access, with the period entry first and the base
     * entries after it.
     */
    override val stdAttributesToValidate: List<Pair<IStorableAttributeDescriptor, StorableAttributesValidator.Hint?>> get() {
        val stdAttributes = mutableListOf<Pair<IStorableAttributeDescriptor, StorableAttributesValidator.Hint?>>()

        if (InformationRegisterRtMetadataProducer.isPeriodic(nativeDescriptor)) {
            // The period's allowed type comes from the periodicity via convertPeriodicity, and the
            // !! throws if that yields no period type. DimensionHint makes the period be validated
            // with the dimension hint.
            stdAttributes.add(Pair(createFakeStdAttribute(EntityConstants.PERIOD_FIELD_NAME,
                EntityConstants.PERIOD_FIELD_UUID,
                InformationRegisterPeriodMetadataGenerator.convertPeriodicity(nativeDescriptor.periodicity).periodType!!.asTypeSet(),
                false, nativeDescriptor), DimensionHint))
        }

        stdAttributes.addAll(super.stdAttributesToValidate)
        return stdAttributes
    }

    /**
     * For periodic registers the period name is placed ahead of the names the base class skips.
     * Non-periodic registers get only the base list.
     */
    override fun getSkippedBaseAttributes(): List<Term> {
        val skippedAttributes = mutableListOf<Term>()
        if (InformationRegisterRtMetadataProducer.isPeriodic(nativeDescriptor)) {
            skippedAttributes.add(EntityConstants.PERIOD_FIELD_NAME)
        }
        skippedAttributes.addAll(super.getSkippedBaseAttributes())
        return skippedAttributes
    }

    override fun createDimensionModel(
        validationResult: StorableAttributesValidator.ValidationResult<IStorableAttributeDescriptor>,
        isTypesValid: Boolean
    ): DimensionProduceTimeModel {
        // Every dimension reaching this method must be an information register dimension
        // descriptor, or the cast throws.
        val attr = validationResult.attr as InformationRegisterDimensionDescriptor
        // Passes the descriptor's own main-filter and leading flags into the shared dimension
        // model factory.
        return createDimensionProduceTimeModel(
            model.typePack.entityType, validationResult, isTypesValid, attr.useInMainFilter, attr.leading
        )
    }
}
