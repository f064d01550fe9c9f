/*
 * Lookup contract that returns the IBmAttributeSerializer to use for a given EMF EAttribute.
 */
package com._1c.g5.v8.bm.core.internal;

import com._1c.g5.v8.bm.core.IBmAttributeSerializer;

import org.eclipse.emf.ecore.EAttribute;

public interface IBmAttributeSerializerRegistry
{
	public IBmAttributeSerializer getAttributeSerializer(EAttribute attribute);
}
