/*
 * Holds the five shared values of the scope annotations, one per scope type; each scope type's
 * createValue returns its matching constant here, and getG5Type leads back to that type, so values
 * and types map one to one.
 */
package com.e1c.g5rt.types.annotations;

import com.e1c.g5rt.types.vals.G5Annotation;

/**
 * The value of a visibility scope annotation, one for each scope.
 */
public final class G5VisibilityScopeAnnotation extends G5Annotation {

	public static final G5VisibilityScopeAnnotation LOCAL = new G5VisibilityScopeAnnotation(LocalG5Type.INSTANCE);
	public static final G5VisibilityScopeAnnotation TYPE = new G5VisibilityScopeAnnotation(InTypeG5Type.INSTANCE);
	public static final G5VisibilityScopeAnnotation SUBSYSTEM = new G5VisibilityScopeAnnotation(InSubsystemG5Type.INSTANCE);
	public static final G5VisibilityScopeAnnotation PROJECT = new G5VisibilityScopeAnnotation(InProjectG5Type.INSTANCE);
	public static final G5VisibilityScopeAnnotation GLOBAL = new G5VisibilityScopeAnnotation(GlobalG5Type.INSTANCE);

	private final G5VisibilityScopeAnnotationType type;

	/**
	 * Private, so these five constants are the only instances and can be compared by identity.
	 */
	private G5VisibilityScopeAnnotation(G5VisibilityScopeAnnotationType type) {
		this.type = type;
	}

	@Override
	public G5VisibilityScopeAnnotationType getG5Type() {
		return type;
	}

	@Override
	public Object getParamValue(String paramName) {
		// Scope annotations carry no parameters, so every name is rejected, with the name as the
		// exception message.
		throw new IllegalArgumentException(paramName);
	}
}
