/*
 * Resolves runtime type specs by identifier, qualified name, simple name, base types, project
 * element and type class by consulting several sources. Identifier lookup tries the built-in
 * G5Types table first, while every query consults the standard types provider (keyed by
 * snapshot.cmptMode) and the types storage (keyed by snapshot.mdSnapshot). Results from the
 * standard provider and the storage are either tried in turn or combined, with standard types
 * coming first where order applies. Name lookups filter storage matches by namespace availability
 * and the filter's subsystem context, and every environment-aware query resolves its environment
 * through the shared getEnvironmentType rule.
 */
package com.e1c.g5rt.appengine.core.mdd.common.internal.types.providers;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.ApplicationInfo;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentKindUtils;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IProjectTypeResolver;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IStdTypesProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeResolver;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeFilter;
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.ITypesStorage;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.NameLookup;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.collections.G5Lists;
import com.google.common.collect.Iterables;
import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import java8.util.stream.StreamSupport;

import javax.inject.Inject;

// @formatter:off

public final class TypeResolver implements ITypeResolver
{
	/**
	 * Configuration types; every call passes it snapshot.mdSnapshot rather than the compatibility
	 * mode.
	 */
	private final ITypesStorage					typesStorage;

	private final IStdTypesProvider				stdTypesProvider;

	/**
	 * Fallback environment used when a filter asks for environment filtering but names no
	 * environment.
	 */
	private final IServerEnvironmentType		serverEnvironmentType;

	private final IProjectTypeResolver			projectTypeResolver;

	@Inject
	public TypeResolver(IStdTypesProvider stdTypesProvider, ITypesStorage typesStorage,
								IProjectTypeResolver projectTypeResolver, ApplicationInfo applicationInfo)
	{
		this.typesStorage = typesStorage;
		this.projectTypeResolver = projectTypeResolver;
		this.stdTypesProvider = stdTypesProvider;
		// Read once here, so the resolver keeps the environment returned at construction time.
		serverEnvironmentType = applicationInfo.getAppEnvironment();
	}

	/**
	 * Sources are tried in a fixed order and the first non-null result wins: built-in G5Types,
	 * then standard types for the compatibility mode, then the storage, whose result is returned
	 * as is.
	 */
	@Override
	public G5TypeSpec findByIdentifier(String typeIdentifier, CmptSnapshot snapshot)
	{
		G5TypeSpec type = G5Types.findTypeByIdentifier(typeIdentifier);
		if (type != null)
			return type;

		type = stdTypesProvider.findTypeById(typeIdentifier, snapshot.cmptMode);
		if (type != null)
			return type;

		return typesStorage.findTypeById(snapshot.mdSnapshot, typeIdentifier);
	}

	/**
	 * A standard match is returned without namespace filtering; a storage match is passed through
	 * NameLookup.filter and yields null when filtering removes it.
	 */
	@Override
	@Nullable
	public G5TypeSpec findTypeByQName(QName typeName, TypeFilter filter, CmptSnapshot snapshot)
	{
		IEnvironmentType env = getEnvironmentType(filter);
		G5TypeSpec stdType = stdTypesProvider.findType(typeName, snapshot.cmptMode, env);

		if (stdType != null)
		{
			return stdType;
		}

		G5TypeSpec type = typesStorage.findTypeByQName(snapshot.mdSnapshot, typeName, env);
		if (type == null)
		{
			return null;
		}

		// Wrapping the single match lets the list-based filter apply the name's namespace
		// availability and the subsystem context.
		List<G5TypeSpec> types = NameLookup.filter(Collections.singleton(type),
												   typeName.getNsAvailability(), filter.getSubsystemContext());

		return !types.isEmpty() ? types.get(0) : null;
	}

	/**
	 * Standard matches are kept unfiltered; only storage matches go through NameLookup.filter, and
	 * the result lists standard types before storage types.
	 */
	@Nullable
	@Override
	public List<G5TypeSpec> findType(Name typeName, TypeFilter filter, CmptSnapshot snapshot)
	{
		IEnvironmentType env = getEnvironmentType(filter);

		List<G5TypeSpec> stdTypes = stdTypesProvider.findType(typeName, snapshot.cmptMode, env);
		List<G5TypeSpec> types = NameLookup.filter(typesStorage.findTypesByName(snapshot.mdSnapshot, typeName, env),
												   typeName.getNsAvailability(), filter.getSubsystemContext());

		return G5Lists.concat(stdTypes, types);
	}

	/**
	 * Returns a lazy Guava view, so the namespace predicate runs on each iteration, not once here.
	 */
	@Override
	public Iterable<G5TypeSpec> getAllTypes(TypeFilter filter, CmptSnapshot snapshot)
	{
		IEnvironmentType envType = getEnvironmentType(filter);

		// getEnvironmentType(filter) is evaluated again here; it gives the same value as envType.
		Collection<G5TypeSpec> stdTypes = stdTypesProvider.getAllTypes(snapshot.cmptMode, getEnvironmentType(filter));
		Collection<G5TypeSpec> cfgTypes = typesStorage.getAllTypes(snapshot.mdSnapshot, envType);

		INamespaceContext subsystemContext = filter.getSubsystemContext();
		return Iterables.filter(Iterables.concat(stdTypes, cfgTypes),
								type -> subsystemContext.isNamespaceUsing(type.getQNames().enNamespace()));
	}

