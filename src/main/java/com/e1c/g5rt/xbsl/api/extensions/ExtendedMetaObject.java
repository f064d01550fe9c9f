/*
 * Runtime counterpart of ExtendedCtMetaObject: the constructor builds the merged constant,
 * property and method lists once from a base IMetaObject and a MetaObjectExtension. Own instance
 * and static methods are filtered before the extension's are appended. Every runtime operation,
 * from getting the instance and dynamic members to indexing, iteration and debug output, is handed
 * unchanged to the base. The merged lists are snapshots taken at construction.
 */
package com.e1c.g5rt.xbsl.api.extensions;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IDebugStringBuilder;
import com.e1c.g5rt.xbsl.api.IMetaConstant;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.IMetaObject;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.IndexOperatorInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * A runtime meta-object with the members of an extension added after its own. Own methods that
 * the extension's filter excludes are left out; everything else goes to the base.
 */
public class ExtendedMetaObject implements IMetaObject {

    /**
     * Protected so subclasses can use the unextended object directly.
     */
    protected final IMetaObject moBase;
    private final List<IMetaConstant> constants;
    private final List<ITypeRtMetaProperty> properties;
    private final List<ITypeRtMetaMethod> methods;
    private final List<ITypeRtMetaMethod> staticMethods;

    /**
     * Example: base static methods [s1, s2], a filter true for s1, and extension static methods
     * [s3] give getStaticMetaMethods() = [s2, s3]. Constants and properties are only appended,
     * never filtered.
     */
    public ExtendedMetaObject(IMetaObject moBase, MetaObjectExtension extension) {
        this.moBase = moBase;
        this.constants = concat(moBase.getMetaConstants(), extension.constants);
        this.properties = concat(moBase.getPermanentMetaProperties(), extension.properties);
        this.methods = concat(filter(moBase.getPermanentMetaMethods(), extension), extension.methods);
        this.staticMethods = concat(filter(moBase.getStaticMetaMethods(), extension), extension.staticMethods);
    }

    /**
     * Runtime methods reach a filter typed on ITypeCtMetaMethod; this compiles only because every
     * ITypeRtMetaMethod is also an ITypeCtMetaMethod.
     */
    private static List<ITypeRtMetaMethod> filter(Collection<? extends ITypeRtMetaMethod> methods,
            MetaObjectExtension extension) {
        List<ITypeRtMetaMethod> result = new ArrayList<>(methods.size());
        for (ITypeRtMetaMethod method : methods) {
            // With no filter every own method stays; otherwise a method stays only when the filter
            // returns false.
            if (extension.isMethodExcluded == null || !extension.isMethodExcluded.apply(method)) {
                result.add(method);
            }
        }
        return result;
    }

    /**
     * Base members come first and the extension's after them, and entries with the same name are
     * not merged.
     */
    private static <T> List<T> concat(Collection<? extends T> first, Collection<? extends T> second) {
        List<T> result = new ArrayList<>(first.size() + second.size());
        result.addAll(first);
        result.addAll(second);
        return result;
    }

    /**
     * The meta-object without the extension.
     */
    public IMetaObject getBase() {
        return moBase;
    }

    @Override
    public G5TypeSpec owner() {
        return moBase.owner();
    }

    @Override
    public Object getInstance(IBslProcess process) {
        // Returns whatever the base gives for the process; the extension adds nothing to the
        // instance.
        return moBase.getInstance(process);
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
    public Collection<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public Collection<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public Collection<? extends ITypeRtMetaMethod> getStaticMetaMethods() {
        return staticMethods;
    }

    @Override
    public Collection<? extends IMetaConstructor> getMetaConstructors() {
        return moBase.getMetaConstructors();
    }

    /**
     * Dynamic members are computed by the base for each receiver; the extension neither adds to
     * them nor filters them.
     */
    @Override
    public Collection<? extends ITypeRtMetaProperty> getDynamicMetaProperties(Object receiver) {
        return moBase.getDynamicMetaProperties(receiver);
    }

    @Override
    public boolean cacheDynamics() {
        // Whether dynamic members may be cached is the base's decision, since they come from the
        // base.
        return moBase.cacheDynamics();
    }

    @Override
    public Collection<? extends ITypeRtMetaMethod> getDynamicMetaMethods(Object receiver) {
        return moBase.getDynamicMetaMethods(receiver);
    }

    @Override
    public IndexOperatorInfo getIndexOperatorInfo() {
        return moBase.getIndexOperatorInfo();
    }

    @Override
    public Object indexGet(Object receiver, Object index, IBslProcess process) {
        // Indexing works on the base's terms: the same receiver, index and process are passed
        // through.
        return moBase.indexGet(receiver, index, process);
    }

    @Override
    public void indexSet(Object receiver, Object index, Object value, IBslProcess process) {
        moBase.indexSet(receiver, index, value, process);
    }

    @Override
    public boolean hasIterator() {
        return moBase.hasIterator();
    }

    @Override
    public Iterator<?> iterator(Object receiver) {
        // Iteration over a receiver is the base's, matching hasIterator.
        return moBase.iterator(receiver);
    }

    @Override
    public List<Object> getTestObjects() {
        // The test objects are the base's; the extension contributes none.
        return moBase.getTestObjects();
    }

    @Override
    public void writeDebugString(Object receiver, IDebugStringBuilder sbPrinter, IBslProcess context) {
        // Debug text is written by the base, so the extension's members do not add to it.
        moBase.writeDebugString(receiver, sbPrinter, context);
    }

    @Override
    public boolean hasCustomDebugString() {
        return moBase.hasCustomDebugString();
    }

    @Override
    public Set<G5Annotation> getAnnotations() {
        return moBase.getAnnotations();
    }

    @Override
    public String toString() {
        return moBase.toString();
    }
}
