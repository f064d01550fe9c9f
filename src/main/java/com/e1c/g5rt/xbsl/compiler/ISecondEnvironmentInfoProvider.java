/*
 * Answers questions about a module's other environment. It looks up types there by simple or
 * qualified name, tells whether a literal type prefix exists there, and gives a type's meta-object
 * and the global context there.
 */
package com.e1c.g5rt.xbsl.compiler;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IGcCtMetaObject;

import java.util.Collection;
import java.util.List;

/**
 * What the other environment (client or server) of a module knows, so that a name unknown here
 * but known there can be reported as such.
 */
public interface ISecondEnvironmentInfoProvider {

    /**
     * Several types may share a simple name, so all of them are returned; the qualified-name
     * overload gives one type or null.
     */
    Collection<? extends G5TypeSpec> findTypeInSecondEnvironment(Name typeName);

    @Nullable G5TypeSpec findTypeInSecondEnvironment(QName typeName);

    /**
     * Whether a literal of a type with this name can be written in the other environment.
     */
    boolean hasLiteral(String typePrefix);

    @Nullable ICompileTimeMetaObject getMetaObjectInSecondEnvironment(G5TypeSpec type);

    List<? extends IGcCtMetaObject> getGlobalContextInSecondEnvironment();
}
