package com.e1c.g5rt.appengine.dataconversion.common.model;

/**
 * Сопоставить записи коллекций {@code SRC} записи с {@code DST} записи.
 *
 */
public interface IMatchMapEntryConversionModel extends IMapEntryConversionModel {

    /**
     * The kind is fixed, so implementations need not override it.
     */
    @Override
    default MapEntryConversionKind getConversionKind() {
        return MapEntryConversionKind.MATCH;
    }

}
