/*
 * Dagger module that wires the process-scoped design-time services. Callers build it with the set
 * of subsystem namespace terms to skip and the project validators to contribute. It also provides
 * the predefined project provider, giving it the skip set. The nested Bindings module maps each
 * interface to its implementation and declares sets that may stay empty. It adds the standard and
 * system subsystem providers and the annotation class processor to their multibound sets.
 */
package com.e1c.g5rt.appengine.core.designtime.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.IPredefinedProjectProvider;
import com.e1c.g5rt.appengine.core.designtime.IPredefinedSubsystemsProvider;
import com.e1c.g5rt.appengine.core.designtime.IProjectElementModelProvider;
import com.e1c.g5rt.appengine.core.designtime.IXYamlModelFactory;
import com.e1c.g5rt.appengine.core.designtime.ProjectElementModelProvider;
import com.e1c.g5rt.appengine.core.designtime.internal.AnnotationClassProcessor;
import com.e1c.g5rt.appengine.core.designtime.internal.PredefinedProjectProvider;
import com.e1c.g5rt.appengine.core.designtime.internal.predefined.PredefinedSubsystemsProvider;
import com.e1c.g5rt.appengine.core.designtime.internal.subsystems.StdSubsystemProvider;
import com.e1c.g5rt.appengine.core.designtime.internal.subsystems.SysSubsystemProvider;
import com.e1c.g5rt.appengine.core.designtime.source.project.IProjectElementSourceFilesGenerator;
import com.e1c.g5rt.appengine.core.designtime.source.project.IProjectReader;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.ProjectElementYamlSourceFilesGenerator;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.ProjectFromYamlReader;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XYamlModelFactory;
import com.e1c.g5rt.appengine.core.designtime.spi.IEClassProcessor;
import com.e1c.g5rt.appengine.core.designtime.spi.IETypeInfoPartProvider;
import com.e1c.g5rt.appengine.core.designtime.spi.IPredefinedSubsystemsProviderPart;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementsPartialDescriptorsProcessorPart;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectValidator;
import com.e1c.g5rt.appengine.core.designtime.spi.PredefinedProjectPartProvider;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.google.common.collect.Sets;

import dagger.Binds;
import dagger.Lazy;
import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;
import dagger.multibindings.IntoSet;
import dagger.multibindings.Multibinds;

import java.util.Collections;
import java.util.Set;

@dagger.Module(includes = {ProcessCoreDesigntimeServices.Bindings.class})
public final class ProcessCoreDesigntimeServices {

    // Namespace terms of subsystems excluded from the predefined project; passed only to
    // PredefinedProjectProvider.
    private final Set<NamespaceTerm> skippedSubsystems;
    // Validators that projectValidators() merges into the multibound IProjectValidator set.
    private final Set<IProjectValidator> projectValidators;

    // Copies the arguments into a mutable HashSet and contributes no validators.
    public static ProcessCoreDesigntimeServices skipSubsystems(NamespaceTerm... subsystems) {
        return skipSubsystems(Sets.newHashSet(subsystems));
    }

    public static ProcessCoreDesigntimeServices skipSubsystems(Set<NamespaceTerm> subsystems) {
        // Set.of() is immutable, so modules built here add an empty group to the validator set.
        return new ProcessCoreDesigntimeServices(subsystems, Set.of());
    }

    // Skips no subsystem and adds no validator.
    public static ProcessCoreDesigntimeServices allSubsystems() {
        return new ProcessCoreDesigntimeServices(Collections.emptySet(), Set.of());
    }

    public ProcessCoreDesigntimeServices(
        Set<NamespaceTerm> skippedSubsystems,
        Set<IProjectValidator> projectValidators
    ) {
        this.skippedSubsystems = skippedSubsystems;
        this.projectValidators = projectValidators;
    }

    // The parts set arrives as Lazy, so it is built only when PredefinedProjectProvider asks for
    // it, not when the provider is created.
    @ProcessScope
    @Provides
    IPredefinedProjectProvider predefinedProjectProvider(
        Lazy<Set<PredefinedProjectPartProvider>> predefinedProjectParts,
        IPredefinedSubsystemsProvider predefinedSubsystemsProvider
    ) {
        return new PredefinedProjectProvider(predefinedProjectParts, predefinedSubsystemsProvider, skippedSubsystems);
    }


    // @ElementsIntoSet merges every element of the returned set into Set<IProjectValidator>; an
    // empty set adds nothing.
    @ProcessScope
    @Provides
    @ElementsIntoSet
    Set<IProjectValidator> projectValidators() {
        return projectValidators;
    }

    @dagger.Module
    static abstract class Bindings {

        @ProcessScope
        @Binds
        abstract IProjectElementModelProvider projectElementModelProvider(ProjectElementModelProvider provider);

        /**
         * Declares the set so it can be injected even when no module contributes to it; it is then
         * empty.
         */
        @Multibinds
        abstract Set<IProjectElementModelProviderPart> projectElementModels();

        @Multibinds
        abstract Set<IProjectElementsPartialDescriptorsProcessorPart> projectElementsPartialDescriptorsProcessors();

        @Multibinds
        abstract Set<IETypeInfoPartProvider> eTypeInfoPartProviders();

        @ProcessScope
        @Binds
        abstract IProjectReader projectReader(ProjectFromYamlReader reader);

        @ProcessScope
        @Binds
        abstract IProjectElementSourceFilesGenerator sourceFilesGenerator(
            ProjectElementYamlSourceFilesGenerator generator
        );

        @ProcessScope
        @Binds
        abstract IXYamlModelFactory xyamlModelFactory(XYamlModelFactory factory);

        /**
         * Both subsystem providers join the same multibound set, which
         * PredefinedSubsystemsProvider can take as its parts.
         */
        @ProcessScope
        @Binds
        @IntoSet
        abstract IPredefinedSubsystemsProviderPart stdSubsystemProvider(StdSubsystemProvider provider);

        @ProcessScope
        @Binds
        @IntoSet
        abstract IPredefinedSubsystemsProviderPart sysSubsystemProvider(SysSubsystemProvider provider);

        @ProcessScope
        @Binds
        abstract IPredefinedSubsystemsProvider predefinedSubsystemsProvider(PredefinedSubsystemsProvider provider);

        /**
         * Adds the annotation processor to the IEClassProcessor set; other modules may add more.
         */
        @ProcessScope
        @Binds
        @IntoSet
        abstract IEClassProcessor bindClassProcessor(AnnotationClassProcessor processor);
    }
}
