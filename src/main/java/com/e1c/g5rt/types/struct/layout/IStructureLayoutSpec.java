package com.e1c.g5rt.types.struct.layout;

import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.facets.IValueFacet;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * The layout of a generic structure spec: the fields' types may refer to the spec's parameters.
 */
public interface IStructureLayoutSpec {

	List<? extends Field> fields();

	Collection<? extends Constructor> constructors();

	Set<G5Annotation> getAnnotations();

	interface Field {
		int order();

		Term names();

		Set<? extends IG5TypeRef> types();

		boolean isReadOnly();

		boolean isOverride();

		Set<G5Annotation> getAnnotations();

		Collection<IValueFacet<?>> primaryFacets();

		Collection<IValueFacet<?>> secondaryFacets();

		boolean hasInitialValue();
	}

	interface Constructor {
		List<? extends ConstructorArg> args();

		Set<G5Annotation> getAnnotations();
	}

	interface ConstructorArg {
		int fieldIndex();

		boolean useFieldInitAsDefaultValue();
	}
}
