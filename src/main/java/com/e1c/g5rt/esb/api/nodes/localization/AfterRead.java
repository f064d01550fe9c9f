/*
 * Gives the localized labels of what a file source does with a file after reading it. One shared
 * instance serves them all, and each method asks IMessageList.Messages for its text on every call,
 * so nothing is cached here.
 */
package com.e1c.g5rt.esb.api.nodes.localization;

import com.e1c.g5rt.esb.api.IMessageList;

/**
 * Localized names of what a file source does with a file it has read.
 */
public final class AfterRead
{
	public static final AfterRead INSTANCE = new AfterRead();

	private AfterRead()
	{}

	public String MOVE()
	{
		return IMessageList.Messages.afterReadMove();
	}

	public String DELETE()
	{
		return IMessageList.Messages.afterReadDelete();
	}

	public String KEEP()
	{
		return IMessageList.Messages.afterReadKeep();
	}
}
