package com.e1c.g5rt.appengine.dataschema.designtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.designtime.model.ElementNameHolder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.ITypeInfo;

import java.util.Collection;

/**
 * Сервис определения информации о типах метаданных.
 *
 */
public interface ITypeInfoResolver<TTypeInfo extends ITypeInfo>
{
    /**
     * Возвращает информацию о типах метаданных для указанного элемента сущности.
     *
     * @param aInitialName первоначальная информация об имени элемента сущности
     *
     * @return информация о типах либо пустое значение, если о типе не удалось получить информацию
     */
    @Nullable
    Collection<TTypeInfo> resolve( ElementNameHolder aInitialName );
}
