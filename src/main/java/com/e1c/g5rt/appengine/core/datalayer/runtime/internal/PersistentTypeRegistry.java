/*
 * Lazily builds, and then keeps for the rest of the request, the set of non-null types from the
 * numbered type list. The set is built on the first getPersistentTypes call and the same instance
 * is returned afterwards. Later changes to the list are not reflected, and duplicate types
 * collapse into one entry.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.types.IG5Type;
import com.google.common.collect.ImmutableSet;

import java.util.List;

/**
 * Keeps cache of persistent types of the runtime
 *
 */
@RequestScope
public class PersistentTypeRegistry {

    private final List<IG5Type> numberedTypeList;
    @Nullable
    private ImmutableSet<IG5Type> persistentTypes = null;

    public PersistentTypeRegistry(List<IG5Type> numberedTypeList) {
        this.numberedTypeList = numberedTypeList;
    }

    public ImmutableSet<IG5Type> getPersistentTypes() {
        if (persistentTypes == null) {
            ImmutableSet.Builder<IG5Type> builder = ImmutableSet.builder();
            for (IG5Type type : numberedTypeList) {
                // Nulls must be skipped because ImmutableSet.Builder rejects null elements.
                if (type == null) {
                    continue;
                }
                builder.add(type);
            }
            persistentTypes = builder.build();
        }
        return persistentTypes;
    }

}
