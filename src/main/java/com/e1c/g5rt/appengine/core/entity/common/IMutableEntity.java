package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.utils.common.Term;

/**
 * Интерфейс для изменяемой версии записи.
 */
public interface IMutableEntity extends IEntity, IEntityWithPermissionsComputeData {

    /**
     * Устанавливает свойство записи с идентификатором propertyName в значение newValue.
     *
     * @param propertyName - идентификатор свойства в DSL
     * @param newValue - новое значение поля.
     */
    void setPropertyValue(String propertyName, Object newValue);

    /**
     * Устанавливает свойство записи с именем propertyName в значение newValue.
     *
     * @param propertyName - Имя свойства в DSL.
     * @param newValue - новое значение поля.
     * @see #setPropertyValue(String, Object)
     */
    default void setPropertyValue(Term propertyName, Object newValue) {
        // Uses only the English form, matching getPropertyValue(Term).
        setPropertyValue(propertyName.en(), newValue);
    }

    boolean isNew();

    void setJustCreatedState();

    boolean isModified();
}
