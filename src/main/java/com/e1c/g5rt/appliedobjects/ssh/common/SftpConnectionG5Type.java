/*
 * Describes the SFTP connection type as a stateless singleton: its names in the Ssh namespace, its
 * id, and Closeable as its base type.
 */
package com.e1c.g5rt.appliedobjects.ssh.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.CloseableG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class SftpConnectionG5Type extends G5SimpleType
{
	/**
	 * Created before TYPE_NAME is assigned, so the private constructor must not read TYPE_NAME.
	 */
	public final static SftpConnectionG5Type INSTANCE = new SftpConnectionG5Type();

	public static final QNames TYPE_NAME = QNames.create(SshConsoleG5Type.STD_SSH,
			"SftpConnection", "Соединение" + "Sftp");

	private SftpConnectionG5Type()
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
		return "Std::SftpConnection";
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes()
	{
		return CloseableG5Type.typeSet();
	}
}
