/*
 * Entry conversion model whose kind is fixed to IGNORE by a default method.
 */
package com.e1c.g5rt.appengine.dataconversion.common.model;

/**
 * Игнорировать запись коллекции при преобразовании.
 * 
 */
public interface IIgnoreMapEntryConversionModel extends IMapEntryConversionModel {

    /**
     * Implementers only have to supply the destination and sources.
     */
    @Override
    default MapEntryConversionKind getConversionKind() {
        return MapEntryConversionKind.IGNORE;
    }

}
