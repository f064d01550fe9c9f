/*
 * Supplies ReportColorSchemaModelProvider instances to Dagger through its Factory interface. Every
 * get call builds a new provider by way of newInstance, and any scoping to one instance is left to
 * the injector. create always returns the same factory object, held in a nested class that the JVM
 * initializes the first time it is used.
 */
package com.e1c.g5rt.appengine.reporting.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ReportColorSchemaModelProvider_Factory implements Factory<ReportColorSchemaModelProvider> {
    @Override
    public ReportColorSchemaModelProvider get() {
        return newInstance();
    }

    public static ReportColorSchemaModelProvider_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ReportColorSchemaModelProvider newInstance() {
        return new ReportColorSchemaModelProvider();
    }

    private static final class InstanceHolder {
        private static final ReportColorSchemaModelProvider_Factory INSTANCE = new ReportColorSchemaModelProvider_Factory();
    }
}
