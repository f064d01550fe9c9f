package com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.types.utils.QName;

/**
 * Static helpers only. Every path starts with the segments "typesInfo" and the subsystem name.
 */
public final class ComponentTypeInfoPaths {

    /** Имя подпапки с информацией по компонентам интерфейса. */
    static final String UI_COMPONENTS_SUB_FOLDER = "uiComponents";

    /**
     * Получить путь до информации по типам для подсистемы.
     *
     * @param subsystemName Имя подсистемы.
     *
     * @return Путь хранения.
     */
    public static RtMetadataPath getTypesInfoForSubsystemPath(String subsystemName) {
        return new RtMetadataPath("typesInfo", subsystemName);
    }

    /**
     * Фомирует путь до папки с информацией по компонентам интерфейсов в соответствующей подсистеме.
     *
     * @param subsystemName Имя подсистемы.
     *
     * @return Путь хранения информации по компонентам интерфейса.
     */
    public static RtMetadataPath getUiComponentsMetadataFolderPath(String subsystemName) {
        // Gives ("typesInfo", subsystem, "uiComponents"), the parent folder of the per-component
        // paths below.
        return getTypesInfoForSubsystemPath(subsystemName).createChildPath(UI_COMPONENTS_SUB_FOLDER);
    }

    /**
     * Формирует путь к информации по компоненту.
     *
     * @param componentName Имя типа.
     *          Пространство имён должно совпадать с названием подсистемы, в которой объявлен тип.
     *
     * @return Путь до описателя типа интерфейса.
     */
    public static RtMetadataPath getUiComponentMetadataPath(QName componentName) {
        // The subsystem segment is taken from the QName namespace. Namespace "ns" and name "Btn"
        // give ("typesInfo", "ns", "uiComponents", "Btn").
        return getTypesInfoForSubsystemPath(componentName.getNamespace().asString())
                .createChildPath(UI_COMPONENTS_SUB_FOLDER, componentName.getName());
    }

    /**
     * Формирует путь к информации по компоненту.
     *
     * @param subsystemName Имя подсистемы.
     * @param componentName Имя типа.
     *
     * @return Путь до описателя типа интерфейса.
     */
    public static RtMetadataPath getUiComponentMetadataPathWithSubsystem(String subsystemName, QName componentName) {
        // The QName namespace is ignored here; only its local name is used, under the given
        // subsystem.
        return getTypesInfoForSubsystemPath(subsystemName)
                .createChildPath(UI_COMPONENTS_SUB_FOLDER, componentName.getName());
    }

    private ComponentTypeInfoPaths() {
        // приватный конструктор для служебного класса
    }
}
