/*
 * Holds the types produced for one project element and looks them up by class, name or qualified
 * name. A class lookup allows at most one match. Name and qualified-name lookups return the first
 * match in collection order. The get variants turn a missing result into IllegalArgumentException,
 * while the find variants return null.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.spi;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.types.utils.QName;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import java8.util.stream.Stream;
import java8.util.stream.StreamSupport;

@SuppressWarnings("null")
public final class TypesForProjectElement {
	/**
	 * Shared instance over an empty list: every find returns null or an empty list, and every get
	 * throws.
	 */
	public static final TypesForProjectElement EMPTY =
		new TypesForProjectElement(Collections.emptyList());

	/**
	 * Stored by reference from the constructor, so later changes to the caller's collection are
	 * seen by every lookup.
	 */
	private final Collection<? extends IG5ProjectType> types;

	public TypesForProjectElement(Collection<? extends IG5ProjectType> types) {
		this.types = types;
	}

	public Stream<IG5ProjectType> getAll() { return StreamSupport.stream(types); }

	public <T extends IG5ProjectType> T getByClass(Class<T> clazz) {
		T result = findByClass(clazz);
		if (result == null) {
			throw new IllegalArgumentException(clazz.toString());
		}
		return result;
	}

	@Nullable
	public <T extends IG5ProjectType> T findByClass(Class<T> clazz) {
		T result = null;
		for (IG5ProjectType type : types) {
			if (clazz.isInstance(type)) {
				// A second match throws even in findByClass. For example, two types that are both
				// instances of the requested class raise an exception listing both.
				if (result != null) {
					throw new IllegalArgumentException("class: " + clazz + " types: " + result + ", " + type);
				}
				result = clazz.cast(type);
			}
		}
		return result;
	}

	/**
	 * Unlike findByClass, returns every match in collection order and never throws on duplicates.
	 */
	public <T extends IG5ProjectType> List<T> findAllByClass(Class<T> clazz) {
		return types.stream()
				.filter(type -> clazz.isInstance(type))
				.map(clazz::cast)
				.collect(Collectors.toList());
	}

	@Nullable
	public IG5ProjectType findByName(String name) {
		for (IG5ProjectType type : types) {
			if (type.getQNames().hasName(name)) {
				return type;
			}
		}
		return null;
	}

	public IG5ProjectType getByName(String name) {
		IG5ProjectType type = findByName(name);
		if (type == null) {
			throw new IllegalArgumentException(name);
		}
		return type;
	}

	public IG5ProjectType getByQName(QName qName) {
		IG5ProjectType type = findByQName(qName);
		if (type == null) {
			throw new IllegalArgumentException("Type by QName not found: '" + qName + "'");
		}
		return type;
	}

	@Nullable
	public IG5ProjectType findByQName(QName qName) {
		for (IG5ProjectType type : types) {
			if (type.getQNames().hasQName(qName)) {
				return type;
			}
		}
		return null;
	}

}
