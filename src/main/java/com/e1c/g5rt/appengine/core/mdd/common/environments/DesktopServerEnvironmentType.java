/*
 * Singleton server environment type with id "dSrv" and name "Server". Because it inherits toString
 * from AnyEnvironmentType, printing it yields "Server", and EnvironmentKindUtils maps its class to
 * SERVER.
 */
package com.e1c.g5rt.appengine.core.mdd.common.environments;

import com.e1c.g5rt.utils.common.Term;

public final class DesktopServerEnvironmentType extends AnyEnvironmentType implements IServerEnvironmentType {

	public final static DesktopServerEnvironmentType INSTANCE = new DesktopServerEnvironmentType();

	private DesktopServerEnvironmentType() {

	}

	private static final Term NAME = Term.term("Server", "Сервер"); //$NON-NLS-1$ //$NON-NLS-2$

	@Override
	public String id() {
		return "dSrv"; //$NON-NLS-1$
	}

	@Override
	public Term getNameTerm() {
		return NAME;
	}

}
