/*
 * Validates the storable attribute fragments of one model element and turns each surviving
 * fragment into a ValidationResult that carries its types, facets, full-text search field, default
 * value, presentation, required flag and fill-on-copy flag. Callers first configure the validator
 * through the fluent add and set methods, then call validate. validate builds an anonymous
 * AttributesValidator whose type check calls back into validateStorableTypes. It gives that
 * validator the base contract attributes and the skipped and forced-valid names, and adds its own
 * id checks on top. Problems are reported to services.diagnosticsReporter(); failing attributes
 * are left out of the result rather than thrown. When setCheckBaseAttributes was called, a final
 * pass checks the storable base contract attributes that no own attribute overrides by name.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.validation;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.datalayer.common.fts.IFtsFieldRtMetadata;
import com.e1c.g5rt.appengine.core.designtime.model.CheckPolicy;
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeUiInfoDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IFillOnCopyItem;
import com.e1c.g5rt.appengine.core.designtime.model.IReferenceIntegrityControl;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeFacets;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeFacetsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ReferencedObjectDeletionAction;
import com.e1c.g5rt.appengine.core.designtime.model.TypeNameHolder;
import com.e1c.g5rt.appengine.core.designtime.model.utils.ProjectModelUtils;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XCoreYamlErrorFeatures;
import com.e1c.g5rt.appengine.core.mdd.common.environments.AnyEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IG5StorableStructuralTempType;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IG5StorableStructuralType;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.IMessageList;
import com.e1c.g5rt.appengine.core.mdd.generator.ITypesLoopDetector;
import com.e1c.g5rt.appengine.core.mdd.generator.TypesLoopException;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.prjresources.rtmetadata.IProjectResourceValueRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.DateG5Type;
import com.e1c.g5rt.types.base.DateTimeG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.collections.G5Collections;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import java8.util.Lists;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Common model elements "Attribute" (e.g. {@code REGULAR_ATTRIBUTE_DESCRIPTOR}) fragment validation algorithm.
 *
 * @param <ATTR> attribute fragment type
 */
public class StorableAttributesValidator<ATTR extends IStorableAttributeDescriptor> {

    /**
     * Two-language term that is added to the forbidden names, so no attribute may take this name
     * in either language.
     */
    private static final Term LOCK_MODE_TERM = Term.term("LockMode", "РежимБлокировки"); //$NON-NLS-1$ //$NON-NLS-2$

    /**
     * Names that no storable attribute may use: those of the general attribute validator, the view
     * names and the lock mode term. validate appends this instance's additionalForbiddenNames to
     * them.
     */
    public static final Collection<Term> DEFAULT_FORBIDDEN_NAMES = G5Collections.concat(
        AttributesValidator.getDefaultForbiddenNames(),
        ValidationUtils.DEFAULT_FORBIDDEN_VIEW_NAMES,
        Lists.of(LOCK_MODE_TERM)
    );

    /**
     * Undefined type set returned in place of real types when the types are missing or all of them
     * are rejected. Facet and default-value production then still get a non-empty set, so one
     * attribute can collect several diagnostics in a single run.
     */
    private static final G5TypeSet WRONG_ATTR_TYPE_PLACEHOLDER = UndefinedG5Type.typeSet();

    /**
     * Source of the diagnostics reporter, language alias, storable type provider, loop detector,
     * layout provider and value metadata producer used throughout.
     */
    protected final IProduceTimeServices services;
    /**
     * Read once in the constructor from the application info. Used both for the type availability
     * check and for default value production.
     */
    private final Collection<IEnvironmentType> environmentTypes;

    /**
     * Validation hints for the storable attribute.
     *
     * @see AttributesValidator.Hint
     */
    public abstract static class Hint extends AttributesValidator.Hint {

        /**
         * Model feature that default-value diagnostics are attached to; also passed to the default
         * value producer.
         */
        public final EStructuralFeature defaultValueFeature;
        /**
         * Feature of the item restrictions (array item facets) that this hint's attribute kind
         * uses.
         */
        public final EStructuralFeature itemRestrictionFeature;
        /**
         * Feature of the full-text search flag, read when the full-text search field metadata is
         * produced.
         */
        public final EStructuralFeature useInFtsFeature;

        /**
         * The type feature goes to the base hint; the other three features tie messages and
         * producers to the concrete model features of this attribute kind.
         */
        public Hint(EStructuralFeature typeFeature, EStructuralFeature defaultValueFeature,
                EStructuralFeature useInFtsFeature, EStructuralFeature itemRestrictionFeature) {
            super(typeFeature);
            this.defaultValueFeature = defaultValueFeature;
            this.useInFtsFeature = useInFtsFeature;
            this.itemRestrictionFeature = itemRestrictionFeature;
        }

        /**
         * Message used by validateIdIsUnique when two attributes of this kind share one id.
         */
        public abstract String attrIdIsNotUnique(String attrName);

        public abstract String canNotSetItemFacetsForNonArrayAttr(String name);

        public abstract String canNotSetStringFacetForNonStringAttr(String name);

        public abstract String canNotSetNumberFacetForNonNumberAttribute(String name);

        /**
         * The property name is taken from the current YAML model and language alias, so the
         * message names onReferencedObjectDeletion the way the user's source spells it. The
         * contract value is the action the contract requires.
         */
        public String referencedObjectDeletionActionIncompatibleWithContract(
            IProduceTimeServices services,
            String contractName,
            String contractValue
        ) {
            String featureName = ProjectModelUtils.getPropertyPresentation(
                ProjectPackage.Literals.IREFERENCE_INTEGRITY_CONTROL__ON_REFERENCED_OBJECT_DELETION,
                services.yamlModel(),
                services.langAlias()
            );
            return IMessageList.Messages.incompatible_referencedObjectDeletionAction(
                featureName,
                contractName,
                contractValue
            );
        }

        /**
         * These facet messages have default texts from IMessageList. They are not final, so a
         * subclass hint may override them to word the message for its own attribute kind.
         */
        public String incompatibleMaxLengthFacet(String contractName, int contractValue) {
            return IMessageList.Messages.incompatible_max_length_facet(contractName, contractValue);
        }

        public String missingFacet(String facetName) {
            return IMessageList.Messages.missing_facet(facetName);
        }

        public String unexpectedFacet(String facetName) {
            return IMessageList.Messages.unexpected_facet(facetName);
        }

        public String incompatibleMaxLengthFacetReadOnly(String contractName, int contractValue) {
            return IMessageList.Messages.incompatible_max_length_facet_read_only(contractName, contractValue);
        }

        public String missingMinValueFacet(String contractName) {
            return IMessageList.Messages.missing_min_value_facet(contractName);
        }

