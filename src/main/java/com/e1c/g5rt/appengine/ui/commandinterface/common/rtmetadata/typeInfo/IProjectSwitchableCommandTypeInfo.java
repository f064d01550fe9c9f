package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo;

import com.e1c.g5rt.appengine.core.mdd.common.TypeInfoPaths;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.Term;

/**
 * Переключаемая команда
 */
@RtMetadata("ICfgSwitchableCommandTypeInfo")
public interface IProjectSwitchableCommandTypeInfo extends IRtMetadata {

    /**
     * Получить путь к контекстной информации в {@code CommandInterface} для
     * переключаемой команды
     *
     * @param typeName
     *            - квалифицированное имя полной формы переключаемой команды
     *
     * @return путь к контекстной информации в {@code CommandInterface} для
     *         переключаемой команды
     */
    static RtMetadataPath pathForCommandType(QName typeName) {
        // The namespace of typeName is used as the subsystem name. For namespace "Sales" and name
        // "Toggle" the path ends with "SwitchableCommands", then "Toggle".
        return pathForSubsystem(typeName.getNamespace().asString()).createChildPath(typeName.getName());
    }

    /**
     * Получить путь к контекстной информации в {@code CommandInterface} для
     * переключаемых команд подсистемы
     *
     * @param subsystemName
     *            - имя подсистемы
     *
     * @return путь к контекстной информации в {@code CommandInterface} для
     *         переключаемых команд подсистемы
     */
    static RtMetadataPath pathForSubsystem(String subsystemName) {
        // This segment keeps switchable commands apart from the other command kinds of the same
        // subsystem. Entries of different kinds with equal names therefore do not collide.
        return TypeInfoPaths.getTypesInfoForSubsystemPath(subsystemName).createChildPath("SwitchableCommands"); //$NON-NLS-1$
    }

    /**
     * Получить имя
     *
     * @return имя
     */
    @RtMetadataField
    Term name();

}
