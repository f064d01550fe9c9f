/*
 * Adds to node label classes a default metrics-update label, read from IMessageList.Messages on
 * each call.
 */
package com.e1c.g5rt.esb.api.nodes.localization;

import com.e1c.g5rt.esb.api.IMessageList;

/**
 * Localized names of the properties of a node that updates metrics.
 */
public interface IMeasurable
{
	default String metricsUpdate()
	{
		return IMessageList.Messages.metricsUpdateHandler();
	}
}
