/*
 * Builds ProjectTypeResolver instances for dependency injection from three providers, one per
 * constructor argument. Each call to get pulls a value from every provider and constructs a new
 * resolver. create wraps a set of providers in a factory, and newInstance calls the constructor
 * directly with ready values.
 */
package com.e1c.g5rt.appengine.core.mdd.common.internal.types.providers;

import com.e1c.g5rt.appengine.core.mdd.common.ApplicationInfo;
import com.e1c.g5rt.appengine.core.rtmetadata.api.ITypesStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProjectTypeResolver_Factory implements Factory<ProjectTypeResolver> {
    // Providers are stored rather than resolved here, so dependencies are obtained only when get
    // is called.
    private final Provider<ITypesStorage> typesStorageProvider;

    private final Provider<PredefinedProjectTypeProvider> predefinedTypesProvider;

    private final Provider<ApplicationInfo> applicationInfoProvider;

    public ProjectTypeResolver_Factory(Provider<ITypesStorage> typesStorageProvider,
        Provider<PredefinedProjectTypeProvider> predefinedTypesProvider,
        Provider<ApplicationInfo> applicationInfoProvider) {
        this.typesStorageProvider = typesStorageProvider;
        this.predefinedTypesProvider = predefinedTypesProvider;
        this.applicationInfoProvider = applicationInfoProvider;
    }

    @Override
    public ProjectTypeResolver get() {
        // No instance is cached by this class, so two calls to get yield two distinct resolvers.
        return newInstance(typesStorageProvider.get(), predefinedTypesProvider.get(), applicationInfoProvider.get());
    }

    public static ProjectTypeResolver_Factory create(Provider<ITypesStorage> typesStorageProvider,
        Provider<PredefinedProjectTypeProvider> predefinedTypesProvider,
        Provider<ApplicationInfo> applicationInfoProvider) {
        return new ProjectTypeResolver_Factory(typesStorageProvider, predefinedTypesProvider, applicationInfoProvider);
    }

    public static ProjectTypeResolver newInstance(ITypesStorage typesStorage,
        PredefinedProjectTypeProvider predefinedTypesProvider, ApplicationInfo applicationInfo) {
        return new ProjectTypeResolver(typesStorage, predefinedTypesProvider, applicationInfo);
    }
}
