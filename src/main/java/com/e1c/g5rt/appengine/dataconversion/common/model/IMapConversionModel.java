package com.e1c.g5rt.appengine.dataconversion.common.model;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapEntryModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapModel;
import com.google.common.base.Preconditions;

import java.util.Collection;

/**
 * Модель преобразования коллекций структуры данных.
 * 
 */
public interface IMapConversionModel {

    /**
     * Получить коллекцию назначение преобразования.
     * 
     * @return Коллекция назначение преобразования
     */
    IMapModel getDestination();

    /**
     * Получить коллекцию источник преобразования.
     * 
     * @return Коллекция источник преобразования
     */
    IMapModel getSource();

    /**
     * Найти преобразование поля по полю исходной структуры данных.
     * 
     * @param mapEntry Поле исходной структуры данных
     * @return Преобразование поля, если преобразование не найдено {@code null}
     */
    @Nullable
    IMapEntryConversionModel findEntryConversionBySource(IMapEntryModel mapEntry);

    /**
     * Получить преобразование поля по полю исходной структуры данных.
     * 
     * @param mapEntry Поле исходной структуры данных
     * @throws java.lang.NullPointerException Если преобразование не найдено
     * @return Преобразование поля
     */
    default IMapEntryConversionModel getEntryConversionBySource(IMapEntryModel mapEntry) {
        // Guava checkNotNull throws a bare NullPointerException when the source field has no
        // conversion. Callers that may pass unmatched fields should use
        // findEntryConversionBySource and handle null.
        return Preconditions.checkNotNull(findEntryConversionBySource(mapEntry));
    }

    /**
     * Получить все преобразования полей.
     * 
     * <p>Изменчивость возвращаемой коллекции не определена.
     * 
     * @return Все преобразования полей
     * @implNote Returns collection which may be immutable or not
     */
    Collection<IMapEntryConversionModel> getEntryConversions();

    /**
     * Получить метод который выполняется после преобразования.
     * 
     * @return Метод который выполняется после преобразования
     */
    String getAfterConversion();

}
