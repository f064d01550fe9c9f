/*
 * Factory for the collaboration system conversations form model, reached through a shared
 * eINSTANCE and linked to its package metadata.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.CollaborationSystemConversationsFormFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface CollaborationSystemConversationsFormFactory extends EFactory
{

	/**
	 * Shared factory obtained once from the implementation's init() when the interface is first
	 * initialized.
	 */
	CollaborationSystemConversationsFormFactory eINSTANCE = CollaborationSystemConversationsFormFactoryImpl.init();

	CollaborationSystemConversationsFormInstance createCollaborationSystemConversationsFormInstance();

	CollaborationSystemConversationsFormPackage getCollaborationSystemConversationsFormPackage();

}
