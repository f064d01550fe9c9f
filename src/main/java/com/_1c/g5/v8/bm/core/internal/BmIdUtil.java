/*
 * Packs and unpacks object, resource and unit ids with shifts and masks, and steps allocation
 * counters up to their exhaustion markers. Build methods combine the parts and extract methods
 * take them apart. Allocation starts from a getStart method, advances with the matching next
 * method and stops when the matching marker test is true. The buildFullObjectId overloads are
 * chosen by the static types of the arguments, so two ints select the resource form.
 */
package com._1c.g5.v8.bm.core.internal;

/**
 * Layout of object ids.
 * <p>
 * A full object id is a long: the full resource id in the high 32 bits and the resource-local object id in
 * the low 32 bits. A full resource id is an int: the store id in its high 8 bits and the store-local resource
 * id in its low 24 bits. A store-local object id is the full object id without the store id bits. The top
 * object of a resource has resource-local id 0; contained objects are numbered from 1. Objects are stored in
 * units of consecutive ids; the unit size is a power of two.
 * <p>
 * All-ones values are exhaustion markers and are never handed out, so {@code -1L} never names an object.
 */
public final class BmIdUtil
{
    private static final int STORE_ID_SHIFT = 24;
    private static final int STORE_LOCAL_RESOURCE_ID_MASK = 0xFFFFFF;
    /**
     * Covers the low 56 bits, everything below the 8-bit store id of a full object id.
     */
    private static final long STORE_LOCAL_OBJECT_ID_MASK = 0x00FFFFFFFFFFFFFFL;
    /**
     * Covers the low 32 bits. Masking an int with it zero-extends the value, so a negative local
     * id does not fill the high half with ones.
     */
    private static final long RESOURCE_LOCAL_OBJECT_ID_MASK = 0xFFFFFFFFL;

    private static final int START_STORE_ID = 0;
    /**
     * Store ids have 8 bits and 0xFF is the marker, which leaves 0 to 254 for real stores.
     */
    private static final int STORE_ID_EXHAUSTION_MARKER = 0xFF;
    private static final int START_STORE_LOCAL_RESOURCE_ID = 0;
    /**
     * Store-local resource ids 0 to 0xFFFFFE are usable, and 0xFFFFFF marks exhaustion.
     */
    private static final int STORE_LOCAL_RESOURCE_ID_EXHAUSTION_MARKER = STORE_LOCAL_RESOURCE_ID_MASK;
    private static final int RESOURCE_LOCAL_TOP_OBJECT_ID = 0;
    private static final int START_RESOURCE_LOCAL_CONTAINED_OBJECT_ID = 1;
    /**
     * As an unsigned 32-bit value this is 0xFFFFFFFF, so contained ids 1 to 0xFFFFFFFE are usable.
     */
    private static final int RESOURCE_LOCAL_CONTAINED_OBJECT_ID_EXHAUSTION_MARKER = -1;

    // full ids

    public static long buildFullObjectId(int fullResourceId, int resourceLocalObjectId)
    {
        // For example, full resource id 0x01000005 and local id 3 give 0x0100000500000003. The
        // mask keeps local id -1 as 0xFFFFFFFF in the low half only.
        return ((long)fullResourceId << 32) | (resourceLocalObjectId & RESOURCE_LOCAL_OBJECT_ID_MASK);
    }

    public static long buildFullObjectId(int storeId, long storeLocalObjectId)
    {
        // The store id goes to bits 56 to 63, that is 24 plus 32, matching its place in the full
        // resource id. Store 1 with store-local id 0x0000000500000003 gives the same
        // 0x0100000500000003.
        return ((long)storeId << 56) | (storeLocalObjectId & STORE_LOCAL_OBJECT_ID_MASK);
    }

    /**
     * Joins the id of a unit with the id of an object inside the unit.
     */
    public static long buildFullObjectId(long fullUnitId, int unitLocalObjectId)
    {
        // A plain OR. fullUnitId must have its low unit bits clear, and unitLocalObjectId must lie
        // in 0 to unitSize-1. Otherwise the bits mix, and a negative int would be sign-extended
        // into all high bits.
        return fullUnitId | unitLocalObjectId;
    }

    public static long buildFullTopObjectId(int fullResourceId)
    {
        return buildFullObjectId(fullResourceId, RESOURCE_LOCAL_TOP_OBJECT_ID);
    }

    public static int buildFullResourceId(int storeId, int storeLocalResourceId)
    {
        // storeId is not masked, so it must fit in 8 bits. For example, store 1 with local
        // resource 5 gives 0x01000005.
        return (storeId << STORE_ID_SHIFT) | (storeLocalResourceId & STORE_LOCAL_RESOURCE_ID_MASK);
    }

    public static boolean isFullTopObjectId(long fullObjectId)
    {
        return isResourceLocalTopObjectId(extractResourceLocalObjectIdFromObjectId(fullObjectId));
    }

    public static long getCorrespondingFullTopObjectId(long fullObjectId)
    {
        return buildFullTopObjectId(extractFullResourceIdFromFullObjectId(fullObjectId));
    }

    public static int extractFullResourceIdFromFullObjectId(long fullObjectId)
    {
        // The unsigned shift followed by truncation keeps exactly the high 32 bits as the full
        // resource id.
        return (int)(fullObjectId >>> 32);
    }

    public static int extractStoreIdFromFullObjectId(long fullObjectId)
    {
        return extractStoreIdFromFullResourceId(extractFullResourceIdFromFullObjectId(fullObjectId));
    }

    public static int extractStoreIdFromFullResourceId(int fullResourceId)
    {
        // The shift is unsigned, so store 0xFF yields 255 rather than a negative number.
        return fullResourceId >>> STORE_ID_SHIFT;
    }

