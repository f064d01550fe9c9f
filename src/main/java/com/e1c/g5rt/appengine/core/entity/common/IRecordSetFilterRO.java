package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

import java.util.Map;

/**
 * Отбор набора записей, доступный только для чтения.
 */
public interface IRecordSetFilterRO extends IG5TypeHolder {

    /**
     * Narrowed so the filter's type leads to the non-object type pack. tryGetRecordKey may return
     * null.
     */
    @Override
    IRecordSetFilterType getG5Type();

    /**
     * Возвращает значения отбора по именам полей.
     */
    Map<String, Object> getFilterValues();

    /**
     * @return ключ записи регистра или null
     */
    @Nullable
    G5RecordKey tryGetRecordKey();
}
