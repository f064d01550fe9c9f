/*
 * Holds a type spec together with the environment type classes it applies to and a map from index
 * names to value sets. The shortest constructor builds the project-object-name index from a
 * project element's English and Russian names. The other constructors narrow down to the last one.
 */
package com.e1c.g5rt.appengine.core.rtmetadata.types.spi;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.LangAlias;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class TypeBundle {

	private final G5TypeSpec type;
	private final Collection<Class<? extends IEnvironmentType>> environmentTypes;
	private final Map<String, Set<Object>> indexedProperties;

	/**
	 * Key of the index that holds a project element's English and Russian names.
	 */
	public static final String BY_PRJ_OBJ_NAME_INDEX = "PROJECT_TYPE_CFG_OBJ_NAME";

	public TypeBundle(G5TypeSpec type, Class<? extends IEnvironmentType> environmentType, QNames projElementName) {
		// Both names go into one ImmutableSet, so if the two are equal the set holds one entry,
		// and a null name makes ImmutableSet.of throw.
		this(type, environmentType, ImmutableMap.of(BY_PRJ_OBJ_NAME_INDEX, ImmutableSet.of(
				projElementName.inLang(LangAlias.English), projElementName.inLang(LangAlias.Russian))));
	}

	public TypeBundle(G5TypeSpec type, Class<? extends IEnvironmentType> environmentType,
			Map<String, Set<Object>> indexedProperties) {
		// Wraps the single environment type in a one-element collection.
		this(type, Collections.singleton(environmentType), indexedProperties);
	}

	public TypeBundle(G5TypeSpec type, Collection<Class<? extends IEnvironmentType>> environmentTypes,
			Map<String, Set<Object>> indexedProperties) {

		// Arguments are stored as given, not copied, so later changes the caller makes to the
		// collections show through the getters.
		this.type = type;
		this.environmentTypes = environmentTypes;
		this.indexedProperties = indexedProperties;
	}

	public G5TypeSpec getType() {
		return type;
	}

	public Collection<Class<? extends IEnvironmentType>> getEnvironmentTypes() {
		return environmentTypes;
	}

	public Map<String, Set<Object>> getIndexedProperties() {
		return indexedProperties;
	}

	@Override
	public String toString() {
		return type.toString();
	}
}
