/*
 * An applied exception for a refused file access. It carries the file name in its localized
 * message and keeps the underlying cause.
 */
package com.e1c.g5rt.appliedobjects.file.runtime;

import com.e1c.g5rt.appliedobjects.file.common.FilePermissionExceptionG5Type;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.exceptions.G5AppliedExceptionWithUsefulJavaStack;

/**
 * Access to a file that the file system or the permission provider refused.
 */
public class FilePermissionException extends G5AppliedExceptionWithUsefulJavaStack
{
	private static final long serialVersionUID = 1L;

	public FilePermissionException(String fileName, Throwable cause)
	{
		super(IMessagesList.Messages.access_denied(fileName), cause);
	}

	@Override
	public IG5Type getG5Type()
	{
		// Every instance reports the same G5 type, whatever its cause.
		return FilePermissionExceptionG5Type.INSTANCE;
	}
}
