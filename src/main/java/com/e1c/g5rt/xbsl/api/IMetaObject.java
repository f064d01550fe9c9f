/*
 * Runtime description of a type that extends the compile-time view with runtime member types,
 * per-receiver dynamic members, instance access, indexing, iteration and debug output. Lookups
 * that take a receiver merge permanent members with those computed for that receiver. They do so
 * only when hasDynamicProperties or hasDynamicMethods returns true; otherwise the receiver is
 * ignored and only permanent members are used. Name searches return one property, or null, but
 * every method with that name.
 */
package com.e1c.g5rt.xbsl.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.utils.common.INamedElement;
import com.e1c.g5rt.utils.common.collections.G5Collections;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public interface IMetaObject extends ICompileTimeMetaObject {

    Object getInstance(IBslProcess process);

    @Override
    Collection<? extends ITypeRtMetaMethod> getStaticMetaMethods();

    @Override
    default Collection<? extends ITypeRtMetaMethod> findStaticMetaMethod(String name) {
        return INamedElement.filterByName(name, getStaticMetaMethods());
    }

    @Override
    Collection<? extends ITypeRtMetaMethod> getPermanentMetaMethods();

    @Override
    Collection<? extends ITypeRtMetaProperty> getPermanentMetaProperties();

    @Override
    Collection<? extends IMetaConstructor> getMetaConstructors();

    @Override
    default Collection<? extends ITypeRtMetaMethod> findPermanentMetaMethod(String name) {
        return INamedElement.filterByName(name, getPermanentMetaMethods());
    }

    @Override
    default ITypeRtMetaProperty findPermanentMetaProperty(String name) {
        return INamedElement.findByName(name, getPermanentMetaProperties());
    }

    Collection<? extends ITypeRtMetaProperty> getDynamicMetaProperties(Object receiver);

    default boolean cacheDynamics() {
        return true;
    }

    Collection<? extends ITypeRtMetaMethod> getDynamicMetaMethods(Object receiver);

    /**
     * For example, with permanent properties A and B and dynamic property C for this receiver, the
     * result holds A, B and C when hasDynamicProperties is true, and only A and B when it is
     * false.
     */
    default Collection<? extends ITypeRtMetaProperty> getMetaProperties(Object receiver) {
        return hasDynamicProperties()
                ? G5Collections.concat(getPermanentMetaProperties(), getDynamicMetaProperties(receiver))
                : getPermanentMetaProperties();
    }

    default Collection<? extends ITypeRtMetaMethod> getMetaMethods(Object receiver) {
        return hasDynamicMethods()
                ? G5Collections.concat(getPermanentMetaMethods(), getDynamicMetaMethods(receiver))
                : getPermanentMetaMethods();
    }

    /**
     * Because dynamic properties are included here, a dynamic property can be found through this
     * receiver-aware lookup but not through findPermanentMetaProperty.
     */
    default @Nullable ITypeRtMetaProperty findMetaProperty(Object receiver, String name) {
        return INamedElement.findByName(name, getMetaProperties(receiver));
    }

    default Collection<? extends ITypeRtMetaMethod> findMetaMethod(Object receiver, String name) {
        return INamedElement.filterByName(name, getMetaMethods(receiver));
    }

    Object indexGet(Object receiver, Object index, IBslProcess process);

    void indexSet(Object receiver, Object index, Object value, IBslProcess process);

    @Override
    boolean hasIterator();

    @Nullable Iterator<?> iterator(Object receiver);

    List<Object> getTestObjects();

    void writeDebugString(Object receiver, IDebugStringBuilder sbPrinter, IBslProcess context);

    boolean hasCustomDebugString();
}
