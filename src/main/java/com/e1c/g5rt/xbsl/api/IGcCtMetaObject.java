/*
 * Compile-time view of global properties and methods, which can be looked up by a plain Name or by
 * a qualified QName. Name lookups return every match. A QName property lookup returns null when
 * nothing matches and the single match otherwise. Iterables.getOnlyElement throws
 * IllegalArgumentException if the qualified name matches more than one property.
 */
package com.e1c.g5rt.xbsl.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.utils.IQNamed;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.QName;
import com.google.common.collect.Iterables;

import java.util.Collection;

//ct: compile time
//rt: runtime
public interface IGcCtMetaObject {
    Collection<? extends IGcCtMetaProperty> getGlobalMetaProperties();

    Collection<? extends IGcCtMetaMethod> getGlobalMetaMethods();

    default Collection<? extends IGcCtMetaProperty> findGlobalMetaProperty(Name name) {
        return IQNamed.filterByName(name, getGlobalMetaProperties());
    }

    default @Nullable IGcCtMetaProperty findGlobalMetaProperty(QName name) {
        var list = IQNamed.filterByQName(name, getGlobalMetaProperties());
        return list.isEmpty() ? null : Iterables.getOnlyElement(list);
    }

    default Collection<? extends IGcCtMetaMethod> findGlobalMetaMethod(Name name) {
        return IQNamed.filterByName(name, getGlobalMetaMethods());
    }

    default Collection<? extends IGcCtMetaMethod> findGlobalMetaMethod(QName name) {
        return IQNamed.filterByQName(name, getGlobalMetaMethods());
    }
}
