/*
 * Merges several compile-time environments into one that answers type, meta-object and layout
 * lookups across all of them. fromEnvironmentParts flattens nested wrappers into an ordered set of
 * distinct inner environments. It then builds three lookups over that set, and the overridden
 * methods forward to them. Name lookup joins the first standard environment's matches with a name
 * map gathered from the other environments. Qualified-name, meta-object and layout lookups return
 * the first hit in set order, while the global context comes from
 * ExecutorCtAttachedObjectsResolver rather than from the inner environments.
 */
package com.e1c.g5rt.executor.compiletime.environment;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.executor.compiletime.attachedobjects.ExecutorCtAttachedObjectsResolver;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.xbsl.api.IAttachedObjects;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IGcCtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.impl.MetaObjects;
import com.e1c.g5rt.xbsl.engine.util.CompileEnvironmentBase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.function.Function;

/**
 * Обехртка над несколькими build-time окружениями.
 * Полезно для случаев, когда необходимо обеднить несколько окружнений в одно
 */
public final class ExecutorWrapCtModuleEnvironment extends CompileEnvironmentBase {
	private final ITypeSpecByNameProvider typeResolver;
	private final Function<G5TypeSpec, ICompileTimeMetaObject> compileTimeMetaObjectFunction;
	private final IStructureLayoutExProvider structureLayoutExProvider;
	/**
	 * The flattened, de-duplicated set built by fromEnvironmentParts, so it never holds another
	 * wrapper.
	 */
	private final Collection<ICompileEnvironment> environments;

	@Override
	public IAttachedObjects<? extends IGcCtMetaObject> getGlobalContext() {
		// Independent of the inner environments: every wrapper returns the same resolver result.
		return ExecutorCtAttachedObjectsResolver
				.getAttachedMetaObjects();
	}

	@Override
	public Collection<G5TypeSpec> findByName(final Name name) {
		return typeResolver.findByName(name);
	}

	@Override
	public G5TypeSpec findByQName(final QName name) {
		return typeResolver.findByQName(name);
	}

	@Override
	protected ICompileTimeMetaObject doGetCtMetaObject(final G5TypeSpec g5Type) {
		// The function yields null when no inner environment supplies a non-empty meta object.
		return compileTimeMetaObjectFunction.apply(g5Type);
	}

	@Override
	public IStructureLayout findLayout(final IG5StructuralType type) {
		return structureLayoutExProvider.findLayout(type);
	}

	@Override
	public IStructureLayout getLayout(final IG5StructuralType type) {
		return structureLayoutExProvider.getLayout(type);
	}

	private ExecutorWrapCtModuleEnvironment(
			final ITypeSpecByNameProvider typeResolver,
			final Function<G5TypeSpec, ICompileTimeMetaObject> compileTimeMetaObjectFunction,
			final IStructureLayoutExProvider structureLayoutExProvider,
			final Collection<ICompileEnvironment> environments) {
		// The same layout provider goes to the base class and to the field, so both resolve
		// layouts identically.
		super(ExecutorCtEnvironmentResolver.EXECUTOR_CMPT_MODE,
				structureLayoutExProvider);
		this.structureLayoutExProvider = structureLayoutExProvider;
		this.typeResolver = typeResolver;
		this.compileTimeMetaObjectFunction = compileTimeMetaObjectFunction;
		this.environments = environments;
	}

