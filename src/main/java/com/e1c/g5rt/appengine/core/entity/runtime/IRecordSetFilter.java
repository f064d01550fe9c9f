/*
 * A mutable record set filter that adds to the read-only filter view an initialized flag, its
 * items, bulk filter values and the main filter key.
 */
package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.g5rt.appengine.core.entity.common.IRecordSetFilterRO;
import com.e1c.g5rt.appengine.core.entity.runtime.exceptions.RecordSetFilterNotInitializedException;
import com.e1c.g5rt.types.struct.G5Structure;

import java.util.List;
import java.util.Map;

/**
 * Фильтр набора записей.
 */
public interface IRecordSetFilter extends IRecordSetFilterRO
{
    boolean isInitialized();

    /**
     * Guard for callers that need a filter that has been set up: it throws
     * RecordSetFilterNotInitializedException whenever isInitialized returns false, and does
     * nothing otherwise.
     */
    default void checkInitialized()
    {
        if (!this.isInitialized())
            throw new RecordSetFilterNotInitializedException();
    }

    /**
     * Элементы фильтра.
     */
    List<G5RecordSetFilterItem> getItems();

    void setFilterValues(Map<String, Object> filterValues);

    /**
     * Значение фильтра подмножества записей.
     *
     * @return значение фильтра подмножества записей
     */
    G5Structure getMainFilterKey();
}
