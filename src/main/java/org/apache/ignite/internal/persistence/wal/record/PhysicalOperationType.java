/*
 * Gives each kind of physical WAL record a fixed integer id and maps ids back to constants.
 * getById binary-searches an id array built from the constants in declaration order, then returns
 * the constant at the matching index.
 */
package org.apache.ignite.internal.persistence.wal.record;

import com.google.common.base.Preconditions;

import java.util.Arrays;
import java.util.Comparator;

public enum PhysicalOperationType
{
    PAGE_SNAPSHOT(1),
    INIT_NEW_PAGE_RECORD(5),
    DATA_PAGE_INSERT_RECORD(6),
    DATA_PAGE_INSERT_FRAGMENT_RECORD(7),
    DATA_PAGE_REMOVE_RECORD(8),
    DATA_PAGE_SET_FREE_LIST_PAGE(9),
    BTREE_META_PAGE_INIT_ROOT(10),
    BTREE_META_PAGE_ADD_ROOT(11),
    BTREE_META_PAGE_CUT_ROOT(12),
    BTREE_INIT_NEW_ROOT(13),
    BTREE_PAGE_RECYCLE(14),
    BTREE_PAGE_INSERT(15),
    BTREE_FIX_LEFTMOST_CHILD(16),
    BTREE_FIX_COUNT(17),
    BTREE_PAGE_REPLACE(18),
    BTREE_PAGE_REMOVE(19),
    BTREE_PAGE_INNER_REPLACE(20),
    BTREE_FIX_REMOVE_ID(21),
    BTREE_FORWARD_PAGE_SPLIT(22),
    BTREE_EXISTING_PAGE_SPLIT(23),
    BTREE_PAGE_MERGE(24),
    PAGES_LIST_SET_NEXT(25),
    PAGES_LIST_SET_PREVIOUS(26),
    PAGES_LIST_INIT_NEW_PAGE(27),
    PAGES_LIST_ADD_PAGE(28),
    PAGES_LIST_REMOVE_PAGE(29),
    META_PAGE_INIT(30),
    META_PAGE_UPDATE_RECORD(31),
    PAGE_LIST_META_RESET_COUNT_RECORD(39),
    DATA_PAGE_UPDATE_RECORD(41),
    ROTATED_ID_PART_RECORD(48)
    ;

    private static final PhysicalOperationType[] allTypes = values();

    static {
        Arrays.sort(PhysicalOperationType.values(), Comparator.comparing(PhysicalOperationType::getId));
    }

    /**
     * allIds[i] is the id of allTypes[i]. binarySearch needs this array in ascending order, which
     * holds because the constants are declared by increasing id, so new constants must keep that
     * order.
     */
    private static final int[] allIds = Arrays.stream(allTypes).mapToInt(PhysicalOperationType::getId).toArray();

    private final int id;

    PhysicalOperationType(int id)
    {
        this.id = id;
    }

    public int getId()
    {
        return id;
    }

    public static PhysicalOperationType getById(int id)
    {
        // Example: getById(9) finds index 5 in {1,5,6,7,8,9,...} and returns
        // DATA_PAGE_SET_FREE_LIST_PAGE. getById(2) is absent, so binarySearch returns a negative
        // insertion point and checkArgument throws IllegalArgumentException with "Illegal type
        // id".
        int index = Arrays.binarySearch(allIds, id);
        Preconditions.checkArgument(index >= 0, "Illegal type id");
        return allTypes[index];
    }
}
