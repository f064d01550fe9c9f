/*
 * Serves as the abstract base of report panel descriptors: it fixes their metaclass and answers
 * the report-panel element kind. It also wires that answer into EMF's reflective operation calls:
 * eDerivedOperationID renumbers ProjectElementDescriptor operation 1 to 4, and eInvoke runs
 * getProjectElementKind for 4, so the two must change together.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectElementDescriptorImpl;
import com.e1c.g5rt.appengine.reporting.common.ReportConstants;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelDescriptorBase;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * Abstract, so only concrete subclasses can be instantiated, and each inherits the kind answer and
 * its operation wiring.
 */
@SuppressWarnings("all")
public abstract class ReportPanelDescriptorBaseImpl extends ProjectElementDescriptorImpl implements ReportPanelDescriptorBase {
	protected ReportPanelDescriptorBaseImpl() {
	}

	@Override
	protected EClass eStaticClass() {
		return ReportPackage.Literals.REPORT_PANEL_DESCRIPTOR_BASE;
	}

	/**
	 * Название типа для этого элемента
	 */
	@Override
	public Term getProjectElementKind() {
		return ReportConstants.PROJECT_ELEMENT_KIND_REPORT_PANEL_TERM;
	}

	@Override
	public int eDerivedOperationID(final int baseOperationID, final Class<?> baseClass) {
		if (baseClass == ProjectElementDescriptor.class) {
			switch (baseOperationID) {
				case 1:
					return 4;
				default:
					return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		// Other base classes, and other ProjectElementDescriptor operations, keep the superclass
		// numbering.
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}

	@Override
	public Object eInvoke(final int operationID, final EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
			case 4:
				return this.getProjectElementKind();
			default:
				// Operation numbers other than 4 are handled by the superclass.
				return super.eInvoke(operationID, arguments);
		}
	}
}
