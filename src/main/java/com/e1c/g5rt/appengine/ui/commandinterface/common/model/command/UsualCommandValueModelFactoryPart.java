/*
 * Turns the runtime metadata of a handler-calling command into a UsualCommandValueModel plus the
 * set of type specs that model depends on. supports() selects this part only for
 * IUsualCommandValueRtMetadata. getValueModel() then hands six value metadata entries, one by one,
 * to the shared value model factory with the same services object. It merges every result's
 * dependencies into one set and passes the handler method name through without a factory call.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.model.command;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.IUsualCommandValueRtMetadata;
import com.e1c.g5rt.types.G5TypeSpec;

import java.util.HashSet;
import java.util.Set;

public final class UsualCommandValueModelFactoryPart
		implements IValueModelFactoryPart<IUsualCommandValueRtMetadata, UsualCommandValueModel>
{

	/**
	 * A plain type test, so a null md gives false because instanceof is false for null.
	 */
	@Override
	public boolean supports(IValueRtMetadata md)
	{
		return md instanceof IUsualCommandValueRtMetadata;
	}

	@Override
	public ModelWithDependencies<UsualCommandValueModel> getValueModel(IUsualCommandValueRtMetadata md,
			IValueModelFactory valueModelFactory, IValueModelFactory.IValueModelFactoryServices services)
	{
		// A HashSet, so a type spec needed by several fields, for example both enabled and
		// visible, appears only once in the returned dependencies.
		Set<G5TypeSpec> deps = new HashSet<>();

		// The factory, not this part, decides what model each field gets. This part only collects
		// the model and the dependencies the factory reports for it.
		ModelWithDependencies<Object> presentation = valueModelFactory.createValueModel(md.presentation(), services);
		deps.addAll(presentation.getDependencies());

		ModelWithDependencies<Object> image = valueModelFactory.createValueModel(md.image(), services);
		deps.addAll(image.getDependencies());

		ModelWithDependencies<Object> enabled = valueModelFactory.createValueModel(md.enabled(), services);
		deps.addAll(enabled.getDependencies());

		ModelWithDependencies<Object> visible = valueModelFactory.createValueModel(md.visible(), services);
		deps.addAll(visible.getDependencies());

		ModelWithDependencies<Object> importance = valueModelFactory.createValueModel(md.importance(), services);
		deps.addAll(importance.getDependencies());

		ModelWithDependencies<Object> actionSeverity = valueModelFactory.createValueModel(md.actionSeverity(), services);
		deps.addAll(actionSeverity.getDependencies());

		// Arguments follow the constructor's order, with visible before importance. The handler
		// name is the only value taken straight from md.
		return new ModelWithDependencies<>(
				new UsualCommandValueModel(presentation.getModel(), image.getModel(), enabled.getModel(),
						visible.getModel(), importance.getModel(), actionSeverity.getModel(), md.handlerMethodName()),
				deps);
	}

}
