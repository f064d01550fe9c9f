/*
 * Global context property, named by namespace and name.
 */
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.utils.IQNamed;

/**
 * A property of the global context, identified by its namespace and name.
 */
public interface IGcCtMetaProperty extends ICompileTimeMetaProperty, IQNamed {

    /**
     * Redeclared without a body, so the inherited read-only default does not apply and each
     * property must decide.
     */
    boolean isWriteable();
}
