/*
 * Produces the runtime metadata that full-text search adds to the system schema. Depending on the
 * compatibility mode, it returns either nothing or a single non-exported view describing the
 * temporary change log. It keeps no state, so every call builds a fresh result from the mode
 * alone.
 */
package com.e1c.g5rt.appengine.ftext.designtime.internal;

import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.SchemaViewPaths;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.ViewMdHelpers;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.wrappers.IViewMd;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.ISystemRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataToWrite;
import com.e1c.g5rt.appengine.ftext.common.tables.FtsTableDescriptionTempChangeLog;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.google.common.collect.ImmutableList;

import java.util.Collections;

import javax.inject.Inject;

/**
 * Producer of FTS system runtime metadata.
 */
public final class FtsSystemRtMetadataProducer implements ISystemRtMetadataProducer
{
    /**
     * Key that is turned into the schema view path under which the change log view is written.
     */
    private static final String TEMP_CHANGE_LOG_MD_KEY = "FtsTempChangeLog";

    @Inject
    public FtsSystemRtMetadataProducer()
    {
    }

    @Override
    public RtMetadataToWrite produceMetadata(G5CompatibilityMode mode)
    {
        // Only modes ordered before CMODE_7_0 compare below zero; CMODE_7_0 itself compares equal
        // to zero and takes the else branch.
        if (mode.compareTo(G5CompatibilityMode.CMODE_7_0) < 0)
        {
            // the temp change log view is not declared before compatibility mode 7.0
            return new RtMetadataToWrite(Collections.emptyList());
        }
        else
        {
            // Exactly one entry: the view path paired with the change log view description, marked
            // NOT_EXPORTED.
            return new RtMetadataToWrite(ImmutableList.of(RtMetadataToWrite.createData(
                    SchemaViewPaths.createSchemaViewPath(TEMP_CHANGE_LOG_MD_KEY),
                    ViewMdHelpers.viewMd(
                            FtsTableDescriptionTempChangeLog.TEMP_CHANGE_LOG_VIEW_MD,
                            IViewMd.ViewCategory.NOT_EXPORTED))));
        }
    }
}
