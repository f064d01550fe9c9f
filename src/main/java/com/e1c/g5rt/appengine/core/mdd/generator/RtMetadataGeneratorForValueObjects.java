/*
 * Turns default-value objects from the project model into value runtime metadata, or falls back to
 * an implicit default derived from the declared types. generateValueMetadataOrImplicitDefault is
 * the entry point: with a value it asks the first registered value producer that supports it, then
 * tries implicit metadata, then ends with UNDEFINED; with no value it demands implicit metadata.
 * Most problems are reported as diagnostics and signalled by returning null. Exceptions are thrown
 * for an unsupported value or a missing required implicit default. Both producer sets are injected
 * lazily and iterated on every call, and checkHasDefaultValueParams is shared by both paths to
 * reject generic types whose arguments cannot be default-constructed.
 */
package com.e1c.g5rt.appengine.core.mdd.generator;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XCoreYamlAnnotationsHelper;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.validation.ValidationUtils;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IG5TypeSetSource;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.facets.FacetViolationsException;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.G5Strings;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.engine.runtime.OverloadsManager;
import com.google.common.base.Preconditions;

import dagger.Lazy;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import java8.util.function.Predicate;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

@ProcessScope
@IgnoreInDumpHash
public class RtMetadataGeneratorForValueObjects {

	/**
	 * Dagger Lazy defers building the producer set until the first get(), then reuses it.
	 */
	private final Lazy<Set<IValueRtMetadataProducer<?>>> valueRtMetadataProducers;
	private final Lazy<Set<IImplicitValueRtMetadataProducer>> implicitValueRtMetadataProducers;

	@Inject
	public RtMetadataGeneratorForValueObjects(
			Lazy<Set<IValueRtMetadataProducer<?>>> valueRtMetadataProducers,
			Lazy<Set<IImplicitValueRtMetadataProducer>> implicitValueRtMetadataProducers) {

		this.valueRtMetadataProducers = valueRtMetadataProducers;
		this.implicitValueRtMetadataProducers = implicitValueRtMetadataProducers;
	}

	/**
	 * Never returns null: a present value ends in explicit, implicit or UNDEFINED metadata, and an
	 * absent value either yields implicit metadata or throws IllegalArgumentException.
	 */
	public IValueRtMetadata generateValueMetadataOrImplicitDefault(
			Object value,
			EObject container,
			EStructuralFeature feature,
			Set<IG5Type> valueType,
			Namespace ns,
			List<IValueFacetRtMetadata> facets,
			Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy,
			IProduceTimeServices services) {

		if (value != null) {
			IValueRtMetadata valueMd = generateValueMetadata(
					value,
					container,
					feature,
					valueType,
					ns,
					facets,
					environments,
					dataBindingsPolicy,
					services
			);
			if (valueMd != null) {
				return valueMd;
			}

			// Diagnostics for the explicit value were already reported, so this fallback uses
			// NullDiagnosticRegistrar rather than registering against the container and feature.
			valueMd = generateImplicitValueMetadata(valueType, environments, ns, NullDiagnosticRegistrar.create(), services);
			if (valueMd != null) {
				return valueMd;
			}

			return ScalarValueRtMetadata.UNDEFINED;
		} else {
			// Without a value the implicit default is mandatory, and its diagnostics are
			// registered against the container and feature.
			return generateImplicitValueMetadataOrThrow(
					valueType,
					environments,
					ns,
					ProjectElementDiagnosticRegistrar.create(container, feature, services),
					services
			);
		}

	}

