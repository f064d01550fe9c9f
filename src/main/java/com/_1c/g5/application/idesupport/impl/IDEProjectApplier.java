package com._1c.g5.application.idesupport.impl;

import com._1c.g5.application.idesupport.IIDEProjectSupport;
import com._1c.g5.application.idesupport.IProjectVersion;
import com.e1c.g5.runtime.core.designtime.espi.ILocalAssemblyCacheSourceFilesProvider;
import com.e1c.g5.runtime.core.designtime.espi.ISourceFilesProvider;
import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.designtime.IParsedSourcesCache;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.DiagnosticCollector;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.DiagnosticsWatcher;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.IDiagnosticCollector;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.IDiagnosticsWatcher;
import com.e1c.g5rt.appengine.core.designtime.source.ProjectSourcesBuilder;
import com.e1c.g5rt.appengine.core.designtime.source.project.idemodel.IdeSourceModelBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoProvider;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoResolver;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeResolver;
import com.e1c.g5rt.appengine.core.mdd.generator.IRtMetadataGenerator;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IDesigntimeBinaryObjectRefGenerator;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataWriter;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataToWrite;
import com.e1c.g5rt.appengine.core.variant.shared.application.ApplicationType;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.LangAlias;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

/**
 * Компонент применяющий изменения к проекту.
 */
@ApplicationScope
final class IDEProjectApplier
{

	/**
	 * Supplies a single default-language project description file keyed by its path; initProject
	 * uses it to seed an empty project.
	 */
	private static final ISourceFilesProvider DEF_PRJ_SRC_PROVIDER = () -> {
		SourceFile sf = ProjectSourcesBuilder.createProjectDescriptionSource(LangAlias.DEFAULT);
		return Collections.singletonMap(sf.getPath(), ProjectSourcesBuilder.createProjectDescriptionSource(LangAlias.DEFAULT));
	};

	private final IRtMetadataGenerator generator;
	private final IRtMetadataResolver metadataResolver;
	private final IProjectInfoResolver projectInfoResolver;
	private final IRtMetadataWriter metadataWriter;
	private final ITypeResolver typeResolver;
	/**
	 * Not final because handleDiagnostics adopts the generator's watcher while this one is still
	 * empty.
	 */
	private IDiagnosticsWatcher diagnosticsWatcher = new DiagnosticsWatcher();

	@Inject
	IDEProjectApplier(IRtMetadataGenerator generator,
			IRtMetadataResolver metadataResolver,
			IProjectInfoResolver projectInfoResolver,
			IRtMetadataWriter metadataWriter,
			ITypeResolver typeResolver)
	{
		this.generator = generator;
		this.metadataResolver = metadataResolver;
		this.projectInfoResolver = projectInfoResolver;
		this.metadataWriter = metadataWriter;
		this.typeResolver = typeResolver;
	}

	/**
	 * Подготавливает начальное состояние провайдера методанных
	 *
	 * @param initVersion начальная версия
	 * @param parsedSourcesCache кеш распарсенных файлов
	 * @param designtimeBinaryDataUploader файловый генератор дизайнтаймных ссылок на бинарные данные
	 * @return начальная версия
	 */
	IProjectVersion initProject(IProjectVersion initVersion, IParsedSourcesCache parsedSourcesCache,
			IDesigntimeBinaryObjectRefGenerator designtimeBinaryDataUploader)
	{
		// All files of the default provider are passed as changed, none as deleted, and the local
		// assembly cache is left empty.
		IIDEProjectSupport.ApplyResult result = applyChanges(DEF_PRJ_SRC_PROVIDER.getAllFilesMap().keySet(),
				Collections.emptySet(), DEF_PRJ_SRC_PROVIDER,
				ILocalAssemblyCacheSourceFilesProvider.EMPTY, initVersion,
				new DiagnosticCollector(),
				parsedSourcesCache, designtimeBinaryDataUploader);
		// Any error aborts initialization with all errors joined by newlines; warnings do not stop
		// it.
		if (!result.getErrors().isEmpty())
		{
			throw new IllegalStateException(StreamSupport.stream(result.getErrors())
					.map(Object::toString)
					.collect(Collectors.joining("\n"))); //$NON-NLS-1$
		}
		return result.getVersion();
	}

