/*
 * Factory for collapsible component instances, reached through the shared eINSTANCE from the
 * implementation's init(), with getCollapsibleComponentPackage returning the matching metadata.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.CollapsibleComponentFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface CollapsibleComponentFactory extends EFactory
{

	CollapsibleComponentFactory eINSTANCE = CollapsibleComponentFactoryImpl.init();

	CollapsibleComponentInstance createCollapsibleComponentInstance();

	CollapsibleComponentPackage getCollapsibleComponentPackage();

}
