package com.e1c.g5rt.appengine.dataschema.designtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.designtime.model.ElementNameHolder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IElementInfo;

/**
 * Сервис определения информации об элементе сущности.
 *
 */
public interface IElementInfoResolver
{
    /**
     * Возвращает информацию об элементе сущности.
     *
     * @param aInitialName первоначальная информация об имени элемента сущности
     *
     * @return информация об элементе сущности либо пустое значение в случае если о типе не удалось получить
     *         информацию
     */
    @Nullable
    IElementInfo resolve( ElementNameHolder aInitialName );
}