        public String incompatibleMinValueFacetReadOnly(String contractName, int contractValue) {
            return IMessageList.Messages.incompatible_min_value_facet_read_only(contractName, contractValue);
        }

        public String missingMaxValueFacet(String contractName) {
            return IMessageList.Messages.missing_max_value_facet(contractName);
        }

        public String incompatibleMaxValueFacetReadOnly(String contractName, int contractValue) {
            return IMessageList.Messages.incompatible_max_value_facet_read_only(contractName, contractValue);
        }

        public String incompatibleIntPartLengthFacetReadOnly(String contractName, int contractValue) {
            return IMessageList.Messages.incompatible_int_part_length_facet_read_only(contractName, contractValue);
        }

        public String incompatibleFractPartLengthFacetReadOnly(String contractName, int contractValue) {
            return IMessageList.Messages.incompatible_fract_part_length_facet_read_only(contractName, contractValue);
        }

        public String incompatibleMinValueFacet(String contractName, int contractValue) {
            return IMessageList.Messages.incompatible_min_value_facet(contractName, contractValue);
        }

        public String incompatibleMaxValueFacet(String contractName, int contractValue) {
            return IMessageList.Messages.incompatible_max_value_facet(contractName, contractValue);
        }

        public String incompatibleIntPartLengthFacet(String contractName, int contractValue) {
            return IMessageList.Messages.incompatible_int_part_length_facet(contractName, contractValue);
        }

        public String incompatibleFractPartLengthFacet(String contractName, int contractValue) {
            return IMessageList.Messages.incompatible_fract_part_length_facet(contractName, contractValue);
        }
    }

    /**
     * Attribute validation results: the attribute, its hint, validated types, facets, full-text search settings,
     * default value, presentation and implemented base attributes.
     *
     * @param <ATTR> attribute fragment type
     */
    public static final class ValidationResult<ATTR extends IStorableAttributeDescriptor> {

        /**
         * Same descriptor object that was added, so it can be used as a key to match results back
         * to fragments.
         */
        public final ATTR attr;
        public final Hint hint;
        /**
         * For regular storable attributes with default values enabled, this is the single type
         * returned by the default value producer, not the validated set.
         */
        public final G5TypeSet types;
        /**
         * True when any validated type is an array. validateStorableTypes allows an array only as
         * the sole type.
         */
        public final boolean isMultiple;
        /**
         * Every contract attribute the base validator matched, including non-storable ones. Facet
         * production only sees the storable subset.
         */
        public final List<BaseContractAttributeInfo> contractAttrs;
        /**
         * FacetsProduceResult.EMPTY for attributes that are not regular storable descriptors.
         */
        public final FacetsRtMetadataProducer.FacetsProduceResult facets;
        public final @Nullable IFtsFieldRtMetadata ftsField;
        public final @Nullable IValueRtMetadata defaultValue;
        public final @Nullable IValueRtMetadata presentation;
        /**
         * Not final, so later processing may change it after construction. The initial value comes
         * from produceRequired.
         */
        public boolean required;
        public final boolean isFillOnCopy;

        public ValidationResult(ATTR attr, Hint hint, G5TypeSet types, boolean isMultiple,
                List<BaseContractAttributeInfo> contractAttrs, FacetsRtMetadataProducer.FacetsProduceResult facets,
                @Nullable IFtsFieldRtMetadata ftsField, @Nullable IValueRtMetadata defaultValue,
                @Nullable IValueRtMetadata presentation, boolean required, boolean isFillOnCopy) {
            this.attr = attr;
            this.hint = hint;
            this.types = types;
            this.isMultiple = isMultiple;
            this.contractAttrs = contractAttrs;
            this.facets = facets;
            this.ftsField = ftsField;
            this.defaultValue = defaultValue;
            this.presentation = presentation;
            this.required = required;
            this.isFillOnCopy = isFillOnCopy;
        }

        /**
         * An attribute counts as an override when the base validator matched it to at least one
         * contract attribute.
         */
        public boolean isOverride() {
            return !contractAttrs.isEmpty();
        }
    }

    /**
     * Kept in insertion order. For attributes that share an id, only the first one added stays
     * valid, so this order decides which one survives.
     */
    private final List<Pair<ATTR, Hint>> attributes = new ArrayList<>();
    /**
     * Keyed by contract type name and handed to the base validator unchanged.
     */
    private final Map<TypeNameHolder, List<BaseContractAttributeInfo>> nonStorableBaseAttributes = new HashMap<>();

    /**
     * Passed entry by entry to the base validator, and read again by
     * validateBaseContractsAttributes.
     */
    private final Map<TypeNameHolder, List<BaseContractStorableAttributeInfo>> storableBaseAttributes = new HashMap<>();

    /**
     * Plain strings holding the English name and, for two-language terms, the Russian name as
     * well.
     */
    private final Set<String> skippedBaseAttributes = new HashSet<>();

    private final Set<String> forcedValidAttributes = new HashSet<>();

    private final List<Term> additionalForbiddenNames = new ArrayList<>();
    private final AttributesValidator.ContractHints contractHints;
    /**
     * Cleared by setNoNeedValidateAllImplemented, which is then passed on to the base validator.
     */
    private boolean needValidateAllImplemented = true;
    /**
     * Off by default; when set, validate runs the base contract consistency pass at the end.
     */
    private boolean checkBaseAttributes = false;

    /**
     * Stays null unless setNativeElementNamespace is called; passed unchanged to the base
     * validator.
     */
    private NamespaceTerm nativeElementNamespace = null;

    public StorableAttributesValidator(IProduceTimeServices services) {
        this(Collections.emptyList(), services);
    }

    public StorableAttributesValidator(AttributesValidator.ContractHints contractHints, IProduceTimeServices services) {
        this(Collections.emptyList(), contractHints, services);
    }

    public StorableAttributesValidator(Collection<Term> additionalForbiddenNames, IProduceTimeServices services) {
        this(additionalForbiddenNames, AttributesValidator.ContractHints.INSTANCE, services);
    }

    /**
     * Main constructor, to which the others delegate. The available environments are read here
     * once, for use by all later validate calls.
     */
    public StorableAttributesValidator(Collection<Term> additionalForbiddenNames,
            AttributesValidator.ContractHints contractHints, IProduceTimeServices services) {
        this.additionalForbiddenNames.addAll(additionalForbiddenNames);
        this.services = services;
        this.contractHints = contractHints;
        this.environmentTypes = services.applicationInfo().availableEnvironments();
    }

    /**
     * Only stores the value; it takes effect in the next validate call.
     */
    public StorableAttributesValidator<ATTR> setNativeElementNamespace(NamespaceTerm nativeElementNamespace) {
        this.nativeElementNamespace = nativeElementNamespace;
        return this;
    }

