/*
 * Package-private contract that reads, replaces and checks the permissions of one path in its file
 * system's own terms, reporting failures as IOException.
 */
package com.e1c.g5rt.appliedobjects.file.runtime.permissions;

import com.e1c.g5rt.appliedobjects.file.common.G5FilePermission;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

/**
 * Reads and sets the permissions of a file in the terms of one kind of file system (POSIX mode
 * bits or ACL entries).
 */
interface IPermissionHelper
{
	List<G5FilePermission> getPermissions(Path path) throws IOException;

	void setPermissions(Path path, List<? extends G5FilePermission> permissions) throws IOException;

	boolean hasPermission(Path path, G5FilePermission permissionType) throws IOException;
}
