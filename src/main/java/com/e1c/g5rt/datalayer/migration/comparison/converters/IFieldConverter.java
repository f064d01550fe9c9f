/*
 * Binds the generic attribute converter to G5: given a migration context, it turns a source
 * IExpression into the expression for a new field.
 */
package com.e1c.g5rt.datalayer.migration.comparison.converters;

import com._1c.dmf.comparator.converters.ConverterPriority;
import com._1c.dmf.comparator.converters.IAttributeConverter;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewFieldParametersHolder;

/**
 * Конвертер поля
 */
public interface IFieldConverter
        extends IAttributeConverter<IExpression, INewFieldParametersHolder, IG5MigrationComparisonContext> {

    /**
     * Redeclared from IAttributeConverter; each implementation reports its own ConverterPriority.
     */
    @Override
    ConverterPriority getPriority();

    /**
     * Receives the context, the source expression and the target field, and returns the converted
     * IExpression.
     */
    @Override
    IExpression getConvertExpression(IG5MigrationComparisonContext ctx, IExpression source, INewFieldParametersHolder newField);

}
