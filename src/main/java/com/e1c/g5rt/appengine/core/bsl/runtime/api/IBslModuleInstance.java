/*
 * Declares a BSL module instance whose methods are looked up by string or Term name, as instance
 * or static methods, with call arguments supplied; null means no method matched.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.IMetaObject;

public interface IBslModuleInstance {
    
    @Nullable
    IBslModuleMethod findMethod(String name, Object... args);

    @Nullable
    IBslModuleMethod findStaticMethod(String name, Object... args);

    @Nullable
    IBslModuleMethod findMethod(Term name, Object... args);

    @Nullable
    IBslModuleMethod findStaticMethod(Term name, Object... args);

    QNames getQNames();
    
    IMetaObject getMetaObject();
}
