/*
 * Checks that each subsystem lists only usings it can reach, and that each project element imports
 * only namespaces that exist and that its subsystem uses, sending every problem to one shared
 * diagnostics reporter. The constructor builds immutable lookups once: all subsystem namespaces
 * plus their project namespaces, each named project's library namespaces, and the English and
 * Russian forms of predefined project namespaces. checkSubsystem returns one subsystem's resolved
 * usings. checkElements reads a map of those results keyed by subsystem, so subsystems must be
 * checked before elements.
 */
package com.e1c.g5rt.appengine.core.designtime.source.project.yaml;

import com.e1c.g5rt.appengine.core.designtime.IPredefinedProjectProvider;
import com.e1c.g5rt.appengine.core.designtime.IPredefinedSubsystemsProvider;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnosticsReporter;
import com.e1c.g5rt.appengine.core.designtime.model.NamespaceHolder;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.SubsystemDescriptor;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectValidator;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IStdTypesProvider;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceResolver;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.Sets;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/*
 * Этот класс отвечает за проверку "импортов" подсистем и элементов.
 * checkSubsystem возвращает множество полных пространств имён, которые подсистема может использовать в своих элементах.
 */

public final class ProjectValidator {

    private final IPredefinedSubsystemsProvider predefinedSubsystemsProvider;
    private final IStdTypesProvider stdTypesProvider;

    /**
     * Holds both the English and the Russian form of every predefined project namespace, so an
     * import written in either language matches.
     */
    private final Set<Namespace> predefinedProjectNamespaces;

    private final INamespaceRegistry namespaceRegistry;
    /**
     * Keyed by project namespace, with the namespaces of that project's libraries as values;
     * projects with an empty namespace are left out, so lookups for them return null.
     */
    private final Map<Namespace, Set<Namespace>> projectDependenciesNamespaces;
    /**
     * Holds the given subsystem namespaces together with their project namespaces, so a using that
     * resolves to a project namespace also passes the contains checks below.
     */
    private final Set<Namespace> allSubsystems;

    private final ProjectElementDiagnosticsReporter reporter;

    private final G5CompatibilityMode compatibilityMode;

    private final Set<IProjectValidator> validators;

    ProjectValidator(
        IPredefinedProjectProvider predefinedProjectProvider,
        final IPredefinedSubsystemsProvider predefinedSubsystemsProvider,
        final IStdTypesProvider stdTypesProvider,
        final INamespaceRegistry namespaceRegistry,
        final Collection<ProjectDescriptor> projectDescriptors,
        final Set<Namespace> allSubsystems,
        final ProjectElementDiagnosticsReporter reporter,
        final G5CompatibilityMode mode,
        Set<IProjectValidator> validators) {
        this.predefinedSubsystemsProvider = predefinedSubsystemsProvider;
        this.stdTypesProvider = stdTypesProvider;
        this.namespaceRegistry = namespaceRegistry;
        this.reporter = reporter;
        this.compatibilityMode = mode;
        this.validators = validators;

        final ImmutableSet.Builder<Namespace> subsBuilder = ImmutableSet.builder();
        subsBuilder.addAll(allSubsystems);
        // The project namespaces are collected into a set, so two subsystems of the same project
        // add just one project namespace.
        Set<Namespace> allProjectNs = StreamSupport.stream(allSubsystems)
            .map((ns) -> ns.getProjectNamespace())
            .collect(Collectors.toSet());
        subsBuilder.addAll(allProjectNs);
        this.allSubsystems = subsBuilder.build();

        ImmutableMap.Builder<Namespace, Set<Namespace>> builder2 = ImmutableMap.builder();

        // ImmutableMap.Builder.build rejects duplicate keys, so two descriptors with the same
        // non-empty namespace make construction throw.
        for (ProjectDescriptor pd : projectDescriptors) {
            if (pd.getNamespace().isEmpty()) {
                // Проекты без пространства имён пропускаются.
                continue;
            }
            // Libraries with an empty namespace are dropped, so a dependency set may be empty but
            // never holds an empty namespace.
            Set<Namespace> depNamespaces = StreamSupport.stream(pd.getLibraries())
                .filter(d -> !d.getNamespace().isEmpty())
                .map(d -> d.getNamespace())
                .collect(Collectors.toSet());
            builder2.put(pd.getNamespace(), depNamespaces);
        }
        projectDependenciesNamespaces = builder2.build();

        // Each predefined namespace pair is flattened into its en() and ru() forms.
        predefinedProjectNamespaces = StreamSupport
            .stream(predefinedProjectProvider.getPredefinedNamespaces(compatibilityMode))
            .flatMap(ns -> StreamSupport.stream(Sets.of(ns.en(), ns.ru())))
            .collect(Collectors.toSet());
    }

