/*
 * Guice wiring: registers ModuleReferenceIndexComputer for the MODULE EClass in the map that
 * ReferenceIndex receives by injection, and binds IReferenceIndex to ReferenceIndex. Objects of
 * other EClasses get no computer, so buildIndex only logs a warning for them.
 */
package com.e1c.g5rt.lsp.commons.g5.index;

import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.google.inject.AbstractModule;
import com.google.inject.multibindings.MapBinder;

import org.eclipse.emf.ecore.EClass;

/**
 * Guice-конфигурация для индекса {@link IReferenceIndex}.
 */
public final class ReferenceIndexModule extends AbstractModule {

	@Override
	protected void configure() {
		MapBinder<EClass, IReferenceIndexComputer> indexBinder = MapBinder.newMapBinder(
				binder(), EClass.class, IReferenceIndexComputer.class);
		indexBinder.addBinding(ModelPackage.Literals.MODULE).to(ModuleReferenceIndexComputer.class);
		bind(IReferenceIndex.class).to(ReferenceIndex.class);
	}

}
