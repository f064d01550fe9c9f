/*
 * Builds the one cleanup DDL step for a Clear model. It drops the temporary objects that a commit
 * moved out of the way, and it drops the objects the model marks as deleted. Each drop is guarded
 * by an existence check. Tables being dropped are gathered first, so that their columns and
 * indexes are not dropped separately. Drops run in a fixed order: temporary indexes, then deleted
 * model objects, then the other temporary objects.
 */
package com._1c.dmf.internal.migrator.preparation;

import com._1c.dmf.internal.migrator.DbObjectName;
import com._1c.dmf.internal.migrator.migration.Condition;
import com._1c.dmf.internal.migrator.migration.IMigrationStep;
import com._1c.dmf.internal.migrator.migration.IMigrationStepFactory;
import com._1c.dmf.internal.migrator.migration.SqlOperatorWithConditions;
import com._1c.dmf.model.migration.Clear;
import com._1c.dmf.sql.DbObjectType;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.operators.RenameOperator;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.RefStreams;
import java8.util.stream.StreamSupport;

public class ClearStepFactory implements IClearStepFactory
{
    private final IMigrationStepFactory stepFactory;

    public ClearStepFactory(IMigrationStepFactory stepFactory)
    {
        this.stepFactory = stepFactory;
    }

    @Override
    public List<IMigrationStep> create(Clear clear, Collection<RenameOperator> temporaryRenames,
            TableCommitMap tableCommitMap)
    {
        // Tables that will be dropped: temporary names of tables moved away by the commit, plus
        // table names the model deletes. A child object whose parent is in this set goes away with
        // its table.
        Set<SqlIdentifier> deletedTables =
                RefStreams.concat(
                        StreamSupport.stream(temporaryRenames)
                                .filter(r -> r.getObjectType().equals(DbObjectType.TABLE))
                                .map(RenameOperator::getNewName),
                        StreamSupport.stream(clear.getDeletedObjects())
                                .filter(deleted -> deleted.getDbType().equals(DbObjectType.TABLE))
                                .map(Clear.DeletedObject::getName))
                        .collect(Collectors.toSet());

        // Each temporary child's parent name is translated with getAfterCommitName, so it can be
        // compared with deletedTables and used in the drop. The partition key true holds index
        // drops and false holds every other type. For example, a temporary column on a table whose
        // name is in deletedTables is skipped.
        Map<Boolean, List<SqlOperatorWithConditions>> temporaryObjectsToDelete =
                StreamSupport.stream(temporaryRenames)
                        .filter(r -> r.getParentName() == null ||
                                !deletedTables.contains(tableCommitMap.getAfterCommitName(r.getParentName())))
                        .map(r -> DbObjectName.objectName(r.getObjectType(),
                                r.getParentName() != null ? tableCommitMap.getAfterCommitName(r.getParentName()) : null,
                                r.getNewName()))
                        .collect(Collectors.partitioningBy(objectName -> objectName.getType().equals(DbObjectType.INDEX),
                                Collectors.mapping(this::createDrop, Collectors.<SqlOperatorWithConditions> toList())));


        // The noneMatch filter never removes a TABLE, because its first clause needs a non-table
        // type. A table passes the first filter only when the commit map leaves its name
        // unchanged.
        ImmutableList<SqlOperatorWithConditions> operators = ImmutableList.<SqlOperatorWithConditions> builder()
                // Temporary indexes are dropped first
                .addAll(temporaryObjectsToDelete.get(true))
                // A deleted table whose name the commit gave to another table, or a deleted column
                // whose name the commit gave to another column, was moved away by a temporary rename,
                // and is dropped with the temporary objects.
                .addAll(StreamSupport.stream(clear.getDeletedObjects())
                        .filter(del -> !del.getDbType().equals(DbObjectType.TABLE)
                                || tableCommitMap.getAfterCommitName(del.getName()).equals(del.getName()))
                        .filter(del -> StreamSupport.stream(temporaryRenames).noneMatch(r -> !del.getDbType().equals(DbObjectType.TABLE)
                                && r.getObjectType().equals(del.getDbType()) && r.getOldName().equals(del.getName())
                                && Objects.equals(r.getParentName(), del.getParentName())))
                        .map(del -> DbObjectName.objectName(del.getDbType(), del.getParentName(), del.getName()))
                        .map(this::createDrop)
                        .iterator())
                // Remaining temporary objects are dropped last
                .addAll(temporaryObjectsToDelete.get(false))
                .build();

        // One conditional DDL step carries every drop, and an empty list is returned when nothing
        // needs dropping.
        return operators.isEmpty() ? ImmutableList.of() :
                ImmutableList.of(stepFactory.createDdlStepWithCondition(operators));
    }

    /**
     * Wraps the drop from DdlScriptHelper.dropObject in Condition.ifExist, so an object that is
     * already gone does not fail the step.
     */
    private SqlOperatorWithConditions createDrop(DbObjectName objectName)
    {
        return SqlOperatorWithConditions.withConditions(DdlScriptHelper.dropObject(objectName),
                Condition.ifExist(objectName));
    }

}