    /**
     * Adds an attribute fragment for the validation subject.
     *
     * @param attr parsed attribute fragment.
     * @return self
     */
    public StorableAttributesValidator<ATTR> addAttribute(ATTR attr) {
        // Uses the regular attribute hint, so its messages and features are those of
        // REGULAR_ATTRIBUTE_DESCRIPTOR.
        return addAttribute(attr, REGULAR_ATTRIBUTE_HINT);
    }

    public StorableAttributesValidator<ATTR> addAttribute(ATTR attr, Hint hint) {
        // Nothing here checks for duplicates; adding the same fragment twice puts it in the list
        // twice.
        attributes.add(new Pair<>(attr, hint));
        return this;
    }

    public StorableAttributesValidator<ATTR> addAttributes(Collection<? extends ATTR> attrs, Hint hint) {
        for (ATTR attr : attrs) {
            addAttribute(attr, hint);
        }
        return this;
    }

    public StorableAttributesValidator<ATTR> addAttributes(Collection<ATTR> attrs, Map<Class<? extends ATTR>, Hint> hintRules) {
        for (ATTR attr : attrs) {
            // Looks up the hint by the exact instance class of the fragment's EClass, with no
            // subclass matching. Classes missing from the map fall back to the regular attribute
            // hint.
            Hint hint = hintRules.get(attr.eClass().getInstanceClass());
            if (hint != null) {
                addAttribute(attr, hint);
            } else {
                addAttribute(attr);
            }
        }
        return this;
    }

    /**
     * Adds basic attributes to validation (from contract validators).
     *
     * @param attrs parent contract meta-descriptions (non-storable).
     *        key - contract meta-name
     * @return self
     */
    public StorableAttributesValidator<ATTR> addNonStorableBaseAttributes(
            Map<TypeNameHolder, List<BaseContractAttributeInfo>> attrs) {
        // A later map with the same contract key replaces the earlier list instead of merging with
        // it.
        nonStorableBaseAttributes.putAll(attrs);
        return this;
    }

    /**
     * Adds basic attributes to validation (from contract validators).
     *
     * @param attrs parent contract meta-descriptions (storable)
     * @return self
     */
    public StorableAttributesValidator<ATTR> addStorableBaseAttributes(
            Map<TypeNameHolder, List<BaseContractStorableAttributeInfo>> attrs) {
        storableBaseAttributes.putAll(attrs);
        return this;
    }

    /**
     * Both spellings are stored, so the name is matched whichever language the model uses.
     */
    public void addSkippedBaseAttribute(Term name) {
        skippedBaseAttributes.add(name.en());
        if (!name.isSingleLanguage()) {
            skippedBaseAttributes.add(name.ru());
        }
    }

    /**
     * Stored the same way as skipped names and passed to the base validator in validate.
     */
    public void addForcedValidAttribute(Term name) {
        forcedValidAttributes.add(name.en());
        if (!name.isSingleLanguage()) {
            forcedValidAttributes.add(name.ru());
        }
    }

    public StorableAttributesValidator<ATTR> setNoNeedValidateAllImplemented() {
        this.needValidateAllImplemented = false;
        return this;
    }

    public StorableAttributesValidator<ATTR> setCheckBaseAttributes() {
        this.checkBaseAttributes = true;
        return this;
    }