    /**
     * The result starts with the namespaces of the project's libraries and then adds every
     * resolved using. A using that fails the availability check is still added, so element imports
     * that rely on it raise no extra TRS-003.
     */
    public Set<Namespace> checkSubsystem(SubsystemDescriptor subsystem) {

        // Null when the subsystem's project has no namespace or is not among the descriptors; the
        // result then holds only the usings.
        Set<Namespace> dependencies = projectDependenciesNamespaces.get(subsystem.getNamespace().getProjectNamespace());
        // Capacity hint only: for example, 3 usings and 2 libraries give a HashSet sized for 5.
        int sz = subsystem.getUsings().size();
        if (dependencies != null) {
            sz += dependencies.size();
        }

        Set<Namespace> nsUsings = new HashSet<Namespace>(sz);
        if (dependencies != null) {
            nsUsings.addAll(dependencies);
        }

        List<NamespaceHolder> badUsings = new ArrayList<>();
        for (NamespaceHolder holder : subsystem.getUsings()) {
            // The using is resolved relative to the subsystem's own namespace, so the set and the
            // availability check both work on full namespaces.
            final Namespace ns = NamespaceResolver.resolve(namespaceRegistry, subsystem.getNamespace(), holder.getNamespace());
            nsUsings.add(ns);

            if (!isSubsystemNamespaceAvailableForUsing(projectDependenciesNamespaces, allSubsystems, subsystem.getNamespace(), ns)) {
                badUsings.add(holder);
            }
        }

        // PDC-017 is attached to the using's holder and quotes the namespace as written, not the
        // resolved one.
        for (NamespaceHolder ns : badUsings) {
            reporter.addDiagnostics(ns, IMessageList.Messages.unknown_subsystem_usings(ns.getNamespace().asString()), "PDC-017");
        }

        return nsUsings;
    }

    /**
     * Each import is resolved against the English form of the element's namespace. Standard and
     * predefined project namespaces are accepted at once. Otherwise the import's subsystem must be
     * a key of packageNamespaces, the namespace must be in that subsystem's set, and, unless the
     * subsystem is predefined and not a system one, it must appear among the usings of the
     * element's own subsystem. subsystemsUsings therefore needs an entry for every element
     * subsystem that reaches that last check.
     */
    public void checkElements(Collection<ProjectElementDescriptor> descriptors, Map<Namespace, Set<Namespace>> subsystemsUsings, Map<Namespace, Set<Namespace>> packageNamespaces) {
        for (ProjectElementDescriptor element : descriptors) {
            Namespace elementSubNs = element.getNamespace().en().getSubsystemNamespace();
            for (NamespaceHolder anImport : element.getImports()) {
                Namespace importedNs = NamespaceResolver.resolve(namespaceRegistry, element.getNamespace().en(), anImport.getNamespace());
                // The standard namespaces are fetched again for every import.
                if (stdTypesProvider.getStdNs(compatibilityMode).contains(importedNs)) {
                    continue;
                }
                if (predefinedProjectNamespaces.contains(importedNs)) {
                    continue;
                }
                Namespace importedSubNs = importedNs.getSubsystemNamespace();
                // An unknown subsystem is reported by the subsystem name, and a known subsystem
                // without this namespace by the full namespace; neither diagnostic carries a code.
                if (!packageNamespaces.containsKey(importedSubNs)) {
                    reporter.addDiagnostics(anImport, IMessageList.Messages.unknown_namespace(importedSubNs.asString()));
                } else if (!packageNamespaces.get(importedSubNs).contains(importedNs)) {
                    reporter.addDiagnostics(anImport, IMessageList.Messages.unknown_namespace(importedNs.asString()));
                } else if (notPredefinedOrSystem(importedSubNs)) {
                    if (!subsystemsUsings.get(elementSubNs).contains(importedSubNs)) {
                        reporter.addDiagnostics(anImport, IMessageList.Messages.subsystem__0__is_not_using(importedSubNs.asString(), elementSubNs.asString()), "TRS-003");
                    }
                }

            }
            // The extra validators run for every element, even when its imports already produced
            // diagnostics.
            for (IProjectValidator validator : validators) {
                validator.checkElement(element, reporter);
            }
        }
    }

    /**
     * The decision order is: a predefined non-system namespace is always available; a system
     * subsystem, the same project or a library project need presence in allSubsystems; anything
     * else is refused. Example: a using from project B inside project A passes if A's libraries
     * include B and the namespace is in allSubsystems, and fails if A's libraries are empty.
     */
    private boolean isSubsystemNamespaceAvailableForUsing(
        Map<Namespace, Set<Namespace>> projectDependenciesNamespaces,
        Set<Namespace> allSubsystems,
        Namespace subsystemNS,
        Namespace usingNS) {

        if (!notPredefinedOrSystem(usingNS)) {
            return true;
        }

        if (predefinedSubsystemsProvider.isSystemSubsystem(usingNS)) {
            return allSubsystems.contains(usingNS);
        }

        final Namespace currentProjectNamespace = subsystemNS.getProjectNamespace();
        final Namespace usingProjectNamespace = usingNS.getProjectNamespace();

        if (usingProjectNamespace.equals(currentProjectNamespace)) {
            return allSubsystems.contains(usingNS);
        }

        // Null here for a project without a namespace, which then allows only its own and system
        // subsystems.
        Set<Namespace> dependencies = projectDependenciesNamespaces
            .get(currentProjectNamespace);

        if (dependencies != null && dependencies.contains(usingProjectNamespace)) {
            return allSubsystems.contains(usingNS);
        }

        return false;
    }

    /**
     * False only for predefined subsystems that are not system ones; true for every non-predefined
     * namespace and for every system subsystem.
     */
    private boolean notPredefinedOrSystem(Namespace ss) {
        return !predefinedSubsystemsProvider.isPredefinedSubsystem(ss)
            || predefinedSubsystemsProvider.isSystemSubsystem(ss);
    }

}
