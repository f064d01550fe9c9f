/*
 * Contributes this package's builder-factory provider and metadata-info provider to Dagger set
 * multibindings, so the injected sets include the SOAP common kinds alongside those from other
 * modules.
 */
package com.e1c.g5rt.appengine.soap.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.Provides;
import dagger.multibindings.IntoSet;

@dagger.Module
public class SoapCommonMdModule {

    @Provides
    @IntoSet
    public static IRtMetadataBuilderFactoryProvider soapCommonMdFactoryProvider() {
        return new SoapCommonMdFactoryProvider();
    }

    @Provides
    @IntoSet
    public static IRtMetadataInfoProvider soapCommonMdInfoProvider() {
        return new SoapCommonMdInfoProvider();
    }
}
