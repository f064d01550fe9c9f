/*
 * Conversation component type that adds no members to ComponentInstance.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

public interface ConversationComponentInstance extends ComponentInstance {}
