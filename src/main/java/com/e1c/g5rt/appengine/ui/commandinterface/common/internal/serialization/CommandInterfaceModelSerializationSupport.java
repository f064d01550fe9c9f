/*
 * Contributes the command interface value model classes to a serialization module builder as
 * plain-object types. registerPart calls register for each of the eight classes. register derives
 * each type name from the class's simple name within ValueModelSerializationSupport's type domain.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.internal.serialization;

import com.e1c.g5rt.appengine.core.commons.spi.IProcessClientServerSupportPart;
import com.e1c.g5rt.appengine.core.ui.model.common.ValueModelSerializationSupport;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.CommandInterfaceGroupValueModel;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.command.CommandWithComponentValueModel;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.command.CommandWithParameterValueModel;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.command.NavigationCommandValueModel;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.command.ProjectCommandWithComponentValueModel;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.command.SwitchableCommandValueModel;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.command.UsualCommandValueModel;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.fragment.CommandInterfaceFragmentValueModel;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.serialization.SystemSerializationType;

import javax.inject.Inject;

/**
 * Registers the serialization types of the command interface value models, each under the name
 * of its model class in the "value" type domain.
 */
public final class CommandInterfaceModelSerializationSupport implements IProcessClientServerSupportPart
{
	@Inject
	CommandInterfaceModelSerializationSupport()
	{}

	/**
	 * A new value model class needs its own line here; otherwise its instances get no
	 * serialization type from this part.
	 */
	@Override
	public void registerPart(G5Module.Builder builder)
	{
		register(builder, CommandInterfaceGroupValueModel.class);
		register(builder, CommandInterfaceFragmentValueModel.class);
		register(builder, UsualCommandValueModel.class);
		register(builder, NavigationCommandValueModel.class);
		register(builder, SwitchableCommandValueModel.class);
		register(builder, CommandWithComponentValueModel.class);
		register(builder, CommandWithParameterValueModel.class);
		register(builder, ProjectCommandWithComponentValueModel.class);
	}

	/**
	 * The serialized type name is the simple class name, so renaming a model class changes its
	 * serialized name, and no two registered classes may share a simple name. For example,
	 * UsualCommandValueModel is registered under the name UsualCommandValueModel.
	 */
	private static void register(G5Module.Builder builder, Class<?> modelClass)
	{
		builder.registerSupportForPojoType(
				new SystemSerializationType(ValueModelSerializationSupport.TYPE_DOMAIN, modelClass.getSimpleName()),
				modelClass);
	}
}
