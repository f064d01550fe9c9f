/*
 * Describes a file source of an integration process schema as an EMF model object on top of
 * BmObject, with no Java fields: every property is read and written through the reflective eGet,
 * eSet, eUnset and eIsSet calls, keyed by feature literals from IntegrationProcessPackage and
 * ProjectPackage. The properties cover identity and name, placement and size on a diagram,
 * metrics, file location and encoding bindings, what happens to a file after it is read, include
 * and exclude masks, and BSL handlers. Bound values use DataBinding wrappers rather than plain
 * strings or booleans. The ID-mapping methods near the end translate feature and operation numbers
 * between this class and the interfaces it implements. eInvoke uses those numbers to route
 * reflective operation calls to getNameTerm.
 */
package com.e1c.g5rt.appengine.esb.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.esb.designtime.model.AfterReadAction;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbFileSource;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbUpdatingMetric;
import com.e1c.g5rt.appengine.esb.designtime.model.IEsbMeasurable;
import com.e1c.g5rt.appengine.esb.designtime.model.IntegrationProcessPackage;
import com.e1c.g5rt.utils.common.INamedElement;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;
import java.util.UUID;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * EsbFileSource implementation
 */
public class EsbFileSourceImpl extends BmObject implements EsbFileSource {

	/**
	 * Protected, so code outside the package and its subclasses cannot create instances with new.
	 */
	protected EsbFileSourceImpl() {
		super();
	}

	/**
	 * Metaclass that the reflective accessors below resolve their feature literals against;
	 * returning a different literal would make every eGet and eSet target the wrong feature set.
	 */
	@Override
	protected EClass eStaticClass() {
		return IntegrationProcessPackage.Literals.ESB_FILE_SOURCE;
	}

	/**
	 * Zero because no feature is held in a Java field; all values live in the storage behind
	 * BmObject's reflective eGet and eSet.
	 */
	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * The true argument asks EMF to resolve proxies before returning the value.
	 */
	@Override
	public UUID getId() {
		return (UUID) eGet(IntegrationProcessPackage.Literals.IESB_IDENTIFIABLE__ID, true);
	}

	@Override
	public void setId(UUID newId) {
		eSet(IntegrationProcessPackage.Literals.IESB_IDENTIFIABLE__ID, newId);
	}

