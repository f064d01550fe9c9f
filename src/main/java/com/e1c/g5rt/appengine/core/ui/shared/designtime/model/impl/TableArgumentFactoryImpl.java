/*
 * Creates TableArgumentInstance objects, either directly or from their EClass through create.
 * init() prefers the factory already registered for the TableArgumentPackage namespace, so callers
 * normally share one factory.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.TableArgumentFactory;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.TableArgumentInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.TableArgumentPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class TableArgumentFactoryImpl extends EFactoryImpl implements TableArgumentFactory {
	public static TableArgumentFactory init() {
		try {
			// When no factory is registered, or the lookup throws, a new factory is returned. The
			// exception is logged, not rethrown.
			TableArgumentFactory theFactory = (TableArgumentFactory) EPackage.Registry.INSTANCE.getEFactory(TableArgumentPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new TableArgumentFactoryImpl();
	}

	public TableArgumentFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Dispatch is by classifier id. Only TABLE_ARGUMENT_INSTANCE is accepted, and any other id
		// throws IllegalArgumentException naming the class.
		switch (eClass.getClassifierID()) {
		case TableArgumentPackage.TABLE_ARGUMENT_INSTANCE:
			return createTableArgumentInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public TableArgumentInstance createTableArgumentInstance() {
		// Same package, so the protected constructor is reachable here.
		TableArgumentInstanceImpl tableArgumentInstance = new TableArgumentInstanceImpl();
		return tableArgumentInstance;
	}

	@Override
	public TableArgumentPackage getTableArgumentPackage() {
		return (TableArgumentPackage) getEPackage();
	}
}
