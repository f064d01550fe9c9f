/*
 * Immutable holder pairing an EMF descriptor object with a qualified name, id, element type,
 * visibility scope, namespace context and a map of YAML node lists. The constructor requires a
 * non-null name and id and merges the namespace term and name into one QNames value. The namespace
 * and the toString text are both read back from that value.
 */
package com.e1c.g5rt.appengine.core.designtime.spi;

import com.e1c.g5rt.types.utils.INamespaceSet;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.yaml.yaml.YamlNode;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.eclipse.emf.ecore.EObject;

/**
 * Descriptor for part of element
 */
public final class PartialDescriptor<T extends EObject> {

	private final T descriptor;
	private final Term elementType;
	private final QNames name;
	private final UUID id;
	private final VisibilityScope scope;
    private final INamespaceSet projectElementContext;
    /**
     * Stored and returned as the same reference, so changes made to the map through getYamlMap are
     * seen by everyone sharing it.
     */
    private final Map<String, List<YamlNode>> yamlMap;

	public PartialDescriptor(
			T descriptor,
			NamespaceTerm namespaceTerm,
			Term name,
			UUID id,
			Term elementType,
			VisibilityScope scope,
			INamespaceSet projectElementContext,
			Map<String, List<YamlNode>> yamlMap) {
		G5Preconditions.checkArgumentNotNull(name);
		G5Preconditions.checkArgumentNotNull(id);

		this.descriptor = descriptor;
		this.elementType = elementType;
		this.id = id;
		this.name = QNames.create(namespaceTerm, name);
		this.scope = scope;
		this.projectElementContext = projectElementContext;
		this.yamlMap = yamlMap;
	}
	
	public T getDescriptor() {
		return descriptor;
	}

	/**
	 * Derived from the combined name instead of being stored separately, so it always matches
	 * getName.
	 */
	public NamespaceTerm getNamespaceTerm() {
		return getName().getNamespace();
	}

	public Term getElementType() {
		return elementType;
	}

	public UUID getId() {
		return id;
	}

	@Override
	public String toString () {
		return name.getFullName(LangAlias.DEFAULT);
	}

	public VisibilityScope getVisibilityScope() {
		return scope;
	}

    public INamespaceSet getProjectElementContext() {
		return projectElementContext;
	}

    public QNames getName() {
		return name;
	}

	public Map<String, List<YamlNode>> getYamlMap() {
		return yamlMap;
	}
}
