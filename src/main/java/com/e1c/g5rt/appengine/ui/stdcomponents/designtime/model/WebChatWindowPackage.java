/*
 * Ecore package interface for the WebChatWindow model, giving its name, namespace URI and prefix,
 * the classifier id of WebChatWindowInstance, and getters for that EClass and for the factory.
 * eINSTANCE is set from WebChatWindowPackageImpl.init on first load. Literals reads its EClass
 * from eINSTANCE, so touching Literals also runs that init.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.WebChatWindowPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/**
 * Ecore package of the WebChatWindow model. Feature ids continue those of the supertype, so the inherited
 * ids are repeated here and the own features start at 0.
 */
public interface WebChatWindowPackage extends EPackage {

	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/webchatwindow";

	String eNS_PREFIX = "webchatwindow";

	WebChatWindowPackage eINSTANCE = WebChatWindowPackageImpl.init();

	int WEB_CHAT_WINDOW_INSTANCE = 0;

	int WEB_CHAT_WINDOW_INSTANCE_FEATURE_COUNT = 0;

	int WEB_CHAT_WINDOW_INSTANCE_OPERATION_COUNT = 0;

	EClass getWebChatWindowInstance();

	WebChatWindowFactory getWebChatWindowFactory();

	interface Literals {

		EClass WEB_CHAT_WINDOW_INSTANCE = eINSTANCE.getWebChatWindowInstance();

	}

}
