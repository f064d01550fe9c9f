/*
 * Static helpers only. The overloads that take a term, a written PNamespace or a PQName all narrow
 * to the Namespace method, using the current namespace's English form.
 */
package com.e1c.g5rt.types.utils;

import java.util.List;

/**
 * Resolves namespaces as written in source against the namespaces of a registry.
 * <p>
 * A written namespace is tried, in turn, inside the current subsystem, inside the current
 * project and as an absolute namespace; the first that the registry knows wins. If none is known,
 * the written namespace is taken as absolute.
 */
public final class NamespaceResolver {
	private NamespaceResolver() {
	}

	public static Namespace resolve(INamespaceRegistry registry, Namespace current, PNamespace written) {
		return resolve(registry, current, written.toNamespace());
	}

	/**
	 * The namespace as written, looked up in the current subsystem, then in the current project,
	 * else taken as it is.
	 */
	public static Namespace resolve(INamespaceRegistry registry, Namespace current, Namespace written) {
		Namespace absolute = written;
		List<String> segments = absolute.asStrings();
		// An empty current namespace has no subsystem or project, so the written namespace is
		// taken as absolute.
		if (current != null && !current.isEmpty()) {
			// For current Vendor::Project::Sub::Inner and written Foo, this tries
			// Vendor::Project::Sub::Foo, then Vendor::Project::Foo, else Foo. For a current
			// namespace of one or two segments, both candidates can be the same path.
			Namespace inSubsystem = current.getSubsystemNamespace().concat(absolute);
			// An empty written namespace never takes a prefix.
			if (segments.size() > 0 && registry.contains(inSubsystem))
				return inSubsystem;
			Namespace inProject = current.getProjectNamespace().concat(absolute);
			if (segments.size() > 0 && registry.contains(inProject))
				return inProject;
		}
		return absolute;
	}

	public static Namespace resolve(INamespaceRegistry registry, NamespaceTerm current, PNamespace written) {
		return resolve(registry, current.en(), written);
	}

	public static QName resolve(INamespaceRegistry registry, Namespace current, PQName written) {
		return QName.create(resolve(registry, current, written.getNamespace()), written.getName());
	}

	public static QName resolve(INamespaceRegistry registry, NamespaceTerm current, PQName written) {
		return resolve(registry, current.en(), written);
	}
}
