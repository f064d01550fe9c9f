/*
 * Exposes a message count as a long and a total size as a ByteSize for a size object.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.utils.common.ByteSize;

public interface IIntegrationMessagesSizeBslInterface<TIntegrationMessagesSize>
{
	long getCount(TIntegrationMessagesSize messagesSize);

	ByteSize getSize(TIntegrationMessagesSize messagesSize);
}