    public static int extractStoreLocalResourceIdFromFullResourceId(int fullResourceId)
    {
        return fullResourceId & STORE_LOCAL_RESOURCE_ID_MASK;
    }

    public static long extractStoreLocalObjectIdFromFullObjectId(long fullObjectId)
    {
        return fullObjectId & STORE_LOCAL_OBJECT_ID_MASK;
    }

    // ids valid both for full and store-local object ids

    public static int extractStoreLocalResourceIdFromObjectId(long objectId)
    {
        // Masking after the shift removes any store bits, which is why full and store-local ids
        // give the same result.
        return (int)(objectId >>> 32) & STORE_LOCAL_RESOURCE_ID_MASK;
    }

    public static int extractResourceLocalObjectIdFromObjectId(long objectId)
    {
        // The cast keeps the low 32 bits. Local ids above 0x7FFFFFFF come back negative, which is
        // why they are compared as unsigned.
        return (int)objectId;
    }

    // units

    public static long extractFullUnitIdFromFullObjectId(long fullObjectId, int unitSize)
    {
        // unitSize must be a power of two. For example, unitSize 8 turns an id ending in 0x0B into
        // one ending in 0x08 by clearing the low 3 bits.
        return fullObjectId & ~((long)unitSize - 1);
    }

    public static int extractUnitLocalObjectIdFromFullObjectId(long fullObjectId, int unitSize)
    {
        // The counterpart of the unit extraction: an id ending in 0x0B with unitSize 8 gives 3,
        // and buildFullObjectId(long, int) joins the two parts back.
        return (int)(fullObjectId & (unitSize - 1));
    }

    // store-local ids

    public static long buildStoreLocalObjectId(int storeLocalResourceId, int resourceLocalObjectId)
    {
        // The resource id is masked to 24 bits before the shift, so a full resource id passed here
        // loses its store bits.
        return ((long)(storeLocalResourceId & STORE_LOCAL_RESOURCE_ID_MASK) << 32)
            | (resourceLocalObjectId & RESOURCE_LOCAL_OBJECT_ID_MASK);
    }

    public static long buildStoreLocalTopObjectId(int storeLocalResourceId)
    {
        return buildStoreLocalObjectId(storeLocalResourceId, RESOURCE_LOCAL_TOP_OBJECT_ID);
    }

    /**
     * Lowest store-local id a contained object of the resource can have.
     */
    public static long buildMinStoreLocalContainedObjectId(int storeLocalResourceId)
    {
        return buildStoreLocalObjectId(storeLocalResourceId, START_RESOURCE_LOCAL_CONTAINED_OBJECT_ID);
    }

    /**
     * Highest store-local id a contained object of the resource can have.
     */
    public static long buildMaxStoreLocalContainedObjectId(int storeLocalResourceId)
    {
        // The low half is all ones, so the range from the min to this max covers every contained
        // id of the resource as unsigned values.
        return buildStoreLocalObjectId(storeLocalResourceId, RESOURCE_LOCAL_CONTAINED_OBJECT_ID_EXHAUSTION_MARKER);
    }

    // allocation

    public static int getStartStoreId()
    {
        return START_STORE_ID;
    }

    public static int nextStoreId(int storeId)
    {
        // The next methods have no bound check, so each result must pass the matching exhaustion
        // test before it is used.
        return storeId + 1;
    }

    public static boolean isStoreIdExhaustionMarker(int storeId)
    {
        // Using >= also treats any value past 0xFF as exhausted.
        return storeId >= STORE_ID_EXHAUSTION_MARKER;
    }

    public static int getStartStoreLocalResourceId()
    {
        return START_STORE_LOCAL_RESOURCE_ID;
    }

    public static int nextStoreLocalResourceId(int storeLocalResourceId)
    {
        return storeLocalResourceId + 1;
    }

    public static boolean isStoreLocalResourceIdExhaustionMarker(int storeLocalResourceId)
    {
        return storeLocalResourceId >= STORE_LOCAL_RESOURCE_ID_EXHAUSTION_MARKER;
    }

    public static int compareStoreLocalResourceIds(int first, int second)
    {
        // A signed comparison is enough because resource ids fit in 24 bits and are never
        // negative.
        return Integer.compare(first, second);
    }

    public static boolean isResourceLocalTopObjectId(int resourceLocalObjectId)
    {
        return resourceLocalObjectId == RESOURCE_LOCAL_TOP_OBJECT_ID;
    }

    public static int getStartResourceLocalContainedObjectId()
    {
        return START_RESOURCE_LOCAL_CONTAINED_OBJECT_ID;
    }

    public static int nextResourceLocalContainedObjectId(int resourceLocalObjectId)
    {
        // Going past 0x7FFFFFFF wraps to negative ints, which are still valid unsigned ids.
        // 0xFFFFFFFE plus 1 gives -1, the marker.
        return resourceLocalObjectId + 1;
    }

    public static boolean isResourceLocalContainedObjectIdExhaustionMarker(int resourceLocalObjectId)
    {
        // An exact match, since -1 is the only marker and every other int is a valid unsigned
        // local id.
        return resourceLocalObjectId == RESOURCE_LOCAL_CONTAINED_OBJECT_ID_EXHAUSTION_MARKER;
    }

    public static int compareResourceLocalObjectIds(int first, int second)
    {
        // The comparison is unsigned, so 0x80000000 sorts after 0x7FFFFFFF and the -1 marker sorts
        // last.
        return Integer.compareUnsigned(first, second);
    }

    private BmIdUtil()
    {
    }
}
