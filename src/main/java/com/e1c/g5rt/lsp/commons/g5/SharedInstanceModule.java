/*
 * Guice module that carries objects already built elsewhere into any injector it is installed in.
 * The constructor receives the reference index, IDE support manager, builder extension,
 * configuration manager and an EClass-keyed map of index computers. configure() binds each of them
 * as a fixed instance, so that injector hands out these same objects rather than creating new
 * ones.
 */
package com.e1c.g5rt.lsp.commons.g5;

import com.e1c.g5rt.lsp.commons.builder.IBuilderExtension;
import com.e1c.g5rt.lsp.commons.g5.config.IConfigurationManager;
import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.commons.g5.index.IReferenceIndex;
import com.e1c.g5rt.lsp.commons.g5.index.IReferenceIndexComputer;
import com.e1c.g5rt.utils.common.LangAlias;
import com.google.inject.AbstractModule;
import com.google.inject.multibindings.MapBinder;
import com.google.inject.name.Named;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.emf.ecore.EClass;

@Singleton
public final class SharedInstanceModule extends AbstractModule {

	private final IReferenceIndex referenceIndex;
	private final Map<EClass, IReferenceIndexComputer> indexComputers;
	private final IIdeSupportManager ideSupportManager;
	private final IBuilderExtension builderExtension;
	private final IConfigurationManager configurationManager;

	@Inject
	public SharedInstanceModule(IReferenceIndex referenceIndex,
			Map<EClass, IReferenceIndexComputer> indexComputers, IIdeSupportManager ideSupportManager,
			IBuilderExtension builderExtension, IConfigurationManager configurationManager,
			@Named("initialAlias") LangAlias initialAlias) {
		this.referenceIndex = referenceIndex;
		this.indexComputers = indexComputers;
		this.ideSupportManager = ideSupportManager;
		this.builderExtension = builderExtension;
		this.configurationManager = configurationManager;
		// The alias is set during construction, so the shared configuration manager already holds
		// initialAlias before any injector using this module can supply it.
		configurationManager.setLangAlias(initialAlias);
	}

	@Override
	protected void configure() {
		bind(IReferenceIndex.class).toInstance(referenceIndex);
		bind(IIdeSupportManager.class).toInstance(ideSupportManager);
		bind(IBuilderExtension.class).toInstance(builderExtension);
		bind(IConfigurationManager.class).toInstance(configurationManager);

		// Each map entry is re-registered through a MapBinder, so Map<EClass,
		// IReferenceIndexComputer> can be injected with the same computer instances. An empty
		// input map still produces a bound, empty map.
		MapBinder<EClass, IReferenceIndexComputer> indexBinder = MapBinder.newMapBinder(binder(), EClass.class,
				IReferenceIndexComputer.class);
		indexComputers.forEach((k, v) -> indexBinder.addBinding(k).toInstance(v));
	}

}
