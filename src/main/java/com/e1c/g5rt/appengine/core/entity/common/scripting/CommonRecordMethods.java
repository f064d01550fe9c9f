/*
 * Starts an OnCreateCopy handler signature for records with one Source parameter and returns the
 * open builder, so callers can add more parameters before build().
 */
package com.e1c.g5rt.appengine.core.entity.common.scripting;

public final class CommonRecordMethods {
	private CommonRecordMethods(){
	}

	public static MethodSymbol.Builder onCreateCopyMethod() {
		return MethodSymbol.builder(CommonEntityNames.EventHandlers.ON_CREATE_COPY)
				.addParameter(CommonEntityNames.Parameters.SOURCE);
	}

}
