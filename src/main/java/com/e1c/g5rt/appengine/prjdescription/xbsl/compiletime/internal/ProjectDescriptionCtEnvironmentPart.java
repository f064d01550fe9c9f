/*
 * Maps project description and language types to their compile-time meta-objects for one
 * environment type. The server flag is fixed once in the constructor and then selects the server
 * or common variant of the project meta-objects. Types it does not recognise yield null, so other
 * environment parts can answer for them.
 */
package com.e1c.g5rt.appengine.prjdescription.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.localization.LanguageG5Type;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.ApplicationProjectG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.LibraryProjectG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.ProjectG5Type;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.prjdescription.xbsl.compiletime.LanguageCtMetaObject;
import com.e1c.g5rt.appengine.prjdescription.xbsl.compiletime.ProjectCtMetaObject;
import com.e1c.g5rt.appengine.prjdescription.xbsl.compiletime.ProjectProjectCtMetaObject;
import com.e1c.g5rt.appengine.prjdescription.xbsl.compiletime.ProjectServerCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

/**
 * {@linkplain ICtEnvironmentPart Фрагмент окружения} времени компиляции BSL,
 * обеспечивающий работу с типами описания проекта и языка.
 *
 */
final class ProjectDescriptionCtEnvironmentPart implements ICtEnvironmentPart
{
    /**
     * True when the environment type is any server kind; it is set once, so an instance answers
     * for a single environment only.
     */
    private final boolean isServer;

    /**
     * Конструктор части окружения времени компиляции BSL для описаний проектов.
     *
     * @param environmentType
     *            Тип окружения BSL, для которого создается фрагмент окружения.
     */
    ProjectDescriptionCtEnvironmentPart(IEnvironmentType environmentType)
    {
        isServer = EnvironmentTypes.isAnyServer(environmentType);
    }

    @Override
    public ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec type, ICompileEnvironment env)
    {
        // Identity comparison, so only that exact ProjectG5Type instance matches; for example, a
        // server environment gets ProjectServerCtMetaObject.INSTANCE here.
        if (type == ProjectG5Type.INSTANCE)
        {
            return isServer
                    ? ProjectServerCtMetaObject.INSTANCE
                    : ProjectCtMetaObject.INSTANCE;
        }

        // Application and library project types are matched by class rather than identity, so a
        // new meta-object is built on each call, carrying the type, whether it is an application
        // project (false means library) and the server flag.
        if (type instanceof ApplicationProjectG5ProjectType || type instanceof LibraryProjectG5ProjectType)
        {
            return new ProjectProjectCtMetaObject(type, type instanceof ApplicationProjectG5ProjectType, isServer);
        }

        if (type == LanguageG5Type.INSTANCE)
        {
            return LanguageCtMetaObject.INSTANCE;
        }

        // Остальные типы этим фрагментом не обрабатываются.
        return null;
    }

}
