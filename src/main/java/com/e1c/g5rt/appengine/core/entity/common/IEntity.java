package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.entity.common.model.IEntityProperties;
import com.e1c.g5rt.appengine.core.entity.common.model.IPropertyDescriptor;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.utils.common.Term;

/**
 * Сущность с доступом к значениям свойств по дескриптору или имени свойства.
 */
public interface IEntity extends IG5TypeHolder {

    /**
     * @return ссылка на сущность.
     */
    G5EntityReference reference();

    /**
     * @param descriptor дескриптор атрибута.
     * @return значение свойства записи, заданного дескриптором.
     */
    @Nullable
    Object getPropertyValue(IPropertyDescriptor descriptor);

    /**
     * @param propertyName идентификатор свойства в DSL.
     * @return значение свойства записи, заданного идентификатором propertyName.
     */
    @Nullable
    Object getPropertyValue(String propertyName);

    /**
     * @param propertyName Имя свойства в DSL.
     * @return значение свойства объекта, заданного именем propertyName.
     * @see #getPropertyValue(String)
     */
    default Object getPropertyValue(Term propertyName) {
        // Term lookups pass only the English form, so the String overload must resolve English
        // property names.
        return getPropertyValue(propertyName.en());
    }

    /**
     * @return метка версии данных сущности; по умолчанию пустой UUID.
     */
    default Object getVersionStamp() {
        // Every entity that keeps this default reports the same empty UUID, so the stamp cannot
        // tell their versions apart.
        return UuidG5Type.EMPTY_UUID;
    }

    IEntityProperties metadata();

    @Override
    IEntityType getG5Type();

    IEntityId getEntityId();
}
