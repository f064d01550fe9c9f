package com.e1c.g5rt.appengine.dataschema.common.model;

/**
 * Представляемый тип сущности
 */
public enum ValueKind {
    /**
     * Набор значений с твердой структурой
     */
    MAP,
    
    /**
     * Набор значений с изменяемой структурой
     */
    SEQUENCE,
    
    /**
     * Единичное значение "простого" типа
     */
    SCALAR
}
