package com.e1c.g5rt.appengine.core.mdd.common.localization;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.Term;

/**
 * Метаданные, описывающие значения локализации {@link #name()} Типа на одном языке.
 */
@RtMetadata("ILocalizedStringsRtMetadata")
public interface ILocalizedStringsRtMetadata extends IReferenceableRtMetadata {

    /*** Путь до папки со всеми сгенерированными метаданными {@link ILocalizedStringsRtMetadata}. */
    RtMetadataPath ROOT_FOLDER_PATH = new RtMetadataPath("ls");

    /**
     * Возвращает путь, по которому должен находиться корень с {@link ILocalizedStringsRtMetadata}
     *
     * @param subsystem
     *         имя подсистемы
     *
     * @return путь
     */
    static RtMetadataPath getMetadataFolderPath(String subsystem) {
        // Yields ls/<subsystem>.
        return ROOT_FOLDER_PATH.createChildPath(subsystem);
    }

    /**
     * Yields ls/<namespace>/<name>/<code>, with one entry per language. For example, language RU
     * puts "ru" as the last segment.
     */
    static RtMetadataPath getMetadataPath(LanguageG5Enum language, QName name) {
        return ROOT_FOLDER_PATH.createChildPath(name.getNamespace().asString(), name.getName(), language.code());
    }

    /**
     * Локализуемый Тип
     */
    @RtMetadataField
    Term name();

    /**
     * Значения локализации в виде <имя строки локализации, значение>.
     */
    @RtMetadataField
    MdMap<String, String> strings();

    /**
     * Шаблоны локализаций в виде <имя строки локализации, значение>.
     */
    @RtMetadataField
    MdMap<String, String> templates();
}
