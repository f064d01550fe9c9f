/*
 * Checks the attribute set of an accumulation register during design-time processing and builds
 * the ordered list of attribute models for its record type. The constructor captures the native
 * descriptor, the record type, whether a recorder attribute is declared, and two lookups of
 * virtual-table field names. The overridden hooks add register-specific rules: resources are
 * required, a recorder is required, dimension names must not clash with virtual-table field names,
 * and resource integer parts are capped. Active and Period, plus RecordKind for balance registers,
 * are handled as register-specific standard attributes in three hooks that must stay consistent:
 * the skipped names, the standard attributes to validate, and the produced models.
 */
package com.e1c.g5rt.appengine.accumulationregister.designtime.internal;

import com.e1c.g5rt.appengine.accumulationregister.common.AccumulationRegisterConstants;
import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterRecordG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.common.types.std.AccumulationRegisterRecordKindG5Type;
import com.e1c.g5rt.appengine.accumulationregister.designtime.AccumulationRegisterDesigntimeUtil;
import com.e1c.g5rt.appengine.accumulationregister.designtime.IMessageList;
import com.e1c.g5rt.appengine.accumulationregister.designtime.internal.model.AccumulationRegisterMainFilterKeyProduceTimeModel;
import com.e1c.g5rt.appengine.accumulationregister.designtime.internal.model.AccumulationRegisterPeriodProduceTimeModel;
import com.e1c.g5rt.appengine.accumulationregister.designtime.internal.model.AccumulationRegisterRecordKeyProduceTimeModel;
import com.e1c.g5rt.appengine.accumulationregister.designtime.internal.model.AccumulationRegisterRecordKindProduceTimeModel;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterDimensionDescriptor;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterNativeDescriptor;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterPackage;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterResourceDescriptor;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.RecorderAttributeDescriptor;
import com.e1c.g5rt.appengine.core.contracts.designtime.ContractsUtils;
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.NumberAttributeFacet;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.TypeNameHolder;
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.entity.designtime.model.ActiveAttributeProduceTimeModel;
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel;
import com.e1c.g5rt.appengine.core.entity.designtime.model.IndexAttributeProduceTimeModel;
import com.e1c.g5rt.appengine.core.entity.designtime.model.IndexSystemAttributeProduceTimeModel;
import com.e1c.g5rt.appengine.core.entity.designtime.model.LineNumberAttributeProduceTimeModel;
import com.e1c.g5rt.appengine.core.entity.designtime.model.NonObjectEntityModelAdapter;
import com.e1c.g5rt.appengine.core.entity.designtime.validation.NonObjectEntityAttributesValidator;
import com.e1c.g5rt.appengine.core.mdd.common.ProjectConstants;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.validation.BaseContractAttributeInfo;
import com.e1c.g5rt.appengine.core.mdd.generator.validation.StorableAttributesValidator;
import com.e1c.g5rt.appengine.document.common.DocumentConstants;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.DateTimeG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.collections.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.jetbrains.annotations.NotNull;

/**
 * Validates accumulation register attributes.
 *
 */
