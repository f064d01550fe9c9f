package com.e1c.g5rt.appliedobjects.push.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationSubscriberKindG5Enum;

/**
 * Предназначен для указания идентификатора подписчика, которому должно быть доставлено уведомление
 *
 * @param <TDeliverableNotificationSubscriber> Реализуемый BSL класс - потомок G5ЗначениеСОбъектнойМоделью
 */
public interface IDeliverableNotificationSubscriberIdBslInterface<TDeliverableNotificationSubscriber>
{
    /**
     * Конструктор по умолчанию.
     * Создает новые данные получателя push-уведомлений
     *
     * @return Конструируемый объект
     */
    TDeliverableNotificationSubscriber defaultConstructor();
    /**
     * Конструктор.
     * Создает новые данные получателя push-уведомлений
     *
     * @param subscriberType Тип идентификатора получателя
     * @param mobileDeviceID Идентификатор вида %СА:2591
     * @param mobileApplicationID Идентификатор мобильного приложения. Заполняется для получателей мобильных устройств
     * @return Конструируемый объект
     */
    TDeliverableNotificationSubscriber constructor(DeliverableNotificationSubscriberKindG5Enum subscriberType, String mobileDeviceID, String mobileApplicationID);
    /**
     * Тип идентификатора получателя
     *
     * @return Получаемое свойство
     */
    DeliverableNotificationSubscriberKindG5Enum getSubscriberType(TDeliverableNotificationSubscriber self);
    /**
     * Тип идентификатора получателя
     *
     */
    void setSubscriberType(TDeliverableNotificationSubscriber self, DeliverableNotificationSubscriberKindG5Enum value);
    /**
     * Идентификатор вида %СА:2591
     *
     * @return Получаемое свойство
     */
    String getMobileDeviceID(TDeliverableNotificationSubscriber self);
    /**
     * Идентификатор мобильного устройства
     *
     */
    void setMobileDeviceID(TDeliverableNotificationSubscriber self, String value);
    /**
     * Идентификатор мобильного приложения. Заполняется для получателей мобильных устройств
     *
     * @return Получаемое свойство
     */
    String getMobileApplicationID(TDeliverableNotificationSubscriber self);
    /**
     * Идентификатор мобильного приложения. Заполняется для получателей мобильных устройств
     *
     */
    void setMobileApplicationID(TDeliverableNotificationSubscriber self, String value);
    /**
     * Параметр %СА:4501
     *
     * @return Получаемое свойство
     */
    boolean getUseSandbox(TDeliverableNotificationSubscriber self);
    /**
     * Параметр %СА:4501
     *
     */
    void setUseSandbox(TDeliverableNotificationSubscriber self, boolean value);

}
