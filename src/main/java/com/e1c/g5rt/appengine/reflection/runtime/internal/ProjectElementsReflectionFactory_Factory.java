/*
 * Creates ProjectElementsReflectionFactory objects from two maps of reflection parts keyed by
 * element kind, plus a default part. One map holds parts that reflect a project type. The other
 * holds parts that reflect the runtime metadata of an element description. The default part is a
 * DefaultReflectionFactoryPart. All three come from stored providers and are resolved afresh at
 * each get. No scope is recorded here, while the default part's own factory records the request
 * scope.
 */
package com.e1c.g5rt.appengine.reflection.runtime.internal;

import com.e1c.g5rt.appengine.core.reflection.common.ProjectElementKindG5Enum;
import com.e1c.g5rt.appengine.reflection.runtime.IProjectElementDescriptorReflectionFactoryPart;
import com.e1c.g5rt.appengine.reflection.runtime.IProjectElementsReflectionFactoryPart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProjectElementsReflectionFactory_Factory
    implements Factory<ProjectElementsReflectionFactory> {
    /**
     * Keyed by element kind; because it is a map, each kind maps to at most one type-based part.
     */
    private final Provider<Map<ProjectElementKindG5Enum, IProjectElementsReflectionFactoryPart>> factoriesProvider;

    /**
     * Uses the same key type as the map above, but its values reflect description metadata rather
     * than project types, and nothing in the types ties its keys to those of the other map.
     */
    private final Provider<Map<ProjectElementKindG5Enum, IProjectElementDescriptorReflectionFactoryPart>> factoriesByDescriptionProvider;

    private final Provider<DefaultReflectionFactoryPart> defaultFactoryProvider;

    public ProjectElementsReflectionFactory_Factory(
            Provider<Map<ProjectElementKindG5Enum, IProjectElementsReflectionFactoryPart>> factoriesProvider,
            Provider<Map<ProjectElementKindG5Enum, IProjectElementDescriptorReflectionFactoryPart>> factoriesByDescriptionProvider,
            Provider<DefaultReflectionFactoryPart> defaultFactoryProvider) {
        this.factoriesProvider = factoriesProvider;
        this.factoriesByDescriptionProvider = factoriesByDescriptionProvider;
        this.defaultFactoryProvider = defaultFactoryProvider;
    }

    @Override
    public ProjectElementsReflectionFactory get() {
        // Arguments are resolved in the order type-based map, description map, default part, which
        // matches the constructor.
        return newInstance(
                factoriesProvider.get(), factoriesByDescriptionProvider.get(), defaultFactoryProvider.get());
    }

    public static ProjectElementsReflectionFactory_Factory create(
            Provider<Map<ProjectElementKindG5Enum, IProjectElementsReflectionFactoryPart>> factoriesProvider,
            Provider<Map<ProjectElementKindG5Enum, IProjectElementDescriptorReflectionFactoryPart>> factoriesByDescriptionProvider,
            Provider<DefaultReflectionFactoryPart> defaultFactoryProvider) {
        return new ProjectElementsReflectionFactory_Factory(
                factoriesProvider, factoriesByDescriptionProvider, defaultFactoryProvider);
    }

    public static ProjectElementsReflectionFactory newInstance(
            Map<ProjectElementKindG5Enum, IProjectElementsReflectionFactoryPart> factories,
            Map<ProjectElementKindG5Enum, IProjectElementDescriptorReflectionFactoryPart> factoriesByDescription,
            DefaultReflectionFactoryPart defaultFactory) {
        return new ProjectElementsReflectionFactory(factories, factoriesByDescription, defaultFactory);
    }
}
