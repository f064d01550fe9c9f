/*
 * Holds one server method's signature in public final fields that
 * BslServerMethodInterfaceSerializer reads directly. parameterTypes, parameterNames and
 * parametersDefaultValues are written as parallel arrays, element by element. The constructor
 * stores the caller's collections without copying, so later changes to them would show up here.
 * The serializer accepts a null parametersDefaultValues and writes an empty array.
 */
package com.e1c.g5rt.appengine.ui.xbsl.common.model;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.G5Annotation;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Model of a server method interface entry in {@link TypeModulesModel}.
 */
public final class BslServerMethodInterface {

    public final String name;
    public final int modifiers;
    /**
     * One collection of accepted types per parameter, in parameter order.
     */
    public final List<? extends Collection<IG5Type>> parameterTypes;
    public final List<String> parameterNames;
    public final List<Object> parametersDefaultValues;
    public final boolean hasReturnValue;
    public final Collection<IG5Type> returnTypes;
    public final Set<G5Annotation> annotations;

    public BslServerMethodInterface(final String name, final int modifiers,
            final List<? extends Collection<IG5Type>> parameterTypes, final List<String> parameterNames,
            final List<Object> parametersDefaultValues, final boolean hasReturnValue,
            final Collection<IG5Type> returnTypes, final Set<G5Annotation> annotations) {
        this.name = name;
        this.modifiers = modifiers;
        this.parameterTypes = parameterTypes;
        this.parameterNames = parameterNames;
        this.parametersDefaultValues = parametersDefaultValues;
        this.hasReturnValue = hasReturnValue;
        this.returnTypes = returnTypes;
        this.annotations = annotations;
    }
}
