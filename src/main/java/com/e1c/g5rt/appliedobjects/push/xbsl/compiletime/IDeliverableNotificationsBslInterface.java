package com.e1c.g5rt.appliedobjects.push.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationCategoryG5Type;
import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationG5Type;
import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationsChannelG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.vals.IG5FuncVal;

/**
 * Предназначен для планирования и настройки локальных push-уведомлений.
 *
 * @param <TPushManager> Реализуемый BSL класс - потомок G5ЗначениеСОбъектнойМоделью
 */
public interface IDeliverableNotificationsBslInterface<TPushManager>
{
    /**
     * Стандартный экземпляр.
     * Возвращает единственный экземпляр ПередаваемыеУведомления, доступный по умолчанию.
     *
     * @return Создаваемый объект
     */
    TPushManager getInstance();
    /**
     * Учетные данные .
     * При помощи данного свойства выполняется предварительная настройка доступа к провайдеру push уведомлений.
     *
     * @return Получаемое свойство
     */
    IDeliverableNotificationServiceInformationBslInterface getServiceInfo(TPushManager self);
    /**
     * Учетные данные .
     * При помощи данного свойства выполняется предварительная настройка доступа к провайдеру push уведомлений.
     *
     */
    void setServiceInfo(TPushManager self, IDeliverableNotificationServiceInformationBslInterface value);
    /**
     * Вызов проверяет инициализированность подсистемы регистрации к службе push-уведомлений. После инициализации, можно использовать методы для работы с push-уведомлениями.
     * ВНИМАНИЕ! В приложении идентифицатор подписчика должен быть получен с помощью метода getNotificationSubscriberID
     *
     * @return Возвращаемое значение {@link Boolean}
     */
    boolean checkEnabled(TPushManager self);
    /**
     * Список каналов доставки push-уведомлений, которые должны быть отображены пользователю приложения
     *
     * @return Получаемое свойство
     */
    IG5ReadableArray<DeliverableNotificationsChannelG5Type> getNotificationChannels(TPushManager self);
    /**
     * Список каналов доставки push-уведомлений, которые должны быть отображены пользователю приложения
     *
     */
    void setNotificationChannels(TPushManager self, IG5ReadableArray<DeliverableNotificationsChannelG5Type> value);
    /**
     * Список категорий push-уведомлений, которые должны быть отображены пользователю приложения
     *
     * @return Получаемое свойство
     */
    IG5ReadableArray<DeliverableNotificationCategoryG5Type> getNotificationCategories(TPushManager self);
    /**
     * Список категорий push-уведомлений, которые должны быть отображены пользователю приложения
     *
     */
    void setNotificationCategories(TPushManager self, IG5ReadableArray<DeliverableNotificationCategoryG5Type> value);
    /**
     * Идентификатор получателя, по которому будет происходить доставка push уведомлений. Заполняется только после вызова метода ИнициализироватьРегистрациюПриОткрытииПользовательскогоИнтерфейса.
     *
     * @return Получаемое свойство
     */
    IDeliverableNotificationSubscriberIdBslInterface getNotificationSubscriberID(TPushManager self);
    /**
     * Добавляет уведомление
     *
     * @param notification Уведомление
     */
    void addNotification(TPushManager self, IDeliverableNotificationBslInterface notification);
    /**
     * Получает запланированные, но еще не созданные пользователю уведомления
     *
     * @return Возвращаемое значение {@link IG5ReadableArray<DeliverableNotificationG5Type>}
     */
    IG5ReadableArray<DeliverableNotificationG5Type> getScheduledNotifications(TPushManager self);
    /**
     * Удаляет запланированные, но еще не созданные пользователю уведомления, полученные с помощью метода ОтправленныеЧерезПриложение.
     * Если отбор не указан, очищаются все запланированные уведомления.
     *
     * @param filter Отбор удаляемых по идентификатору уведомления
     */
    void removeScheduledNotifications(TPushManager self, Object filter);
    /**
     * Получает уведомления, доставленные пользователю и находящиеся в уведомлениях Центра уведомлений
     *
     * @return Возвращаемое значение {@link IG5ReadableArray<DeliverableNotificationG5Type>}
     */
    IG5ReadableArray<DeliverableNotificationG5Type> getDeliveredNotifications(TPushManager self);
    /**
     * Удаляет уведомления, полученные с помощью метода ОтправленныеЧерезПриложение
     * Если отбор не указан, очищаются все уведомления
     *
     * @param filter Отбор удаляемых по идентификатору уведомления
     */
    void removeDeliveredNotifications(TPushManager self, Object filter);
    /**
     * Позволяет указать обработчики нажатия на кнопки или других событий, связанных с обработкой уведомлений
     *
     * @param onReceived Обработчик получения уведомления в приложении
     * @param onOpened Обработчик нажатия на сообщение в центре приема сообщений или открытия приложения по тапу на сообщение
     */
    void attachNotificationHandlers(TPushManager self, IG5FuncVal onReceived, IG5FuncVal onOpened);
    /**
     * Снимает обработчика обработки события о push-уведомлении
     *
     * @param handler Процедура-обработчик, добавленная вызовом метода ПриПолученииУведомления
     */
    void detachNotificationHandler(TPushManager self, IG5FuncVal handler);
    /**
     * Значение счетчика на иконке приложения
     *
     * @return Получаемое свойство
     */
    int getBadge(TPushManager self);
    /**
     * Значение счетчика на иконке приложения
     *
     */
    void setBadge(TPushManager self, int value);

}
