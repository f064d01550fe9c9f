/*
 * Reports required type handlers that a project element leaves unimplemented because it has no
 * module. During collection it only reserves one delayed metadata path per element. During
 * production it checks each extendable type of the element and adds a diagnostic for every
 * required handler when the element's namespace has no module for that type. It then stores the
 * shared empty marker metadata at the reserved path.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.ITypeHandlersProvider;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.AppEngineDiagnosticCode;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.PredefinedProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.generator.IMessageList;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.util.List;

import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;

@ProcessScope
public final class EmptyModuleRequiredHandlersChecker
		implements IProjectElementRtMetadataProducer<
				NativeProjectElementDescriptor, ProjectElementDescriptor, EObject> {

	/**
	 * Supplies the handlers of each extendable type, each with its required flag.
	 */
	private final ITypeHandlersProvider typeHandlersProvider;

	@Inject
	EmptyModuleRequiredHandlersChecker(ITypeHandlersProvider typeHandlersProvider) {
		this.typeHandlersProvider = typeHandlersProvider;
	}

	@Override
	public String getKey() {
		return "EmptyModuleRequiredHandlersCheckMdProducer";
	}

	@Override
	public boolean supports(PartialDescriptor<?> partial, G5CompatibilityMode cmptMode) {
		// Partial descriptors are never handled, so only whole project elements reach this
		// producer.
		return false;
	}

	@Override
	public boolean supports(ProjectElementDescriptor elem, G5CompatibilityMode cmptMode) {
		// Only elements whose handlers can be redefined are checked.
		return elem instanceof ProjectElementWithRedefinableHandlers;
	}

	@Override
	public void collectMetadata(
			NativeProjectElementDescriptor nativeDescriptor,
			List<ProjectElementDescriptor> externalDescriptors,

			ICollectTimeServices services) {

		// Only reserves the element's marker path; the check itself runs in produceMetadata.
		services.metadataCollector().declareMetadataForDelayedGeneration(
				EmptyModuleRequiredHandlersCheckerMd.pathForProjectElement(nativeDescriptor));
	}

	@Override
	public void produceMetadata(
			RtMetadataPath path, NativeProjectElementDescriptor nativeDescriptor,
			List<ProjectElementDescriptor> externalDescriptors,

			IProduceTimeServices services) {

		// Paths outside this producer's root are ignored.
		if (!path.beginsWith(EmptyModuleRequiredHandlersCheckerMd.ROOT)) {
			return;
		}

		// Predefined elements are not checked for required handlers
		if (nativeDescriptor instanceof PredefinedProjectElementDescriptor) {
			// Predefined elements still receive the marker, so their reserved path is filled.
			services.metadataCollector().setMetadata(
					EmptyModuleRequiredHandlersCheckerMd.pathForProjectElement(nativeDescriptor),
					EmptyModuleRequiredHandlersCheckerMdBuilder.create());

			return;
		}

		services.typesForProjectElement().getAll().forEach(type -> {

			// Types that cannot carry handlers are skipped.
			if (!(type instanceof IG5ExtendableType)) {
				return;
			}

			// Memoized per type, so the module lookup runs at most once, and only when a required
			// handler appears, because t.required is tested first.
			Supplier<Boolean> noModule = Suppliers.memoize(() ->
					!services.dataProvider().hasModule(nativeDescriptor.getNamespace(), type));

			// Adds one diagnostic for each required handler, naming it in the current language
			// alias; two required handlers and no module give two diagnostics.
			StreamSupport.stream(typeHandlersProvider.getHandlers(
					(IG5ExtendableType)type,
					services.dataProvider(),
					services.compatibilityMode()))

					.filter(t -> t.required && noModule.get())

					.forEach(handler -> services.diagnosticsReporter().addDiagnostics(nativeDescriptor,
							IMessageList.Messages.must_be_overridden_handler__0__was_not_overridden(
									handler.handler.getNameTerm().inLang(services.langAlias())),
							AppEngineDiagnosticCode.NO_OVERRIDDEN_HANDLER.name()));
		});

		// The marker carries no data and is set whether or not any diagnostics were reported.
		services.metadataCollector().setMetadata(
				EmptyModuleRequiredHandlersCheckerMd.pathForProjectElement(nativeDescriptor),
				EmptyModuleRequiredHandlersCheckerMdBuilder.create());
	}
}
