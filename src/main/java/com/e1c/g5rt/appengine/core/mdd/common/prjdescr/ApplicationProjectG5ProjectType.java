/*
 * Describes the application-level project type as an extendable singleton project type. It is
 * registered under the shared project term with global visibility in the given namespace, and
 * reports the common ProjectG5Type as its only base type. It is available in every environment and
 * defaults to the server.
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
 * Прикладной тип для описания проекта.
 */
public final class ApplicationProjectG5ProjectType extends G5SingletonProjectType implements IG5ExtendableType
{

    public static final TypeClass<ApplicationProjectG5ProjectType> TYPE_CLASS =
        new TypeClass<>("Project", ApplicationProjectG5ProjectType.class);

    public ApplicationProjectG5ProjectType(NamespaceTerm namespace, String projectElemId)
    {
        // The type's term is always the constant project term; only the namespace and the element
        // id differ between instances.
        super(namespace, ProjectDescriptionConstants.PROJECT_TERM, VisibilityScope.GLOBAL, projectElemId);
    }

    @Override
    public Set<? extends IG5Type> getBaseTypesInt()
    {
        return ProjectG5Type.INSTANCE.asTypeSet();
    }

    @Override
    public TypeClass<ApplicationProjectG5ProjectType> getTypeClass()
    {
        return TYPE_CLASS;
    }

    @Override
    public EnvironmentKind getEnvironmentKind()
    {
        return EnvironmentKind.EVERYWHERE;
    }

    @Override
    public EnvironmentKind getDefaultEnvironmentKind()
    {
        return EnvironmentKind.SERVER;
    }

}
