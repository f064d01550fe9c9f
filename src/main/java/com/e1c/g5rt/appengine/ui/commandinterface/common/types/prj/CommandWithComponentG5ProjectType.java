/*
 * Project type for commands bound to a UI component, kept in the client environment and registered
 * under "CommandWithComponent". The constructor fixes the base type set once: a specialization of
 * the generic command-with-component type comes first, then the caller's base types. getBaseTypes
 * returns that set unchanged. Unlike its siblings it extends the non-singleton project type base
 * and overrides getBaseTypes rather than getBaseTypesInt.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.types.prj;

import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandWithComponentG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableSet;

import java.util.Collection;
import java.util.Set;

public final class CommandWithComponentG5ProjectType extends G5ProjectType implements IG5ExtendableType {

    public CommandWithComponentG5ProjectType(
            NamespaceTerm namespace, Term typeName, VisibilityScope visibility, String typeId, Collection<IG5Type> baseTypes, IG5Type componentType
    ) {
        super(namespace, typeName, visibility, typeId);
        
        ImmutableSet.Builder<IG5Type> builder = ImmutableSet.builder();
        // The specialization uses the component type only when it is a real component. Undefined,
        // or a type not assignable to ComponentG5Type, yields an empty set; passing
        // UndefinedG5Type.INSTANCE, for example, specializes over no types. A null componentType
        // fails here with a NullPointerException from equals.
        builder.add(
                CommandWithComponentG5Type.INSTANCE.specialize(
                        componentType.equals(UndefinedG5Type.INSTANCE)
                                || !componentType.canBeAssignedTo(ComponentG5Type.INSTANCE)
                                        ? G5TypeSet.emptyTypeSet()
                                        : componentType.asTypeSet()
                )
        );
        // Caller types follow the specialization. The immutable set drops duplicates and keeps
        // first-insertion order, and a null collection or element makes the builder throw.
        builder.addAll(baseTypes);
        this.baseTypes = builder.build();
        // Stored unfiltered, so getComponentType can return a type that was left out of the
        // specialization above.
        this.componentType = componentType;
    }

    public static final TypeClass<CommandWithComponentG5ProjectType> TYPE_CLASS = 
            new TypeClass<>("CommandWithComponent", CommandWithComponentG5ProjectType.class);
    
    public static final Term COMPONENT_PARAM_TERM = Term.term("Component", "Компонент");
    private final ImmutableSet<IG5Type> baseTypes;
    private final IG5Type componentType;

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
    public Set<? extends IG5Type> getBaseTypes() {
        return baseTypes;
    }

    public IG5Type getComponentType() {
        return componentType;
    }

}
