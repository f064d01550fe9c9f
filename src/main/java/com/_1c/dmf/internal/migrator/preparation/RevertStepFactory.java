/*
 * Builds the steps that undo a migration in four stages. It reverses the commit's renames, then
 * undoes the temporary renames, then restores the previous clustered indexes, and last drops new
 * indexes, new columns and new tables. Rename and drop operators carry if-exists conditions, so
 * objects that are not present are skipped. The rename stage tracks where temporarily renamed
 * objects sit as the commit's table renames move their parent tables.
 */
package com._1c.dmf.internal.migrator.preparation;

import com._1c.dmf.internal.migrator.DbObjectName;
import com._1c.dmf.internal.migrator.migration.ClusteredIndexInfo;
import com._1c.dmf.internal.migrator.migration.Condition;
import com._1c.dmf.internal.migrator.migration.IMigrationStep;
import com._1c.dmf.internal.migrator.migration.IMigrationStepFactory;
import com._1c.dmf.internal.migrator.migration.SqlOperatorWithConditions;
import com._1c.dmf.model.migration.Commit;
import com._1c.dmf.model.migration.IndexCreation;
import com._1c.dmf.model.migration.MigrationModel;
import com._1c.dmf.model.migration.SchemaCreation;
import com._1c.dmf.sql.DbObjectType;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.operators.RenameOperator;
import com._1c.dmf.sql.operators.SqlOperators;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.RefStreams;
import java8.util.stream.StreamSupport;

public class RevertStepFactory implements IRevertStepFactory {

    private final IMigrationStepFactory stepFactory;

    public RevertStepFactory(IMigrationStepFactory stepFactory) {
        this.stepFactory = stepFactory;
    }

    /**
     * The order of the stages sets the execution order of the returned steps. A stage that yields
     * no operators adds no step, while the rename stage may add several steps.
     */
    @Override
    public List<IMigrationStep> create(MigrationModel model, List<RenameOperator> temporaryRenames) {
        ImmutableList.Builder<IMigrationStep> result = ImmutableList.builder();
        result.addAll(revertRenames(model.getCommit().getRenameOperations(), temporaryRenames));
        List<SqlOperatorWithConditions> revertTemporaryRenamesOperators = revertTemporaryRenames(temporaryRenames);
        if (!revertTemporaryRenamesOperators.isEmpty()) {
            result.add(stepFactory.createDdlStepWithCondition(revertTemporaryRenamesOperators));
        }
        List<ClusteredIndexInfo> revertClusteredIndexChanges = revertClusteredIndexChanges(model.getCommit()
                .getChangedClusteredIndexes());
        if (!revertClusteredIndexChanges.isEmpty()) {
            result.add(stepFactory.createChangeClusteredIndexes(revertClusteredIndexChanges));
        }
        List<SqlOperatorWithConditions> revertNewObjects = revertNewObjects(model.getSchemaCreation(), model.getIndexCreation());
        if (!revertNewObjects.isEmpty()) {
            result.add(stepFactory.createDdlStepWithCondition(revertNewObjects));
        }

        return result.build();
    }

    /**
     * Only changes that had an old index are restored; a change whose old index is null adds
     * nothing here.
     */
    private ImmutableList<ClusteredIndexInfo> revertClusteredIndexChanges(
            List<Commit.ClusteredIndexChanges> clusteredIndexChanges) {
        return ImmutableList.copyOf(StreamSupport.stream(clusteredIndexChanges)
                .filter(ci -> ci.getOldIndex() != null)
                .map(Commit.ClusteredIndexChanges::getOldIndex)
                .map(index -> ClusteredIndexInfo.clusteredIndexInfo(index.getIndexName(), index.getTableName(),
                        index.isUnique(), index.getColumns(), index.getIncludedColumns()))
                .iterator());
    }

