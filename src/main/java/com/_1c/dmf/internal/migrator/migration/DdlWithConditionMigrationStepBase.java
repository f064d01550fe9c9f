/*
 * Chooses which conditional DDL operators of a step should run by testing each operator's
 * existence conditions against the database schema. Table and column names, index names and view
 * names are read from the context's introspection lazily, one set per kind. Each set is built the
 * first time a condition of that kind is checked and is kept in a field for the rest of this
 * instance's life.
 */
package com._1c.dmf.internal.migrator.migration;

import com._1c.dmf.common.Pair;
import com._1c.dmf.common.UnexpectedEnumValueException;
import com._1c.dmf.internal.migrator.DbObjectName;
import com._1c.dmf.sql.DbObjectType;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlOperator;
import com._1c.dmf.sqlframework.IDatabaseIntrospection;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.StreamSupport;

public abstract class DdlWithConditionMigrationStepBase implements IMigrationStep {

    private final ImmutableList<SqlOperatorWithConditions> sqlOperators;

    /**
     * Null until first needed. Holds table names plus one entry per column of each table, so TABLE
     * and COLUMN conditions share this set.
     */
    private ImmutableSet<DbObjectName> tablesNames = null;
    private ImmutableSet<DbObjectName> indexes = null;
    private ImmutableSet<DbObjectName> views = null;

    public DdlWithConditionMigrationStepBase(ImmutableList<SqlOperatorWithConditions> sqlOperators) {
        Preconditions.checkNotNull(sqlOperators, "sqlOperators must not be null");

        this.sqlOperators = sqlOperators;
    }

    protected final List<SqlOperator> getOpsToExecute(MigrationContext context) {
        // With no operators, returns at once without reading the schema.
        if (sqlOperators.isEmpty()) {
            return ImmutableList.of();
        }
        List<SqlOperator> opsToExecute = new ArrayList<>();
        for (SqlOperatorWithConditions sqlOperator : sqlOperators) {
            // An operator is chosen only when all its conditions hold, so one with no conditions
            // is always chosen. Example: with T absent, an operator guarded by IF_NOT_EXIST T is
            // chosen and one guarded by IF_EXIST T is not, even if the first would create T.
            if (StreamSupport
                    .stream(sqlOperator.getConditions())
                    .allMatch(
                            condition -> checkCondition(condition, context.getDatabaseIntrospection())
                    )
            ) {
                opsToExecute.add(sqlOperator.getSqlOperator());
            }
        }
        return opsToExecute;
    }

    private ImmutableSet<DbObjectName> buildTables(IDatabaseIntrospection introspection) {
        ImmutableSet.Builder<DbObjectName> result = ImmutableSet.builder();
        for (IDatabaseIntrospection.ShortTableInfo tableInfo : introspection.getShortTableInfos()) {
            result.add(DbObjectName.tableName(tableInfo.tableName));
            for (SqlIdentifier column : tableInfo.columnNames) {
                result.add(DbObjectName.columnName(tableInfo.tableName, column));
            }
        }
        return result.build();
    }

    private ImmutableSet<DbObjectName> buildViewsSet(IDatabaseIntrospection introspection) {
        ImmutableSet.Builder<DbObjectName> result = ImmutableSet.builder();
        for (String viewName : introspection.getViewNames()) {
            result.add(DbObjectName.viewName(SqlIdentifier.name(viewName)));
        }
        return result.build();
    }

    private ImmutableSet<DbObjectName> buildIndexesSet(IDatabaseIntrospection introspection) {
        ImmutableSet.Builder<DbObjectName> result = ImmutableSet.builder();
        // Each pair is passed in order to indexName, matching the table-then-index order used when
        // describing clustered indexes.
        for (Pair<SqlIdentifier, SqlIdentifier> operator : introspection.getIndexNames()) {
            result.add(DbObjectName.indexName(operator.getFirst(), operator.getSecond()));
        }
        return result.build();
    }

    private boolean checkCondition(Condition condition, IDatabaseIntrospection introspection) {
        DbObjectName dbObjectName = condition.getDbObjectName();
        ImmutableSet<DbObjectName> setToCheck;
        // Picks the cached set for the object's kind, building it on first use. A kind other than
        // index, table, column or view throws IllegalStateException.
        if (dbObjectName.getType().equals(DbObjectType.INDEX)) {
            if (indexes == null) {
                indexes = buildIndexesSet(introspection);
            }
            setToCheck = indexes;
        } else if (dbObjectName.getType().equals(DbObjectType.TABLE) || dbObjectName.getType().equals(DbObjectType.COLUMN)) {
            if (tablesNames == null) {
                tablesNames = buildTables(introspection);
            }
            setToCheck = tablesNames;
        } else if (dbObjectName.getType().equals(DbObjectType.VIEW)) {
            if (views == null) {
                views = buildViewsSet(introspection);
            }
            setToCheck = views;
        } else {
            throw new IllegalStateException();
        }

        // IF_EXIST holds when the name is in the set and IF_NOT_EXIST when it is not; any other
        // condition type throws.
        switch (condition.getType()) {
            case IF_EXIST:
                return setToCheck.contains(dbObjectName);
            case IF_NOT_EXIST:
                return !setToCheck.contains(dbObjectName);
            default:
                throw new UnexpectedEnumValueException(condition.getType());
        }
    }

}
