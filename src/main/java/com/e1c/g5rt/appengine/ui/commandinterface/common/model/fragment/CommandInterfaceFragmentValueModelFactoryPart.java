/*
 * Builds a CommandInterfaceFragmentValueModel from fragment runtime metadata, together with the
 * type specs it depends on. supports() picks this part for
 * ICommandInterfaceFragmentValueRtMetadata. getValueModel() gathers specs from three sources into
 * one set: the declared command types, the declared value type of the items metadata, and whatever
 * the value model factory reports for the items model.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.model.fragment;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.fragment.ICommandInterfaceFragmentValueRtMetadata;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;

import java.util.HashSet;
import java.util.Set;

/**
 * {@link IValueModelFactoryPart} для {@link ICommandInterfaceFragmentValueRtMetadata}.
 */
public final class CommandInterfaceFragmentValueModelFactoryPart
		implements IValueModelFactoryPart<ICommandInterfaceFragmentValueRtMetadata, CommandInterfaceFragmentValueModel>
{

	@Override
	public boolean supports(IValueRtMetadata md)
	{
		return md instanceof ICommandInterfaceFragmentValueRtMetadata;
	}

	@Override
	public ModelWithDependencies<CommandInterfaceFragmentValueModel> getValueModel(
			ICommandInterfaceFragmentValueRtMetadata md, IValueModelFactory valueModelFactory,
			IValueModelFactory.IValueModelFactoryServices services)
	{
		// depends on: commandType, items

		Set<G5TypeSpec> deps;
		// The command types go into the model unchanged and never pass through the factory, so
		// their inner specs are added here directly.
		deps = new HashSet<>(IG5Type.getInnerSpecs(md.commandType()));
		// The items' declared value type adds its own inner specs before the items model is built.
		// Specs also reported later by the factory collapse into one set entry.
		deps.addAll(IG5Type.getInnerSpecs(md.items().getValueType()));

		// Only the items are converted by the factory. md.commandType() is passed to the model as
		// is.
		ModelWithDependencies<Object> itemsModel = valueModelFactory.createValueModel(md.items(), services);
		deps.addAll(itemsModel.getDependencies());

		return new ModelWithDependencies<CommandInterfaceFragmentValueModel>(
				new CommandInterfaceFragmentValueModel(itemsModel.getModel(), md.commandType()), deps);
	}

}
