/*
 * Implements the integration process descriptor as an EMF model object. Its description,
 * participants catalog and schema are stored and read through reflective eGet and eSet calls keyed
 * by feature literals of IntegrationProcessPackage, not through Java fields. The project element
 * kind and the handler owner type are fixed values. eDerivedOperationID maps operations inherited
 * from three supertypes onto local operation IDs, and eInvoke dispatches on those IDs, so
 * reflective calls reach the overrides here.
 */
package com.e1c.g5rt.appengine.esb.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithAppointedHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.impl.NativeProjectElementDescriptorImpl;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.esb.common.EsbConstants;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationProcessTypes;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbSchema;
import com.e1c.g5rt.appengine.esb.designtime.model.IntegrationProcessDescriptor;
import com.e1c.g5rt.appengine.esb.designtime.model.IntegrationProcessPackage;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class IntegrationProcessDescriptorImpl extends NativeProjectElementDescriptorImpl implements IntegrationProcessDescriptor {
	protected IntegrationProcessDescriptorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Reflective feature lookup is checked against this EClass, so every literal used by the
		// accessors below must belong to it.
		return IntegrationProcessPackage.Literals.INTEGRATION_PROCESS_DESCRIPTOR;
	}

	public String getDescription() {
		// The second argument, true, asks eGet to resolve proxies; the result is cast to String.
		return (String)eGet(IntegrationProcessPackage.Literals.INTEGRATION_PROCESS_DESCRIPTOR__DESCRIPTION, true);
	}

	public void setDescription(String newDescription) {
		eSet(IntegrationProcessPackage.Literals.INTEGRATION_PROCESS_DESCRIPTOR__DESCRIPTION, newDescription);
	}

	/**
	 * After eUnset, isSetDescription reports false, so callers can tell a value that was never set
	 * from one that was explicitly assigned.
	 */
	public void unsetDescription() {
		eUnset(IntegrationProcessPackage.Literals.INTEGRATION_PROCESS_DESCRIPTOR__DESCRIPTION);
	}

	public boolean isSetDescription() {
		return eIsSet(IntegrationProcessPackage.Literals.INTEGRATION_PROCESS_DESCRIPTOR__DESCRIPTION);
	}

	public String getParticipantsCatalog() {
		return (String)eGet(IntegrationProcessPackage.Literals.INTEGRATION_PROCESS_DESCRIPTOR__PARTICIPANTS_CATALOG, true);
	}

	public void setParticipantsCatalog(String newParticipantsCatalog) {
		eSet(IntegrationProcessPackage.Literals.INTEGRATION_PROCESS_DESCRIPTOR__PARTICIPANTS_CATALOG, newParticipantsCatalog);
	}

	public void unsetParticipantsCatalog() {
		eUnset(IntegrationProcessPackage.Literals.INTEGRATION_PROCESS_DESCRIPTOR__PARTICIPANTS_CATALOG);
	}

	public boolean isSetParticipantsCatalog() {
		return eIsSet(IntegrationProcessPackage.Literals.INTEGRATION_PROCESS_DESCRIPTOR__PARTICIPANTS_CATALOG);
	}

	/**
	 * Unlike the two string features, the schema has no unset or isSet pair here.
	 */
	public EsbSchema getSchema() {
		return (EsbSchema)eGet(IntegrationProcessPackage.Literals.INTEGRATION_PROCESS_DESCRIPTOR__SCHEMA, true);
	}

	public void setSchema(EsbSchema newSchema) {
		eSet(IntegrationProcessPackage.Literals.INTEGRATION_PROCESS_DESCRIPTOR__SCHEMA, newSchema);
	}

	@Override
	public Term getProjectElementKind() {
		// Every instance reports the same kind constant, whatever its feature values.
		return EsbConstants.PRJ_ELEM;
	}

	@Override
	public Class<? extends IG5ProjectType> getHandlersOwner() {
		// Returns a class object, not an instance.
		return IntegrationProcessTypes.ProcessG5ProjectType.class;
	}

	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass) {
		// Translates an operation ID declared in a supertype into this class's own ID, which
		// eInvoke then switches on; for example, operation 1 of ProjectElementDescriptor and
		// operation 3 of NativeProjectElementDescriptor both become 7, which runs
		// getProjectElementKind.
		if (baseClass == ProjectElementDescriptor.class) {
			switch (baseOperationID) {
				case 1: return 7;
				default: return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		if (baseClass == NativeProjectElementDescriptor.class) {
			switch (baseOperationID) {
				case 3: return 7;
				default: return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		if (baseClass == ProjectElementWithAppointedHandlers.class) {
			switch (baseOperationID) {
				// Only operation 4 of this interface is mapped, to 8 for getHandlersOwner; any
				// other ID returns -1 here instead of deferring to the superclass.
				case 4: return 8;
				default: return -1;
			}
		}
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		// The cases must match the IDs produced by eDerivedOperationID; both ignore the arguments
		// list, and any other ID goes to the superclass.
		switch (operationID) {
			case 7:
				return getProjectElementKind();
			case 8:
				return getHandlersOwner();
		}
		return super.eInvoke(operationID, arguments);
	}

}
