/*
 * Exposes to the graph a migration dump handler supplied when the module is constructed. The
 * provider is unscoped, but it always returns the same stored object.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.component;

import com.e1c.g5rt.appengine.core.datalayer.runtime.IMigrationDumpHandler;

import dagger.Module;
import dagger.Provides;

@Module
public final class ProcessMigrationDumpsRuntimeServices {
	private final IMigrationDumpHandler migrationDumpHandler;
	
	public ProcessMigrationDumpsRuntimeServices(IMigrationDumpHandler dumpHandler) {
		migrationDumpHandler = dumpHandler;
	}
	
	@Provides
	IMigrationDumpHandler migrationDumpHandler() {
		return migrationDumpHandler;
	}
}
