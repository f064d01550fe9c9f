/*
 * Supplies the runtime metadata for the scheduled jobs' transactional message table.
 * produceMetadata returns a single entry that pairs a schema view path, built from a fixed key,
 * with view metadata taken from ScheduledJobCommandTableDescription. The class is bound to the
 * process scope and is created through its injected constructor.
 */
package com.e1c.g5rt.appengine.scheduledjob.designtime;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.SchemaViewPaths;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.ViewMdHelpers;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.ISystemRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataToWrite;
import com.e1c.g5rt.appengine.scheduledjob.common.ScheduledJobCommandTableDescription;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;

/**
 * Runtime-описания для обработки исходящих транзакционных сообщений
 * подсистемы запланированных заданий.
 */
@ProcessScope
public final class ScheduledJobTransactionalCommandRtMetadataProducer
        implements ISystemRtMetadataProducer {

    /**
     * Технологический ключ для RuntimeMetadata-описания
     * представления транзакционной таблицы сообщений.
     */
    private static final String TRANSACTIONAL_MESSAGE_QUEUE_MD_KEY = "transactionalMessagesQueue";

    /**
     * The constructor is package-private and annotated for injection so that the generated factory
     * in this package can call it; the class has no dependencies.
     */
    @Inject
    ScheduledJobTransactionalCommandRtMetadataProducer() {
    }

    /**
     * The list is immutable and holds exactly one path-to-view entry.
     */
    @Override
    public RtMetadataToWrite produceMetadata(G5CompatibilityMode cmptMode) {
        // path - технологическое обозначение транзакционной таблицы сообщений.

        return new RtMetadataToWrite(
                ImmutableList.of(
                        RtMetadataToWrite.createData(
                                SchemaViewPaths.createSchemaViewPath(TRANSACTIONAL_MESSAGE_QUEUE_MD_KEY),
                                ViewMdHelpers.viewMd(ScheduledJobCommandTableDescription.VIEW_MD) // MD-path
                        )
                )
        );
    }
}
