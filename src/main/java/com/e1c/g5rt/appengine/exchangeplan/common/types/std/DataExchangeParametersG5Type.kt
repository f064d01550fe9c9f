/*
 * Defines the singleton G5 type for data exchange parameters. The package provider registers it
 * for server environments only.
 */
package com.e1c.g5rt.appengine.exchangeplan.common.types.std

import com.e1c.g5rt.appengine.exchangeplan.common.ExchangePlanConstants
import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.utils.QNames

/**
 * G5-тип "Параметры обмена данными"
 */
object DataExchangeParametersG5Type : G5SimpleType() {

    override fun getUniqueId(): String {
        return "DataExchangeParameters"
    }

    /**
     * The qualified names come from shared exchange plan constants.
     */
    override fun getQNames(): QNames {
        return ExchangePlanConstants.Types.DATA_EXCHANGE_PARAMETERS_TYPE_NAME
    }
}
