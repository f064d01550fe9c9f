/*
 * Project type for switchable commands, kept in the client environment as both current and default
 * kind and registered under "SwitchableCommand". The constructor builds the base type set once,
 * with SwitchableCommandG5Type first and the caller's types after it. getBaseTypesInt returns that
 * stored set without recomputing it.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.types.prj;

import com.e1c.g5rt.appengine.core.mdd.common.types.G5SingletonProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.SwitchableCommandG5Type;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableSet;

import java.util.Collection;
import java.util.Set;

public final class SwitchableCommandG5ProjectType extends G5SingletonProjectType implements IG5ExtendableType {

    public SwitchableCommandG5ProjectType(
            NamespaceTerm namespace, Term name, VisibilityScope visibility, final String typeId, Collection<IG5Type> baseTypes
    ) {
        super(namespace, name, visibility, typeId);
        // Adding the switchable type before the caller's types keeps it first in iteration order.
        // If baseTypes already holds SwitchableCommandG5Type.INSTANCE, the set keeps a single copy
        // in that first slot. A null collection or null element makes the builder throw.
        ImmutableSet.Builder<IG5Type> builder = ImmutableSet.builder();
        builder.add(SwitchableCommandG5Type.INSTANCE);
        builder.addAll(baseTypes);
        this.baseTypes = builder.build();
    }

    public static final TypeClass<SwitchableCommandG5ProjectType> TYPE_CLASS = 
            new TypeClass<>("SwitchableCommand", SwitchableCommandG5ProjectType.class);
    private final ImmutableSet<IG5Type> baseTypes;
    
    @Override
    public EnvironmentKind getEnvironmentKind() {
        return EnvironmentKind.CLIENT;
    }

    @Override
    public EnvironmentKind getDefaultEnvironmentKind() {
        return EnvironmentKind.CLIENT;
    }

    @Override
    public TypeClass<? extends IG5ProjectType> getTypeClass() {
        return TYPE_CLASS;
    }

    @Override
    public Set<? extends IG5Type> getBaseTypesInt() {
        return baseTypes;
    }

}
