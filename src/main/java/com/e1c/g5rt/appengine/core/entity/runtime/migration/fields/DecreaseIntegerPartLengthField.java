/*
 * Narrows numeric field values during a structure migration when the new field keeps fewer integer
 * digits than the source field. getConvertCondition decides whether the converter applies. Both
 * conversion methods then build a CASE expression that replaces any value above the largest number
 * the new field can hold with that number, and leaves smaller values unchanged. getMaxNumber
 * derives that limit from the new field's number qualifier, and both the single-type path and the
 * composite-type path use it.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.fields;

import static com.e1c.g5.datalayer.typemirrors.g5.G5PrimitiveTypeMap.G5_TYPE_MAP;
import static com.e1c.g5.treesql.dsl.Expressions.caseExpr;
import static com.e1c.g5.treesql.dsl.Expressions.compareUnsafe;
import static com.e1c.g5.treesql.dsl.Expressions.constant;
import static com.e1c.g5.treesql.dsl.Expressions.elseExpr;
import static com.e1c.g5.treesql.dsl.Expressions.valueType;
import static com.e1c.g5.treesql.dsl.Expressions.when;
import static com.e1c.g5rt.appengine.core.entity.runtime.migration.Correlations.fieldFromSource;
import static com.e1c.g5rt.appengine.core.entity.runtime.migration.Correlations.fieldPresentInSource;
import static com.e1c.g5rt.datalayer.migration.comparison.parameterholders.ConverterPredicates.integerPartLength;
import static com.google.common.base.Strings.repeat;

import com._1c.dmf.comparator.converters.ConverterPriority;
import com._1c.dmf.comparator.predicates.CommonPredicates;
import com._1c.dmf.comparator.predicates.IPredicate;
import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.typemirrors.TypeMirror;
import com.e1c.g5.datalayer.types.NumberTypeQualifier;
import com.e1c.g5.treesql.ast.expressions.CompareOperator;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewFieldParametersHolder;
import com.e1c.g5rt.types.G5Types;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Set;

import javax.inject.Inject;

@ProcessScope
public final class DecreaseIntegerPartLengthField implements IStructureFieldSingleTypeConverter {
    @Inject
    DecreaseIntegerPartLengthField() {

    }

    @Override
    public IPredicate<INewFieldParametersHolder, IG5MigrationComparisonContext> getConvertCondition() {
        // Applies only to fields that exist in the source and whose new integer-part length is
        // strictly smaller. For example, going from 5 to 3 digits matches, but 3 to 3 does not.
        return CommonPredicates.and(
                fieldPresentInSource(),
                CommonPredicates.lt(integerPartLength(), fieldFromSource(integerPartLength()))
        );
    }

    @Override
    public ConverterPriority getPriority() {
        return ConverterPriority.SECONDARY;
    }

    @Override
    public IExpression getConvertExpression(
            IG5MigrationComparisonContext context,
            @Nullable IExpression argument,
            INewFieldParametersHolder field
    ) {
        //Может быть только при составном типе включающем в себя не один цифровой тип
        IFromListItemFieldParametersHolder oldField = fieldFromSource(context, field);
        // When the source field's only non-null type is number, every value can be compared
        // directly. Otherwise the field is composite, and values of other types must be left
        // alone.
        if (oldField.getTypeDomain().getTypesWithoutNull().equals(Collections.singleton(G5Types.NUMBER))) {
            return getSingleTypeConvertExpression(argument, field);
        } else {
            BigDecimal max = getMaxNumber(field);
            // In the composite case the value type is checked as well, so only number values above
            // the maximum are replaced, and values of other types fall through to the else branch
            // unchanged.
            return caseExpr(elseExpr(argument),
                    when(
                            valueType(argument).eq(constant(G5Types.NUMBER))
                                    .and(compareUnsafe(CompareOperator.GREATER, argument, constant(max)))
                    ).then(constant(max))
            );
        }
    }

    @Override
    public IExpression getTypeConvertExpression(
            IG5MigrationComparisonContext context,
            IFromListItemFieldParametersHolder sourceField,
            INewFieldParametersHolder newField,
            TypeMirror sourceTypeMirror,
            TypeMirror newTypeMirror,
            Set<TypeMirror> allNewTypeMirrors,
            IExpression sourceExpression
    ) {
        // Only decimal source values are handled. For any other source type null is returned, so
        // no expression is produced.
        if (!sourceTypeMirror.equals(G5_TYPE_MAP.getDecimal())) {
            return null;
        }
        return getSingleTypeConvertExpression(sourceExpression, newField);
    }

    private IExpression getSingleTypeConvertExpression(IExpression argument, INewFieldParametersHolder field) {
        BigDecimal max = getMaxNumber(field);
        return caseExpr(elseExpr(argument),
                when(argument.gt(max)).then(constant(max))
        );
    }

    private BigDecimal getMaxNumber(INewFieldParametersHolder field) {
        NumberTypeQualifier numberQualifier = field.getTypeDomain().numberQualifier();
        // The limit has a nine in every allowed position. For example, integer length 3 and
        // fractional length 2 give 999.99, and integer length 0 with fractional length 2 gives
        // .99.
        return new BigDecimal(
                repeat("9", numberQualifier.getIntegerPartLength())
                        + "." +
                        repeat("9", numberQualifier.getFractionalPartLength())
        );
    }
}
