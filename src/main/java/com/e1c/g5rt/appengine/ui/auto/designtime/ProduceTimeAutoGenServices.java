/*
 * Wraps an IProduceTimeServices delegate and supplies its own types, diagnostics reporter and
 * value-object generator. Every metadata path stored through setMetadata on its collector is also
 * recorded in the produced set. An optional fixed namespace context replaces the delegate's
 * namespace lookups. Value metadata calls go to generatorForValueObjects with this instance passed
 * back as the services, so nested generation also sees these overrides.
 */
package com.e1c.g5rt.appengine.ui.auto.designtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnosticsReporter;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.IDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataGeneratorForValueObjects;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ProduceTimeServicesProxy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.TypesForProjectElement;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

@IgnoreInDumpHash
public final class ProduceTimeAutoGenServices extends ProduceTimeServicesProxy {

	/**
	 * Forwards every call to the delegate collector. Only setMetadata also records the path;
	 * uncheckedSetMetadata forwards without recording it.
	 */
	private static final class MdCollectorWrapper implements IProduceTimeServices.IRtMetadataCollector {

		private final IProduceTimeServices.IRtMetadataCollector delegate;
		/**
		 * The same set instance as the outer class's produced field, passed in at construction.
		 */
		private final Set<RtMetadataPath> produced;

		private MdCollectorWrapper(IProduceTimeServices.IRtMetadataCollector delegate, Set<RtMetadataPath> produced) {
			this.delegate = delegate;
			this.produced = produced;
		}

		@Override
		public void setMetadata(RtMetadataPath path, IRtMetadata metadata) {
			// The delegate is called first, so if it throws, the path is not recorded.
			this.delegate.setMetadata(path, metadata);
			produced.add(path);
		}

		@Override
		public void removeMetadataFromDelayedGeneration(RtMetadataPath path) {
			this.delegate.removeMetadataFromDelayedGeneration(path);
		}

		@Override
		public void skipDeclaredMetadataNotGeneratedCheck() {
			this.delegate.skipDeclaredMetadataNotGeneratedCheck();
		}

		@Override
		public void uncheckedSetMetadata(RtMetadataPath path, IRtMetadata metadata) {
			this.delegate.uncheckedSetMetadata(path, metadata);
		}
	}

	private final TypesForProjectElement typesForProjectElement;
	private final ProjectElementDiagnosticsReporter diagnosticsReporter;
	private final RtMetadataGeneratorForValueObjects generatorForValueObjects;
	/**
	 * A HashSet, so a path that is set repeatedly is kept once.
	 */
	private final Set<RtMetadataPath> produced = new HashSet<>();
	private final IProduceTimeServices.IRtMetadataCollector collectorWrapper;
	private final INamespaceContext namespaceContext;

	/**
	 * Leaves namespaceContext null, so both namespace lookups fall through to the delegate.
	 */
	public ProduceTimeAutoGenServices(
			IProduceTimeServices delegate,
			TypesForProjectElement typesForProjectElement,
			ProjectElementDiagnosticsReporter diagnosticsReporter,
			RtMetadataGeneratorForValueObjects generatorForValueObjects) {
		super(delegate);
		this.typesForProjectElement = typesForProjectElement;
		this.diagnosticsReporter = diagnosticsReporter;
		this.generatorForValueObjects = generatorForValueObjects;
		// The delegate's collector is fetched once here and wrapped for the lifetime of this
		// object.
		this.collectorWrapper = new MdCollectorWrapper(delegate.metadataCollector(), this.produced);
		this.namespaceContext = null;
	}

	/**
	 * A non-null namespaceContext answers both getSubsystemsContext and getNsContext whatever
	 * arguments they receive. Passing null behaves like the other constructor.
	 */
	public ProduceTimeAutoGenServices(
			IProduceTimeServices delegate,
			TypesForProjectElement typesForProjectElement,
			ProjectElementDiagnosticsReporter diagnosticsReporter,
			RtMetadataGeneratorForValueObjects generatorForValueObjects,
			INamespaceContext namespaceContext) {
		super(delegate);
		this.typesForProjectElement = typesForProjectElement;
		this.diagnosticsReporter = diagnosticsReporter;
		this.generatorForValueObjects = generatorForValueObjects;
		this.collectorWrapper = new MdCollectorWrapper(delegate.metadataCollector(), this.produced);
		this.namespaceContext = namespaceContext;
	}

	@Override
	public TypesForProjectElement typesForProjectElement() {
		return typesForProjectElement;
	}

	@Override
	public ProjectElementDiagnosticsReporter diagnosticsReporter() {
		return diagnosticsReporter;
	}

	@Override
	public IProduceTimeServices.IRtMetadataCollector metadataCollector() {
		// Hands out the recording wrapper instead of the delegate's collector, so that writes made
		// through these services land in produced.
		return this.collectorWrapper;
	}

	@Override
	public INamespaceContext getSubsystemsContext(Namespace namespace, ProjectElementDescriptor object) {
		if (namespaceContext != null) {
			return namespaceContext;
		}

		return delegate.getSubsystemsContext(namespace, object);
	}

	@Override
	public INamespaceContext getNsContext(ProjectElementDescriptor object) {
		if (namespaceContext != null) {
			return namespaceContext;
		}

		return delegate.getNsContext(object);
	}

	@Override
	public IValueRtMetadata produceValueMetadataOrImplicitDefault(Object value, EObject container, EStructuralFeature feature, Set<IG5Type> valueType,
			Namespace ns, List<IValueFacetRtMetadata> facets, Collection<? extends IEnvironmentType> environments, DataBindingsPolicy dataBindingsPolicy) {

		// Passing ProduceTimeAutoGenServices.this makes the generator call back into these
		// overrides rather than into the bare delegate.
		return generatorForValueObjects.generateValueMetadataOrImplicitDefault(value, container, feature, valueType, ns, facets, environments, dataBindingsPolicy, ProduceTimeAutoGenServices.this);
	}

	@Override
	public IValueRtMetadata produceValueMetadata(Object value, EObject container, EStructuralFeature feature, Set<IG5Type> valueType,
			Namespace ns, Collection<IValueFacetRtMetadata> facets, Collection<? extends IEnvironmentType> environments, DataBindingsPolicy dataBindingsPolicy) {

		return generatorForValueObjects.generateValueMetadata(value, container, feature, valueType, ns, facets, environments, dataBindingsPolicy, ProduceTimeAutoGenServices.this);
	}

	@Override
	public @Nullable IValueRtMetadata produceImplicitValueMetadata(Set<IG5Type> types, Collection<? extends IEnvironmentType> environments, Namespace ns, IDiagnosticRegistrar diagnosticRegistrar) {
		// Declared @Nullable, so callers must handle a missing implicit value.
		return generatorForValueObjects.generateImplicitValueMetadata(types, environments, ns, diagnosticRegistrar, ProduceTimeAutoGenServices.this);
	}

	@Override
	public IValueRtMetadata produceImplicitValueMetadataOrThrow(Set<IG5Type> types, Collection<? extends IEnvironmentType> environments, Namespace ns,
			IDiagnosticRegistrar diagnosticRegistrar) {
		return generatorForValueObjects.generateImplicitValueMetadataOrThrow(types, environments, ns, diagnosticRegistrar, ProduceTimeAutoGenServices.this);
	}
}
