/*
 * Supplies the command interface's built-in types to the standard type registry as one
 * IStdTypesProviderPart. getTypes builds a fresh TypesByEnvironmentContainer on each call and
 * fills it through two chained addTypes steps, each keyed by an environment interface. Eight
 * command and command-interface types go under IClientEnvironmentType, and two enumerations go
 * under IEnvironmentType. The compatibility mode argument is never read, so every mode receives
 * the same set.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.mdd.common.environments.IClientEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandImportanceG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceFragmentG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceGroupDisplayKindG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceGroupG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandWithComponentG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandWithParameterG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.NavigationCommandG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.SwitchableCommandG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.UsualCommandG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import javax.inject.Inject;

/** {@link IStdTypesProviderPart} для типов командного интерфейса. */
public final class CommandInterfaceStdTypesProvider
    implements IStdTypesProviderPart {

    /**
     * Package-private constructor with no dependencies, reached through
     * CommandInterfaceStdTypesProvider_Factory; the class carries no scope annotation, and each
     * factory get() builds a new instance.
     */
    @Inject
    CommandInterfaceStdTypesProvider() {
    }

    @Override
    public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode) {
        // Each type is passed as its INSTANCE singleton, so the container holds the same objects
        // those classes expose. The addTypes calls are chained, and the result of the last one is
        // returned.
        return TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
            // Клиент
            .addTypes(IClientEnvironmentType.class,
                // Системные типы
                CommandG5Type.INSTANCE,
                UsualCommandG5Type.INSTANCE,
                NavigationCommandG5Type.INSTANCE,
                SwitchableCommandG5Type.INSTANCE,
                CommandWithComponentG5Type.INSTANCE,
                CommandWithParameterG5Type.INSTANCE,
                CommandInterfaceGroupG5Type.INSTANCE,
                CommandInterfaceFragmentG5Type.INSTANCE
            )

            // Платформа
            .addTypes(IEnvironmentType.class,
                // Системные перечисления
                CommandImportanceG5Type.INSTANCE,
                CommandInterfaceGroupDisplayKindG5Type.INSTANCE
            )

        ;
    }

}
