package com.e1c.g5rt.appengine.core.mdd.common.prjdescr;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.vals.G5Version;
import com.e1c.g5rt.utils.common.G5Strings;

/**
 * Метадата описывающая зависимость проекта.
 *
 */
@RtMetadata("DepInf")
public interface IDependencyMetadata extends IRtMetadata
{
    /** Путь по которому сохраняется информация о зависимости. */
    RtMetadataPath DEPENDENCY_ROOT_PATH = new RtMetadataPath("DepInf");

    /**
     * All dependency metadata lives under the single "DepInf" root path.
     */
    RtMetadataPathWithType<IDependencyMetadata> DEPENDENCY_INFO_RT_METADATA_PATH_WITH_TYPE =
        new RtMetadataPathWithType<>(IDependencyMetadata.class, DEPENDENCY_ROOT_PATH);

    /**
     * @return имя вендора проекта без пробелов.
     */
    @RtMetadataField
    String vendor();

    /**
     * @return имя проекта без пробелов.
     */
    @RtMetadataField
    String name();

    /**
     * @return версия проекта.
     */
    @RtMetadataField
    G5Version version();

    /**
     * Получить путь к метадате зависимости {@link IDependencyMetadata}.
     *
     * @return путь с типом.
     */
    static RtMetadataPathWithType<IDependencyMetadata> getPath()
    {
        // Returns the same constant on every call.
        return DEPENDENCY_INFO_RT_METADATA_PATH_WITH_TYPE;
    }

    /**
     * Сформировать неймспейс для проекта.
     *
     * @return неймспейс.
     */
    default Namespace namespace()
    {
        // Both vendor and name must be non-null and non-empty. Otherwise the result is
        // Namespace.EMPTY instead of an exception.
        if (G5Strings.isNullOrEmpty(vendor()) == false && G5Strings.isNullOrEmpty(name()) == false)
        {
            return Namespace.createProjectNamespace(vendor(), name());
        }
        else
        {
            return Namespace.EMPTY;
        }
    }

}
