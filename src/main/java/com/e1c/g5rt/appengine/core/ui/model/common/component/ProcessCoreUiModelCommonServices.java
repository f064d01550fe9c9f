/*
 * Registers the process-scoped value model factory parts and the client-server serialization
 * supports. Most value parts are built by hand in one set, while the two localizable parts come
 * from the graph through @Binds. All of them merge into a single IValueModelFactoryPart set.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.commons.spi.IProcessClientServerSupportPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.model.common.ValueModelSerializationSupport;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.value.parts.CollectionValueModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.value.parts.DataBindingValueModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.value.parts.DictionaryValueModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.value.parts.LocalizableValueModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.value.parts.ObjectValueModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.value.parts.RangeValueModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.value.parts.ScalarValueModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.value.parts.StructuralValueModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.value.parts.SysLocalizableValueModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.model.common.model.facets.FacetsModelSerializationSupport;
import com.google.common.collect.ImmutableSet;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;
import dagger.multibindings.IntoSet;
import dagger.multibindings.Multibinds;

import java.util.Set;

/**
 * Инструментальные сервисы модели окружения процесса.
 *
 */
@dagger.Module
public interface ProcessCoreUiModelCommonServices {

	/**
	 * Declaring the set means it can be injected even with no contributions, so users of the set
	 * never fail on a missing binding.
	 */
	@Multibinds
	Set<IValueModelFactoryPart<?, ?>> valueModelFactoryParts();

	@Provides
	@ElementsIntoSet
	@ProcessScope
	static Set<IValueModelFactoryPart<?, ?>> factories() {
		// These seven parts are created with new and receive no injected dependencies; the set is
		// built once per process scope.
		return ImmutableSet.<IValueModelFactoryPart<?, ?>>of(
				new ScalarValueModelFactoryPart(),
				new DataBindingValueModelFactoryPart(),
				new CollectionValueModelFactoryPart(),
				new DictionaryValueModelFactoryPart(),
				new RangeValueModelFactoryPart(),
				new StructuralValueModelFactoryPart(),
				new ObjectValueModelFactoryPart());
	}

	/**
	 * This part comes from the graph, so its constructor dependencies are injected before it is
	 * added to the same part set.
	 */
	@ProcessScope
	@Binds
	@IntoSet
	IValueModelFactoryPart<?, ?> localizableValueModelFactory(LocalizableValueModelFactoryPart factory);

	@ProcessScope
	@Binds
	@IntoSet
	IValueModelFactoryPart<?, ?> systemlocalizableValueModelFactory(SysLocalizableValueModelFactoryPart factory);

	@ProcessScope
	@Provides
	@ElementsIntoSet
	static Set<IProcessClientServerSupportPart> serializationSupports() {
		// Adds the value model and facets model serialization supports to the
		// IProcessClientServerSupportPart set, once per process scope.
		return ImmutableSet.of(new ValueModelSerializationSupport(), new FacetsModelSerializationSupport());
	}

}
