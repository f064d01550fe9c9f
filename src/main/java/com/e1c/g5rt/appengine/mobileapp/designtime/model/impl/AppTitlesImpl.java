/*
 * Model object holding three Localizable values: a common one plus iOS and Android variants. No
 * Java fields back them; each is read and written through the reflective eGet and eSet of the
 * BmObject base, using the feature literals of MobileAppPackage.
 */
package com.e1c.g5rt.appengine.mobileapp.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.AppTitles;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>App
 * Titles</b></em>'. <!-- end-user-doc -->
 */
public class AppTitlesImpl extends BmObject implements AppTitles {
	protected AppTitlesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MobileAppPackage.Literals.APP_TITLES;
	}

	/**
	 * Reporting zero static features leaves every feature of this class to the base class's
	 * reflective storage, which is why each accessor below goes through eGet or eSet.
	 */
	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	@Override
	public Localizable getCommon() {
		return (Localizable) eGet(MobileAppPackage.Literals.APP_TITLES__COMMON,
				true);
	}

	@Override
	public void setCommon(Localizable newCommon) {
		eSet(MobileAppPackage.Literals.APP_TITLES__COMMON, newCommon);
	}

	@Override
	public Localizable getIOS() {
		return (Localizable) eGet(MobileAppPackage.Literals.APP_TITLES__IOS,
				true);
	}

	@Override
	public void setIOS(Localizable newIOS) {
		eSet(MobileAppPackage.Literals.APP_TITLES__IOS, newIOS);
	}

	@Override
	public Localizable getAndroid() {
		return (Localizable) eGet(
				MobileAppPackage.Literals.APP_TITLES__ANDROID, true);
	}

	@Override
	public void setAndroid(Localizable newAndroid) {
		eSet(MobileAppPackage.Literals.APP_TITLES__ANDROID, newAndroid);
	}

}
