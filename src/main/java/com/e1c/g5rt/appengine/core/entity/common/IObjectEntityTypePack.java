package com.e1c.g5rt.appengine.core.entity.common;

/**
 * Набор типов, связанных с объектной сущностью.
 */
public interface IObjectEntityTypePack extends IEntityTypePack {

    /**
     * Object packs also carry delete parameters, which non-object packs do not declare.
     */
    WriteParametersType getWriteParametersType();

    G5EntityDeleteParametersProjectType getDeleteParametersType();
}
