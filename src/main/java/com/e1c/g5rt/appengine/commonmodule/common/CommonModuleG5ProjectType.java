/*
 * Runtime project type for one common module, built by CommonModuleTypeFactory through the
 * package-private constructor. The type id is derived from the shared type class and the
 * configuration object id. It records the environment kind the module runs in and keeps the
 * contract types as base types. When no contracts were given, getBaseTypesInt falls back to the
 * superclass's base types.
 */
package com.e1c.g5rt.appengine.commonmodule.common;

import com.e1c.g5rt.appengine.core.mdd.common.types.G5SingletonProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableSet;

import java.util.Collection;
import java.util.Set;

/**
 * Represents an CommonModule type.
 *
 */
public final class CommonModuleG5ProjectType extends G5SingletonProjectType implements IG5ExtendableType {

    /**
     * Shared type class tag that is passed to createTypeId for every instance, tying each id to
     * this class.
     */
    public final static TypeClass<CommonModuleG5ProjectType> TYPE_CLASS =
            new TypeClass<>("Module", CommonModuleG5ProjectType.class);

    private final EnvironmentKind environmentKind;
    private final ImmutableSet<IG5Type> baseTypes;

    CommonModuleG5ProjectType(NamespaceTerm namespace, Term name,
                              VisibilityScope scope, String cfgObjectId,
                              Collection<IG5Type> baseTypes,
                              EnvironmentKind environmentKind) {
        super(namespace, name, scope, IG5ProjectType.createTypeId(TYPE_CLASS, cfgObjectId));
        this.environmentKind = environmentKind;

        // Copies into an immutable set, dropping duplicate base types and keeping first-seen
        // order; a null collection or null element throws NullPointerException.
        this.baseTypes = new ImmutableSet.Builder<IG5Type>()
                .addAll(baseTypes)
                .build();
    }



    /** {@inheritDoc} */
    @Override
    public EnvironmentKind getEnvironmentKind() {
        return environmentKind;
    }

    /** {@inheritDoc} */
    @Override
    public EnvironmentKind getDefaultEnvironmentKind() {
        // The default environment kind is the same stored value, since this type keeps no separate
        // default.
        return environmentKind;
    }

    /** {@inheritDoc} */
    @Override
    public TypeClass<CommonModuleG5ProjectType> getTypeClass() {
        return TYPE_CLASS;
    }

    /** {@inheritDoc} */
    @Override
    public Set<? extends IG5Type> getBaseTypesInt() {
        // An empty set means no contracts were listed, so the superclass's base types apply;
        // otherwise the contracts replace those base types rather than being added to them.
        if (baseTypes.isEmpty()) {
            return super.getBaseTypesInt();
        }
        return baseTypes;
    }
}
