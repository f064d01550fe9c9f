/*
 * Factory for standard cards: eINSTANCE comes from StandardCardFactoryImpl.init(),
 * createStandardCardInstance builds a card, and getStandardCardPackage returns its package.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.StandardCardFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface StandardCardFactory extends EFactory {

	StandardCardFactory eINSTANCE = StandardCardFactoryImpl.init();

	StandardCardInstance createStandardCardInstance();

	StandardCardPackage getStandardCardPackage();

}
