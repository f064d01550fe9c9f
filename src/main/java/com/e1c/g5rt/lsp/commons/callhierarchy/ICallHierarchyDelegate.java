/*
 * Computes the call edges of one model element in the given direction.
 */
package com.e1c.g5rt.lsp.commons.callhierarchy;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public interface ICallHierarchyDelegate {

	List<CallHierarchyCall> callHierarchy(EObject elementObject, CallHierarchyDirection direction);
}
