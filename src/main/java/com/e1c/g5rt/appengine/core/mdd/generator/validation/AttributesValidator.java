/*
 * Checks the attributes of one object model element against naming rules, declared types and the
 * attributes of base contracts, and reports problems through the services' diagnostics reporter.
 * Callers first register attributes, each with a Hint that supplies its message texts and type
 * feature. They can also register base contract attributes paired with their contract, skip lists,
 * forced-valid names and checker predicates, and validate then reads all of this state. validate
 * indexes base attributes by name, reports contract attributes with no matching attribute, and
 * runs the name, type and contract checks on each attribute in registration order. It then reports
 * ambiguous types among inherited attributes that no own attribute overrides, and returns a
 * ValidationResult for each attribute that passed.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.validation;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.TypeNameHolder;
import com.e1c.g5rt.appengine.core.designtime.model.utils.ProjectModelUtils;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XCoreYamlErrorFeatures;
import com.e1c.g5rt.appengine.core.designtime.validation.NameValidator;
import com.e1c.g5rt.appengine.core.mdd.generator.IMessageList;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.G5Strings;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.google.common.collect.ArrayListMultimap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import java8.util.Maps;
import java8.util.function.Function;
import java8.util.function.Predicate;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Валидатор атрибутов в рамках того или иного элемента объектной модели.
 * Валидация состоит из нескольких шагов:
 * <ul>
 * <li>Проверка на уникальность имен атрибутов (без учета регистра)</li>
 * <li>Проверка на используемые атрибутом запрещенные имена</li>
 * <li>Проверка на допустимость использования типов в выбранной среде</li>
 * <li>Проверка на совместимость атрибутов-переопределений с атрибутами из базового контракта</li>
 * </ul>
 *
 * @param <ATTR> Тип атрибутов
 */
public class AttributesValidator<ATTR extends IAttributeDescriptor>
{
    /**
     * Bilingual name that getDefaultForbiddenNames returns; with it, an attribute named "type" or
     * "Type" is rejected, because the forbidden-name check ignores case.
     */
    private static final Term TYPE_ATTR_NAME = Term.term("Type", "Тип");

    /**
     * Supplies the diagnostics reporter, the language alias used to render names and the type
     * presentations that appear in messages.
     */
    protected final IProduceTimeServices services;
    /**
     * Maps each attribute to the environments its types must be available in; the collection-based
     * constructors wrap a fixed collection in a function that ignores its argument.
     */
    protected final Function<ATTR, Collection<? extends IEnvironmentType>> attrEnvSupplier;

    /**
     * Per-attribute message source used by validate. The three abstract name messages must always
     * be supplied, but the contract messages throw UnsupportedOperationException unless a subclass
     * overrides them, so a hint used for an attribute that matches a base contract attribute must
     * override them or validate throws.
     */
    public static abstract class Hint
    {

        public abstract String attrNameIsForbidden(final String attrName);

        public abstract String attrNameIsNotUnique(final String attrName);

        public abstract String attrNameIsNotUniqueIgnoreCase(final String attrName, final String conflictsEn);

        public String attrTypeNotCompatibleWithContractAttrType(final String attrName, final String attrType
                                                               , final String contractName, final String contractAttrType)
        {
            throw new UnsupportedOperationException();
        }

        public String attrReadonlyFlagIsForbidden(final String attrName, final String contractName)
        {
            throw new UnsupportedOperationException();
        }

        public String attrImplementsMultipleContractAttributes(final String attrName, final String contractName
                                                              , final String contractAttrs)
        {
            throw new UnsupportedOperationException();
        }

        public String attrContractImplementationIsNotSupported(final String attrName, final String contractName)
        {
            throw new UnsupportedOperationException();
        }

        /**
         * EMF feature that type diagnostics attach to; validateTypes also passes it to
         * XCoreYamlErrorFeatures and to the environment check.
         */
        public final EStructuralFeature typeFeature;

        public Hint(EStructuralFeature typeFeature)
        {
            this.typeFeature = typeFeature;
        }
    }

    /**
     * Default texts for contract-level diagnostics, each delegating to IMessageList.Messages;
     * subclasses can override single methods and pass the instance to a constructor to change the
     * wording.
     */
    public static class ContractHints
    {
        public String contract_property_missing(final String contractName, final String attrName)
        {
            return IMessageList.Messages.contract_property_missing(contractName, attrName);
        }

