/*
 * Model object for a publication mode plus two lists of LinkDescription entries. All state is kept
 * by the BmObject base and reached reflectively through MobileAppPackage feature literals. The
 * publication feature is unsettable, so it carries a set or unset status apart from its value.
 */
package com.e1c.g5rt.appengine.mobileapp.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.ExternalLinks;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.LinkDescription;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppPackage;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.PublicationLinkEnum;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>External
 * Links</b></em>'. <!-- end-user-doc -->
 */
public class ExternalLinksImpl extends BmObject implements ExternalLinks {
	protected ExternalLinksImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MobileAppPackage.Literals.EXTERNAL_LINKS;
	}

	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	@Override
	public PublicationLinkEnum getPublication() {
		return (PublicationLinkEnum) eGet(
				MobileAppPackage.Literals.EXTERNAL_LINKS__PUBLICATION, true);
	}

	@Override
	public void setPublication(PublicationLinkEnum newPublication) {
		eSet(MobileAppPackage.Literals.EXTERNAL_LINKS__PUBLICATION,
				newPublication);
	}

	/**
	 * After eUnset, isSetPublication reports false, so callers can tell an explicit choice from an
	 * untouched feature.
	 */
	@Override
	public void unsetPublication() {
		eUnset(MobileAppPackage.Literals.EXTERNAL_LINKS__PUBLICATION);
	}

	@Override
	public boolean isSetPublication() {
		return eIsSet(MobileAppPackage.Literals.EXTERNAL_LINKS__PUBLICATION);
	}

	/**
	 * There is no setter for either list; entries are added or removed on the EList that eGet
	 * returns for this many-valued feature.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public EList<LinkDescription> getUniversal() {
		return (EList<LinkDescription>) eGet(
				MobileAppPackage.Literals.EXTERNAL_LINKS__UNIVERSAL, true);
	}

	@SuppressWarnings("unchecked")
	@Override
	public EList<LinkDescription> getProtocols() {
		return (EList<LinkDescription>) eGet(
				MobileAppPackage.Literals.EXTERNAL_LINKS__PROTOCOLS, true);
	}

}