    /**
     * Returns the results of the successful validation.
     */
    public Collection<ValidationResult<ATTR>> validate() {
        // The anonymous subclass makes the base name, contract and forbidden-name checks use the
        // storable type rules of this class.
        AttributesValidator<ATTR> attributesValidator = new AttributesValidator<ATTR>(services, environmentTypes,
            G5Collections.concat(DEFAULT_FORBIDDEN_NAMES, additionalForbiddenNames), contractHints) {
            @Override
            protected G5TypeSet validateTypes(ATTR attr, AttributesValidator.Hint hint) {
                return StorableAttributesValidator.this.validateStorableTypes(attr, hint);
            }
        };
        attributesValidator.setNativeElementNamespace(nativeElementNamespace);

        // Non-storable bases go in as a whole map; storable ones go one by one with their contract
        // key, so the base validator keeps their storable details.
        attributesValidator.addBaseAttributes(nonStorableBaseAttributes);
        for (Map.Entry<TypeNameHolder, List<BaseContractStorableAttributeInfo>> entry : storableBaseAttributes.entrySet()) {
            for (BaseContractStorableAttributeInfo attr : entry.getValue()) {
                attributesValidator.addBaseAttribute(entry.getKey(), attr);
            }
        }

        if (!needValidateAllImplemented) {
            attributesValidator.setNoNeedValidateAllImplemented();
        }
        attributesValidator.addSkippedBaseAttribute(skippedBaseAttributes);
        attributesValidator.addForcedValidAttributes(forcedValidAttributes);

        // Fragments without an id are left out of the grouping; validateId reports them instead.
        // Lists keep insertion order, so if A, B and C are added and A and C share an id, the list
        // is [A, C] and only C becomes invalid.
        Map<UUID, List<ATTR>> attrsByIds = StreamSupport.stream(attributes)
            .map(Pair::getFirst)
            .filter(attr -> attr.getId() != null)
            .collect(Collectors.groupingBy(IStorableAttributeDescriptor::getId));
        // Ids are checked here, separately from the base validator; failing fragments are filtered
        // out of its results below.
        Set<ATTR> invalid = new HashSet<>(attributes.size());

        for (Pair<ATTR, Hint> pair : attributes) {
            ATTR attr = pair.getFirst();
            Hint hint = pair.getSecond();
            // Every fragment goes to the base validator even when its id is bad, so its name and
            // type problems are still reported in the same run.
            attributesValidator.addAttribute(attr, hint);

            // Both id checks run for every fragment, so a fragment can get both diagnostics.
            if (!validateId(attr)) {
                invalid.add(attr);
            }

            if (!validateIdIsUnique(attr, hint, attrsByIds)) {
                invalid.add(attr);
            }
        }

        List<ValidationResult<ATTR>> result = new ArrayList<>(attributes.size());
        // Only the results the base validator accepted are iterated; id-invalid fragments among
        // them are then skipped.
        for (AttributesValidator.ValidationResult<ATTR> attrValidationResult : attributesValidator.validate()) {
            ATTR attr = attrValidationResult.attr;
            if (invalid.contains(attr)) {
                continue;
            }

            G5TypeSet types = attrValidationResult.types;
            // The cast holds because fragments are only ever added with this class's Hint.
            Hint hint = (Hint) attrValidationResult.hint;
            IFtsFieldRtMetadata ftsField = FtsSettingsRtMetadataProducer.produceFtsFieldRtMetadata(attr, hint, types,
                services);
            // An example: a validated set of {Array<String>} gives isMultiple true, while {String,
            // Number} gives false.
            boolean isMultiple = StreamSupport.stream(types).anyMatch(t -> t.getSpec() == ArrayG5Type.INSTANCE);

            // English namespace of the owning project element; used to resolve presentation and
            // default value expressions.
            Namespace ns = ProjectModelUtils.getProjectElement(attr).getNamespace().en();
            IValueRtMetadata presentation = producePresentation(attr, ns);
            // True only for a regular storable descriptor whose common facet sets the empty value
            // to PROHIBIT_ALWAYS.
            boolean required = produceRequired(attr, ns);
            boolean isFillOnCopy;
            // Fragments that are not fill-on-copy items are never filled on copy.
            if (attr instanceof IFillOnCopyItem) {
                IFillOnCopyItem fillOnCopyItem = (IFillOnCopyItem) attr;
                isFillOnCopy = fillOnCopyItem.isFillOnCopy();
            } else {
                isFillOnCopy = false;
            }

            // Only regular storable descriptors get facets, a default value and deletion-action
            // checks; all other kinds take the else branch.
            if (attr instanceof IRegularStorableAttributeDescriptor) {
                // Keeps only storable contract attributes for facet production; the result still
                // stores the full contract list.
                List<BaseContractStorableAttributeInfo> contractAttrs = StreamSupport.stream(attrValidationResult.contractAttrs)
                    .filter(contractAttr -> contractAttr instanceof BaseContractStorableAttributeInfo)
                    .map(contractAttr -> (BaseContractStorableAttributeInfo) contractAttr)
                    .collect(Collectors.toList());
                // Facets and item restrictions are read through ITypeFacetsHolder and checked
                // together with the contract attributes.
                ITypeFacets typeFacets = ((ITypeFacetsHolder) attr).getTypeFacets();
                ITypeFacets itemRestrictions = ((ITypeFacetsHolder) attr).getItemRestrictions();
                FacetsRtMetadataProducer.FacetsProduceResult facets = produceFacets(attr, typeFacets, itemRestrictions,
                    contractAttrs, hint, types);

                G5TypeSet resTypes = types;
                IValueRtMetadata resDefaultValue = null;
                // When the needDefaultValue hook returns true, the type set is replaced by the
                // single type the default value producer settles on.
                if (needDefaultValue()) {
                    DefaultValueRtMetadataProducer.DefaultValueProduceResult defaultValue = produceDefaultValue(attr,
                        types, facets, hint, ns);
                    resTypes = G5TypeSet.typeSet(defaultValue.type);
                    resDefaultValue = defaultValue.valueMd;
                }

                if (!contractAttrs.isEmpty()) {
                    for (BaseContractStorableAttributeInfo contractAttr : contractAttrs) {
                        // The contract's runtime action is mapped to the model enum; null means
                        // the contract requires no action, so nothing is compared.
                        ReferencedObjectDeletionAction actionInContract =
                            ValidationUtils.modelActionFromRuntimeAction(contractAttr.getDeletionAction());
                        if (actionInContract != null) {
                            if (attr instanceof IReferenceIntegrityControl) {
                                IReferenceIntegrityControl attrControl =
                                    (IReferenceIntegrityControl) attr;
                                ReferencedObjectDeletionAction actionInAttr = getDeletionAction(attrControl);
                                // An unset action counts as PROHIBIT_DELETION. For example, a
                                // contract requiring PROHIBIT_DELETION matches an attribute that
                                // leaves the action unset.
                                if (actionInAttr == null) {
                                    actionInAttr = ReferencedObjectDeletionAction.PROHIBIT_DELETION;
                                }
                                if (!actionInContract.equals(actionInAttr)) {
                                    // error: referencedObjectDeletionAction is incompatible with base contract
                                    addDiagnosticOnIncompatibleDeletionAction(attr, hint, contractAttr, actionInContract);
                                }
                            } else {
                                // error: missing referencedObjectDeletionAction
                                addDiagnosticOnIncompatibleDeletionAction(attr, hint, contractAttr, actionInContract);
                            }
                        }
                    }
                }

                // Deletion-action diagnostics do not drop the attribute; it is still added with
                // its facets and default value.
                ValidationResult<ATTR> attrResult = new ValidationResult<>(attr, hint, resTypes,
                    isMultiple, attrValidationResult.contractAttrs, facets, ftsField, resDefaultValue,
                    presentation, required, isFillOnCopy);
                result.add(attrResult);
            } else {
                // Other kinds get empty facets and no default value, and keep their validated
                // types.
                ValidationResult<ATTR> attrResult = new ValidationResult<>(attr, hint, types, isMultiple,
                    attrValidationResult.contractAttrs, FacetsRtMetadataProducer.FacetsProduceResult.EMPTY, ftsField,
                    null, presentation, required, isFillOnCopy);
                result.add(attrResult);
            }
        }

        // May remove entries from result when their ids clash with base contract attributes.
        validateBaseContractsAttributes(result);

        return result;
    }

    private void addDiagnosticOnIncompatibleDeletionAction(ATTR attr, Hint hint,
            BaseContractStorableAttributeInfo contractAttr, ReferencedObjectDeletionAction deletionAction) {

        // The diagnostic is attached to the deletion feature and names the contract owner in the
        // current language, together with the action the contract requires.
        services.diagnosticsReporter().addDiagnostics(attr,
            ProjectPackage.Literals.IREFERENCE_INTEGRITY_CONTROL__ON_REFERENCED_OBJECT_DELETION,
            hint.referencedObjectDeletionActionIncompatibleWithContract(
                services,
                contractAttr.getOwnerFullName(services.langAlias()),
                deletionAction.getName())
        );
    }

    /**
     * Returns null unless the action was set explicitly, so the feature's default is not mistaken
     * for a user choice.
     */
    private @Nullable static ReferencedObjectDeletionAction getDeletionAction(IReferenceIntegrityControl attr) {
        if (attr.isSetOnReferencedObjectDeletion()) {
            return attr.getOnReferencedObjectDeletion();
        }
        return null;
    }

    private boolean produceRequired(ATTR attr, Namespace ns) {
        if (!(attr instanceof IRegularStorableAttributeDescriptor)) {
            return false;
        }
        IRegularStorableAttributeDescriptor descr = (IRegularStorableAttributeDescriptor) attr;
        // Each link in the chain is null-checked, so missing facets simply mean the attribute is
        // not required.
        return descr.getTypeFacets() != null
            && descr.getTypeFacets().getCommonFacet() != null
            && descr.getTypeFacets().getCommonFacet().getEmptyValue() == CheckPolicy.PROHIBIT_ALWAYS;
    }

