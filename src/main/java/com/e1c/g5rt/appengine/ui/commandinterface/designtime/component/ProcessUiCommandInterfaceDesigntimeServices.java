/*
 * Registers the command-interface design-time services in a Dagger module. It contributes a
 * model-provider part, project-element and value metadata producers, and a partial-descriptor
 * processor to process-scoped multibound sets, which are consumed as whole sets. These are
 * declarations rather than calls, so no call order is needed; Dagger resolves each binding when it
 * builds the component. The fragment producer is bound twice, so one instance is reachable both by
 * its own interface and through the producer set.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.designtime.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementsPartialDescriptorsProcessorPart;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.ICommandInterfaceFragmentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal.CommandInterfaceModelProvider;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal.md.CommandInterfaceFragmentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal.md.CommandInterfaceGroupRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal.md.CommandWithComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal.md.CommandWithParameterRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal.md.NavigationCommandRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal.md.ProjectCommandInterfaceFragmentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal.md.ProjectCommandWithComponentPartialDescriptorsProcessor;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal.md.ProjectCommandWithComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal.md.ProjectCommandWithComponentValueRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal.md.ProjectNavigationCommandRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal.md.ProjectSwitchableCommandRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal.md.ProjectUsualCommandRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal.md.SwitchableCommandRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal.md.UsualCommandRtMetadataProducer;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;
import dagger.multibindings.IntoSet;

import java.util.Set;

import java8.util.Sets;

@Module
public interface ProcessUiCommandInterfaceDesigntimeServices
{
    /**
     * Adds the injected CommandInterfaceModelProvider to the multibound set of model-provider
     * parts. It supplies descriptor models for the same five command kinds whose project-element
     * producers are registered below.
     */
    @ProcessScope
    @Binds
    @IntoSet
    IProjectElementModelProviderPart modelPackages(CommandInterfaceModelProvider modelProvider);

    /**
     * Adds every element of the returned set to the project-element producer set, rather than
     * adding the set as one element. The fragment producer joins the same set through
     * fragmentMetadataProducer, so this module makes five contributions in total. The producers
     * are built with new, so none of them receives injected dependencies.
     */
    @ProcessScope
    @ElementsIntoSet
    @Provides
    static Set<IProjectElementRtMetadataProducer<?, ?, ?>> metadataProducers()
    {
        return Sets.of(
                new ProjectUsualCommandRtMetadataProducer(), new ProjectNavigationCommandRtMetadataProducer(),
                new ProjectSwitchableCommandRtMetadataProducer(), new ProjectCommandWithComponentRtMetadataProducer());
    }

    /**
     * Makes ProjectCommandInterfaceFragmentRtMetadataProducer injectable as
     * ICommandInterfaceFragmentRtMetadataProducer. fragmentMetadataProducer depends on this
     * binding. Because the binding is process-scoped, both paths resolve to the same instance.
     */
    @ProcessScope
    @Binds
    ICommandInterfaceFragmentRtMetadataProducer ifragmentMetadataProducer(
            ProjectCommandInterfaceFragmentRtMetadataProducer projectProducer);

    @ProcessScope
    @Binds
    @IntoSet
    IProjectElementRtMetadataProducer<?, ?, ?> fragmentMetadataProducer(ICommandInterfaceFragmentRtMetadataProducer fragmentProducer);

    /**
     * These producers go into Set<IValueRtMetadataProducer<?>>, not the project-element set. They
     * cover the individual command kinds plus fragments, groups and the component-command value,
     * eight in all, so a new value producer belongs here rather than in metadataProducers.
     */
    @ProcessScope
    @ElementsIntoSet
    @Provides
    static Set<IValueRtMetadataProducer<?>> valueRtMdProducers()
    {
        return Sets.of(
                new UsualCommandRtMetadataProducer(), new CommandWithComponentRtMetadataProducer(),
                new CommandWithParameterRtMetadataProducer(), new NavigationCommandRtMetadataProducer(),
                new SwitchableCommandRtMetadataProducer(), new CommandInterfaceFragmentRtMetadataProducer(),
                new CommandInterfaceGroupRtMetadataProducer(), new ProjectCommandWithComponentValueRtMetadataProducer());
    }

    /**
     * Registers the command-with-component partial-descriptor processor as one more part in the
     * multibound processor set.
     */
    @ProcessScope
    @Binds
    @IntoSet
    IProjectElementsPartialDescriptorsProcessorPart commandWithComponentPartialDescriptorsProcessor(
            ProjectCommandWithComponentPartialDescriptorsProcessor processor);
}
