/*
 * Fluent builder for IDESupport. create takes the three required collaborators, the with methods
 * and useMdCache replace defaults, and build passes everything to the package-private constructor.
 * Nothing is null-checked here; the constructor rejects a null assembly type or skipped-subsystem
 * set. Each build call returns a new IDESupport, and builds with equal skipped sets and assembly
 * type share one cached process component.
 */
package com._1c.g5.application.idesupport.impl;

import com._1c.g5.application.idesupport.spi.IIDEDiagnosticsRepository;
import com._1c.g5.application.idesupport.spi.IIDEDumpsHandler;
import com._1c.g5.application.idesupport.spi.IIDEMetadataRepository;
import com._1c.g5.application.idesupport.spi.IIDESettingsProvider;
import com.e1c.g5.runtime.core.designtime.espi.ILocalAssemblyCacheSourceFilesProvider;
import com.e1c.g5rt.types.utils.NamespaceTerm;

import java.util.Collections;
import java.util.Set;

public final class IDESupportBuilder
{
	private final IIDEMetadataRepository metadataRepo;
	private final IIDESettingsProvider settingsProvider;
	private final IIDEDiagnosticsRepository ideDiagnosticsRepository;
	private IDEAssemblyType assemblyType = IDEAssemblyType.PLATFORM;
	private Set<NamespaceTerm> skippedSubsystems = Collections.emptySet();
	private IIDEDumpsHandler dumpsHandler = IIDEDumpsHandler.NO_DUMPS;
	/**
	 * Has no default and stays null unless set; collectDependencies hands it to the dependency
	 * resolver as is.
	 */
	private ILocalAssemblyCacheSourceFilesProvider localAssemblyProvider;
	private IDEMdCacheUsage useMdCache = IDEMdCacheUsage.USE_LAZY_INIT;

	public static IDESupportBuilder create(IIDEMetadataRepository metadataRepo,
			IIDESettingsProvider ideSettingsProvider,
			IIDEDiagnosticsRepository ideDiagnosticsRepository)
	{
		return new IDESupportBuilder(metadataRepo, ideSettingsProvider, ideDiagnosticsRepository);
	}

	private IDESupportBuilder(IIDEMetadataRepository metadataRepo,
			IIDESettingsProvider settingsProvider,
			IIDEDiagnosticsRepository ideDiagnosticsRepository)
	{
		this.metadataRepo = metadataRepo;
		this.settingsProvider = settingsProvider;
		this.ideDiagnosticsRepository = ideDiagnosticsRepository;
	}

	public IDESupportBuilder withAssemblyType(IDEAssemblyType assemblyType)
	{
		this.assemblyType = assemblyType;
		return this;
	}

	/**
	 * Stored by reference and later used as part of the component cache key, so the caller should
	 * not change the set afterwards.
	 */
	public IDESupportBuilder withSkippedSubsystems(Set<NamespaceTerm> skippedSubsystems)
	{
		this.skippedSubsystems = skippedSubsystems;
		return this;
	}

	public IDESupportBuilder withDumpsHandler(IIDEDumpsHandler dumpsHandler)
	{
		this.dumpsHandler = dumpsHandler;
		return this;
	}

	public IDESupportBuilder withLocalAssemblyProvider(ILocalAssemblyCacheSourceFilesProvider localAssemblyProvider)
	{
		this.localAssemblyProvider = localAssemblyProvider;
		return this;
	}

	public IDESupportBuilder useMdCache(IDEMdCacheUsage useMdCache)
	{
		this.useMdCache = useMdCache;
		return this;
	}

	public IDESupport build()
	{
		return new IDESupport(metadataRepo,
				settingsProvider,
				ideDiagnosticsRepository,
				dumpsHandler,
				assemblyType,
				localAssemblyProvider,
				skippedSubsystems,
				useMdCache);
	}
}
