package com._1c.g5.v8.bm.core.internal;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Creates {@code IReferenceValue} for references of objects.
 */
public interface IReferenceValueFactory
{

    /**
     * Creates reference value for given object.
     *
     * @param transaction transaction {@link ITransactionHandle}, must not be {@code null}
     * @param source   source object, must not be {@code null}
     * @param currentNamespace the namespace whose reference values are being created, must not be {@code null}
     * @param targetId target Id
     * @param feature  EMF feature, must not be {@code null}
     * @return created reference value
     */
    IReferenceValue createReferenceValue(ITransactionHandle transaction, EObject source,
                                         IBmInternalNamespace currentNamespace, long targetId,
                                         EStructuralFeature feature);
}
