/*
 * Adapts element producers that work only on a native descriptor to the general project-element
 * producer contract, where the list of external descriptors must be empty. The two inherited
 * list-taking methods check that the list is empty and then forward to the single-descriptor
 * collectMetadata and produceMetadata. Before producing, the plain services are wrapped in
 * ProduceTimeServicesInSubsystem, bound to the namespace from the descriptor's
 * getNamespace().en(). Its value-metadata helpers and type provider then work in that namespace
 * without callers passing it on each call.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.spi;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.IDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.ProduceTimeTypeProviderInSubsystem;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ProduceTimeServicesProxy;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;
import com.google.common.base.Preconditions;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * The native descriptor type fills both the native and the external slots of the parent contract,
 * and the partial descriptor stays an EMF object.
 */
@IgnoreInDumpHash
public interface IProjectElementNativeRtMetadataProducer<
	NativeDescr extends NativeProjectElementDescriptor,
	PartialDescr extends EObject>
				extends IProjectElementRtMetadataProducer<NativeDescr, NativeDescr, PartialDescr> {

	/**
	 * The only abstract method here. The inherited list-taking collectMetadata reaches it only
	 * after the empty-list check passes.
	 */
	void collectMetadata(NativeDescr nativeDescriptor, ICollectTimeServices services);

	/**
	 * The default throws UnsupportedOperationException. The list-taking overload below always
	 * routes here, so a native producer that writes metadata must override this.
	 */
	default void produceMetadata(RtMetadataPath path, NativeDescr nativeDescriptor, ProduceTimeServicesInSubsystem services) {
		throw new UnsupportedOperationException();
	}

	@Override
	public default void collectMetadata(
			NativeDescr nativeDescriptor,
			List<NativeDescr> externalDescriptors,
			ICollectTimeServices services) {
		// A non-empty external list fails here with Guava's IllegalArgumentException before
		// anything is collected.
		Preconditions.checkArgument(externalDescriptors.isEmpty());
		collectMetadata(nativeDescriptor, services);
	}

	@Override
	public default void produceMetadata(
			RtMetadataPath path,
			NativeDescr nativeDescriptor,
			List<NativeDescr> externalDescriptors,
			IProduceTimeServices services) {
		Preconditions.checkArgument(externalDescriptors.isEmpty());
		// A fresh wrapper is built on every call and is not cached, so each produce call gets
		// services bound to its own descriptor's namespace.
		ProduceTimeServicesInSubsystem servicesInSubsystem = new ProduceTimeServicesInSubsystem(services, nativeDescriptor.getNamespace().en());
		produceMetadata(path, nativeDescriptor, servicesInSubsystem);
	}

	/**
	 * A proxy over produce-time services that pins one namespace. Each helper below forwards to
	 * the inherited method of the same name and inserts the stored namespace. typeProvider is
	 * swapped for a namespace-scoped provider.
	 */
	@IgnoreInDumpHash
	final class ProduceTimeServicesInSubsystem
				extends ProduceTimeServicesProxy {

		private final Namespace namespace;
		private final ProduceTimeTypeProviderInSubsystem typeProviderInSubsystem;

		public ProduceTimeServicesInSubsystem(
				IProduceTimeServices services,
				Namespace namespace) {
			super(services);

			this.namespace = namespace;
			// Built once in the constructor. The lambda sends subsystem-context lookups back to
			// the wrapped services, so this wrapper keeps no context of its own.
			this.typeProviderInSubsystem = new ProduceTimeTypeProviderInSubsystem(
					services.typeProvider(),
					namespace,
					(n, findFor) -> services.getSubsystemsContext(n, findFor)
					);
		}

		/**
		 * Overrides the proxy so callers get the namespace-scoped provider instead of the wrapped
		 * services' own provider.
		 */
		@Override
		public ProduceTimeTypeProviderInSubsystem typeProvider() {
			return typeProviderInSubsystem;
		}

		public Namespace getNamespace() {
			return namespace;
		}

		public IValueRtMetadata produceValueMetadataOrImplicitDefault(
				Object value,
				EObject container,
				EStructuralFeature feature,
				Set<IG5Type> valueType,
				Collection<? extends IEnvironmentType> environments,
				DataBindingsPolicy dataBindingsPolicy) {
			return produceValueMetadataOrImplicitDefault(value, container, feature, valueType, namespace, environments, dataBindingsPolicy);
		}

		public IValueRtMetadata produceValueMetadataOrImplicitDefault(
				Object value,
				EObject container,
				EStructuralFeature feature,
				Set<IG5Type> valueType,
				List<IValueFacetRtMetadata> facets,
				Collection<? extends IEnvironmentType> environments,
				DataBindingsPolicy dataBindingsPolicy) {
			return produceValueMetadataOrImplicitDefault(value, container, feature, valueType, namespace, facets, environments, dataBindingsPolicy);
		}

		@Nullable
		public IValueRtMetadata produceValueMetadata(
				Object value,
				EObject container,
				EStructuralFeature feature,
				Set<IG5Type> valueType,
				Collection<? extends IEnvironmentType> environments,
				DataBindingsPolicy dataBindingsPolicy) {
			// Passes an empty facet list, so this behaves like the facet-taking overload below
			// when given no facets.
			return produceValueMetadata(value, container, feature, valueType, namespace, Collections.emptyList(), environments, dataBindingsPolicy);
		}

		@Nullable
		public IValueRtMetadata produceValueMetadata(
				Object value,
				EObject container,
				EStructuralFeature feature,
				Set<IG5Type> valueType,
				List<IValueFacetRtMetadata> facets,
				Collection<? extends IEnvironmentType> environments,
				DataBindingsPolicy dataBindingsPolicy) {
			return produceValueMetadata(value, container, feature, valueType, namespace, facets, environments, dataBindingsPolicy);
		}

		@Nullable
		public IValueRtMetadata produceImplicitValueMetadata(
				Set<IG5Type> types,
				Collection<? extends IEnvironmentType> environments,
				IDiagnosticRegistrar reg) {
			return produceImplicitValueMetadata(types, environments, namespace, reg);
		}

		/**
		 * Unlike produceImplicitValueMetadata above, this is not annotated Nullable; it forwards
		 * to the inherited OrThrow variant with the stored namespace.
		 */
		public IValueRtMetadata produceImplicitValueMetadataOrThrow(
				Set<IG5Type> types,
				Collection<? extends IEnvironmentType> environments,
				IDiagnosticRegistrar reg) {
			return produceImplicitValueMetadataOrThrow(types, environments, namespace, reg);
		}
	}
}
