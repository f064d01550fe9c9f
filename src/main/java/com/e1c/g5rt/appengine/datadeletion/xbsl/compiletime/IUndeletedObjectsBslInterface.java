package com.e1c.g5rt.appengine.datadeletion.xbsl.compiletime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.entity.common.G5UUIDObjectReference;
import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Bsl интерфейс для типа {@link com.e1c.g5rt.appengine.datadeletion.common.types.UndeletedObjectsG5Type}.
 *
 * @param <TUndeletedObjects> Объект типа неудаленных объектов
 */
public interface IUndeletedObjectsBslInterface<TUndeletedObjects>
{
    /**
     * Получить экземпляр типа.
     */
    TUndeletedObjects getInstance(IBslProcess bslProcess);

    /**
     * Заменить ссылки на заданные неудаленные объекты ссылкой на замену.
     *
     * @param referencingData ссылающиеся данные, в которых выполняется замена, или {@code null} для всех
     */
    void replace(TUndeletedObjects self, Iterable<?> objects, G5UUIDObjectReference replacement,
        @Nullable Object referencingData);

    /**
     * Заменить ссылки на все неудаленные объекты ссылкой на замену.
     */
    void replace(TUndeletedObjects self, G5UUIDObjectReference replacement, @Nullable Object referencingData);

    /**
     * Удалить объект или коллекцию объектов.
     */
    void delete(TUndeletedObjects self, Object objects);
}
