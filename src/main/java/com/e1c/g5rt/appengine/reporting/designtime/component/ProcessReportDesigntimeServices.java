/*
 * Wires the report designtime services into the process-scoped dependency graph. Most bindings map
 * a concrete reporting class onto a framework extension point and add it to a set, so the
 * framework uses it alongside other contributors. The form generator is bound on its own, and the
 * converter service is constructed directly. Every binding carries ProcessScope, so each is
 * created once per scope instance.
 */
package com.e1c.g5rt.appengine.reporting.designtime.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementsPartialDescriptorsProcessorPart;
import com.e1c.g5rt.appengine.core.designtime.spi.PredefinedProjectPartProvider;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.reporting.designtime.IReportFormGenerator;
import com.e1c.g5rt.appengine.reporting.designtime.converter.IAnsEntityConverterService;
import com.e1c.g5rt.appengine.reporting.designtime.internal.AnsEntityConverterService;
import com.e1c.g5rt.appengine.reporting.designtime.internal.ReportColorSchemaRtMetadataProducer;
import com.e1c.g5rt.appengine.reporting.designtime.internal.ReportFormGenerator;
import com.e1c.g5rt.appengine.reporting.designtime.internal.ReportModelProvider;
import com.e1c.g5rt.appengine.reporting.designtime.internal.ReportPartialDescriptorsProcessor;
import com.e1c.g5rt.appengine.reporting.designtime.internal.ReportRtMetadataProducer;
import com.e1c.g5rt.appengine.reporting.designtime.internal.ReportValueRtMetadataProducer;
import com.e1c.g5rt.appengine.reporting.designtime.internal.ReportsPredefinedProjectPartProvider;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoSet;

@dagger.Module
public interface ProcessReportDesigntimeServices {

    /**
     * Built with new instead of bound, so AnsEntityConverterService needs no injectable
     * constructor. ProcessScope keeps the first instance for reuse.
     */
    @Provides
    @ProcessScope
    static IAnsEntityConverterService getReportConverterService() {
        return new AnsEntityConverterService();
    }

    /**
     * A Binds method only aliases a type, so each bound class must itself be constructible by the
     * graph, for example through an injectable constructor.
     */
    @Binds
    @ProcessScope
    @IntoSet
    IProjectElementModelProviderPart reportModelProvider(ReportModelProvider modelProvider);

    /**
     * This producer and the color schema producer below both add to the same wildcard producer
     * set, which then holds two distinct entries.
     */
    @Binds
    @ProcessScope
    @IntoSet
    IProjectElementRtMetadataProducer<?, ?, ?> reportRtMetadataProducer(ReportRtMetadataProducer producer);

    @Binds
    @ProcessScope
    @IntoSet
    IProjectElementsPartialDescriptorsProcessorPart reportPartialDescriptorsProcessor(
            ReportPartialDescriptorsProcessor processor);

    @Binds
    @ProcessScope
    @IntoSet
    IValueRtMetadataProducer<?> reportValueRtMetadataProducer(ReportValueRtMetadataProducer producer);

    /**
     * This is not added to a set, so it is the single binding for IReportFormGenerator, and a
     * second binding in the same component would be a duplicate-binding error.
     */
    @Binds
    @ProcessScope
    IReportFormGenerator reportFormGenerator(ReportFormGenerator generator);

    @Binds
    @ProcessScope
    @IntoSet
    PredefinedProjectPartProvider reportsPredefinedProjectPart(ReportsPredefinedProjectPartProvider provider);

    @Binds
    @ProcessScope
    @IntoSet
    IProjectElementRtMetadataProducer<?, ?, ?> reportColorSchemaRtMetadataProducer(
            ReportColorSchemaRtMetadataProducer producer);
}
