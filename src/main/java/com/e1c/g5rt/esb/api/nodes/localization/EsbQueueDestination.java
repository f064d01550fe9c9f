/*
 * Singleton that supplies the localized class name for the queue destination node; credential
 * labels are inherited.
 */
package com.e1c.g5rt.esb.api.nodes.localization;

import com.e1c.g5rt.esb.api.IMessageList;

public final class EsbQueueDestination extends EsbQueueNode
{
	public static final EsbQueueDestination INSTANCE = new EsbQueueDestination();

	private EsbQueueDestination()
	{}

	@Override
	public String className()
	{
		return IMessageList.Messages.esbQueueDestinationClassName();
	}
}
