/*
 * Describes a report panel as a native project element. It carries an id, a visibility setting, a
 * presentation, a description, a user interface descriptor and a panel layout, each read and
 * written through eGet and eSet under ProjectPackage or ReportPackage literals. The visibility is
 * stored as a VisibilityScopeEnum and translated to and from VisibilityScope by setVisibilityScope
 * and getVisibilityScope. The feature and operation ID maps tie the numbering of the inherited
 * types to this class, and eInvoke sends operations 5, 6 and 8 to those two methods and to
 * getKind.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty;
import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.VisibilityScopeEnum;
import com.e1c.g5rt.appengine.reporting.common.ReportKindG5Enum;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportInterfaceDescriptor;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportNativeDescriptorBase;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelLayout;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelNativeDescriptor;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.google.common.base.Objects;

import java.lang.reflect.InvocationTargetException;
import java.util.UUID;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class ReportPanelNativeDescriptorImpl extends ReportPanelDescriptorBaseImpl implements ReportPanelNativeDescriptor {
	protected ReportPanelNativeDescriptorImpl() {
	}

	@Override
	protected EClass eStaticClass() {
		return ReportPackage.Literals.REPORT_PANEL_NATIVE_DESCRIPTOR;
	}

	public UUID getId() {
		// The id uses the IIdentifiedElement feature literal rather than a ReportPackage one;
		// eBaseStructuralFeatureID maps it from feature 5 here to feature 0 there.
		return (UUID)eGet(ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID, true);
	}

	public void setId(UUID newId) {
		eSet(ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID, newId);
	}

	public VisibilityScopeEnum getVisibilityScopeProp() {
		return (VisibilityScopeEnum)eGet(ProjectPackage.Literals.IHAVE_VISIBILITY_PROPERTY__VISIBILITY_SCOPE_PROP, true);
	}

	public void setVisibilityScopeProp(VisibilityScopeEnum newVisibilityScopeProp) {
		eSet(ProjectPackage.Literals.IHAVE_VISIBILITY_PROPERTY__VISIBILITY_SCOPE_PROP, newVisibilityScopeProp);
	}

	public void unsetVisibilityScopeProp() {
		eUnset(ProjectPackage.Literals.IHAVE_VISIBILITY_PROPERTY__VISIBILITY_SCOPE_PROP);
	}

	public boolean isSetVisibilityScopeProp() {
		return eIsSet(ProjectPackage.Literals.IHAVE_VISIBILITY_PROPERTY__VISIBILITY_SCOPE_PROP);
	}

	public String getPresentation() {
		return (String)eGet(ReportPackage.Literals.REPORT_NATIVE_DESCRIPTOR_BASE__PRESENTATION, true);
	}

	public void setPresentation(String newPresentation) {
		eSet(ReportPackage.Literals.REPORT_NATIVE_DESCRIPTOR_BASE__PRESENTATION, newPresentation);
	}

	public String getDescription() {
		return (String)eGet(ReportPackage.Literals.REPORT_NATIVE_DESCRIPTOR_BASE__DESCRIPTION, true);
	}

	public void setDescription(String newDescription) {
		eSet(ReportPackage.Literals.REPORT_NATIVE_DESCRIPTOR_BASE__DESCRIPTION, newDescription);
	}

	public ReportInterfaceDescriptor getUserInterface() {
		return (ReportInterfaceDescriptor)eGet(ReportPackage.Literals.REPORT_NATIVE_DESCRIPTOR_BASE__USER_INTERFACE, true);
	}

	public void setUserInterface(ReportInterfaceDescriptor newUserInterface) {
		eSet(ReportPackage.Literals.REPORT_NATIVE_DESCRIPTOR_BASE__USER_INTERFACE, newUserInterface);
	}

	public ReportPanelLayout getLayout() {
		return (ReportPanelLayout)eGet(ReportPackage.Literals.REPORT_PANEL_NATIVE_DESCRIPTOR__LAYOUT, true);
	}

	public void setLayout(ReportPanelLayout newLayout) {
		eSet(ReportPackage.Literals.REPORT_PANEL_NATIVE_DESCRIPTOR__LAYOUT, newLayout);
	}

	public ReportKindG5Enum getKind() {
		// Constant: every panel descriptor reports ReportPanel whatever its state, and eInvoke
		// returns this for operation 8.
		return ReportKindG5Enum.ReportPanel;
	}

	/**
	 * Accepts SUBSYSTEM, PROJECT and GLOBAL, storing IN_SUBSYSTEM, IN_PROJECT and GLOBAL. LOCAL
	 * and TYPE throw IllegalArgumentException. A null scope passes both checks, matches none of
	 * the three and leaves the stored property unchanged.
	 */
	public void setVisibilityScope(VisibilityScope scope) {
		// _notEquals is true when scope differs from LOCAL, so _not is true exactly when scope is
		// LOCAL; _not_1 below tests TYPE in the same way.
		boolean _notEquals = (!Objects.equal(scope, VisibilityScope.LOCAL));
		boolean _not = (!_notEquals);
		if (_not) {
			throw new IllegalArgumentException();
		}
		else {
			boolean _notEquals_1 = (!Objects.equal(scope, VisibilityScope.TYPE));
			boolean _not_1 = (!_notEquals_1);
			if (_not_1) {
				throw new IllegalArgumentException();
			}
			else {
				boolean _equals = Objects.equal(scope, VisibilityScope.SUBSYSTEM);
				if (_equals) {
					this.setVisibilityScopeProp(VisibilityScopeEnum.IN_SUBSYSTEM);
				}
				else {
					boolean _equals_1 = Objects.equal(scope, VisibilityScope.PROJECT);
					if (_equals_1) {
						this.setVisibilityScopeProp(VisibilityScopeEnum.IN_PROJECT);
					}
					else {
						boolean _equals_2 = Objects.equal(scope, VisibilityScope.GLOBAL);
						if (_equals_2) {
							this.setVisibilityScopeProp(VisibilityScopeEnum.GLOBAL);
						}
					}
				}
			}
		}
	}

	/**
	 * Reverses setVisibilityScope with a default. A null or IN_SUBSYSTEM property gives SUBSYSTEM,
	 * IN_PROJECT gives PROJECT, and any other stored value gives GLOBAL. For example, a descriptor
	 * whose property was never set reads as SUBSYSTEM, and LOCAL and TYPE are never returned.
	 */
	public VisibilityScope getVisibilityScope() {
		boolean _or = false;
		boolean _equals = Objects.equal(this.getVisibilityScopeProp(), null);
		if (_equals) {
			_or = true;
		}
		else {
			boolean _equals_1 = Objects.equal(this.getVisibilityScopeProp(), VisibilityScopeEnum.IN_SUBSYSTEM);
			_or = _equals_1;
		}
		if (_or) {
			return VisibilityScope.SUBSYSTEM;
		}
		else {
			VisibilityScopeEnum _visibilityScopeProp = this.getVisibilityScopeProp();
			boolean _equals_2 = Objects.equal(_visibilityScopeProp, VisibilityScopeEnum.IN_PROJECT);
			if (_equals_2) {
				return VisibilityScope.PROJECT;
			}
			else {
				return VisibilityScope.GLOBAL;
			}
		}
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == IIdentifiedElement.class) {
			switch (derivedFeatureID) {
				case 5: return 0;
				default: return -1;
			}
		}
		if (baseClass == IHaveVisibilityScope.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == IHaveVisibilityProperty.class) {
			switch (derivedFeatureID) {
				case 6: return 0;
				default: return -1;
			}
		}
		if (baseClass == NativeProjectElementDescriptor.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == ReportNativeDescriptorBase.class) {
			switch (derivedFeatureID) {
				case 7: return 7;
				case 8: return 8;
				case 9: return 9;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == IIdentifiedElement.class) {
			switch (baseFeatureID) {
				case 0: return 5;
				default: return -1;
			}
		}
		if (baseClass == IHaveVisibilityScope.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == IHaveVisibilityProperty.class) {
			switch (baseFeatureID) {
				case 0: return 6;
				default: return -1;
			}
		}
		if (baseClass == NativeProjectElementDescriptor.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == ReportNativeDescriptorBase.class) {
			switch (baseFeatureID) {
				case 7: return 7;
				case 8: return 8;
				case 9: return 9;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass) {
		if (baseClass == IIdentifiedElement.class) {
			switch (baseOperationID) {
				default: return -1;
			}
		}
		if (baseClass == IHaveVisibilityScope.class) {
			switch (baseOperationID) {
				default: return -1;
			}
		}
		if (baseClass == IHaveVisibilityProperty.class) {
			switch (baseOperationID) {
				case 0: return 5;
				case 1: return 6;
				default: return -1;
			}
		}
		if (baseClass == NativeProjectElementDescriptor.class) {
			switch (baseOperationID) {
				default: return -1;
			}
		}
		if (baseClass == ReportNativeDescriptorBase.class) {
			switch (baseOperationID) {
				case 6: return 8;
				default: return -1;
			}
		}
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		// Operation 5 takes its scope from the first argument and returns null because
		// setVisibilityScope has no result; numbers not listed here go to the superclass.
		switch (operationID) {
			case 5:
				setVisibilityScope((VisibilityScope)arguments.get(0));
				return null;
			case 6:
				return getVisibilityScope();
			case 8:
				return getKind();
		}
		return super.eInvoke(operationID, arguments);
	}

}
