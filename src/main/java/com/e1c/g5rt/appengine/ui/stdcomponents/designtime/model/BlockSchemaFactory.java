/*
 * Creates block schema objects; eINSTANCE comes from BlockSchemaFactoryImpl.init() and links back
 * to BlockSchemaPackage.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.BlockSchemaFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface BlockSchemaFactory extends EFactory {
	BlockSchemaFactory eINSTANCE = BlockSchemaFactoryImpl.init();

	BlockSchemaInstance createBlockSchemaInstance();

	BlockSchemaPackage getBlockSchemaPackage();

}