    /**
     * Produces the presentation as a String value, valid in any environment and without data
     * bindings. Returns null when the fragment has no UI info or no presentation.
     */
    private IValueRtMetadata producePresentation(ATTR attr, Namespace ns) {
        if (!(attr instanceof IAttributeUiInfoDescriptor)) {
            return null;
        }
        IAttributeUiInfoDescriptor descr = (IAttributeUiInfoDescriptor) attr;
        if (descr.getPresentation() == null) {
            return null;
        }
        return services.produceValueMetadata(
            descr.getPresentation(),
            descr,
            ProjectPackage.Literals.IATTRIBUTE_UI_INFO_DESCRIPTOR__PRESENTATION,
            StringG5Type.typeSet(),
            ns,
            Collections.singletonList(AnyEnvironmentType.INSTANCE),
            DataBindingsPolicy.notAllowed()
        );
    }

    /**
     * Hook for subclasses. Returning false skips default value production and keeps the validated
     * types in the result.
     */
    protected boolean needDefaultValue() {
        return true;
    }

    /**
     * Hook for subclasses. Returning false makes validateStorableTypes reject storable structural
     * types.
     */
    protected boolean allowStorableStructures() {
        return true;
    }

    /**
     * Called by the base validator through the anonymous subclass. It adds the missing-type and
     * string-length checks and then runs the recursive type check with inMultiple false.
     */
    protected G5TypeSet validateStorableTypes(ATTR attr, AttributesValidator.Hint hint) {
        if (attr.getTypeNames() == null) {
            // A YAML error already recorded on the type feature suppresses this message, so the
            // same problem is not reported twice.
            if (!XCoreYamlErrorFeatures.contains(attr, hint.typeFeature)) {
                services.diagnosticsReporter().addDiagnostics(
                    attr,
                    hint.typeFeature,
                    IMessageList.Messages.type_not_set()
                );
            }
            return WRONG_ATTR_TYPE_PLACEHOLDER;
        }

        if (attr instanceof IRegularStorableAttributeDescriptor) {
            ITypeFacets typeFacets = ((IRegularStorableAttributeDescriptor) attr).getTypeFacets();

            if (typeFacets != null && typeFacets.getStringFacet() != null
                && typeFacets.getStringFacet().getMaxLength() > 0) {
                int maxLength = typeFacets.getStringFacet().getMaxLength();
                // An example: a maximum length of 1024 gets a diagnostic, but the types are still
                // validated and returned. Zero or a negative value skips the check.
                if (maxLength > 1000) {
                    services.diagnosticsReporter().addDiagnostics(attr, hint.typeFeature,
                        IMessageList.Messages.max_length_is_too_big(String.valueOf(1000)));
                }
            }
        }

        return validateStorableTypes(attr.getTypeNames(), attr, hint, false);
    }

    /**
     * Recursive check; inMultiple is true for the item types of an array. Each rejected type gets
     * its own diagnostic and is skipped, and the types that remain form the result.
     */
    private G5TypeSet validateStorableTypes(Set<? extends IG5Type> types, EObject attr, AttributesValidator.Hint hint,
            boolean inMultiple) {
        // An empty set is reported as the unknown type, which a storable attribute cannot use.
        if (types.isEmpty()) {
            services.diagnosticsReporter().addDiagnostics(
                attr,
                hint.typeFeature,
                IMessageList.Messages.cannot_use_unknown_in_storable_attr(G5Types.UNKNOWN
                    .inLang(services.langAlias()))
            );
            return WRONG_ATTR_TYPE_PLACEHOLDER;
        }

        Set<IG5Type> builder = new HashSet<>(types.size());
        for (IG5Type type : types) {
            if (type.getSpec() == ArrayG5Type.INSTANCE) {
                // An array inside an array is rejected, so storable attributes nest at most one
                // level of arrays.
                if (inMultiple) {
                    services.diagnosticsReporter().addDiagnostics(
                        attr,
                        hint.typeFeature,
                        IMessageList.Messages.cannot_use_type_in_array_in_storable_attr(
                            services.typePres(type)
                        )
                    );
                    continue;
                }
                // An array must be the only type. An example: {Array<String>, Number} reports the
                // array and keeps only Number.
                if (types.size() > 1) {
                    services.diagnosticsReporter().addDiagnostics(
                        attr,
                        hint.typeFeature,
                        IMessageList.Messages.array_storable_attr_can_not_be_compound()
                    );
                    continue;
                }
                G5GenType genType = (G5GenType) type;
                Set<? extends IG5Type> itemTypes = genType.typeArg(0);
                // Item types are validated recursively; rejected items are removed or replaced by
                // the placeholder.
                G5TypeSet validatedItemTypes = validateStorableTypes(itemTypes, attr, hint, true);
                if (validatedItemTypes.isEmpty()) {
                    validatedItemTypes = WRONG_ATTR_TYPE_PLACEHOLDER;
                }
                // When no item changed, the original array type is kept. Otherwise the array is
                // specialized again with the validated item types.
                if (validatedItemTypes.equals(itemTypes)) {
                    builder.add(type);
                } else {
                    builder.add(genType.getSpec().specialize(validatedItemTypes));
                }
                continue;
            }

            // Rejects types that are not storable under the current compatibility mode, and any
            // type-of-type except TYPE_OBJ_UNDEF.
            if (!services.storableTypesProvider().isStorableType(type.getSpec(), services.compatibilityMode())
                || (type.getSpec().hasBaseWithSpec(TypeG5Type.INSTANCE)
                    && !type.equals(G5Types.TYPE_OBJ_UNDEF))) {
                services.diagnosticsReporter().addDiagnostics(
                    attr,
                    hint.typeFeature,
                    IMessageList.Messages.cannot_use_type_in_storable_attr(
                        services.typePres(type)
                    )
                );
                continue;
            }

            if (!allowStorableStructures() && type instanceof IG5StorableStructuralType) {
                services.diagnosticsReporter().addDiagnostics(
                    attr,
                    hint.typeFeature,
                    IMessageList.Messages.storable_structures_not_allowed()
                );
                continue;
            }

            // When Date and DateTime are both present, whichever is reached second in iteration is
            // reported and dropped, and the first is kept.
            if ((type == DateG5Type.INSTANCE && builder.contains(DateTimeG5Type.INSTANCE))
                || (type == DateTimeG5Type.INSTANCE && builder.contains(DateG5Type.INSTANCE))) {
                services.diagnosticsReporter().addDiagnostics(
                    attr,
                    hint.typeFeature,
                    IMessageList.Messages.compound_type_that_contains_both_date_and_dateTime_is_not_allowed(
                        DateG5Type.TYPE_NAME.getName(services.langAlias()),
                        DateTimeG5Type.TYPE_NAME.getName(services.langAlias())
                    )
                );
                continue;
            }

            // Temporary storable structural types are never accepted, even when storable
            // structures are allowed.
            if (type instanceof IG5StorableStructuralTempType) {
                services.diagnosticsReporter().addDiagnostics(
                    attr,
                    hint.typeFeature,
                    IMessageList.Messages.cannot_use_type_in_storable_attr(services.typePres(type))
                );
                continue;
            }

            // A type that is part of a loop is replaced by Undefined, so the set is not empty and
            // that type gets no further checks.
            if (!validateStorableTypesLoop(attr, hint, type)) {
                // prevent further processing, continue validation
                builder.add(UndefinedG5Type.INSTANCE);
                continue;
            }

            // The type is added only when the helper confirms it is available in the configured
            // environments.
            if (ValidationUtils.checkTypeAvailableInEnvironments(
                attr,
                hint.typeFeature,
                type.asTypeSet(),
                environmentTypes,
                services
            )) {
                builder.add(type);
            }
        }
        G5TypeSet result = G5TypeSet.typeSet(builder);
        // If every type was rejected, the placeholder is returned so that callers never receive an
        // empty set.
        if (result.isEmpty()) {
            return WRONG_ATTR_TYPE_PLACEHOLDER;
        }
        return result;
    }

