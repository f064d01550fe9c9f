/*
 * Gives callers BSL module instances for an object, for a singleton type or for a type's static
 * part, all through BslModuleInstantiator. Object lookups use the holder's own type and pass the
 * holder as owner. Singleton lookups first fetch the singleton object from the singletons
 * provider, and static lookups pass no owner. The single-instance variants return null when the
 * type has no modules and reject types with more than one.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.IBslModuleInstance;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.IBslModuleInstanceProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5SingletonProjectType;
import com.e1c.g5rt.appengine.core.runtime.ISingletonsProvider;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

import java.util.List;

import javax.inject.Inject;

@RequestScope
public final class BslModuleInstanceProvider implements IBslModuleInstanceProvider {

    private final BslModuleInstantiator instantiator;
    private final ISingletonsProvider singletonsProvider;

    @Inject
    BslModuleInstanceProvider(BslModuleInstantiator instantiator, ISingletonsProvider singletonsProvider) {
        this.instantiator = instantiator;
        this.singletonsProvider = singletonsProvider;
    }

    @Override
    public List<IBslModuleInstance> tryGetObjectModuleInstances(IG5TypeHolder moduleOwner) {
        return instantiator.getModuleInstances(moduleOwner.getG5Type(), moduleOwner);
    }

    @Override
    public List<IBslModuleInstance> getModuleInstances(IG5SingletonProjectType moduleOwner) {
        // The singleton object is resolved first so that its modules are bound to that object and
        // its runtime type.
        IG5TypeHolder owner = singletonsProvider.getSingleton(moduleOwner);
        return instantiator.getModuleInstances(owner.getG5Type(), owner);
    }

    @Override
    public List<IBslModuleInstance> getStaticPartModuleInstances(IG5ProjectType ownerType) {
        // A null owner yields instances bound to the type only.
        return instantiator.getModuleInstances(ownerType, null);
    }

    @Override
    @Nullable
    public IBslModuleInstance tryGetObjectModuleInstance(IG5TypeHolder moduleOwner) {
        // Same lookup as tryGetObjectModuleInstances, but at most one module is allowed.
        List<IBslModuleInstance> moduleInstances = instantiator.getModuleInstances(moduleOwner.getG5Type(),
                moduleOwner);
        if (moduleInstances.isEmpty()) {
            return null;
        }
        // More than one module throws IllegalArgumentException without a message, so types with
        // several modules need the list variant.
        if (moduleInstances.size() > 1) {
            throw new IllegalArgumentException();
        }
        return moduleInstances.get(0);
    }

    @Override
    @Nullable
    public IBslModuleInstance tryGetModuleInstance(IG5SingletonProjectType ownerType) {
        // Goes through getModuleInstances, so the singleton is resolved before the same
        // at-most-one rule is applied.
        List<IBslModuleInstance> moduleInstances = getModuleInstances(ownerType);
        if (moduleInstances.isEmpty()) {
            return null;
        }
        if (moduleInstances.size() > 1) {
            throw new IllegalArgumentException();
        }
        return moduleInstances.get(0);
    }

}
