/*
 * Dagger module that adds the two providers to the multibound sets of builder-factory providers
 * and metadata-info providers.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.designtime;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.Provides;
import dagger.multibindings.IntoSet;

@dagger.Module
public class TreeSqlDesignTimeMdModule
{
    /**
     * Unscoped, so each request makes a new provider instance.
     */
    @Provides
    @IntoSet
    public static IRtMetadataBuilderFactoryProvider treeSqlDesignTimeMdFactoryProvider()
    {
        return new TreeSqlDesignTimeMdFactoryProvider();
    }

    @Provides
    @IntoSet
    public static IRtMetadataInfoProvider treeSqlDesignTimeMdInfoProvider()
    {
        return new TreeSqlDesignTimeMdInfoProvider();
    }
}
