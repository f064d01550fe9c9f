/*
 * Deep-copies Yaml model objects with EMF's Copier, carrying each scalar's quotation over to the
 * copy and replacing multiline strings with double-quoted scalars. copyElement uses a new copier
 * per call and casts the result back to the argument's type.
 */
package com.e1c.g5rt.yaml.conversion;

import com.e1c.g5rt.yaml.yaml.MultilineString;
import com.e1c.g5rt.yaml.yaml.QuotationKind;
import com.e1c.g5rt.yaml.yaml.Scalar;
import com.e1c.g5rt.yaml.yaml.YamlFactory;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class YamlCopier extends EcoreUtil.Copier {

	@Override
	public EObject copy(EObject eObject) {
		EObject copy = super.copy(eObject);

		// Keep quotation type.
		if (eObject instanceof Scalar) {
			((Scalar) copy).setQuotation(((Scalar) eObject).getQuotation());
		}

		// Convert multiline strings to double quoted scalars.
		if (copy instanceof MultilineString) {
			// Only the value survives; the block type of the multiline string is dropped and the
			// quotation becomes DOUBLE.
			Scalar e = YamlFactory.eINSTANCE.createScalar();
			e.setValue(((MultilineString) copy).getValue());
			e.setQuotation(QuotationKind.DOUBLE);
			copy = e;
		}

		return copy;
	}

	@SuppressWarnings("unchecked")
	public static <T extends EObject> T copyElement(T eObject) {
		return (T) new YamlCopier().copy(eObject);
	}
}
