/*
 * EMF factory contract for card instances: the singleton built by CardFactoryImpl.init() creates
 * new CardInstance objects and leads back to CardPackage.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.CardFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface CardFactory extends EFactory {
    CardFactory eINSTANCE = CardFactoryImpl.init();

    CardInstance createCardInstance();

    CardPackage getCardPackage();

}
