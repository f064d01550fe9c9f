package com.e1c.g5rt.appengine.core.entity.runtime.exchangeplan;

import com.e1c.g5rt.types.struct.G5Structure;

import org.jetbrains.annotations.NotNull;

/**
 * Callers add the data keys first and then call registerChanges, as DataExchangeSupport does.
 */
public interface IDataChangeRecorder
{
    /**
     * Зарегистрировать изменения данных в плане обмена.
     */
    void registerChanges();
    
    /**
     * Добавить ключ измененных данных.
     */
    void addDataKey(@NotNull G5Structure dataKey);
}