        public String contract_property_id_is_not_unique(final String entityName, final String attrName
                                                        , final String contractName)
        {
            return IMessageList.Messages.contract_property_id_is_not_unique(entityName, attrName, contractName);
        }

        public String base_contract_property_id_is_not_unique(final String attrName, final String contract1Name
                                                             , final String contract2Name, final String contractsName)
        {
            return IMessageList.Messages.base_contract_property_id_is_not_unique(attrName, contract1Name, contract2Name
                    , contractsName);
        }

        public String ambig_base_contract_property_id(final String attrName, final String contracts)
        {
            return IMessageList.Messages.ambig_base_contract_property_id(attrName, contracts);
        }

        public String ambig_base_contract_property_type(final String attrName, final String contracts)
        {
            return IMessageList.Messages.ambig_base_contract_property_type(attrName, contracts);
        }

        public String ambig_base_contract_property_readonly(final String attrName, final String contracts)
        {
            return IMessageList.Messages.ambig_base_contract_property_readonly(attrName, contracts);
        }

        public String ambig_base_contract_property_max_value(final String attrName, final String contracts)
        {
            return IMessageList.Messages.ambig_base_contract_property_max_value(attrName, contracts);
        }

        public String ambig_base_contract_property_min_value(final String attrName, final String contracts)
        {
            return IMessageList.Messages.ambig_base_contract_property_min_value(attrName, contracts);
        }

        public String ambig_base_contract_property_int_length(final String attrName, final String contracts)
        {
            return IMessageList.Messages.ambig_base_contract_property_int_length(attrName, contracts);
        }

        public String ambig_base_contract_property_fract_legth(final String attrName, final String contracts)
        {
            return IMessageList.Messages.ambig_base_contract_property_fract_legth(attrName, contracts);
        }

        public String ambig_base_contract_property_max_length(final String attrName, final String contracts)
        {
            return IMessageList.Messages.ambig_base_contract_property_max_length(attrName, contracts);
        }

        public String ambig_base_contract_property_delete_action(final String attrName, final String contracts)
        {
            return IMessageList.Messages.ambig_base_contract_property_delete_action(attrName, contracts);
        }

        /**
         * Shared default passed by the constructors that take no ContractHints.
         */
        public static final ContractHints INSTANCE = new ContractHints();
    }

    /**
     * Returns a one-element immutable list, so callers that need to add names must copy it first.
     */
    public static List<Term> getDefaultForbiddenNames()
    {
        return Collections.singletonList(TYPE_ATTR_NAME);
    }

    /**
     * Convenience form for a single environment, wrapped in a singleton set.
     */
    public AttributesValidator(IProduceTimeServices services, IEnvironmentType environment,
            Collection<Term> forbiddenNames)
    {
        this(services, Collections.singleton(environment), forbiddenNames);
    }

    public AttributesValidator(final IProduceTimeServices services,
            Collection<? extends IEnvironmentType> environments, Collection<Term> forbiddenNames)
    {
        this(services, (attr) -> environments, forbiddenNames, ContractHints.INSTANCE);
    }

    public AttributesValidator(final IProduceTimeServices services,
            Function<ATTR, Collection<? extends IEnvironmentType>> attrEnvSupplier
                               , Collection<Term> forbiddenNames)
    {
        this(services, attrEnvSupplier, forbiddenNames, ContractHints.INSTANCE);
    }

    public AttributesValidator(final IProduceTimeServices services,
            Collection<? extends IEnvironmentType> environments
                               , Collection<Term> forbiddenNames, final ContractHints contractHints)
    {
        this(services, (attr) -> environments, forbiddenNames, contractHints);
    }

    /**
     * Every other constructor ends here. forbiddenNames may be null, in which case
     * validateNameIsAllowedAndUnique skips the forbidden-name check.
     */
    public AttributesValidator(final IProduceTimeServices services,
            Function<ATTR, Collection<? extends IEnvironmentType>> attrEnvSupplier
                               , Collection<Term> forbiddenNames, final ContractHints contractHints)
    {
        this.services = services;
        this.attrEnvSupplier = attrEnvSupplier;
        this.forbiddenNames = forbiddenNames;
        this.contractHints = contractHints;
    }

