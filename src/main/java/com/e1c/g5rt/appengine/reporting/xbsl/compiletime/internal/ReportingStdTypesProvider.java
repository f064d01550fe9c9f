/*
 * Declares the standard reporting types known to the compiler: report kind, report, report
 * parameter and reports. They are registered against IEnvironmentType.class itself, the base
 * environment interface, rather than against any specific environment type.
 */
package com.e1c.g5rt.appengine.reporting.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.reporting.common.ReportG5Type;
import com.e1c.g5rt.appengine.reporting.common.ReportKindG5Type;
import com.e1c.g5rt.appengine.reporting.common.ReportParameterG5Type;
import com.e1c.g5rt.appengine.reporting.common.ReportsG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import javax.inject.Inject;

@ProcessScope
public final class ReportingStdTypesProvider implements IStdTypesProviderPart {

    @Inject
    ReportingStdTypesProvider() {
        // Nothing to do
    }

    @Override
    public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode) {
        // The compatibility mode is ignored, so every mode gets the same four types, and each call
        // builds a new container.
        return TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
                .addTypes(IEnvironmentType.class, ReportKindG5Type.INSTANCE,
                        ReportG5Type.INSTANCE, ReportParameterG5Type.INSTANCE,
                        ReportsG5Type.INSTANCE);
    }

}
