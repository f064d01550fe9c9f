package com.e1c.g5rt.appengine.dataconversion.common.model;

import com.e1c.g5rt.appengine.dataschema.common.model.IMapEntryModel;

import java.util.Collection;

/**
 * Модель преобразования поля структуры данных.
 * 
 */
public interface IMapEntryConversionModel {

    /**
     * Получить вид конвертации.
     * 
     * @return {@code MATCH}, если запись коллекции сопоставляется,
     *         {@code IGNORE}, если запись коллекции игнорируется при преобразовании
     */
    MapEntryConversionKind getConversionKind();

    /**
     * Получить поле назначение преобразования.
     * 
     * @return Поле назначение преобразования
     */
    IMapEntryModel getDestination();

    /**
     * Содержится только один источник.
     * 
     * @return {@code true} - если содержится только один источник, {@code false} - если источников несколько.
     */
    boolean containOnlyOneSource();

    /**
     * Получить один единственный источник.
     * 
     * @return Поле источник
     */
    IMapEntryModel getOneSource();

    /**
     * Получить все поля источники преобразования.
     * 
     * <p>Изменчивость возвращаемой коллекции не определена.
     * 
     * @return Все поля источники
     * @implNote Returns collection which may be immutable or not.
     */
    Collection<IMapEntryModel> getSources();

}
