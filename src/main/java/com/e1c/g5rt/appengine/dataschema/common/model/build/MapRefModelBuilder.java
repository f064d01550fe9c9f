/*
 * Refers to a map either by namespace and name or by a linked map builder. When a map builder is
 * set, getName and getNamespace read through it, taking the namespace from its schema, and ignore
 * the stored strings. build resolves the reference through the context by those two values.
 * Annotations are kept in insertion order but are not passed to the built reference.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.build;

import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapRefModel;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.AnnotationKind;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IAnnotation;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapRefModelBuilder implements IMapRefModelBuilder {

	private String namespace;
	private String name;
	private Map<Object, IAnnotation> annotations;
	private IMapModelBuilder map;

	public MapRefModelBuilder(String namespace, String name) {
		this(namespace, name, null);
	}

	/**
	 * Leaves namespace and name null. getNamespace, build and toString then dereference
	 * map.getSchema(), so the linked map needs a schema by then.
	 */
	public MapRefModelBuilder(IMapModelBuilder map) {
		this.map = map;
	}

	private MapRefModelBuilder(String namespace, String name, Map<Object, IAnnotation> annotations) {
		this.name = name;
		this.namespace = namespace;
		this.annotations = annotations;
	}

	@Override
	public IMapRefModel build(IDataSchemaModelBuildContext context) {
		// The context takes the name first and the namespace second.
		return context.getOrCreateMapRef(getName(), getNamespace());
	}

	@Override
	public DataKind getDataKind() {
		return DataKind.MAP;
	}

	@Override
	public MapRefModelBuilder copy() {
		// The copy shares the same linked map builder rather than copying it. A linked copy also
		// drops the stored namespace and name strings.
		Map<Object, IAnnotation> annotationsCopy = annotations != null ? new LinkedHashMap<>(annotations) : null;
		if(map != null) {
			MapRefModelBuilder copy = new MapRefModelBuilder(map);
			copy.annotations = annotationsCopy;
			return copy;
		}
		return new MapRefModelBuilder(namespace, name, annotationsCopy);
	}

	@Override
	public String getNamespace() {
		return map != null ? map.getSchema().getNamespace() : namespace;
	}

	@Override
	public void setNamespace(String namespace) {
		// Has no visible effect while a map builder is linked, because getNamespace reads through
		// the map.
		this.namespace = namespace;
	}

	@Override
	public String getName() {
		return map != null ? map.getName() : name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public IMapModelBuilder getMap() {
		return map;
	}

	@Override
	public void setMap(IMapModelBuilder map) {
		this.map = map;
	}

	@Override
	public void addAnnotation(IAnnotation annotation) {
		if(annotations==null) {
			annotations = new LinkedHashMap<>();
		}
		annotations.put(annotation.getAnnotationKind(), annotation);
	}

	@Override
	public void removeAnnotation(AnnotationKind annotationKind) {
		if(annotations==null) {
			return;
		}
		annotations.remove(annotationKind);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends IAnnotation> T findAnnotation(AnnotationKind annotationKind) {
		if(annotations==null) {
			return null;
		}
		return (T)annotations.get(annotationKind);
	}

	@Override
	public String toString() {
		return "MapRefModelBuilder{" +
				"'namespace='" + getNamespace() + '\'' +
				", name='" + getName() + '\'' +
				'}';
	}
}
