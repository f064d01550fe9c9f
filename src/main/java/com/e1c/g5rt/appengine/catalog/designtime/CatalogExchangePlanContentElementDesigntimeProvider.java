/*
 * Lets the design-time exchange plan support handle Catalog metadata. It passes the shared catalog
 * provider and the exchange plan design-time service to the object-entity base class. It overrides
 * the support check so that only catalog descriptors qualify.
 */
package com.e1c.g5rt.appengine.catalog.designtime;

import com.e1c.g5rt.appengine.catalog.common.CatalogExchangePlanContentElementCommonProvider;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogNativeDescriptorBase;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.entity.designtime.exchangeplan.IExchangePlanDesigntimeService;
import com.e1c.g5rt.appengine.core.entity.designtime.exchangeplan.ObjectEntityExchangePlanContentElementDesigntimeProvider;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Сервис времени расработки для реализации поддержки работы с типом элемента состава плана обмена для метаданных
 * типа <em>Справочник</em>.
 */
@ProcessScope
public final class CatalogExchangePlanContentElementDesigntimeProvider
		extends ObjectEntityExchangePlanContentElementDesigntimeProvider {

	/**
	 * Both dependencies are handed unchanged to the superclass constructor, which owns them from
	 * then on.
	 */
	@Inject
	public CatalogExchangePlanContentElementDesigntimeProvider(
			final CatalogExchangePlanContentElementCommonProvider catalogExchangePlanContentElementCommonProvider,
			final IExchangePlanDesigntimeService exchangePlanDesigntimeService) {
		super(catalogExchangePlanContentElementCommonProvider, exchangePlanDesigntimeService);
	}

	/**
	 * Returns true for CatalogNativeDescriptorBase and any subclass, and false for every other
	 * descriptor. For example, a descriptor of another metadata kind gets false, so exchange plan
	 * support is not offered for it.
	 */
	@Override
	public boolean isElementSupportDataExchange(@NotNull final ProjectElementDescriptor element) {
		return element instanceof CatalogNativeDescriptorBase;
	}

}
