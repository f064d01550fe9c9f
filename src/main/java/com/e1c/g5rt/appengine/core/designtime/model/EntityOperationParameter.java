package com.e1c.g5rt.appengine.core.designtime.model;

import com.e1c.g5rt.types.G5TypeSet;

/**
 * Параметр операции сущности.
 */
public interface EntityOperationParameter extends ISingleNamedElement {

    /**
     * TypeNames - допустимые типы параметра.
     * 
     */
    G5TypeSet getTypeNames();

    /**
     * Replaces the whole set of types that the parameter accepts.
     */
    void setTypeNames(G5TypeSet value);
}
