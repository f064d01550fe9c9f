/*
 * Fixed source paths for a server and a client module under one shared namespace prefix, with
 * their normalized path strings; the executor module path is the same string as the server one.
 */
package com.e1c.g5rt.docs.utils;

import com.e1c.g5.runtime.core.designtime.espi.SourcePath;

/**
 * Constants for Module context.
 */
public abstract class ModuleContext {

	private static final String NS = "DeveloperName/ProjectName/dummy";

	public static final SourcePath CM_SERVER_XBSL_PATH = SourcePath.of(NS + "/ServerModule.xbsl");
	public static final SourcePath CM_CLIENT_XBSL_PATH = SourcePath.of(NS + "/ClientModule.xbsl");

	public static final String SERVER_MODULE_PATH = CM_SERVER_XBSL_PATH.normalizedPath();
	public static final String CLIENT_MODULE_PATH = CM_CLIENT_XBSL_PATH.normalizedPath();
	public static final String EXECUTOR_MODULE_PATH = SERVER_MODULE_PATH;

}
