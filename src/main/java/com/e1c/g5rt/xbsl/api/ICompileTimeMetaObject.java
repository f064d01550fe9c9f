/*
 * Compile-time description of a type's members: constants, permanent properties and methods,
 * static methods, constructors, the index operator and iteration. Implementations supply the
 * collections, and the default find methods search them by name. Constants and properties resolve
 * to one element, or null when none matches. Methods return every match, since several methods can
 * share one name.
 */
package com.e1c.g5rt.xbsl.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.vals.IG5Annotated;
import com.e1c.g5rt.utils.common.INamedElement;

import java.util.Collection;

public interface ICompileTimeMetaObject extends IG5Annotated {

    G5TypeSpec owner();

    /**
     * When this is true, a receiver can have properties beyond the permanent ones, and IMetaObject
     * merges them in at run time.
     */
    boolean hasDynamicProperties();

    boolean hasDynamicMethods();

    Collection<? extends IMetaConstant> getMetaConstants();

    Collection<? extends ITypeCtMetaProperty> getPermanentMetaProperties();

    Collection<? extends ITypeCtMetaMethod> getPermanentMetaMethods();

    Collection<? extends ITypeCtMetaMethod> getStaticMetaMethods();

    Collection<? extends IParameterCollection> getMetaConstructors();

    default @Nullable IMetaConstant findMetaConstant(String name) {
        return INamedElement.findByName(name, getMetaConstants());
    }

    default @Nullable ITypeCtMetaProperty findPermanentMetaProperty(String name) {
        return INamedElement.findByName(name, getPermanentMetaProperties());
    }

    default Collection<? extends ITypeCtMetaMethod> findPermanentMetaMethod(String name) {
        return INamedElement.filterByName(name, getPermanentMetaMethods());
    }

    default Collection<? extends ITypeCtMetaMethod> findStaticMetaMethod(String name) {
        return INamedElement.filterByName(name, getStaticMetaMethods());
    }

    IndexOperatorInfo getIndexOperatorInfo();

    boolean hasIterator();
}
