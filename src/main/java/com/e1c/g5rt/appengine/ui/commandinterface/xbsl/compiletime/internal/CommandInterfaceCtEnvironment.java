/*
 * Resolves a compile-time type spec to the meta object the compiler uses to describe that command
 * interface type. Fixed library types get their shared INSTANCE singletons. Project component
 * commands get a new descriptor, wrapping the spec, on each call. Project navigation commands also
 * need runtime metadata, looked up through the provider given to the constructor, in order to
 * learn their form type. A spec that matches no branch, or a navigation command whose metadata is
 * not found, yields null.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProviderWithDeps;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.CommandMdPaths;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.IProjectNavigationCommandRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceFragmentG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceGroupG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandWithComponentG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandWithParameterG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.NavigationCommandG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.SwitchableCommandG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.UsualCommandG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.prj.CommandWithComponentG5ProjectType;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.prj.ProjectNavigationCommandG5ProjectType;
import com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime.CommandCtMetaObject;
import com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime.CommandInterfaceFragmentCtMetaObject;
import com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime.CommandInterfaceGroupCtMetaObject;
import com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime.CommandWithComponentCtMetaObject;
import com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime.CommandWithParameterCtMetaObject;
import com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime.NavigationCommandCtMetaObject;
import com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime.ProjectCommandWithComponentCtMetaObject;
import com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime.ProjectNavigationCommandCtMetaObject;
import com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime.SwitchableCommandCtMetaObject;
import com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime.UsualCommandCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

public final class CommandInterfaceCtEnvironment implements ICtEnvironmentPart {

    /**
     * This is assigned once, in the constructor, and used only for navigation command lookups.
     */
    private IRtMetadataProviderWithDeps rtMetadataProvider;

    public CommandInterfaceCtEnvironment(IRtMetadataProviderWithDeps rtMetadataProvider) {
        this.rtMetadataProvider = rtMetadataProvider;
    }

    @Override
    public ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec spec,
            ICompileEnvironment parent) {

        // The checks run top to bottom and the first match wins. Their order matters only if one
        // spec is an instance of several of these types.
        if (spec instanceof CommandG5Type) {
            return CommandCtMetaObject.INSTANCE;
        }

        if (spec instanceof UsualCommandG5Type) {
            return UsualCommandCtMetaObject.INSTANCE;
        }

        if (spec instanceof NavigationCommandG5Type) {
            return NavigationCommandCtMetaObject.INSTANCE;
        }

        if (spec instanceof SwitchableCommandG5Type) {
            return SwitchableCommandCtMetaObject.INSTANCE;
        }

        if (spec instanceof CommandInterfaceFragmentG5Type) {
            return CommandInterfaceFragmentCtMetaObject.INSTANCE;
        }

        if (spec instanceof CommandInterfaceGroupG5Type) {
            return CommandInterfaceGroupCtMetaObject.INSTANCE;
        }

        if (spec instanceof CommandWithParameterG5Type) {
            return CommandWithParameterCtMetaObject.INSTANCE;
        }

        if (spec instanceof CommandWithComponentG5Type) {
            return CommandWithComponentCtMetaObject.INSTANCE;
        }

        if (spec instanceof CommandWithComponentG5ProjectType) {
            // A new descriptor is built on every call rather than cached, so two calls with the
            // same spec return distinct objects.
            return new ProjectCommandWithComponentCtMetaObject((CommandWithComponentG5ProjectType) spec);
        }

        // Пользовательские команды
        if (spec instanceof ProjectNavigationCommandG5ProjectType) {
            // The metadata path is built from the English qualified name of the spec. The cast
            // assumes that whatever is stored there is navigation command metadata; anything else
            // throws ClassCastException.
            IProjectNavigationCommandRtMetadata cmdMd = (IProjectNavigationCommandRtMetadata) rtMetadataProvider.findRtMetadata(CommandMdPaths.pathForCommand(spec.getQNames().en()));
            // If no metadata is found, control falls through to the final null, the same result as
            // for an unrecognised spec.
            if (cmdMd != null) {
                return new ProjectNavigationCommandCtMetaObject(spec, cmdMd.formType());
            }
        }

        return null;
    }

}
