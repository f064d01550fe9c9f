package com.e1c.g5rt.appengine.dataconversion.common.model.build;

import com.e1c.g5rt.appengine.dataconversion.common.model.IDataConversionModel;
import com.e1c.g5rt.appengine.dataconversion.common.model.IMapConversionModel;
import com.e1c.g5rt.appengine.dataconversion.common.model.internal.DataConversionModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaSetModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapModel;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.List;

/**
 * Построитель модели конвертации структуры данных.
 * 
 * @see IDataConversionModel
 */
public final class DataConversionModelBuilder {

    private final IDataSchemaSetModel sourceSchemaSet;

    private final IDataSchemaSetModel destinationSchemaSet;

    /**
     * Kept in insertion order. Each builder returned by addMapConversion stays in this list, so
     * edits made to it before build are included.
     */
    private final List<MapConversionModelBuilder> mapConversions = new ArrayList<>();

    /**
     * Создать построитель модели конвертации структуры данных.
     * 
     * @param sourceSchemaSet Структура данных источник преобразования
     * @param destinationSchemaSet Структура данных назначение преобразования
     */
    public DataConversionModelBuilder(IDataSchemaSetModel sourceSchemaSet, IDataSchemaSetModel destinationSchemaSet) {
        this.sourceSchemaSet = sourceSchemaSet;
        this.destinationSchemaSet = destinationSchemaSet;
    }

    /**
     * Добавить конвертацию для коллекции.
     * 
     * @param destination Коллекция назначение
     * @param source Коллекция источник
     * @return Конвертация для коллекции
     */
    public MapConversionModelBuilder addMapConversion(IMapModel destination, IMapModel source) {
        MapConversionModelBuilder conversion = new MapConversionModelBuilder(destination, source);
        mapConversions.add(conversion);
        return conversion;
    }

    /**
     * Создать модель конвертации структуры данных.
     * 
     * @return Модель конвертации структуры данных
     */
    public IDataConversionModel build() {
        // ImmutableMap.Builder.build throws IllegalArgumentException when two conversions share a
        // source map, so each source map may be added only once.
        var builder = ImmutableMap.<IMapModel, IMapConversionModel>builderWithExpectedSize(mapConversions.size());
        for (MapConversionModelBuilder mapConversion : mapConversions) {
            // The map is keyed by source, which is what findMapConversionBySource looks up by.
            builder.put(mapConversion.getSource(), mapConversion.build());
        }
        return new DataConversionModel(sourceSchemaSet, destinationSchemaSet, builder.build());
    }

}
