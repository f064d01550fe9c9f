/*
 * Reduces the number of fractional digits kept when the new numeric field allows fewer of them
 * than the source field. getConvertCondition applies the converter when the field exists in the
 * source and the new fractional length is smaller. getConvertExpression and
 * getTypeConvertExpression both delegate to getRoundExpression, which casts to a numeric type with
 * the source's integer length and the new fractional length. getConvertExpression guards the cast
 * by runtime type when the source field can hold non-numeric values.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.fields;

import com._1c.dmf.comparator.converters.ConverterPriority;
import com._1c.dmf.comparator.predicates.CommonPredicates;
import com._1c.dmf.comparator.predicates.IPredicate;
import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.typemirrors.TypeMirror;
import com.e1c.g5.datalayer.typemirrors.g5.G5PrimitiveTypeMap;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5.treesql.dsl.Expressions;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.Correlations;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.ConverterPredicates;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewFieldParametersHolder;
import com.e1c.g5rt.types.G5Types;

import java.util.Collections;
import java.util.Set;

import javax.inject.Inject;

/**
 * Уменьшение длины дробной части числового поля.
 * Если длина дробной уменьшится, то дробная часть числа может быть округлена
 * при конвертации типа.
 */
@ProcessScope
public final class DecreaseFractionalPartLengthField implements IStructureFieldSingleTypeConverter {

    @Inject
    DecreaseFractionalPartLengthField() {
    }

    @Override
    public IPredicate<INewFieldParametersHolder, IG5MigrationComparisonContext> getConvertCondition() {
        // lt compares the new length against the source length. New 2 against source 4 applies;
        // equal or larger new lengths do not.
        return CommonPredicates.and(
                Correlations.fieldPresentInSource(),
                CommonPredicates.lt(
                        ConverterPredicates.fractionalPartLength(),
                        Correlations.fieldFromSource(ConverterPredicates.fractionalPartLength())
                )
        );
    }

    @Override
    public ConverterPriority getPriority() {
        return ConverterPriority.SECONDARY;
    }

    @Override
    public IExpression getConvertExpression(IG5MigrationComparisonContext context,
                                            @Nullable IExpression argument,
                                            INewFieldParametersHolder field) {
        // The source field is looked up here only to inspect its type set; getRoundExpression
        // looks it up again for the qualifier.
        final IFromListItemFieldParametersHolder oldField = Correlations.fieldFromSource(context, field);
        final IExpression roundExpression = getRoundExpression(context, argument, field);

        // When the source holds only NUMBER (ignoring null), the cast can be applied directly.
        // Otherwise it must be guarded by type.
        if (oldField.getTypeDomain().getTypesWithoutNull().equals(Collections.singleton(G5Types.NUMBER))) {
            return roundExpression;
        }

        // For mixed-type fields, only values whose runtime type is NUMBER are cast. Values of
        // other types reach ELSE and pass through unchanged.
        return Expressions.caseExpr(
                Expressions.elseExpr(argument),
                Expressions.when(Expressions.valueType(argument).eq(Expressions.constant(G5Types.NUMBER)))
                        .then(roundExpression)
        );
    }

    @Override
    public IExpression getTypeConvertExpression(IG5MigrationComparisonContext context,
                                                IFromListItemFieldParametersHolder sourceField,
                                                INewFieldParametersHolder newField,
                                                TypeMirror sourceTypeMirror,
                                                TypeMirror newTypeMirror,
                                                Set<TypeMirror> allNewTypeMirrors,
                                                IExpression sourceExpression) {
        // Only the decimal mirror is converted. Any other source mirror returns null, so this
        // converter contributes nothing for it.
        if (!sourceTypeMirror.equals(G5PrimitiveTypeMap.G5_TYPE_MAP.getDecimal())) {
            return null;
        }

        return getRoundExpression(context, sourceExpression, newField);
    }

    private IExpression getRoundExpression(IG5MigrationComparisonContext context,
                                           @Nullable IExpression argument,
                                           INewFieldParametersHolder field) {
        final IFromListItemFieldParametersHolder oldField = Correlations.fieldFromSource(context, field);
        // Integer length comes from the source field and fractional length from the new one. A
        // source 10.4 field moved to 10.2 casts to 10 integer and 2 fractional digits, so 1.2345
        // keeps only two fractional digits.
        return Expressions.castToNumeric(
                argument,
                oldField.getTypeDomain().numberQualifier().getIntegerPartLength(),
                field.getTypeDomain().numberQualifier().getFractionalPartLength()
        );
    }
}
