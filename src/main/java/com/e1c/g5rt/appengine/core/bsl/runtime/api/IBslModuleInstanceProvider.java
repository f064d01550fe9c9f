/*
 * A request-scoped source of module instances. The list methods return every instance for an
 * object type holder, a singleton project type or the static part of a project type. The nullable
 * single-result methods return one instance or null.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5SingletonProjectType;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

import java.util.List;

@RequestScope
public interface IBslModuleInstanceProvider {
    List<IBslModuleInstance> tryGetObjectModuleInstances(IG5TypeHolder g5TypeHolder);
    List<IBslModuleInstance> getModuleInstances(IG5SingletonProjectType g5singleton);
    List<IBslModuleInstance> getStaticPartModuleInstances(IG5ProjectType g5scopeStatic);
    
    @Nullable
    IBslModuleInstance tryGetObjectModuleInstance(IG5TypeHolder g5TypeHolder);
    @Nullable
    IBslModuleInstance tryGetModuleInstance(IG5SingletonProjectType g5singleton);
}
