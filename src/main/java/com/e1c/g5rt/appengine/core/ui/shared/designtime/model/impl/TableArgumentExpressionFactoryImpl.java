/*
 * Supplies table argument expression objects. `init` first asks the EMF registry for a factory
 * registered under the `TableArgumentExpressionPackage` namespace URI. It builds a new factory
 * only when that yields nothing or throws, logging the exception in the second case. `create` maps
 * a class to a new instance by classifier id, and `getTableArgumentExpressionPackage` returns the
 * package this factory is attached to.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.TableArgumentExpressionFactory;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.TableArgumentExpressionInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.TableArgumentExpressionPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class TableArgumentExpressionFactoryImpl extends EFactoryImpl implements TableArgumentExpressionFactory {
	/**
	 * Never propagates a lookup failure; callers always get either the registered factory or a new
	 * one.
	 */
	public static TableArgumentExpressionFactory init() {
		try {
			TableArgumentExpressionFactory theFactory = (TableArgumentExpressionFactory) EPackage.Registry.INSTANCE.getEFactory(TableArgumentExpressionPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new TableArgumentExpressionFactoryImpl();
	}

	public TableArgumentExpressionFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only `TABLE_ARGUMENT_EXPRESSION_INSTANCE` is accepted; any other classifier id, for
		// example one from an unrelated package, ends in `IllegalArgumentException` naming the
		// class.
		switch (eClass.getClassifierID()) {
		case TableArgumentExpressionPackage.TABLE_ARGUMENT_EXPRESSION_INSTANCE:
			return createTableArgumentExpressionInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public TableArgumentExpressionInstance createTableArgumentExpressionInstance() {
		// Each call returns a new, separate object.
		TableArgumentExpressionInstanceImpl tableArgumentExpressionInstance = new TableArgumentExpressionInstanceImpl();
		return tableArgumentExpressionInstance;
	}

	@Override
	public TableArgumentExpressionPackage getTableArgumentExpressionPackage() {
		// Casts the package held by `EFactoryImpl` to the table argument expression package
		// interface.
		return (TableArgumentExpressionPackage) getEPackage();
	}
}
