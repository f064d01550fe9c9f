/*
 * Declares one generic operation that runs a Supplier action together with the migration context
 * (source and target metadata snapshots, conversion provider version, application id) and an
 * afterDump callback, and returns the action's result of type T.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.internal.dumper;

import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;
import com.e1c.g5rt.datalayer.database.IDBMSSpecificConversionsProvider;

import java.util.function.Supplier;

public interface IMigrationDumpGuard {

    public <T> T runWithDumpOnException(
            Supplier<T> action,
            RtMetadataSnapshot snapshotFrom,
            RtMetadataSnapshot snapshotTo,
            IDBMSSpecificConversionsProvider.Version fromDbmsSpecificConversionsProviderVersion,
            G5ApplicationId applicationId,
            Runnable afterDump
        );

}
