/*
 * Process-scoped contract for one exchange-plan content element at runtime. loadData turns a data
 * key into data through the entity managers, writeData stores data with write parameters, and
 * getDataKey maps data back to its key. The shown implementations load either a record set or an
 * entity, or an ObjectDeletion when the referenced object is missing.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.exchangeplan;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.entity.common.exchangeplan.IExchangePlanContentElementCommonProvider;
import com.e1c.g5rt.appengine.core.entity.runtime.IEntityManagerProvider;
import com.e1c.g5rt.appengine.core.entity.runtime.WriteParameters;
import com.e1c.g5rt.types.struct.G5Structure;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@ProcessScope
public interface IExchangePlanContentElementRuntimeProvider
{
    @NotNull
    IExchangePlanContentElementCommonProvider getCommonProvider();

    @NotNull
    Object loadData(@NotNull IEntityManagerProvider entityManagerProvider, @NotNull G5Structure dataKey);

    void writeData(@NotNull IEntityManagerProvider entityManagerProvider,
                   @NotNull Object data,
                   @NotNull WriteParameters writeParameters);

    /**
     * Возвращает ключ указанных данных. Если ключ для переданных данных получить нельзя, то возвращает null.
     */
    @Nullable
    G5Structure getDataKey(@NotNull Object data);
}
