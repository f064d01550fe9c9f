/*
 * Runs cancellable EMF validation with the injected validator registry and overrides how the root
 * diagnostic is built for a data value or an object. Each root uses source
 * EObjectValidator.DIAGNOSTIC_SOURCE and code 0, and its message is built from the item's label.
 * Its data is the value and data type, or the object alone.
 */
package com.e1c.g5rt.lsp.commons.builder;

import java.text.MessageFormat;

import javax.inject.Inject;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.util.EObjectValidator;
import org.eclipse.xtext.validation.CancelableDiagnostician;

public class StandaloneDiagnostician extends CancelableDiagnostician {

	@Inject
	public StandaloneDiagnostician(EValidator.Registry registry) {
		super(registry);
	}
	
	@Override
	public BasicDiagnostic createDefaultDiagnostic(EDataType eDataType, Object value) {
		return new BasicDiagnostic(EObjectValidator.DIAGNOSTIC_SOURCE, 0,
				MessageFormat.format("Diagnosis of {0}", getValueLabel(eDataType, value)),
				new Object [] { value, eDataType });
	}

	@Override
	public BasicDiagnostic createDefaultDiagnostic(EObject eObject) {
		return new BasicDiagnostic(EObjectValidator.DIAGNOSTIC_SOURCE, 0,
					MessageFormat.format("Diagnosis of {0}", getObjectLabel(eObject)), 
					new Object [] { eObject }
		);
	}
}
