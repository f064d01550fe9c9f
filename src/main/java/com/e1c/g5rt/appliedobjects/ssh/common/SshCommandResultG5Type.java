/*
 * Describes the SshCommandResult type as a singleton named in the Ssh namespace with the id
 * Std::SshCommandResult; it declares no base types here.
 */
package com.e1c.g5rt.appliedobjects.ssh.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class SshCommandResultG5Type extends G5SimpleType
{
	public final static SshCommandResultG5Type INSTANCE = new SshCommandResultG5Type();

	public static final QNames TYPE_NAME = QNames.create(SshConsoleG5Type.STD_SSH,
			"SshCommandResult", "РезультатКоманды" + "Ssh");

	private SshCommandResultG5Type()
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
		return "Std::SshCommandResult";
	}
}
