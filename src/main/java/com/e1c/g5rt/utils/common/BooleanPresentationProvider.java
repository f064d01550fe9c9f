/*
 * Picks between the two message texts for true and false; the texts themselves come from the
 * message list.
 */
package com.e1c.g5rt.utils.common;

import com.e1c.g5rt.utils.common.formatters.IMessageList;

/**
 * The presentation of boolean values in the language of the current thread.
 */
public final class BooleanPresentationProvider
{
	private BooleanPresentationProvider()
	{
	}

	public static String getPresentation(boolean value)
	{
		return value ? IMessageList.Messages.true_presentation() : IMessageList.Messages.false_presentation();
	}
}
