package com.e1c.g5rt.appengine.dataconversion.common.model;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapModel;
import com.google.common.base.Preconditions;

/**
 * Lookup contract matches the one on IDataConversionModel.
 */
@SuppressWarnings("javadoc")
public interface IMapConversionBySourceResolver {

    /**
     * Найти конвертацию для коллекции по коллекции исходной структуру данных.
     * 
     * @param map Коллекция исходной структуру данных
     * @return Конвертация для коллекции соответствующая исходной коллекции, если конвертация не найдена {@code null}
     */
    @Nullable
    IMapConversionModel findMapConversionBySource(IMapModel map);

    /**
     * Получить конвертацию для коллекции по коллекции исходной структуру данных.
     * 
     * @param map Коллекция исходной структуру данных
     * @throws java.lang.NullPointerException Если коллекция не была найдена
     * @return Конвертация для коллекции соответствующая исходной коллекции
     */
    default IMapConversionModel getMapConversionBySource(IMapModel map) {
        // Throws a NullPointerException with no message when no conversion exists. Use
        // findMapConversionBySource when absence is expected.
        return Preconditions.checkNotNull(findMapConversionBySource(map));
    }

}
