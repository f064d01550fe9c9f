/*
 * Builds critical migration controls for numeric fields whose minimum or maximum restriction has
 * been tightened in the new model. Each instance is bound to one RestrictionType, which carries
 * the control code, the pointer to the bound parameter, the model-level comparison and the
 * row-level comparison. getConvertCondition decides from the two models' bounds whether a control
 * is needed. createControl then emits a control that flags stored number values lying outside the
 * new bound. The constructor has no @Inject, so callers create instances with an explicit type.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.controls;

import com._1c.dmf.comparator.parametersholders.IParameterPointer;
import com._1c.dmf.comparator.predicates.CommonPredicates;
import com._1c.dmf.comparator.predicates.IPredicate;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5.treesql.dsl.Expressions;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.Correlations;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.Parameters;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.model.ControlG5OnField;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.NamedG5ParameterPointer;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewFieldParametersHolder;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.utils.common.Term;

import java.math.BigDecimal;
import java.util.List;

import java8.util.function.BiFunction;
import java8.util.function.BinaryOperator;

/**
 * Контроль на сужение диапазона минимальных или максимальных значений числовых полей
 */
@ProcessScope
public final class DecreasedMinOrMaxValueRangeControl implements IStructureControlOnFieldConverter {

    /**
     * Код контроля сужения диапазона по минимальному значению
     */
    public static final String DECREASED_MIN_RANGE_CONTROL = "DECREASED_MIN_RANGE_CONTROL";
    /**
     * Код контроля сужения диапазона по максимальному значению
     */
    public static final String DECREASED_MAX_RANGE_CONTROL = "DECREASED_MAX_RANGE_CONTROL";

    /**
     * Passed to maxRowsInControlResult, so each control reports at most five violating rows.
     */
    public static final int MAX_RECORDS_IN_DIAGNOSTIC = 5;

    private final RestrictionType type;

    public DecreasedMinOrMaxValueRangeControl(RestrictionType type) {
        this.type = type;
    }

    @Override
    public IPredicate<INewFieldParametersHolder, IG5MigrationComparisonContext> getConvertCondition() {
        // The new model must have the bound. The source must then either lack it, so that any
        // bound now restricts, or have a looser one according to type.predicate. For MIN this uses
        // gt: a new minimum of 10 against a source minimum of 0 matches, while 0 against 10 does
        // not.
        return CommonPredicates.and(
                Correlations.fieldPresentInSource(),
                CommonPredicates.has(type.restrictionParam),
                CommonPredicates.or(
                        Correlations.fieldFromSource(CommonPredicates.not(CommonPredicates.has(type.restrictionParam))),
                        type.predicate
                )
        );
    }

    @Override
    public List<ControlG5OnField> createControl(IG5MigrationComparisonContext context, INewFieldParametersHolder newField) {
        final IFromListItemFieldParametersHolder fromSource = Correlations.fieldFromSource(context, newField);
        // The bound comes from the new model, and getConvertCondition has already required it to
        // be present there.
        BigDecimal bound = type.restrictionParam.value(context, newField);
        final String viewName = Parameters.nameViewForMessages(context, newField);
        // The name is prefixed with the enum constant name, so MIN and MAX controls on the same
        // field stay distinct, for example "MIN.View.Field". Static parameters are added in the
        // order type, view, field, bound, which the processor reads at indexes 0 to 3.
        return ControlG5OnField.criticalControl(type.controlCode, type + "." + viewName + "." + fromSource.getName())
                .staticParameter(type)
                .staticParameter(viewName)
                .staticParameter(fromSource.getName())
                .staticParameter(bound)
                .column(fromSource.getExpression())
                .columns(context.getRowSource().getKeyFields()
                        .map(IFromListItemFieldParametersHolder::getExpression))
                .condition(
                        Expressions.valueType(fromSource.getExpression()).eq(Expressions.constant(NumberG5Type.INSTANCE))
                                .and(type.condition.apply(fromSource.getExpression(), Expressions.constant(bound)))
                )
                .maxRowsInControlResult(DecreasedMinOrMaxValueRangeControl.MAX_RECORDS_IN_DIAGNOSTIC)
                .buildAsSingletonList();
    }

    /**
     * Pairs each direction with its control code, the parameter holding the bound, the model-level
     * comparison, the row-level expression and the property name used in messages.
     */
    public enum RestrictionType {
        /**
         * Минимальное значение
         */
        MIN(DECREASED_MIN_RANGE_CONTROL, Parameters.NUMBER_ATTRIBUTE_MIN_VALUE_PARAM, CommonPredicates::gt,
                (Expressions::less),
                Term.term("MinValue", "МинимальноеЗначение")),
        /**
         * Максимальное значение
         */
        MAX(DECREASED_MAX_RANGE_CONTROL, Parameters.NUMBER_ATTRIBUTE_MAX_VALUE_PARAM, CommonPredicates::lt,
                (Expressions::greater),
                Term.term("MaxValue", "МаксимальноеЗначение"));

        final String controlCode;
        /**
         * Read by the result processor to name the violated property in the default language.
         */
        final Term restrictionTerm;
        private final NamedG5ParameterPointer<BigDecimal> restrictionParam;
        private final IPredicate<INewFieldParametersHolder, IG5MigrationComparisonContext> predicate;
        private final BinaryOperator<IExpression> condition;

        RestrictionType(String controlCode, NamedG5ParameterPointer<BigDecimal> restrictionParam,
                        BiFunction<NamedG5ParameterPointer<BigDecimal>,
                                IParameterPointer<INewFieldParametersHolder,
                                        IG5MigrationComparisonContext, BigDecimal>,
                                IPredicate<INewFieldParametersHolder, IG5MigrationComparisonContext>>
                                predicate,
                        BinaryOperator<IExpression> condition, Term restrictionTerm) {
            this.controlCode = controlCode;
            this.restrictionParam = restrictionParam;
            // The model-level predicate is built once per constant. It compares the new-model
            // pointer with the same pointer read through the source field.
            this.predicate = predicate.apply(restrictionParam, Correlations.fieldFromSource(restrictionParam));
            this.condition = condition;
            this.restrictionTerm = restrictionTerm;
        }
    }

}
