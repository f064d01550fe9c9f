/*
 * Binds the generic filter converter to G5 tree-SQL expressions, with new view holders and the
 * migration comparison context.
 */
package com.e1c.g5rt.datalayer.migration.comparison.converters;

import com._1c.dmf.comparator.converters.IFilterConverter;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewParametersHolder;

/**
 * Конвертация фильтра X(v) в G5
 */
public interface IFilterG5Converter
        extends IFilterConverter<IExpression, INewViewParametersHolder, IG5MigrationComparisonContext> {

    /**
     * Builds one filter expression for a whole new view, unlike IFilterOnFieldG5Converter, which
     * builds one per field.
     */
    @Override
    IExpression createFilter(IG5MigrationComparisonContext ctx, INewViewParametersHolder newView);
}
