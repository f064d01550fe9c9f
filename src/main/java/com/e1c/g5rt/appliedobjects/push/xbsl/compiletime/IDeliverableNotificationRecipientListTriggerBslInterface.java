package com.e1c.g5rt.appliedobjects.push.xbsl.compiletime;

import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;

/**
 * Интерфейсный тип триггера для push уведомления на основании списка пользователей
 *
 * @param <TDeliverableNotificationTrigger> Реализуемый BSL класс - потомок G5ЗначениеСОбъектнойМоделью
 * @param <TDeliverableNotificationSubscriberType> Параметр - предназначен для указания типа получателей
 */
public interface IDeliverableNotificationRecipientListTriggerBslInterface<TDeliverableNotificationTrigger, TDeliverableNotificationSubscriberType>
{
    /**
     * Конструктор по умолчанию.
     * Создает новый триггер доставки push уведомления на основании списка пользователей с параметрами по умолчанию.
     *
     * @return Конструируемый объект
     */
    TDeliverableNotificationTrigger defaultConstructor();
    /**
     * Конструктор.
     * Создает новый триггер доставки push уведомления на основании списка пользователей.
     *
     * @param receivers Список пользователей-получателей уведомления
     * @return Конструируемый объект
     */
    TDeliverableNotificationTrigger constructor(IG5ReadableArray<TDeliverableNotificationSubscriberType> receivers);
    /**
     * Список пользователей-получателей уведомления
     *
     * @return Получаемое свойство
     */
    IG5ReadableArray<TDeliverableNotificationSubscriberType> getReceivers(TDeliverableNotificationTrigger self);
    /**
     * Список пользователей-получателей уведомления
     *
     */
    void setReceivers(TDeliverableNotificationTrigger self, IG5ReadableArray<TDeliverableNotificationSubscriberType> value);

}
