/*
 * Holds EMF metadata for the client application instance class: namespace identity, feature and
 * operation IDs, and accessors for its five own features. The integer IDs place inherited features
 * first and the class's own features after them, and the Literals constants mirror the accessors.
 * Literals reads eINSTANCE, so it depends on init() having produced the package first.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ClientApplicationPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface ClientApplicationPackage extends EPackage
{

	String eNAME = "model"; //$NON-NLS-1$

	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/clientapplication"; //$NON-NLS-1$

	String eNS_PREFIX = "clientapplication"; //$NON-NLS-1$

	ClientApplicationPackage eINSTANCE = ClientApplicationPackageImpl.init();

	/**
	 * Class ID; the package declares this one class.
	 */
	int CLIENT_APPLICATION_INSTANCE = 0;

	/**
	 * IDs 0 to 20 are inherited features and line up, name for name, with the same IDs in the
	 * circle chart package.
	 */
	int CLIENT_APPLICATION_INSTANCE__G5_TYPE = 0;

	int CLIENT_APPLICATION_INSTANCE__NAME = 1;

	int CLIENT_APPLICATION_INSTANCE__TRACK_DATA_MODIFICATION = 2;

	int CLIENT_APPLICATION_INSTANCE__VISIBLE = 3;

	int CLIENT_APPLICATION_INSTANCE__ENABLED = 4;

	int CLIENT_APPLICATION_INSTANCE__READ_ONLY = 5;

	int CLIENT_APPLICATION_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;

	int CLIENT_APPLICATION_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;

	int CLIENT_APPLICATION_INSTANCE__WEIGHT_ON_STRETCH = 8;

	int CLIENT_APPLICATION_INSTANCE__HEIGHT = 9;

	int CLIENT_APPLICATION_INSTANCE__WIDTH = 10;

	int CLIENT_APPLICATION_INSTANCE__WIDTH_IN_COLUMNS = 11;

	int CLIENT_APPLICATION_INSTANCE__MAX_HEIGHT = 12;

	int CLIENT_APPLICATION_INSTANCE__MAX_WIDTH = 13;

	int CLIENT_APPLICATION_INSTANCE__MIN_HEIGHT = 14;

	int CLIENT_APPLICATION_INSTANCE__MIN_WIDTH = 15;

	int CLIENT_APPLICATION_INSTANCE__VERTICAL_STRETCH = 16;

	int CLIENT_APPLICATION_INSTANCE__HORIZONTAL_STRETCH = 17;

	int CLIENT_APPLICATION_INSTANCE__ON_DROP = 18;

	int CLIENT_APPLICATION_INSTANCE__ON_HOVER = 19;

	int CLIENT_APPLICATION_INSTANCE__ON_HOVER_LOST = 20;

	/**
	 * First feature ClientApplicationInstance declares itself; IDs 21 to 25 follow the order of
	 * its getters.
	 */
	int CLIENT_APPLICATION_INSTANCE__TITLE = 21;

	/**
	 * PATH is the only attribute, since its value is a plain String; the other four own features
	 * are references.
	 */
	int CLIENT_APPLICATION_INSTANCE__PATH = 22;

	int CLIENT_APPLICATION_INSTANCE__AUTHENTICATION_MODE = 23;

	int CLIENT_APPLICATION_INSTANCE__DESIGN_THEME = 24;

	int CLIENT_APPLICATION_INSTANCE__USE_WEB_CHAT = 25;

	/**
	 * One past USE_WEB_CHAT: 25 + 1 = 26.
	 */
	int CLIENT_APPLICATION_INSTANCE_FEATURE_COUNT = 26;

	/**
	 * Operation IDs run in their own range, separate from feature IDs.
	 */
	int CLIENT_APPLICATION_INSTANCE___GET_NAME_TERM = 0;

	int CLIENT_APPLICATION_INSTANCE_OPERATION_COUNT = 1;

	EClass getClientApplicationInstance();

	EReference getClientApplicationInstance_Title();

	EAttribute getClientApplicationInstance_Path();

	EReference getClientApplicationInstance_AuthenticationMode();

	EReference getClientApplicationInstance_DesignTheme();

	EReference getClientApplicationInstance_UseWebChat();

	ClientApplicationFactory getClientApplicationFactory();

	/**
	 * Constants read from eINSTANCE on first access; PATH is typed EAttribute, matching
	 * getClientApplicationInstance_Path, while the rest are EReference.
	 */
	static interface Literals
	{

		EClass CLIENT_APPLICATION_INSTANCE = eINSTANCE.getClientApplicationInstance();

		EReference CLIENT_APPLICATION_INSTANCE__TITLE = eINSTANCE.getClientApplicationInstance_Title();

		EAttribute CLIENT_APPLICATION_INSTANCE__PATH = eINSTANCE.getClientApplicationInstance_Path();

		EReference CLIENT_APPLICATION_INSTANCE__AUTHENTICATION_MODE = eINSTANCE.getClientApplicationInstance_AuthenticationMode();

		EReference CLIENT_APPLICATION_INSTANCE__DESIGN_THEME = eINSTANCE.getClientApplicationInstance_DesignTheme();

		EReference CLIENT_APPLICATION_INSTANCE__USE_WEB_CHAT = eINSTANCE.getClientApplicationInstance_UseWebChat();

	}

}
