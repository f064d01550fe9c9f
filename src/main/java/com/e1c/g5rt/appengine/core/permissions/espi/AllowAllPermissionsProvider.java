/*
 * Permission provider that grants everything: every check method returns true whatever address,
 * path or connection string it is given. getObjectByteSizeLimit returns null, which the interface
 * allows. The class has no state, so the shared INSTANCE can be handed to any caller in place of a
 * new object.
 */
package com.e1c.g5rt.appengine.core.permissions.espi;

import java.net.InetSocketAddress;

public final class AllowAllPermissionsProvider implements IPermissionsProvider {

	public static final AllowAllPermissionsProvider INSTANCE = new AllowAllPermissionsProvider();

	@Override public boolean checkEnvVarAccess() { return true; }

	@Override public boolean checkDeploymentInfoAccess() { return true; }

	@Override public boolean checkProcessesAccess() { return true; }

	@Override public boolean checkSshAccess(InetSocketAddress address) { return true; }

	@Override public boolean checkHttpAccess(InetSocketAddress address) { return true; }

	@Override public boolean checkFileSystemRead(String path) { return true; }

	@Override public boolean checkFileSystemWrite(String path) { return true; }

	@Override public boolean checkSqlConnectionString(String connectionString) { return true; }

	@Override public boolean checkCollaborationSystemAccess() { return true; }

	@Override public boolean checkCreateApplicationCollaborationSystemAccess() { return true; }

	/**
	 * Returns the same null as DenyAllPermissionsProvider, so the two providers differ only in
	 * their boolean checks.
	 */
	@Override
	public Long getObjectByteSizeLimit() { return null; }
}
