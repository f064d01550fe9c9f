package com.e1c.g5rt.appengine.core.reflection.common.rtmetadata

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Вспомогательный класс для формирования путей к МД для описаний проектных элементов.
 */
object ReflectionMdPathUtil {

    /**
     * This name is the root segment for all description paths. createDescriptionMdPath("X")
     * returns the child "X" under the path built from this name, so renaming it moves every
     * description path at once.
     */
    private const val BASE_MD_NAME = "ProjElemDescr"

    /**
     * [RtMetadataPathWithType] для МД с описанием проектного элемента.
     */
    private val MAIN_DESCRIPTION_MD_KEY: RtMetadataPathWithType<IProjectElementDescriptionRtMetadata> =
        RtMetadataPathWithType(IProjectElementDescriptionRtMetadata::class.java, BASE_MD_NAME)

    /**
     * Путь к МД с описаниями проектных элементов.
     */
    @JvmField
    val ROOT_DESCRIPTION_MD_PATH: RtMetadataPath = MAIN_DESCRIPTION_MD_KEY.path

    /**
     * Получить путь к для получения МД с описанием проектного элемента, расположенный в МД с описаниями проектных элементов.
     * @param mdKey наименование ключа с описанием проектного элемента.
     * @return путь к для получения МД с описанием проектного элемента.
     */
    @JvmStatic
    fun createDescriptionMdPath(mdKey: String): RtMetadataPath =
        ROOT_DESCRIPTION_MD_PATH.createChildPath(mdKey)

    /**
     * Путь к МД с описаниями проектных элементов.
     */
    @JvmStatic
    fun rootDescriptionMdPath(): RtMetadataPath = ROOT_DESCRIPTION_MD_PATH

}
