/*
 * Gives compile-time global contexts empty property and method collections by default, so a
 * subclass overrides only the members it declares.
 */
package com.e1c.g5rt.xbsl.api;

import java.util.Collection;
import java.util.Collections;

/**
 * Base of the compile-time global contexts: no properties and no methods until a subclass declares
 * them.
 */
public abstract class GcCtMetaObjectBase implements IGcCtMetaObject {

    @Override
    public Collection<? extends IGcCtMetaProperty> getGlobalMetaProperties() {
        return Collections.emptyList();
    }

    @Override
    public Collection<? extends IGcCtMetaMethod> getGlobalMetaMethods() {
        return Collections.emptyList();
    }
}
