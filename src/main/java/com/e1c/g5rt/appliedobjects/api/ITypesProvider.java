package com.e1c.g5rt.appliedobjects.api;

import com.e1c.g5rt.types.G5AnnotationType;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import java.util.Collection;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * Объект, предоставляющий типы платформы 1С:Предприятие.
 *
 */
public interface ITypesProvider {

	/**
	 * {@link NamespaceTerm Пространство имён} {@code V8}.
	 */
	NamespaceTerm STD_V8 = StdBaseNs.STD.createInner("V8", "V8");

	/**
	 * Все предоставляемые данным провайдером типы.
	 *
	 * @return типы, не {@code null}
	 */
	Collection<G5TypeSpec> getTypes(G5CompatibilityMode compatibilityMode);

	/**
	 * @return коллекция типов перечислений, не {@code null}
	 */
	default Collection<G5TypeSpec> getEnumerationTypes(G5CompatibilityMode compatibilityMode) {
		// Keeps only G5EnumType instances from getTypes; a new list is built on each call and is
		// empty when nothing matches.
		return StreamSupport.stream(getTypes(compatibilityMode))
				.filter((type) -> (type instanceof G5EnumType))
				.collect(Collectors.toList());
	}

	/**
	 * @return коллекция типов аннотаций, не {@code null}
	 */
	default Collection<G5TypeSpec> getAnnotationTypes(G5CompatibilityMode compatibilityMode) {
		// Keeps only G5AnnotationType instances from getTypes; a new list is built on each call
		// and is empty when nothing matches.
		return StreamSupport.stream(getTypes(compatibilityMode))
				.filter((type) -> (type instanceof G5AnnotationType))
				.collect(Collectors.toList());
	}
}
