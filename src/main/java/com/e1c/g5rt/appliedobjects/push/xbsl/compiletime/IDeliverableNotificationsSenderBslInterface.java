package com.e1c.g5rt.appliedobjects.push.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Предназначен для отправки push-уведомлений указанным получателям
 *
 * @param <TPushSender> Реализуемый BSL класс - потомок G5ЗначениеСОбъектнойМоделью
 * @param <TPushSendResult> Параметр TPushSendResult
 */
public interface IDeliverableNotificationsSenderBslInterface<TPushSender, TPushSendResult>
{
    /**
     * Возвращает экземпляр ОтправкаПередаваемыхУведомлений.
     *
     * @return Создаваемый объект
     */
    TPushSender getInstance(IBslProcess bslProcess);
    /**
     * Отправка вызывает отправку уведомлений, переданных в коллекции Уведомления.
     * ВНИМАНИЕ! Количество получателей уведомлений ограничено 1000 подписчиками на одно уведомление. Полученный список получателей рекомендуется разбивать по 1000 получателей на запрос и выполнять запросы через несколько секунд.
     *
     * @param notifications Отправляемые уведомления
     * @param receivers у Ключ = уведомление, Значение = текстовое значение идентификатора устройства, пользователя или дата-время доставки
     * @return Возвращаемое значение {@link Object}
     */
    TPushSendResult sendNotifications(TPushSender self, Object notifications, Object receivers);

}
