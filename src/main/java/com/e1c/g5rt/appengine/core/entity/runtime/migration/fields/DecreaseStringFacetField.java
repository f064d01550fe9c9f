/*
 * Shortens string field values during a structure migration when the new field allows fewer
 * characters than the source field. getConvertCondition decides whether the converter applies, and
 * getConvertExpressionImpl builds the truncating substring expression. Both conversion methods
 * reuse that expression. When the source field can also hold values of other types, it is wrapped
 * in a CASE on the value type.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.fields;

import static com._1c.dmf.comparator.predicates.CommonPredicates.and;
import static com._1c.dmf.comparator.predicates.CommonPredicates.eq;
import static com._1c.dmf.comparator.predicates.CommonPredicates.gt;
import static com._1c.dmf.comparator.predicates.CommonPredicates.lt;
import static com._1c.dmf.comparator.predicates.CommonPredicates.or;
import static com._1c.dmf.comparator.predicates.CommonPredicates.value;
import static com.e1c.g5rt.appengine.core.entity.runtime.migration.Correlations.fieldFromSource;
import static com.e1c.g5rt.appengine.core.entity.runtime.migration.Correlations.fieldPresentInSource;
import static com.e1c.g5rt.datalayer.migration.comparison.parameterholders.ConverterPredicates.maxStringLength;

import com._1c.dmf.comparator.converters.ConverterPriority;
import com._1c.dmf.comparator.predicates.IPredicate;
import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.typemirrors.TypeMirror;
import com.e1c.g5.datalayer.typemirrors.g5.G5PrimitiveTypeMap;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5.treesql.dsl.Expressions;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewFieldParametersHolder;
import com.e1c.g5rt.types.G5Types;

import java.util.Collections;
import java.util.Set;

import javax.inject.Inject;

/**
 * Уменьшение длины поля
 */
@ProcessScope
public class DecreaseStringFacetField implements IStructureFieldSingleTypeConverter {
    @Inject
    DecreaseStringFacetField() {
    }

    @Override
    public IPredicate<INewFieldParametersHolder, IG5MigrationComparisonContext> getConvertCondition() {
        // Matches fields present in the source whose new maximum length is positive and either
        // smaller than the old one or paired with an old length of zero. A zero source length is
        // therefore treated as longer than any positive length: 0 to 50 matches, 100 to 50
        // matches, and 50 to 0 never does.
        return and(
                fieldPresentInSource(),
                or(
                        and(
                                gt(maxStringLength(), value(0)),
                                lt(maxStringLength(), fieldFromSource(maxStringLength()))
                        ),
                        and(
                                eq(fieldFromSource(maxStringLength()), value(0)),
                                gt(maxStringLength(), value(0))
                        )
                )
        );
    }

    @Override
    public ConverterPriority getPriority() {
        return ConverterPriority.SECONDARY;
    }

    @Override
    public IExpression getConvertExpression(
        IG5MigrationComparisonContext context, @Nullable IExpression argument, INewFieldParametersHolder field) {
        //Может быть только при составном типе включающем в себя не один строковый тип
        IFromListItemFieldParametersHolder oldField = fieldFromSource(context, field);
        // The truncation is built before the type check because both branches below use it.
        IExpression convertExpression = getConvertExpressionImpl(argument, field);
        if (oldField.getTypeDomain().getTypesWithoutNull().equals(Collections.singleton(G5Types.STRING))) {
            return convertExpression;
        }
        // For composite source types only string values are truncated, and values of other types
        // pass through the else branch unchanged.
        return Expressions.caseExpr(
                Expressions.elseExpr(argument),
                Expressions.when(Expressions.valueType(argument).eq(Expressions.constant(G5Types.STRING)))
                        .then(convertExpression)
        );
    }

    @Override
    public IExpression getTypeConvertExpression(
        IG5MigrationComparisonContext context,
        IFromListItemFieldParametersHolder sourceField,
        INewFieldParametersHolder newField,
        TypeMirror sourceTypeMirror,
        TypeMirror newTypeMirror,
        Set<TypeMirror> allNewTypeMirrors,
        IExpression sourceExpression) {
        // Returns null for any source type other than string, so no truncating expression is
        // produced for it.
        if (!sourceTypeMirror.equals(G5PrimitiveTypeMap.G5_TYPE_MAP.getString())) {
            return null;
        }
        return getConvertExpressionImpl(sourceExpression, newField);
    }

    /**
     * Собрать выражение сужения типов
     *
     * @param argument выражение аргумента
     * @param field    новое поле
     * @return собранное выражение
     */
    public IExpression getConvertExpressionImpl(IExpression argument, INewFieldParametersHolder field) {
        // The new length comes from the new field's string qualifier, for example 50 for a field
        // narrowed to 50 characters, and is passed with start 0 to the substring expression.
        int newStringLength = field.getTypeDomain().stringQualifier().getLength();
        return Expressions.substring(argument, 0, newStringLength);
    }
}
