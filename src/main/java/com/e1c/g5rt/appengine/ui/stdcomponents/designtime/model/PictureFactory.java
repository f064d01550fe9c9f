/*
 * Factory contract for picture components: its singleton comes from PictureFactoryImpl.init(),
 * creates PictureInstance objects and exposes PicturePackage.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.PictureFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * Фабрика пакета картинок
 */
public interface PictureFactory extends EFactory {

	PictureFactory eINSTANCE = PictureFactoryImpl.init();

	PictureInstance createPictureInstance();

	PicturePackage getPicturePackage();

}
