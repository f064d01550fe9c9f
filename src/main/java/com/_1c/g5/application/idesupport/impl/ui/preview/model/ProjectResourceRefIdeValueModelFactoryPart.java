/*
 * Turns project resource values used as binary data into a reference model carrying a data URI,
 * and shares that resolution with the non-binary part through createResourceRef. The link is built
 * from namespace and local link, parsed, resolved to resource metadata against the services'
 * snapshot, then converted to a data URI. A failed parse or lookup yields null, which becomes an
 * empty link.
 */
package com._1c.g5.application.idesupport.impl.ui.preview.model;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.prjresources.ResourceFullLink;
import com.e1c.g5rt.appengine.core.prjresources.rtmetadata.IProjectResourceValueRtMetadata;
import com.e1c.g5rt.appengine.core.prjresources.rtmetadata.IResourceInfo;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;

import javax.inject.Inject;

public final class ProjectResourceRefIdeValueModelFactoryPart
	implements IValueModelFactoryPart<IProjectResourceValueRtMetadata, ProjectResourceRefIdeValueModel>
{

	@Inject
	/* package */ ProjectResourceRefIdeValueModelFactoryPart()
	{
	}

	public static ProjectResourceRefIdeValueModel createResourceRef(IProjectResourceValueRtMetadata md,
		IValueModelFactory.IValueModelFactoryServices services)
	{
		String dataUrl = getResourceDataUrl(md, services);
		// An empty string is stored in place of null, so the model's link is never null.
		return new ProjectResourceRefIdeValueModel(dataUrl != null ? dataUrl : "");
	}

	@Override
	public boolean supports(IValueRtMetadata md)
	{
		return md instanceof IProjectResourceValueRtMetadata && ((IProjectResourceValueRtMetadata)md).asBinaryData();
	}

	@Override
	public ModelWithDependencies<ProjectResourceRefIdeValueModel> getValueModel(IProjectResourceValueRtMetadata md, IValueModelFactory valueModelFactory,
		IValueModelFactory.IValueModelFactoryServices services)
	{
		return new ModelWithDependencies<>(createResourceRef(md, services));
	}

	private static @Nullable String getResourceDataUrl(IProjectResourceValueRtMetadata md, IValueModelFactory.IValueModelFactoryServices services)
	{
		// Joins namespace and local link with "::"; for example, namespace ns and local link
		// img.png give ns::img.png, and text that tryParse cannot parse returns null.
		String link = md.namespace().asString() + "::" + md.localLink();
		ResourceFullLink fullLink = ResourceFullLink.tryParse(link);
		if (fullLink == null)
		{
			return null;
		}
		// Looks up the resource metadata by its typed path in the metadata snapshot the services
		// provide; null means no such resource.
		IResourceInfo resourceMd = services.getMdResolver().findRtMetadata(IResourceInfo.getPathWithType(fullLink), services.getMetadataSnapshot());
		if (resourceMd == null)
		{
			return null;
		}
		return services.getBinaryObjectRefDataUri(resourceMd.reference());
	}
}
