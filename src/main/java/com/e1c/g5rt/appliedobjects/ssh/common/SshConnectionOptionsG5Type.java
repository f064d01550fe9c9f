/*
 * Describes the SSH connection options type as a singleton named in the Ssh namespace; it adds no
 * base types, so only G5SimpleType's defaults apply there.
 */
package com.e1c.g5rt.appliedobjects.ssh.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class SshConnectionOptionsG5Type extends G5SimpleType
{
	public final static SshConnectionOptionsG5Type INSTANCE = new SshConnectionOptionsG5Type();

	public static final QNames TYPE_NAME = QNames.create(SshConsoleG5Type.STD_SSH,
			"SshConnectionOptions", "НастройкиСоединения" + "Ssh");

	private SshConnectionOptionsG5Type()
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
		return "Std::SshConnectionOptions";
	}
}
