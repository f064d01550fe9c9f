package com.e1c.g5rt.appengine.core.mdd.common.localization;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.Term;

/**
 * Метаданные строк локализации по умолчанию.
 */
@RtMetadata("IDefaultLocalizationStringsRtMetadata")
public interface IDefaultLocalizationStringsRtMetadata extends IReferenceableRtMetadata {
    /**
     * Имя под-папки подсистем, в которой хранятся метаданные данного типа.
     */
    String LOCALIZED_STRINGS_SUB_FOLDER = "ls";

    /**
     * Получает путь, в котором расположены метаданные {@link IDefaultLocalizationStringsRtMetadata} для указанной
     * подсистемы.
     *
     * @param subsystemName
     *         имя подсистемы, для которой нужно получить путь
     *
     * @return путь до метаданных. Метаданных по этому пути может не быть.
     */
    static RtMetadataPath getMetadataFolderPathWithDefault(String subsystemName) {
        // Yields typesInfo/<subsystemName>/ls. For example, subsystem "Sales" gives
        // typesInfo/Sales/ls. Nothing here checks that metadata exists at that path.
        return new RtMetadataPath("typesInfo").createChildPath(subsystemName, LOCALIZED_STRINGS_SUB_FOLDER);
    }


    /**
     * Yields four segments, typesInfo/<namespace>/ls/<name>. This is exactly the shape
     * getElementNameFrom accepts, and it returns the last segment.
     */
    static RtMetadataPath getMetadataDefaultPath(final QName name) {
        return new RtMetadataPath("typesInfo").createChildPath(name.getNamespace().asString(), LOCALIZED_STRINGS_SUB_FOLDER, name.getName());
    }

    /**
     * Получение имени {@link IDefaultLocalizationStringsRtMetadata} по {@link RtMetadataPath}.
     *
     * @param path
     *         путь до метаданных
     *
     * @return имя метаданных, полученное из пути
     *
     * @throws IllegalArgumentException
     *         если путь не является путем до {@link IDefaultLocalizationStringsRtMetadata}
     */
    static String getElementNameFrom(RtMetadataPath path) {
        // Only segments 0 and 2 are checked. Segment 1, the namespace, is accepted with any value.
        if (path.getSegmentsCount() == 4
                && "typesInfo".equals(path.getSegment(0))
                && LOCALIZED_STRINGS_SUB_FOLDER.equals(path.getSegment(2))) {
            return path.getSegment(3);
        }
        throw new IllegalArgumentException("Given path is not path for DefaultLocalizationStrings: " + path);
    }

    /**
     * Имя локализуемого Типа.
     */
    @RtMetadataField
    Term name();

    @RtMetadataField
    MdSet<String> stringNames();

    /**
     * Each template carries its own name and parameter count rather than being a plain string like
     * stringNames.
     */
    @RtMetadataField
    MdSet<ILocalizedTemplate> templateNames();

    @RtMetadata("ILocalizedTemplate")
    interface ILocalizedTemplate extends IRtMetadata {
        @RtMetadataField
        String name();

        @RtMetadataField
        Integer paramNumber();
    }
}
