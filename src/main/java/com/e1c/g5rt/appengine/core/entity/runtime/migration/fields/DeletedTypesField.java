package com.e1c.g5rt.appengine.core.entity.runtime.migration.fields;

import static com.e1c.g5.treesql.dsl.Expressions.caseExpr;
import static com.e1c.g5.treesql.dsl.Expressions.elseExpr;
import static com.e1c.g5rt.appengine.core.entity.runtime.migration.Correlations.fieldFromSource;
import static com.e1c.g5rt.appengine.core.entity.runtime.migration.Correlations.fieldPresentInSource;
import static com.google.common.base.Preconditions.checkState;
import static java8.util.stream.Collectors.toSet;
import static java8.util.stream.StreamSupport.stream;

import com._1c.dmf.comparator.converters.ConverterPriority;
import com._1c.dmf.comparator.predicates.IPredicate;
import com.e1c.annotations.Nullable;
import com.e1c.g5.treesql.ast.expressions.CaseExpression.Alternative;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5.treesql.dsl.Expressions;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.Parameters;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.ConverterPredicates;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewFieldParametersHolder;
import com.e1c.g5rt.types.IG5Type;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import java8.util.stream.Collectors;

import javax.inject.Inject;

/**
 * Преобразование поля, удаляющего типы.
 */
@ProcessScope
public final class DeletedTypesField implements IStructureFieldConverter {
    @Inject
    DeletedTypesField() {
    }

    @Override
    public IPredicate<INewFieldParametersHolder, IG5MigrationComparisonContext> getConvertCondition() {
        return (context, field) -> {
            // When the skip parameter is present on the field, type narrowing is disabled before
            // any type sets are computed.
            if (Parameters.SKIP_TYPE_NARROWING_PARAM.isPresent(context, field)) {
                return false;
            }
            if (!fieldPresentInSource().match(context, field)) {
                return false;
            }

            final Set<IG5Type> deletedTypes = FieldConverterUtils.deletedTypes(context, field);
            // If no types are deleted, no value can become invalid, so the field is left to other
            // converters.
            if (deletedTypes.isEmpty()) {
                return false;
            }

            //Если удаляются только дата-подобные типы, то
            // поле должно обрабатываться конвертером DateLikeTypeSwapField, чтобы не потерять значения.
            // Тем не менее, если для такой пары типов не поддерживается данное преобразование, то
            // конвертер DateLikeTypeSwapField не сработает и этот конвертер должен будет обработать поле.
            if (DateLikeTypeSwapField.DATE_LIKE_TYPES.containsAll(deletedTypes)) {
                return !DateLikeTypeSwapField.isDateLikeTypeSwap().match(context, field);
            }

            return true;
        };
    }

    @Override
    public ConverterPriority getPriority() {
        return ConverterPriority.SECONDARY;
    }

    @Override
    public IExpression getConvertExpression(IG5MigrationComparisonContext context, @Nullable IExpression argument,
            INewFieldParametersHolder field) {
        Set<IG5Type> fromSourceTypes = fieldFromSource(ConverterPredicates.typesWithoutNull())
                .value(context, field);
        Set<IG5Type> deletedTypes = FieldConverterUtils.deletedTypes(context, field);
        // These are the source types that survive into the new field. An empty set means every old
        // type was deleted.
        Set<IG5Type> remainingTypes = stream(fromSourceTypes).filter(t -> !deletedTypes.contains(t)).collect(toSet());

        boolean dateLikeTypeSwapActive = DateLikeTypeSwapField.isDateLikeTypeSwap().match(context, field);

        IExpression defaultValue = FieldConverterUtils.defaultFieldValue(context, field);
        // With an active date-like swap, the shortcut is not taken, because date-like values
        // converted by the swap must keep their values.
        if (remainingTypes.isEmpty() && !dateLikeTypeSwapActive) {
            //Если реализовали удаление всех типов, то достаточно просто задать значение поля
            return defaultValue;
        }

        List<Alternative> alternatives = new ArrayList<>();

        //Если поддерживается замена дата-подобных типов, то значением по умолчанию
        // заменяются только не-дата-подобные удаляемые типы
        final Set<IG5Type> typesToReplaceWithDefaultValue;
        if (!dateLikeTypeSwapActive) {
            typesToReplaceWithDefaultValue = deletedTypes;
        } else {
            //Возможна ситуация, когда дата-подобные типы удаляются после преобразования типа.
            // В этом случае они были преобразованы путем замены типов и для них не нужно выставлять
            // в default значение, т.к. это противоречит смыслу.
            typesToReplaceWithDefaultValue = Sets.difference(deletedTypes, DateLikeTypeSwapField.DATE_LIKE_TYPES);
        }
        //Проверить, что набор заменяемых типов не пуст
        checkState(!typesToReplaceWithDefaultValue.isEmpty(), "Empty deleted types");
        // checkState throws IllegalStateException when only date-like types are deleted and the
        // swap is active. The convert condition rejects exactly that case, leaving it to
        // DateLikeTypeSwapField.
        List<IExpression> deletedTypeExpressions = stream(typesToReplaceWithDefaultValue).map(Expressions::constant)
                .collect(Collectors.toList());
        // A single alternative gives the default to values whose runtime type is replaced. All
        // other values, including swapped date-like ones, keep the argument.
        alternatives.add(
                Expressions.when(Expressions.valueType(argument).in(deletedTypeExpressions)).then(defaultValue)
        );
        return caseExpr(
                elseExpr(argument),
                alternatives.toArray(new Alternative[0])
        );
    }

}
