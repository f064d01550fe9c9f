/*
 * Shared base of the queue source and destination labels, adding nothing to the credential labels.
 */
package com.e1c.g5rt.esb.api.nodes.localization;

public abstract class EsbQueueNode extends PasswordProtectedNode implements IMeasurable
{
	protected EsbQueueNode()
	{}
}
