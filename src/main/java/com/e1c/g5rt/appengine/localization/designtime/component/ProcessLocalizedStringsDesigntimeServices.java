/*
 * Dagger module for the process-scoped design-time side of localized strings. It binds four
 * implementations into the set bindings that design-time and metadata-generation code gather: a
 * model provider for localized-strings project elements, a runtime metadata producer for those
 * elements, a localization metadata producer, and a producer for localizable values. Each binding
 * is process scoped, so one instance of each implementation is reused for as long as the
 * process-scoped component lives.
 */
package com.e1c.g5rt.appengine.localization.designtime.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.ILocalizationRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.localization.designtime.internal.LocalizableValueRtMetadataProducer;
import com.e1c.g5rt.appengine.localization.designtime.internal.LocalizationRtMetadataProducer;
import com.e1c.g5rt.appengine.localization.designtime.internal.LocalizedStringsModelProvider;
import com.e1c.g5rt.appengine.localization.designtime.internal.LocalizedStringsRtMetadataProducer;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

@Module
public abstract class ProcessLocalizedStringsDesigntimeServices
{
    /**
     * Adds the localized-strings model provider to the set of project element model provider
     * parts.
     */
    @ProcessScope
    @Binds
    @IntoSet
    abstract IProjectElementModelProviderPart localizedStringsModelProvider(LocalizedStringsModelProvider modelProvider);

    /**
     * Wildcard type arguments let this producer join a set that holds producers with differing
     * generic types.
     */
    @ProcessScope
    @Binds
    @IntoSet
    abstract IProjectElementRtMetadataProducer<?, ?, ?> localizedStringsMetadataProducer(
        LocalizedStringsRtMetadataProducer metadataProducer);

    /**
     * Adds the localization producer to the set of localization metadata producers.
     */
    @ProcessScope
    @Binds
    @IntoSet
    abstract ILocalizationRtMetadataProducer localizationMetadataProducer(LocalizationRtMetadataProducer localizationProducer);

    /**
     * The wildcard lets this value producer share one set with producers of other value types.
     */
    @ProcessScope
    @Binds
    @IntoSet
    abstract IValueRtMetadataProducer<?> localizableValueRtMdProducer(LocalizableValueRtMetadataProducer valueProducer);
}
