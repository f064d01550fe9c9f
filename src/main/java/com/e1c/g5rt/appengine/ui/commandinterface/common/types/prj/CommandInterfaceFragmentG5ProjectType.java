/*
 * Project-level type for command interface fragments, registered under the type class key
 * "CIFragment" and kept in the client environment as both its current and its default kind. Its
 * base types are derived, not passed in: the generic fragment type is specialized with the command
 * type set. The constructor only forwards namespace, name, visibility and id to the singleton
 * project type base.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.types.prj;

import com.e1c.g5rt.appengine.core.mdd.common.types.G5SingletonProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceFragmentG5Type;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

public final class CommandInterfaceFragmentG5ProjectType extends G5SingletonProjectType implements IG5ExtendableType {

    public CommandInterfaceFragmentG5ProjectType(
            NamespaceTerm namespace, Term typeName, VisibilityScope visibility, String typeId
    ) {
        super(namespace, typeName, visibility, typeId);
    }

    public static final TypeClass<CommandInterfaceFragmentG5ProjectType> TYPE_CLASS = 
            new TypeClass<>("CIFragment", CommandInterfaceFragmentG5ProjectType.class);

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
        // Recomputed from the two singletons on each call instead of being held in a field; the
        // result is the specialized fragment type wrapped in a set.
        return CommandInterfaceFragmentG5Type.INSTANCE.specialize(
                CommandG5Type.INSTANCE.asTypeSet()
        ).asTypeSet();
    }

}
