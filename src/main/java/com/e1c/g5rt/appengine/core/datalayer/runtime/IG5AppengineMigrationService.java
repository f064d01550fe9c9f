/*
 * Contract for a data migration service. Two methods produce RtMetadataSnapshot objects from
 * CmptSnapshot inputs, one for a migration scheme and one for a new data scheme, and execute runs
 * against an app-version snapshot and metadata and returns an ExecutionResult. switchToNewScheme,
 * commit and cancel take no arguments and return nothing.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime;

import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.runtime.api.UpdateLogRecord;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;
import com.e1c.g5rt.appengine.core.variant.shared.application.legacy.IApplicationFormat;
import com.e1c.g5rt.datalayer.database.IDBMSSpecificConversionsProvider;
import com.google.common.collect.ImmutableList;

public interface IG5AppengineMigrationService {

    /**
     * Result of execute: a flag named noCriticalControl and the UpdateLogRecord entries collected
     * as control results. Neither field can be reassigned after construction, and the Guava
     * ImmutableList cannot be modified.
     */
    final class ExecutionResult {

        private final boolean noCriticalControl;
        private final ImmutableList<UpdateLogRecord> controlResults;

        public ExecutionResult(boolean noCriticalControl, ImmutableList<UpdateLogRecord> controlResults) {
            this.noCriticalControl = noCriticalControl;
            this.controlResults = controlResults;
        }

        public boolean isNoCriticalControl() {
            return noCriticalControl;
        }

        public ImmutableList<UpdateLogRecord> getControlResults() {
            return controlResults;
        }
    }

    /**
     * Generating {@link RtMetadataSnapshot} to create migration scheme
     */
    RtMetadataSnapshot prepareMigration(IDBMSSpecificConversionsProvider.Version version, CmptSnapshot oldCmpt, RtMetadataSnapshot pregeneratedMigrationSnapshot,
                                        CmptSnapshot appversionCmpt, IApplicationFormat appFormat, G5ApplicationId appId);

    /**
     * Generating {@link RtMetadataSnapshot} to create data scheme
     */
    RtMetadataSnapshot prepareNewDataScheme(CmptSnapshot cmpt, IApplicationFormat appFormat);

    ExecutionResult execute(CmptSnapshot appversionCmpt, RtMetadataSnapshot appversionMd);

    void switchToNewScheme();

    void commit();

    void cancel();
}
