package com.e1c.g5rt.appengine.core.mdd.common.localization;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.utils.QName;

/**
 * Пути к {@link ILocalizedStringsRtMetadata}.
 */
@RtMetadata("ILocalizedStringsPathRtMetadata")
public interface ILocalizedStringsPathRtMetadata extends IRtMetadata {

    /**
     * Возвращает путь, по которому должен находиться корень с {@link ILocalizedStringsPathRtMetadata}
     *
     * @return путь
     */
    static RtMetadataPath getMetadataFolderPath() {
        // Shares the "ls" root with ILocalizedStringsRtMetadata, so both kinds of metadata sit
        // under the same folder.
        return ILocalizedStringsRtMetadata.ROOT_FOLDER_PATH;
    }

    /**
     * Возвращает путь для хранения {@link ILocalizedStringsPathRtMetadata} для указанного имени строк локализации
     *
     * @param localizedStringsName
     *         имя строк локализации
     *
     * @return путь
     *
     * @see #getMetadataFolderPath()
     */
    static RtMetadataPath getNamespacesForName(String localizedStringsName) {
        // Yields ls/<localizedStringsName>.
        return getMetadataFolderPath().createChildPath(localizedStringsName);
    }

    /**
     * Возвращает путь для хранения {@link ILocalizedStringsPathRtMetadata}, для конкретного {@link QName}
     *
     * @param name
     *         {@link QName}, {@link ILocalizedStringsPathRtMetadata} которого нужно получить
     *
     * @return путь
     *
     * @see #getMetadataFolderPath()
     */
    static RtMetadataPath getMetadataPath(QName name) {
        // Name comes before namespace: ls/<name>/<namespace>. This is the reverse of
        // ILocalizedStringsRtMetadata.getMetadataPath, which puts the namespace first.
        return getMetadataFolderPath().createChildPath(name.getName(), name.getNamespace().asString());
    }
}
