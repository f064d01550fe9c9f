/*
 * Supplies the compile-time environment part for project description types. Each call builds a new
 * ProjectDescriptionCtEnvironmentPart for the requested environment type, and the process-scoped
 * factory itself holds no state.
 */
package com.e1c.g5rt.appengine.prjdescription.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

import javax.inject.Inject;

/**
 * Обеспечивает создание фрагмента окружения времени компиляции для описаний проектов в соответствии с типом окружения.
 */
@ProcessScope
public final class ProjectDescriptionCtEnvironmentFactory implements ICtEnvironmentPartFactory
{
    @Inject
    ProjectDescriptionCtEnvironmentFactory()
    {
        // Pass
    }

    @Override
    public ICtEnvironmentPart createEnvironment(IEnvironmentType environmentType, IBslCtServices services)
    {
        // The services argument is not used; only the environment type shapes the part, by fixing
        // whether it hands out server or common meta-objects.
        return new ProjectDescriptionCtEnvironmentPart(environmentType);
    }
}
