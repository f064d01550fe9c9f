package com.e1c.g5rt.appengine.dataschema.common.model;

/** Незаменяемая модель элемента данных.
 */
public interface IDataModel {
    /** Возвращает вид данных.
     * @return вид данных
     */
    DataKind getDataKind();
}
