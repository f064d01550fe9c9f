/*
 * Builds DBEng migration steps by reusing the base factory but removing view operations from DDL
 * input. Both DDL entry points filter their list through isViewOperator before delegating, so a
 * list holding only view operators reaches the base factory empty. Clustered index changes are
 * accepted only as an empty list.
 */
package com._1c.dmf.internal.migrator.migration.dbeng;

import com._1c.dmf.internal.migrator.migration.BaseMigrationStepFactory;
import com._1c.dmf.internal.migrator.migration.ClusteredIndexInfo;
import com._1c.dmf.internal.migrator.migration.EmptyMigrationStep;
import com._1c.dmf.internal.migrator.migration.IMigrationStep;
import com._1c.dmf.internal.migrator.migration.SqlOperatorWithConditions;
import com._1c.dmf.sql.DbObjectType;
import com._1c.dmf.sql.SqlOperator;
import com._1c.dmf.sql.operators.CreateViewOperator;
import com._1c.dmf.sql.operators.DropViewOperator;
import com._1c.dmf.sql.operators.RenameOperator;

import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * Фабрика шагов миграции для DBEng.
 */
public class DbEngMigrationStepFactory extends BaseMigrationStepFactory {

    @Override
    public IMigrationStep createDdlStepWithCondition(List<SqlOperatorWithConditions> sqlOperators) {
        // Remaining operators keep their order, and the conditions attached to a removed view
        // operator are dropped with it.
        List<SqlOperatorWithConditions> result =
                StreamSupport.stream(sqlOperators)
                        .filter(e -> !isViewOperator(e.getSqlOperator()))
                        .collect(Collectors.toList());
        return super.createDdlStepWithCondition(result);
    }

    @Override
    public IMigrationStep createDdlStep(List<SqlOperator> operators) {
        List<SqlOperator> filteredList = StreamSupport.stream(operators)
                .filter(e -> !isViewOperator(e))
                .collect(Collectors.toList());
        return super.createDdlStep(filteredList);
    }

    private boolean isViewOperator(SqlOperator sqlOperator) {
        // && binds tighter than ||, so the VIEW type check applies only to RenameOperator. Every
        // create-view or drop-view operator is removed, while a rename of a table, for example, is
        // kept.
        return sqlOperator instanceof CreateViewOperator
                || sqlOperator instanceof DropViewOperator
                || sqlOperator instanceof RenameOperator
                && ((RenameOperator) sqlOperator).getObjectType().equals(DbObjectType.VIEW);
    }

    @Override
    public IMigrationStep createChangeClusteredIndexes(List<ClusteredIndexInfo> clusteredIndexInfos) {
        // Any non-empty list fails, and an empty list yields a step that does nothing.
        if (clusteredIndexInfos.size() > 0) throw new UnsupportedOperationException();
        return new EmptyMigrationStep();
    }
}
