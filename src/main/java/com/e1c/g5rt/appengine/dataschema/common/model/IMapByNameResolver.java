package com.e1c.g5rt.appengine.dataschema.common.model;

import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;

public interface IMapByNameResolver {
    /**
     * Возвращает Map по имени
     * @param name - имя Map
     * @return Map, если такой Map найден, либо null
     */
    @Nullable
    IMapModel findMapByName(String name);
    
    /**
     * Same lookup, but throws NullPointerException instead of returning null when no Map has this
     * name.
     */
    default IMapModel getMapByName(String name) {
        return Preconditions.checkNotNull(findMapByName(name));
    }
}
