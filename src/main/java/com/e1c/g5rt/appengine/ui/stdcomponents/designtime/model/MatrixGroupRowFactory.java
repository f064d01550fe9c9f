/*
 * Creates matrix group row instances through the singleton eINSTANCE built by
 * MatrixGroupRowFactoryImpl.init(), and links back to the package metadata.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.MatrixGroupRowFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface MatrixGroupRowFactory extends EFactory {

	MatrixGroupRowFactory eINSTANCE = MatrixGroupRowFactoryImpl.init();

	MatrixGroupRowInstance createMatrixGroupRowInstance();

	MatrixGroupRowPackage getMatrixGroupRowPackage();

}
