/*
 * Validates the appointed handlers of project elements through the runtime-metadata pipeline,
 * producing only an empty marker record. At collect time it declares a "HndCheck" path per native
 * element for delayed generation. At produce time, for a path under that root, it checks the
 * handlers of the native descriptor and of each external descriptor that has handlers, in every
 * available environment matching the handler owner's environment kind. Problems go to the
 * diagnostics reporter. It then stores the fieldless marker at the native element's path. Each
 * checked environment also registers a dependency on the owner type's module interface metadata.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtEnvironmentResolver;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtRootEnvironment;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleIfaceMd;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithAppointedHandlers;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
import com.e1c.g5rt.appengine.core.mdd.common.ApplicationInfo;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentKindUtils;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.generator.BslHandlerHelper;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.compiler.BslBinderUtils;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;

@ProcessScope
public final class HandlersChecker implements IProjectElementRtMetadataProducer<NativeProjectElementDescriptor,
		ProjectElementDescriptor, EObject> {

	private final IBslCtEnvironmentResolver bslEnvResolver;
	private final ApplicationInfo appInfo;

	@Inject
	HandlersChecker(IBslCtEnvironmentResolver bslEnvResolver, ApplicationInfo appInfo) {
		this.bslEnvResolver = bslEnvResolver;
		this.appInfo = appInfo;
	}

	@Override
	public String getKey() {
		return "HandlersCheckerMdProducer"; //$NON-NLS-1$
	}

	/**
	 * Partial descriptors are never handled by this producer.
	 */
	@Override
	public boolean supports(PartialDescriptor<?> partial, G5CompatibilityMode cmptMode) {
		return false;
	}

	@Override
	public boolean supports(ProjectElementDescriptor elem, G5CompatibilityMode cmptMode) {
		// The cast in produceMetadata depends on this: a native descriptor of any other type would
		// fail with ClassCastException.
		return elem instanceof ProjectElementWithAppointedHandlers;
	}

	@Override
	public void collectMetadata(
			NativeProjectElementDescriptor nativeDescriptor,
			List<ProjectElementDescriptor> externalDescriptors,
			ICollectTimeServices services) {
		// Only the path is declared here; the actual check runs later in produceMetadata, keyed by
		// the native element's ID.
		services.metadataCollector().declareMetadataForDelayedGeneration(
				HandlersCheckerMd.pathForProjectElement(nativeDescriptor));
	}

	@Override
	public void produceMetadata(
			RtMetadataPath path,
			NativeProjectElementDescriptor nativeDescriptor,
			List<ProjectElementDescriptor> externalDescriptors,
			IProduceTimeServices services) {

		// Paths outside the HndCheck root belong to other metadata kinds and are ignored.
		if (!path.beginsWith(HandlersCheckerMd.ROOT)) {
			return;
		}
		checkHandlers((ProjectElementWithAppointedHandlers) nativeDescriptor, services);
		for(ProjectElementDescriptor ext: externalDescriptors) {
			// External descriptors without appointed handlers are skipped rather than cast.
			if (ext instanceof ProjectElementWithAppointedHandlers) {
				checkHandlers((ProjectElementWithAppointedHandlers) ext, services);
			}
		}

		// The builder is a shared fieldless singleton, so the stored value only marks that the
		// check ran.
		services.metadataCollector().setMetadata(
				HandlersCheckerMd.pathForProjectElement(nativeDescriptor),
				HandlersCheckerMdBuilder.create());
	}

	private void checkHandlers(ProjectElementWithAppointedHandlers elem, IProduceTimeServices services) {

		// The handlers owner class must resolve to an extendable type, because its environment
		// kind and spec drive the loop below.
		IG5ExtendableType type = (IG5ExtendableType) services.typesForProjectElement()
				.getByClass(elem.getHandlersOwner());
		Namespace ns = elem.getNamespace().en();
		// One helper is reused for every environment of this element.
		BslHandlerHelper checker = new BslHandlerHelper(services.typeProvider().asSpecProvider(), services.yamlModel());

		// проверяем обработчики в каждом окружении, подходящем виду окружения типа
		for (IEnvironmentType envType : appInfo.availableEnvironments()) {
			// Only environment types whose class matches the owner type's environment kind are
			// checked; all others are skipped.
			if (!EnvironmentKindUtils.getEnvTypeClass(type.getEnvironmentKind()).isInstance(envType)) {
				continue;
			}
			// Memoized, so the compile-time meta-object is built at most once per environment, and
			// only if the checker actually asks for it.
			Supplier<ICompileTimeMetaObject> fullMO = Suppliers.memoize(() -> {
				IBslCtRootEnvironment env = ModuleRtMetadataProducer.getEnv(
						envType, bslEnvResolver, services);
				Map<G5TypeSpec, ICompileTimeMetaObject> moCache =
						ModuleRtMetadataProducer.getMetaObjectsCache(envType, services);
				// The same meta-object cache is passed in both cache positions.
				return BslBinderUtils.getMetaObject(type.getSpec(),
						Collections.emptyMap(), env, moCache, moCache, false);
			});
			checker.checkHandlers(elem, type,
					services.diagnosticsReporter(),
					fullMO,
					services.compatibilityMode(),
					services.langAlias());

			// The dependency is recorded for each checked environment, whether or not the
			// meta-object supplier was used.
			services.dataProvider().setRtMetadataDependency(
					BslModuleIfaceMd.getPath(type, envType, ns).getPath());
		}
	}
}
