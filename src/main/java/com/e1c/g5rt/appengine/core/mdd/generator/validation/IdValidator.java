/*
 * Reports a no-id diagnostic for an element whose id is null and returns whether the id was
 * present. One overload takes the id and its feature explicitly, and the other reads both from an
 * identified element.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.validation;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnosticsReporter;
import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.mdd.generator.IMessageList;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class IdValidator
{
	private IdValidator()
	{
	}

	/**
	 * @return true, if id is present, false otherwise
	 */
	public static boolean validateId(EObject container, EStructuralFeature feature, @Nullable Object id,
			ProjectElementDiagnosticsReporter reporter)
	{
		if (id == null)
		{
			reporter.addDiagnostics(container, feature, IMessageList.Messages.no_id());
			return false;
		}
		return true;
	}

	/**
	 * Reports on the id feature of IIdentifiedElement, so the diagnostic is attached to the
	 * element's own id property.
	 */
	public static boolean validateId(IIdentifiedElement object, ProjectElementDiagnosticsReporter reporter)
	{
		if (object.getId() == null)
		{
			reporter.addDiagnostics(object, ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID, IMessageList.Messages.no_id());
			return false;
		}
		return true;
	}
}
