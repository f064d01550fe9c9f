/*
 * Declares the open-by-link event package: namespace identity, one classifier with four
 * references, their ids, counts and typed accessors. eINSTANCE is built by the implementation's
 * init, and the nested Literals are filled from it, so reading any literal first sets the package
 * up.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.OnOpenByLinkEventPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Ecore package of the OnOpenByLinkEvent model. Feature ids continue those of the supertype, so the inherited
 * ids are repeated here and the own features start at 0.
 */
public interface OnOpenByLinkEventPackage extends EPackage {

	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/core/ui/shared/designtime/model/onopenbylinkevent";

	String eNS_PREFIX = "onopenbylinkevent";

	OnOpenByLinkEventPackage eINSTANCE = OnOpenByLinkEventPackageImpl.init();

	int ON_OPEN_BY_LINK_EVENT_INSTANCE = 0;

	int ON_OPEN_BY_LINK_EVENT_INSTANCE__LINK = 0;

	int ON_OPEN_BY_LINK_EVENT_INSTANCE__NAVIGATION_LINK = 1;

	int ON_OPEN_BY_LINK_EVENT_INSTANCE__IS_LAUNCH = 2;

	int ON_OPEN_BY_LINK_EVENT_INSTANCE__STANDARD_PROCESSING = 3;

	/**
	 * Own ids run from 0 to 3 with none inherited, so a subclass would start at 4.
	 */
	int ON_OPEN_BY_LINK_EVENT_INSTANCE_FEATURE_COUNT = 4;

	int ON_OPEN_BY_LINK_EVENT_INSTANCE_OPERATION_COUNT = 0;

	EClass getOnOpenByLinkEventInstance();

	EReference getOnOpenByLinkEventInstance_Link();

	EReference getOnOpenByLinkEventInstance_NavigationLink();

	/**
	 * Like the other features, IsLaunch is an EReference because what it holds is a DataBinding
	 * object, not a plain boolean attribute.
	 */
	EReference getOnOpenByLinkEventInstance_IsLaunch();

	EReference getOnOpenByLinkEventInstance_StandardProcessing();

	OnOpenByLinkEventFactory getOnOpenByLinkEventFactory();

	/**
	 * Each literal calls eINSTANCE once, when this interface is first loaded.
	 */
	interface Literals {

		EClass ON_OPEN_BY_LINK_EVENT_INSTANCE = eINSTANCE.getOnOpenByLinkEventInstance();

		EReference ON_OPEN_BY_LINK_EVENT_INSTANCE__LINK = eINSTANCE.getOnOpenByLinkEventInstance_Link();

		EReference ON_OPEN_BY_LINK_EVENT_INSTANCE__NAVIGATION_LINK = eINSTANCE.getOnOpenByLinkEventInstance_NavigationLink();

		EReference ON_OPEN_BY_LINK_EVENT_INSTANCE__IS_LAUNCH = eINSTANCE.getOnOpenByLinkEventInstance_IsLaunch();

		EReference ON_OPEN_BY_LINK_EVENT_INSTANCE__STANDARD_PROCESSING = eINSTANCE.getOnOpenByLinkEventInstance_StandardProcessing();

	}

}
