/*
 * Describes the SSH exception type as a singleton deriving from the standard exception type;
 * unlike SftpExceptionG5Type it does not override isFinal.
 */
package com.e1c.g5rt.appliedobjects.ssh.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class SshExceptionG5Type extends G5SimpleType
{
	public final static SshExceptionG5Type INSTANCE = new SshExceptionG5Type();

	public static final QNames TYPE_NAME = QNames.create(SshConsoleG5Type.STD_SSH,
			"SshException", "Исключение" + "Ssh");

	private SshExceptionG5Type()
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
		return "Std::SshException";
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes()
	{
		return ExceptionG5Type.typeSet();
	}
}
