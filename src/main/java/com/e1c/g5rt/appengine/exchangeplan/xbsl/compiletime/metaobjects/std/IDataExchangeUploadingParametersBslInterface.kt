package com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.metaobjects.std

import com.e1c.g5rt.appengine.exchangeplan.common.types.std.DataExchangeOnUploadActionG5Enum

/**
 * Uploading counterpart of IDataExchangeUnloadingParametersBslInterface, adding a send-back flag
 * and the exchange link. Every method takes the parameters object as its receiver. TDataExchange
 * is whatever getDataExchange returns.
 */
interface IDataExchangeUploadingParametersBslInterface<TReceiver, TDataExchange> {

    /**
     * EN: Data to upload.
     * RU: Data to upload.
     */
    fun getData(receiver: TReceiver): Any

    /**
     * RU: Действие при загрузке данных.
     */
    fun getDataUploading(receiver: TReceiver): DataExchangeOnUploadActionG5Enum

    /**
     * @see .getDataUploading
     */
    fun setDataUploading(receiver: TReceiver, value: DataExchangeOnUploadActionG5Enum)

    /**
     * EN: True if upload data should be sent back to sender.
     * RU: True if upload data should be sent back to sender.
     */
    fun getSendBack(receiver: TReceiver): Boolean

    /**
     * @see .getSendBack
     */
    fun setSendBack(receiver: TReceiver, value: Boolean)

    /**
     * EN: The link to upload data exchange.
     * RU: The link to upload data exchange.
     */
    fun getDataExchange(receiver: TReceiver): TDataExchange
}
