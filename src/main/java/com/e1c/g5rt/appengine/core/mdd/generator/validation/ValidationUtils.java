/*
 * Static helpers for generator-time validation of metadata models. They cover finding the
 * enclosing project element of an EMF object, checking and reporting whether types and their
 * generic arguments exist in given runtime environments, matching reserved view names, converting
 * deletion actions between the design-time and runtime enums, and detecting contract attributes
 * that disagree with the first one. Every check that reports problems goes through the diagnostics
 * reporter of the passed IProduceTimeServices. No state is shared between calls apart from the
 * immutable forbidden-name list.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.validation;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.TypeNameHolder;
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.ReferencedObjectDeletionAction;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeFilter;
import com.e1c.g5rt.appengine.core.mdd.generator.IMessageList;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.MutableArrayG5Type;
import com.e1c.g5rt.utils.common.Term;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

import java8.util.function.Function;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class ValidationUtils
{
    /**
     * Immutable one-element list consulted by isForbiddenViewName; a view name matching any term
     * here is treated as reserved.
     */
    public static final Collection<Term> DEFAULT_FORBIDDEN_VIEW_NAMES =
            List.of(EntityConstants.DATA_CHANGES_VIEW_NAME);

    private ValidationUtils()
    {}

    /**
     * Returns the object itself when it is already a ProjectElementDescriptor, otherwise the
     * nearest such ancestor in the eContainer chain; returns null for a null argument or when the
     * chain reaches the root without finding one.
     */
    @Nullable
    public static ProjectElementDescriptor getProjectElement(EObject anEntity)
    {
        EObject element = anEntity;
        while (element != null && !(element instanceof ProjectElementDescriptor))
        {
            element = element.eContainer();
        }

        if (element == null)
            return null;

        return (ProjectElementDescriptor) element;
    }

    /**
     * Регистрирует диагностику о наличии в коллекции объектов объектов,
     * недоступных для каких-либо окружений.
     *
     * @param anEntity
     *            вышестоящий валидируемый элемент
     * @param aTypeFeature
     *            ссылка на невалидную фичу (относительно {@code anEntity}),
     *            которая указывает на тип, недоступный в окружении
     * @param aTypes
     *            коллекция типов, у которых проверяется доступность
     * @param environmentTypes
     *            набор типов окружений, в которых проверяется доступность
     * @param aSrv
     *            {@link IProduceTimeServices}-сервис
     * @return результат проверки
     */
    public static boolean checkTypeAvailableInEnvironments(EObject anEntity,
            EStructuralFeature aTypeFeature, Set<IG5Type> aTypes,
            Collection<? extends IEnvironmentType> environmentTypes, IProduceTimeServices aSrv)
    {
        // Starts true so that an empty type set or an empty environment collection yields true.
        boolean typeAvailable = true;
        for (IG5Type type : aTypes)
        {
            for (IEnvironmentType environmentType : environmentTypes)
            {
                // The non-short-circuit &= keeps calling the check after a failure, so every type
                // and environment pair is examined and gets its own diagnostics; with 2 types and
                // 3 environments the check runs 6 times regardless of results.
                typeAvailable &= checkTypeAvailableInEnvironment(anEntity, aTypeFeature, type,
                        environmentType, aSrv);
            }
        }
        return typeAvailable;
    }

    /**
     * True when any term in DEFAULT_FORBIDDEN_VIEW_NAMES reports, through Term.hasValue, that it
     * holds the given name.
     */
    public static boolean isForbiddenViewName(String aViewName)
    {
        return DEFAULT_FORBIDDEN_VIEW_NAMES.stream().anyMatch(t -> t.hasValue(aViewName));
    }

    /**
     * Checks the type's own spec and the specs of all its nested generic arguments against one
     * environment, adding one diagnostic per unavailable spec and returning false if any was
     * found.
     */
    private static boolean checkTypeAvailableInEnvironment(EObject aEntity,
            EStructuralFeature aTypeFeature, IG5Type aType, IEnvironmentType aEnvironmentType,
            IProduceTimeServices aSrv)
    {
        Collection<G5TypeSpec> specsToCheck = collectSpecs(aType);
        if (specsToCheck.isEmpty())
            throw new IllegalStateException(aType.toString());

        boolean isAvailable = true;
        for (G5TypeSpec typeSpec : specsToCheck)
        {
            // Built-in specs are accepted without a lookup; the others must resolve through the
            // type provider for this environment.
            if (typeSpec.isBuiltin() || isTypeAvailable(typeSpec, aEnvironmentType, aSrv))
                continue;

            // The loop does not stop here, so all unavailable specs of the type are reported, not
            // just the first.
            isAvailable = false;

            String typeName = aSrv.typePres(typeSpec);
            String environmentName = aSrv.inLangAlias(aEnvironmentType.getNameTerm());
            aSrv.diagnosticsReporter().addDiagnostics(aEntity, aTypeFeature,
                    IMessageList.Messages.type__0__is_not_available_on_environment__1(typeName,
                            environmentName));
        }
        return isAvailable;
    }

    /**
     * A spec counts as available when the type provider returns a non-null result for its English
     * qualified name under the environment's filter.
     */
    public static boolean isTypeAvailable(G5TypeSpec typeSpec, IEnvironmentType environmentType,
            IProduceTimeServices aSrv)
    {
        return aSrv.typeProvider().getSpecs(typeSpec.getQNames().en(),
                TypeFilter.filter(environmentType)) != null;
    }

    /**
     * A HashSet removes duplicates, so a spec occurring in several type arguments is looked up and
     * reported only once per environment; for G with arguments {A} and {A, B} the result is {G, A,
     * B}.
     */
    private static Collection<G5TypeSpec> collectSpecs(IG5Type aType)
    {
        Set<G5TypeSpec> result = new HashSet<>();
        doCollectSpecs(aType, result);
        return result;
    }

    /**
     * Recursive depth-first walk; each generic type argument position holds a set of alternative
     * types, and every alternative is descended into.
     */
    private static void doCollectSpecs(IG5Type aType, Set<G5TypeSpec> result)
    {
        G5TypeSpec typeSpec = aType.getSpec();
        result.add(typeSpec);

        if (aType instanceof G5GenType)
        {
            for (Set<? extends IG5Type> typeArgs : ((G5GenType) aType).getTypeArgs())
            {
                for (IG5Type typeArg : typeArgs)
                {
                    doCollectSpecs(typeArg, result);
                }
            }
        }
    }

    /**
     * True when at least one type in the set has a spec whose bases include the mutable array
     * spec.
     */
    static boolean isMultiple(G5TypeSet aTypeSet)
    {
        return StreamSupport.stream(aTypeSet)
                .anyMatch(t -> t.getSpec().hasBaseWithSpec(MutableArrayG5Type.INSTANCE));
    }

    /**
     * Maps each design-time constant to the runtime constant of the same name. A null model action
     * becomes UNSPECIFIED, and a constant without a case throws IllegalStateException.
     */
    public static ReferencedObjectDeletionAction runtimeActionFromModelAction(
            com.e1c.g5rt.appengine.core.designtime.model.ReferencedObjectDeletionAction aAction)
    {
        if (aAction == null)
            return ReferencedObjectDeletionAction.UNSPECIFIED;

        switch (aAction)
        {
        case PROHIBIT_DELETION:
            return ReferencedObjectDeletionAction.PROHIBIT_DELETION;
        case NO_ACTION:
            return ReferencedObjectDeletionAction.NO_ACTION;
        case CLEAR:
            return ReferencedObjectDeletionAction.CLEAR;
        case DELETE_CURRENT:
            return ReferencedObjectDeletionAction.DELETE_CURRENT;
        default:
            throw new IllegalStateException("Unexpected delete action value " + aAction);
        }
    }

    /**
     * Inverse mapping, except that both UNSPECIFIED and PROHIBIT_DELETION give PROHIBIT_DELETION.
     * A null model action therefore round-trips as null → UNSPECIFIED → PROHIBIT_DELETION, and
     * null input here returns null.
     */
    public static com.e1c.g5rt.appengine.core.designtime.model.ReferencedObjectDeletionAction modelActionFromRuntimeAction(
            ReferencedObjectDeletionAction aAction)
    {
        if (aAction == null)
            return null;

        switch (aAction)
        {
        case UNSPECIFIED:
        case PROHIBIT_DELETION:
            return com.e1c.g5rt.appengine.core.designtime.model.ReferencedObjectDeletionAction.PROHIBIT_DELETION;
        case NO_ACTION:
            return com.e1c.g5rt.appengine.core.designtime.model.ReferencedObjectDeletionAction.NO_ACTION;
        case CLEAR:
            return com.e1c.g5rt.appengine.core.designtime.model.ReferencedObjectDeletionAction.CLEAR;
        case DELETE_CURRENT:
            return com.e1c.g5rt.appengine.core.designtime.model.ReferencedObjectDeletionAction.DELETE_CURRENT;
        default:
            throw new IllegalStateException("Unexpected delete action value " + aAction);
        }
    }

    /**
     * Проверяет наличие неоднозначных атрибутов контракта, по правилам
     * заданной функции.
     * 
     * @param contractAttributes
     *            атрибуты контракта
     * @param contractAttributeValidator
     *            функция для сравнения попарно атрибутов
     * @return результат проверки
     */
    public static <ContractAttributeType extends IBaseContractPropertyInfo> boolean hasAmbigAttributes(
            Collection<ContractAttributeType> contractAttributes,
            BiFunction<ContractAttributeType, ContractAttributeType, Boolean> contractAttributeValidator)
    {
        // True only when at least one attribute failed the validator against the first attribute;
        // an empty or single-element collection gives false.
        List<ContractAttributeType> attrs =
                calcAmbigAttributes(contractAttributes, contractAttributeValidator);
        return attrs.size() > 1;
    }

    /**
     * Проверяет наличие неоднозначных атрибутов контракта с возможностью
     * получать диагностический отчет, по правилам заданной функции.
     * 
     * @param contractAttributes
     *            атрибуты контракта
     * @param baseAttrHolders
     *            элементы, к которым привязывается диагностика для атрибутов
     *            контракта
     * @param contractAttributeValidator
     *            функция для сравнения попарно атрибутов
     * @param errorMessageSupplier
     *            по списку имен владельцев контракта строит сообщение
     *            диагностики
     * @param errorCode
     *            код ошибки
     * @param aSrv
     *            {@link IProduceTimeServices}-сервис
     * @return результат проверки
     */
    public static <ContractAttributeType extends IBaseContractPropertyInfo> boolean checkHasAmbigAttributes(
            Collection<ContractAttributeType> contractAttributes,
            Map<ContractAttributeType, TypeNameHolder> baseAttrHolders,
            BiFunction<ContractAttributeType, ContractAttributeType, Boolean> contractAttributeValidator,
            Function<String, String> errorMessageSupplier, String errorCode,
            IProduceTimeServices aSrv)
    {
        List<ContractAttributeType> attrs =
                calcAmbigAttributes(contractAttributes, contractAttributeValidator);

        // A list of size one holds only the first attribute itself, so more than one means at
        // least one disagreement.
        if (attrs.size() > 1)
        {
            // The diagnostic is attached to the holder mapped to the first attribute. The message
            // receives the owner full names of all listed attributes, in the map's key language
            // alias and in iteration order, joined with a bare comma. Owners A and B give "A,B".
            aSrv.diagnosticsReporter().addDiagnostics(baseAttrHolders.get(attrs.get(0)),
                    errorMessageSupplier
                            .apply(StreamSupport.stream(attrs).map(elem -> elem
                                    .getOwnerFullName(aSrv.langAlias()))
                                    .collect(Collectors.joining(","))),
                    errorCode);
            return true;
        }

        return false;
    }

    /**
     * Compares every attribute only with the first one of the collection, never with each other.
     * The validator returning false marks an attribute as ambiguous. The result lists the first
     * attribute followed by every mismatching one in iteration order, so two later attributes that
     * each match the first are never compared to one another.
     */
    private static <ContractAttributeType extends IBaseContractPropertyInfo> List<ContractAttributeType> calcAmbigAttributes(
            Collection<ContractAttributeType> someContractAttributes,
            BiFunction<ContractAttributeType, ContractAttributeType, Boolean> contractAttributeValidator)
    {
        ContractAttributeType firstBaseAttr = null;
        List<ContractAttributeType> ambigAttrs = new ArrayList<>();
        for (ContractAttributeType baseAttr : someContractAttributes)
        {
            if (firstBaseAttr == null)
            {
                firstBaseAttr = baseAttr;
                ambigAttrs.add(baseAttr);
            } else if (!contractAttributeValidator.apply(firstBaseAttr, baseAttr).booleanValue())
            {
                ambigAttrs.add(baseAttr);
            }
        }
        return ambigAttrs;
    }
}
