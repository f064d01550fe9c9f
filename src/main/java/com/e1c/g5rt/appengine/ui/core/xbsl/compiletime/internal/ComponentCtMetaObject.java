/*
 * Describes a component type at compile time. Properties, methods, static methods and constructors
 * go to BslCtMetaObject, and this class also keeps its own reference to the static-method list.
 */
package com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.internal;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;

import java.util.Collection;
import java.util.List;

final class ComponentCtMetaObject extends BslCtMetaObject {

    /**
     * The same list passed to the superclass, kept here so the override can return it.
     */
    private final List<? extends ITypeCtMetaMethod> staticMethods;

    ComponentCtMetaObject(final G5TypeSpec typeSpec, final List<? extends ITypeCtMetaProperty> properties,
            final List<? extends ITypeCtMetaMethod> methods, final List<? extends ITypeCtMetaMethod> staticMethods,
            final List<? extends IParameterCollection> constructors) {
        super(typeSpec, properties, methods, staticMethods, constructors);
        this.staticMethods = staticMethods;
    }

    @Override
    public Collection<? extends ITypeCtMetaMethod> getStaticMetaMethods() {
        // Returns the very list object given to the constructor, not a copy, and does not consult
        // the superclass.
        return staticMethods;
    }

}
