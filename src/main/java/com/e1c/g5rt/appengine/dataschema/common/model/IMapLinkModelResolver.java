package com.e1c.g5rt.appengine.dataschema.common.model;

/**
 * Links are followed transitively in both directions; the starting Map itself is never returned.
 */
public interface IMapLinkModelResolver {
    /**
     * Возвращает все Map у которых есть связь по определенному типу от указанного Map, минуя указанный
     */
    Iterable<IMapModel> getAllDestinationsBySource(IMapModel source);
    
    /**
     * Возвращает все Map, которые имеют связь по определенному типу до указанного Map, минуя указанный
     */
    Iterable<IMapModel> getAllSourcesByDestination(IMapModel destination);
}
