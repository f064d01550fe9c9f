/*
 * Creates migration steps of each kind: plain DDL, DDL guarded by existence conditions, a single
 * DML operator, a step that feeds rows from a source into a target table's columns, control checks
 * and clustered index changes.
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

import java.util.List;

public interface IMigrationStepFactory {

    IMigrationStep createDdlStep(List<SqlOperator> operators);

    IMigrationStep createDdlStepWithCondition(List<SqlOperatorWithConditions> operators);

    IMigrationStep createDmlStep(SqlOperator operator);

    IMigrationStep createServerProcessing(
            SqlIdentifier targetTable,
            Source rowSource,
            List<SqlIdentifier> targetColumnNames,
            List<SqlType> targetColumnTypes,
            List<ColumnSourceExpression> columns);

    /**
     * The result mapping may be null; the control step then leaves rows unconverted.
     */
    IMigrationStep createControlStep(
            ControlStaticInfo staticInfo,
            Source controlSource,
            List<ColumnSourceExpression> controlColumns,
            @Nullable ResultMapping resultMapping);

    /**
     * Not implemented by the shared base factory, so each concrete factory must supply it.
     */
    IMigrationStep createChangeClusteredIndexes(List<ClusteredIndexInfo> clusteredIndexInfoList);
}
