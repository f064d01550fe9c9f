/*
 * Registers the command interface's process-scoped pieces with Dagger. The first is a
 * client/server support part for command interface model serialization. The second is a batch of
 * value model factory parts for usual, navigation, switchable, with-component, with-parameter and
 * project with-component commands, fragments and groups. Both go into shared sets that other
 * modules consume, so a new kind of command interface value needs its factory part added to the
 * Sets.of call here.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.commons.spi.IProcessClientServerSupportPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactoryPart;
import com.e1c.g5rt.appengine.ui.commandinterface.common.internal.serialization.CommandInterfaceModelSerializationSupport;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.CommandInterfaceGroupValueModelFactoryPart;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.command.CommandWithComponentValueModelFactoryPart;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.command.CommandWithParameterValueModelFactoryPart;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.command.NavigationCommandValueModelFactoryPart;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.command.ProjectCommandWithComponentValueModelFactoryPart;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.command.SwitchableCommandValueModelFactoryPart;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.command.UsualCommandValueModelFactoryPart;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.fragment.CommandInterfaceFragmentValueModelFactoryPart;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;
import dagger.multibindings.IntoSet;

import java.util.Set;

import java8.util.Sets;

@dagger.Module
public interface ProcessUiCommandInterfaceCommonServices
{
	/**
	 * Requests for this support part resolve to the injected
	 * CommandInterfaceModelSerializationSupport, created once per process component and added to
	 * the shared set.
	 */
	@ProcessScope
	@Binds
	@IntoSet
	public IProcessClientServerSupportPart commandInterfaceModelClientServerSupport(CommandInterfaceModelSerializationSupport support);

	@ProcessScope
	@Provides
	@ElementsIntoSet
	public static Set<IValueModelFactoryPart<?, ?>> valueModelFactories()
	{
		// The wildcard type arguments let parts with different model types share one set.
		return Sets.of(new UsualCommandValueModelFactoryPart(), new NavigationCommandValueModelFactoryPart(), new SwitchableCommandValueModelFactoryPart(),
				new CommandWithComponentValueModelFactoryPart(), new CommandWithParameterValueModelFactoryPart(), new CommandInterfaceFragmentValueModelFactoryPart(),
				new CommandInterfaceGroupValueModelFactoryPart(), new ProjectCommandWithComponentValueModelFactoryPart());
	}
}
