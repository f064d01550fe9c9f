/*
 * Tells the compiler which handler methods project command types define. Usual commands and
 * commands with a component must define Handler, and it runs on the client. Switchable commands
 * may define it, also on the client. Every other type gets null, meaning this part declares no
 * handlers for it.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ITypeHandlersProviderPart;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.prj.CommandWithComponentG5ProjectType;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.prj.SwitchableCommandG5ProjectType;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.prj.UsualCommandG5ProjectType;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;

import javax.inject.Inject;

@ProcessScope
public final class CommandInterfaceHandlersProvider implements ITypeHandlersProviderPart {

    /**
     * A shared description of a procedure named Handler, or Обработчик, that takes no parameters;
     * all three command kinds below reuse it.
     */
    public static final BslCtMetaMethod HANDLER_METHOD = new BslCtMetaProcedure(
            null,
            Term.term("Handler", "Обработчик"),
            Collections.emptyList());

    @Inject
    CommandInterfaceHandlersProvider() {
    }

    @Override
    public Collection<TypeHandlerInfo> getHandlers(IG5ExtendableType type,
            IRtMetadataProvider mdProvider, G5CompatibilityMode cmptMode) {

        // Only these two types call required(), so only their Handler is mandatory.
        if (type instanceof UsualCommandG5ProjectType
                || type instanceof CommandWithComponentG5ProjectType) {
            return ImmutableList.of(
                    TypeHandlerInfo.builder(HANDLER_METHOD)
                            .required()
                            .onClient()
                            .build());
        }
        // This builder omits required(), so for switchable commands the handler is optional but
        // still runs on the client.
        if (type instanceof SwitchableCommandG5ProjectType) {
            return ImmutableList.of(
                    TypeHandlerInfo.builder(HANDLER_METHOD)
                            .onClient()
                            .build());
        }

        return null;
    }

}