    /**
     * Turns off the CNT-004 report for contract attributes that no attribute implements; like the
     * other setters it must be called before validate, which reads the flag.
     */
    public AttributesValidator<ATTR> setNoNeedValidateAllImplemented()
    {
        this.needValidateAllImplemented = false;
        return this;
    }

    /**
     * Turns off the CNT-037 ambiguity check in validateBaseAttributes.
     */
    public AttributesValidator<ATTR> setNoNeedValidateBaseAttributes()
    {
        this.needValidateBaseAttributes = false;
        return this;
    }

    /**
     * When set, a missing type is reported only for attributes the predicate accepts; when null,
     * every attribute needs a type.
     */
    public AttributesValidator<ATTR> setTypeNeededChecker(final Predicate<ATTR> checker)
    {
        isTypeNeededChecker = checker;
        return this;
    }

    /**
     * When set, an attribute that matches a contract attribute but fails the predicate gets
     * CNT-051 and is left out of the results.
     */
    public void setAttributeCanImplementContractChecker(Predicate<ATTR> checker)
    {
        attrCanImplementContractChecker = checker;
    }

    /**
     * Namespace whose attributes are allowed to win over case-insensitive duplicates from other
     * namespaces; see validateNameIsAllowedAndUnique.
     */
    public void setNativeElementNamespace(final NamespaceTerm nativeElementNamespace)
    {
        this.nativeElementNamespace = nativeElementNamespace;
    }

    /**
     * Uses REGULAR_ATTRIBUTE_HINT, which overrides every contract message, so attributes added
     * here can safely meet contract attributes.
     */
    public final AttributesValidator<ATTR> addAttribute(ATTR attr)
    {
        return addAttribute(attr, REGULAR_ATTRIBUTE_HINT);
    }

    /**
     * Registration order matters: it is the order of the results, and among duplicate names only
     * the earliest one stays valid.
     */
    public final AttributesValidator<ATTR> addAttribute(ATTR attr, Hint hint)
    {
        attributes.add(new Pair<>(attr, hint));
        return this;
    }

    /**
     * The holder is the element that receives diagnostics about this contract attribute: CNT-004
     * for a missing implementation, and type or read-only mismatches on standard attributes.
     */
    public final AttributesValidator<ATTR> addBaseAttribute(
            TypeNameHolder contractName, final BaseContractAttributeInfo attr)
    {
        baseAttributes.add(new Pair<>(contractName, attr));
        return this;
    }

    /**
     * Flattens the map so each contract attribute is paired with its contract holder, exactly as
     * repeated addBaseAttribute calls would do.
     */
    public final AttributesValidator<ATTR> addBaseAttributes(final Map<TypeNameHolder
                                                                     , List<BaseContractAttributeInfo>> attrs)
    {
        for (Map.Entry<TypeNameHolder, List<BaseContractAttributeInfo>> entry : attrs.entrySet())
        {
            for (final BaseContractAttributeInfo attr : entry.getValue())
            {
                baseAttributes.add(new Pair<>(entry.getKey(), attr));
            }
        }
        return this;
    }

    /**
     * Names are matched exactly against the English or Russian name of each base attribute; a
     * skipped attribute is left out of the name index, so nothing can implement it, and it is
     * never reported as missing.
     */
    public final AttributesValidator<ATTR> addSkippedBaseAttribute(Collection<String> names)
    {
        skippedBaseAttributes.addAll(names);
        return this;
    }

    /**
     * Names are matched with Term.hasValue; a matching attribute is kept in the results even after
     * a contract type or read-only error, though the error is still reported.
     */
    public final AttributesValidator<ATTR> addForcedValidAttributes(Collection<String> names)
    {
        forcedValidAttributes.addAll(names);
        return this;
    }

    public final AttributesValidator<ATTR> addAttributes(Collection<? extends ATTR> attrs, Hint hint)
    {
        for (ATTR attr : attrs)
        {
            addAttribute(attr, hint);
        }
        return this;
    }

