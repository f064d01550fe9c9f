package com.e1c.g5rt.appengine.core.entity.designtime.metadata

import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.ViewMetadata
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.ViewEntityMetadata
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.ViewEntityMetadataBuilder
import com.e1c.g5rt.appengine.core.entity.designtime.view.ViewMetadataBundle
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices
import kotlin.jvm.JvmStatic

/**
 * Вспомогательный класс для работы с метаданными видов сущности.
 */
object EntityViewMetadataUtil {

    /**
     * Произвести метаданные для бандла метаданных видов сущности.
     *
     * Создаёт один [ViewEntityMetadata] и регистрирует его в сборщике метаданных для основного и всех вложенных
     * видов: по английскому имени и, если оно отличается, по русскому.
     *
     * @param services сервисы генерации.
     * @param viewMdBundle бандл метаданных видов.
     * @param entityType тип сущности.
     */
    @JvmStatic
    fun produceEntityViewMetadata(
        services: IProduceTimeServices,
        viewMdBundle: ViewMetadataBundle<*>,
        entityType: IEntityType
    ) {
        // A single metadata instance is shared by every path registered below.
        val metadata = ViewEntityMetadataBuilder.create()
            .setEntityType(entityType)
            .build()

        setForView(
            services,
            metadata,
            viewMdBundle.mainView
        )

        // With no inner views, only the main view gets registered.
        for (v in viewMdBundle.innerViews) {
            setForView(services, metadata, v)
        }
    }

    private fun setForView(
        services: IProduceTimeServices,
        metadata: ViewEntityMetadata,
        view: ViewMetadata
    ) {
        // The English-name path is registered for every view.
        services.metadataCollector()
            .setMetadata(ViewEntityMetadata.getPath(view.qNames.en()), metadata)

        // The Russian-name path is added only when it differs from the English one. With equal
        // names, each view ends up under one path instead of two.
        if (!view.qNames.isNameSameInTwoLangs) {
            services.metadataCollector()
                .setMetadata(ViewEntityMetadata.getPath(view.qNames.ru()), metadata)
        }
    }
}
