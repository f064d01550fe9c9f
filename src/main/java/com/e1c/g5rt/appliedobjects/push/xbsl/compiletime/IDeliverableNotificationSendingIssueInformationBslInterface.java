package com.e1c.g5rt.appliedobjects.push.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationSendErrorKindG5Enum;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;

/**
 * Интерфейсный тип
 *
 * @param <TPushSendingIssueInformation> Реализуемый BSL класс - потомок G5Структура
 * @param <TPushNotificationSubscriber> Параметр TPushNotificationSubscriber
 */
public interface IDeliverableNotificationSendingIssueInformationBslInterface<TPushSendingIssueInformation, TPushNotificationSubscriber>
{
    /**
     * Описание ошибки
     *
     * @return Получаемое свойство
     */
    String getDescription(TPushSendingIssueInformation self);
    /**
     * Описание ошибки
     *
     */
    void setDescription(TPushSendingIssueInformation self, String value);
    /**
     * Получатели уведомления
     *
     * @return Получаемое свойство
     */
    IG5ReadableArray<TPushNotificationSubscriber> getReceivers(TPushSendingIssueInformation self);
    /**
     * Получатели уведомления
     *
     */
    void setReceivers(TPushSendingIssueInformation self, IG5ReadableArray<TPushNotificationSubscriber> value);
    /**
     * Вид ошибки
     *
     * @return Получаемое свойство
     */
    DeliverableNotificationSendErrorKindG5Enum getError(TPushSendingIssueInformation self);
    /**
     * Вид ошибки
     *
     */
    void setError(TPushSendingIssueInformation self, DeliverableNotificationSendErrorKindG5Enum value);
    /**
     * Уведомление
     *
     * @return Получаемое свойство
     */
    Object getNotification(TPushSendingIssueInformation self);
    /**
     * Уведомление
     *
     */
    void setNotification(TPushSendingIssueInformation self, Object value);

}
