/*
 * Contract for reading an application project. buildProjectStructuredSources gathers files from a
 * source provider, dependency info and the local assembly cache into a ProjectStructuredSources,
 * which readProject turns into a ProjectReadResult. Other methods read element headers and project
 * or subsystem descriptors, including an old project format. processModule extracts type
 * information from a parsed module. Diagnostics go to the collector passed to each call, and
 * methods marked nullable may return null.
 */
package com.e1c.g5rt.appengine.core.designtime.source.project;

import com.e1c.annotations.Nullable;
import com.e1c.g5.runtime.core.designtime.espi.ILocalAssemblyCacheSourceFilesProvider;
import com.e1c.g5.runtime.core.designtime.espi.ISourceFilesProvider;
import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleTypesMd;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ILiteralBinderPart;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.IParsedSourcesCache;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.IDiagnosticCollector;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.IDiagnosticsWatcher;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.SubsystemDescriptor;
import com.e1c.g5rt.appengine.core.designtime.source.project.idemodel.IProjectElementReaderEventsVisitor;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.ProjectElementFromYamlReader;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.variant.shared.application.ApplicationType;
import com.e1c.g5rt.types.IG5InnerTypeSpec;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.ModuleName;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;

import org.eclipse.xtext.util.LineAndColumn;

@ProcessScope
public interface IProjectReader
{
    /**
     * Reads only the header of one source file, using the namespace registry, compatibility mode
     * and language alias; the result may be null.
     */
    @Nullable
    ProjectElementFromYamlReader.HeaderReadResult readHeader(
            SourceFile file,
            INamespaceRegistry namespaces,
            IDiagnosticCollector diags,
            G5CompatibilityMode compatibilityMode,
            boolean lenient,
            LangAlias langAlias);

    ProjectStructuredSources buildProjectStructuredSources(
            ISourceFilesProvider sourcesProvider,
            IProjectInfoProvider deps,
            ILocalAssemblyCacheSourceFilesProvider localAsmCache,
            IParsedSourcesCache parsedSourcesCache,
            IProjectElementReaderEventsVisitor eventsVisitor,
            IDiagnosticCollector diags
            );

    /**
     * Consumes the structured sources built above. typeProviders yields a type provider for each
     * compatibility mode, and dependentAsmTypes maps type UUIDs to their source paths.
     */
    ProjectReadResult readProject(
            ProjectStructuredSources sources,
            boolean partialLoad,
            Map<UUID, SourcePath> dependentAsmTypes,
            Function<G5CompatibilityMode, ITypeProvider> typeProviders,
            Collection<SourcePath> alreadyParsed,
            IDiagnosticCollector diags,
            IDiagnosticsWatcher watcher,
            IParsedSourcesCache cache,
            IProjectElementReaderEventsVisitor eventsVisitor,
            ApplicationType appType);

    @Nullable
    ProjectDescriptor readProjectDescription(SourceFile desc, IDiagnosticCollector diags);

    /**
     * Same result type as readProjectDescription, for descriptors in the old format.
     */
    @Nullable
    ProjectDescriptor readProjectDescriptionOldFormat(SourceFile desc, IDiagnosticCollector diags);

    @Nullable
    SubsystemDescriptor readSubsystemDescriptor(SourceFile descFile, IDiagnosticCollector diags, LangAlias langAlias,
                                                G5CompatibilityMode compatibilityMode);

    /**
     * Collects type information of a parsed module for the given owner and namespace. nodeData is
     * passed in and also appears in the result type, and diagnostics go to a separate delayed
     * collector plus a watcher.
     */
    ModuleTypesInfo processModule(
            IG5ExtendableType owner,
            Namespace ns,
            com.e1c.g5rt.xbsl.language.model.Module mod,
            SourcePath src,
            LangAlias langAlias,
            G5CompatibilityMode compatibilityMode,
            Map<LineAndColumn, Map<Class<?>, Object>> nodeData,
            IDiagnosticCollector delayedDiags,
            IDiagnosticsWatcher watcher);

    /**
     * Holder of one module's type results; the fields are final, but each map is stored as passed.
     */
    final class ModuleTypesInfo
    {
        public final ModuleName moduleName;
        /**
         * Literal types keyed by source position; LinkedHashMap keeps their insertion order.
         */
        public final LinkedHashMap<LineAndColumn, Collection<ILiteralBinderPart.ProducedTypeInfoWithEnv>> literalTypes;
        public final BslModuleTypesMd typesMd;
        public final Map<EnvironmentKind, Set<IG5InnerTypeSpec>> typesByEnv;
        /**
         * Per-position data keyed by class, so each position holds at most one value per class.
         */
        public final Map<LineAndColumn, Map<Class<?>, Object>> nodeData;

        /**
         * The parameter order differs from the field order: typesMd comes before literalTypes.
         */
        public ModuleTypesInfo(ModuleName moduleName,
                BslModuleTypesMd typesMd,
                LinkedHashMap<LineAndColumn, Collection<ILiteralBinderPart.ProducedTypeInfoWithEnv>> literalTypes,
                Map<EnvironmentKind, Set<IG5InnerTypeSpec>> typesByEnv,
                Map<LineAndColumn, Map<Class<?>, Object>> nodeData)
        {
            this.moduleName = moduleName;
            this.literalTypes = literalTypes;
            this.typesMd = typesMd;
            this.typesByEnv = typesByEnv;
            this.nodeData = nodeData;
        }
    }
}
