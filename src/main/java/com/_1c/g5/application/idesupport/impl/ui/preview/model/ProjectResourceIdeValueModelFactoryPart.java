/*
 * Builds preview value models for project resource values not used as binary data. It wraps the
 * link reference built by ProjectResourceRefIdeValueModelFactoryPart. Its supports check and the
 * sibling's both split project resource metadata on asBinaryData, so each such value matches
 * exactly one of the two parts.
 */
package com._1c.g5.application.idesupport.impl.ui.preview.model;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.prjresources.rtmetadata.IProjectResourceValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;

import javax.inject.Inject;

public final class ProjectResourceIdeValueModelFactoryPart
	implements IValueModelFactoryPart<IProjectResourceValueRtMetadata, ProjectResourceIdeValueModel>
{
	@Inject
	/* package */ ProjectResourceIdeValueModelFactoryPart()
	{
	}

	@Override
	public boolean supports(IValueRtMetadata md)
	{
		return md instanceof IProjectResourceValueRtMetadata && !((IProjectResourceValueRtMetadata)md).asBinaryData();
	}

	@Override
	public ModelWithDependencies<ProjectResourceIdeValueModel> getValueModel(IProjectResourceValueRtMetadata md, IValueModelFactory valueModelFactory,
		IValueModelFactory.IValueModelFactoryServices services)
	{
		// The model carries no dependencies; an unresolvable resource gives an empty link instead
		// of a failure.
		return new ModelWithDependencies<>(new ProjectResourceIdeValueModel(
			ProjectResourceRefIdeValueModelFactoryPart.createResourceRef(md, services)));
	}
}
