/*
 * Builds query-console provider instances, which have no dependencies. The create method hands out
 * one shared factory, while get makes a new provider on every call.
 */
package com.e1c.g5rt.appengine.queryconsole.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class QueryConsolePredefinedProjectPartProvider_Factory
    implements Factory<QueryConsolePredefinedProjectPartProvider> {
    @Override
    public QueryConsolePredefinedProjectPartProvider get() {
        return newInstance();
    }

    public static QueryConsolePredefinedProjectPartProvider_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static QueryConsolePredefinedProjectPartProvider newInstance() {
        return new QueryConsolePredefinedProjectPartProvider();
    }

    /**
     * This holder class delays creating the shared factory until create first runs, and JVM class
     * initialization makes that creation happen once.
     */
    private static final class InstanceHolder {
        private static final QueryConsolePredefinedProjectPartProvider_Factory INSTANCE = new QueryConsolePredefinedProjectPartProvider_Factory();
    }
}
