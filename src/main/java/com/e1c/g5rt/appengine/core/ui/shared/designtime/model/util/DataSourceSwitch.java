/*
 * Subclasses override case methods to compute a result of type T. A DataSourceInstance is offered
 * to caseDataSourceInstance, then to its two supertype cases, caseBaseObjectInstance and
 * caseEG5TypedValue, then to defaultCase. The first non-null result wins, and all defaults return
 * null.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.DataSourceInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.DataSourcePackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * Dispatches on the class of an object of the DataSource package, trying the class itself and then its
 * supertypes until a case returns a non-null result.
 */
public class DataSourceSwitch<T> extends Switch<T> {
	/**
	 * Static, so it is shared by every instance; the first constructor call sets it.
	 */
	protected static DataSourcePackage modelPackage;

	public DataSourceSwitch() {
		if (modelPackage == null) {
			modelPackage = DataSourcePackage.eINSTANCE;
		}
	}

	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == modelPackage;
	}

	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case DataSourcePackage.DATA_SOURCE_INSTANCE: {
				DataSourceInstance dataSourceInstance = (DataSourceInstance) theEObject;
				T result = caseDataSourceInstance(dataSourceInstance);
				if (result == null) result = caseBaseObjectInstance(dataSourceInstance);
				// Reached only if both earlier cases returned null, so an override of
				// caseBaseObjectInstance returning non-null hides caseEG5TypedValue for these
				// objects.
				if (result == null) result = caseEG5TypedValue(dataSourceInstance);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	public T caseDataSourceInstance(DataSourceInstance object) {
		return null;
	}

	public T caseBaseObjectInstance(BaseObjectInstance object) {
		return null;
	}

	public T caseEG5TypedValue(EG5TypedValue object) {
		return null;
	}

	@Override
	public T defaultCase(EObject object) {
		return null;
	}
}
