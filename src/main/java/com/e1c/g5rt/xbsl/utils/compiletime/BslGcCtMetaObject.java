package com.e1c.g5rt.xbsl.utils.compiletime;

import com.e1c.g5rt.xbsl.api.IGcCtMetaMethod;
import com.e1c.g5rt.xbsl.api.IGcCtMetaObject;
import com.e1c.g5rt.xbsl.api.IGcCtMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.List;

/**
 * A global context made of the given properties and methods.
 */
public class BslGcCtMetaObject implements IGcCtMetaObject {

    private final List<IGcCtMetaProperty> properties;
    private final List<IGcCtMetaMethod> methods;

    public BslGcCtMetaObject(Collection<? extends IGcCtMetaProperty> properties,
            Collection<? extends IGcCtMetaMethod> methods) {
        this.properties = ImmutableList.copyOf(properties);
        this.methods = ImmutableList.copyOf(methods);
    }

    @Override
    public Collection<? extends IGcCtMetaProperty> getGlobalMetaProperties() {
        return properties;
    }

    @Override
    public Collection<? extends IGcCtMetaMethod> getGlobalMetaMethods() {
        return methods;
    }
}
