package com.e1c.g5rt.appengine.dataschema.common.model;

/** Модель значения двоичных данных.
 */
public interface IBytesModel extends IScalarModel{
    /** Возвращает вид кодировки значения.
     * @return вид кодировки значения
     */
    ValueEncoding getValueEncoding();
}
