/*
 * Maps table names as they were before a commit to the names they have after it; unmapped names
 * map to themselves. Instances are built from a map or from a flat list of name pairs and are
 * immutable.
 */
package com._1c.dmf.internal.migrator.preparation;

import com._1c.dmf.sql.SqlIdentifier;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import java8.util.Maps;

public class TableCommitMap {
    private final ImmutableMap<SqlIdentifier, SqlIdentifier> tableNamesMap;

    /**
     * Arguments are read as pairs: (A, B, C, D) gives A→B and C→D. An odd count fails
     * checkArgument, and a repeated key makes the ImmutableMap builder throw.
     */
    public static TableCommitMap tableCommitMap(SqlIdentifier... namesMap) {

        Preconditions.checkArgument(namesMap.length % 2 == 0);
        ImmutableMap.Builder<SqlIdentifier, SqlIdentifier> map = ImmutableMap.builder();
        for (int i = 0; i < namesMap.length; i += 2) {
            map.put(namesMap[i], namesMap[i + 1]);
        }
        return tableCommitMap(map.build());
    }

    public static TableCommitMap tableCommitMap(Map<SqlIdentifier, SqlIdentifier> tableNamesMap) {
        return new TableCommitMap(ImmutableMap.copyOf(tableNamesMap));
    }

    private TableCommitMap(ImmutableMap<SqlIdentifier, SqlIdentifier> tableNamesMap) {
        this.tableNamesMap = tableNamesMap;
    }

    /**
     * A name with no entry is returned unchanged.
     */
    public SqlIdentifier getAfterCommitName(SqlIdentifier beforeCommitName) {
        return Maps.getOrDefault(tableNamesMap, beforeCommitName, beforeCommitName);
    }
}
