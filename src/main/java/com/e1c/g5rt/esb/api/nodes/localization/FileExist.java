/*
 * Gives the localized labels of the four actions a file destination can take when its file already
 * exists. The private constructor keeps INSTANCE the only object, and each call reads its text
 * anew from IMessageList.Messages.
 */
package com.e1c.g5rt.esb.api.nodes.localization;

import com.e1c.g5rt.esb.api.IMessageList;

/**
 * Localized names of what a file destination does when the file exists.
 */
public final class FileExist
{
	public static final FileExist INSTANCE = new FileExist();

	private FileExist()
	{}

	public String OVERRIDE()
	{
		return IMessageList.Messages.fileExistOverride();
	}

	public String APPEND()
	{
		return IMessageList.Messages.fileExistAppend();
	}

	public String FAIL()
	{
		return IMessageList.Messages.fileExistFail();
	}

	public String IGNORE()
	{
		return IMessageList.Messages.fileExistIgnore();
	}
}
