/*
 * One call edge of a call hierarchy: a source range paired with a from item and a to item. The
 * lsp4j NonNull marks are read by lsp4j's message validator, but the setters themselves accept
 * null.
 */
package com.e1c.g5rt.lsp.commons.callhierarchy;

import org.eclipse.lsp4j.CallHierarchyItem;
import org.eclipse.lsp4j.Range;
import org.eclipse.lsp4j.jsonrpc.validation.NonNull;

public final class CallHierarchyCall {
	
	@NonNull
	private Range range;
	
	@NonNull
	private CallHierarchyItem from;
	
	@NonNull
	private CallHierarchyItem to;
	
	public Range getRange() {
		return range;
	}

	public void setRange(Range range) {
		this.range = range;
	}

	public CallHierarchyItem getFrom() {
		return from;
	}

	public void setFrom(CallHierarchyItem from) {
		this.from = from;
	}

	public CallHierarchyItem getTo() {
		return to;
	}

	public void setTo(CallHierarchyItem to) {
		this.to = to;
	}
}
