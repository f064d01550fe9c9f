/*
 * Represents one node of a dependency graph: an optional dependency, an optional version and a
 * mutable holder of child nodes. Traversal is depth-first through accept, which calls the visitor
 * on entry and on leave. Nodes made with the no-argument constructor carry neither a dependency
 * nor a version, so their assembly is null and they reject setAssembly.
 */
package com.e1c.g5rt.repo.internal.graph;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.repo.api.Assembly;
import com.e1c.g5rt.repo.api.graph.Dependency;
import com.e1c.g5rt.repo.api.graph.DependencyNodeChildrenHolder;
import com.e1c.g5rt.repo.api.graph.IDependencyNode;
import com.e1c.g5rt.repo.api.graph.IDependencyNodeVisitor;
import com.e1c.g5rt.utils.common.Version;

public final class DependencyNode implements IDependencyNode {
	public DependencyNode() {
		version = null;
		dependency = null;
	}
	
	private DependencyNode(Dependency dependency) {
		version = null;
		this.dependency = dependency;
	}

	private DependencyNode(Version version, Dependency dependency) {
		this.version = version;
		this.dependency = dependency;
	}
	
	public static DependencyNode create(Dependency d) {
		return new DependencyNode(d);
	}
	
	public static DependencyNode create(Version version, Dependency d) {
		return new DependencyNode(version, d);
	}
	
	/**
	 * The new node gets the very holder object of cycleNode, not a copy, so children added later
	 * through either node appear under both.
	 */
	public static DependencyNode create(Version version, Dependency d, IDependencyNode cycleNode) {
		DependencyNode child = create(version, d);
		child.setChildren(cycleNode.getChildren());
		return child;
	}
	
	private DependencyNodeChildrenHolder children = new DependencyNodeChildrenHolder();
	
	@Override
	public DependencyNodeChildrenHolder getChildren() {
		return this.children;
	}
	
	@Override
	public void setChildren(DependencyNodeChildrenHolder children) {
		this.children = children;
	}
	
	private @Nullable Dependency dependency;
	
	@Override
	public Dependency getDependency() {
		return this.dependency;
	}

	@Override
	public Assembly getAssembly() {
		return this.dependency != null ? this.dependency.getAssembly() : null;
	}
	
	/**
	 * Only nodes with a dependency can change their assembly, and the stored dependency is
	 * replaced by the value Dependency.setAssembly returns.
	 */
	@Override
	public void setAssembly(Assembly assembly) {
		if (this.dependency == null) {
			throw new IllegalStateException("node does not have a dependency"); //$NON-NLS-1$
		}
		this.dependency = Dependency.setAssembly(this.dependency, assembly);
	}

	private final @Nullable Version version;

	@Override
	public Version getVersion() {
		return this.version;
	}

	/**
	 * If visitEnter returns false, the children are skipped but visitLeave still runs, and its
	 * result is what the parent sees. For example, with children A, B and C where B returns false,
	 * C is never visited.
	 */
	@Override
	public boolean accept(IDependencyNodeVisitor visitor) {
		if (visitor.visitEnter(this)) {
			// visiting stops at the first child that returns false
			for (IDependencyNode child : this.children.items()) {
				if (!child.accept(visitor)) {
					break;
				}
			}
		}
		return visitor.visitLeave(this);
	}
	
	@Override
	public String toString() {
		if (this.dependency != null) {
			return this.dependency.toString();
		} else {
			Assembly a = getAssembly();
			return String.valueOf(a);
		}
	}
}