	/**
	 * Only the first producer whose supports() accepts the value is used, because every branch
	 * inside the match returns. A null result means a diagnostic explains the failure.
	 * Already-built metadata is rejected with IllegalStateException.
	 */
	@Nullable
	public IValueRtMetadata generateValueMetadata(Object value,
			EObject container,
			EStructuralFeature feature,
			Set<IG5Type> valueType,
			Namespace ns,
			Collection<IValueFacetRtMetadata> facets,
			Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy,
			IProduceTimeServices services
	) {
		Preconditions.checkNotNull(value);
		if (value instanceof IValueRtMetadata) {
			throw new IllegalStateException();
		}
		// Reuses the caller's services when they are already scoped to this namespace, otherwise
		// wraps them.
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem servicesInSubsystem = obtainServices(services, ns);
		for (IValueRtMetadataProducer producer : valueRtMetadataProducers.get()) {
			if (producer.supports(value)) {
				// A typed value whose class declares no required field still gets its generic
				// arguments checked for default constructibility before the producer runs.
				if (value instanceof EG5TypedValue) {
					EG5TypedValue eValue = (EG5TypedValue) value;
					if (!hasRequiredFields(eValue.eClass(), services.compatibilityMode())) {
						if (!checkHasDefaultValueParams(
								environments,
								ProjectElementDiagnosticRegistrar.create(container, feature, services),
								services, ((EG5TypedValue) value).getG5Type())
						) {
							return null;
						}
					}
				}
				try {
					// Facets and data bindings exclude each other, so any facet narrows the
					// incoming policy with a "not allowed" rule.
					if (!facets.isEmpty()) {
						dataBindingsPolicy = dataBindingsPolicy.and(
								DataBindingsPolicy.notAllowed(
										IMessageList.Messages.data_bindings_are_not_allowed_for_structure_field_with_facets()));
					}
					IValueRtMetadata valueMd = producer.produceValueMetadata(
							value,
							container,
							feature,
							valueType,
							environments,
							dataBindingsPolicy,
							servicesInSubsystem);
					if (valueMd == null) {
						return null;
					}
					// The produced type must fit the declared type set before environment
					// availability is checked; either failure reports a diagnostic and yields
					// null.
					if (!valueMd.canValueBeAssigned(valueType)) {
						services.diagnosticsReporter().addDiagnostics(
								container,
								feature,
								IMessageList.Messages.invalid_default_value_type(services.typePres(valueType)));
						return null;
					}

					boolean isTypeAvailableInEnvironment = ValidationUtils.checkTypeAvailableInEnvironments(
							container,
							feature,
							valueMd.getValueType(),
							environments,
							services
					);
					if (!isTypeAvailableInEnvironment) {
						return null;
					}

					List<IValueFacetRtMetadata> valueFacets = StreamSupport.stream(facets)
							.map(IValueFacetRtMetadata::forValue)
							.collect(Collectors.toList());
					// Facet violations are reported, but the metadata produced before facets were
					// applied is still returned. Each violation message is uncapitalized and
					// joined with ", ".
					try {
						valueMd = services.facetsValidator().applyValueFacets(valueFacets, valueMd);
					} catch (FacetViolationsException e) {
						String violations = StreamSupport.stream(e.violations)
								.map(G5Strings::uncapitalize)
								.collect(Collectors.joining(", "));

						final String message = IMessageList.Messages.value_facet_violation(violations);
						services.diagnosticsReporter().addDiagnostics(container, feature, message);
					}
					return valueMd;
				} catch (TypesLoopException e) {
					String loopTypes = StreamSupport.stream(e.getTypes())
							.map(services::typePres)
							.collect(Collectors.joining(" -> "));
					services.diagnosticsReporter().addDiagnostics(container, feature,
							IMessageList.Messages.value_loop(loopTypes));
					return null;
				}
			}
		}
		// Reached only when no registered producer supports the value.
		throw new IllegalStateException("Incompatible value " + value + " of class " + value.getClass().getName());
	}

	/**
	 * Compares namespaces with equals, so an equal namespace reuses the existing wrapper instead
	 * of nesting a new one.
	 */
	private static IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem obtainServices(IProduceTimeServices services, Namespace ns) {
		if (services instanceof IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem) {
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem servicesInSubsystem =
					(IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem) services;
			if (ns.equals(servicesInSubsystem.getNamespace())) {
				return servicesInSubsystem;
			}
		}
		return new IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem(services, ns);
	}

	@Nullable
	public IValueRtMetadata generateImplicitValueMetadata(Set<IG5Type> types, Collection<? extends IEnvironmentType> environments,
			Namespace ns, IDiagnosticRegistrar diagnosticRegistrar, IProduceTimeServices services) {
		// Unlike obtainServices, this always wraps the services in a new namespace-scoped
		// instance.
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem servicesInSubsystem =
				new IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem(
						services,
						ns
				);
		return doGenerateImplicitValueMetadata(types, environments, diagnosticRegistrar, servicesInSubsystem);
	}

	public IValueRtMetadata generateImplicitValueMetadataOrThrow(Set<IG5Type> types, Collection<? extends IEnvironmentType> environments,
			Namespace ns, IDiagnosticRegistrar diagnosticRegistrar, IProduceTimeServices services) {
		IValueRtMetadata implicitValueMd = generateImplicitValueMetadata(types, environments, ns, diagnosticRegistrar, services);
		if (implicitValueMd != null) {
			return implicitValueMd;
		} else {
			// Used when the absence of a value makes an implicit default mandatory; the registrar
			// has already been given the reason.
			throw new IllegalArgumentException("There is no implicit value for types " + types);
		}
	}

