/*
 * A queue destination that adds nothing to AbstractEsbQueue.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

public interface EsbQueueDestination extends AbstractEsbQueue
{
}
