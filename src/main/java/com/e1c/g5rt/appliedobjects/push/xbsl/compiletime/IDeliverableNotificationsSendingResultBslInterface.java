package com.e1c.g5rt.appliedobjects.push.xbsl.compiletime;

import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;

/**
 * Определяет результат отправки уведомлений
 *
 * @param <TPushSendResult> Реализуемый BSL класс - потомок G5ЗначениеСОбъектнойМоделью
 */
public interface IDeliverableNotificationsSendingResultBslInterface<TPushSendResult>
{
    /**
     * Возвращает список идентификаторов получателей уведомления, для которых не была произведена отправка.
     *
     * @return Получаемое свойство
     */
    IG5ReadableArray<String> getExcludedReceivers(TPushSendResult self);
    /**
     * Содержит информацию о возможных проблемах при отправке.
     *
     * @return Получаемое свойство
     */
    Object getSendingIssue(TPushSendResult self);

}