	@Override
	public String getName() {
		// Name comes from the ISingleNamedElement feature of ProjectPackage, not from
		// IntegrationProcessPackage, so renaming goes through that shared literal.
		return (String) eGet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, true);
	}

	@Override
	public void setName(String newName) {
		eSet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, newName);
	}

	@Override
	public int getX() {
		// The stored value is an Integer object, so it is cast and auto-unboxed to int here.
		return (Integer) eGet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__X, true);
	}

	@Override
	public void setX(int newX) {
		// eSet takes an Object, so the int is boxed before storing.
		eSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__X, Integer.valueOf(newX));
	}

	@Override
	public void unsetX() {
		// X is an unsettable feature: after eUnset, isSetX reports false and getX returns the
		// feature default instead of the last value stored.
		eUnset(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__X);
	}

	@Override
	public boolean isSetX() {
		// Tells an explicit value apart from the default, for example an explicit 0 from never
		// having been set.
		return eIsSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__X);
	}

	@Override
	public int getY() {
		return (Integer) eGet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__Y, true);
	}

	@Override
	public void setY(int newY) {
		eSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__Y, Integer.valueOf(newY));
	}

	@Override
	public void unsetY() {
		eUnset(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__Y);
	}

	@Override
	public boolean isSetY() {
		return eIsSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__Y);
	}

	@Override
	public int getWidth() {
		return (Integer) eGet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__WIDTH, true);
	}

	@Override
	public void setWidth(int newWidth) {
		eSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__WIDTH, Integer.valueOf(newWidth));
	}

	@Override
	public void unsetWidth() {
		eUnset(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__WIDTH);
	}

	@Override
	public boolean isSetWidth() {
		return eIsSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__WIDTH);
	}

	@Override
	public int getHeight() {
		return (Integer) eGet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__HEIGHT, true);
	}

	@Override
	public void setHeight(int newHeight) {
		eSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__HEIGHT, Integer.valueOf(newHeight));
	}

	@Override
	public void unsetHeight() {
		eUnset(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__HEIGHT);
	}

	@Override
	public boolean isSetHeight() {
		return eIsSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__HEIGHT);
	}

	@Override
	public String getDescription() {
		// Description follows the same unsettable pattern as the coordinates, with an unset and
		// isSet pair.
		return (String) eGet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__DESCRIPTION, true);
	}

	@Override
	public void setDescription(String newDescription) {
		eSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__DESCRIPTION, newDescription);
	}

	@Override
	public void unsetDescription() {
		eUnset(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__DESCRIPTION);
	}

	@Override
	public boolean isSetDescription() {
		return eIsSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__DESCRIPTION);
	}

	@Override
	@SuppressWarnings("unchecked")
	public EList<EsbUpdatingMetric> getUpdatingMetrics() {
		// No setter exists for this many-valued feature; callers add or remove metrics by changing
		// the returned list in place.
		return (EList<EsbUpdatingMetric>) eGet(IntegrationProcessPackage.Literals.IESB_MEASURABLE__UPDATING_METRICS,
				true);
	}

	@Override
	public BslHandler getMetricsUpdate() {
		// Handler called to refresh metrics; it belongs to the IEsbMeasurable feature pair that
		// the ID mappers below number 7 and 8.
		return (BslHandler) eGet(IntegrationProcessPackage.Literals.IESB_MEASURABLE__METRICS_UPDATE, true);
	}

	@Override
	public void setMetricsUpdate(BslHandler newMetricsUpdate) {
		eSet(IntegrationProcessPackage.Literals.IESB_MEASURABLE__METRICS_UPDATE, newMetricsUpdate);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<String> getDirectory() {
		// Generic type arguments are erased at runtime, so the DataBinding cast is unchecked and
		// the String parameter is not verified here.
		return (DataBinding<String>) eGet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_FILE__DIRECTORY, true);
	}

	@Override
	public void setDirectory(DataBinding<String> newDirectory) {
		// Directory has no unset or isSet pair, unlike useFileNameWithoutPath below; clearing it
		// means setting null.
		eSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_FILE__DIRECTORY, newDirectory);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<String> getFileName() {
		return (DataBinding<String>) eGet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_FILE__FILE_NAME, true);
	}

	@Override
	public void setFileName(DataBinding<String> newFileName) {
		eSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_FILE__FILE_NAME, newFileName);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<Boolean> getUseFileNameWithoutPath() {
		// Boolean flag wrapped in a DataBinding, so its value may be bound rather than fixed.
		return (DataBinding<Boolean>) eGet(
				IntegrationProcessPackage.Literals.ABSTRACT_ESB_FILE__USE_FILE_NAME_WITHOUT_PATH, true);
	}

	@Override
	public void setUseFileNameWithoutPath(DataBinding<Boolean> newUseFileNameWithoutPath) {
		eSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_FILE__USE_FILE_NAME_WITHOUT_PATH,
				newUseFileNameWithoutPath);
	}

	@Override
	public void unsetUseFileNameWithoutPath() {
		// This DataBinding feature is unsettable, so isSetUseFileNameWithoutPath becomes false
		// after this call.
		eUnset(IntegrationProcessPackage.Literals.ABSTRACT_ESB_FILE__USE_FILE_NAME_WITHOUT_PATH);
	}

	@Override
	public boolean isSetUseFileNameWithoutPath() {
		return eIsSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_FILE__USE_FILE_NAME_WITHOUT_PATH);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<String> getEncoding() {
		return (DataBinding<String>) eGet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_FILE__ENCODING, true);
	}

	@Override
	public void setEncoding(DataBinding<String> newEncoding) {
		eSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_FILE__ENCODING, newEncoding);
	}

	@Override
	public AfterReadAction getAfterReadAction() {
		// Enum choosing what happens to a file after it is read; unsettable, so
		// isSetAfterReadAction shows whether a choice was made explicitly.
		return (AfterReadAction) eGet(IntegrationProcessPackage.Literals.ESB_FILE_SOURCE__AFTER_READ_ACTION, true);
	}

	@Override
	public void setAfterReadAction(AfterReadAction newAfterReadAction) {
		eSet(IntegrationProcessPackage.Literals.ESB_FILE_SOURCE__AFTER_READ_ACTION, newAfterReadAction);
	}

	@Override
	public void unsetAfterReadAction() {
		eUnset(IntegrationProcessPackage.Literals.ESB_FILE_SOURCE__AFTER_READ_ACTION);
	}

	@Override
	public boolean isSetAfterReadAction() {
		return eIsSet(IntegrationProcessPackage.Literals.ESB_FILE_SOURCE__AFTER_READ_ACTION);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<String> getNameAfterRead() {
		// Name binding applied after a read; it has its own unset and isSet pair, independent of
		// afterReadAction.
		return (DataBinding<String>) eGet(IntegrationProcessPackage.Literals.ESB_FILE_SOURCE__NAME_AFTER_READ, true);
	}

	@Override
	public void setNameAfterRead(DataBinding<String> newNameAfterRead) {
		eSet(IntegrationProcessPackage.Literals.ESB_FILE_SOURCE__NAME_AFTER_READ, newNameAfterRead);
	}

	@Override
	public void unsetNameAfterRead() {
		eUnset(IntegrationProcessPackage.Literals.ESB_FILE_SOURCE__NAME_AFTER_READ);
	}

	@Override
	public boolean isSetNameAfterRead() {
		return eIsSet(IntegrationProcessPackage.Literals.ESB_FILE_SOURCE__NAME_AFTER_READ);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<String> getFileIncludeMask() {
		// Include and exclude masks are separate bindings with no unset pair; each is only get or
		// set.
		return (DataBinding<String>) eGet(IntegrationProcessPackage.Literals.ESB_FILE_SOURCE__FILE_INCLUDE_MASK, true);
	}

	@Override
	public void setFileIncludeMask(DataBinding<String> newFileIncludeMask) {
		eSet(IntegrationProcessPackage.Literals.ESB_FILE_SOURCE__FILE_INCLUDE_MASK, newFileIncludeMask);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<String> getFileExcludeMask() {
		return (DataBinding<String>) eGet(IntegrationProcessPackage.Literals.ESB_FILE_SOURCE__FILE_EXCLUDE_MASK, true);
	}

	@Override
	public void setFileExcludeMask(DataBinding<String> newFileExcludeMask) {
		eSet(IntegrationProcessPackage.Literals.ESB_FILE_SOURCE__FILE_EXCLUDE_MASK, newFileExcludeMask);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<Boolean> getSearchDirectoryRecursive() {
		// Recursion flag for the directory search, stored as an unsettable DataBinding<Boolean>.
		return (DataBinding<Boolean>) eGet(
				IntegrationProcessPackage.Literals.ESB_FILE_SOURCE__SEARCH_DIRECTORY_RECURSIVE, true);
	}

	@Override
	public void setSearchDirectoryRecursive(DataBinding<Boolean> newSearchDirectoryRecursive) {
		eSet(IntegrationProcessPackage.Literals.ESB_FILE_SOURCE__SEARCH_DIRECTORY_RECURSIVE,
				newSearchDirectoryRecursive);
	}

	@Override
	public void unsetSearchDirectoryRecursive() {
		eUnset(IntegrationProcessPackage.Literals.ESB_FILE_SOURCE__SEARCH_DIRECTORY_RECURSIVE);
	}

	@Override
	public boolean isSetSearchDirectoryRecursive() {
		return eIsSet(IntegrationProcessPackage.Literals.ESB_FILE_SOURCE__SEARCH_DIRECTORY_RECURSIVE);
	}

	@Override
	public BslHandler getOnAfterReadNameSelection() {
		// BSL handler tied to name selection after a read, stored apart from the handler for plain
		// name selection below.
		return (BslHandler) eGet(IntegrationProcessPackage.Literals.ESB_FILE_SOURCE__ON_AFTER_READ_NAME_SELECTION,
				true);
	}

	@Override
	public void setOnAfterReadNameSelection(BslHandler newOnAfterReadNameSelection) {
		eSet(IntegrationProcessPackage.Literals.ESB_FILE_SOURCE__ON_AFTER_READ_NAME_SELECTION,
				newOnAfterReadNameSelection);
	}

	@Override
	public BslHandler getOnNameSelection() {
		return (BslHandler) eGet(IntegrationProcessPackage.Literals.ESB_FILE_SOURCE__ON_NAME_SELECTION, true);
	}

	@Override
	public void setOnNameSelection(BslHandler newOnNameSelection) {
		eSet(IntegrationProcessPackage.Literals.ESB_FILE_SOURCE__ON_NAME_SELECTION, newOnNameSelection);
	}

	@Override
	public Term getNameTerm() {
		// A null name yields Term.EMPTY instead of passing null to Term.term; getName is called
		// twice, so each call does its own eGet lookup.
		if (this.getName() == null)
			return Term.EMPTY;
		else
			return Term.term(this.getName());
	}

	/**
	 * Maps this class's feature number to the number the same feature has in an interface; for
	 * example derived feature 1 with ISingleNamedElement gives 0, its name feature.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == INamedElement.class) {
			// INamedElement declares no structural features here, so every number maps to -1.
			switch (derivedFeatureID) {
			default:
				return -1;
			}
		}
		if (baseClass == ISingleNamedElement.class) {
			switch (derivedFeatureID) {
			case 1:
				return 0;
			default:
				return -1;
			}
		}
		// The two IEsbMeasurable features sit at 7 and 8 in this class and at 0 and 1 in the
		// interface; any other number is not part of that interface.
		if (baseClass == IEsbMeasurable.class) {
			switch (derivedFeatureID) {
			case 7:
				return 0;
			case 8:
				return 1;
			default:
				return -1;
			}
		}
		// Any other base class is passed up to BmObject's mapping.
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * Inverse of the method above: base 0 of ISingleNamedElement becomes 1, and bases 0 and 1 of
	 * IEsbMeasurable become 7 and 8; both tables must change together.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == INamedElement.class) {
			switch (baseFeatureID) {
			default:
				return -1;
			}
		}
		if (baseClass == ISingleNamedElement.class) {
			switch (baseFeatureID) {
			case 0:
				return 1;
			default:
				return -1;
			}
		}
		if (baseClass == IEsbMeasurable.class) {
			switch (baseFeatureID) {
			case 0:
				return 7;
			case 1:
				return 8;
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * Only ISingleNamedElement contributes an operation: its operation 0 keeps number 0 here,
	 * which eInvoke dispatches to getNameTerm.
	 */
	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass) {
		if (baseClass == INamedElement.class) {
			switch (baseOperationID) {
			default:
				return -1;
			}
		}
		if (baseClass == ISingleNamedElement.class) {
			switch (baseOperationID) {
			case 0:
				return 0;
			default:
				return -1;
			}
		}
		// IEsbMeasurable contributes no operations, so every number maps to -1.
		if (baseClass == IEsbMeasurable.class) {
			switch (baseOperationID) {
			default:
				return -1;
			}
		}
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}

	/**
	 * Reflective operation call: operation 0 returns getNameTerm and ignores arguments; other
	 * numbers fall through to BmObject.
	 */
	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
		case 0:
			return getNameTerm();
		}
		return super.eInvoke(operationID, arguments);
	}

}
