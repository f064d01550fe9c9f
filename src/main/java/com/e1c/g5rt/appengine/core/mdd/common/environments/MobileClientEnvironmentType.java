/*
 * Singleton client environment type with id "mobCl" that also implements the mobile marker.
 * EnvironmentTypes.isAnyClient and isAnyMobileEnvironment both return true for it, and
 * EnvironmentKindUtils maps its class to CLIENT.
 */
package com.e1c.g5rt.appengine.core.mdd.common.environments;

import com.e1c.g5rt.utils.common.Term;

public final class MobileClientEnvironmentType extends AnyEnvironmentType
                                               implements IClientEnvironmentType, IMobileEnvironmentType {

	public final static MobileClientEnvironmentType INSTANCE = new MobileClientEnvironmentType();

	private MobileClientEnvironmentType() {

	}

	private static final Term NAME = Term.term("MobileClient", "МобильныйКлиент"); //$NON-NLS-1$ //$NON-NLS-2$

	@Override
	public String id() {
		return "mobCl"; //$NON-NLS-1$
	}

	@Override
	public Term getNameTerm() {
		return NAME;
	}

}