	/**
	 * Совершает все операции в рамках транзакции проекта.
	 * Производится:
	 * - генерация рантайм методанных.
	 * - запись метаданных.
	 * - обработка изменений диагностики проекта.
	 *
	 * -> в случае полной синхронизации мета данные вновь генерируются с чистого листа
	 *
	 * @param changedFiles - множество файлов конфига, которые были изменены
	 * @param deletedFiles - множество файлов конфига, которые были удалены
	 * @param sourceFilesProvider - провайдер настоящего состояния конфига
	 * @param localAssemblyCacheFilesProvider провайдер файлов, которые собраны в кеш на CI
	 * @param initVersion - версия, которая находится в рабочей папке проекта
	 * @param diagnosticCollector - коллектор дигностики.
	 * @param parsedSourcesCache кеш распарсенных файлов
	 * @param designtimeBinaryDataUploader файловый генератор дизайнтаймных ссылок на бинарные данные
	 * @return - результат применения: новая версия мета данных, ошибки, предупреждения
	 */
	IIDEProjectSupport.ApplyResult applyChanges(Set<SourcePath> changedFiles,
			Set<SourcePath> deletedFiles, ISourceFilesProvider sourceFilesProvider,
			ILocalAssemblyCacheSourceFilesProvider localAssemblyCacheFilesProvider,
			IProjectVersion initVersion, IDiagnosticCollector diagnosticCollector,
			IParsedSourcesCache parsedSourcesCache, IDesigntimeBinaryObjectRefGenerator designtimeBinaryDataUploader)
	{
		// Every provider below reads the same snapshot of initVersion, so generation sees a single
		// consistent state.
		RtMetadataSnapshot currentSnapshot =
				ProjectVersionToRtMetadataSnapshotWrapper.versionToSnapshot(initVersion);
		IRtMetadataProvider metadataProvider =
				metadataResolver.createProvider(currentSnapshot);
		// A type provider is created for whichever compatibility mode the generator passes in,
		// over the same snapshot.
		Function<G5CompatibilityMode, ITypeProvider> typeProvider =
				cmptMode -> typeResolver.createProvider(currentSnapshot.withCmptMode(cmptMode));
		IProjectInfoProvider projectInfoProvider =
				projectInfoResolver.createProvider(currentSnapshot);

		// The generator fills this builder; it is read afterwards for changed resources and for
		// the IDE source model.
		IdeSourceModelBuilder ideSourceModelBuilder = new IdeSourceModelBuilder();

		IRtMetadataGenerator.GenerationResult genResult =
				generator.generateFromConfigFilesDifference(changedFiles, deletedFiles,
						sourceFilesProvider,
						metadataProvider,
						projectInfoProvider,
						designtimeBinaryDataUploader,
						typeProvider,
						localAssemblyCacheFilesProvider,
						parsedSourcesCache, ideSourceModelBuilder,
						diagnosticCollector, ApplicationType.APPLIED);

		// On a full reapply, writing starts from a snapshot of an independent copy of initVersion
		// instead of the current one, so the regenerated metadata replaces the old state.
		RtMetadataSnapshot sourceSnapshot =
				genResult.isFullReapply() ?
						ProjectVersionToRtMetadataSnapshotWrapper.versionToSnapshot(initVersion.createIndependent()) :
						currentSnapshot;

		// сохраняем новые и удаляем ненужные методанные .
		RtMetadataSnapshot resultSnapshot =
				this.metadataWriter.writeMetadata(sourceSnapshot, genResult.getMetadata());

		// Runs after the metadata has been written and returns the IDs of diagnostics that were
		// dropped.
		Set<UUID> removedDiagn = handleDiagnostics(genResult);

		return new IIDEProjectSupport.ApplyResult(
				ProjectVersionToRtMetadataSnapshotWrapper.snapshotToVersion(resultSnapshot),
				genResult.getErrors(),
				genResult.getWarnings(),
				genResult.getAffectedFiles(),
				Sets.union(genResult.getAffectedDescriptors(),
						ideSourceModelBuilder.getChangedResources(changedFiles)),
				removedDiagn,
				genResult.getCmptMode(),
				ideSourceModelBuilder.build(),
				genResult.isFullReapply());
	}

	/**
	 * Merges the given diagnostics into the watcher; the HashMultimap collapses duplicate key/UUID
	 * pairs.
	 */
	void addDiagnostics(Map<Object, Collection<UUID>> diagnostics)
	{
		Multimap<Object, UUID> map = HashMultimap.create();
		diagnostics.forEach(map::putAll);
		DiagnosticsWatcher watcher = new DiagnosticsWatcher(map);
		diagnosticsWatcher.addAll(watcher);
	}

	/**
	 * Returns the watcher's contents as a map from key to its diagnostic IDs.
	 */
	Map<Object, Collection<UUID>> getDiagnostics()
	{
		return diagnosticsWatcher.getAll().asMap();
	}

	/**
	 * Old diagnostics for affected files and written metadata paths are removed before the new
	 * ones are added; reversing the order would delete the fresh diagnostics as well.
	 */
	private Set<UUID> handleDiagnostics(IRtMetadataGenerator.GenerationResult generationResult)
	{
		// можем сразу заюзать пришедший из гена
		// скорее всего это случай, когда изначально не было диагностик
		if (diagnosticsWatcher.isEmpty())
		{
			// The generator's watcher is adopted as is, and the empty result means nothing was
			// removed.
			diagnosticsWatcher = generationResult.getDiagnosticsWatcher();
			return Collections.emptySet();
		}

		Set<UUID> removed = new HashSet<>();

		// если поменялись какие то файлы, то удаляем все диагностики по ним
		for (SourcePath changedFiles : generationResult.getAffectedFiles())
		{
			removed.addAll(this.diagnosticsWatcher.removeDiagn(changedFiles));
		}

		// то же самое по методанным
		for (RtMetadataToWrite.Data changedMd : generationResult.getMetadata().getData())
		{
			removed.addAll(this.diagnosticsWatcher.removeDiagn(changedMd.getPath()));
		}

		// теперь добавляем новые диагностики по измененным конфигам/методанным
		this.diagnosticsWatcher.addAll(generationResult.getDiagnosticsWatcher());

		return removed;
	}
}
