/*
 * Adds the preview's own JSON serializers to a G5 module builder. registerPart binds each preview
 * model class to its serializer under the matching G5 type, so a module built with this part
 * writes those models in the preview's format.
 */
package com._1c.g5.application.idesupport.impl.ui.preview.serialization.subsidiary;

import com._1c.g5.application.idesupport.impl.ui.preview.model.ProjectResourceIdeValueModel;
import com._1c.g5.application.idesupport.impl.ui.preview.model.ProjectResourceRefIdeValueModel;
import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.commons.spi.IProcessClientServerSupportPart;
import com.e1c.g5rt.appengine.core.prjresources.ResourceG5Type;
import com.e1c.g5rt.serialization.G5Module;

import javax.inject.Inject;

/**
 * @see ProjectResourceIdeValueModelIdeSerializationSupport
 */
public class PreviewSerializationSupportPart implements IProcessClientServerSupportPart
{
	@Inject
	PreviewSerializationSupportPart()
	{
	}

	@Override
	public void registerPart(G5Module.Builder builder)
	{
		// Reference models are bound under the binary object reference type and are written as
		// their bare link string.
		builder.registerSupportForType(BinaryObjectReferenceG5Type.INSTANCE, ProjectResourceRefIdeValueModel.class,
			ProjectResourceRefIdeValueModelIdeSerializationSupport.INSTANCE);

		// Full resource models are bound under the resource type and are written as an object
		// holding link, path and the nested reference.
		builder.registerSupportForType(ResourceG5Type.INSTANCE, ProjectResourceIdeValueModel.class,
			ProjectResourceIdeValueModelIdeSerializationSupport.INSTANCE);
	}
}
