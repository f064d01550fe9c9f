/*
 * Type property that must state whether it is writeable and may mark itself as an override.
 */
package com.e1c.g5rt.xbsl.api;

/**
 * A property of a type as known at compile time.
 */
public interface ITypeCtMetaProperty extends ICompileTimeMetaProperty {

    boolean isWriteable();

    /**
     * True when the property replaces one of a base type.
     */
    default boolean isOverride() {
        return false;
    }
}
