/*
 * Pairs an EMF structural feature with an int id.
 */
package com._1c.g5.v8.bm.core.internal;

import org.eclipse.emf.ecore.EStructuralFeature;

public interface IBmFeature
{

	 EStructuralFeature getEFeature();

	int getId();

}
