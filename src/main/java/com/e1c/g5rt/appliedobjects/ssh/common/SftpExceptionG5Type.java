/*
 * Describes the SFTP exception type as a singleton that derives from the standard exception type
 * and, unlike the other Ssh types here, reports itself as not final.
 */
package com.e1c.g5rt.appliedobjects.ssh.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class SftpExceptionG5Type extends G5SimpleType
{
	public final static SftpExceptionG5Type INSTANCE = new SftpExceptionG5Type();

	public static final QNames TYPE_NAME = QNames.create(SshConsoleG5Type.STD_SSH,
			"SftpException", "Исключение" + "Sftp");

	private SftpExceptionG5Type()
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
		return "Std::SftpException";
	}

	@Override
	public boolean isFinal()
	{
		// Returning false leaves this type open as a parent; SftpFileSystemExceptionG5Type names
		// it as its base.
		return false;
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes()
	{
		return ExceptionG5Type.typeSet();
	}
}
