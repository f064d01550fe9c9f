/*
 * A request-scoped loader that maps a runtime type to its compiled modules. The list is declared
 * non-null, so callers need no null check.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.api;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.engine.runtime.IModule;

import java.util.List;

@RequestScope
public interface IBslModuleLoader {
    @Nonnull
    List<IModule> loadModules(IG5Type g5Type);
}
