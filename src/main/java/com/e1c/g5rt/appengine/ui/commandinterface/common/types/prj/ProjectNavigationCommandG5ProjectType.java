/*
 * Project type for navigation commands, registered under "NavCommand" and bound to the client
 * environment. Its base type set comes from NavigationCommandG5Type alone and is recomputed on
 * each call; the constructor takes no base types from callers. Unlike the sibling command project
 * types it does not implement IG5ExtendableType and does not override getDefaultEnvironmentKind.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.types.prj;

import com.e1c.g5rt.appengine.core.mdd.common.types.G5SingletonProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.NavigationCommandG5Type;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

public final class ProjectNavigationCommandG5ProjectType extends G5SingletonProjectType {

    public static final TypeClass<ProjectNavigationCommandG5ProjectType> TYPE_CLASS = 
            new TypeClass<>("NavCommand", ProjectNavigationCommandG5ProjectType.class);

    public ProjectNavigationCommandG5ProjectType(
            NamespaceTerm namespace, Term name, VisibilityScope visibility, final String typeId
    ) {
        super(namespace, name, visibility, typeId);
    }
    
    /**
     * Only the current environment kind is overridden here; the default kind is left to the base
     * class.
     */
    @Override
    public EnvironmentKind getEnvironmentKind() {
        return EnvironmentKind.CLIENT;
    }

    @Override
    public TypeClass<? extends IG5ProjectType> getTypeClass() {
        return TYPE_CLASS;
    }
    
    @Override
    public Set<? extends IG5Type> getBaseTypesInt() {
        return NavigationCommandG5Type.INSTANCE.asTypeSet();
    }

}
