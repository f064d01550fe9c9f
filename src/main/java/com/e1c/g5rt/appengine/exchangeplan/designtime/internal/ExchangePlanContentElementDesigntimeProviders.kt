/*
 * Finds the design-time provider for an exchange plan content element by the implementation class
 * of its entity type. The provider map is injected lazily, so it is built on the first lookup. The
 * get methods fail when no provider matches, while tryGetDesigntimeProvider returns null instead.
 */
package com.e1c.g5rt.appengine.exchangeplan.designtime.internal

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase
import com.e1c.g5rt.appengine.core.entity.common.exchangeplan.IExchangePlanContentElementCommonProvider
import com.e1c.g5rt.appengine.core.entity.designtime.exchangeplan.IExchangePlanContentElementDesigntimeProvider

import dagger.Lazy

import javax.inject.Inject

@ProcessScope
class ExchangePlanContentElementDesigntimeProviders @Inject constructor(
    private val providers: Lazy<Map<Class<*>, IExchangePlanContentElementDesigntimeProvider>>
) {

    /**
     * checkNotNull throws IllegalStateException when no provider is registered for the type class.
     */
    fun getDesigntimeProvider(elementTypePack: IEntityTypePackBase): IExchangePlanContentElementDesigntimeProvider {
        return checkNotNull(tryGetDesigntimeProvider(elementTypePack))
    }

    fun getCommonProvider(elementTypePack: IEntityTypePackBase): IExchangePlanContentElementCommonProvider {
        return getDesigntimeProvider(elementTypePack).commonProvider
    }

    fun tryGetDesigntimeProvider(
        elementTypePack: IEntityTypePackBase
    ): IExchangePlanContentElementDesigntimeProvider? {
        // Map lookup needs an exact key match, so a provider keyed by a superclass of
        // typeClassImpl is not found.
        return providers.get()[elementTypePack.getEntityType().getTypeClass().typeClassImpl]
    }

    /**
     * Returns true if any provider accepts the element, and false for an empty map. filter asks
     * every provider rather than stopping at the first match.
     */
    fun isElementSupportDataExchange(element: ProjectElementDescriptor): Boolean {
        return providers.get().filter { provider -> provider.value.isElementSupportDataExchange(element) }
            .isNotEmpty()
    }
}
