package com.e1c.g5rt.core.debug;

import com.e1c.g5rt.core.lang.QNameInfo;

/**
 * The module of a stack frame: its debug identifier, its name in the language of the debugger and
 * the checksum of its source.
 */
public final class ModuleInfo
{
	private final String id;
	private final QNameInfo name;
	private final byte[] checksum;

	public ModuleInfo(String id, QNameInfo name, byte[] checksum)
	{
		this.id = id;
		this.name = name;
		this.checksum = checksum;
	}

	public String getId()
	{
		return id;
	}

	public QNameInfo getName()
	{
		return name;
	}

	public byte[] getChecksum()
	{
		return checksum;
	}
}