    private boolean validateId(ATTR attr) {
        if (attr.getId() == null) {
            // A YAML error already recorded on the id feature suppresses a second message.
            if (!XCoreYamlErrorFeatures.contains(attr, ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID)) {
                services.diagnosticsReporter().addDiagnostics(
                    attr,
                    ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID,
                    IMessageList.Messages.no_id()
                );
            }
            return false;
        }
        return true;
    }

    /**
     * Fragments without an id find no list here and pass. Every duplicate with a non-standard,
     * non-empty name is reported, including the first, but only the first in insertion order stays
     * valid.
     */
    private boolean validateIdIsUnique(ATTR attr, Hint hint, Map<UUID, List<ATTR>> attrsByIds) {
        List<ATTR> attrsById = attrsByIds.get(attr.getId());
        if (attrsById != null && attrsById.size() > 1) {
            if (!attr.isStandard() && attr.nameNotEmpty()) {
                services.diagnosticsReporter().addDiagnostics(
                    attr,
                    ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID,
                    hint.attrIdIsNotUnique(attr.getNameTerm().inLang(services.langAlias()))
                );
            }

            // only the first attribute with this id is valid
            return attrsById.indexOf(attr) == 0;
        }

        return true;
    }

    /**
     * Runs only after setCheckBaseAttributes. It drops results whose ids clash with base
     * attributes that are not overridden, and reports base attributes that disagree with each
     * other.
     */
    private void validateBaseContractsAttributes(List<ValidationResult<ATTR>> result) {
        if (!checkBaseAttributes) {
            return;
        }

        // Base attributes grouped by English name, and each one mapped back to its contract key
        // for the diagnostics.
        ArrayListMultimap<String, BaseContractStorableAttributeInfo> baseAttrsByName = ArrayListMultimap.create();
        Map<BaseContractStorableAttributeInfo, TypeNameHolder> baseAttrHolders = new HashMap<>();
        for (Map.Entry<TypeNameHolder, List<BaseContractStorableAttributeInfo>> entry : storableBaseAttributes
            .entrySet()) {
            for (BaseContractStorableAttributeInfo attr : entry.getValue()) {
                baseAttrsByName.put(attr.getName().en(), attr);
                baseAttrHolders.put(attr, entry.getKey());
            }
        }
        // English names of own non-standard, named attributes. A base attribute with one of these
        // names counts as overridden and is left out of the checks below.
        Set<String> attributeNames = StreamSupport.stream(attributes)
            .map(Pair::getFirst)
            .filter(attr -> !attr.isStandard() && attr.nameNotEmpty())
            .map(attr -> attr.getNameTerm().en())
            .collect(Collectors.toSet());

        // base attributes that are not overridden
        Map<UUID, List<BaseContractStorableAttributeInfo>> baseAttrsById = new HashMap<>();
        // The group key is the id, so own attributes and other base attributes can be checked
        // against it.
        for (Map.Entry<String, Collection<BaseContractStorableAttributeInfo>> entry : baseAttrsByName.asMap().entrySet()) {
            if (attributeNames.contains(entry.getKey())) {
                continue;
            }
            for (BaseContractStorableAttributeInfo attr : entry.getValue()) {
                baseAttrsById.computeIfAbsent(attr.getId(), id -> new ArrayList<>()).add(attr);
            }
        }

        // Iterates a copy, because failing entries are removed from result inside the loop.
        List<ValidationResult<ATTR>> resultCopy = new ArrayList<>(result);
        for (ValidationResult<ATTR> attrResult : resultCopy) {
            if (!validateBaseIds(attrResult.attr, baseAttrsById)) {
                result.remove(attrResult);
            }
        }

        for (Map.Entry<String, Collection<BaseContractStorableAttributeInfo>> entry : baseAttrsByName.asMap().entrySet()) {
            if (attributeNames.contains(entry.getKey())) {
                continue;
            }

            // The same name coming from several contracts must agree in id, type, read-only flag,
            // facets and deletion action. Any disagreement sets error.
            if (entry.getValue().size() > 1) {
                boolean error = ValidationUtils.checkHasAmbigAttributes(
                    entry.getValue(),
                    baseAttrHolders,
                    (a, b) -> a.getId().equals(b.getId()),
                    attrs -> contractHints.ambig_base_contract_property_id(entry.getKey(), attrs),
                    "CNT-036", //$NON-NLS-1$
                    services);

                // A type mismatch only marks the error; the remaining comparisons are skipped
                // because they depend on the type.
                boolean isTypeError = ValidationUtils.hasAmbigAttributes(
                    entry.getValue(),
                    (a, b) -> a.getType().equals(b.getType())
                );
                error |= isTypeError;

                if (!isTypeError) {
                    error |= ValidationUtils.checkHasAmbigAttributes(
                        entry.getValue(),
                        baseAttrHolders,
                        (a, b) -> a.isReadOnly() == b.isReadOnly(),
                        contracts -> contractHints.ambig_base_contract_property_readonly(entry.getKey(), contracts),
                        "CNT-038", //$NON-NLS-1$
                        services);

                    // The facet kind is taken from the first attribute. Number facets compare max,
                    // min, integer and fractional lengths; string facets compare max length.
                    BaseContractStorableAttributeInfo firstAttr = Iterables.get(entry.getValue(), 0);
                    if (firstAttr.getNumberFacet() != null) {
                        error |= ValidationUtils.checkHasAmbigAttributes(
                            entry.getValue(),
                            baseAttrHolders,
                            (a, b) -> sameMaxValue(a, b),
                            contracts -> contractHints.ambig_base_contract_property_max_value(entry.getKey(), contracts),
                            "CNT-039", //$NON-NLS-1$
                            services);

                        error |= ValidationUtils.checkHasAmbigAttributes(
                            entry.getValue(),
                            baseAttrHolders,
                            (a, b) -> sameMinValue(a, b),
                            contracts -> contractHints.ambig_base_contract_property_min_value(entry.getKey(), contracts),
                            "CNT-040", //$NON-NLS-1$
                            services);

                        error |= ValidationUtils.checkHasAmbigAttributes(
                            entry.getValue(),
                            baseAttrHolders,
                            (a, b) -> a.getNumberFacet() != null && b.getNumberFacet() != null
                                && a.getNumberFacet().integerPartLength() == b.getNumberFacet()
                                    .integerPartLength(),
                            contracts -> contractHints.ambig_base_contract_property_int_length(entry.getKey(),
                                contracts),
                            "CNT-041", //$NON-NLS-1$
                            services);

                        error |= ValidationUtils.checkHasAmbigAttributes(
                            entry.getValue(),
                            baseAttrHolders,
                            (a, b) -> a.getNumberFacet() != null && b.getNumberFacet() != null
                                && a.getNumberFacet().fractionalPartLength() == b.getNumberFacet()
                                    .fractionalPartLength(),
                            contracts -> contractHints.ambig_base_contract_property_fract_legth(entry.getKey(),
                                contracts),
                            "CNT-042", //$NON-NLS-1$
                            services);
                    } else if (firstAttr.getStringFacet() != null) {
                        error |= ValidationUtils.checkHasAmbigAttributes(
                            entry.getValue(),
                            baseAttrHolders,
                            (a, b) -> a.getStringFacet() != null && b.getStringFacet() != null
                                && a.getStringFacet().maxLength() == b.getStringFacet().maxLength(),
                            contracts -> contractHints.ambig_base_contract_property_max_length(entry.getKey(),
                                contracts),
                            "CNT-043", //$NON-NLS-1$
                            services);
                    }

                    error |= ValidationUtils.checkHasAmbigAttributes(
                        entry.getValue(),
                        baseAttrHolders,
                        (a, b) -> a.getDeletionAction().equals(b.getDeletionAction()),
                        contracts -> contractHints.ambig_base_contract_property_delete_action(entry.getKey(),
                            contracts),
                        "CNT-044", //$NON-NLS-1$
                        services);
                }

                // A group that already has an error skips the id uniqueness check below.
                if (error) {
                    continue;
                }
            }

            // The group's first attribute is checked against other non-overridden base attributes
            // with the same id. If it is not first in that id list, CNT-050 names it and the first
            // one.
            BaseContractStorableAttributeInfo attrInfo = Iterables.get(entry.getValue(), 0);
            List<BaseContractStorableAttributeInfo> attrs = baseAttrsById.get(attrInfo.getId());
            if (attrs != null && attrs.size() > 1) {
                if (attrs.indexOf(attrInfo) != 0) {
                    services.diagnosticsReporter().addDiagnostics(
                        baseAttrHolders.get(attrInfo),
                        contractHints.base_contract_property_id_is_not_unique(
                            attrInfo.name.inLang(services.langAlias()),
                            attrInfo.owner.getSpec().getQNames().getFullName(services.langAlias()),
                            attrs.get(0).name.inLang(services.langAlias()),
                            attrs.get(0).owner.getSpec().getQNames().getFullName(services.langAlias())
                        ),
                        "CNT-050"); //$NON-NLS-1$
                }
            }
        }
    }

