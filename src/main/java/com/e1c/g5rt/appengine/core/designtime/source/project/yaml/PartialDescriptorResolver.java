/*
 * Resolves element names written in sources to partial descriptors. The constructor indexes the
 * descriptors by their English simple name. resolve rejects empty names, builds a namespace
 * context from the subsystem context plus the imports, filters same-named candidates through
 * NameLookup, and accepts only a single match; otherwise it reports a diagnostic unless silent is
 * set. Every name that parses is also recorded as a dependency of the referencing object's root
 * container, and getDependencies exposes these records.
 */
package com.e1c.g5rt.appengine.core.designtime.source.project.yaml;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnosticsReporter;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
import com.e1c.g5rt.appengine.core.mdd.common.MddUtils;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.types.utils.IName;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.utils.INamespaceSet;
import com.e1c.g5rt.types.utils.IPName;
import com.e1c.g5rt.types.utils.IQNamed;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.NameFormatException;
import com.e1c.g5rt.types.utils.NameLookup;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceContextWithImports;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.PQName;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.LangAlias;
import com.google.common.base.Strings;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.Maps;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.eclipse.emf.ecore.EObject;

/**
 * Разрешает имена элементов в частичные дескрипторы.
 */
public class PartialDescriptorResolver {

	/**
	 * Keyed by root container object. The map is filled as a side effect of findCandidates,
	 * including for names that then match nothing.
	 */
	private final Map<EObject, Set<IName>> dependencies = new HashMap<>();

	private final INamespaceRegistry namespaceRegistry;
	private final Map<Namespace, INamespaceContext> subsystemNamespaceContexts;
	private final ProjectElementDiagnosticsReporter reporter;

	/**
	 * A multimap because descriptors in different namespaces can share one simple name. All of
	 * them are kept here and later narrowed by namespace.
	 */
	private final Multimap<String, PartialDescriptorNameWrapper<?>> descriptorsByName;

	private final LangAlias langAlias;

	public PartialDescriptorResolver(INamespaceRegistry namespaceRegistry,
			Map<Namespace, INamespaceContext> subsystemNamespaceContexts, ProjectElementDiagnosticsReporter reporter,
			List<PartialDescriptor<?>> partialDescriptors, LangAlias langAlias) {
		this.namespaceRegistry = namespaceRegistry;
		this.subsystemNamespaceContexts = subsystemNamespaceContexts;
		this.reporter = reporter;
		this.langAlias = langAlias;

		ImmutableMultimap.Builder<String, PartialDescriptorNameWrapper<?>> descriptorsByNameBuilder = ImmutableMultimap
				.builder();
		for (PartialDescriptor<?> partialDescriptor : partialDescriptors) {
			// Only the English simple name is used as the key, so every lookup goes through the
			// simple name taken from the resolved name.
			descriptorsByNameBuilder.put(partialDescriptor.getName().getName().en(),
					new PartialDescriptorNameWrapper<>(partialDescriptor));
		}
		descriptorsByName = descriptorsByNameBuilder.build();
	}

