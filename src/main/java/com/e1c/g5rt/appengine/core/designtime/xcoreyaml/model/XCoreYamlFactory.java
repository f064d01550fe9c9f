/*
 * Declares the EMF factory that creates the xcoreyaml model objects, and gives access to their
 * package.
 */
package com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.impl.XCoreYamlFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface XCoreYamlFactory
    extends EFactory
{
	/**
	 * Shared instance, set by XCoreYamlFactoryImpl.init() when this interface is first
	 * initialized.
	 */
	XCoreYamlFactory eINSTANCE = XCoreYamlFactoryImpl.init();

	<T> DataBinding<T> createDataBinding();

	<Key, Value> LinearMap<Key, Value> createLinearMap();

	<Key, Value> LinearMapEntry<Key, Value> createLinearMapEntry();

	LinearEnumItem createLinearEnumItem();

	DataBindingValue createDataBindingValue();

	Localizable createLocalizable();

	LocalizableValue createLocalizableValue();

	FileProperty createFileProperty();

	LiteralValue createLiteralValue();

	StructureInstance createStructureInstance();

	/**
	 * Returns the package whose class metadata describes the objects this factory creates.
	 */
	XCoreYamlPackage getXCoreYamlPackage();

}