    /**
     * Operators run as indexes first, then columns added to existing tables, then new tables. Each
     * is guarded by existence of the object under its migrated name.
     */
    private ImmutableList<SqlOperatorWithConditions> revertNewObjects(
            SchemaCreation schemaCreation,
            IndexCreation indexCreation) {

        return ImmutableList.<SqlOperatorWithConditions>builder()
                .addAll(StreamSupport.stream(indexCreation.getNewIndexes())
                        .map(ind -> SqlOperatorWithConditions.withConditions(
                                SqlOperators.dropIndex(ind.getTableName(), ind.getIndexName()),
                                Condition.ifExist(DbObjectName.indexName(ind.getTableName(), ind.getIndexName()))))
                        .iterator())

                .addAll(StreamSupport.stream(schemaCreation.getChangedTables())
                        .flatMap(table -> StreamSupport.stream(table.getNewColumns())
                                .map(column -> SqlOperatorWithConditions.withConditions(
                                        DdlScriptHelper.dropObject(DbObjectName.columnName(table.getTableName(), column.getName())),
                                        Condition.ifExist(DbObjectName.columnName(table.getTableName(), column.getName())))))
                        .iterator())

                .addAll(StreamSupport.stream(schemaCreation.getNewTables())
                        .map(table -> SqlOperatorWithConditions.withConditions(SqlOperators.dropTable(table.getName()),
                                Condition.ifExist(DbObjectName.tableName(table.getName()))))
                        .iterator())
                .build();
    }

    /**
     * Walks the commit renames in order and turns each into a reverse rename (new name back to
     * old). Each one is guarded by existence of its name chain and of every temporary object under
     * its current parent name. When a table rename moves the parent of temporary objects, their
     * names are rewritten and the operators gathered so far are closed into their own step.
     * Example: temporary column x→tmp1 in table A, then commit renames table A→B and column c→d in
     * B. The entry becomes column(B,tmp1), and one step holds [rename column d→c, rename table
     * B→A].
     */
    private ImmutableList<IMigrationStep> revertRenames(List<Commit.RenameOperation> renameOperations,
            List<RenameOperator> temporaryRenames) {
        ImmutableList.Builder<IMigrationStep> result = ImmutableList.builder();
        ImmutableList.Builder<SqlOperatorWithConditions> stepOperatorsBuilder = ImmutableList.builder();
        Map<DbObjectName, Commit.RenameOperation> renamesMap = Maps.newHashMap();
        ArrayList<DbObjectName> temporaryObjects = createTemporaryObjectList(temporaryRenames);
        ListMultimap<SqlIdentifier, Integer> temporaryObjectsIndex = ArrayListMultimap.create();

        // Indexes temporary objects by parent table so a table rename can find the children to
        // rewrite.
        for (int i = 0; i < temporaryObjects.size(); i++) {
            DbObjectName name = temporaryObjects.get(i);
            if (name.getParentName() != null) {
                temporaryObjectsIndex.put(name.getParentName(), i);
            }
        }

        for (Commit.RenameOperation ro : renameOperations) {
            if (ro.getDbObjectType()
                    .equals(DbObjectType.TABLE)) {
                List<Integer> toChange = temporaryObjectsIndex.get(ro.getOldName());
                if (!toChange.isEmpty()) {
                    for (Integer i : toChange) {
                        DbObjectName oldName = temporaryObjects.get(i);
                        temporaryObjects.set(i, DbObjectName.objectName(oldName.getType(), ro.getNewName(), oldName
                                .getName()));
                    }
                    // Moves the index entries to the new table name so a later rename of that
                    // table still finds them.
                    temporaryObjectsIndex.putAll(ro.getNewName(), temporaryObjectsIndex.removeAll(ro.getOldName()));
                    ImmutableList<SqlOperatorWithConditions> stepOperators = stepOperatorsBuilder.build();
                    if (!stepOperators.isEmpty()) {
                        result.add(stepFactory.createDdlStepWithCondition(stepOperators.reverse()));
                    }
                    stepOperatorsBuilder = ImmutableList.builder();
                }
            }
            // The conditions are collected into a list at this point, so they keep the temporary
            // names as they stand now, not after later rewrites.
            stepOperatorsBuilder.add(SqlOperatorWithConditions.withConditions(
                    SqlOperators.rename(ro.getDbObjectType(), ro.getParentName(), ro.getNewName(), ro.getOldName()),
                    RefStreams
                            .concat(
                                    StreamSupport.stream(getExistingObjectOnRename(ro, renamesMap)),
                                    StreamSupport.stream(temporaryObjects))
                            .map(Condition::ifExist)
                            .collect(Collectors.toList()))
            );
            // Keyed by the old name, so a later rename whose new name equals this old name can
            // chain back to this operation.
            renamesMap.put(DbObjectName.objectName(ro.getDbObjectType(), ro.getParentName(), ro.getOldName()), ro);
        }
        ImmutableList<SqlOperatorWithConditions> stepOperators = stepOperatorsBuilder.build();
        if (!stepOperators.isEmpty()) {
            result.add(stepFactory.createDdlStepWithCondition(stepOperators.reverse()));
        }

        // Operators inside each step and the steps themselves are both reversed, so renames are
        // undone in the opposite order from the commit.
        return result.build()
                .reverse();
    }