    /**
     * True only when both have number facets and their max values are both null or are equal. An
     * example: null and 10 give false.
     */
    private static boolean sameMaxValue(BaseContractStorableAttributeInfo attr1,
            BaseContractStorableAttributeInfo attr2) {
        return (attr1.getNumberFacet() != null && attr2.getNumberFacet() != null)
            && (attr1.getNumberFacet().maxValue() == null && attr2.getNumberFacet().maxValue() == null
                || (attr1.getNumberFacet().maxValue() != null && attr2.getNumberFacet().maxValue() != null
                    && attr1.getNumberFacet().maxValue().equals(attr2.getNumberFacet().maxValue())));
    }

    /**
     * Same rule as sameMaxValue, applied to the min values.
     */
    private static boolean sameMinValue(BaseContractStorableAttributeInfo attr1,
            BaseContractStorableAttributeInfo attr2) {
        return (attr1.getNumberFacet() != null && attr2.getNumberFacet() != null)
            && (attr1.getNumberFacet().minValue() == null && attr2.getNumberFacet().minValue() == null
                || (attr1.getNumberFacet().minValue() != null && attr2.getNumberFacet().minValue() != null
                    && attr1.getNumberFacet().minValue().equals(attr2.getNumberFacet().minValue())));
    }

    /**
     * Standard attributes, or a map with no non-overridden bases, always pass. An attribute with
     * an empty name also passes, even when its id clashes.
     */
    private boolean validateBaseIds(IStorableAttributeDescriptor attr,
            Map<UUID, List<BaseContractStorableAttributeInfo>> baseAttrs) {
        if (attr.isStandard() || baseAttrs.isEmpty()) {
            return true;
        }

        List<BaseContractStorableAttributeInfo> attrs = baseAttrs.get(attr.getId());
        if (attrs != null && attr.nameNotEmpty()) {
            // One diagnostic per clashing base attribute, then the attribute is rejected.
            for (BaseContractStorableAttributeInfo baseAttr : attrs) {
                services.diagnosticsReporter().addDiagnostics(
                    attr,
                    ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID,
                    contractHints.contract_property_id_is_not_unique(
                        attr.getNameTerm().inLang(services.langAlias()),
                        baseAttr.getName().inLang(services.langAlias()),
                        baseAttr.getOwnerFullName(services.langAlias())
                    ),
                    "CNT-035" //$NON-NLS-1$
                );
            }
            return false;
        }

        return true;
    }

