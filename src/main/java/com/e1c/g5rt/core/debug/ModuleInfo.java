package com.e1c.g5rt.core.debug;

import com.e1c.g5rt.core.lang.QNamesInfo;

/**
 * The module of a stack frame: its debug identifier, its names and the checksum of its source.
 */
public final class ModuleInfo
{
	private final String id;
	private final QNamesInfo names;
	private final String checksum;

	public ModuleInfo(String id, QNamesInfo names, String checksum)
	{
		this.id = id;
		this.names = names;
		this.checksum = checksum;
	}

	public String getId()
	{
		return id;
	}

	public QNamesInfo getNames()
	{
		return names;
	}

	public String getChecksum()
	{
		return checksum;
	}
}
