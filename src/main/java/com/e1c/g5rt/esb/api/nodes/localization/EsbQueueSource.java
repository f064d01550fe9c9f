/*
 * Singleton that supplies the localized class name for the queue source node, with inherited
 * credential labels.
 */
package com.e1c.g5rt.esb.api.nodes.localization;

import com.e1c.g5rt.esb.api.IMessageList;

public final class EsbQueueSource extends EsbQueueNode
{
	public static final EsbQueueSource INSTANCE = new EsbQueueSource();

	private EsbQueueSource()
	{}

	@Override
	public String className()
	{
		return IMessageList.Messages.esbQueueSourceClassName();
	}
}
