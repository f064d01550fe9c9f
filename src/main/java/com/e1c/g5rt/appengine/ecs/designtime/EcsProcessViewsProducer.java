/*
 * Supplies, once per process, the runtime metadata for two schema views: one over the
 * collaboration applications table and one over the web chats table. Each table description's
 * VIEW_MD is turned into view metadata and paired with a schema view path. The module in the
 * component package adds this producer to the set of system metadata producers.
 */
package com.e1c.g5rt.appengine.ecs.designtime;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.SchemaViewPaths;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.ViewMdHelpers;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.ISystemRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataToWrite;
import com.e1c.g5rt.appengine.ecs.common.EcsApplicationsTableDescription;
import com.e1c.g5rt.appengine.ecs.common.EcsWebChatsTableDescription;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;

@ProcessScope
public final class EcsProcessViewsProducer implements ISystemRtMetadataProducer {

    private static final String PREFIX_KEY = "EcsProcess";

    @Inject
    EcsProcessViewsProducer() {

    }

    @Override
    public RtMetadataToWrite produceMetadata(G5CompatibilityMode cmptMode) {
        // The list holds exactly two entries in a fixed order: the applications view first, then
        // the web chats view. Each path is named EcsProcess followed by the table name. cmptMode
        // is never read, so every compatibility mode gets the same metadata.
        return new RtMetadataToWrite(ImmutableList.of(RtMetadataToWrite.createData(SchemaViewPaths.createSchemaViewPath("EcsProcessEcsApplications"),
                ViewMdHelpers.viewMd(EcsApplicationsTableDescription.VIEW_MD)),
               RtMetadataToWrite.createData(SchemaViewPaths.createSchemaViewPath("EcsProcessEcsWebChats"),
                       ViewMdHelpers.viewMd(EcsWebChatsTableDescription.VIEW_MD))));
    }
}
