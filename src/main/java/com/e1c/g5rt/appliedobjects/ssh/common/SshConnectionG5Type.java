/*
 * Describes the SSH connection type as a singleton in the Ssh namespace with Closeable as its
 * base, and also carries a default timeout constant.
 */
package com.e1c.g5rt.appliedobjects.ssh.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.CloseableG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class SshConnectionG5Type extends G5SimpleType
{
	public final static SshConnectionG5Type INSTANCE = new SshConnectionG5Type();

	public static final QNames TYPE_NAME = QNames.create(SshConsoleG5Type.STD_SSH,
			"SshConnection", "Соединение" + "Ssh");

	/**
	 * Fifteen seconds; as a primitive compile-time constant it is inlined into any code that reads
	 * it when that code is compiled.
	 */
	public static final int DEFAULT_TIMEOUT_SECONDS = 15;

	private SshConnectionG5Type()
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
		return "Std::SshConnection";
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes()
	{
		return CloseableG5Type.typeSet();
	}
}
