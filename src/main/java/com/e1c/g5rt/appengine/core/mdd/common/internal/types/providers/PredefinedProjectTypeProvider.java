/*
 * Serves predefined project types, grouped per compatibility mode. Each mode's ProjectTypesPack is
 * built on the first query for that mode by gathering every entry from every
 * IPredefinedProjectTypeProviderPart, and is then cached. Every public lookup only selects the
 * pack and delegates to it. The contributed parts come through a Lazy, so no part is resolved
 * until some pack is first built.
 */
package com.e1c.g5rt.appengine.core.mdd.common.internal.types.providers;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IPredefinedProjectTypeProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import dagger.Lazy;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

@ProcessScope
public final class PredefinedProjectTypeProvider
{
	/**
	 * Holds one pack per mode, and nothing here removes entries; the ConcurrentHashMap lets
	 * concurrent first queries share a single build per mode.
	 */
	private final Map<G5CompatibilityMode, ProjectTypesPack> typesPacks;
	private final Lazy<Set<IPredefinedProjectTypeProviderPart>> providers;

	@Inject
	public PredefinedProjectTypeProvider(Lazy<Set<IPredefinedProjectTypeProviderPart>> providers)
	{
		this.typesPacks = new ConcurrentHashMap<>();
		this.providers = providers;
	}

	private ProjectTypesPack getTypesPack(G5CompatibilityMode cmptMode)
	{
		// computeIfAbsent runs the builder at most once per mode; for example, the first
		// getAllTypes(LAST) builds the LAST pack, later calls for LAST reuse it, and a call for
		// another mode builds a second pack.
		return typesPacks.computeIfAbsent(cmptMode, k ->
		{
			final ProjectTypesPack.Builder projectTypesPack = new ProjectTypesPack.Builder();
			// providers.get() resolves the lazy set on the first build and returns that same set
			// on later builds.
			for (IPredefinedProjectTypeProviderPart provider : providers.get())
			{
				// Each type is registered under the QNames key its part supplied with it.
				for (final Map.Entry<QNames, IG5ProjectType> entry : provider.getTypes(cmptMode).entries())
				{
					projectTypesPack.addType(entry.getValue(), entry.getKey());
				}
			}
			return projectTypesPack.build();
		});
	}

	public <T extends IG5ProjectType> Set<T> getProjectTypesByClass(TypeClass<T> typeClass,
		G5CompatibilityMode cmptMode)
	{
		return getTypesPack(cmptMode).getTypesByTypeClass(typeClass);
	}

	@Nullable
	public IG5ProjectType findByIdentifier(String typeIdentifier, G5CompatibilityMode cmptMode)
	{
		return getTypesPack(cmptMode).findById(typeIdentifier, null);
	}

	public Set<IG5ProjectType> getAllTypes(@Nullable IEnvironmentType env, INamespaceContext subContext,
		G5CompatibilityMode cmptMode)
	{
		return getTypesPack(cmptMode).getAllTypes(env, subContext);
	}

	public Collection<IG5ProjectType> getAllTypes(G5CompatibilityMode cmptMode)
	{
		return getTypesPack(cmptMode).getAllTypes();
	}

	public List<IG5ProjectType> findByName(Name typeName, G5CompatibilityMode cmptMode, @Nullable IEnvironmentType env)
	{
		return getTypesPack(cmptMode).findByName(typeName, env);
	}

	@Nullable
	public IG5ProjectType findByQName(QName typeName, G5CompatibilityMode cmptMode, @Nullable IEnvironmentType env)
	{
		return getTypesPack(cmptMode).findByQName(typeName, env);
	}

	public Set<IG5ProjectType> getByProjectElementQName(QName name, G5CompatibilityMode cmptMode)
	{
		return getTypesPack(cmptMode).getByProjectElementQName(name);
	}

	public Set<IG5ProjectType> getByProjectElementId(UUID projectElementId, G5CompatibilityMode cmptMode)
	{
		return getTypesPack(cmptMode).getByProjectElementId(projectElementId);
	}
}
