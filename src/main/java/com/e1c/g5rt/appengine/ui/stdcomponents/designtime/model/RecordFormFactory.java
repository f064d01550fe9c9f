/*
 * Factory contract for record-form instances, exposing a shared singleton from the
 * implementation's init() and its owning package.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.RecordFormFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface RecordFormFactory extends EFactory {
	RecordFormFactory eINSTANCE = RecordFormFactoryImpl.init();

	RecordFormInstance createRecordFormInstance();

	RecordFormPackage getRecordFormPackage();

}
