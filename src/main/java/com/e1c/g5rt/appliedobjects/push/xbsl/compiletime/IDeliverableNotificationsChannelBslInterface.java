package com.e1c.g5rt.appliedobjects.push.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationVisibilityG5Enum;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;

import java.math.BigDecimal;

/**
 * Интерфейсный тип канала доставки push уведомлений
 *
 * @param <TPushChannel> Реализуемый BSL класс - потомок G5Структура
 */
public interface IDeliverableNotificationsChannelBslInterface<TPushChannel>
{
    /**
     * Конструктор по умолчанию.
     * Создает новое значение канала с пустыми свойствами.
     *
     * @return Конструируемый объект
     */
    TPushChannel defaultConstructor();
    /**
     * Конструктор.
     * Создает новый канал push уведомлений.
     *
     * @param id Идентификатора канала
     * @param name Имя канала
     * @return Конструируемый объект
     */
    TPushChannel constructor(String id, String name);
    /**
     * Идентификатор канала
     *
     * @return Получаемое свойство
     */
    String getID(TPushChannel self);
    /**
     * Идентификатор канала
     *
     */
    void setID(TPushChannel self, String value);
    /**
     * Имя канала
     *
     * @return Получаемое свойство
     */
    String getName(TPushChannel self);
    /**
     * Имя канала
     *
     */
    void setName(TPushChannel self, String value);
    /**
     * Описание канала
     *
     * @return Получаемое свойство
     */
    String getDescription(TPushChannel self);
    /**
     * Описание канала
     *
     */
    void setDescription(TPushChannel self, String value);
    /**
     * Важность
     *
     * @return Получаемое свойство
     */
    Object getImportance(TPushChannel self);
    /**
     * Важность
     *
     */
    void setImportance(TPushChannel self, Object value);
    /**
     * Видимость
     *
     * @return Получаемое свойство
     */
    DeliverableNotificationVisibilityG5Enum getVisibility(TPushChannel self);
    /**
     * Видимость
     *
     */
    void setVisibility(TPushChannel self, DeliverableNotificationVisibilityG5Enum value);
    /**
     * Признак использования оповещений
     *
     * @return Получаемое свойство
     */
    boolean getEnableAlerts(TPushChannel self);
    /**
     * Признак использования оповещений
     *
     */
    void setEnableAlerts(TPushChannel self, boolean value);
    /**
     * Признак использования бэйджей
     *
     * @return Получаемое свойство
     */
    boolean getEnableBadges(TPushChannel self);
    /**
     * Признак использования бэйджей
     *
     */
    void setEnableBadges(TPushChannel self, boolean value);
    /**
     * Признак использования звуков
     *
     * @return Получаемое свойство
     */
    boolean getEnableSounds(TPushChannel self);
    /**
     * Признак использования звуков
     *
     */
    void setEnableSounds(TPushChannel self, boolean value);
    /**
     * Признак использования света
     *
     * @return Получаемое свойство
     */
    boolean getEnableLights(TPushChannel self);
    /**
     * Признак использования света
     *
     */
    void setEnableLights(TPushChannel self, boolean value);
    /**
     * Признак использования вибрации
     *
     * @return Получаемое свойство
     */
    boolean getEnableVibration(TPushChannel self);
    /**
     * Признак использования вибрации
     *
     */
    void setEnableVibration(TPushChannel self, boolean value);
    /**
     * Паттерн (последовательность) вибраций
     *
     * @return Получаемое свойство
     */
    IG5ReadableArray<BigDecimal> getVibrationPattern(TPushChannel self);
    /**
     * Паттерн (последовательность) вибраций
     *
     */
    void setVibrationPattern(TPushChannel self, IG5ReadableArray<BigDecimal> value);

}
