/*
 * Runtime counterpart of IGcCtMetaObject that narrows the global property and method collections
 * to runtime element types. Each find method is redeclared with the same lookup logic, so its
 * result carries the narrower type. The QName property lookup again returns null when nothing
 * matches and throws when more than one matches.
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
public interface IGcRtMetaObject extends IGcCtMetaObject {

    @Override
    Collection<? extends IGcRtMetaMethod> getGlobalMetaMethods();

    @Override
    Collection<? extends IGcRtMetaProperty> getGlobalMetaProperties();

    @Override
    default Collection<? extends IGcRtMetaMethod> findGlobalMetaMethod(Name name) {
        return IQNamed.filterByName(name, getGlobalMetaMethods());
    }

    @Override
    default Collection<? extends IGcRtMetaMethod> findGlobalMetaMethod(QName name) {
        return IQNamed.filterByQName(name, getGlobalMetaMethods());
    }

    @Override
    default Collection<? extends IGcRtMetaProperty> findGlobalMetaProperty(Name name) {
        return IQNamed.filterByName(name, getGlobalMetaProperties());
    }

    @Override
    default @Nullable IGcRtMetaProperty findGlobalMetaProperty(QName name) {
        var list = IQNamed.filterByQName(name, getGlobalMetaProperties());
        return list.isEmpty() ? null : Iterables.getOnlyElement(list);
    }
}