    /** A combination of produceFacets with processing of implemented attributes - calls after validateTypes. */
    protected FacetsRtMetadataProducer.FacetsProduceResult produceFacets(IStorableAttributeDescriptor attr,
            ITypeFacets typeFacets, ITypeFacets itemRestrictions, List<BaseContractStorableAttributeInfo> contractAttrs,
            Hint hint, Set<IG5Type> types) {
        // The storable contract attributes are passed so that the facets are checked against the
        // contract's facet constraints.
        return FacetsRtMetadataProducer.produceFacetsMetadata(attr, typeFacets, itemRestrictions, hint, types,
            contractAttrs, services);
    }

    /**
     * Overload with no contract attributes, which passes null for them; facets are read directly
     * from the descriptor.
     */
    protected FacetsRtMetadataProducer.FacetsProduceResult produceFacets(IRegularStorableAttributeDescriptor attr,
            Hint hint, Set<IG5Type> types) {
        return FacetsRtMetadataProducer.produceFacetsMetadata(attr, attr.getTypeFacets(), attr.getItemRestrictions(),
            hint, types, null, services);
    }

    private DefaultValueRtMetadataProducer.DefaultValueProduceResult produceDefaultValue(IStorableAttributeDescriptor attr,
            Set<IG5Type> types, FacetsRtMetadataProducer.FacetsProduceResult facets, Hint hint, Namespace ns) {
        // Data bindings are not allowed in types available on the server. The producer also
        // decides the resulting type.
        DefaultValueRtMetadataProducer.DefaultValueProduceResult defaultValue = DefaultValueRtMetadataProducer.produceDefaultValue(attr,
            types, facets, hint.typeFeature, hint.defaultValueFeature, ns, environmentTypes,
            DataBindingsPolicy.notAllowedInAvailableOnServerTypes(), services);
        // A project resource default value is reported, but the result is still returned and used.
        if (defaultValue.valueMd instanceof IProjectResourceValueRtMetadata) {
            services.diagnosticsReporter().addDiagnostics(
                attr,
                hint.defaultValueFeature,
                IMessageList.Messages.type_is_not_allowed_for_default_value_in_storable_attr(
                    services.typePres(BinaryObjectReferenceG5Type.INSTANCE)
                )
            );
        }
        return defaultValue;
    }

    /**
     * Returns false when a loop is found and reports the loop path. Readable arrays are checked
     * through their item types; any other type passes.
     */
    private boolean validateStorableTypesLoop(EObject attr, AttributesValidator.Hint hint, IG5Type type) {
        if (type instanceof IG5StorableStructuralType) {
            // The guard is closed by try-with-resources as the recursion over the structure's
            // field types unwinds.
            try (ITypesLoopDetector.Guard guard = services.typesLoopDetector().checkNoLoopForTypeDependency(type)) {
                IStructureLayout layout = services.layoutProvider().getLayoutExMetadata((IG5StructuralType) type);
                return StreamSupport.stream(layout.fields())
                    .flatMap(field -> StreamSupport.stream(field.types()))
                    .allMatch(fieldType -> validateStorableTypesLoop(attr, hint, fieldType));
            } catch (TypesLoopException e) {
                // Joins the loop's type presentations with arrows; for types A and B the text
                // reads "A -> B".
                String typesLoopMessage = StreamSupport.stream(e.getTypes())
                    .map(services::typePres)
                    .collect(Collectors.joining(" -> ")); //$NON-NLS-1$
                services.diagnosticsReporter().addDiagnostics(
                    attr,
                    hint.typeFeature,
                    IMessageList.Messages.storable_types_loop(typesLoopMessage)
                );
                return false;
            }
        } else if (type.getSpec().hasBaseWithSpec(ReadableArrayG5Type.INSTANCE)) {
            // Each item type of the array is checked recursively, so a structure held inside an
            // array is still checked for loops.
            Set<? extends IG5Type> itemTypes = ((G5GenType) type).typeArg(0);
            return StreamSupport.stream(itemTypes).allMatch(itemType -> validateStorableTypesLoop(attr, hint, itemType));
        } else {
            return true;
        }
    }

    /**
     * Default hint for regular attributes, tied to the type, default value, full-text search and
     * item restriction features. It is used only by instance methods, so its position after them
     * does not matter.
     */
    private static final Hint REGULAR_ATTRIBUTE_HINT = new Hint(
        ProjectPackage.Literals.REGULAR_ATTRIBUTE_DESCRIPTOR__TYPE_NAMES,
        ProjectPackage.Literals.REGULAR_ATTRIBUTE_DESCRIPTOR__DEFAULT_VALUE,
        ProjectPackage.Literals.REGULAR_STORABLE_ATTRIBUTE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH,
        ProjectPackage.Literals.REGULAR_STORABLE_ATTRIBUTE_DESCRIPTOR__ITEM_RESTRICTIONS
    ) {
        // These overrides supply the regular attribute wording for the name, id, facet and
        // contract messages declared abstract in the hint classes.
        @Override
        public String attrNameIsNotUnique(String attrName) {
            return IMessageList.Messages.name_of__attr_0__not_unique(attrName);
        }

        @Override
        public String attrNameIsNotUniqueIgnoreCase(String attrName, String conflicts) {
            return IMessageList.Messages.name_of_attr_is_not_unique_ignore_case(attrName, conflicts);
        }

        @Override
        public String attrNameIsForbidden(String name) {
            return IMessageList.Messages.forbidden_attr_name(name);
        }

        @Override
        public String attrIdIsNotUnique(String attrName) {
            return IMessageList.Messages.uuid_of_attr__0__not_unique(attrName);
        }

        @Override
        public String canNotSetItemFacetsForNonArrayAttr(String name) {
            return IMessageList.Messages.cannot_set_item_facet_for_non_array_attribute__0(name);
        }

        @Override
        public String canNotSetStringFacetForNonStringAttr(String name) {
            return IMessageList.Messages.cannot_set_string_facet_for_nonstring_attribute__0(name);
        }

        @Override
        public String canNotSetNumberFacetForNonNumberAttribute(String name) {
            return IMessageList.Messages.cannot_set_number_facet_for_nonnumber_attribute__0(name);
        }

        @Override
        public String attrTypeNotCompatibleWithContractAttrType(String name, String attrType, String contractName,
                String contractType) {
            return IMessageList.Messages.attr_type_is_not_compatible_with_contract_attr_type(
                name, attrType, contractName, contractType
            );
        }

        @Override
        public String attrReadonlyFlagIsForbidden(String attrName, String contractName) {
            return IMessageList.Messages.attr_read_only_flag_is_forbidden(attrName, contractName);
        }

        @Override
        public String attrImplementsMultipleContractAttributes(String attrName, String contractName, String contracts) {
            return IMessageList.Messages.attr_implements_two_props_from_contract(attrName, contractName, contracts);
        }
    };

}
