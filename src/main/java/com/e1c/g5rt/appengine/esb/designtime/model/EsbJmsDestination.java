/*
 * A JMS destination that adds nothing to AbstractEsbJms.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

public interface EsbJmsDestination extends AbstractEsbJms
{
}
