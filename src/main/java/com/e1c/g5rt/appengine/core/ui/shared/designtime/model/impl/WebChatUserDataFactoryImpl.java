/*
 * Creates objects of the WebChatUserData model, whose only class is WebChatUserDataInstance. init
 * prefers the factory already registered under the package namespace URI and falls back to a new
 * instance. create maps a class's classifier id to its concrete object.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.WebChatUserDataFactory;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.WebChatUserDataInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.WebChatUserDataPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class WebChatUserDataFactoryImpl extends EFactoryImpl implements WebChatUserDataFactory {
	public static WebChatUserDataFactory init() {
		try {
			WebChatUserDataFactory theFactory = (WebChatUserDataFactory) EPackage.Registry.INSTANCE.getEFactory(WebChatUserDataPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			// A failed lookup is only logged; the caller still gets a working, unregistered
			// factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new WebChatUserDataFactoryImpl();
	}

	public WebChatUserDataFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only WEB_CHAT_USER_DATA_INSTANCE is known. A class from any other package reaches
		// default and raises IllegalArgumentException naming it.
		switch (eClass.getClassifierID()) {
		case WebChatUserDataPackage.WEB_CHAT_USER_DATA_INSTANCE:
			return createWebChatUserDataInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public WebChatUserDataInstance createWebChatUserDataInstance() {
		WebChatUserDataInstanceImpl webChatUserDataInstance = new WebChatUserDataInstanceImpl();
		return webChatUserDataInstance;
	}

	@Override
	public WebChatUserDataPackage getWebChatUserDataPackage() {
		return (WebChatUserDataPackage) getEPackage();
	}
}