	/**
	 * Ищет целевой элемент по ссылке с учетом контекста.
	 * Если параметр silent установлен в false, при неудаче добавляется диагностика.
	 * 
	 * @param rootNamespace пространство имен
	 * @param rootImports импорты
	 * @param elementNameHolder объект, содержащий имя элемента
	 * @param nameSupplier строка-имя элемента
	 * @param silent режим тихого разрешения
	 * @return найденный дескриптор или <code>null</code>
	 */
	@Nullable
	/*package*/ PartialDescriptor resolve(Namespace rootNamespace, INamespaceSet rootImports, EObject elementNameHolder,
			Supplier<String> nameSupplier, boolean silent) {
		// Checked before any lookup, so an empty name records no dependency.
		if (Strings.isNullOrEmpty(nameSupplier.get())) {
			if (!silent) {
				reporter.addDiagnostics(elementNameHolder, IMessageList.Messages.element_name_must_not_be_empty(),
						"PDC-008");
			}
			return null;
		}

		// Names are resolved against the subsystem's namespace context combined with the root's
		// imports.
		INamespaceContext namespaceContext = NamespaceContextWithImports
				.of(subsystemNamespaceContexts.get(rootNamespace.getSubsystemNamespace()), rootImports);

		List<PartialDescriptorNameWrapper<?>> candidates = findCandidates(elementNameHolder, nameSupplier.get(),
				namespaceContext);

		// Also reached for names that fail to parse, because findCandidates returns an empty list
		// for them.
		if (candidates.isEmpty()) {
			if (!silent) {
				reporter.addDiagnostics(elementNameHolder, IMessageList.Messages.unknown_element(nameSupplier.get()),
						"PDC-007");
			}
			return null;
		}

		// Example: if descriptors named Foo in namespaces b and a both pass the filter, the
		// message lists the namespaces as "a,b" because they are sorted before joining.
		if (candidates.size() != 1) {
			if (!silent) {
				String ns = StreamSupport.stream(candidates)
						.map(t -> t.getQNames().getNamespace(langAlias).asString())
						.sorted().collect(Collectors.joining(","));
				reporter.addDiagnostics(elementNameHolder,
						IMessageList.Messages.ambig_poly_element_name(nameSupplier.get(), ns), "PDC-009");
			}
			return null;
		}

		PartialDescriptor<?> elementDescriptor = candidates.get(0).getDescriptor();

		return elementDescriptor;
	}

	private List<PartialDescriptorNameWrapper<?>> findCandidates(EObject item,
			String elementName, INamespaceContext namespaceContext) {
		IPName parsedName;
		try {
			parsedName = NamespaceUtils.parsePName(elementName);
		} catch (NameFormatException ex) {
			// A malformed name yields no candidates and records no dependency.
			return new ArrayList<>();
		}
		// A parsed PQName is resolved through the context and registry. Any other parsed form is
		// used directly as a Name.
		IName resolvedName = parsedName instanceof PQName
				? namespaceContext.resolve(namespaceRegistry, (PQName) parsedName) : (Name) parsedName;

		EObject rootElement = EMFUtils.getRootContainer(item);
		// Recorded before filtering, so the dependency holds whether or not a candidate is found.
		Maps.computeIfAbsent(dependencies, rootElement, k -> new HashSet<>())
				.add(MddUtils.getProjectElementName(resolvedName));

		if (resolvedName instanceof QName) {
			QName qName = (QName) resolvedName;
			// Qualified names are filtered against their own namespace; bare names fall to the
			// next branch and are filtered by their namespace availability.
			return NameLookup.filter(new ArrayList<>(descriptorsByName.get(qName.getName())), qName, namespaceContext);
		} else if (resolvedName instanceof Name) {
			final Name name = (Name) resolvedName;
			return NameLookup.filter(new ArrayList<>(descriptorsByName.get(name.getName())),
					resolvedName.getNsAvailability(), namespaceContext);
		} else {
			throw new IllegalStateException();
		}
	}

	/**
	 * Returns the live internal map, not a copy.
	 */
	public Map<EObject, Set<IName>> getDependencies() {
		return dependencies;
	}

	/**
	 * Adapts a descriptor to the IQNamed and IHaveVisibilityScope views that NameLookup filters
	 * on.
	 */
	private static final class PartialDescriptorNameWrapper<T extends EObject>
			implements IQNamed, IHaveVisibilityScope {
		private final PartialDescriptor<T> descriptor;
		private final QNames names;

		private PartialDescriptorNameWrapper(PartialDescriptor<T> descriptor) {
			this.descriptor = descriptor;
			this.names = descriptor.getName();
		}

		@Override
		public QNames getQNames() {
			return names;
		}

		@Override
		public VisibilityScope getVisibilityScope() {
			return descriptor.getVisibilityScope();
		}

		public PartialDescriptor<T> getDescriptor() {
			return descriptor;
		}

	}

}
