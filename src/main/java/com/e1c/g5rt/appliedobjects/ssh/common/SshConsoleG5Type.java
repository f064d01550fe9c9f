/*
 * Describes the SSH console type as a Closeable singleton and also defines the Ssh namespace that
 * the Ssh and Sftp type descriptors here use for their names.
 */
package com.e1c.g5rt.appliedobjects.ssh.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.CloseableG5Type;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class SshConsoleG5Type extends G5SimpleType
{
	public final static SshConsoleG5Type INSTANCE = new SshConsoleG5Type();

	/**
	 * Reading STD_SSH from another type first triggers this class's initialization; it is declared
	 * before TYPE_NAME, which needs it during that initialization.
	 */
	public final static NamespaceTerm STD_SSH = StdBaseNs.STD.createInner("Ssh", "Ssh");

	public static final QNames TYPE_NAME = QNames.create(STD_SSH, "SshConsole", "Консоль" + "Ssh");

	private SshConsoleG5Type()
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
		return "Std::SshConsole";
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes()
	{
		return CloseableG5Type.typeSet();
	}
}
