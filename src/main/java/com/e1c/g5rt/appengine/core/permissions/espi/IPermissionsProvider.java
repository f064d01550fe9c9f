/*
 * Contract for boolean permission checks on environment variables, deployment info, processes, SSH
 * and HTTP endpoints, file reads and writes, SQL connection strings and collaboration system
 * access.
 */
package com.e1c.g5rt.appengine.core.permissions.espi;

import com.e1c.annotations.Nullable;

import java.net.InetSocketAddress;

public interface IPermissionsProvider {

	boolean checkEnvVarAccess();
	
	boolean checkDeploymentInfoAccess();
	
	boolean checkProcessesAccess();
	
	boolean checkSshAccess(InetSocketAddress inetAddress);
	
	boolean checkHttpAccess(InetSocketAddress inetAddress);
	
	boolean checkFileSystemRead(String fileName);
	
	boolean checkFileSystemWrite(String fileName);
	
	boolean checkSqlConnectionString(String connectionString);
	
	boolean checkCollaborationSystemAccess();

	boolean checkCreateApplicationCollaborationSystemAccess();

	/**
	 * The only member that may return null; both shown implementations do.
	 */
	@Nullable Long getObjectByteSizeLimit();
}
