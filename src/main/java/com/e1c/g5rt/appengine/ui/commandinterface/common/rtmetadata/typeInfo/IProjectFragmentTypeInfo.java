package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo;

import com.e1c.g5rt.appengine.core.mdd.common.TypeInfoPaths;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Контекстная информация в {@code CommandInterface} для компоненты
 */
@RtMetadata("ICfgFragmentTypeInfo")
public interface IProjectFragmentTypeInfo extends IRtMetadata {

    /**
     * Получить путь к контекстной информации в {@code CommandInterface} для
     * компоненты обслуживающего подсистему типа
     *
     * @param fragmentName
     *            - квалифицированное имя, полной формы, типа компоненты
     * @return путь к контекстной информации в {@code CommandInterface} для
     *         компоненты обслуживающего подсистему типа
     */
    static RtMetadataPath pathForFragmentType(QName fragmentName) {
        // The namespace of fragmentName is used as the subsystem name and the local name becomes
        // the last segment. For namespace "Sales" and name "Card" the path ends with "Fragments",
        // then "Card".
        return pathForSubsystem(fragmentName.getNamespace().asString()).createChildPath(fragmentName.getName());
    }

    /**
     * Получить путь к контекстной информации в {@code CommandInterface} для
     * компонент подсистемы
     *
     * @param subsystemName
     *            - имя подсистемы
     *
     * @return путь к контекстной информации в {@code CommandInterface} для
     *         компонент подсистемы
     */
    static RtMetadataPath pathForSubsystem(String subsystemName) {
        // The "Fragments" segment keeps component entries apart from the command entries of the
        // same subsystem.
        return TypeInfoPaths.getTypesInfoForSubsystemPath(subsystemName).createChildPath("Fragments"); //$NON-NLS-1$
    }

    /**
     * Получить путь к контекстной информации в {@code CommandInterface} для
     * компоненты типа в подсистеме
     *
     * @param subsystemName
     *            - имя подсистемы
     * @param fragmentName
     *            - квалифицированное имя, полной формы, типа компоненты
     * @return путь к контекстной информации в {@code CommandInterface} для
     *         компоненты типа в подсистеме
     */
    static RtMetadataPath pathForFragmentTypeWithSubsystem(String subsystemName, QName fragmentName) {
        // The namespace of fragmentName is ignored here, and only subsystemName selects the
        // subsystem. Subsystem "Crm" with a name in namespace "Sales" and local name "Card" gives
        // the path of "Crm", then "Fragments", then "Card". This differs from pathForFragmentType
        // for the same name.
        return pathForSubsystem(subsystemName).createChildPath(fragmentName.getName());
    }

    /**
     * Получить имена типов компонент
     *
     * @return имена типов компонент
     */
    @RtMetadataField
    QNames fragmentNames();

}
