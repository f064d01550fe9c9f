/*
 * Produces the runtime metadata of HTTP resources in two phases. During collection,
 * produceHttpResourceMetadata stores each element's root path, singleton type and duplicate-prefix
 * flag under a path built from the root path and element id, and declares validation metadata for
 * later generation. During production, produceHttpResourceValidationMetadata reads that entry back
 * and compares it with every other resource entry under the same root path. It reports one
 * diagnostic per clash, then stores the shared validation record. Validation therefore depends on
 * collection having already stored the metadata of the element and of its peers.
 */
package com.e1c.g5rt.appengine.http.designtime;

import com.e1c.g5.rt.http.ResourcePath;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject;
import com.e1c.g5rt.appengine.http.common.rtmetadata.HttpResourceRtMetadataBuilder;
import com.e1c.g5rt.appengine.http.common.rtmetadata.HttpResourceValidationRtMetadataBuilder;
import com.e1c.g5rt.appengine.http.common.rtmetadata.IHttpResourceRtMetadata;
import com.e1c.g5rt.appengine.http.common.rtmetadata.IHttpResourceValidationRtMetadata;
import com.e1c.g5rt.types.G5SingletonType;

import java.util.Collection;
import java.util.UUID;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * This class provides producing rt metadata for http resources.
 */
public final class HttpCommonRtMetadataProducer
{
	/**
	 * Built once with no properties set, and the same instance is stored for every element that
	 * goes through validation, whether or not clashes were reported.
	 */
	private static final IHttpResourceValidationRtMetadata VALIDATION_MD =
			HttpResourceValidationRtMetadataBuilder.create()
			.build();

	public static void produceHttpResourceMetadata(
			ICollectTimeServices.IRtMetadataCollector mdCollector,
			NativeProjectElementDescriptor element,
			G5SingletonType elementG5Type,
			boolean isDuplicatePrefixUrlAllowed,
			ResourcePath rootPath)
	{
		final HttpResourceRtMetadataBuilder httpResourceMdBuilder = HttpResourceRtMetadataBuilder.create();

		httpResourceMdBuilder.setRootPath(rootPath);
		httpResourceMdBuilder.setElementSingletonType(elementG5Type);
		httpResourceMdBuilder.setDuplicatePrefixUrlAllowed(isDuplicatePrefixUrlAllowed);

		mdCollector.setMetadata(IHttpResourceRtMetadata.path(rootPath, element.getId()),
				httpResourceMdBuilder.build());

		// Only the validation path is declared here. Its value is set later by
		// produceHttpResourceValidationMetadata, which reads the entries of other resources that
		// this collection step stores.
		mdCollector.declareMetadataForDelayedGeneration(IHttpResourceValidationRtMetadata.path(element.getId()));
	}

	public static void produceHttpResourceValidationMetadata(IProduceTimeServices services,
			ResourcePath resourcePath,
			UUID elementId,
			EObject container,
			EStructuralFeature feature)
	{
		// Rebuilds the same path that produceHttpResourceMetadata stored under, so the element's
		// own entry can be read and later recognised in the tree.
		final RtMetadataPath elementMdPath = IHttpResourceRtMetadata.path(resourcePath, elementId);
		final IHttpResourceRtMetadata elementMd = services.dataProvider()
				.getRtMetadata(elementMdPath, IHttpResourceRtMetadata.class);

		// The path built from the root path alone addresses the whole subtree, so the result can
		// include the element's own entry as well as its peers.
		final Collection<RtMetadataObject<IHttpResourceRtMetadata>> otherMdCollection =
				services.dataProvider().getObjectsTree(IHttpResourceRtMetadata.path(resourcePath),
						IHttpResourceRtMetadata.class);

		for (RtMetadataObject<IHttpResourceRtMetadata> otherMd : otherMdCollection)
		{
			// Skipping the element's own entry stops every element from being reported as clashing
			// with itself.
			if (otherMd.getPath().equals(elementMdPath))
			{
				continue;
			}

			final boolean isSameResourcePath;

			// The other resource's flag picks the rule, and the matchWith receiver differs between
			// the branches. If duplicate prefixes are allowed, the segment counts must also be
			// equal. For example, a 2-segment element against a 1-segment peer that allows
			// duplicates never clashes, whatever matchWith would return.
			if (!otherMd.getMetadata().isDuplicatePrefixUrlAllowed())
			{
				isSameResourcePath = elementMd.rootPath().matchWith(otherMd.getMetadata().rootPath());
			}
			else
			{
				isSameResourcePath = elementMd.rootPath().segments().size() ==
						otherMd.getMetadata().rootPath().segments().size() &&
						otherMd.getMetadata().rootPath().matchWith(elementMd.rootPath());
			}
			if (isSameResourcePath)
			{
				// One diagnostic per clashing peer, attached to the given container and feature.
				// It names the peer element in the current language alias.
				services.diagnosticsReporter().addDiagnostics(container, feature, IMessageList.Messages
						.duplicateHttpResourcePath(elementMd.rootPath().toString(), otherMd.getMetadata()
								.elementSingletonType().getSpec().getQNames().getName(services.langAlias())));
			}
		}

		// Stored even after clashes were reported, so the path declared for delayed generation
		// always receives a value.
		services.metadataCollector().setMetadata(IHttpResourceValidationRtMetadata.path(elementId), VALIDATION_MD);
	}

	private HttpCommonRtMetadataProducer()
	{
	}
}
