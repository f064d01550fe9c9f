/*
 * Collects the project's model extensions for a component snapshot. It lists the EModelPackage
 * child objects under EModelPackage.MD_PATH in the snapshot's metadata, converts each one against
 * the static YAML model for the snapshot's compatibility mode, and returns them as a set.
 * getExtensionPackages builds on that set: it keeps only extensions whose class list is non-null
 * and maps them to their EMF packages.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal.modelextension;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.IXYamlModel;
import com.e1c.g5rt.appengine.core.designtime.IXYamlModelFactory;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementsPartialDescriptorsProcessorPart.ModelExtension;
import com.e1c.g5rt.appengine.core.mdd.generator.IProjectModelExtensionsProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;

import java.util.HashSet;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import lombok.val;

import org.eclipse.emf.ecore.EPackage;

/**
 * Провайдер расширений моделей
 *
 */
@ProcessScope
public final class ProjectModelExtensionsProvider implements IProjectModelExtensionsProvider {

	private final ProjectModelExtensionConverter extensionModelConverter;
	private final IXYamlModelFactory modelFactory;

	@Inject
	ProjectModelExtensionsProvider(ProjectModelExtensionConverter extensionModelConverter,
			IXYamlModelFactory modelFactory) {
		this.extensionModelConverter = extensionModelConverter;
		this.modelFactory = modelFactory;
	}

	@Override
	public Set<EPackage> getExtensionPackages(CmptSnapshot snapshot, IRtMetadataResolver rtMetadataResolver) {
		Set<ModelExtension> modelExtensions = getModelExtensions(snapshot, rtMetadataResolver);
		// Because the result is collected into a Set, duplicate EPackages collapse into one.
		return StreamSupport.stream(modelExtensions)
				.filter(me -> me.getClasses() != null)
				.map(me -> me.getEPackage())
				.collect(Collectors.toSet());
	}

	@Override
	public Set<ModelExtension> getModelExtensions(CmptSnapshot snapshot, IRtMetadataResolver rtMetadataResolver) {
		val extensions = rtMetadataResolver.getChildObjects(EModelPackage.MD_PATH.getPath(), EModelPackage.class,
				snapshot.mdSnapshot);
		// Fetched once per call and shared by every conversion in the loop below.
		IXYamlModel xModel = modelFactory.getStaticModel(snapshot.cmptMode);
		// Sized to the number of child objects, but equal extensions merge, so the result can be
		// smaller than the input.
		val result = new HashSet<ModelExtension>(extensions.size());
		for (val ext : extensions) {
			ModelExtension modelExtension = extensionModelConverter.convertFromMetadata(ext.getMetadata(), xModel);
			result.add(modelExtension);
		}
		return result;
	}
}
