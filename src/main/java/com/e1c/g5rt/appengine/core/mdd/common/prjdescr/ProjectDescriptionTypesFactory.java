/*
 * Project type factory part that claims the Project element term and turns one project's
 * type-generation info into one project type. When isApplication() holds it builds an application
 * type with the fixed application type id; otherwise it builds a library type whose element id is
 * the project's UUID string. Both receive the project's namespace from the info.
 */
package com.e1c.g5rt.appengine.core.mdd.common.prjdescr;

import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import java8.util.function.Function;

import javax.inject.Inject;

public class ProjectDescriptionTypesFactory implements IProjectTypeFactoryPart
{
    @Inject
    ProjectDescriptionTypesFactory()
    {}

    @Override
    public Set<Term> getProjectElementTypes()
    {
        // The Project term is the one element type this part claims.
        return Collections.singleton(ProjectDescriptionConstants.PROJECT_TERM);
    }

    @Override
    public Collection<? extends IG5ProjectType> createTypes(ITypeGenInfo typeGenInfo,
        Function<String, G5TypeSpec> typeById,
        Function<QName, G5TypeSpec> typeByName,
        G5CompatibilityMode cmptMode)
    {
        // The info passed here must implement ITypeGenInfoForProjectDescription, otherwise this
        // cast throws ClassCastException.
        ITypeGenInfoForProjectDescription ti = (ITypeGenInfoForProjectDescription)typeGenInfo;
        return ti.isApplication() ? Collections.singleton(new ApplicationProjectG5ProjectType(ti.namespace(),
            ProjectDescriptionConstants.APPLICATION_PROJECT_TYPE_ID))
            : Collections.singleton(new LibraryProjectG5ProjectType(ti.namespace(), ti.id().toString()));
    }
}
