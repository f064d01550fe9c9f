/*
 * Wires the request-scoped reflection services for dependency injection. Each plain @Binds method
 * maps an interface to its implementation. The @IntoMap methods fill the kind-keyed and
 * class-keyed maps that ProjectElementsReflectionFactory and EntityViewCollector look up at call
 * time. Every binding carries @RequestScope, so within one request the package provider, view
 * collector and factory parts resolve to shared instances.
 */
package com.e1c.g5rt.appengine.reflection.runtime.component

import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractObjectG5ProjectType
import com.e1c.g5rt.appengine.core.reflection.common.IProjectPackageProvider
import com.e1c.g5rt.appengine.core.reflection.common.ProjectElementKindG5Enum
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope
import com.e1c.g5rt.appengine.reflection.runtime.DefaultEntityViewCollectorPart
import com.e1c.g5rt.appengine.reflection.runtime.ElementKindKey
import com.e1c.g5rt.appengine.reflection.runtime.IEntityViewCollector
import com.e1c.g5rt.appengine.reflection.runtime.IEntityViewCollectorPart
import com.e1c.g5rt.appengine.reflection.runtime.IProjectElementsReflectionFactory
import com.e1c.g5rt.appengine.reflection.runtime.IProjectElementsReflectionFactoryPart
import com.e1c.g5rt.appengine.reflection.runtime.internal.EntityContractProjectElementFactory
import com.e1c.g5rt.appengine.reflection.runtime.internal.EntityViewCollector
import com.e1c.g5rt.appengine.reflection.runtime.internal.EnumReflectionFactory
import com.e1c.g5rt.appengine.reflection.runtime.internal.PackagesCollector
import com.e1c.g5rt.appengine.reflection.runtime.internal.ProjectElementsReflectionFactory
import com.e1c.g5rt.appengine.reflection.runtime.internal.ProjectReflectionFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
internal interface RequestReflectionRuntimeServices {
    @Binds
    @RequestScope
    fun packageFactory(impl: PackagesCollector): IProjectPackageProvider

    @Binds
    @RequestScope
    fun viewsCollector(impl: EntityViewCollector): IEntityViewCollector

    @Binds
    @RequestScope
    fun reflectionFactory(f: ProjectElementsReflectionFactory): IProjectElementsReflectionFactory

    /**
     * Entries keyed by element kind go into the map injected into
     * ProjectElementsReflectionFactory, and a kind with no entry in that map falls back to
     * DefaultReflectionFactoryPart.
     */
    @Binds
    @IntoMap
    @ElementKindKey(ProjectElementKindG5Enum.ENTITYCONTRACT)
    @RequestScope
    fun contractReflectionFactory(f: EntityContractProjectElementFactory): IProjectElementsReflectionFactoryPart

    @Binds
    @IntoMap
    @ElementKindKey(ProjectElementKindG5Enum.ENUMERATION)
    @RequestScope
    fun enumReflectionFactory(f: EnumReflectionFactory): IProjectElementsReflectionFactoryPart

    /**
     * This entry is keyed by class rather than by element kind. EntityViewCollector looks up the
     * entity type's exact runtime class, so only instances whose class is
     * EntityContractObjectG5ProjectType reach DefaultEntityViewCollectorPart.
     */
    @Binds
    @RequestScope
    @IntoMap
    @ClassKey(EntityContractObjectG5ProjectType::class)
    fun entityContractViewsCollector(part: DefaultEntityViewCollectorPart): IEntityViewCollectorPart

    @Binds
    @IntoMap
    @RequestScope
    @ElementKindKey(ProjectElementKindG5Enum.PROJECT)
    fun projectReflectionFactory(f: ProjectReflectionFactory): IProjectElementsReflectionFactoryPart
}