	/**
	 * An empty type set, or one containing Undefined, yields UNDEFINED directly. Only a
	 * single-type set is offered to the implicit producers, tried in set order. A set of two or
	 * more types, or a single type that no producer handles, falls through to the "no default
	 * value" diagnostic and null.
	 */
	@Nullable
	private IValueRtMetadata doGenerateImplicitValueMetadata(Set<IG5Type> types, Collection<? extends IEnvironmentType> environments, IDiagnosticRegistrar diagnosticRegistrar, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		if (!types.isEmpty() && !types.contains(UndefinedG5Type.INSTANCE)) {
			if (types.size() == 1) {
				IG5Type type = types.iterator().next();
				// Raw use of a generic type is registered but does not stop production.
				if (IG5Type.hasUnknownParams(type)) {
					diagnosticRegistrar.register(IMessageList.Messages.raw_instance());
				}

				for (IImplicitValueRtMetadataProducer producer : implicitValueRtMetadataProducers.get()) {
					if (producer.supports(type)) {
						if (!checkHasDefaultValueParams(environments, diagnosticRegistrar, services, type)) {
							return null;
						}
						try {
							IValueRtMetadata implicitValueMd = producer.produceImplicitValueMetadata(type, environments, diagnosticRegistrar, services);
							// A null result lets the next supporting producer try the same type.
							if (implicitValueMd == null) continue;
							return implicitValueMd;
						} catch (TypesLoopException e) {
							String loopTypes = StreamSupport.stream(e.getTypes())
									.map(services::typePres)
									.collect(Collectors.joining(" -> "));
							// The registrar decides whether to record or raise the loop; if it
							// returns, null signals the failure.
							diagnosticRegistrar.registerOrThrow(IMessageList.Messages.implicit_loop(loopTypes), e);
							return null;
						}
					}
				}
			}
			// The generic "no default value" message is added only when no earlier error was
			// registered, so a failure gets one explanation instead of two.
			if (!diagnosticRegistrar.hasErrors()) {
				if (types.size() == 1) {
					diagnosticRegistrar.register(IMessageList.Messages.there_is_no_default_value_for_type__0(
							services.typePres((IG5TypeSetSource) types.iterator().next()), services.typePres(UndefinedG5Type.INSTANCE)));
				} else {
					diagnosticRegistrar.register(IMessageList.Messages.there_is_no_default_value_for_types__0(
							services.typePres(types), services.typePres(UndefinedG5Type.INSTANCE)));
				}
			}
			return null;
		}

		return ScalarValueRtMetadata.UNDEFINED;
	}

	/**
	 * getEAllStructuralFeatures includes inherited features, so a required field declared on a
	 * supertype also counts.
	 */
	private boolean hasRequiredFields(EClass eClass, G5CompatibilityMode cmptMode) {
		for (EStructuralFeature fieldFeature : eClass.getEAllStructuralFeatures()) {
			if (XCoreYamlAnnotationsHelper.isRequiredProperty(fieldFeature, cmptMode)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Non-generic types always pass. For a generic type, getNeedsDefaultParamIdx gives -1 when
	 * every argument passes the check, otherwise the index of a parameter whose name is reported
	 * with the type before returning false.
	 */
	public static boolean checkHasDefaultValueParams(Collection<? extends IEnvironmentType> environments,
													 IDiagnosticRegistrar diagnosticRegistrar, IProduceTimeServices services, IG5Type type) {
		if (type instanceof G5GenType) {
			G5GenType genType = (G5GenType) type;
			// An argument type is fine only if it has a parameterless constructor in every environment
			Predicate<IG5Type> hasInitChecker = arg -> {
				for (IEnvironmentType env : environments) {
					ICompileEnvironment ctEnv = services.compileEnvironment(env);
					// An empty argument list asks each environment's compile-time metadata for a
					// parameterless constructor of the argument's type.
					if (!OverloadsManager.findCtCtor(genType, ctEnv.getMetaObject(arg.getSpec()), OverloadsManager.ArgsInfo.EMPTY).hasMatch())
						return false;
				}
				return true;
			};
			int needsDefault = IG5Type.getNeedsDefaultParamIdx(genType, hasInitChecker);
			if (needsDefault != -1) {
				diagnosticRegistrar.register(IMessageList.Messages.param__0__of_type__1__needs_default_value(genType.getSpec()
						.genParamName(needsDefault).inLang(services.langAlias()), services.typePres(genType)));
				return false;
			}
		}
		return true;
	}
}
