/*
 * Gives the compiler type lookup by name and structure layouts through its parent interfaces, plus
 * compile-time meta-objects, the global context with its attached objects, and the compatibility
 * mode.
 */
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutProvider;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

/**
 * What the compiler knows of the environment a module is compiled for: the types by name, their
 * compile-time meta-objects, the global context and the structure layouts.
 */
public interface ICompileEnvironment extends ITypeSpecByNameProvider, IStructureLayoutProvider {

    /**
     * Never null: a type the environment does not know gets an empty meta-object.
     */
    ICompileTimeMetaObject getMetaObject(G5TypeSpec type);

    IAttachedObjects<? extends IGcCtMetaObject> getGlobalContext();

    G5CompatibilityMode getCompatibilityMode();
}
