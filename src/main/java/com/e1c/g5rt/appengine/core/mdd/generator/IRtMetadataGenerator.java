/*
 * Declares an application-scoped generator that turns added, modified and removed config source
 * files into runtime metadata, plus a step that binds a module to an extendable type. Two default
 * overloads of the generation method delegate to the full one. They fill in an empty local
 * assembly cache, a dummy reader visitor and a new diagnostic collector, and one of them also
 * picks the APPLIED application type. Each run's outcome comes back as a GenerationResult holding
 * the metadata to write, the error and warning lists, the affected descriptors and files, a
 * diagnostics watcher, the compatibility mode and a full-reapply flag.
 */
package com.e1c.g5rt.appengine.core.mdd.generator;

import com.e1c.g5.runtime.core.designtime.espi.ILocalAssemblyCacheSourceFilesProvider;
import com.e1c.g5.runtime.core.designtime.espi.ISourceFilesProvider;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5.runtime.core.designtime.espi.diagnostics.IDiagnostic;
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.designtime.IParsedSourcesCache;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.DiagnosticCollector;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.IDiagnosticCollector;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.IDiagnosticsWatcher;
import com.e1c.g5rt.appengine.core.designtime.source.project.IModuleInfo;
import com.e1c.g5rt.appengine.core.designtime.source.project.idemodel.IProjectElementReaderEventsVisitor;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeProvider;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IDesigntimeBinaryObjectRefGenerator;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataToWrite;
import com.e1c.g5rt.appengine.core.variant.shared.application.ApplicationType;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import org.eclipse.emf.ecore.EObject;

@ApplicationScope
public interface IRtMetadataGenerator
{

	/**
	 * Generates metadata from the given difference between files.
	 */
	GenerationResult generateFromConfigFilesDifference(
			Collection<SourcePath> addedAndModifiedFiles,
			Collection<SourcePath> removedFiles,
			ISourceFilesProvider configFiles,
			IRtMetadataProvider oldRtMetadata,
			IProjectInfoProvider metadataProvider,
			IDesigntimeBinaryObjectRefGenerator binaryDataUploader,
			Function<G5CompatibilityMode, ITypeProvider> createTypeProvider,
			ILocalAssemblyCacheSourceFilesProvider externalCacheProvider,
			IParsedSourcesCache sourcesCache,
			IProjectElementReaderEventsVisitor regularVisitor,
			IDiagnosticCollector diagnosticCollector,
			ApplicationType applicationType
	);

	/**
	 * Overload for callers that have no local assembly cache, visitor or collector; the
	 * application type defaults to APPLIED.
	 */
	default GenerationResult generateFromConfigFilesDifference(
			Collection<SourcePath> addedAndModifiedFiles,
			Collection<SourcePath> removedFiles,
			ISourceFilesProvider configFiles,
			IRtMetadataProvider oldRtMetadata,
			IProjectInfoProvider metadataProvider,
			IDesigntimeBinaryObjectRefGenerator binaryDataUploader,
			Function<G5CompatibilityMode, ITypeProvider> createTypeProvider,
			IParsedSourcesCache sourcesCache
	)
	{
		// Each call creates its own DiagnosticCollector, so the caller holds no reference to it
		// and sees diagnostics only through what the full method returns.
		return generateFromConfigFilesDifference(
				addedAndModifiedFiles,
				removedFiles,
				configFiles,
				oldRtMetadata,
				metadataProvider,
				binaryDataUploader,
				createTypeProvider,
				ILocalAssemblyCacheSourceFilesProvider.EMPTY,
				sourcesCache,
				IProjectElementReaderEventsVisitor.DUMMY,
				new DiagnosticCollector(),
				ApplicationType.APPLIED
		);
	}

	/**
	 * Same as the overload above, but the caller chooses the application type instead of getting
	 * APPLIED.
	 */
	default GenerationResult generateFromConfigFilesDifference(
			Collection<SourcePath> addedAndModifiedFiles,
			Collection<SourcePath> removedFiles,
			ISourceFilesProvider configFiles,
			IRtMetadataProvider oldRtMetadata,
			IProjectInfoProvider metadataProvider,
			IDesigntimeBinaryObjectRefGenerator binaryDataUploader,
			Function<G5CompatibilityMode, ITypeProvider> createTypeProvider,
			IParsedSourcesCache sourcesCache,
			ApplicationType applicationType
	)
	{
		// Only the application type is passed through; the cache, visitor and collector get the
		// same defaults as in the shorter overload.
		return generateFromConfigFilesDifference(
				addedAndModifiedFiles,
				removedFiles,
				configFiles,
				oldRtMetadata,
				metadataProvider,
				binaryDataUploader,
				createTypeProvider,
				ILocalAssemblyCacheSourceFilesProvider.EMPTY,
				sourcesCache,
				IProjectElementReaderEventsVisitor.DUMMY,
				new DiagnosticCollector(),
				applicationType
		);
	}

