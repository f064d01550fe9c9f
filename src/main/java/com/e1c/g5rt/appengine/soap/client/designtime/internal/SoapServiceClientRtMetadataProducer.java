/*
 * Maps a SOAP service client project element to runtime types and metadata, using the WSDL files
 * attached to its descriptor. declareTypes and produceTypesGenerationInfo each walk the parsed
 * definition with a TypesDeclarator, while collectMetadata walks it with an MdBuilder. All three
 * obtain the definition through getOrReadDefinition. A successful parse is cached on the
 * descriptor as a PreparedDefinition adapter, so later calls reuse it. Only collectMetadata passes
 * a diagnostics reporter, so missing or unreadable WSDL problems are reported in that pass alone;
 * the two type passes quietly skip the WSDL-derived types.
 */
package com.e1c.g5rt.appengine.soap.client.designtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnosticsReporter;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.SourceFilePathInfo;
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices;
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenServices;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.FileProperty;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.soap.client.common.ISoapServiceClientConstants;
import com.e1c.g5rt.appengine.soap.client.common.rtmetadata.ITypeGenInfoForSoapServiceClient;
import com.e1c.g5rt.appengine.soap.client.common.rtmetadata.TypeGenInfoForSoapServiceClientBuilder;
import com.e1c.g5rt.appengine.soap.client.common.types.SoapServiceClientG5ProjectType;
import com.e1c.g5rt.appengine.soap.client.designtime.SoapServiceClientDescriptor;
import com.e1c.g5rt.appengine.soap.client.designtime.SoapServiceClientPackage;
import com.e1c.g5rt.appengine.soap.client.designtime.internal.wsdl.Definition;
import com.e1c.g5rt.appengine.soap.client.designtime.internal.wsdl.WsdlException;
import com.e1c.g5rt.appengine.soap.client.designtime.internal.wsdl.WsdlReader;
import com.e1c.g5rt.appengine.soap.common.XmlParsingException;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.EnumRtMetadataBuilder;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.function.Consumer;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.ecore.EStructuralFeature;

