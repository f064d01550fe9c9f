package com.e1c.g5rt.yaml.yaml.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * Common base of the yaml node classes. Every feature is kept in EMF's dynamic settings: the static
 * class is EObject (no static features), and {@link #eClass()} answers the class set on the node, else the node's own
 * class.
 */
public abstract class YamlNodeImpl extends MinimalEObjectImpl.Container
{
	@Override
	public EClass eClass()
	{
		return eDynamicClass() != null ? eDynamicClass() : eStaticClass();
	}

	@Override
	protected int eStaticFeatureCount()
	{
		return 0;
	}

	@Override
	public int eDerivedStructuralFeatureID( EStructuralFeature eStructuralFeature )
	{
		return eClass().getFeatureID( eStructuralFeature );
	}
}