    /**
     * Only attributes that pass the name checks, and any contract checks that apply, are returned;
     * type problems alone do not drop an attribute that has no contract match.
     */
    public final Collection<ValidationResult<ATTR>> validate()
    {
        final List<ValidationResult<ATTR>> result = new ArrayList<>(attributes.size());

        // One base attribute can sit under two keys (English and Russian name), so an attribute
        // can find its contract counterpart by either language; Guava's get returns an empty list
        // for an absent key, never null.
        ArrayListMultimap<String, BaseContractAttributeInfo> baseAttrsByName = ArrayListMultimap.create();
        Map<BaseContractAttributeInfo, TypeNameHolder> baseAttrHolders = new HashMap<>(baseAttributes.size());
        for (Pair<TypeNameHolder, BaseContractAttributeInfo> baseAttr : baseAttributes)
        {
            final BaseContractAttributeInfo attr = baseAttr.getSecond();
            // Skipped attributes are left out of both the name index and the holder map, so later
            // steps never see them.
            if (skippedBaseAttributes.contains(attr.getName().en())
                    || skippedBaseAttributes.contains(attr.getName().ru()))
            {
                continue;
            }
            baseAttrHolders.put(attr, baseAttr.getFirst());
            baseAttrsByName.put(attr.getName().en(), attr);
            if (!attr.getName().isSingleLanguage())
            {
                baseAttrsByName.put(attr.getName().ru(), attr);
            }
        }

        // Groups by lower-cased English name, which drives the duplicate check for each attribute.
        final Map<String, List<ATTR>> attrsByName = groupByName(attributes);

        // Runs before the per-attribute loop and does not affect which attributes are returned.
        validateAllAttributesImplemented();

        for (Pair<? extends ATTR, Hint> pair : attributes)
        {
            final ATTR attr = pair.getFirst();
            final Hint hint = pair.getSecond();

            // The uniqueness check runs only when the name format is valid, so a badly formed name
            // gets no duplicate report.
            boolean isValid = validateNameFormat(attr) && validateNameIsAllowedAndUnique(attr, hint, attrsByName);
            if (!isValid)
            {
                continue;
            }

            // Type errors are reported here, but the loop goes on with the empty set they produce,
            // so the contract checks below compare against an empty type set.
            final G5TypeSet types = validateTypes(attr, hint);

            // The English name is tried first and the Russian name is used only when it finds
            // nothing; for example, an attribute "Amount"/"Сумма" whose contract declares only
            // "Сумма" is still matched by the Russian name.
            List<BaseContractAttributeInfo> contractAttrs = baseAttrsByName.get(attr.getNameTerm().en());
            if (contractAttrs.isEmpty())
            {
                contractAttrs = baseAttrsByName.get(attr.getNameTerm().ru());
            }
            else if (!attr.getNameTerm().isSingleLanguage())
            {
                List<BaseContractAttributeInfo> contractAttrsRu = baseAttrsByName.get(attr.getNameTerm().ru());
                if (!contractAttrsRu.isEmpty())
                {
                    for (BaseContractAttributeInfo contractAttr : contractAttrs)
                    {
                        // Only storable contract attributes make this an error; the loop checks
                        // each English match on its own, so a single attribute can get both errors
                        // and warnings.
                        if (contractAttr instanceof BaseContractStorableAttributeInfo)
                        {
                            services.diagnosticsReporter().addDiagnostics(attr, hint
                                    .attrImplementsMultipleContractAttributes(attr.getNameTerm().inLang(
                                            services.langAlias())
                                            , contractAttr.getOwnerFullName(services.langAlias())
                                            , contractAttr.getName().en() + "," + attr.getNameTerm().ru()),
                                            "CNT-005");
                        }
                        else
                        {
                            services.diagnosticsReporter().addWarning(attr, hint
                                    .attrImplementsMultipleContractAttributes(attr.getNameTerm().inLang(
                                            services.langAlias())
                                            , contractAttr.getOwnerFullName(services.langAlias())
                                            , contractAttr.getName().en() + "," + attr.getNameTerm().ru()),
                                            "CNT-005");
                        }
                    }
                }
            }

            if (!contractAttrs.isEmpty())
            {
                // A rejected attribute is skipped before the read-only and type comparisons, so it
                // produces no CNT-006 or CNT-007, and no forced-valid name can restore it.
                if (attrCanImplementContractChecker != null && !attrCanImplementContractChecker.test(attr))
                {
                    services.diagnosticsReporter().addDiagnostics(attr, hint
                            .attrContractImplementationIsNotSupported(attr.getNameTerm().inLang(
                                    services.langAlias()), contractAttrs.get(0)
                            .getOwnerFullName(services.langAlias())), "CNT-051");
                    continue;
                }

                // Each matched contract attribute is checked on its own, and any single failure
                // marks the attribute invalid.
                for (final BaseContractAttributeInfo contractAttr : contractAttrs)
                {
                    // A contract attribute with no type is compared as the empty set, so a
                    // writable one matches only an attribute whose types also resolved to empty.
                    G5TypeSet contractTypes = contractAttr.getType() == null
                            ? G5TypeSet.emptyTypeSet() : contractAttr.getType();
                    final boolean isReadOnlyContractAttr = contractAttr.isReadOnly();
                    // A writable contract property can't be implemented by a read-only attribute.
                    // isReadOnlyAttr also counts a storable attribute with a multiple type set as
                    // read-only.
                    if (!isReadOnlyContractAttr && isReadOnlyAttr(attr, types))
                    {
                        // Standard attributes are reported on the contract holder and declared
                        // attributes on the attribute itself.
                        EObject item = attr.isStandard() ? baseAttrHolders.get(contractAttr) : attr;
                        services.diagnosticsReporter().addDiagnostics(item
                                , hint.attrReadonlyFlagIsForbidden(attr.getNameTerm().inLang(services.langAlias())
                                        , contractAttr.getOwnerFullName(services.langAlias())), "CNT-006");
                        isValid = false;
                    }
                    // A read-only contract attribute only requires
                    // IG5Type.canHoldValue(contractTypes, types), while a writable one requires
                    // equal sets; for example, a writable contract typed {String, Number} rejects
                    // an attribute typed {String}.
                    if ((isReadOnlyContractAttr && !IG5Type.canHoldValue(contractTypes, types))
                            || (!isReadOnlyContractAttr && !types.equals(contractTypes)))
                    {
                        EObject item = attr.isStandard() ? baseAttrHolders.get(contractAttr) : attr;
                        services.diagnosticsReporter().addDiagnostics(item, hint
                                .attrTypeNotCompatibleWithContractAttrType(attr.getNameTerm()
                                        .inLang(services.langAlias())
                                        , services.typePres(types)
                                        , contractAttr.getOwnerFullName(services.langAlias())
                                        , services.typePres(contractTypes)), "CNT-007");
                        isValid = false;
                    }
                }
                if (!isValid)
                {
                    // Reached only after a contract mismatch; the diagnostics already emitted
                    // stay, but a forced-valid name keeps the attribute in the results.
                    isValid = StreamSupport.stream(forcedValidAttributes).anyMatch(n -> attr.getNameTerm().hasValue(n));
                }
            }

            if (isValid)
            {
                // contractAttrs is the list found for the attribute's name, so
                // ValidationResult.isOverride is true exactly when a contract attribute matched.
                result.add(new ValidationResult<>(attr, hint, types, contractAttrs));
            }
        }

        // Runs after the loop and reports only; it never changes the returned list.
        validateBaseAttributes(baseAttrsByName, baseAttrHolders);

        return result;
    }

