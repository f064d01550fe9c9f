/*
 * Gives runtime meta-objects a complete IMetaObject whose defaults describe a type with no
 * members, no index operator, no iterator and no instance. Collections come back empty, optional
 * results are null, and operations throw UnsupportedOperationException naming the owner. A
 * subclass overrides what its type supports. It builds its runtime members with the protected
 * helpers, which wrap compile-time members in demux objects that route calls back into the
 * subclass.
 */
package com.e1c.g5rt.xbsl.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaInDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaConstructorInDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaMethodInDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaPropertyInDemux;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Base of the runtime meta-objects. A subclass that implements the invocation demux interfaces
 * builds its runtime members from the compile-time meta-object with the create*List helpers; each
 * member then calls back into the subclass with its number.
 */
public abstract class MetaObjectBase implements IMetaObject {

    @Override
    public Object getInstance(IBslProcess process) {
        // Throws with the owner as the message unless a subclass supplies an instance.
        throw new UnsupportedOperationException(String.valueOf(owner()));
    }

    @Override
    public boolean hasDynamicProperties() {
        return false;
    }

    @Override
    public boolean hasDynamicMethods() {
        return false;
    }

    @Override
    public Collection<? extends IMetaConstant> getMetaConstants() {
        return Collections.emptyList();
    }

    @Override
    public Collection<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return Collections.emptyList();
    }

    @Override
    public Collection<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return Collections.emptyList();
    }

    @Override
    public Collection<? extends ITypeRtMetaMethod> getStaticMetaMethods() {
        return Collections.emptyList();
    }

    @Override
    public Collection<? extends IMetaConstructor> getMetaConstructors() {
        return Collections.emptyList();
    }

    @Override
    public Collection<? extends ITypeRtMetaProperty> getDynamicMetaProperties(Object receiver) {
        return Collections.emptyList();
    }

    @Override
    public Collection<? extends ITypeRtMetaMethod> getDynamicMetaMethods(Object receiver) {
        return Collections.emptyList();
    }

    /**
     * Null means the type has no [] operator, and indexGet and indexSet below throw to match.
     */
    @Override
    public @Nullable IndexOperatorInfo getIndexOperatorInfo() {
        return null;
    }

    @Override
    public Object indexGet(Object receiver, Object index, IBslProcess process) {
        // Reading or writing by index fails unless a subclass overrides this together with
        // getIndexOperatorInfo.
        throw new UnsupportedOperationException(String.valueOf(owner()));
    }

    @Override
    public void indexSet(Object receiver, Object index, Object value, IBslProcess process) {
        throw new UnsupportedOperationException(String.valueOf(owner()));
    }

    @Override
    public boolean hasIterator() {
        return false;
    }

    @Override
    public @Nullable Iterator<?> iterator(Object receiver) {
        // Null goes with hasIterator returning false.
        return null;
    }

    @Override
    public List<Object> getTestObjects() {
        return Collections.emptyList();
    }

    @Override
    public void writeDebugString(Object receiver, IDebugStringBuilder sbPrinter, IBslProcess context) {
        // Writes the process's script presentation of the receiver; hasCustomDebugString stays
        // false to match.
        sbPrinter.append(context.toString(receiver));
    }

    @Override
    public boolean hasCustomDebugString() {
        return false;
    }

    @Override
    public Set<G5Annotation> getAnnotations() {
        return Collections.emptySet();
    }

    @Override
    public String toString() {
        // String.valueOf prints null when owner() returns null, as it does for global context
        // members.
        return String.valueOf(owner());
    }

    /**
     * Runtime properties for the compile-time ones; this object must be an
     * IMetaPropertyInvocationDemux.
     */
    protected List<ITypeRtMetaProperty> createPropertiesList(ICompileTimeMetaObject compileTime) {
        // Throws ClassCastException unless the subclass implements the property demux.
        var demux = (IMetaPropertyInvocationDemux) this;
        var result = ImmutableList.<ITypeRtMetaProperty>builder();
        int i = 0;
        for (ITypeCtMetaProperty property : compileTime.getPermanentMetaProperties()) {
            // Numbers follow compile-time iteration order unless a property carries its own. The
            // first plain property gets 0 and the next gets 1, and i advances for numbered
            // properties too.
            result.add(new MetaPropertyInDemux(demux, numberOf(property, i++), property));
        }
        return result.build();
    }

    /**
     * Runtime methods for the compile-time ones; this object must be an IMetaMethodInvocationDemux.
     */
    protected List<ITypeRtMetaMethod> createMethodsList(Collection<? extends ITypeCtMetaMethod> methods) {
        var demux = (IMetaMethodInvocationDemux) this;
        var result = ImmutableList.<ITypeRtMetaMethod>builder();
        for (ITypeCtMetaMethod method : methods) {
            // Unlike properties and constructors, methods are wrapped without a number.
            result.add(new MetaMethodInDemux(demux, method));
        }
        return result.build();
    }

    /**
     * Runtime constructors for the compile-time ones; this object must be an
     * IMetaConstructorInvocationDemux.
     */
    protected List<IMetaConstructor> createConstructorList(ICompileTimeMetaObject compileTime) {
        // Throws ClassCastException unless the subclass implements the constructor demux.
        var demux = (IMetaConstructorInvocationDemux) this;
        var result = ImmutableList.<IMetaConstructor>builder();
        int i = 0;
        for (IParameterCollection ctor : compileTime.getMetaConstructors()) {
            result.add(new MetaConstructorInDemux(demux, numberOf(ctor, i++), ctor));
        }
        return result.build();
    }

    private static int numberOf(Object member, int position) {
        // A member that carries its own demux number keeps it; otherwise its zero-based position
        // is used.
        return member instanceof IMetaInDemux ? ((IMetaInDemux) member).getNumberInDemux() : position;
    }
}
