/*
 * Selects which of the two call hierarchy directions a request asks for.
 */
package com.e1c.g5rt.lsp.commons.callhierarchy;

public enum CallHierarchyDirection {

	CallsFrom,
	CallsTo;
	
}