    /**
     * Looks for names under which two or more base attributes are inherited and that no own
     * non-standard attribute overrides, and hands each such group to
     * ValidationUtils.checkHasAmbigAttributes. Two attributes count as equal when their type sets
     * are equal, with null types treated as empty.
     */
    private void validateBaseAttributes(final ArrayListMultimap<String, BaseContractAttributeInfo> baseAttrsByName,
            Map<BaseContractAttributeInfo, TypeNameHolder> baseAttrHolders)
    {
        if (baseAttrsByName.isEmpty() || !needValidateBaseAttributes)
        {
            return;
        }
        // Uses English names only, and only of named non-standard attributes, so a standard
        // attribute does not stop the check on a colliding inherited name.
        final Set<String> attributeNames = StreamSupport.stream(attributes)
                .map(Pair::getFirst)
                .filter(attr -> !attr.isStandard() && attr.nameNotEmpty())
                .map(attr -> attr.getNameTerm().en())
                .collect(Collectors.toSet());
        for (Map.Entry<String, Collection<BaseContractAttributeInfo>> entry : baseAttrsByName.asMap().entrySet())
        {
            // A key holding a single base attribute can't be ambiguous; a key whose English name
            // an own attribute declares is settled by that override.
            if (attributeNames.contains(entry.getKey()) || entry.getValue().size() <= 1)
            {
                continue;
            }
            ValidationUtils.checkHasAmbigAttributes(entry.getValue(), baseAttrHolders,
                    (a, b) -> (a.getType() == null ? G5TypeSet.emptyTypeSet() : a.getType())
                            .equals(b.getType() == null ? G5TypeSet.emptyTypeSet() : b.getType())
                    , contracts -> contractHints.ambig_base_contract_property_type(entry.getKey(), contracts)
                    , "CNT-037", services);
        }
    }

