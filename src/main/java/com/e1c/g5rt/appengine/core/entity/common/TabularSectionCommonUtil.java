/*
 * Builds the row and row-data types for an entity's tabular sections: the ones it declares and,
 * for contract entities, the ones it inherits from its base entity types. createRowTypes first
 * walks the declared sections and links each one to same-named sections in its bases. It then
 * copies the base sections that are still missing. The name set and id set are shared by both
 * passes to prevent duplicates. The result pairs every created type with a lookup map keyed by
 * section name.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.ITypeGenInfoWithTabularSections;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Version5UuidGenerator;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import java8.util.stream.StreamSupport;

public final class TabularSectionCommonUtil {
	private TabularSectionCommonUtil() {
		// static class
	}

	public static TabularSectionRowTypesInfo createRowTypes(
			IEntityType entityType,
			ITypeGenInfoWithTabularSections typeGenInfo,
			IEntityTypePackBase typePack) {

		// The initial capacity covers one entry per declared section, but the list grows past it:
		// each section adds two types, and inherited sections add more.
		var types = new ArrayList<IG5ProjectType>(
				typeGenInfo.tabularSectionTypeGenInfo().size());
		var typeByName = ImmutableMap.<String, IEntityTypePackBase.RowTypes>builder();
		// Only base types that are entities have a type pack with tabular sections, so all other
		// base types are dropped here.
		var baseItemTypes = StreamSupport.stream(entityType.getBaseTypes())
				.filter(t -> t instanceof IEntityType)
				.map(t -> (IEntityType)t)
				.toList();

		// English names of sections already linked to or copied from a base; the inherited pass
		// skips any name found here.
		Set<String> tabularPartNames = new HashSet<>();
		Set<UUID> tabularPartIds = new HashSet<>();
		for (var tabularPartTypeGenInfo : typeGenInfo.tabularSectionTypeGenInfo()) {
			ImmutableSet.Builder<IG5Type> baseTypes = ImmutableSet.builder();
			ImmutableSet.Builder<IG5Type> baseDataTypes = ImmutableSet.builder();
			for (IEntityType baseItemType : baseItemTypes) {
				// Base packs are searched by English name only. Each base that has the section
				// adds its row type and data row type as supertypes.
				var baseRowTypes = baseItemType
						.getTypePack().getTabularPartRowTypes().get(tabularPartTypeGenInfo.name().en());
				if (baseRowTypes != null) {
					tabularPartNames.add(tabularPartTypeGenInfo.name().en());
					baseTypes.add(baseRowTypes.rowType);
					baseDataTypes.add(baseRowTypes.rowDataType);
				}
			}

			// Set.add returns false for an id that was already seen. In that case a version 5 UUID
			// derived from the English name replaces it; for example, a second section reusing an
			// id gets an id computed from its name.
			var tabularPartId = tabularPartIds.add(tabularPartTypeGenInfo.id())
					? tabularPartTypeGenInfo.id()
					: Version5UuidGenerator.nameUUIDFromString(tabularPartTypeGenInfo.name().en());

			var tabularPartRowType = new ProjectItemTabularSectionRowG5ProjectType(
					typeGenInfo.namespace(), typeGenInfo.cfgObjName(),
					tabularPartTypeGenInfo.name(), typeGenInfo.scope(),
					tabularPartTypeGenInfo.implementationScope(),
					typeGenInfo.uuid(), tabularPartId,
					baseTypes.build(), tabularPartTypeGenInfo.isAbstractType(), typePack);
			types.add(tabularPartRowType);

			var tabularPartDataRowType = new ProjectItemTabularSectionRowDataG5ProjectType(
					typeGenInfo.namespace(), typeGenInfo.cfgObjName(),
					tabularPartTypeGenInfo.name(), typeGenInfo.scope(),
					typeGenInfo.uuid(), tabularPartId,
					baseDataTypes.build(), tabularPartTypeGenInfo.isAbstractType(), typePack);
			types.add(tabularPartDataRowType);

			var tabularPartTypes = new IEntityTypePackBase.RowTypes(tabularPartTypeGenInfo.id(),
					tabularPartRowType, tabularPartDataRowType);
			// Keys are English names, plus Russian names for multilingual terms. Guava's build()
			// throws on a duplicate key, so no two sections may share a name in either language.
			typeByName.put(tabularPartTypeGenInfo.name().en(), tabularPartTypes);
			if (!tabularPartTypeGenInfo.name().isSingleLanguage()) {
				typeByName.put(tabularPartTypeGenInfo.name().ru(), tabularPartTypes);
			}
		}

		// Only contract entities receive base sections that they do not declare themselves.
		if (entityType instanceof IEntityContractType) {
			for (IEntityType baseItemType : baseItemTypes) {
				for (var baseTables : baseItemType.getTypePack().getTabularPartRowTypes().entrySet()) {
					// Base maps store each section under both of its names. Checking the row
					// type's English own name means the Russian alias entry is skipped, and so is
					// a same-named section from a later base.
					if (!tabularPartNames.add(baseTables.getValue().rowType.getOwnName().en())) {
						continue;
					}

					var baseTabularPartTypes = baseTables.getValue();
					var tabularPartId = tabularPartIds.add(baseTabularPartTypes.rowType.getTabularPartId())
							? baseTabularPartTypes.rowType.getTabularPartId()
							: Version5UuidGenerator.nameUUIDFromString(baseTabularPartTypes.rowType.getOwnName().en());

					// The copy keeps the base section's name and abstractness, takes the entity's
					// own implementation scope, and has the base row type as its only supertype.
					var tabularPartRowType = new ProjectItemTabularSectionRowG5ProjectType(
							typeGenInfo.namespace(), typeGenInfo.cfgObjName(),
							baseTabularPartTypes.rowType.getOwnName(), typeGenInfo.scope(),
							entityType.getImplementationScope(),
							typeGenInfo.uuid(), tabularPartId,
							ImmutableSet.of(baseTabularPartTypes.rowType),
							baseTabularPartTypes.rowType.isAbstract(), typePack);
					types.add(tabularPartRowType);

					var tabularPartDataRowType = new ProjectItemTabularSectionRowDataG5ProjectType(
							typeGenInfo.namespace(), typeGenInfo.cfgObjName(),
							baseTabularPartTypes.rowType.getOwnName(), typeGenInfo.scope(),
							typeGenInfo.uuid(), tabularPartId,
							ImmutableSet.of(baseTabularPartTypes.rowDataType),
							baseTabularPartTypes.rowType.isAbstract(), typePack);
					types.add(tabularPartDataRowType);

					var tabularPartTypes = new IEntityTypePackBase.RowTypes(
							baseTabularPartTypes.rowType.getTabularPartId(),
							tabularPartRowType, tabularPartDataRowType);

					typeByName.put(baseTabularPartTypes.rowType.getOwnName().en(), tabularPartTypes);
					if (!baseTabularPartTypes.rowType.getOwnName().isSingleLanguage()) {
						typeByName.put(baseTabularPartTypes.rowType.getOwnName().ru(), tabularPartTypes);
					}
				}
			}
		}

		return new TabularSectionRowTypesInfo(types, typeByName.build());
	}

	public static class TabularSectionRowTypesInfo {
		public final List<IG5ProjectType> types;
		public final ImmutableMap<String, IEntityTypePackBase.RowTypes> typeByName;

		private TabularSectionRowTypesInfo(List<IG5ProjectType> types,
				ImmutableMap<String, IEntityTypePackBase.RowTypes> typeByName) {
			this.types = types;
			this.typeByName = typeByName;
		}
	}
}