	/**
	 * The standard provider is queried only when at least one base spec is standard; for example,
	 * base specs that are all configuration types produce storage results only.
	 */
	@Override
	public Iterable<G5TypeSpec> getTypes(Collection<G5TypeSpec> baseSpecs, TypeFilter filter, CmptSnapshot snapshot)
	{
		final boolean hasStd = StreamSupport.stream(baseSpecs).anyMatch(G5TypeSpec::isStd);

		IEnvironmentType envType = getEnvironmentType(filter);

		Collection<G5TypeSpec> stdTypes = hasStd
				? stdTypesProvider.getTypes(baseSpecs, snapshot.cmptMode, getEnvironmentType(filter))
				: Collections.emptyList();

		Collection<G5TypeSpec> cfgTypes = typesStorage.getTypes(baseSpecs, snapshot.mdSnapshot, envType);

		INamespaceContext subsystemContext = filter.getSubsystemContext();
		return Iterables.filter(Iterables.concat(stdTypes, cfgTypes),
								type -> subsystemContext.isNamespaceUsing(type.getQNames().enNamespace()));
	}

	/**
	 * Joins the storage index "PROJECT_TYPE_CFG_OBJ_NAME" with standard types; Sets.union returns
	 * an unmodifiable view, so a type present in both appears once.
	 */
	@Override
	public Set<G5TypeSpec> getByProjectElementQName(QName name, CmptSnapshot snapshot)
	{
		final Set<G5TypeSpec> projectTypes = typesStorage.findTypesByIndex(snapshot.mdSnapshot,
																		   "PROJECT_TYPE_CFG_OBJ_NAME", name);
		final Set stdTypes = stdTypesProvider.getByProjectElementQName(name, snapshot.cmptMode);

		return Sets.union(projectTypes, stdTypes);
	}

	/**
	 * Unlike the QName variant, project types come from the project type resolver instead of a
	 * storage index.
	 */
	@Override
	public Set<G5TypeSpec> getByProjectElementId(UUID projectElementId, CmptSnapshot snapshot)
	{
		final Set<IG5ProjectType> projectTypes = getProjectTypesResolver().getByProjectElementId(projectElementId, snapshot);
		final Set stdTypes = stdTypesProvider.getByProjectElementId(projectElementId, snapshot.cmptMode);

		return Sets.union(projectTypes, stdTypes);
	}

	/**
	 * For a standard type the provider answers first; a null answer, or a non-standard type, falls
	 * through to the storage, whose value EnvironmentKindUtils converts.
	 */
	@Override
	public EnvironmentKind getEnvKind(G5TypeSpec type, CmptSnapshot snapshot)
	{
		if (type.isStd())
		{
			EnvironmentKind kind = stdTypesProvider.tryGetEnvKind(type, snapshot.cmptMode);
			if (kind != null)
			{
				return kind;
			}
		}

		return EnvironmentKindUtils.getEnvKind(typesStorage.getEnvKind(type, snapshot.mdSnapshot));
	}

	@Override
	public <T extends IG5ProjectType> Set<T> getProjectTypesByClass(TypeClass<T> typeClass,
																	CmptSnapshot snapshot)
	{
		// Fails fast on a null type class before any source is queried.
		G5Preconditions.checkArgumentNotNull(typeClass);

		final Set<T> configurationTypesByClass = typesStorage.findTypesByIndex(snapshot.mdSnapshot,
																				"PROJECT_TYPE_CLASS_ID",
																				typeClass.getTypeClassId());
		final Set<T> predefinedTypesByClass = stdTypesProvider.getProjectTypesByClass(typeClass, snapshot.cmptMode);

		return Sets.union(configurationTypesByClass, predefinedTypesByClass);
	}

	@Override
	public IProjectTypeResolver getProjectTypesResolver()
	{
		return projectTypeResolver;
	}

	@Nullable
	private IEnvironmentType getEnvironmentType(TypeFilter filter)
	{
		return getEnvironmentType(filter, serverEnvironmentType);
	}

	/**
	 * Example: filterEnvironment() false gives null; true with a filter environment gives that
	 * environment; true with none gives serverEnvironmentType.
	 */
	@Nullable
	static IEnvironmentType getEnvironmentType(TypeFilter filter, IServerEnvironmentType serverEnvironmentType)
	{
		if (!filter.filterEnvironment())
		{
			return null;
		}

		final IEnvironmentType env = filter.getEnvironmentType();
		if (env != null)
		{
			return env;
		}

		return serverEnvironmentType;
	}

}
// @formatter:on