    /**
     * An attribute is read-only when flagged so, or when it is storable and
     * ValidationUtils.isMultiple reports its type set; other non-flagged attributes are writable.
     */
    private static boolean isReadOnlyAttr(IAttributeDescriptor attr, G5TypeSet types)
    {
        if (attr.isReadOnly())
        {
            return true;
        }
        if (attr instanceof IStorableAttributeDescriptor)
        {
            return ValidationUtils.isMultiple(types);
        }
        return false;
    }

    /**
     * Reports CNT-004 on the contract holder for each non-skipped base attribute that no
     * registered attribute implements. An attribute implements it when its English or Russian name
     * exactly matches (case-sensitive) the base attribute's English or Russian name.
     */
    private void validateAllAttributesImplemented()
    {
        if (baseAttributes.isEmpty() || !needValidateAllImplemented)
        {
            return;
        }

        final Map<String, IAttributeDescriptor> attrsByFullNames = new HashMap<>();
        for (Pair<? extends ATTR, Hint> pair : attributes)
        {
            IAttributeDescriptor attr = pair.getFirst();
            // Unnamed non-standard attributes can implement nothing; standard ones are indexed
            // even when their names are empty.
            if (!attr.isStandard() && !attr.nameNotEmpty())
            {
                continue;
            }
            attrsByFullNames.put(attr.getNameTerm().en(), attr);
            if (!attr.getNameTerm().isSingleLanguage())
            {
                attrsByFullNames.put(attr.getNameTerm().ru(), attr);
            }
        }

        for (Pair<TypeNameHolder, BaseContractAttributeInfo> baseAttr : baseAttributes)
        {
            final BaseContractAttributeInfo attr = baseAttr.getSecond();
            if (!skippedBaseAttributes.contains(attr.getName().en())
                    && !skippedBaseAttributes.contains(attr.getName().ru()) && (!attrsByFullNames.containsKey(
                            attr.getName().en())
                            && !attrsByFullNames.containsKey(attr.getName().ru())))
            {
                final TypeNameHolder holder = baseAttr.getFirst();
                services.diagnosticsReporter().addDiagnostics(holder
                        , contractHints.contract_property_missing(attr.getOwnerFullName(services.langAlias())
                                , attr.getName().inLang(services.langAlias())), "CNT-004");
            }
        }
    }

    /**
     * Standard attributes skip format checks; declared ones go through NameValidator, which
     * reports its own diagnostics.
     */
    private boolean validateNameFormat(ATTR attr)
    {
        if (attr.isStandard())
        {
            return true;
        }
        return NameValidator.validateName(attr, services.diagnosticsReporter());
    }

