/*
 * Binds the generic per-attribute filter converter to G5, producing IExpression filters for
 * individual new fields within a migration context.
 */
package com.e1c.g5rt.datalayer.migration.comparison.converters;

import com._1c.dmf.comparator.converters.IFilterOnAttributeConverter;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewFieldParametersHolder;

/**
 * Конвертация фильтра для отдельного поля в G5
 */
public interface IFilterOnFieldG5Converter
        extends IFilterOnAttributeConverter<IExpression, INewFieldParametersHolder, IG5MigrationComparisonContext> {

    /**
     * Returns the filter for a single new field, while IFilterG5Converter works at view level.
     */
    @Override
    IExpression createFilter(IG5MigrationComparisonContext ctx, INewFieldParametersHolder newField);
}
