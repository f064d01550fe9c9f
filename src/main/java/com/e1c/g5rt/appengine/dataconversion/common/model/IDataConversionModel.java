package com.e1c.g5rt.appengine.dataconversion.common.model;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaKindModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaSetModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapModel;
import com.google.common.base.Preconditions;

/**
 * Модель конвертации структуры данных.
 * 
 * <p>Модель содержит в себе параметры преобразования между двумя структурами данных.
 * Типы данных из исходной структуры данных преобразуются в типы данных из структуры данных назначения.
 * 
 */
public interface IDataConversionModel {

    /**
     * Получить структуру данных источник преобразования.
     * 
     * @return Структура данных источник преобразования
     */
    IDataSchemaSetModel getSourceSchemaSet();

    /**
     * Получить структуру данных назначение преобразования.
     * 
     * @return Структура данных назначение преобразования
     */
    IDataSchemaSetModel getDestinationSchemaSet();

    /**
     * Получить модель типов данных преобразуемых в исходной структуре данных.
     * 
     * @return Модель типов данных преобразуемых исходной структуры данных
     */
    IDataSchemaKindModel getSourceSchemaKindModel();

    /**
     * Получить модель типов данных преобразуемых в структуре данных назначения.
     * 
     * @return Модель типов данных преобразуемых в структуре данных назначения
     */
    IDataSchemaKindModel getDestinationSchemaKindModel();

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
        // Guava checkNotNull throws a NullPointerException with no message when no conversion is
        // registered for the source map. Callers that expect a map may have no conversion should
        // call findMapConversionBySource and handle null instead.
        return Preconditions.checkNotNull(findMapConversionBySource(map));
    }

}
