package com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.metaobjects.std

import com.e1c.g5rt.appengine.exchangeplan.common.types.ExchangePlanNodeRef
import com.e1c.g5rt.xbsl.api.IBslProcess

import java.math.BigDecimal

/**
 * API ProcessingOutgoingExchangeMessage functional interface.
 */
interface IProcessingOutgoingExchangeMessageBslInterface<TWriter, TXmlWriter> {

    /**
     * EN: Writer for message text.
     * RU: Writer for message text.
     */
    fun getContentWriter(receiver: TWriter): TXmlWriter

    /**
     * EN: Number of messages received by the exchange plan node.
     * RU: Number of messages received by the exchange plan node.
     * EN: Number of messages received by the recipient.
     * RU: Number of messages received by the recipient.
     */
    fun getReceivedNumber(receiver: TWriter): BigDecimal

    /**
     * EN: Number of current message for the recipient.
     * RU: Number of current message for the recipient.
     * EN: Number of new message for the exchange plan node.
     * RU: Number of new message for the exchange plan node.
     */
    fun getMessageNumber(receiver: TWriter): BigDecimal

    /**
     * EN: Exchange message recipient.
     * RU: Exchange message recipient.
     */
    fun getRecipient(receiver: TWriter): ExchangePlanNodeRef

    /**
     * EN: Closes messages and creates transports after message writing completion.
     * RU: Closes messages and creates transports after message writing completion.
     */
    fun finish(receiver: TWriter, bslProcess: IBslProcess)

    /**
     * EN: Cancels message processing.
     * RU: Cancels message processing.
     */
    fun cancel(receiver: TWriter, bslProcess: IBslProcess)

    /**
     * EN: Closes messages and creates transports after message writing completion.
     * RU: Closes messages and creates transports after message writing completion.
     */
    fun close(receiver: TWriter, bslProcess: IBslProcess)
}
