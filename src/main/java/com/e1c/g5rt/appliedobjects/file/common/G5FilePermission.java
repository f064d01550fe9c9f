/*
 * Three independent kinds of access, declared in the order read, write, execute.
 */
package com.e1c.g5rt.appliedobjects.file.common;

/**
 * Permission on a file, as the file system grants it to a user.
 */
public enum G5FilePermission
{
	READ,
	WRITE,
	EXECUTE
}
