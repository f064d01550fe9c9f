/*
 * Base for node label classes: each subclass names its node kind through className, while the id,
 * name and description labels are shared and come from IMessageList.Messages.
 */
package com.e1c.g5rt.esb.api.nodes.localization;

import com.e1c.g5rt.esb.api.IMessageList;

/**
 * Localized names of the properties every node has.
 */
public abstract class NodeBase
{
	protected NodeBase()
	{}

	/**
	 * The localized name of the kind of node.
	 */
	public abstract String className();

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
