/*
 * Describes the SFTP file-system exception type as a singleton one level below
 * SftpExceptionG5Type, giving the chain standard exception, then SFTP exception, then this type.
 */
package com.e1c.g5rt.appliedobjects.ssh.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class SftpFileSystemExceptionG5Type extends G5SimpleType
{
	public final static SftpFileSystemExceptionG5Type INSTANCE = new SftpFileSystemExceptionG5Type();

	public static final QNames TYPE_NAME = QNames.create(SshConsoleG5Type.STD_SSH,
			"SftpFileSystemException", "ИсключениеФайловойСистемы" + "Sftp");

	private SftpFileSystemExceptionG5Type()
	{
	}

	@Override
	public QNames getQNames()
	{
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId()
	{
		return "Std::SftpFileSystemException";
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes()
	{
		// Built from the parent's singleton through asTypeSet, so the first call initializes
		// SftpExceptionG5Type if it is not yet loaded.
		return SftpExceptionG5Type.INSTANCE.asTypeSet();
	}
}
