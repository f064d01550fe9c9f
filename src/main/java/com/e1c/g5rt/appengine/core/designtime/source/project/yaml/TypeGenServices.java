/*
 * Groups four collaborators for type generation behind the ITypeGenServices interface, and each
 * accessor returns the instance given to the constructor. The constructor is package-private, so
 * only code in this package can build an instance. Nothing is validated or replaced after
 * construction, so a null passed in comes back unchanged from its accessor.
 */
package com.e1c.g5rt.appengine.core.designtime.source.project.yaml;

import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnosticsReporter;
import com.e1c.g5rt.appengine.core.designtime.spi.IBaseTypesResolver;
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices;
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenServices;
import com.e1c.g5rt.utils.common.LangAlias;

public final class TypeGenServices implements ITypeGenServices {
    private final IBaseTypesResolver typesResolver;
    private final ProjectElementDiagnosticsReporter reporter;
    private final LangAlias langAlias;
    private final IDeclareTypeServices declareTypeServices;

    TypeGenServices(IBaseTypesResolver typesResolver, ProjectElementDiagnosticsReporter reporter, LangAlias langAlias,
            IDeclareTypeServices declareTypeServices) {
        this.typesResolver = typesResolver;
        this.reporter = reporter;
        this.langAlias = langAlias;
        this.declareTypeServices = declareTypeServices;
    }

    @Override
    public IBaseTypesResolver baseTypesResolver() {
        return typesResolver;
    }

    @Override
    public ProjectElementDiagnosticsReporter reporter() {
        return reporter;
    }

    @Override
    public LangAlias langAlias() {
        return langAlias;
    }

    @Override
    public IDeclareTypeServices declareTypeServices() {
        return declareTypeServices;
    }

}
