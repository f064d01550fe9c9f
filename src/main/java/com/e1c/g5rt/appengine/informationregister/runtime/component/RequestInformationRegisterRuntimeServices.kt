/*
 * Wires request-scoped information register services into the Dagger graph. Each manager
 * implementation is bound twice. It is bound under its own interface for direct injection, and it
 * is added to a map of generic managers keyed by the record project type class. Reflection, view
 * collection, event handling and singleton parts join shared maps or sets. The companion object
 * wraps both manager interfaces as BSL process service providers and supplies the data schema
 * element provider.
 */
package com.e1c.g5rt.appengine.informationregister.runtime.component

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslProcessServicesProvider
import com.e1c.g5rt.appengine.core.entity.runtime.IEntityManager
import com.e1c.g5rt.appengine.core.entity.runtime.IRecordSetManager
import com.e1c.g5rt.appengine.core.entity.runtime.events.AfterDeleteEntityEvent
import com.e1c.g5rt.appengine.core.eventbus.IHandleEvents
import com.e1c.g5rt.appengine.core.reflection.common.ProjectElementKindG5Enum
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope
import com.e1c.g5rt.appengine.core.runtime.api.spi.ISingletonsProviderPart
import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind
import com.e1c.g5rt.appengine.dataschema.runtime.IDataSchemaElementRuntimeProvider
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordG5ProjectType
import com.e1c.g5rt.appengine.informationregister.runtime.IInformationRegisterManager
import com.e1c.g5rt.appengine.informationregister.runtime.IInformationRegisterRecordManager
import com.e1c.g5rt.appengine.informationregister.runtime.InformationRegisterManagerProvider
import com.e1c.g5rt.appengine.informationregister.runtime.InformationRegisterDataSchemaElementRuntimeProvider
import com.e1c.g5rt.appengine.informationregister.runtime.internal.InformationRegisterAfterDeleteEntityEventHandler
import com.e1c.g5rt.appengine.informationregister.runtime.internal.InformationRegisterManager
import com.e1c.g5rt.appengine.informationregister.runtime.internal.InformationRegisterProjectElementFactory
import com.e1c.g5rt.appengine.informationregister.runtime.internal.InformationRegisterRecordManager
import com.e1c.g5rt.appengine.informationregister.runtime.internal.InformationRegisterViewCollector
import com.e1c.g5rt.appengine.reflection.runtime.ElementKindKey
import com.e1c.g5rt.appengine.reflection.runtime.IEntityViewCollectorPart
import com.e1c.g5rt.appengine.reflection.runtime.IProjectElementsReflectionFactoryPart

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import dagger.multibindings.IntoSet

/**
 * Класс Dagger компонента для регистрации зависимостей прикладной части регистра сведений
 */
@Module
internal interface RequestInformationRegisterRuntimeServices {

    /**
     * This lets code inject the record manager by its own interface. The map entry below exposes
     * the same implementation class to generic code that finds entity managers by project type.
     */
    @RequestScope
    @Binds
    fun entityManager(manager: InformationRegisterRecordManager): IInformationRegisterRecordManager

    @RequestScope
    @Binds
    @IntoMap
    @ClassKey(InformationRegisterRecordG5ProjectType::class)
    fun entityManagerToMap(manager: InformationRegisterRecordManager): IEntityManager<*, *>

    /**
     * This follows the same pattern as the record manager. The register manager is bound under its
     * own interface here, and it is added as a generic record set manager in the map below.
     */
    @RequestScope
    @Binds
    fun recordSetManager(manager: InformationRegisterManager): IInformationRegisterManager

    @RequestScope
    @Binds
    @IntoMap
    @ClassKey(InformationRegisterRecordG5ProjectType::class)
    fun recordSetManagerToMap(manager: InformationRegisterManager): IRecordSetManager<*, *>

    /**
     * This entry is keyed by the project element kind enum rather than by a class. Reflection code
     * selects this factory by element kind.
     */
    @RequestScope
    @Binds
    @IntoMap
    @ElementKindKey(ProjectElementKindG5Enum.INFORMATIONREGISTER)
    fun entityReflectionPart(part: InformationRegisterProjectElementFactory): IProjectElementsReflectionFactoryPart

    @RequestScope
    @Binds
    @IntoMap
    @ClassKey(InformationRegisterRecordG5ProjectType::class)
    fun viewCollector(part: InformationRegisterViewCollector): IEntityViewCollectorPart

    /**
     * This handler is collected into a set, so it sits alongside other modules' handlers for the
     * same event type instead of replacing them.
     */
    @RequestScope
    @Binds
    @IntoSet
    fun afterDeleteEntityEventHandler(eventHandler: InformationRegisterAfterDeleteEntityEventHandler): IHandleEvents<AfterDeleteEntityEvent>

    /**
     * The registers' managers, the singletons of their manager types.
     */
    @RequestScope
    @Binds
    @IntoSet
    fun managerSingletons(part: InformationRegisterManagerProvider): ISingletonsProviderPart<*>

    @Module
    companion object {

        // The entry is keyed by the interface class. The lambda implements the provider by
        // returning the injected manager, so each call hands back the same instance for the
        // request.
        @RequestScope
        @Provides
        @IntoMap
        @ClassKey(IInformationRegisterRecordManager::class)
        fun bslRecordManagerProvider(recordManager: IInformationRegisterRecordManager): IBslProcessServicesProvider =
                IBslProcessServicesProvider { recordManager }

        @RequestScope
        @Provides
        @IntoMap
        @ClassKey(IInformationRegisterManager::class)
        fun bslManagerProvider(manager: IInformationRegisterManager): IBslProcessServicesProvider =
                IBslProcessServicesProvider { manager }

        // This uses the data schema ElementKindKey, which is a different annotation from the
        // reflection ElementKindKey imported above, so the name is fully qualified. The provider
        // is returned unchanged.
        @RequestScope
        @Provides
        @IntoMap
        @com.e1c.g5rt.appengine.dataschema.common.ElementKindKey(ElementKind.INFORMATION_REGISTER)
        fun dataSchemaElementRuntimeProvider(provider: InformationRegisterDataSchemaElementRuntimeProvider): IDataSchemaElementRuntimeProvider = provider
    }
}
