/*
 * Exchange-plan content provider for accumulation registers. It keeps the non-object entity base
 * behaviour unchanged, and Dagger injects it with process scope.
 */
package com.e1c.g5rt.appengine.accumulationregister.common;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.entity.common.exchangeplan.NonObjectEntityExchangePlanContentElementCommonProvider;

import javax.inject.Inject;

@ProcessScope
public class AccumulationRegisterExchangePlanContentElementCommonProvider
    extends NonObjectEntityExchangePlanContentElementCommonProvider
{
    @Inject
    AccumulationRegisterExchangePlanContentElementCommonProvider()
    {
    }
}
