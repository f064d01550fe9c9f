/*
 * Builds ISourceProcessor instances. Each create call wraps the given settings, SQL executors,
 * NoSQL stores, custom source connections and optional temporary table storage into one evaluation
 * context, then creates the optimizer chain against that context and hands both to a new
 * SourceProcessor. Optimizer suppliers are read from SourceFrameworkModule once per factory, and
 * the settings decide whether the optional ones join the chain.
 */
package com._1c.dmf.sourceframework;

import com._1c.dmf.internal.sourceframework.ISourceBaseContext;
import com._1c.dmf.internal.sourceframework.ISourceEvaluationContextFactory;
import com._1c.dmf.internal.sourceframework.SourceEvaluationContextFactory;
import com._1c.dmf.internal.sourceframework.SourceFrameworkModule;
import com._1c.dmf.internal.sourceframework.SourceProcessor;
import com._1c.dmf.internal.sourceframework.optimizers.ISourceOptimizer;
import com._1c.dmf.nosql.INoSqlStore;
import com._1c.dmf.source.CustomSourceId;
import com._1c.dmf.source.NoSqlStoreId;
import com._1c.dmf.source.SqlSourceId;
import com._1c.dmf.sourceframework.settings.ISourceSettings;
import com._1c.dmf.sqlframework.ISqlExecutor;
import com.e1c.annotations.Nullable;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Map;

import java8.util.function.Function;
import java8.util.stream.RefStreams;
import java8.util.stream.Stream;
import java8.util.stream.StreamSupport;

public class SourceProcessorFactory implements ISourceProcessorFactory {

    /**
     * Built once per factory from the module's evaluators and function builder supplier, and
     * shared by every create call.
     */
    private final ISourceEvaluationContextFactory sourceEvaluationContextFactory =
            new SourceEvaluationContextFactory(
                    SourceFrameworkModule.getSourceEvaluators(),
                    SourceFrameworkModule.getFunctionBuilderSupplier());

    /**
     * Suppliers that turn a context into an optimizer. These are used whatever the settings say.
     */
    private final ImmutableList<Function<ISourceBaseContext, ISourceOptimizer>> necessaryOptimizers;

    private final ImmutableList<Function<ISourceBaseContext, ISourceOptimizer>> optionalOptimizers;

    public SourceProcessorFactory() {
        necessaryOptimizers = SourceFrameworkModule.getNecessarySourceOptimizers();
        optionalOptimizers = SourceFrameworkModule.getOptionalSourceOptimizers();
    }

    @Override
    public ISourceProcessor create(final ISourceSettings settings,
                                   final Map<SqlSourceId, ISqlExecutor> sqlExecutors,
                                   final Map<NoSqlStoreId, INoSqlStore> noSqlStores,
                                   final Map<CustomSourceId, ICustomSourceConnection> customSources,
                                   final @Nullable ITemporaryTableStorage temporaryTableStorage) {

        final ISourceBaseContext context = sourceEvaluationContextFactory.create(settings,
                sqlExecutors, noSqlStores, customSources, temporaryTableStorage);

        Stream<Function<ISourceBaseContext, ISourceOptimizer>> optimizerSuppliers;
        // With full optimization, the necessary suppliers come first and the optional ones follow,
        // so the necessary optimizers keep their places at the head of the list. Otherwise only
        // the necessary ones are used.
        if (settings.fullOptimization()) {
            optimizerSuppliers = RefStreams.of(necessaryOptimizers, optionalOptimizers).flatMap(StreamSupport::stream);
        } else {
            optimizerSuppliers = StreamSupport.stream(necessaryOptimizers);
        }
        // Each supplier is applied to this call's context, so the optimizers are created for that
        // context.
        final Iterator<ISourceOptimizer> sourceOptimizers = optimizerSuppliers
                .map(optimizer -> optimizer.apply(context))
                .iterator();

        // Copying the iterator into an ImmutableList runs the stream here and fixes the optimizer
        // order before the processor receives it.
        return new SourceProcessor(context, ImmutableList.copyOf(sourceOptimizers));
    }
}
