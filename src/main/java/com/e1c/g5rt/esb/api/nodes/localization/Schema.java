/*
 * Singleton supplying the localized labels for a schema's id, name and description, each read from
 * IMessageList.Messages. Unlike the node label classes, it extends no base class.
 */
package com.e1c.g5rt.esb.api.nodes.localization;

import com.e1c.g5rt.esb.api.IMessageList;

public final class Schema
{
	public static final Schema INSTANCE = new Schema();

	private Schema()
	{}

	public String id()
	{
		return IMessageList.Messages.id();
	}

	public String name()
	{
		return IMessageList.Messages.name();
	}

	public String description()
	{
		return IMessageList.Messages.description();
	}
}
