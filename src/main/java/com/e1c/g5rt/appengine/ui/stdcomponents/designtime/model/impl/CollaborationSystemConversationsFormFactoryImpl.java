/*
 * EMF factory for CollaborationSystemConversationsForm. init reuses the factory registered under
 * the package's namespace URI. If none is found, or the lookup throws, it logs the error and
 * constructs a new factory. create accepts only the package's single classifier and answers with a
 * new CollaborationSystemConversationsFormInstanceImpl; every other classifier is rejected.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CollaborationSystemConversationsFormFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CollaborationSystemConversationsFormInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CollaborationSystemConversationsFormPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class CollaborationSystemConversationsFormFactoryImpl extends EFactoryImpl implements CollaborationSystemConversationsFormFactory {
	public static CollaborationSystemConversationsFormFactory init() {
		try {
			// getEFactory may have to bring up the package behind a registry descriptor. Any
			// exception from that is logged here rather than passed to the caller.
			CollaborationSystemConversationsFormFactory theFactory = (CollaborationSystemConversationsFormFactory) EPackage.Registry.INSTANCE.getEFactory(CollaborationSystemConversationsFormPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		// Also reached when the registry holds no factory for the URI, so callers never receive
		// null.
		return new CollaborationSystemConversationsFormFactoryImpl();
	}

	public CollaborationSystemConversationsFormFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Matches on classifier id alone; an unknown id throws IllegalArgumentException with the
		// class name in the message.
		switch (eClass.getClassifierID()) {
		case CollaborationSystemConversationsFormPackage.COLLABORATION_SYSTEM_CONVERSATIONS_FORM_INSTANCE:
			return createCollaborationSystemConversationsFormInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public CollaborationSystemConversationsFormInstance createCollaborationSystemConversationsFormInstance() {
		// The instance constructor is protected, so this method is the way to obtain one from
		// outside the package.
		CollaborationSystemConversationsFormInstanceImpl collaborationSystemConversationsFormInstance = new CollaborationSystemConversationsFormInstanceImpl();
		return collaborationSystemConversationsFormInstance;
	}

	@Override
	public CollaborationSystemConversationsFormPackage getCollaborationSystemConversationsFormPackage() {
		return (CollaborationSystemConversationsFormPackage) getEPackage();
	}
}