    /**
     * Inverts each temporary rename, guarded by existence of the temporary name. The list is
     * reversed so the last temporary rename is undone first.
     */
    private List<SqlOperatorWithConditions> revertTemporaryRenames(List<RenameOperator> temporaryRenames) {

        return Lists
                .reverse(StreamSupport.stream(temporaryRenames)
                        .map(r -> SqlOperatorWithConditions.withConditions(
                                SqlOperators.rename(r.getObjectType(), r.getParentName(), r.getNewName(), r.getOldName()),
                                Condition.ifExist(DbObjectName.objectName(r.getObjectType(), r.getParentName(), r.getNewName()))))
                        .collect(Collectors.toList()));
    }

    /**
     * Gives each temporarily renamed object its name after all temporary renames. When the parent
     * table was also temporarily renamed, its parent is replaced by the table's temporary name.
     * Two TABLE renames with the same old name make toMap throw IllegalStateException.
     */
    private ArrayList<DbObjectName> createTemporaryObjectList(List<RenameOperator> temporaryRenames) {
        Map<SqlIdentifier, SqlIdentifier> tableMaps = StreamSupport.stream(temporaryRenames)
                .filter(ro -> ro.getObjectType()
                        .equals(DbObjectType.TABLE))
                .collect(Collectors.toMap(RenameOperator::getOldName, RenameOperator::getNewName));
        ArrayList<DbObjectName> result = Lists.newArrayList();
        for (RenameOperator ro : temporaryRenames) {
            result.add(DbObjectName.objectName(ro.getObjectType(),
                    (ro.getParentName() == null) ? null : java8.util.Maps
                            .getOrDefault(tableMaps, ro.getParentName(), ro.getParentName()),
                    ro.getNewName()));
        }
        return result;
    }

    /**
     * Collects the new name of the operation plus, recursively, names reached through earlier
     * renames from that name and through an earlier rename of the parent table.
     */
    private Set<DbObjectName> getExistingObjectOnRename(Commit.RenameOperation ro,
            Map<DbObjectName, Commit.RenameOperation> renamesMap) {
        Set<DbObjectName> result = Sets.newHashSet();
        collectExistingObjectOnRename(ro, renamesMap, result);
        return result;
    }

    private void collectExistingObjectOnRename(Commit.RenameOperation ro,
            Map<DbObjectName, Commit.RenameOperation> renamesMap, Set<DbObjectName> result) {
        DbObjectName objectName = DbObjectName.objectName(ro.getDbObjectType(), ro.getParentName(), ro.getNewName());
        // The result set doubles as a visited set, so a cycle of renames stops instead of
        // recursing forever.
        if (!result.add(objectName)) {
            return;
        }

        Commit.RenameOperation beforeRO = renamesMap.get(objectName);
        if (beforeRO != null) {
            collectExistingObjectOnRename(beforeRO, renamesMap, result);
        }

        if (ro.getParentName() != null) {
            Commit.RenameOperation parentRename = renamesMap.get(DbObjectName.tableName(ro.getParentName()));
            if (parentRename != null) {
                collectExistingObjectOnRename(parentRename, renamesMap, result);
            }
        }
    }

}
