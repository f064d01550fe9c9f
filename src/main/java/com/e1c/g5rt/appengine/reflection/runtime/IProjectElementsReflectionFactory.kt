package com.e1c.g5rt.appengine.reflection.runtime

import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType
import com.e1c.g5rt.appengine.core.reflection.common.IProjectElementDescription
import com.e1c.g5rt.appengine.core.reflection.common.ProjectElementKindG5Enum
import com.e1c.g5rt.appengine.core.reflection.common.rtmetadata.IProjectElementDescriptionRtMetadata

/**
 * Фабрика объектов для рефлексии типов-метаданных времени редактирования.
 */
interface IProjectElementsReflectionFactory {
    /**
     * Получить отражение элемента проекта.
     *
     * @param type тип-метаданных времени редактирования
     */
    fun reflect(kind: ProjectElementKindG5Enum, type: IG5ProjectType): IProjectElementDescription

    /**
     * Получить отражение элемента проекта.
     *
     * @param metadata метаданные отображения времени исполнения
     */
    fun reflect(kind: ProjectElementKindG5Enum, metadata: IProjectElementDescriptionRtMetadata): IProjectElementDescription?
}
