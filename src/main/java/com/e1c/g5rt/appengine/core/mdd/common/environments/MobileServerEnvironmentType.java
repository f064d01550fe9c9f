/*
 * Singleton server environment type with id "mobServ" that also implements the mobile marker.
 * EnvironmentTypes.isAnyServer and isAnyMobileEnvironment both return true for it, and
 * EnvironmentKindUtils maps its class to SERVER.
 */
package com.e1c.g5rt.appengine.core.mdd.common.environments;

import com.e1c.g5rt.utils.common.Term;

public final class MobileServerEnvironmentType extends AnyEnvironmentType
                                               implements IServerEnvironmentType, IMobileEnvironmentType {

	public final static MobileServerEnvironmentType INSTANCE = new MobileServerEnvironmentType();

	private MobileServerEnvironmentType() {

	}

	private static final Term NAME = Term.term("MobileServer", "МобильныйСервер"); //$NON-NLS-1$ //$NON-NLS-2$

	@Override
	public String id() {
		return "mobServ"; //$NON-NLS-1$
	}

	@Override
	public Term getNameTerm() {
		return NAME;
	}

}
