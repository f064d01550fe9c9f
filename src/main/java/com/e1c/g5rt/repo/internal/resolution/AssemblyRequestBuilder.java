/*
 * Collects one AssemblyRequest for each visited dependency-graph node that carries a dependency,
 * in visit-entry order, and returns true from both visitor callbacks.
 */
package com.e1c.g5rt.repo.internal.resolution;

import com.e1c.g5rt.repo.api.graph.IDependencyNode;
import com.e1c.g5rt.repo.api.graph.IDependencyNodeVisitor;
import com.e1c.g5rt.repo.api.resolution.AssemblyRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * <p>
 * thread-safe: no
 *
 */
public final class AssemblyRequestBuilder implements IDependencyNodeVisitor {
	
	private List<AssemblyRequest> requests = new ArrayList<>();
	
	public List<AssemblyRequest> getRequests() {
		// Hands out the internal list itself, so requests added by later visits also appear in a
		// list already returned.
		return requests;
	}
	
	@Override
	public boolean visitEnter(IDependencyNode node) {
		// Nodes whose dependency is null add nothing, so the list can be shorter than the number
		// of nodes visited.
		if (node.getDependency() != null) {
			AssemblyRequest request = new AssemblyRequest(node);
			requests.add(request);
		}
		return true;
	}
	
	@Override
	public boolean visitLeave(IDependencyNode node) {
		return true;
	}
	
}
