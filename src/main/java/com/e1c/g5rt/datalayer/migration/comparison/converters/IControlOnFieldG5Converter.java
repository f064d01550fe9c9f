/*
 * Binds the generic attribute control converter to G5, fixing expressions to IExpression, fields
 * to INewFieldParametersHolder, and the context to IG5MigrationComparisonContext.
 */
package com.e1c.g5rt.datalayer.migration.comparison.converters;

import com._1c.dmf.comparator.converters.IControlOnAttributeConverter;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.model.ControlG5OnField;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewFieldParametersHolder;

import java.util.List;

/**
 * Контроль на поле в миграции
 */
public interface IControlOnFieldG5Converter
        extends IControlOnAttributeConverter<IExpression, IExpression, INewFieldParametersHolder,
                IG5MigrationComparisonContext> {

    /**
     * Returns a list of ControlG5OnField, so a single new field can produce several controls
     * within one migration context.
     */
    @Override
    List<ControlG5OnField> createControl(IG5MigrationComparisonContext ctx, INewFieldParametersHolder newField);

}
