/*
 * Marks, as an EMF adapter, the structural features of a model object whose values had read
 * errors. Callers ask whether a given feature is marked; an object with no adapter reports none.
 */
package com.e1c.g5rt.appengine.core.designtime.source.project.yaml;

import java.util.Set;

import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class XCoreYamlErrorFeatures
	extends AdapterImpl
{
	private final Set<EStructuralFeature> features;

	public XCoreYamlErrorFeatures(Set<EStructuralFeature> features)
	{
		this.features = features;
	}

	public static boolean contains(EObject eobj, EStructuralFeature eattr)
	{
		XCoreYamlErrorFeatures adapter = EMFUtils.getAdapter(eobj, XCoreYamlErrorFeatures.class);
		if (adapter == null)
		{
			return false;
		}
		return adapter.contains(eattr);
	}

	public boolean contains(EStructuralFeature eattr)
	{
		return features.contains(eattr);
	}
	
}
