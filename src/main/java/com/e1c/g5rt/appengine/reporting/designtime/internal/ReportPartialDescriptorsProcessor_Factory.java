/*
 * Dagger factory that creates ReportPartialDescriptorsProcessor, which needs no dependencies.
 */
package com.e1c.g5rt.appengine.reporting.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ReportPartialDescriptorsProcessor_Factory
    implements Factory<ReportPartialDescriptorsProcessor>
{
    /**
     * Each call constructs a new processor. The factory itself does not cache, and the process
     * scope is only recorded in the annotation.
     */
    @Override
    public ReportPartialDescriptorsProcessor get()
    {
        return newInstance();
    }

    public static ReportPartialDescriptorsProcessor_Factory create()
    {
        // Returns one shared factory, created lazily by the holder class on first use.
        return InstanceHolder.INSTANCE;
    }

    public static ReportPartialDescriptorsProcessor newInstance()
    {
        return new ReportPartialDescriptorsProcessor();
    }

    private static final class InstanceHolder
    {
        private static final ReportPartialDescriptorsProcessor_Factory INSTANCE =
            new ReportPartialDescriptorsProcessor_Factory();
    }
}
