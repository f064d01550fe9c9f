/*
 * Indexes an entity's plain and collection properties so they can be found by UUID or by name, and
 * fixes the order in which all of them are listed. The constructor fills four immutable maps, two
 * per kind, then builds the full list by resolving names through getAnyProperty, so the maps must
 * be assigned before that step. After construction the lookup methods only read these maps, and
 * nothing is changed again.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.entity.common.model.IEntityProperties;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.collections.G5Lists;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Набор методов поиска сущностных свойств для интерфейса {@link IEntityProperties}.
 *
 */
final class EntityPropertiesMethods {

	private final Map<String, IAttributeMetadata> attributesMetadataMap;

	private final Map<UUID, IAttributeMetadata> attributesUUIDMetadataMap;

	private final Map<String, RuntimeEntityCollectionAttributeMetadata> collectionAttributesMetadataMap;

	private final Map<UUID, RuntimeEntityCollectionAttributeMetadata> collectionAttributesUUIDMetadataMap;

	private final @Nullable List<IAttributeMetadata> allProperties;

	EntityPropertiesMethods(IEntityProperties metadata) {

		// Собираем свойства
		ImmutableMap.Builder<String, IAttributeMetadata> byQNameMapBuilder = //
				ImmutableMap.builderWithExpectedSize(metadata.properties().size() + 2);
		ImmutableMap.Builder<UUID, IAttributeMetadata> byUUIDMapBuilder = //
				ImmutableMap.builderWithExpectedSize(metadata.properties().size());
		// Each property is keyed by its English name and, when the term is not single-language,
		// also by its Russian name, so either spelling finds it. Guava's build() throws
		// IllegalArgumentException if two entries share a key, such as two properties with the
		// same id or the same name.
		for (IAttributeMetadata attribute : metadata.properties()) {
			byUUIDMapBuilder.put(attribute.getId(), attribute);
			Term name = attribute.getNameTerm();
			byQNameMapBuilder.put(name.en(), attribute);
			if (!name.isSingleLanguage()) {
				byQNameMapBuilder.put(name.ru(), attribute);
			}
		}
		this.attributesMetadataMap = byQNameMapBuilder.build();
		this.attributesUUIDMetadataMap = byUUIDMapBuilder.build();

		// Собираем свойства-коллекции
		ImmutableMap.Builder<String, RuntimeEntityCollectionAttributeMetadata> collectionByQNameMapBuilder = //
				ImmutableMap.builderWithExpectedSize(metadata.properties().size() + 2);
		ImmutableMap.Builder<UUID, RuntimeEntityCollectionAttributeMetadata> collectionByUUIDMapBuilder = //
				ImmutableMap.builderWithExpectedSize(metadata.properties().size());
		// Collection properties go into their own pair of maps with the same keying rules, so a
		// plain property and a collection property may share a name without a build failure.
		for (RuntimeEntityCollectionAttributeMetadata collectionAttribute : metadata.collectionProperties()) {
			collectionByUUIDMapBuilder.put(collectionAttribute.getId(), collectionAttribute);
			Term name = collectionAttribute.getOwnName();
			collectionByQNameMapBuilder.put(name.en(), collectionAttribute);
			if (!name.isSingleLanguage()) {
				collectionByQNameMapBuilder.put(name.ru(), collectionAttribute);
			}
		}
		this.collectionAttributesMetadataMap = collectionByQNameMapBuilder.build();
		this.collectionAttributesUUIDMetadataMap = collectionByUUIDMapBuilder.build();

		// For runtime entity metadata the list follows allPropertyNames order, and each name is
		// resolved through the maps built above. A name that matches neither kind aborts
		// construction with IllegalArgumentException. Other metadata lists plain properties first,
		// then collection properties.
		if (metadata instanceof RuntimeEntityMetadata) {
			ImmutableList.Builder<IAttributeMetadata> builder = ImmutableList.builder();
			for (String propertyName : ((RuntimeEntityMetadata) metadata).allPropertyNames()) {
				IAttributeMetadata property = getAnyProperty(propertyName);
				if (property == null) {
					throw new IllegalArgumentException("Property " + propertyName + " not found");
				}
				builder.add(property);
			}
			this.allProperties = builder.build();
		} else {
			this.allProperties = G5Lists.concat(metadata.properties(), metadata.collectionProperties());
		}
	}

	@Nullable IAttributeMetadata getProperty(UUID propertyId) {

		return this.attributesUUIDMetadataMap.get(propertyId);
	}

	/**
	 * Matches by exact key, so the English name and, for multilingual names, the Russian name
	 * resolve to the same attribute. Returns null when no key matches.
	 */
	@Nullable IAttributeMetadata getProperty(String name) {

		return this.attributesMetadataMap.get(name);
	}

	@Nullable RuntimeEntityCollectionAttributeMetadata getCollectionProperty(UUID propertyId) {

		return this.collectionAttributesUUIDMetadataMap.get(propertyId);
	}

	@Nullable RuntimeEntityCollectionAttributeMetadata getCollectionProperty(String name) {

		return this.collectionAttributesMetadataMap.get(name);
	}

	@Nullable IAttributeMetadata getAnyProperty(UUID propertyId) {

		IAttributeMetadata result = getProperty(propertyId);
		if (result == null) {
			result = getCollectionProperty(propertyId);
		}
		return result;
	}

	/**
	 * Plain properties are searched before collection properties, so if a name exists in both, the
	 * plain one is returned. Null comes back only when neither map holds the name.
	 */
	@Nullable IAttributeMetadata getAnyProperty(String name) {

		IAttributeMetadata result = getProperty(name);
		if (result == null) {
			result = getCollectionProperty(name);
		}
		return result;
	}

	/**
	 * Returns the list fixed in the constructor, the same instance on every call.
	 */
	List<? extends IAttributeMetadata> allProperties() {

		return allProperties;
	}
}
