package com.e1c.g5rt.appliedobjects.push.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationVisibilityG5Enum;

/**
 * Интерфейсный тип передаваемого уведомления
 *
 * @param <TDeliverableNotification> Реализуемый BSL класс - потомок G5Обект
 */
public interface IDeliverableNotificationBslInterface<TDeliverableNotification>
{
    /**
     * Конструктор.
     * Создает новое локальное push-уведомление
     *
     * @param id Идентификатор уведомления
     * @param title Заголовок уведомления
     * @param subtitle  Подзаголовок уведомления
     * @param text Текст уведомления
     * @param trigger Триггер. Условие испольнения действия в уведомлении
     * @param data код действия обработки уведомления
     * @param category Категория
     * @return Конструируемый объект
     */
    TDeliverableNotification constructor(String id, String title, String subtitle, String text, Object trigger, String data, String category);
    /**
     * Идентификатор.
     * Идентификатор уведомления
     *
     * @return Получаемое свойство
     */
    String getID(TDeliverableNotification self);
    /**
     * Идентификатор.
     * Идентификатор уведомления
     *
     */
    void setID(TDeliverableNotification self, String value);
    /**
     * Заголовок
     *
     * @return Получаемое свойство
     */
    String getTitle(TDeliverableNotification self);
    /**
     * Заголовок
     *
     */
    void setTitle(TDeliverableNotification self, String value);
    /**
     * Подзаголовок
     *
     * @return Получаемое свойство
     */
    String getSubtitle(TDeliverableNotification self);
    /**
     * Подзаголовок
     *
     */
    void setSubtitle(TDeliverableNotification self, String value);
    /**
     * Текст
     *
     * @return Получаемое свойство
     */
    String getText(TDeliverableNotification self);
    /**
     * Текст
     *
     */
    void setText(TDeliverableNotification self, String value);
    /**
     * Код действия обработки уведомления
     *
     * @return Получаемое свойство
     */
    String getData(TDeliverableNotification self);
    /**
     * Код действия обработки уведомления
     *
     */
    void setData(TDeliverableNotification self, String value);
    /**
     * Триггер. Условие испольнения действия в уведомлении
     *
     * @return Получаемое свойство
     */
    Object getTrigger(TDeliverableNotification self);
    /**
     * Триггер. Условие испольнения действия в уведомлении
     *
     */
    void setTrigger(TDeliverableNotification self, Object value);
    /**
     * Звук
     *
     * @return Получаемое свойство
     */
    Object getSound(TDeliverableNotification self);
    /**
     * Звук
     *
     */
    void setSound(TDeliverableNotification self, Object value);
    /**
     * Бэйдж. Целочисленное свойство для приложений iOS, числа, которое отображается в правом верхнем углу иконки приложения
     *
     * @return Получаемое свойство
     */
    int getBadge(TDeliverableNotification self);
    /**
     * Бэйдж. Целочисленное свойство для приложений iOS, числа, которое отображается в правом верхнем углу иконки приложения
     *
     */
    void setBadge(TDeliverableNotification self, int value);
    /**
     * Иконка
     *
     * @return Получаемое свойство
     */
    String getIcon(TDeliverableNotification self);
    /**
     * Иконка
     *
     */
    void setIcon(TDeliverableNotification self, String value);
    /**
     * Цвет иконки
     *
     * @return Получаемое свойство
     */
    Object getColor(TDeliverableNotification self);
    /**
     * Цвет иконки
     *
     */
    void setColor(TDeliverableNotification self, Object value);
    /**
     * Картинка
     *
     * @return Получаемое свойство
     */
    String getImage(TDeliverableNotification self);
    /**
     * Картинка
     *
     */
    void setImage(TDeliverableNotification self, String value);
    /**
     * Видимость
     *
     * @return Получаемое свойство
     */
    DeliverableNotificationVisibilityG5Enum getVisibility(TDeliverableNotification self);
    /**
     * Видимость
     *
     */
    void setVisibility(TDeliverableNotification self, DeliverableNotificationVisibilityG5Enum value);
    /**
     * Категория
     *
     * @return Получаемое свойство
     */
    String getCategory(TDeliverableNotification self);
    /**
     * Категория
     *
     */
    void setCategory(TDeliverableNotification self, String value);
    /**
     * Группа
     *
     * @return Получаемое свойство
     */
    String getGroup(TDeliverableNotification self);
    /**
     * Группа
     *
     */
    void setGroup(TDeliverableNotification self, String value);
    /**
     * Канал
     *
     * @return Получаемое свойство
     */
    String getChannel(TDeliverableNotification self);
    /**
     * Канал
     *
     */
    void setChannel(TDeliverableNotification self, String value);
    /**
     * Дата доставки
     *
     * @return Получаемое свойство
     */
    Object getDeliveryDate(TDeliverableNotification self);
    /**
     * Дата доставки
     *
     */
    void setDeliveryDate(TDeliverableNotification self, Object value);

}
