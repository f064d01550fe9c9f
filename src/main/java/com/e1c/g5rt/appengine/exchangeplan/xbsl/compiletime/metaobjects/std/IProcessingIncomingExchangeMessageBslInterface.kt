package com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.metaobjects.std

import com.e1c.g5rt.appengine.exchangeplan.common.types.ExchangePlanNodeRef
import com.e1c.g5rt.xbsl.api.IBslProcess

import java.math.BigDecimal

/**
 * API ProcessingIncomingExchangeMessage functional interface.
 */
interface IProcessingIncomingExchangeMessageBslInterface<TReader, TXmlReader> {

    /**
     * EN: Reader for message text.
     * RU: Reader for message text.
     */
    fun getContentReader(receiver: TReader): TXmlReader

    /**
     * EN: Number of messages received by the exchange plan node.
     * RU: Number of messages received by the exchange plan node.
     * EN: Number of messages received by the sender.
     * RU: Number of messages received by the sender.
     */
    fun getReceivedNumber(receiver: TReader): BigDecimal

    /**
     * EN: Number of last message received from exchange plan node.
     * RU: Number of last message received from exchange plan node.
     */
    fun getMessageNumber(receiver: TReader): BigDecimal

    /**
     * EN: Exchange message sender.
     * RU: Exchange message sender.
     */
    fun getSender(receiver: TReader): ExchangePlanNodeRef

    /**
     * EN: Closes messages and creates transports according to the module settings.
     * RU: Closes messages and creates transports according to the module settings.
     */
    fun finish(receiver: TReader, bslProcess: IBslProcess)

    /**
     * EN: Cancels message processing.
     * RU: Cancels message processing.
     */
    fun cancel(receiver: TReader, bslProcess: IBslProcess)

    /**
     * EN: Closes messages and creates transports according to the module settings.
     * RU: Closes messages and creates transports according to the module settings.
     */
    fun close(receiver: TReader, bslProcess: IBslProcess)
}
