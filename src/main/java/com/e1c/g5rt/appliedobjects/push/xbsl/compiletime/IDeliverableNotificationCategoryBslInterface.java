package com.e1c.g5rt.appliedobjects.push.xbsl.compiletime;

import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;

/**
 * Интерфейсный тип
 *
 * @param <TPushCategory> Реализуемый BSL класс - потомок G5Структура
 */
public interface IDeliverableNotificationCategoryBslInterface<TPushCategory>
{
    /**
     * Конструктор по умолчанию.
     * Создает новое значение категории push-уведомлений с пустыми свойствами.
     *
     * @return Конструируемый объект
     */
    TPushCategory defaultConstructor();
    /**
     * Конструктор.
     * Создает новое значение категории push-уведомлений.
     *
     * @param id Идентификатор категории уведомлений
     * @param actions Действия, доступные в рамках категории
     * @return Конструируемый объект
     */
    TPushCategory constructor(String id, IG5ReadableArray actions);
    /**
     * Идентификатор категории уведомлений
     *
     * @return Получаемое свойство
     */
    String getID(TPushCategory self);
    /**
     * Идентификатор категории уведомлений
     *
     */
    void setID(TPushCategory self, String value);
    /**
     * Действия, доступные в рамках категории
     *
     * @return Получаемое свойство
     */
    IG5ReadableArray<Object> getActions(TPushCategory self);
    /**
     * Действия, доступные в рамках категории
     *
     */
    void setActions(TPushCategory self, IG5ReadableArray<Object> value);

}
