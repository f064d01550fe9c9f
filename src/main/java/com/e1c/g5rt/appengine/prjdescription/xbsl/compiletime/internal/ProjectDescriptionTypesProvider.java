/*
 * Reports the standard project description and language types to the type registry. The same five
 * singleton types are returned whatever the compatibility mode, registered against the
 * IEnvironmentType class itself rather than a narrower environment type.
 */
package com.e1c.g5rt.appengine.prjdescription.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.mdd.common.localization.LanguageG5Type;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.ApplicationSetupG5Type;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.CompatibilityModeG5Type;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.ProjectG5Type;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.ProjectUpdateG5Type;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import javax.inject.Inject;

/**
 * Поставщик стандартных типов описания проекта и языка.
 */
public final class ProjectDescriptionTypesProvider implements IStdTypesProviderPart
{
    @Inject
    ProjectDescriptionTypesProvider()
    {
        // Pass
    }

    @Override
    public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode)
    {
        // cmptMode is ignored; a new container is built on each call, and it always holds these
        // five types in this order.
        return TypesByEnvironmentContainer.newTypesByEnvironmentContainer().addTypes(IEnvironmentType.class,
                LanguageG5Type.INSTANCE,
                ProjectG5Type.INSTANCE,
                ProjectUpdateG5Type.INSTANCE,
                ApplicationSetupG5Type.INSTANCE,
                CompatibilityModeG5Type.INSTANCE);
    }

}
