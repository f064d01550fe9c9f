package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo;

import com.e1c.g5rt.appengine.core.mdd.common.TypeInfoPaths;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.Term;

/**
 * Контекстная информация в {@code CommandInterface} для интерфейсной команды с
 * компонентой
 */
@RtMetadata("ICfgCommandWithComponentTypeInfo")
public interface IProjectCommandWithComponentTypeInfo extends IRtMetadata {

    /**
     * Получить путь к контекстной информации в {@code CommandInterface} для
     * интерфейсной команды с компонентой обслуживающего подсистему типа
     *
     * @param commandName
     *            - квалифицированное имя полной формы обслуживающего подсистему
     *            типа
     *
     * @return путь к контекстной информации в {@code CommandInterface} для
     *         интерфейсной команды с компонентой обслуживающего подсистему типа
     */
    static RtMetadataPath pathForCommandType(QName commandName) {
        // The namespace of commandName is used as the subsystem name and the local name becomes
        // the last segment. For namespace "Sales" and name "Order" the path is the types info path
        // of "Sales", then "CommandsWithComponent", then "Order".
        return pathForSubsystem(commandName.getNamespace().asString()).createChildPath(commandName.getName());
    }

    /**
     * Получить путь к контекстной информации в {@code CommandInterface} для
     * интерфейсной команд с компонентой типов подсистемы
     *
     * @param subsystemName
     *            - имя подсистемы
     *
     * @return путь к контекстной информации в {@code CommandInterface} для
     *         интерфейсной команд с компонентой подсистемы
     */
    static RtMetadataPath pathForSubsystem(String subsystemName) {
        // Each kind of entry has its own segment under the subsystem's types info path, so a name
        // used by two kinds does not collide.
        return TypeInfoPaths.getTypesInfoForSubsystemPath(subsystemName).createChildPath("CommandsWithComponent"); //$NON-NLS-1$
    }

    /**
     * Получить имя
     *
     * @return имя
     */
    @RtMetadataField
    Term name();

}