    /**
     * Returns false for an unnamed non-standard attribute, a forbidden name, or a duplicate that
     * is not first in its group, so validate skips it. The map lookup can't return null, because
     * groupByName keeps exactly the attributes that get past the first check here.
     */
    private boolean validateNameIsAllowedAndUnique(final ATTR attr, final Hint hint,
            final Map<String, List<ATTR>> attrsByFullNames)
    {
        if ((!attr.isStandard() && !attr.nameNotEmpty()))
        {
            return false;
        }

        if (forbiddenNames != null)
        {
            for (Term term : forbiddenNames)
            {
                // Compares English to English and Russian to Russian, each ignoring case; the
                // first forbidden match reports and stops.
                if (term.en().equalsIgnoreCase(attr.getNameTerm().en())
                        || term.ru().equalsIgnoreCase(attr.getNameTerm().ru()))
                {
                    services.diagnosticsReporter().addDiagnostics(attr
                            , hint.attrNameIsForbidden(services.inLangAlias(attr.getNameTerm())));
                    return false;
                }
            }
        }

        final List<ATTR> attrsByName = attrsByFullNames.get(toLowerCase(attr.getNameTerm()));
        // Duplicates are detected by lower-cased English name only, so "Name" and "NAME" collide
        // even when their Russian names differ.
        if (attrsByName.size() > 1)
        {
            int attrIndex = attrsByName.indexOf(attr);

            // Standard attributes always get the plain not-unique message through addDiagnostics,
            // with no conflict list or namespace exemption.
            if (attr.isStandard())
            {
                services.diagnosticsReporter().addDiagnostics(attr
                        , hint.attrNameIsNotUnique(attr.getNameTerm().inLang(services.langAlias())));
            }
            else
            {
                // Collects names that differ from this attribute's name Term; exact copies are
                // left out, so an empty set means every other entry repeats the same name.
                Set<Term> conflicts = new LinkedHashSet<>();
                for (int i = 0; i < attrsByName.size(); i++)
                {
                    if (i != attrIndex)
                    {
                        ATTR conflictAttr = attrsByName.get(i);
                        if (!conflictAttr.getNameTerm().equals(attr.getNameTerm()))
                        {
                            conflicts.add(conflictAttr.getNameTerm());
                        }
                    }
                }

                // When duplicates come from more than one namespace, an attribute in the native
                // namespace returns true silently and wins over the others, which are still
                // reported.
                if (nativeElementNamespace != null)
                {
                    Set<NamespaceTerm> dublicateAttrNS = StreamSupport.stream(attrsByName)
                            .map(a -> ProjectModelUtils.getProjectElement(a).getNamespace())
                            .collect(Collectors.toSet());
                    if (dublicateAttrNS.size() > 1)
                    {
                        NamespaceTerm attrNS = ProjectModelUtils.getProjectElement(attr).getNamespace();
                        if (nativeElementNamespace.equals(attrNS))
                        {
                            return true;
                        }
                    }
                }

                // For example, two attributes both named "Code" give the plain not-unique message,
                // while "Code" and "CODE" give the ignore-case message listing the other, quoted
                // and joined with ", ".
                if (conflicts.isEmpty())
                {
                    services.diagnosticsReporter().addNameDiagnostics(attr
                            , hint.attrNameIsNotUnique(attr.getNameTerm().inLang(services.langAlias())));
                }
                else
                {
                    services.diagnosticsReporter().addNameDiagnostics(attr, hint.attrNameIsNotUniqueIgnoreCase(
                            attr.getNameTerm().inLang(services.langAlias())
                            , StreamSupport.stream(conflicts).map(names -> names.inLang(services.langAlias()))
                                    .map(G5Strings::quote).collect(Collectors.joining(", "))));
                }
            }

            // Every duplicate gets a diagnostic, but the first registered one still counts as
            // valid, so one attribute per name continues to the type and contract checks.
            return attrIndex == 0;
        }

        return true;
    }

    /**
     * Grouping key: the English name in lower case under Locale.ROOT, which does not depend on the
     * default locale; the Russian name plays no part.
     */
    private static String toLowerCase(Term names)
    {
        return names.en().toLowerCase(Locale.ROOT);
    }

    /**
     * Returns the empty set when the type is missing or fails the environment check, and otherwise
     * the attribute's own type names.
     */
    protected @Nullable
    G5TypeSet validateTypes(ATTR attr, Hint hint)
    {
        // With no checker configured, every attribute needs a type.
        boolean isTypeNeeded = (isTypeNeededChecker == null
                || isTypeNeededChecker.test(attr));
        if (attr.getTypeNames() == null)
        {
            // A missing type is reported only when one is needed and
            // XCoreYamlErrorFeatures.contains does not already report an error on that feature for
            // the attribute.
            if (isTypeNeeded && !XCoreYamlErrorFeatures.contains(attr, hint.typeFeature))
            {
                services.diagnosticsReporter().addDiagnostics(attr, hint.typeFeature
                        , IMessageList.Messages.type_not_set());
            }
            return G5TypeSet.emptyTypeSet();
        }
        // Checks the types against the environments attrEnvSupplier gives for this attribute; the
        // diagnostics come from ValidationUtils.
        if (!ValidationUtils.checkTypeAvailableInEnvironments(attr
                , hint.typeFeature, attr.getTypeNames(), attrEnvSupplier.apply(attr), services))
        {
            return G5TypeSet.emptyTypeSet();
        }

        return attr.getTypeNames();
    }

    /**
     * One accepted attribute together with its hint, its resolved type set and the contract
     * attributes it implements.
     */
    public static final class ValidationResult<ATTR extends IAttributeDescriptor>
    {

        public final ATTR attr;
        public final Hint hint;
        public final G5TypeSet types;
        public final List<BaseContractAttributeInfo> contractAttrs;

