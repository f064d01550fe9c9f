package com.e1c.g5rt.appengine.dataschema.common.model;

/**
 * Резолвер для типов IMapRefModel
 */
public interface IMapRefResolver {
    /**
     * Binds a proxy reference to the actual Map it was resolved to.
     */
    void resolveRef(IMapRefModel reference, IMapModel resolution);
}
