/*
 * Project type for ordinary commands, registered under "UsualCommand" and placed in the client
 * environment as both current and default kind. Its base type set is fixed at construction,
 * starting with UsualCommandG5Type and followed by the caller's types. getBaseTypesInt hands back
 * that stored immutable set.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.types.prj;

import com.e1c.g5rt.appengine.core.mdd.common.types.G5SingletonProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.UsualCommandG5Type;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableSet;

import java.util.Collection;
import java.util.Set;

public final class UsualCommandG5ProjectType extends G5SingletonProjectType implements IG5ExtendableType {

    public static final TypeClass<UsualCommandG5ProjectType> TYPE_CLASS = 
            new TypeClass<>("UsualCommand", UsualCommandG5ProjectType.class);
    /**
     * Immutable, so callers of getBaseTypesInt cannot change the base types; a mutation attempt
     * throws UnsupportedOperationException.
     */
    private final ImmutableSet<IG5Type> baseTypes;
    
    public UsualCommandG5ProjectType(
            NamespaceTerm namespace, Term name, VisibilityScope visibility, final String typeId, Collection<IG5Type> baseTypes
    ) {
        super(namespace, name, visibility, typeId);
        ImmutableSet.Builder<IG5Type> builder = ImmutableSet.builder();
        // UsualCommandG5Type goes in first so it leads iteration order, and duplicates from
        // baseTypes, including that type itself, collapse into the earlier entry. For example,
        // passing {UsualCommandG5Type.INSTANCE, X} yields a two-element set: UsualCommand, then X.
        builder.add(UsualCommandG5Type.INSTANCE);
        builder.addAll(baseTypes);
        this.baseTypes = builder.build();
    }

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
