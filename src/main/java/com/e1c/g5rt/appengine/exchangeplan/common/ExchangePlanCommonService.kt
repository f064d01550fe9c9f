/*
 * Answers exchange-plan questions about an entity type pack by delegating provider lookup to the
 * injected provider registry. An element kind supports data exchange exactly when a provider is
 * found for it.
 */
package com.e1c.g5rt.appengine.exchangeplan.common

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase
import com.e1c.g5rt.appengine.core.entity.common.exchangeplan.IExchangePlanCommonService
import com.e1c.g5rt.appengine.core.entity.common.exchangeplan.IExchangePlanContentElementCommonProvider
import com.e1c.g5rt.appengine.exchangeplan.common.types.std.DataExchangeParametersG5Type
import javax.inject.Inject

@ProcessScope
class ExchangePlanCommonService @Inject constructor(
  private val providers: ExchangePlanContentElementCommonProviders
) : IExchangePlanCommonService {

  /**
   * Returns the singleton object itself rather than building a new instance.
   */
  override fun getDataExchangeParametersType(): DataExchangeParametersG5Type {
    return DataExchangeParametersG5Type;
  }

  override fun isElementKindSupportDataExchange(elementTypePack: IEntityTypePackBase): Boolean {
    return tryGetCommonProvider(elementTypePack) != null;
  }

  /**
   * checkNotNull throws IllegalStateException when no provider is registered, so callers should
   * check isElementKindSupportDataExchange first.
   */
  override fun getCommonProvider(elementTypePack: IEntityTypePackBase): IExchangePlanContentElementCommonProvider {
    return checkNotNull(tryGetCommonProvider(elementTypePack));
  }

  private fun tryGetCommonProvider(elementTypePack: IEntityTypePackBase): IExchangePlanContentElementCommonProvider? {
    return providers.tryGetCommonProvider(elementTypePack);
  }
}
