/*
 * Marks settings storage elements as able to take part in data exchange at design time. Everything
 * else is inherited from ObjectEntityExchangePlanContentElementDesigntimeProvider. The constructor
 * passes the common settings storage content element provider and the exchange plan design-time
 * service to the superclass. The single check accepts only SettingsStorageNativeDescriptor
 * elements.
 */
package com.e1c.g5rt.appengine.settingsstorage.designtime;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.entity.designtime.exchangeplan.IExchangePlanDesigntimeService;
import com.e1c.g5rt.appengine.core.entity.designtime.exchangeplan.ObjectEntityExchangePlanContentElementDesigntimeProvider;
import com.e1c.g5rt.appengine.settingsstorage.common.SettingsStorageExchangePlanContentElementCommonProvider;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageNativeDescriptor;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * One instance per process scope is injected, with both dependencies supplied through the Inject
 * constructor.
 */
@ProcessScope
public final class SettingsStorageExchangePlanContentElementDesigntimeProvider
    extends ObjectEntityExchangePlanContentElementDesigntimeProvider {

    @Inject
    public SettingsStorageExchangePlanContentElementDesigntimeProvider(
        SettingsStorageExchangePlanContentElementCommonProvider exchangePlanContentElementProvider,
        IExchangePlanDesigntimeService exchangePlanDesigntimeService) {
        // Both dependencies go to the superclass, and this class keeps no state of its own.
        super(exchangePlanContentElementProvider, exchangePlanDesigntimeService);
    }

    @Override
    public boolean isElementSupportDataExchange(@NotNull ProjectElementDescriptor element) {
        // Returns false for any other descriptor class. Null is excluded by NotNull, and
        // instanceof would yield false for it anyway.
        return element instanceof SettingsStorageNativeDescriptor;
    }
}
