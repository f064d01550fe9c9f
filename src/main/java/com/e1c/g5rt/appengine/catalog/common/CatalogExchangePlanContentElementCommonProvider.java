/*
 * Catalog variant of the exchange-plan content provider: it adds no behaviour to
 * ObjectEntityExchangePlanContentElementCommonProvider, only giving it its own process-scoped
 * injectable type.
 */
package com.e1c.g5rt.appengine.catalog.common;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.entity.common.exchangeplan.ObjectEntityExchangePlanContentElementCommonProvider;

import javax.inject.Inject;

/**
 * Общий провайдер элементов состава плана обмена для справочников.
 */
@ProcessScope
public final class CatalogExchangePlanContentElementCommonProvider extends
		ObjectEntityExchangePlanContentElementCommonProvider
{
	@Inject
	public CatalogExchangePlanContentElementCommonProvider()
	{
	}
}
