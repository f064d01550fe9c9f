/*
 * Dagger factory that builds TypeResolver from four injected providers. get() asks each provider
 * for a value on every call and passes them, in constructor order, to newInstance, so this factory
 * keeps no instance of its own. create only wraps the providers, and newInstance lets callers that
 * already hold the dependencies build a resolver directly.
 */
package com.e1c.g5rt.appengine.core.mdd.common.internal.types.providers;

import com.e1c.g5rt.appengine.core.mdd.common.ApplicationInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IProjectTypeResolver;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IStdTypesProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.ITypesStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

// @formatter:off

@SuppressWarnings({
	"Guava",
	"UnusedDeclaration"})
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TypeResolver_Factory implements Factory<TypeResolver>
{
	// Supplies the standard types provider, the first constructor argument.
	private final Provider<IStdTypesProvider>	stdTypesProvider;

	private final Provider<ITypesStorage>		typesStorageProvider;

	private final Provider<IProjectTypeResolver>	projectTypeResolverProvider;

	private final Provider<ApplicationInfo>		applicationInfoProvider;

	public TypeResolver_Factory(Provider<IStdTypesProvider> stdTypesProvider, Provider<ITypesStorage> typesStorageProvider,
								Provider<IProjectTypeResolver> projectTypeResolverProvider,
								Provider<ApplicationInfo> applicationInfoProvider)
	{
		this.stdTypesProvider = stdTypesProvider;
		this.typesStorageProvider = typesStorageProvider;
		this.projectTypeResolverProvider = projectTypeResolverProvider;
		this.applicationInfoProvider = applicationInfoProvider;
	}

	// Each call yields a new TypeResolver; any sharing depends on what the providers return.
	@Override
	public TypeResolver get()
	{
		return newInstance(stdTypesProvider.get(), typesStorageProvider.get(), projectTypeResolverProvider.get(),
						   applicationInfoProvider.get());
	}

	public static TypeResolver_Factory create(Provider<IStdTypesProvider> stdTypesProvider,
											  Provider<ITypesStorage> typesStorageProvider,
											  Provider<IProjectTypeResolver> projectTypeResolverProvider,
											  Provider<ApplicationInfo> applicationInfoProvider)
	{
		return new TypeResolver_Factory(stdTypesProvider, typesStorageProvider, projectTypeResolverProvider,
										applicationInfoProvider);
	}

	// Argument order matches the TypeResolver constructor; swapping the first two would not
	// compile because their types differ.
	public static TypeResolver newInstance(IStdTypesProvider stdTypesProvider, ITypesStorage typesStorage,
										   IProjectTypeResolver projectTypeResolver, ApplicationInfo applicationInfo)
	{
		return new TypeResolver(stdTypesProvider, typesStorage, projectTypeResolver, applicationInfo);
	}
}
// @formatter:on