	public static ExecutorWrapCtModuleEnvironment fromEnvironmentParts(final List<ICompileEnvironment> environments) {
		// LinkedHashSet drops repeated environments but keeps first-seen order, and that order
		// decides which environment wins every first-hit lookup below.
		final Set<ICompileEnvironment> envs = new LinkedHashSet<>();

		fillUniqueEnvironmentsRecursion(environments, envs);
		// May be null when no standard environment is present; findByName then uses only the
		// gathered name map.
		final var stdEnv = getStdEnv(envs);
		// Built once here: the per-name lists are fresh copies, so the wrapper's name index is
		// fixed at creation.
		final var typeSpecs = extractTypeSpecsFromExecutorEnvs(envs);

		return new ExecutorWrapCtModuleEnvironment(
				new ITypeSpecByNameProvider() {
					@Override
					public Collection<G5TypeSpec> findByName(final Name name) {
						// A HashSet removes specs reported both by the standard environment and by
						// the name map, so the result has no defined order.
						final Set<G5TypeSpec> result = new HashSet<>();
						if (stdEnv != null) {
							final Collection<G5TypeSpec> typeSpecs = stdEnv.findByName(name);
							if (typeSpecs != null && !typeSpecs.isEmpty()) {
								result.addAll(typeSpecs);
							}
						}
						// Keyed by the plain string of the name, so every spec gathered under that
						// string from any non-standard environment is added.
						result.addAll(typeSpecs.getOrDefault(name.getName(), Collections.emptyList()));

						return result;
					}

					@Override
					public G5TypeSpec findByQName(final QName name) {
						// The first environment in set order that returns a non-null spec wins;
						// later ones are not asked.
						for (final var environment : envs) {
							final G5TypeSpec ig5Type = environment.findByQName(name);
							if (ig5Type != null) {
								return ig5Type;
							}
						}
						return null;
					}
				},
				ig5Type -> {
					for (final var environment : envs) {
						final ICompileTimeMetaObject metaObject = environment.getMetaObject(ig5Type);
						// An EmptyMetaObject counts as a miss, so a later environment can still
						// supply a real meta object.
						if (metaObject != null && !(metaObject instanceof MetaObjects.EmptyMetaObject)) {
							return metaObject;
						}
					}
					return null;
				},
				type -> {
					for (final ICompileEnvironment environment : envs) {
						// Only ExecutorCtModuleEnvironment instances are asked for layouts; other
						// environment kinds are passed over.
						if (environment instanceof ExecutorCtModuleEnvironment) {
							final ExecutorCtModuleEnvironment executorCtModuleEnvironment = (ExecutorCtModuleEnvironment) environment;
							final var structureLayout = executorCtModuleEnvironment.findLayout(type);
							if (structureLayout != null) {
								// The cast requires the found layout to implement
								// IStructureLayoutEx; otherwise it throws ClassCastException.
								return (IStructureLayoutEx) structureLayout;
							}
						}
					}
					return null;
				},
				envs);
	}

	private static Map<String, List<G5TypeSpec>> extractTypeSpecsFromExecutorEnvs(
			final Set<ICompileEnvironment> envs) {
		final Map<String, List<G5TypeSpec>> typeSpecs = new HashMap<>();
		for (final ICompileEnvironment environment : envs) {
			// The standard environment is left out here because its names are queried live through
			// stdEnv in findByName.
			if (environment instanceof ExecutorStdCtModuleEnvironment) {
				continue;
			}
			// Any environment that is neither standard nor an ExecutorCtModuleEnvironment fails
			// this cast with ClassCastException.
			final ExecutorCtModuleEnvironment env = (ExecutorCtModuleEnvironment) environment;
			final Map<String, List<G5TypeSpec>> res = env.getTypesByNames();
			// Lists for the same name from several environments are concatenated in set order,
			// with no de-duplication at this step.
			res.forEach((name, g5TypeSpecs) -> typeSpecs.computeIfAbsent(name, key -> new ArrayList<>()).addAll(g5TypeSpecs));
		}

		return typeSpecs;
	}

	@Nullable
	private static ExecutorStdCtModuleEnvironment getStdEnv(final Set<ICompileEnvironment> envs) {
		// Only the first standard environment is returned, so the name lookups of any later
		// standard environments are never used.
		for (final ICompileEnvironment environment : envs) {
			if (environment instanceof ExecutorStdCtModuleEnvironment) {
				return (ExecutorStdCtModuleEnvironment) environment;
			}
		}

		return null;
	}

	public Collection<ICompileEnvironment> getInnerEnvironments() {
		// Returns the live set, not a copy.
		return environments;
	}

	private static void fillUniqueEnvironmentsRecursion(final Collection<ICompileEnvironment> envs,
			final Set<ICompileEnvironment> result) {
		for (final var environment : envs) {
			// A wrapper is replaced by its inner environments. Only fromEnvironmentParts can build
			// one, so its inner set holds no wrappers, and the list [A, W{B, A}] yields {A, B}.
			if (environment instanceof ExecutorWrapCtModuleEnvironment) {
				fillUniqueEnvironmentsRecursion(((ExecutorWrapCtModuleEnvironment) environment).getInnerEnvironments(),
						result);
			}
			else {
				result.add(environment);
			}
		}
	}
}
