/*
 * Represents a library project as a singleton project type in the global visibility scope, named
 * by the shared Project term. Its base types come from ProjectG5Type.INSTANCE as a type set, so
 * every library project is a kind of the abstract project type, and it is bound to the server
 * environment.
 */
package com.e1c.g5rt.appengine.core.mdd.common.prjdescr;

import com.e1c.g5rt.appengine.core.mdd.common.types.G5SingletonProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;

import java.util.Set;

/**
 * Тип A_ПРОЕКТ, представляющий библиотеку.
 */
public final class LibraryProjectG5ProjectType extends G5SingletonProjectType implements IG5ExtendableType
{
    /**
     * Type class keyed by the name Library and returned by getTypeClass.
     */
    public static final TypeClass<LibraryProjectG5ProjectType> TYPE_CLASS =
        new TypeClass<>("Library", LibraryProjectG5ProjectType.class); //$NON-NLS-1$

    /**
     * ProjectDescriptionTypesFactory passes the project's UUID, as a string, for projectElemId.
     */
    public LibraryProjectG5ProjectType(NamespaceTerm namespace, String projectElemId)
    {
        super(namespace, ProjectDescriptionConstants.PROJECT_TERM, VisibilityScope.GLOBAL, projectElemId);
    }

    @Override
    public Set<? extends IG5Type> getBaseTypesInt()
    {
        return ProjectG5Type.INSTANCE.asTypeSet();
    }

    @Override
    public TypeClass<LibraryProjectG5ProjectType> getTypeClass()
    {
        return TYPE_CLASS;
    }

    @Override
    public EnvironmentKind getEnvironmentKind()
    {
        // The current and the default environment are both SERVER.
        return EnvironmentKind.SERVER;
    }

    @Override
    public EnvironmentKind getDefaultEnvironmentKind()
    {
        return EnvironmentKind.SERVER;
    }
}