        public ValidationResult(final ATTR attr, final Hint hint, final G5TypeSet types
                                ,
                                List<BaseContractAttributeInfo> contractAttr)
        {
            this.attr = attr;
            this.hint = hint;
            this.types = types;
            this.contractAttrs = contractAttr;
        }

        /**
         * True when the attribute matched at least one base contract attribute by name.
         */
        public boolean isOverride()
        {
            return !contractAttrs.isEmpty();
        }
    }

    /**
     * Insertion order is kept; it fixes both result order and which duplicate counts as first.
     */
    protected final List<Pair<? extends ATTR, Hint>> attributes = new ArrayList<>();

    /**
     * Each base attribute is paired with its contract holder; the same attribute may appear under
     * several holders.
     */
    protected final List<Pair<TypeNameHolder, BaseContractAttributeInfo>> baseAttributes = new ArrayList<>();
    /**
     * Matched exactly against English or Russian base attribute names.
     */
    protected final Set<String> skippedBaseAttributes = new HashSet<>();
    protected final Set<String> forcedValidAttributes = new HashSet<>();
    protected Collection<Term> forbiddenNames;
    protected final ContractHints contractHints;
    protected Predicate<ATTR> isTypeNeededChecker = null;
    protected Predicate<ATTR> attrCanImplementContractChecker = null;
    protected NamespaceTerm nativeElementNamespace = null;
    protected boolean needValidateAllImplemented = true;
    protected boolean needValidateBaseAttributes = true;

    /**
     * Default hint for addAttribute(ATTR).
     */
    private static final Hint REGULAR_ATTRIBUTE_HINT = new Hint(
            ProjectPackage.Literals.REGULAR_ATTRIBUTE_DESCRIPTOR__TYPE_NAMES)
    {

        @Override
        public String attrNameIsNotUnique(final String attrName)
        {
            return IMessageList.Messages.name_of__attr_0__not_unique(attrName);
        }

        @Override
        public String attrNameIsNotUniqueIgnoreCase(final String attrName, final String conflictsEn)
        {
            return IMessageList.Messages.name_of_attr_is_not_unique_ignore_case(attrName, conflictsEn);
        }

        @Override
        public String attrNameIsForbidden(final String attrName)
        {
            return IMessageList.Messages.forbidden_attr_name(attrName);
        }

        @Override
        public String attrTypeNotCompatibleWithContractAttrType(final String attrName, final String attrType
                                                               , final String contractName, final String contractAttrType)
        {
            return IMessageList.Messages.attr_type_is_not_compatible_with_contract_attr_type(attrName, attrType
                    , contractName, contractAttrType);
        }

        @Override
        public String attrReadonlyFlagIsForbidden(final String attrName, final String contractName)
        {
            return IMessageList.Messages.attr_read_only_flag_is_forbidden(attrName, contractName);
        }

        @Override
        public String attrImplementsMultipleContractAttributes(final String attrName, final String contractName
                                                              , final String contractAttrs)
        {
            return IMessageList.Messages.attr_implements_two_props_from_contract(attrName, contractName
                    , contractAttrs);
        }

        @Override
        public String attrContractImplementationIsNotSupported(final String attrName, final String contractName)
        {
            return IMessageList.Messages.attr_can_not_implement_contract_prop(attrName, contractName);
        }
    };

    /**
     * Builds the duplicate groups for validateNameIsAllowedAndUnique, keeping registration order
     * inside each list and leaving out unnamed non-standard attributes, the same filter that check
     * applies first.
     */
    private static <ATTR extends IAttributeDescriptor> Map<String, List<ATTR>> groupByName(
            Collection<Pair<? extends ATTR, Hint>> attrs)
    {
        final Map<String, List<ATTR>> result = new HashMap<>(attrs.size());
        for (Pair<? extends ATTR, Hint> pair : attrs)
        {
            final ATTR attr = pair.getFirst();
            if (!attr.isStandard() && !attr.nameNotEmpty())
            {
                continue;
            }
            // java8.util.Maps.computeIfAbsent creates the list the first time a lower-cased name
            // appears, so every key maps to a non-empty list.
            Maps.computeIfAbsent(result, toLowerCase(attr.getNameTerm()), name -> new ArrayList<>()).add(attr);
        }
        return result;
    }
}
