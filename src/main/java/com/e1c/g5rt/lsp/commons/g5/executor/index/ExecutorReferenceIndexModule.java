/*
 * Guice module that wires the reference index. A map binder keys index computers by model class,
 * with the module class mapped to the executor computer, and the index interface is bound to the
 * shared implementation.
 */
package com.e1c.g5rt.lsp.commons.g5.executor.index;

import com.e1c.g5rt.lsp.commons.g5.index.IReferenceIndex;
import com.e1c.g5rt.lsp.commons.g5.index.IReferenceIndexComputer;
import com.e1c.g5rt.lsp.commons.g5.index.ReferenceIndex;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.google.inject.AbstractModule;
import com.google.inject.multibindings.MapBinder;

import org.eclipse.emf.ecore.EClass;

/**
 * Модуль, в котором заданы правила генерации индекса для языка СДК.
 * 
 */
public final class ExecutorReferenceIndexModule
  extends AbstractModule
{
  @Override
  protected void configure()
  {
    MapBinder<EClass, IReferenceIndexComputer> indexBinder = MapBinder
      .newMapBinder(binder(), EClass.class, IReferenceIndexComputer.class);

    // Only the module model class gets a computer here; other model classes need their own entries
    // in this map binder.
    indexBinder.addBinding(ModelPackage.Literals.MODULE)
      .to(ExecutorModuleReferenceIndexComputer.class);

    bind(IReferenceIndex.class).to(ReferenceIndex.class);
  }
}
