/*
 * Design-time object for the collaboration-system conversations form. It adds no features of its
 * own and inherits everything from FormInstanceImpl, differing only in the metaclass it reports.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CollaborationSystemConversationsFormInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CollaborationSystemConversationsFormPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Keeps every feature reflectively through eGet/eSet with the CollaborationSystemConversationsFormPackage literals.
 */
public class CollaborationSystemConversationsFormInstanceImpl extends FormInstanceImpl implements CollaborationSystemConversationsFormInstance {

	protected CollaborationSystemConversationsFormInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CollaborationSystemConversationsFormPackage.Literals.COLLABORATION_SYSTEM_CONVERSATIONS_FORM_INSTANCE;
	}

}
