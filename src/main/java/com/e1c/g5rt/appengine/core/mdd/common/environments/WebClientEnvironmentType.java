/*
 * Singleton client environment type with id "wCl" and display name "Client". It is a client but
 * not a mobile type, so isAnyMobileEnvironment returns false for it.
 */
package com.e1c.g5rt.appengine.core.mdd.common.environments;

import com.e1c.g5rt.utils.common.Term;

public final class WebClientEnvironmentType extends AnyEnvironmentType implements IClientEnvironmentType {

	public final static WebClientEnvironmentType INSTANCE = new WebClientEnvironmentType();

	private WebClientEnvironmentType() {

	}

	private static final Term NAME = Term.term("Client", "Клиент"); //$NON-NLS-1$ //$NON-NLS-2$

	@Override
	public String id() {
		return "wCl"; //$NON-NLS-1$
	}

	@Override
	public Term getNameTerm() {
		return NAME;
	}

}
