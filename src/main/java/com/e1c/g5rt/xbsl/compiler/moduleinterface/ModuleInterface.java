/*
 * Holds what a module exposes as an immutable value: its optional owner type, its namespace, its
 * instance methods, its static methods and its constants. Two instances are equal only when all
 * five are equal.
 */
package com.e1c.g5rt.xbsl.compiler.moduleinterface;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.xbsl.api.IMetaConstant;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Objects;

/**
 * What a module offers other modules: its methods, static methods and constants.
 */
public final class ModuleInterface {

    /**
     * Null when the module has no owner type.
     */
    private final @Nullable G5TypeSpec owner;
    private final NamespaceTerm namespace;
    private final List<ITypeCtMetaMethod> methods;
    private final List<ITypeCtMetaMethod> staticMethods;
    private final List<IMetaConstant> constants;

    public ModuleInterface(@Nullable G5TypeSpec owner, NamespaceTerm namespace, List<? extends ITypeCtMetaMethod> methods,
            List<? extends ITypeCtMetaMethod> staticMethods, List<? extends IMetaConstant> constants) {
        this.owner = owner;
        this.namespace = namespace;
        // Each list is copied into an ImmutableList, so the caller's later changes do not show
        // here and a null element throws.
        this.methods = ImmutableList.copyOf(methods);
        this.staticMethods = ImmutableList.copyOf(staticMethods);
        this.constants = ImmutableList.copyOf(constants);
    }

    public @Nullable G5TypeSpec owner() {
        return owner;
    }

    public NamespaceTerm namespace() {
        return namespace;
    }

    /**
     * The non-static methods; the builder sorts each method into this list or into
     * getStaticMetaMethods by isStatic.
     */
    public List<ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    public List<ITypeCtMetaMethod> getStaticMetaMethods() {
        return staticMethods;
    }

    public List<IMetaConstant> getMetaConstants() {
        return constants;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ModuleInterface)) {
            return false;
        }
        ModuleInterface that = (ModuleInterface) o;
        // owner is compared with Objects.equals because it may be null. The lists compare element
        // by element in order, so the same methods in another order make two interfaces unequal.
        return Objects.equals(owner, that.owner) && Objects.equals(namespace, that.namespace)
                && methods.equals(that.methods) && staticMethods.equals(that.staticMethods)
                && constants.equals(that.constants);
    }

    @Override
    public int hashCode() {
        return Objects.hash(owner, namespace, methods, staticMethods, constants);
    }
}
