/*
 * Permission provider that refuses everything: every check method returns false whatever address,
 * path or connection string it is given. getObjectByteSizeLimit still returns null, as the
 * allow-all provider does. The class has no state, so the shared INSTANCE can be reused by every
 * caller.
 */
package com.e1c.g5rt.appengine.core.permissions.espi;

import java.net.InetSocketAddress;

public final class DenyAllPermissionsProvider implements IPermissionsProvider {

	public static final DenyAllPermissionsProvider INSTANCE = new DenyAllPermissionsProvider();

	@Override public boolean checkEnvVarAccess() { return false; }

	@Override public boolean checkDeploymentInfoAccess() { return false; }

	@Override public boolean checkProcessesAccess() { return false; }

	@Override public boolean checkSshAccess(InetSocketAddress address) { return false; }

	@Override public boolean checkHttpAccess(InetSocketAddress address) { return false; }

	@Override public boolean checkFileSystemRead(String path) { return false; }

	@Override public boolean checkFileSystemWrite(String path) { return false; }

	@Override public boolean checkSqlConnectionString(String connectionString) { return false; }

	@Override public boolean checkCollaborationSystemAccess() { return false; }

	@Override public boolean checkCreateApplicationCollaborationSystemAccess() { return false; }

	@Override
	public Long getObjectByteSizeLimit() { return null; }
}
