/*
 * Conversation component model object with no features of its own. It inherits every property and
 * handler accessor from ComponentInstanceImpl and reports only a different EClass, whose supertype
 * is ComponentInstance.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ConversationComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ConversationComponentPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Keeps every feature reflectively through eGet/eSet with the ConversationComponentPackage literals.
 */
public class ConversationComponentInstanceImpl extends ComponentInstanceImpl implements ConversationComponentInstance {

	protected ConversationComponentInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ConversationComponentPackage.Literals.CONVERSATION_COMPONENT_INSTANCE;
	}

}
