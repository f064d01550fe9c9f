/*
 * Fills a structure field that has no counterpart in the source table with its default value
 * during migration. Its condition negates Correlations.fieldPresentInSource, so it covers exactly
 * the fields FromSourceField skips.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.fields;

import com._1c.dmf.comparator.converters.ConverterPriority;
import com._1c.dmf.comparator.predicates.CommonPredicates;
import com._1c.dmf.comparator.predicates.IPredicate;
import com.e1c.annotations.Nullable;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.Correlations;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewFieldParametersHolder;

import javax.inject.Inject;

/**
 * Конвертер для новых полей.
 */
@ProcessScope
public final class NewField implements IStructureFieldConverter {

    @Inject
    NewField() {
    }

    @Override
    public IPredicate<INewFieldParametersHolder, IG5MigrationComparisonContext> getConvertCondition() {
        // The negation keeps this converter and FromSourceField disjoint and together complete:
        // every field matches one of them.
        return CommonPredicates.not(Correlations.fieldPresentInSource());
    }

    @Override
    public ConverterPriority getPriority() {
        return ConverterPriority.ABSOLUTE;
    }

    @Override
    public IExpression getConvertExpression(IG5MigrationComparisonContext context,
                                            @Nullable IExpression column,
                                            INewFieldParametersHolder field) {
        // The incoming column is ignored, since a new field has no source value; the result
        // depends only on the context and the field.
        return FieldConverterUtils.defaultFieldValue(context, field);
    }
}