@ProcessScope
public final class SoapServiceClientRtMetadataProducer
		implements IProjectElementNativeRtMetadataProducer<SoapServiceClientDescriptor, SoapServiceClientDescriptor> {

	@Inject
	public SoapServiceClientRtMetadataProducer() {
	}

	@Override
	public Set<Term> getProjectElementKinds() {
		// Only project elements of this one kind are handled by this producer.
		return Collections.singleton((ISoapServiceClientConstants.PROJECT_ELEMENT_KIND_TERM));
	}

	@Override
	public Collection<DeclaredG5ProjectType> declareTypes(
			PartialDescriptor<? extends SoapServiceClientDescriptor> partial, IDeclareTypeServices services) {
		NamespaceTerm ns = partial.getNamespaceTerm();
		Term name = partial.getName().getName();
		VisibilityScope scope = partial.getVisibilityScope();

		TypesDeclarator visitor = new TypesDeclarator(ns, name, scope);
		ImmutableList.Builder<DeclaredG5ProjectType> declaredTypes = ImmutableList.builder();
		// The client type itself is always declared first, so it exists even when no definition
		// can be read or the walk fails.
		declaredTypes.add(DeclaredG5ProjectType.create(ns, name, scope, EnvironmentKind.SERVER, EnvironmentKind.SERVER, //
				SoapServiceClientG5ProjectType.TYPE_CLASS));
		// The reporter is null here, so a missing URL, missing files or a parse failure just
		// yields null with no diagnostics.
		Definition def = getOrReadDefinition(partial.getDescriptor(), null, services.langAlias());
		if (def != null) {
			// Per-item WSDL errors are ignored in this pass; a WsdlException that ends the walk is
			// caught below.
			WsdlWalker<Term, Object> walker = new WsdlWalker<>(def, err -> {});
			try {
				walker.walk(visitor);
				// Types are added only after a complete walk, so a failing walk contributes none
				// of the WSDL-derived types.
				declaredTypes.addAll(visitor.declaredTypes);
			} catch (WsdlException e) {
				// ошибка при декларации типов будет собрана при сборе типов
			}
		}

		return declaredTypes.build();
	}

	@Override
	public ITypeGenInfoForSoapServiceClient produceTypesGenerationInfo(
			PartialDescriptor<? extends SoapServiceClientDescriptor> partial, ITypeGenServices services) {
		NamespaceTerm ns = partial.getNamespaceTerm();
		Term name = partial.getName().getName();
		VisibilityScope scope = partial.getVisibilityScope();

		TypeGenInfoForSoapServiceClientBuilder builder = TypeGenInfoForSoapServiceClientBuilder.create() //
				.setUuid(partial.getId().toString()) //
				.setNamespace(ns) //
				.setCfgObjName(name) //
				.setCfgObjectType(partial.getElementType().en()) //
				.setScope(scope);

		Definition def = getOrReadDefinition(partial.getDescriptor(), null, services.langAlias());
		if (def != null) {
			// A fresh TypesDeclarator is used here as well, so its collision set starts empty as
			// in declareTypes and names are generated over the same cached definition.
			WsdlWalker<Term, Object> walker = new WsdlWalker<>(def, err -> {});
			TypesDeclarator visitor = new TypesDeclarator(ns, name, scope);
			try {
				walker.walk(visitor);
				for (Map.Entry<Term, List<Term>> entry : visitor.getEnums().entrySet()) {
					builder.addEnums(entry.getKey(), MdCollectionsBuilder.wrapList(entry.getValue()));
				}
				// A WsdlException before this line leaves the builder with only the identity
				// fields set above.
				builder.addAllStructures(visitor.getStructures()).addAllExceptions(visitor.getExceptions());
			} catch (WsdlException e) {
				// ошибка при генерации типов будет собрана при сборе типов
			}
		}

		return builder.build();
	}

	@Override
	public void collectMetadata(SoapServiceClientDescriptor descriptor, ICollectTimeServices services) {
		// This is the only call that passes a real reporter, so problems found while reading are
		// reported from this pass.
		Definition def = getOrReadDefinition(descriptor, services.diagnosticsReporter(), services.langAlias());
		SoapServiceClientG5ProjectType type = services.typesForProjectElement()
				.getByClass(SoapServiceClientG5ProjectType.class);

		if (def == null) {
			MdBuilder.collectForInvalidDefinition(type, descriptor, services);
			return;
		}

		// The same handler receives per-item errors from the walker and, below, the exception that
		// aborts the whole walk. Both are attached to the default URL feature with the
		// INVALID_WSDL code.
		Consumer<WsdlException> wsdlErrorHandler = err -> services.diagnosticsReporter().addDiagnostics(descriptor,
				SoapServiceClientPackage.Literals.SOAP_SERVICE_CLIENT_DESCRIPTOR__DEFAULT_URL,
				IMessageList.INSTANCE.readWsdlError(err.getMessage()), ValidationError.INVALID_WSDL.getErrorCode());

		WsdlWalker<EnumRtMetadataBuilder, MdBuilder.StructureBuilders> walker = new WsdlWalker<>(def,
				wsdlErrorHandler);
		MdBuilder visitor = new MdBuilder(type, descriptor, def, services.typesForProjectElement());

		try {
			walker.walk(visitor);
		} catch (WsdlException e) {
			wsdlErrorHandler.accept(e);
			// After a failed walk, collection falls back to the same path used when no definition
			// could be read.
			MdBuilder.collectForInvalidDefinition(type, descriptor, services);
			return;
		}

		// Collection runs only after the walk has finished without a WsdlException.
		visitor.collect(services);
	}

	@Override
	public void produceMetadata(RtMetadataPath path, SoapServiceClientDescriptor descriptor,
			ProduceTimeServicesInSubsystem services) {
		// not needed
	}

	@Override
	public String getKey() {
		return "SoapServiceClientMdProducer";
	}

	@Nullable
	private static Definition getOrReadDefinition(SoapServiceClientDescriptor descriptor,
			@Nullable ProjectElementDiagnosticsReporter diagnostic, LangAlias langAlias) {
		// Looks for a PreparedDefinition already attached to the descriptor; the first one found
		// wins and no re-read happens.
		PreparedDefinition preparedDef = StreamSupport.stream(descriptor.eAdapters()) //
				.filter(PreparedDefinition.class::isInstance) //
				.map(PreparedDefinition.class::cast) //
				.findFirst().orElseGet(() -> {
					// The default URL is checked before the WSDL files. A descriptor lacking both
					// gets only the missing-URL diagnostic and returns null.
					if (descriptor.getDefaultUrl() == null) {
						addDiagnostics(diagnostic, descriptor,
								SoapServiceClientPackage.Literals.SOAP_SERVICE_CLIENT_DESCRIPTOR__DEFAULT_URL,
								IMessageList.INSTANCE.defaultUrlMissing(), ValidationError.DEFAULT_URL_MISSING);
						return null;
					}
					Definition definition = null;
					try {
						// The expected root WSDL file name is derived from the descriptor's name.
						Term rootWsdlName = SoapServiceClientDesigntimeConstants
								.getRootWsdlFileName(descriptor.getName());

						// A null or empty file list reports WSDL_MISSING and yields null.
						if (descriptor.getWsdl() == null || descriptor.getWsdl().isEmpty()) {
							addDiagnostics(diagnostic, descriptor,
									SoapServiceClientPackage.Literals.SOAP_SERVICE_CLIENT_DESCRIPTOR__DEFAULT_URL,
									IMessageList.INSTANCE.wsdlMissing(rootWsdlName.inLang(langAlias)),
									ValidationError.WSDL_MISSING);
							return null;
						}
						boolean rootWsdlFound = false;
						// The English form is only an initial value. It is replaced when a
						// matching file is found, and when none is found the method returns before
						// reading.
						String rootWsdlSourceName = rootWsdlName.en();
						// Every file's content is keyed by its source name and handed to the
						// reader with the root name. A later file with the same name overwrites an
						// earlier one, and if several files match the root name, the last match is
						// used.
						Map<String, String> localWsdlCache = new HashMap<>(descriptor.getWsdl().size());
						for (FileProperty wsdl : descriptor.getWsdl()) {
							SourcePath sourcePath = SourceFilePathInfo.getSourcePathInfoFromObject(wsdl);
							// hasValue checks the root name against the file name; the reader is
							// then given the name the root file was found under.
							if (rootWsdlName.hasValue(sourcePath.getName())) {
								rootWsdlFound = true;
								rootWsdlSourceName = sourcePath.getName();
							}
							localWsdlCache.put(sourcePath.getName(), wsdl.getContent());
						}
						// Files are present but none matches the root name.
						if (!rootWsdlFound) {
							addDiagnostics(diagnostic, descriptor,
									SoapServiceClientPackage.Literals.SOAP_SERVICE_CLIENT_DESCRIPTOR__DEFAULT_URL,
									IMessageList.INSTANCE.wsdlMissing(rootWsdlName.inLang(langAlias)),
									ValidationError.INVALID_WSDL);
							return null;
						}
						definition = WsdlReader.read(rootWsdlSourceName, localWsdlCache);
					} catch (WsdlException | XmlParsingException e) {
						addDiagnostics(diagnostic, descriptor,
								SoapServiceClientPackage.Literals.SOAP_SERVICE_CLIENT_DESCRIPTOR__DEFAULT_URL,
								IMessageList.INSTANCE.readWsdlError(e.getMessage()), ValidationError.INVALID_WSDL);
						return null;
					}
					// Only a successful read is attached to the descriptor; every later call for
					// this descriptor returns this parsed definition.
					PreparedDefinition newAdapter = new PreparedDefinition(definition);
					descriptor.eAdapters().add(newAdapter);
					return newAdapter;
				});

		return (preparedDef != null) ? preparedDef.definition : null;
	}

	/**
	 * Tolerates a null reporter, as passed by the type passes, and a null error, which sends a
	 * null code.
	 */
	@SuppressWarnings("deprecation")
	private static void addDiagnostics(@Nullable ProjectElementDiagnosticsReporter diagnostic,
			SoapServiceClientDescriptor descriptor, @Nullable EStructuralFeature feature, String message,
			@Nullable ValidationError error) {

		if (diagnostic != null) {
			diagnostic.addDiagnostics(descriptor, feature, message, error != null ? error.getErrorCode() : null);
		}
	}

	/**
	 * An EMF adapter used only as a cache slot on the descriptor. It ignores notifications, has no
	 * target, and is found by instanceof rather than by isAdapterForType, which always answers
	 * false.
	 */
	private static class PreparedDefinition implements Adapter {
		@Nullable
		private final Definition definition;

		private PreparedDefinition(@Nullable Definition definition) {
			this.definition = definition;
		}

		@Override
		public void notifyChanged(Notification notification) {
			// do nothing
		}

		@Override
		public Notifier getTarget() {
			return null;
		}

		@Override
		public void setTarget(Notifier newTarget) {
			//do nothing
		}

		@Override
		public boolean isAdapterForType(Object type) {
			return false;
		}
	}
}
