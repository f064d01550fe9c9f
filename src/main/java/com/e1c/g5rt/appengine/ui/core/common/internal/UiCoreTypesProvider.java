/*
 * Supplies the Core UI built-in types to the standard type registry as an IStdTypesProviderPart,
 * and is scoped with ProcessScope. getTypes returns a new TypesByEnvironmentContainer built from
 * two chained addTypes calls. ServerExceptionG5Type goes under IClientEnvironmentType, and four
 * enumeration types, among them ActionSeverityG5Type and DataValidationResultG5Type, go under
 * IEnvironmentType.
 */
package com.e1c.g5rt.appengine.ui.core.common.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IClientEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.ui.core.common.types.ActionSeverityG5Type;
import com.e1c.g5rt.appengine.ui.core.common.types.DataValidationResultG5Type;
import com.e1c.g5rt.appengine.ui.core.common.types.InformationConnotationG5Type;
import com.e1c.g5rt.appengine.ui.core.common.types.PopupWindowLocationG5Type;
import com.e1c.g5rt.appengine.ui.core.common.types.ServerExceptionG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import javax.inject.Inject;

/** Поставщик типов для Core UIe. */
@ProcessScope
public final class UiCoreTypesProvider implements IStdTypesProviderPart {

    /**
     * Reached through UiCoreTypesProvider_Factory and the Binds method in
     * ProcessUiCoreCommonServices.
     */
    @Inject
    UiCoreTypesProvider() {
    }

    /**
     * The compatibility mode is not read, so the same five types come back for every mode, and the
     * container is rebuilt on each call.
     */
    @Override
    public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode) {
        return TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
            // Клиент
            .addTypes(IClientEnvironmentType.class,
                // Системные типы
                ServerExceptionG5Type.INSTANCE
            )
            // Платформа
            .addTypes(IEnvironmentType.class,
                // Системные перечисления
                InformationConnotationG5Type.INSTANCE,
                ActionSeverityG5Type.INSTANCE,
                DataValidationResultG5Type.INSTANCE,
                PopupWindowLocationG5Type.INSTANCE
            )
        ;
    }
}
