package com.e1c.g5rt.appliedobjects.push.xbsl.compiletime;

/**
 * Интерфейсный тип триггера для push уведомления на основании даты и времени
 *
 * @param <TDeliverableNotificationTrigger> Реализуемый BSL класс - потомок G5ЗначениеСОбъектнойМоделью
 */
public interface IDeliverableNotificationCalendarTriggerBslInterface<TDeliverableNotificationTrigger>
{
    /**
     * Конструктор по умолчанию.
     * Создает новый триггер доставки push уведомления на основании даты и времени с параметрами по умолчанию.
     *
     * @return Конструируемый объект
     */
    TDeliverableNotificationTrigger defaultConstructor();
    /**
     * Конструктор.
     * Создает новый триггер доставки push уведомления на основании даты и времени.
     *
     * @param year Год
     * @param month Месяц
     * @param day День
     * @param dayOfWeek День недели
     * @param hour Час
     * @param minute Минута
     * @param second Секунда
     * @param repeats Признак повторного выполнения
     * @return Конструируемый объект
     */
    TDeliverableNotificationTrigger constructor(Object year, Object month, Object day, Object dayOfWeek, Object hour, Object minute, Object second, boolean repeats);
    /**
     * Год
     *
     * @return Получаемое свойство
     */
    Object getYear(TDeliverableNotificationTrigger self);
    /**
     * Год
     *
     */
    void setYear(TDeliverableNotificationTrigger self, Object value);
    /**
     * Месяц
     *
     * @return Получаемое свойство
     */
    Object getMonth(TDeliverableNotificationTrigger self);
    /**
     * Месяц
     *
     */
    void setMonth(TDeliverableNotificationTrigger self, Object value);
    /**
     * День
     *
     * @return Получаемое свойство
     */
    Object getDay(TDeliverableNotificationTrigger self);
    /**
     * День
     *
     */
    void setDay(TDeliverableNotificationTrigger self, Object value);
    /**
     * День недели
     *
     * @return Получаемое свойство
     */
    Object getDayOfWeek(TDeliverableNotificationTrigger self);
    /**
     * День недели
     *
     */
    void setDayOfWeek(TDeliverableNotificationTrigger self, Object value);
    /**
     * Час
     *
     * @return Получаемое свойство
     */
    Object getHour(TDeliverableNotificationTrigger self);
    /**
     * Час
     *
     */
    void setHour(TDeliverableNotificationTrigger self, Object value);
    /**
     * Минута
     *
     * @return Получаемое свойство
     */
    Object getMinute(TDeliverableNotificationTrigger self);
    /**
     * Минута
     *
     */
    void setMinute(TDeliverableNotificationTrigger self, Object value);
    /**
     * Секунда
     *
     * @return Получаемое свойство
     */
    Object getSecond(TDeliverableNotificationTrigger self);
    /**
     * Секунда
     *
     */
    void setSecond(TDeliverableNotificationTrigger self, Object value);
    /**
     * Повторяющийся
     *
     * @return Получаемое свойство
     */
    boolean getRepeats(TDeliverableNotificationTrigger self);
    /**
     * Повторяющийся
     *
     */
    void setRepeats(TDeliverableNotificationTrigger self, boolean value);

}
