/*
 * Builds the merged member lists once, in the constructor, from a base meta-object and a
 * CtMetaObjectExtension. The getters for constants, properties and methods return those lists, and
 * every other query goes straight to the base. Because the lists are snapshots, members the base
 * reports later are not seen here. The base's own instance and static methods pass through the
 * extension's filter before the extension's methods are appended.
 */
package com.e1c.g5rt.xbsl.api.extensions;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IExtendedCompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IMetaConstant;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.api.IndexOperatorInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * A compile-time meta-object with the members of an extension added after its own. Own methods
 * that the extension's filter excludes are left out.
 */
public class ExtendedCtMetaObject implements IExtendedCompileTimeMetaObject {

    /**
     * Protected so subclasses can reach the unextended object; getBase returns it.
     */
    protected final ICompileTimeMetaObject moBase;
    private final List<IMetaConstant> constants;
    private final List<ITypeCtMetaProperty> properties;
    private final List<ITypeCtMetaMethod> methods;
    private final List<ITypeCtMetaMethod> staticMethods;

    /**
     * Example: base methods [a, b, c], a filter that is true only for b, and extension methods [d]
     * give getPermanentMetaMethods() = [a, c, d]. Constants and properties are not filtered.
     */
    public ExtendedCtMetaObject(ICompileTimeMetaObject moBase, CtMetaObjectExtension extension) {
        this.moBase = moBase;
        this.constants = concat(moBase.getMetaConstants(), extension.constants);
        this.properties = concat(moBase.getPermanentMetaProperties(), extension.properties);
        this.methods = concat(filter(moBase.getPermanentMetaMethods(), extension), extension.methods);
        this.staticMethods = concat(filter(moBase.getStaticMetaMethods(), extension), extension.staticMethods);
    }

    /**
     * Keeps the base's order and sizes the list for the case where nothing is excluded.
     */
    private static List<ITypeCtMetaMethod> filter(Collection<? extends ITypeCtMetaMethod> methods,
            CtMetaObjectExtension extension) {
        List<ITypeCtMetaMethod> result = new ArrayList<>(methods.size());
        for (ITypeCtMetaMethod method : methods) {
            // A null filter keeps every method; otherwise a method stays only when the filter
            // returns false.
            if (extension.isMethodExcluded == null || !extension.isMethodExcluded.apply(method)) {
                result.add(method);
            }
        }
        return result;
    }

    /**
     * The first collection comes before the second, so base members precede the extension's.
     * Members that share a name are all kept.
     */
    private static <T> List<T> concat(Collection<? extends T> first, Collection<? extends T> second) {
        List<T> result = new ArrayList<>(first.size() + second.size());
        result.addAll(first);
        result.addAll(second);
        return result;
    }

    @Override
    public ICompileTimeMetaObject getBase() {
        return moBase;
    }

    @Override
    public G5TypeSpec owner() {
        return moBase.owner();
    }

    @Override
    public boolean hasDynamicProperties() {
        return moBase.hasDynamicProperties();
    }

    @Override
    public boolean hasDynamicMethods() {
        return moBase.hasDynamicMethods();
    }

    @Override
    public Collection<? extends IMetaConstant> getMetaConstants() {
        return constants;
    }

    @Override
    public Collection<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public Collection<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public Collection<? extends ITypeCtMetaMethod> getStaticMetaMethods() {
        return staticMethods;
    }

    /**
     * Constructors, the index operator, the iterator and the annotations are not extended; they
     * come from the base as they are.
     */
    @Override
    public Collection<? extends IParameterCollection> getMetaConstructors() {
        return moBase.getMetaConstructors();
    }

    @Override
    public IndexOperatorInfo getIndexOperatorInfo() {
        return moBase.getIndexOperatorInfo();
    }

    @Override
    public boolean hasIterator() {
        return moBase.hasIterator();
    }

    @Override
    public Set<G5Annotation> getAnnotations() {
        return moBase.getAnnotations();
    }

    @Override
    public String toString() {
        // Prints as the base does, so extended and plain meta-objects look alike in text.
        return moBase.toString();
    }
}
