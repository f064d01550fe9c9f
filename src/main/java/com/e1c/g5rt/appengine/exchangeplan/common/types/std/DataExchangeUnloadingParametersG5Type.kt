/*
 * Defines the singleton G5 type for data exchange unloading parameters. The package provider
 * registers it for server environments only, and the type reports itself as final.
 */
package com.e1c.g5rt.appengine.exchangeplan.common.types.std

import com.e1c.g5rt.appengine.exchangeplan.common.ExchangePlanConstants
import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.utils.QNames

/**
 * Тип "Параметры выгрузки данных обмена"
 */
object DataExchangeUnloadingParametersG5Type : G5SimpleType() {

    override fun getQNames(): QNames {
        return ExchangePlanConstants.Types.DATA_EXCHANGE_UNLOADING_PARAMETERS_TYPE_NAME
    }

    override fun getUniqueId(): String {
        return "Std::DataExchangeUnloadingParameters"
    }

    /**
     * Overrides the default so that this type is reported as final.
     */
    override fun isFinal(): Boolean {
        return true
    }
}
