/*
 * Dagger module that adds the IDE preview parts to process-scoped multibound sets. Two are value
 * model factory parts for project resources, one building an inline model and one building a
 * reference. The third is a client-server serialization support part. Each @Binds @IntoSet method
 * contributes its implementation to the Set that the framework injects, with one instance per
 * process scope.
 */
package com._1c.g5.application.idesupport.impl.ui.preview.components;

import com._1c.g5.application.idesupport.impl.ui.preview.model.ProjectResourceIdeValueModelFactoryPart;
import com._1c.g5.application.idesupport.impl.ui.preview.model.ProjectResourceRefIdeValueModelFactoryPart;
import com._1c.g5.application.idesupport.impl.ui.preview.serialization.subsidiary.PreviewSerializationSupportPart;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.commons.spi.IProcessClientServerSupportPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactoryPart;

import dagger.Binds;
import dagger.multibindings.IntoSet;

@dagger.Module
public interface ProcessPreviewSupportServices
{
	@Binds
	@IntoSet
	@ProcessScope
	IValueModelFactoryPart<?, ?> cfgResourceValueModelFactoryPart(ProjectResourceIdeValueModelFactoryPart part);

	@Binds
	@IntoSet
	@ProcessScope
	IValueModelFactoryPart<?, ?> cfgResourceRefValueModelFactoryPart(ProjectResourceRefIdeValueModelFactoryPart part);

	@Binds
	@IntoSet
	@ProcessScope
	IProcessClientServerSupportPart ideSerializationSupport(PreviewSerializationSupportPart part);
}
