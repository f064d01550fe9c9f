package com.e1c.g5rt.appengine.settingsstorage.common;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.entity.common.exchangeplan.ObjectEntityExchangePlanContentElementCommonProvider;

import javax.inject.Inject;

/**
 * Хранилище пользовательских настроек
 */
@ProcessScope
public final class SettingsStorageExchangePlanContentElementCommonProvider
    extends
    ObjectEntityExchangePlanContentElementCommonProvider
{
    /**
     * Создает новый экземпляр {@link SettingsStorageExchangePlanContentElementCommonProvider}.
     */
    @Inject
    public SettingsStorageExchangePlanContentElementCommonProvider(
    )
    {
    }
}
