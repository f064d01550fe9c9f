/*
 * Singleton environment type meaning every environment, with id "any" and a bilingual name. The
 * other environment types in this package extend it and override its id and name.
 */
package com.e1c.g5rt.appengine.core.mdd.common.environments;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.utils.common.Term;

public class AnyEnvironmentType implements IEnvironmentType {

	public final static AnyEnvironmentType INSTANCE = new AnyEnvironmentType();

	/**
	 * Package-private rather than private so the subclasses in this package can call it.
	 */
	AnyEnvironmentType() {

	}

	private final static Term NAME = Term.term("Everywhere", "Везде"); //$NON-NLS-1$ //$NON-NLS-2$

	@Override
	public String id() {
		return "any"; //$NON-NLS-1$
	}

	@Override
	public Term getNameTerm() {
		return NAME;
	}

	@Override
	public String toString() {
		// Subclasses inherit this, so each one prints the English part of its own term.
		return getNameTerm().en();
	}

}
