/*
 * Supplies UI generation code with the project's YAML model and its metadata, type and layout
 * providers, and formats entity, type and command interface names for a generation target. Each
 * format method goes through formatQName. That method checks how the target's namespace context
 * sees the name's namespace. When the namespace is visible without qualification, it uses a
 * name-specific lookup to decide whether the short name would be ambiguous. Types are looked up
 * through the type provider and entities through the metadata provider's name index.
 */
package com._1c.g5.application.idesupport.impl;

import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XYamlModel;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeProvider;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProviderWithDeps;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ix.NameIndexMetadataPaths;
import com.e1c.g5rt.appengine.ui.auto.designtime.GenerationTarget;
import com.e1c.g5rt.appengine.ui.auto.designtime.IUIGenerationServices;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutProvider;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.Maps;
import java8.util.function.Function;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

final class IDEGenerationServices implements IUIGenerationServices
{
	private final IRtMetadataProviderWithDeps mdProvider;
	private final ITypeProvider typeProvider;
	private final XYamlModel model;
	private final IProjectInfoProvider projectInfoProvider;
	private final IStructureLayoutProvider layoutProvider;

	/**
	 * Named caches handed out by getCache; each lives as long as this object.
	 */
	private final Map<String, Map> caches = new HashMap<>();

	IDEGenerationServices(IRtMetadataProvider mdProvider, ITypeProvider typeProvider,
						  IProjectInfoProvider projectInfoProvider, IStructureLayoutProvider layoutProvider,
						  XYamlModel model)
	{
		// The plain provider is wrapped so the field and metadataProvider can expose the
		// IRtMetadataProviderWithDeps interface.
		this.mdProvider = IRtMetadataProviderWithDeps.wrapNoDepsProvider(mdProvider);
		this.typeProvider = typeProvider;
		this.model = model;
		this.projectInfoProvider = projectInfoProvider;
		this.layoutProvider = layoutProvider;
	}

	@Override
	public XYamlModel yamlModel()
	{
		return model;
	}

	@Override
	public Namespace applicationProjectNamespace()
	{
		return projectInfoProvider.getAppInfo().namespace();
	}

	@Override
	public IRtMetadataProviderWithDeps metadataProvider()
	{
		return mdProvider;
	}

	@Override
	public <T extends GenerationTarget> String formatEntityName(QName entityName, T target)
	{
		return formatQName(entityName, target.nsContext, this::findEntityByName);
	}

	@Override
	public <T extends GenerationTarget> String formatTypeName(IG5Type type, T target)
	{
		// Simple types become a QName in the target's language, so namespace visibility applies to
		// them; any other type is written as its signature in that language.
		if (type instanceof G5SimpleType)
		{
			return formatQName(type.getSpec().getQNames()
					.inLang(target.langAlias), target.nsContext, this::findTypesByName);
		}
		else
		{
			return type.getSignature(target.langAlias);
		}
	}

	@Override
	public <T extends GenerationTarget> String formatCommandInterfaceFragmentName(QName commandInterfaceName, T target)
	{
		return formatQName(commandInterfaceName, target.nsContext, this::findCommandInterfaceFragmentByName);
	}

	@Override
	public IStructureLayoutProvider layoutProvider()
	{
		return layoutProvider;
	}

	@Override
	public ITypeProvider typeProvider()
	{
		return typeProvider;
	}

	@Override
	public Map<?, ?> getCache(String name)
	{
		// The same name returns the same map on every call; the first request for a name creates
		// an empty HashMap.
		return Maps.computeIfAbsent(caches, name, k -> new HashMap());
	}

	private static String formatQName(QName qName, INamespaceContext targetNsContext,
			Function<Name, Collection<QName>> notQualifiedNameFilter)
	{
		INamespaceContext.NsAvailability visibility =
				targetNsContext.getAvailability(NamespaceTerm.create(qName.getNamespace()));
		// Qualified namespaces get the full name. For an unqualified namespace, each same-named
		// QName whose namespace the target can see counts as a candidate. For Item in ns1 and ns2,
		// both visible, the count is 2 and the full name is written; with only ns1 visible the
		// count is 1 and plain Item is written.
		switch (visibility)
		{
		case Qualified:
			return qName.getFullName();
		case Unqualified:
			Collection<QName> nameConflictCandidates = notQualifiedNameFilter.apply(new Name(qName.getName()));
			long conflictsCount = StreamSupport.stream(nameConflictCandidates).filter(it ->
					targetNsContext.getAvailability(
							NamespaceTerm.create(it.getNamespace())
					) != INamespaceContext.NsAvailability.None
			).count();
			return conflictsCount > 1 ? qName.getFullName() : qName.getName();
		// Any other availability value, such as None, is rejected with IllegalArgumentException.
		default:
			throw new IllegalArgumentException("Wrong visibility " + visibility);
		}
	}

	/**
	 * Collects candidate QNames for a short type name. Every spec the type provider finds without
	 * filtering is checked in each language, and only the language variants whose short name
	 * equals the searched one are kept; the set drops a QName shared by several languages.
	 */
	private Collection<QName> findTypesByName(Name typeName)
	{
		List<G5TypeSpec> types = typeProvider.findType(typeName, IDETypeFilters.NO_FILTER);
		Set<QName> result = new HashSet<>(types.size());
		for (G5TypeSpec type : types)
		{
			for (LangAlias langAlias : LangAlias.cachedValues())
			{
				QName qName = type.getQNames().inLang(langAlias);
				if (qName.getName().equals(typeName.getName()))
				{
					result.add(qName);
				}
			}
		}
		return result;
	}

	private List<QName> findEntityByName(Name entityName)
	{
		// Each child name listed under the name-index path for this name is paired with the
		// searched short name to form a candidate QName.
		RtMetadataPath searchPath = NameIndexMetadataPaths.searchEntityByName(entityName);
		return StreamSupport.stream(mdProvider.getChildNames(searchPath))
				.map(subsystemName -> QName.create(subsystemName, entityName.getName()))
				.collect(Collectors.toList());
	}

	private List<QName> findCommandInterfaceFragmentByName(Name commandInterfaceName)
	{
		return Collections.emptyList();
	}

	@Override
	public boolean useDualLangNames()
	{
		return false;
	}

}
