package com.e1c.g5rt.appengine.dataconversion.common.model;

/**
 * Вид конвертации записи коллекции.
 * 
 */
public enum MapEntryConversionKind {

    /** Сопоставить записи коллекций {@code SRC} записи с {@code DST} записи. */
    MATCH,

    /** Игнорировать запись коллекции при преобразовании. */
    IGNORE;

}
