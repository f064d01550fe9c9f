/*
 * Exception for an invalid virtual table configuration that carries, besides its message, the
 * model object and the structural feature the problem belongs to, so a handler can point at the
 * property.
 */
package com.e1c.g5rt.appengine.virtualtable.designtime.internal;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class VirtualTableInvalidConfigurationException extends IllegalStateException {
    private EObject container;
    private EStructuralFeature feature;

    public VirtualTableInvalidConfigurationException(EObject container, EStructuralFeature feature, String message) {
        super(message);
        this.container = container;
        this.feature = feature;
    }

    public EObject getContainer() {
        return container;
    }

    public EStructuralFeature getFeature() {
        return feature;
    }
}