	/**
	 * Binds the given module info to an extendable type within namespace ns. All context is
	 * supplied by the caller rather than built here: namespace contexts, metadata provider,
	 * registry, type provider, uploader, diagnostics collector, language alias, compatibility mode
	 * and application type.
	 */
	void bindModule(
			IG5ExtendableType type,
			Namespace ns,
			IModuleInfo modInfo,
			Map<Namespace, INamespaceContext> namespaceContexts,
			IRtMetadataProvider definitionIdProvider,
			INamespaceRegistry namespaceRegistry,
			ITypeProvider typeProvider,
			IDesigntimeBinaryObjectRefGenerator binaryDataUploader,
			IDiagnosticCollector diagnosticsReporter,
			LangAlias langAlias,
			G5CompatibilityMode currentCmptMode,
			ApplicationType applicationType
	);

	/**
	 * Holder of one generation run's outcome. The fields are final and set once, but the lists and
	 * sets are stored as given, so their contents stay fixed only if the caller does not change
	 * them.
	 */
	final class GenerationResult
	{
		private final RtMetadataToWrite rtMetadata;

		private final List<? extends IDiagnostic> errors;

		private final List<? extends IDiagnostic> warnings;

		/**
		 * EMF objects touched by the run, kept apart from affectedFiles, which holds source paths.
		 */
		private final Set<EObject> affectedDescriptors;

		private final Set<SourcePath> affectedFiles;

		private final IDiagnosticsWatcher diagnosticsWatcher;

		/**
		 * Compatibility mode of the run; it is the same type that createTypeProvider maps to a
		 * type provider.
		 */
		private final G5CompatibilityMode cmptMode;

		private final boolean fullReapply;

		/**
		 * Creates instance.
		 */
		public GenerationResult(
				RtMetadataToWrite rtMetadata,
				List<? extends IDiagnostic> errors,
				List<? extends IDiagnostic> warnings,
				Set<EObject> affectedDescriptors,
				Set<SourcePath> affectedFiles,
				IDiagnosticsWatcher diagnosticsWatcher,
				G5CompatibilityMode cmptMode,
				boolean fullReapply
				)
		{
			// There are no null checks and no copies: every argument, null included, is stored as
			// passed.
			this.rtMetadata = rtMetadata;
			this.errors = errors;
			this.warnings = warnings;
			this.affectedDescriptors = affectedDescriptors;
			this.affectedFiles = affectedFiles;
			this.diagnosticsWatcher = diagnosticsWatcher;
			this.cmptMode = cmptMode;
			this.fullReapply = fullReapply;
		}

		/**
		 * Returns generated metadata.
		 */
		public RtMetadataToWrite getMetadata()
		{
			return rtMetadata;
		}

		/**
		 * Returns errors occurred during generation.
		 */
		public List<? extends IDiagnostic> getErrors()
		{
			return errors;
		}

		/**
		 * Returns warnings occurred during generation.
		 */
		public List<? extends IDiagnostic> getWarnings()
		{
			return warnings;
		}

		/**
		 * Returns config files that were affected during generation.
		 */
		public Set<SourcePath> getAffectedFiles()
		{
			return affectedFiles;
		}

		/**
		 * Returns EMF objects that were affected during generation.
		 */
		public Set<EObject> getAffectedDescriptors()
		{
			return affectedDescriptors;
		}

		/**
		 * Returns watcher of diagnostics that may have been affected during generation.
		 */
		public IDiagnosticsWatcher getDiagnosticsWatcher()
		{
			return diagnosticsWatcher;
		}

		/**
		 * Returns the compatibility mode stored at construction.
		 */
		public G5CompatibilityMode getCmptMode()
		{
			return cmptMode;
		}

		/**
		 * Returns the fullReapply flag exactly as passed to the constructor; this class does not
		 * derive it from the other fields.
		 */
		public boolean isFullReapply()
		{
			return fullReapply;
		}

	}

}
