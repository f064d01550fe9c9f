/*
 * Registers the report color schema model with the project element model system: getModels returns
 * a one-element set holding the native descriptor for that schema. The object has no state, and
 * with @ProcessScope the injector keeps one instance per scope.
 */
package com.e1c.g5rt.appengine.reporting.designtime.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.IProjectElementModelProvider;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;

import java.util.Set;

import java8.util.Sets;

import javax.inject.Inject;

@ProcessScope
public final class ReportColorSchemaModelProvider implements IProjectElementModelProviderPart {

    /**
     * Package-private and empty, so instances come only from injection or the matching factory.
     */
    @Inject
    ReportColorSchemaModelProvider() {
        // exposed for injection
    }

    @Override
    public Set<IProjectElementModelProvider.ProjectElementModel> getModels() {
        return Sets.of(IProjectElementModelProvider.ProjectElementModel.nativeDescriptor(
                ReportPackage.Literals.REPORT_COLOR_SCHEMA_NATIVE_DESCRIPTOR));
    }
}
