/*
 * Describes the SFTP file type as a singleton named in the Ssh namespace; it declares no base
 * types of its own and keeps whatever G5SimpleType supplies.
 */
package com.e1c.g5rt.appliedobjects.ssh.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class SftpFileG5Type extends G5SimpleType
{
	public final static SftpFileG5Type INSTANCE = new SftpFileG5Type();

	public static final QNames TYPE_NAME = QNames.create(SshConsoleG5Type.STD_SSH,
			"SftpFile", "Файл" + "Sftp");

	private SftpFileG5Type()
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
		return "Std::SftpFile";
	}
}
