/*
 * Produces ConversationComponentInstance objects for the package registered under
 * ConversationComponentPackage.eNS_URI. init() first asks the global EPackage registry for a
 * factory under that namespace and returns it when present. If the entry is missing, or if the
 * lookup throws, any exception is logged and a new factory is constructed. create maps the single
 * supported classifier id to createConversationComponentInstance and rejects every other EClass.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ConversationComponentFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ConversationComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ConversationComponentPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class ConversationComponentFactoryImpl extends EFactoryImpl implements ConversationComponentFactory {
	public static ConversationComponentFactory init() {
		try {
			ConversationComponentFactory theFactory = (ConversationComponentFactory) EPackage.Registry.INSTANCE.getEFactory(ConversationComponentPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ConversationComponentFactoryImpl();
	}

	public ConversationComponentFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case ConversationComponentPackage.CONVERSATION_COMPONENT_INSTANCE:
			return createConversationComponentInstance();
		default:
			// Reached for any EClass whose classifier id is not CONVERSATION_COMPONENT_INSTANCE;
			// the message names the class so the bad request can be traced.
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public ConversationComponentInstance createConversationComponentInstance() {
		ConversationComponentInstanceImpl conversationComponentInstance = new ConversationComponentInstanceImpl();
		return conversationComponentInstance;
	}

	@Override
	public ConversationComponentPackage getConversationComponentPackage() {
		return (ConversationComponentPackage) getEPackage();
	}
}
