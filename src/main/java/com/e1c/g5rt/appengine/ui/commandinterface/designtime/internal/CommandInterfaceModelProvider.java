/*
 * Declares which descriptor classes make up the command-interface project-element model: usual,
 * navigation, switchable, fragment and command-with-component. Each is wrapped as a native
 * descriptor model.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.IProjectElementModelProvider;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfacePackage;

import java.util.Set;

import java8.util.Sets;

import javax.inject.Inject;

@ProcessScope
public final class CommandInterfaceModelProvider implements IProjectElementModelProviderPart
{
    /**
     * The constructor is package-private and injectable, so CommandInterfaceModelProvider_Factory
     * in this package can call it. The class has no fields, so all instances behave alike.
     */
    @Inject
    CommandInterfaceModelProvider()
    {}

    /**
     * Returns a new immutable set on every call. Sets.of throws on a duplicate element, so each
     * descriptor literal must appear only once.
     */
    @Override
    public Set<IProjectElementModelProvider.ProjectElementModel> getModels()
    {
        return Sets.of(
                IProjectElementModelProvider.ProjectElementModel.nativeDescriptor(CommandInterfacePackage.Literals.USUAL_COMMAND_DESCRIPTOR),
                IProjectElementModelProvider.ProjectElementModel.nativeDescriptor(CommandInterfacePackage.Literals.NAVIGATION_COMMAND_DESCRIPTOR),
                IProjectElementModelProvider.ProjectElementModel.nativeDescriptor(CommandInterfacePackage.Literals.SWITCHABLE_COMMAND_DESCRIPTOR),
                IProjectElementModelProvider.ProjectElementModel
                        .nativeDescriptor(CommandInterfacePackage.Literals.COMMAND_INTERFACE_FRAGMENT_DESCRIPTOR),
                IProjectElementModelProvider.ProjectElementModel
                        .nativeDescriptor(CommandInterfacePackage.Literals.COMMAND_WITH_COMPONENT_DESCRIPTOR));
    }
}
