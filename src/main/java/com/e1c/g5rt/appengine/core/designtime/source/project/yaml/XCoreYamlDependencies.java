/*
 * Keeps the type names that a YAML source refers to as an EMF adapter on a model object. get reads
 * them back, or an empty set if the object has no such adapter.
 */
package com.e1c.g5rt.appengine.core.designtime.source.project.yaml;

import com.e1c.g5rt.types.utils.IName;
import com.e1c.g5rt.types.utils.QName;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EObject;

/** Зависимости данного yaml'а - список имён типов в yaml'е */
public final class XCoreYamlDependencies
	extends AdapterImpl
{
	private final Collection<XDependencyInfo> dependencies;

	public XCoreYamlDependencies(Collection<XDependencyInfo> dependencies)
	{
		this.dependencies = dependencies;
	}

	public static Collection<XDependencyInfo> get(EObject eobj)
	{
		XCoreYamlDependencies adapter = EMFUtils.getAdapter(eobj, XCoreYamlDependencies.class);
		if (adapter == null)
		{
			return Collections.emptySet();
		}
		return adapter.dependencies;
	}

	public static final class XDependencyInfo
	{
		public final IName type;

		XDependencyInfo(IName type)
		{
			this.type = type;
		}

		/**
		 * True when the dependency is named by a qualified QName and not by another IName kind.
		 */
		public boolean isByQName() {
			return type instanceof QName;
		}

	}

}
