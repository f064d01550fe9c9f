/*
 * Adapts a runtime project element model provider and an XYaml type model to the IDE-facing
 * provider interface, hiding whatever the given assembly type does not support. Model lookups go
 * to the runtime provider, drop models the assembly type rejects, and wrap the rest so only the
 * native and extension classes are exposed. Element kinds are copied, stripped of two predefined
 * kinds, and for ESB assemblies narrowed to kinds whose model lookup succeeds. EType lookups
 * return the XYaml type only when its G5 type is available in the assembly.
 */
package com._1c.g5.application.idesupport.impl;

import com._1c.g5.application.idesupport.project.IIDEProjectElementModelProvider;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.accesskeys.common.AccessKeysClassConstants;
import com.e1c.g5rt.appengine.core.designtime.IProjectElementModelProvider;
import com.e1c.g5rt.appengine.core.designtime.IXYamlModel;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.settingsstorage.common.SettingsStorageConstants;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.HashSet;
import java.util.stream.Collectors;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;

/* package */ final class ProjectElementModelProviderToIDEWrapper implements IIDEProjectElementModelProvider
{
	private final IProjectElementModelProvider modelProvider;
	private final IXYamlModel eTypesProvider;
	private final IDEAssemblyType assemblyType;

	public ProjectElementModelProviderToIDEWrapper(IProjectElementModelProvider modelProvider,
		IXYamlModel eTypesProvider,
		IDEAssemblyType assemblyType)
	{
		this.modelProvider = modelProvider;
		this.eTypesProvider = eTypesProvider;
		this.assemblyType = assemblyType;
	}

	@Override
	public @Nullable IIDEProjectElementModel getProjectElementModel(String objectType)
	{
		IProjectElementModelProvider.ProjectElementModel model = modelProvider.getProjectElementModel(objectType);
		// Null is returned both when the provider knows no model and when the assembly type
		// rejects it, so callers cannot tell the two cases apart.
		if (model == null)
		{
			return null;
		}

		if (!assemblyType.isSupportedModel(model))
		{
			return null;
		}
		return new ProjectElementModelToIDEWrapper(model);
	}

	@Override
	public Collection<Term> getElementKinds()
	{
		// Copies into a new HashSet so the removals below leave the provider's collection
		// untouched and duplicate kinds collapse.
		Collection<Term> types = new HashSet<>(modelProvider.getElementKinds());
		types.remove(AccessKeysClassConstants.PREDEFINED_ACCESS_KEY_TERM);
		types.remove(SettingsStorageConstants.PREDEFINED_ELEMENT_KIND_TERM);

		if (assemblyType.isEsb())
		{
			// Keeps only kinds whose English term resolves through getProjectElementModel, so each
			// kind passes the same assembly check as a direct lookup; this branch returns a List,
			// not the set.
			return types.stream().filter(t -> getProjectElementModel(t.en()) != null).collect(Collectors.toList());
		}
		return types;
	}

	@Override
	public Collection<EPackage> getPackages()
	{
		return eTypesProvider.getPackages();
	}

	@Override
	public @Nullable EClassifier findEType(QName qname)
	{
		// The type-name qname is answered before the XYaml lookup, so it resolves without
		// consulting eTypesProvider.
		if (TypeG5Type.TYPE_NAME.hasQName(qname))
		{
			return XCoreYamlPackage.Literals.TYPE;
		}
		IXYamlModel.XTypeSpec xt = eTypesProvider.findType(qname);
		// Null if the qname is unknown, has no EMF type, or its G5 type is not available in this
		// assembly.
		if (xt == null || xt.eType == null || !assemblyType.isAvailable(xt.g5Type))
		{
			return null;
		}
		return xt.eType;
	}

	private static final class ProjectElementModelToIDEWrapper implements IIDEProjectElementModel
	{
		private final IProjectElementModelProvider.ProjectElementModel model;

		ProjectElementModelToIDEWrapper(IProjectElementModelProvider.ProjectElementModel model)
		{
			this.model = model;
		}

		@Override
		public EClass getNativeClass()
		{
			return model.getNativeClass();
		}

		@Override
		public EClass getExtensionClass()
		{
			return model.getExtensionClass();
		}
	}
}
