package com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.metaobjects.std

import com.e1c.g5rt.appengine.exchangeplan.common.types.std.DataExchangeOnUnloadActionG5Enum

/**
 * API ExchangePlans.<ExchangePlanName>.DataExchangeUnloadingParameters.
 */
interface IDataExchangeUnloadingParametersBslInterface<TReceiver> {

    /**
     * EN: Data to unload.
     * RU: Данные на выгрузку.
     */
    fun getData(receiver: TReceiver): Any

    /**
     * RU: Действие при выгрузке данных.
     */
    fun getDataUnloading(receiver: TReceiver): DataExchangeOnUnloadActionG5Enum

    /**
     * @see .getDataUnloading
     */
    fun setDataUnloading(receiver: TReceiver, value: DataExchangeOnUnloadActionG5Enum)
}
