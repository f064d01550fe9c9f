/*
 * Creates new files-choice instances and returns the matching package. eINSTANCE is set once from
 * FilesChoiceFactoryImpl.init() during interface initialization.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.FilesChoiceFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface FilesChoiceFactory extends EFactory
{
	FilesChoiceFactory eINSTANCE = FilesChoiceFactoryImpl.init();

	FilesChoiceInstance createFilesChoiceInstance();

	FilesChoicePackage getFilesChoicePackage();

}
