/*
 * Supplies the EMF factory for FilterItemFieldCollectionInstance objects. init() reuses whatever
 * factory the global registry holds for FilterItemFieldCollectionPackage.eNS_URI, and otherwise
 * creates one. create() dispatches on the classifier ID to the typed creator, which is the path
 * generic EMF code such as loaders takes to build instances of this class.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemFieldCollectionFactory;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemFieldCollectionInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemFieldCollectionPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class FilterItemFieldCollectionFactoryImpl extends EFactoryImpl implements FilterItemFieldCollectionFactory {
	public static FilterItemFieldCollectionFactory init() {
		try {
			// A null result means no factory is registered yet for this namespace, and control
			// falls through to building a new one.
			FilterItemFieldCollectionFactory theFactory = (FilterItemFieldCollectionFactory) EPackage.Registry.INSTANCE.getEFactory(FilterItemFieldCollectionPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			// Failures are logged, not rethrown, so callers always get a factory back.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new FilterItemFieldCollectionFactoryImpl();
	}

	public FilterItemFieldCollectionFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		// This is the only class of this package; an EClass with any other ID is rejected with
		// IllegalArgumentException.
		case FilterItemFieldCollectionPackage.FILTER_ITEM_FIELD_COLLECTION_INSTANCE:
			return createFilterItemFieldCollectionInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public FilterItemFieldCollectionInstance createFilterItemFieldCollectionInstance() {
		// The instance constructor is protected, so objects are created here or through
		// create(EClass).
		FilterItemFieldCollectionInstanceImpl filterItemFieldCollectionInstance = new FilterItemFieldCollectionInstanceImpl();
		return filterItemFieldCollectionInstance;
	}

	@Override
	public FilterItemFieldCollectionPackage getFilterItemFieldCollectionPackage() {
		// The package constructor passes this factory's eINSTANCE to EPackageImpl, which binds the
		// two; that binding makes the cast hold.
		return (FilterItemFieldCollectionPackage) getEPackage();
	}
}
