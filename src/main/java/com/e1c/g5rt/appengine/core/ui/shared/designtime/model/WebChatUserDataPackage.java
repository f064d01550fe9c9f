/*
 * Holds the EMF metadata for the web chat user data model: namespace name, URI and prefix, one
 * class with three string-bound references, and integer IDs for that class and its features. The
 * getters return the live EClass and EReference objects, and Literals keeps them as constants.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.WebChatUserDataPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

@SuppressWarnings("javadoc")
public interface WebChatUserDataPackage
	extends EPackage
{
	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/core/ui/shared/designtime/model/webchatuserdata";

	String eNS_PREFIX = "webchatuserdata";

	WebChatUserDataPackage eINSTANCE = WebChatUserDataPackageImpl.init();

	int WEB_CHAT_USER_DATA_INSTANCE = 0;

	/**
	 * Features are numbered 0 for fullName, 1 for email and 2 for phone. FEATURE_COUNT of 3 must
	 * equal that number.
	 */
	int WEB_CHAT_USER_DATA_INSTANCE__FULL_NAME = 0;

	int WEB_CHAT_USER_DATA_INSTANCE__EMAIL = 1;

	int WEB_CHAT_USER_DATA_INSTANCE__PHONE = 2;

	int WEB_CHAT_USER_DATA_INSTANCE_FEATURE_COUNT = 3;

	int WEB_CHAT_USER_DATA_INSTANCE_OPERATION_COUNT = 0;

	EClass getWebChatUserDataInstance();

	EReference getWebChatUserDataInstance_FullName();

	EReference getWebChatUserDataInstance_Email();

	EReference getWebChatUserDataInstance_Phone();

	WebChatUserDataFactory getWebChatUserDataFactory();

	interface Literals
	{
		/**
		 * Resolved through eINSTANCE, so reading any literal first runs package init.
		 */
		EClass WEB_CHAT_USER_DATA_INSTANCE = WebChatUserDataPackage.eINSTANCE.getWebChatUserDataInstance();

		EReference WEB_CHAT_USER_DATA_INSTANCE__FULL_NAME =
			WebChatUserDataPackage.eINSTANCE.getWebChatUserDataInstance_FullName();

		EReference WEB_CHAT_USER_DATA_INSTANCE__EMAIL =
			WebChatUserDataPackage.eINSTANCE.getWebChatUserDataInstance_Email();

		EReference WEB_CHAT_USER_DATA_INSTANCE__PHONE =
			WebChatUserDataPackage.eINSTANCE.getWebChatUserDataInstance_Phone();

	}

}
