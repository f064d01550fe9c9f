/*
 * Unchecked exception that records which EMF object and structural feature held an invalid value,
 * puts both into its message and keeps them for callers.
 */
package com.e1c.g5rt.appengine.reporting.designtime.internal;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class ReportConverterException extends RuntimeException {

	private final EObject container;

	private final EStructuralFeature feature;

	public ReportConverterException(EObject container, EStructuralFeature feature) {
		// feature must be non-null, since its name is read to build the message.
		super("Object " + container + " feature " + feature.getName() + " contains error value"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		this.container = container;
		this.feature = feature;
	}

	public EObject getContainer() {
		return container;
	}

	public EStructuralFeature getFeature() {
		return feature;
	}

}
