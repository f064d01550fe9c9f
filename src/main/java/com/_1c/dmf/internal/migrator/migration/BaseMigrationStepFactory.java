/*
 * Builds the concrete migration steps from SQL operators, source expressions and control metadata.
 * List arguments are copied into immutable lists before they reach a step constructor, so later
 * changes to the caller's lists do not affect the step.
 */
package com._1c.dmf.internal.migrator.migration;

import com._1c.dmf.model.ControlStaticInfo;
import com._1c.dmf.model.migration.ResultMapping;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com._1c.dmf.source.source.Source;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlOperator;
import com._1c.dmf.sql.SqlType;
import com.e1c.annotations.Nullable;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Abstract because createChangeClusteredIndexes from the interface is not implemented here; a
 * subclass must supply it.
 */
public abstract class BaseMigrationStepFactory implements IMigrationStepFactory {

    @Override
    public IMigrationStep createDdlStep(List<SqlOperator> operators) {
        return new DdlMigrationStep(ImmutableList.copyOf(operators));
    }

    @Override
    public IMigrationStep createDdlStepWithCondition(List<SqlOperatorWithConditions> operators) {
        return new DdlWithConditionMigrationStep(ImmutableList.copyOf(operators));
    }

    @Override
    public IMigrationStep createDmlStep(SqlOperator operator) {
        // A DML step built here always holds exactly one operator.
        return new DmlMigrationStep(ImmutableList.of(operator));
    }

    @Override
    public IMigrationStep createServerProcessing(
            SqlIdentifier targetTable,
            Source rowSource,
            List<SqlIdentifier> targetColumnNames,
            List<SqlType> targetColumnTypes,
            List<ColumnSourceExpression> columns) {

        return new ServerProcessingMigrationStep(
                targetTable,
                rowSource,
                ImmutableList.copyOf(targetColumnNames),
                ImmutableList.copyOf(targetColumnTypes),
                ImmutableList.copyOf(columns));
    }

    @Override
    public IMigrationStep createControlStep(
            ControlStaticInfo staticInfo,
            Source controlSource,
            List<ColumnSourceExpression> controlColumns,
            @Nullable ResultMapping resultMapping) {

        // The constructor takes the columns before the source, the reverse of this method's
        // parameter order. The result mapping may be null, in which case the step passes rows
        // through unconverted.
        return new ControlMigrationStep(
                staticInfo,
                ImmutableList.copyOf(controlColumns),
                controlSource,
                resultMapping);
    }
}
