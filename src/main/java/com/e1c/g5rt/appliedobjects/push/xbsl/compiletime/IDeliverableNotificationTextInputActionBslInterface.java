package com.e1c.g5rt.appliedobjects.push.xbsl.compiletime;

/**
 * Определяет свойства действия с вводом текстового сообщения
 *
 * @param <TDeliverableNotificationAction> Реализуемый BSL класс - потомок ДействиеПередаваемогоУведомления
 */
public interface IDeliverableNotificationTextInputActionBslInterface<TDeliverableNotificationAction>
{
    /**
     * Конструктор по умолчанию.
     * Создает новое текстовое действие, доступное при обработке уведомления
     *
     * @return Конструируемый объект
     */
    TDeliverableNotificationAction defaultConstructor();
    /**
     * Конструктор.
     * Создает новое текстовое действие, доступное при обработке уведомления
     *
     * @param id Идентификатор действия
     * @param title Заголовок действия
     * @param buttonTitle Заголовок кнопки под полем ввода текста
     * @param placeholderText Поясняющий текст в поле ввода
     * @return Конструируемый объект
     */
    TDeliverableNotificationAction constructor(String id, String title, String buttonTitle, String placeholderText);
    /**
     * Идентификатор действия
     *
     * @return Получаемое свойство
     */
    String getID(TDeliverableNotificationAction self);
    /**
     * Идентификатор действия
     *
     */
    void setID(TDeliverableNotificationAction self, String value);
    /**
     * Заголовок действия
     *
     * @return Получаемое свойство
     */
    String getTitle(TDeliverableNotificationAction self);
    /**
     * Заголовок действия
     *
     */
    void setTitle(TDeliverableNotificationAction self, String value);
    /**
     * Признак разрушающего действия
     *
     * @return Получаемое свойство
     */
    boolean getDestructive(TDeliverableNotificationAction self);
    /**
     * Признак разрушающего действия
     *
     */
    void setDestructive(TDeliverableNotificationAction self, boolean value);
    /**
     * Признак активации приложения
     *
     * @return Получаемое свойство
     */
    boolean getActivateApplication(TDeliverableNotificationAction self);
    /**
     * Признак активации приложения
     *
     */
    void setActivateApplication(TDeliverableNotificationAction self, boolean value);
    /**
     * Признак требования разблокировки телефона
     *
     * @return Получаемое свойство
     */
    boolean getUnlockRequired(TDeliverableNotificationAction self);
    /**
     * Признак требования разблокировки телефона
     *
     */
    void setUnlockRequired(TDeliverableNotificationAction self, boolean value);
    /**
     * Заголовок кнопки под полем ввода текста
     *
     * @return Получаемое свойство
     */
    String getButtonTitle(TDeliverableNotificationAction self);
    /**
     * Заголовок кнопки под полем ввода текста
     *
     */
    void setButtonTitle(TDeliverableNotificationAction self, String value);
    /**
     * Поясняющий текст в поле ввода
     *
     * @return Получаемое свойство
     */
    String getPlaceholderText(TDeliverableNotificationAction self);
    /**
     * Поясняющий текст в поле ввода
     *
     */
    void setPlaceholderText(TDeliverableNotificationAction self, String value);

}
