package com._1c.g5.v8.bm.core.internal.ignite.store.index.containment;

import com._1c.g5.v8.bm.core.internal.BmIdUtil;

/**
 * Строка индекса вложенных объектов: идентификатор класса и квалифицированный идентификатор объекта.
 */
public final class ContainedObjectIndexRow implements Comparable<ContainedObjectIndexRow> {

	/**
	 * Each qualifier is placed in the store-id part of the full id and read back by isTombstone.
	 * compareTo looks only at the store-local part, so a normal row and a tombstone for the same
	 * class and object compare as equal.
	 */
	public static final int NORMAL_ROW_QUALIFIER = 1;
	public static final int TOMBSTONE_QUALIFIER = 2;
    private final int classId;
    /**
     * Содержит один из двух возможных значений id: либо с tombStone-флагом,
     * либо без всяких флагов.
     */
    private final long qualifiedObjectId;

    /**
     * Создает нижнюю границу для диапазона строк.
     *
     * @param classId идентификатор конкретного класса
     * @return граница диапазона
     */
    public static ContainedObjectIndexRow lowerBound(int classId) {
        // The extreme long is used as the qualified id as it is. Its place in the order comes from
        // what getValue extracts from it, not from the raw long.
        return new ContainedObjectIndexRow(classId, Long.MIN_VALUE);
    }

    /**
     * Создает верхнюю границу для диапазона строк.
     *
     * @param classId идентификатор конкретного класса
     * @return граница диапазона
     */
    public static ContainedObjectIndexRow upperBound(int classId) {
        return new ContainedObjectIndexRow(classId, Long.MAX_VALUE);
    }

    /**
     * Создает нижнюю границу для диапазона строк с одинаковым классом.
     *
     * @param classId    идентификатор конкретного класса
     * @param topObjectId идентификатор объекта
     * @return граница диапазона
     */
    public static ContainedObjectIndexRow lowerBound(int classId, long topObjectId) {
        // The range comes from the store-local resource id of the top object. All contained
        // objects of that resource in this class fall between this bound and the matching upper
        // bound.
        return new ContainedObjectIndexRow(classId, BmIdUtil.buildMinStoreLocalContainedObjectId(
                BmIdUtil.extractStoreLocalResourceIdFromObjectId(topObjectId)));
    }

    /**
     * Создает верхнюю границу для диапазона объектов, принадлежащих одному и тому же классу и топовому
     * ресурсу с id=topObjectId.
     *
     * @param classId идентификатор класса
     * @param topObjectId id топового объекта
     * @return граница диапазона
     */
    public static ContainedObjectIndexRow upperBound(int classId, long topObjectId) {
        return new ContainedObjectIndexRow(classId, BmIdUtil.buildMaxStoreLocalContainedObjectId(
                BmIdUtil.extractStoreLocalResourceIdFromObjectId(topObjectId)));
    }

	public static ContainedObjectIndexRow createRow(int classId, long objectId) {
		return new ContainedObjectIndexRow(classId, BmIdUtil.buildFullObjectId(NORMAL_ROW_QUALIFIER, objectId));
	}

	public static ContainedObjectIndexRow createTombstone(int classId, long objectId) {
		return new ContainedObjectIndexRow(classId, BmIdUtil.buildFullObjectId(TOMBSTONE_QUALIFIER, objectId));
	}

    /**
     * Keeps the qualified id unchanged, so rows read back from a page keep their qualifier.
     */
    ContainedObjectIndexRow(int classId, long qualifiedObjectId) {
        this.classId = classId;
        this.qualifiedObjectId = qualifiedObjectId;
    }

    /**
     * @return идентификатор класса
     */
    public int getKey() {
        return classId;
    }

    /**
     * @return store-local objectId без flags
     */
    public long getValue() {
		return BmIdUtil.extractStoreLocalObjectIdFromFullObjectId(qualifiedObjectId);
    }

    public boolean isTombstone() {
    	return BmIdUtil.extractStoreIdFromFullObjectId(qualifiedObjectId) == TOMBSTONE_QUALIFIER;
    }

    /**
     * The qualifier is ignored here, the same way ContainedObjectIndexRowComparator.compareValues
     * ignores it.
     */
    @Override
	public int compareTo(ContainedObjectIndexRow o) {
		int c = Integer.compare(getKey(), o.getKey());
		if (c != 0)
			return c;
		return Long.compare(
				getValue(),
				o.getValue()
		);
	}

	/**
	 * @return object identifier with row qualifier
	 */
	long getQualifiedObjectId() {
		return qualifiedObjectId;
	}
}