public class AccumulationRegisterAttributesValidator
    extends NonObjectEntityAttributesValidator<AccumulationRegisterNativeDescriptor>
{
    /**
     * Maximum integer part length for resources.
     */
    private static final int MAX_RESOURCE_LENGTH = 24;

    /**
     * Project element taken from the model; it is also mutated when a placeholder recorder has to
     * be added.
     */
    private final AccumulationRegisterNativeDescriptor descriptor;

    /**
     * Record entity type that every produced attribute model is bound to.
     */
    private final AccumulationRegisterRecordG5ProjectType recordType;

    /**
     * Computed once at construction, so it reflects the attributes declared before any placeholder
     * recorder is appended.
     */
    private final boolean hasRecorderAttr;

    /**
     * Virtual-table field terms keyed by English text, used to detect dimension name clashes.
     */
    private final Map<String, Term> virtualTableFieldsByEnNames;

    /**
     * Same terms keyed by Russian text, so a clash in either language is found.
     */
    private final Map<String, Term> virtualTableFieldsByRuNames;

    /**
     * Constructor.
     *
     * @param model accumulation register model
     * @param services produce time services
     * @param virtualTableFieldNames virtual table field names used for accumulation register
     */
    public AccumulationRegisterAttributesValidator(@NotNull NonObjectEntityModelAdapter<AccumulationRegisterNativeDescriptor> model,
                                                   @NotNull IProduceTimeServices services,
                                                   @NotNull Set<Term> virtualTableFieldNames)
    {
        // The base class is initialised first, so the inherited services and model fields are
        // available below.
        super(model, services);

        this.descriptor = model.getProjectElement();
        // The cast throws ClassCastException if the model's entity type is not an accumulation
        // register record type.
        this.recordType = (AccumulationRegisterRecordG5ProjectType)model.getTypePack().getEntityType();

        // Only the attribute's class is checked, not its name, so one RecorderAttributeDescriptor
        // of any name counts.
        this.hasRecorderAttr = descriptor.getAttributes().stream()
            .anyMatch(attr -> attr instanceof RecorderAttributeDescriptor);

        // Collectors.toMap throws IllegalStateException on duplicate keys, so two terms sharing
        // English text make construction fail; the Russian map below has the same rule.
        this.virtualTableFieldsByEnNames = virtualTableFieldNames.stream()
            .collect(Collectors.toMap(term -> term.en(), term -> term));
        this.virtualTableFieldsByRuNames = virtualTableFieldNames.stream()
            .collect(Collectors.toMap(term -> term.ru(), term -> term));
    }

    /**
     * The two checks are independent, so a register missing both resources and a recorder gets two
     * diagnostics.
     */
    @Override
    protected void checkAdditionalRequirements()
    {
        if (descriptor.getResources().isEmpty())
        {
            services.diagnosticsReporter().addDiagnostics(descriptor, IMessageList.Messages.accumulation_registers_without_resources_not_supported());
        }

        if (!hasRecorderAttr)
        {
            // Reported against the attributes feature, with the recorder property name shown in
            // the current language alias.
            services.diagnosticsReporter().addDiagnostics(
                descriptor, AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_DESCRIPTOR_BASE__ATTRIBUTES,
                com.e1c.g5rt.appengine.core.entity.designtime.IMessageList.Companion.getMessages()
                    .missing_required_attribute(ProjectConstants.RECORDER_PROPERTY_NAME.inLang(services.langAlias()))
            );

            // Add a placeholder recorder so that further processing can go on
            RecorderAttributeDescriptor recorder =
                AccumulationRegisterPackage.eINSTANCE.getAccumulationRegisterFactory().createRecorderAttributeDescriptor();
            // Typed as Undefined, because a placeholder has no real recorder type to carry.
            recorder.setTypeNames(UndefinedG5Type.typeSet());
            // The descriptor's attribute list is modified in place, so later stages see a recorder
            // even though a diagnostic was raised.
            descriptor.getAttributes().add(recorder);
        }
    }

    /**
     * Returns false only when a dimension name clashes; resources always return true, even after a
     * length diagnostic.
     */
    @Override
    protected boolean checkAttributeAdditionalRequirements(@NotNull IStorableAttributeDescriptor attribute)
    {
        if (attribute instanceof AccumulationRegisterDimensionDescriptor)
        {
            return checkDimensionName((AccumulationRegisterDimensionDescriptor)attribute);
        }
        else if (attribute instanceof AccumulationRegisterResourceDescriptor)
        {
            // The length problem is only reported, so processing of the resource still goes on.
            checkResourceIntegerPartLength((AccumulationRegisterResourceDescriptor)attribute);
            return true;
        }
        else
        {
            return super.checkAttributeAdditionalRequirements(attribute);
        }
    }

    /**
     * Active and Period are always skipped; RecordKind is skipped only for balance registers,
     * matching the attributes added in getStdAttributesToValidate.
     */
    @Override
    @NotNull
    protected List<Term> getSkippedBaseAttributes()
    {
        final List<Term> skippedAttributes = new ArrayList<>(super.getSkippedBaseAttributes());
        skippedAttributes.add(EntityConstants.ACTIVE_ATTRIBUTE_NAME);
        skippedAttributes.add(AccumulationRegisterConstants.PERIOD_ATTRIBUTE_NAME);
        if (AccumulationRegisterDesigntimeUtil.isBalanceRegister(descriptor))
        {
            skippedAttributes.add(AccumulationRegisterConstants.RECORD_KIND_ATTRIBUTE_NAME);
        }
        return skippedAttributes;
    }

    /**
     * Adds placeholder standard attributes with a null hint: Active as Boolean, Period as
     * DateTime, and RecordKind only for balance registers.
     */
    @Override
    @NotNull
    protected List<Pair<IStorableAttributeDescriptor, StorableAttributesValidator.Hint>> getStdAttributesToValidate()
    {
        final List<Pair<IStorableAttributeDescriptor, StorableAttributesValidator.Hint>> stdAttributes =
            new ArrayList<>(super.getStdAttributesToValidate());

        stdAttributes.add(new Pair<>(createFakeStdAttribute(
            EntityConstants.ACTIVE_ATTRIBUTE_NAME, EntityConstants.ACTIVE_ATTRIBUTE_UUID, BooleanG5Type.typeSet(), false, model.getProjectElement()),
            null)
        );

        stdAttributes.add(new Pair<>(createFakeStdAttribute(
            AccumulationRegisterConstants.PERIOD_ATTRIBUTE_NAME, AccumulationRegisterConstants.PERIOD_ATTRIBUTE_UUID, DateTimeG5Type.typeSet(), false, model.getProjectElement()),
            null)
        );

        if (AccumulationRegisterDesigntimeUtil.isBalanceRegister(descriptor))
        {
            stdAttributes.add(new Pair<>(createFakeStdAttribute(
                AccumulationRegisterConstants.RECORD_KIND_ATTRIBUTE_NAME, AccumulationRegisterConstants.RECORD_KIND_ATTRIBUTE_UUID, AccumulationRegisterRecordKindG5Type.INSTANCE.asTypeSet(), false, model.getProjectElement()),
                null)
            );
        }

        return stdAttributes;
    }

    /**
     * For a balance register with user models [Recorder, Warehouse, Quantity], the result is
     * [Recorder, IndexSystem, Period, Active, RecordKind, Warehouse, Quantity, Index, LineNumber];
     * without the balance flag RecordKind is left out.
     */
    @Override
    @NotNull
    protected List<EntityAttributeProduceTimeModel> createAndAppendAdditionalStdAttributeModels(
        @NotNull List<? extends EntityAttributeProduceTimeModel> userAttributeModels,
        @NotNull Map<Term, Boolean> stdAttrOverrides)
    {
        final List<EntityAttributeProduceTimeModel> attributeModels = new ArrayList<>();

        // Models named as the recorder are moved to the front, ahead of the system attributes.
        attributeModels.addAll(userAttributeModels
            .stream()
            .filter(attribute -> attribute.getName().equals(ProjectConstants.RECORDER_PROPERTY_NAME))
            .collect(Collectors.toList()));

        attributeModels.add(new IndexSystemAttributeProduceTimeModel(recordType));
        // The Period model's override flag is looked up in stdAttrOverrides under its standard
        // name.
        attributeModels.add(new AccumulationRegisterPeriodProduceTimeModel(recordType,
                                                                           getOverride(stdAttrOverrides,
                                                                                       AccumulationRegisterConstants.PERIOD_ATTRIBUTE_NAME)));
        attributeModels.add(new ActiveAttributeProduceTimeModel(recordType,
                                                                getOverride(stdAttrOverrides,
                                                                            EntityConstants.ACTIVE_ATTRIBUTE_NAME)));
        if (AccumulationRegisterDesigntimeUtil.isBalanceRegister(descriptor))
        {
            attributeModels.add(new AccumulationRegisterRecordKindProduceTimeModel(recordType,
                                                                                   getOverride(stdAttrOverrides,
                                                                                               AccumulationRegisterConstants.RECORD_KIND_ATTRIBUTE_NAME)));
        }
        // The remaining user models keep their original relative order.
        attributeModels.addAll(userAttributeModels
            .stream()
            .filter(attribute -> !attribute.getName().equals(ProjectConstants.RECORDER_PROPERTY_NAME))
            .collect(Collectors.toList()));
        attributeModels.add(new IndexAttributeProduceTimeModel(recordType));
        attributeModels.add(new LineNumberAttributeProduceTimeModel(recordType));

        return attributeModels;

    }

    /**
     * Contract attributes come from the contracts listed in the descriptor's record options.
     */
    @Override
    @NotNull
    protected Map<TypeNameHolder, List<BaseContractAttributeInfo>> getTypeContractAttributes()
    {
        return ContractsUtils.getTypeContractAttributes(
                recordType,
                descriptor.getTypeOptions().getRecordOptions().getContracts(),
                services);
    }

    /**
     * The record key model is typed with the record type pack's reference type.
     */
    @Override
    @NotNull
    protected EntityAttributeProduceTimeModel createRecordKeyAttributeModel(@NotNull Map<Term, Boolean> stdAttrOverrides)
    {
        return new AccumulationRegisterRecordKeyProduceTimeModel(recordType,
                                                                 getOverride(stdAttrOverrides, EntityConstants.RECORD_KEY_ATTRIBUTE_NAME),
                                                                 recordType.getTypePack().getReferenceType());
    }

    /**
     * The main filter key model is typed with the record type pack's main filter key type.
     */
    @Override
    @NotNull
    protected EntityAttributeProduceTimeModel createMainFilterKeyAttributeModel(@NotNull Map<Term, Boolean> stdAttrOverrides)
    {
        return new AccumulationRegisterMainFilterKeyProduceTimeModel(recordType,
                                                                     getOverride(stdAttrOverrides, EntityConstants.MAIN_FILTER_KEY_FIELD_NAME),
                                                                     recordType.getTypePack().getMainFilterKeyType());
    }

    /**
     * Returns the construction-time flag, not a fresh scan of the attributes.
     */
    @Override
    protected boolean hasRecorderAttribute()
    {
        return hasRecorderAttr;
    }

    /**
     * EMF feature for the type names of this package's recorder descriptor.
     */
    @Override
    @NotNull
    protected EStructuralFeature getRecorderTypeNamesFeature()
    {
        return AccumulationRegisterPackage.Literals.RECORDER_ATTRIBUTE_DESCRIPTOR__TYPE_NAMES;
    }

    /**
     * EMF feature for the full-text-search flag of this package's recorder descriptor.
     */
    @Override
    @NotNull
    protected EStructuralFeature getRecorderUseInFtsFeature()
    {
        return AccumulationRegisterPackage.Literals.RECORDER_ATTRIBUTE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH;
    }

    /**
     * Acceptance of a recorder type is decided entirely by the shared design-time utility.
     */
    @Override
    protected boolean isRecorderType(@NotNull G5TypeSpec type)
    {
        return AccumulationRegisterDesigntimeUtil.isValidRecorderType(type);
    }

    /**
     * The message names the recorder property, the rejected type name and the document element
     * kind, each in the current language alias.
     */
    @Override
    @NotNull
    protected String getInvalidRecorderTypeMessage(@NotNull String typeName)
    {
        return IMessageList.Messages.invalid_recorder_type(
            services.inLangAlias(ProjectConstants.RECORDER_PROPERTY_NAME),
            typeName,
            services.inLangAlias(DocumentConstants.PROJECT_ELEMENT_KIND_TERM)
        );
    }

    /**
     * Resources without facets or without a number facet are not checked. With an integer part
     * length of 25 the check reports a diagnostic, while 24 passes.
     */
    private void checkResourceIntegerPartLength(AccumulationRegisterResourceDescriptor resource)
    {
        final NumberAttributeFacet resourceNumberFacet = resource.getTypeFacets() == null
            ? null
            : resource.getTypeFacets().getNumberFacet();

        if (resourceNumberFacet != null && resourceNumberFacet.getIntegerPartLength() > MAX_RESOURCE_LENGTH)
        {
            services.diagnosticsReporter().addDiagnostics(resourceNumberFacet,
                ProjectPackage.Literals.NUMBER_ATTRIBUTE_FACET__INTEGER_PART_LENGTH,
                IMessageList.Messages.invalid_resource_integer_part_length(MAX_RESOURCE_LENGTH));
        }
    }

    /**
     * The English name is looked up first, with the Russian map used only on a miss. A dimension
     * whose English name is unique but whose Russian name equals a virtual-table field's Russian
     * text is still rejected, and the method returns false.
     */
    private boolean checkDimensionName(AccumulationRegisterDimensionDescriptor dimension)
    {
        Term term = virtualTableFieldsByEnNames.get(dimension.getNameTerm().en());

        if (term == null)
        {
            term = virtualTableFieldsByRuNames.get(dimension.getNameTerm().ru());
        }

        if (term != null)
        {
            services.diagnosticsReporter().addNameDiagnostics(
                dimension,
                IMessageList.Messages.dimension_name_equals_virtual_table_field_name(
                    services.inLangAlias(dimension.getNameTerm())
                )
            );

            return false;
        }

        return true;
    }
}
