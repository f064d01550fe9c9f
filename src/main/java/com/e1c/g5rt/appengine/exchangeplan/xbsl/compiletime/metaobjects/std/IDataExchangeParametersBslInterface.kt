package com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.metaobjects.std

import com.e1c.g5rt.types.collections.iface.IG5Set
import com.e1c.g5rt.xbsl.api.IBslProcess

/**
 * API ExchangePlans.<ExchangePlanName>.DataExchangeParameters.
 */
interface IDataExchangeParametersBslInterface<TParams, TNodeRef> {

    /**
     * EN: Data exchange sender.
     * RU: Отправитель обмена данными.
     */
    fun getSender(receiver: TParams): TNodeRef?

    /**
     * @see .getSender
     */
    fun setSender(receiver: TParams, value: TNodeRef?)

    /**
     * EN: Selected data exchange recipients.
     * RU: Выбранные получатели обмена данными.
     */
    fun getRecipients(receiver: TParams): IG5Set<TNodeRef>

    /**
     * EN: Defines if data exchange recipients selection rules are defined.
     * RU: Определяет предопределены ли правила выбора получателей обмена данными.
     */
    fun getAutoFillRecipients(receiver: TParams): Boolean

    /**
     * @see .getAutoFillRecipients
     */
    fun setAutoFillRecipients(receiver: TParams, value: Boolean)

    /**
     * EN: Fills the list of recipients with the rules in ExchangePlans manager module.
     * RU: Заполняет список получателей согласно правилам в модуле менеджера планов обмена.
     */
    fun fillRecipients(receiver: TParams, bslProcess: IBslProcess)
}
