/*
 * Finds the exchange-plan common provider for an entity type pack, keyed by the implementation
 * class of its entity type's type class.
 */
package com.e1c.g5rt.appengine.exchangeplan.common

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase
import com.e1c.g5rt.appengine.core.entity.common.exchangeplan.IExchangePlanContentElementCommonProvider
import dagger.Lazy
import javax.inject.Inject

@ProcessScope
class ExchangePlanContentElementCommonProviders @Inject constructor(
  private val providers: Lazy<Map<Class<*>, IExchangePlanContentElementCommonProvider>>
) {

  /**
   * Throws IllegalStateException through checkNotNull when the map has no entry.
   */
  fun getCommonProvider(elementTypePack: IEntityTypePackBase): IExchangePlanContentElementCommonProvider {
    return checkNotNull(tryGetCommonProvider(elementTypePack));
  }

  /**
   * The injected map is wrapped in dagger.Lazy and resolved on the first get() call; the lookup
   * returns null for unregistered classes.
   */
  fun tryGetCommonProvider(elementTypePack: IEntityTypePackBase): IExchangePlanContentElementCommonProvider? {
    return providers.get()[elementTypePack.entityType.typeClass.typeClassImpl];
  }
}
