/*
 * Shared names for assembly reading: the manifest file name, the library archive extension, the
 * directory for root assembly files, and a package-private legacy path prefix.
 */
package com.e1c.g5rt.appengine.core.designtime.source.assembly;

public final class Constants
{
    public static final String ASSEMBLY_FILE_NAME = "Assembly.yaml";
    public static final String LIB_ASSEMBLY_EXTENSION = ".xlib";
    public static final String ASSEMBLY_DIR = ".asm";
    static final String DEFAULT_PATH_FOR_OLD_PROJECTS = "Dev/App/";
}
