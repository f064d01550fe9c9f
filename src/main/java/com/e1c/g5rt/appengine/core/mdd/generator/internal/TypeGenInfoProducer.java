/*
 * Runs the registered runtime-metadata producers over a project's descriptors in two passes.
 * declareTypes gathers declared types, while produceTypes gathers type-generation info and records
 * the owners that no producer handled. Both passes visit projects (only when the flag is set),
 * then subsystems, then project elements. Producer lists come from a provider that is resolved
 * lazily. Project and subsystem producers are one fixed list each, while producers for a project
 * element are looked up per element and compatibility mode.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import com.e1c.g5rt.appengine.core.commons.AppUpdateConstants;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.SubsystemDescriptor;
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices;
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenInfoProducer;
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenServices;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataOwner;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.ISubsystemRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.model.id.IRtMetadataOwner;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.G5Exceptions;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.collections.G5Collections;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

@ProcessScope
public final class TypeGenInfoProducer implements ITypeGenInfoProducer
{

	/**
	 * Wrapped in Lazy: the first get() obtains the provider, and later calls reuse it.
	 */
	private final Lazy<RtMetadataProducerProvider> metadataProducerProvider;

	@Inject
	TypeGenInfoProducer(Lazy<RtMetadataProducerProvider> metadataProducerProvider)
	{
		this.metadataProducerProvider = metadataProducerProvider;
	}

	@Override
	public ITypeGenInfoProducer.DeclaredTypesGenerationResult declareTypes(
			Collection<ProjectDescriptor> projectDescriptors,
			Collection<SubsystemDescriptor> subsystemDescriptors,
			Collection<PartialDescriptor<?>> partialDescriptors,
			IDeclareTypeServices services, boolean produceTypesForProject)
	{
		// Results are concatenated in project, subsystem, element order; with the flag off, the
		// project part is an empty list.
		Collection<DeclaredG5ProjectType> projectDeclaredTypes = produceTypesForProject ? //
				declareTypesForProject((projectDescriptors), services) : Collections.emptyList();
		Collection<DeclaredG5ProjectType> subsystemsDeclaredTypes = declareTypesForSubsystems(subsystemDescriptors,
				services);
		Collection<DeclaredG5ProjectType> elementsDeclaredTypes = declareTypesForProjectElements(partialDescriptors,
				services);
		return new ITypeGenInfoProducer.DeclaredTypesGenerationResult(
				G5Collections.concat(projectDeclaredTypes,
						G5Collections.concat(subsystemsDeclaredTypes, elementsDeclaredTypes)));
	}

	@Override
	public ITypeGenInfoProducer.TypeGenerationResult produceTypes(
			Collection<ProjectDescriptor> projectDescriptors,
			Collection<SubsystemDescriptor> subsystemDescriptors,
			Collection<PartialDescriptor<?>> partialDescriptors,
			ITypeGenServices typeGenServices, boolean produceTypesForProject)
	{
		// Both collections are filled by the helpers below, which use them as output parameters.
		List<ITypeGenInfo> genIfo = new ArrayList<>();
		Set<IRtMetadataOwner> notGenerated = new HashSet<>();
		if (produceTypesForProject)
			produceTypesForProject(projectDescriptors, genIfo, notGenerated);
		produceTypesForSubsystems(subsystemDescriptors, genIfo, notGenerated);
		produceTypesForProjectElements(partialDescriptors, typeGenServices, genIfo, notGenerated,
				typeGenServices.compatibilityMode());
		return new ITypeGenInfoProducer.TypeGenerationResult(genIfo, notGenerated);
	}

	private void produceTypesForProject(Collection<ProjectDescriptor> projects, List<ITypeGenInfo> outGenIfo,
			Set<IRtMetadataOwner> outNotGenerated)
	{
		List<IProjectRtMetadataProducer> producers = metadataProducerProvider.get().getProjectProducers();
		for (ProjectDescriptor project : projects)
		{
			// A project counts as generated if at least one producer returns non-null info; every
			// non-null result is added, so several producers can contribute for the same project.
			boolean generated = false;
			for (IProjectRtMetadataProducer producer : producers)
			{
				ITypeGenInfo typeGenInfo = producer.produceTypesGenerationInfo(project);
				if (typeGenInfo != null)
				{
					generated = true;
					outGenIfo.add(typeGenInfo);
				}
			}
			// Projects that got no info are reported by namespace as not generated.
			if (!generated)
				outNotGenerated.add(RtMetadataOwner.Project.create(project.getNamespace()));
		}
	}

	private void produceTypesForSubsystems(Collection<SubsystemDescriptor> subsystemDescriptors,
			List<ITypeGenInfo> outGenIfo, Set<IRtMetadataOwner> outNotGenerated)
	{
		List<ISubsystemRtMetadataProducer> producers = metadataProducerProvider.get().getSubsystemProducers();
		for (SubsystemDescriptor subsystem : subsystemDescriptors)
		{
			boolean generated = false;
			for (ISubsystemRtMetadataProducer producer : producers)
			{
				ITypeGenInfo typeGenInfo = producer.produceTypesGenerationInfo(subsystem);
				if (typeGenInfo != null)
				{
					outGenIfo.add(typeGenInfo);
					generated = true;
				}
			}
			// Subsystems that no producer handled are recorded by namespace, as projects are.
			if (!generated)
				outNotGenerated.add(new RtMetadataOwner.Subsystem(subsystem.getNamespace()));
		}
	}

	private void produceTypesForProjectElements(Collection<PartialDescriptor<?>> partialDescriptors,
			ITypeGenServices typeGenServices, List<ITypeGenInfo> outGenIfo, Set<IRtMetadataOwner> outNotGenerated,
			G5CompatibilityMode cmptMode)
	{
		for (PartialDescriptor<?> partial : partialDescriptors)
		{
			if (AppUpdateConstants.APP_UPDATE_LOGGER.isDebugEnabled())
				AppUpdateConstants.APP_UPDATE_LOGGER.debug("Produce types for {}", partial.getName()); //$NON-NLS-1$
			// The producer list is looked up for each element, using the element and the
			// compatibility mode taken from the type-generation services.
			List<IProjectElementRtMetadataProducer> producers = metadataProducerProvider.get().getProducers(partial,
					cmptMode);
			boolean generated = false;
			for (IProjectElementRtMetadataProducer producer : producers)
			{
				// Any exception from a producer is passed to throwWithContext together with the
				// element's full name in the default language.
				try
				{
					ITypeGenInfo typesPart = producer.produceTypesGenerationInfo(partial, typeGenServices);
					if (typesPart != null)
					{
						outGenIfo.add(typesPart);
						generated = true;
					}
				}
				catch (Exception e)
				{
					G5Exceptions
							.throwWithContext(e, "ProjElem: " + partial.getName().getFullName(LangAlias.DEFAULT)); //$NON-NLS-1$
				}
			}
			// Elements that no producer handled are recorded under their English name.
			if (!generated)
				outNotGenerated.add(new RtMetadataOwner.ProjectElement(partial.getName().en()));
		}
	}

	private Collection<DeclaredG5ProjectType> declareTypesForProject(Collection<ProjectDescriptor> projectDescriptors,
			IDeclareTypeServices services)
	{
		List<IProjectRtMetadataProducer> producers = metadataProducerProvider.get().getProjectProducers();
		List<DeclaredG5ProjectType> result = new ArrayList<>(producers.size());
		for (ProjectDescriptor projectDescriptor : projectDescriptors)
			for (IProjectRtMetadataProducer producer : producers)
			{
				// A null from a producer means it declares nothing; results are appended without
				// removing duplicates.
				Collection<DeclaredG5ProjectType> declaredTypes = producer.declareTypes(projectDescriptor, services);
				if (declaredTypes != null)
					result.addAll(declaredTypes);
			}
		return result;
	}

	private Collection<DeclaredG5ProjectType> declareTypesForSubsystems(
			Collection<SubsystemDescriptor> subsystemDescriptors,
			IDeclareTypeServices services)
	{
		List<ISubsystemRtMetadataProducer> producers = metadataProducerProvider.get().getSubsystemProducers();
		// Capacity assumes up to one entry per subsystem and producer pair; a producer may still
		// return more.
		List<DeclaredG5ProjectType> result = new ArrayList<>(subsystemDescriptors.size() * producers.size());
		for (SubsystemDescriptor subsystem : subsystemDescriptors)
			for (ISubsystemRtMetadataProducer producer : producers)
			{
				Collection<DeclaredG5ProjectType> declareTypes = producer.declareTypes(subsystem, services);
				if (declareTypes != null)
					result.addAll(declareTypes);
			}
		return result;
	}

	private Collection<DeclaredG5ProjectType> declareTypesForProjectElements(
			Collection<PartialDescriptor<?>> partialDescriptors, IDeclareTypeServices services)
	{
		// Flattens the per-element sets into one list; a type declared for two different elements
		// appears twice.
		return StreamSupport.stream(partialDescriptors) //
				.map(it -> declareTypesForElement(it, services))
				.flatMap(StreamSupport::stream)
				.collect(Collectors.toList());
	}

	@Override
	public Collection<DeclaredG5ProjectType> declareTypesForElement(PartialDescriptor<?> partial,
			IDeclareTypeServices services)
	{
		if (AppUpdateConstants.APP_UPDATE_LOGGER.isDebugEnabled())
			AppUpdateConstants.APP_UPDATE_LOGGER.debug("Produces declared types for {}", partial.getName()); //$NON-NLS-1$
		// A set, so a type returned by several producers for the same element appears once, and
		// producer order is not kept.
		Set<DeclaredG5ProjectType> result = new HashSet<>();
		for (IProjectElementRtMetadataProducer producer : metadataProducerProvider//
				.get()//
				.getProducers(partial, services.compatibilityMode()))
		{
			Collection<DeclaredG5ProjectType> typesPart = producer.declareTypes(partial, services);
			if (typesPart != null)
				result.addAll(typesPart);
		}
		return result;
	}
}
