/*
 * Makes WebChatWindowInstance objects for the WebChatWindow model. init returns the factory
 * registered for WebChatWindowPackage.eNS_URI, and create turns a matching EClass into a new
 * instance.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.WebChatWindowFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.WebChatWindowInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.WebChatWindowPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class WebChatWindowFactoryImpl extends EFactoryImpl implements WebChatWindowFactory {
	public static WebChatWindowFactory init() {
		try {
			// A lookup that throws is logged to EcorePlugin and handled like an empty result, so a
			// new factory is returned.
			WebChatWindowFactory theFactory = (WebChatWindowFactory) EPackage.Registry.INSTANCE.getEFactory(WebChatWindowPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new WebChatWindowFactoryImpl();
	}

	/**
	 * The constructor is public, unlike the instance constructors; init uses it when it falls back
	 * to a new factory.
	 */
	public WebChatWindowFactoryImpl() {
		super();
	}

	/**
	 * Only the WEB_CHAT_WINDOW_INSTANCE classifier id has a case; any other EClass throws
	 * IllegalArgumentException naming it.
	 */
	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case WebChatWindowPackage.WEB_CHAT_WINDOW_INSTANCE:
			return createWebChatWindowInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Each call returns a new object. The protected constructor of WebChatWindowInstanceImpl can
	 * be reached here because both classes share a package.
	 */
	@Override
	public WebChatWindowInstance createWebChatWindowInstance() {
		WebChatWindowInstanceImpl webChatWindowInstance = new WebChatWindowInstanceImpl();
		return webChatWindowInstance;
	}

	@Override
	public WebChatWindowPackage getWebChatWindowPackage() {
		return (WebChatWindowPackage) getEPackage();
	}
}
