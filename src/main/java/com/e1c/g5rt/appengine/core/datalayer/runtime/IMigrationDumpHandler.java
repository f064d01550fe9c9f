/*
 * Dump handler for migration errors that adds an overload of needGenerateDump taking an
 * application id, and a common dump path that defaults to null.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime;

import com.e1c.g5rt.appengine.core.commons.dumps.IDumpHandlerBase;
import com.e1c.g5rt.appengine.core.runtime.rapi.DumpedMigrationException;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;

import java.nio.file.Path;

public interface IMigrationDumpHandler extends IDumpHandlerBase<DumpedMigrationException> {

    /**
     * Handler that never asks for a dump through either overload; its getDumpsPath throws
     * UnsupportedOperationException, and it keeps the default null common dump path.
     */
    IMigrationDumpHandler NO_DUMPS = new IMigrationDumpHandler() {

        @Override
        public Path getDumpsPath() {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean needGenerateDump(Throwable thr) {
            return false;
        }

        @Override
        public boolean needGenerateDump(Throwable thr, G5ApplicationId appId) {
            return false;
        }

    };

    boolean needGenerateDump(Throwable thr, G5ApplicationId appId);

    @Override
    Path getDumpsPath();

    default Path getCommonDumpPath() {
        return null;
    }

}
