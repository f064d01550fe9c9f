/*
 * Builds namespace registries from standard, predefined and subsystem namespaces, and namespace
 * contexts for a subsystem. Both registry builders look up each package among the standard terms,
 * reuse a matching term, nest packages of a standard subsystem under its term through createInner,
 * and keep the rest as new terms; the whole standard set is then added. createNamespaceContext
 * resolves a subsystem's identifier, usings and imports to terms through a registry.
 */
package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.g5rt.appengine.core.mdd.common.internal.types.NamespaceRegistry;
import com.e1c.g5rt.appengine.core.mdd.common.subsystems.ISubsystemInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IStdTypesProvider;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceContext;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import java8.util.Optional;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final class NamespaceRegistryUtils
{
	private NamespaceRegistryUtils()
	{
	}

	public static INamespaceRegistry createNamespaceRegistry(
			final IStdTypesProvider stdTypesProvider,
			final Set<NamespaceTerm> predefinedNamespaces,
			final Collection<ISubsystemInfo> subsystemInfo,
			final G5CompatibilityMode compatibilityMode)
	{
		// Стандартные и предопределенные пространства имен
		final Set<NamespaceTerm> stdNamespaces = Sets.union(stdTypesProvider.getStdNsTerms(compatibilityMode), predefinedNamespaces);

		final Set<NamespaceTerm> allNamespaces = new HashSet<>();
		for (final ISubsystemInfo si : subsystemInfo)
		{
			// Ищем среди стандартных пространство имен подсистемы si
			final Optional<NamespaceTerm> subsystemNs = StreamSupport.stream(stdNamespaces)
					.filter(si.id()::hasValue).findFirst();

			// When the subsystem id matches no standard term, its packages are not looked up among
			// the standard terms; each becomes a term of its own.
			if (subsystemNs.isEmpty())
			{
				// Подсистема не стандартная - пакеты добавляются как есть
				allNamespaces.addAll(
						StreamSupport.stream(si.packages())
								.map(n -> NamespaceTerm.create(n))
								.collect(Collectors.toSet()));
				continue;
			}
			for (final Namespace p : si.packages())
			{
				// Остальные пакеты считаются находящимися "внутри" пространства имен подсистемы
				final Optional<NamespaceTerm> packageNs = StreamSupport.stream(stdNamespaces).filter(p::hasValue).findFirst();
				// A package that itself equals a standard term keeps that term instead of being
				// nested under the subsystem.
				if (!packageNs.isEmpty())
				{
					allNamespaces.add(packageNs.get());
					continue;
				}
				allNamespaces.add(createInner(subsystemNs.get(), p));
			}
		}

		// Standard and predefined terms join after the loop, so the registry holds them even when
		// no subsystem mentions them; being a set, it keeps one copy of each.
		allNamespaces.addAll(stdNamespaces);

		return new NamespaceRegistry(allNamespaces);
	}

	public static INamespaceRegistry createNamespaceRegistryFromPackages(
			final IStdTypesProvider stdTypesProvider,
			final Set<NamespaceTerm> predefinedNamespaces,
			final Collection<Namespace> namespaces,
			final G5CompatibilityMode compatibilityMode)
	{
		// Стандартные и предопределенные пространства имен
		final Set<NamespaceTerm> stdNamespaces = Sets.union(stdTypesProvider.getStdNsTerms(compatibilityMode), predefinedNamespaces);

		final Set<NamespaceTerm> allNamespaces = new HashSet<>();
		for (final Namespace ns : namespaces)
		{
			final Optional<NamespaceTerm> term = StreamSupport.stream(stdNamespaces)
					.filter(ns::hasValue).findFirst();
			if (!term.isEmpty())
			{
				allNamespaces.add(term.get());
				continue;
			}

			// A package that is not standard itself but lies in a standard subsystem namespace is
			// nested under that subsystem's term.
			final Namespace subsystemNs = ns.getSubsystemNamespace();
			final Optional<NamespaceTerm> t = StreamSupport.stream(stdNamespaces)
					.filter(subsystemNs::hasValue).findFirst();
			if (!t.isEmpty())
			{
				// Пакет внутри стандартной подсистемы
				allNamespaces.add(createInner(t.get(), ns));
				continue;
			}

			allNamespaces.add(NamespaceTerm.create(ns));
		}

		allNamespaces.addAll(stdNamespaces);

		return new NamespaceRegistry(allNamespaces);
	}

	public static INamespaceContext createNamespaceContext(
			final INamespaceRegistry registry,
			final ISubsystemInfo subsystemInfo)
	{
		// Usings and imports are mapped through the registry's getTerm, so duplicates collapse
		// into one term in each set.
		final Set<NamespaceTerm> usings = new HashSet<>(subsystemInfo.usings().size());
		for (final Namespace n : subsystemInfo.usings())
		{
			usings.add(registry.getTerm(n));
		}

		final Set<NamespaceTerm> imports = new HashSet<>(subsystemInfo.imports().size());
		for (final Namespace n : subsystemInfo.imports())
		{
			imports.add(registry.getTerm(n));
		}

		return NamespaceContext.createWithStd(registry.getTerm(subsystemInfo.id()), usings, imports);
	}

	// Сегменты пакета после первых трех (пространство имен подсистемы) дописываются
	// к английскому и русскому вариантам пространства имен подсистемы
	private static NamespaceTerm createInner(final NamespaceTerm subsystem, final Namespace pack)
	{
		// A package as long as the subsystem's English namespace is taken as the subsystem itself
		// and gets its term back unchanged.
		if (subsystem.en().asStrings().size() == pack.asStrings().size())
		{
			return subsystem;
		}
		// Example: subsystem en a.b.c and ru x.y.z with package a.b.c.d.e give en a.b.c.d.e and ru
		// x.y.z.d.e; the tail after the first three segments is shared by both languages. A
		// package with fewer than three segments makes subList throw.
		final List<String> pk = pack.asStrings().subList(3, pack.asStrings().size());
		final List<String> nsNewEn = new ArrayList<>();
		nsNewEn.addAll(subsystem.en().asStrings());
		nsNewEn.addAll(pk);
		final List<String> nsNewRu = new ArrayList<>();
		nsNewRu.addAll(subsystem.ru().asStrings());
		nsNewRu.addAll(pk);
		return NamespaceTerm.create(Namespace.create(nsNewEn), Namespace.create(nsNewRu));
	}

}
