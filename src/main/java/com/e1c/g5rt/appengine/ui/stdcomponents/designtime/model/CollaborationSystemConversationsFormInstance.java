/*
 * Form model that adds no features of its own to FormInstance.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

public interface CollaborationSystemConversationsFormInstance extends FormInstance
{

}
