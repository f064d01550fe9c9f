/*
 * Builds the database mapping for a new schema, choosing table, column and index names for each
 * table view while keeping the names already recorded in the current mapping. generateMapping sets
 * up a type registry and a types mapping, collects every name already in use, then calls
 * updateMapping once per view. updateMapping calls updateFieldMapping for each table field and
 * updateIndexMapping for each index. All new names come from getFreeDbName, which checks them
 * against case-insensitive sets of used names that grow as each name is handed out.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.internal.mapping;

import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.IG5DataLayer;
import com.e1c.g5.datalayer.mapping.FieldEssenceMapping;
import com.e1c.g5.datalayer.mapping.FieldMapping;
import com.e1c.g5.datalayer.mapping.IDbFieldEssence;
import com.e1c.g5.datalayer.mapping.IndexNameMapping;
import com.e1c.g5.datalayer.mapping.ViewMapping;
import com.e1c.g5.datalayer.mapping.typemapping.ITypesMapping;
import com.e1c.g5.datalayer.misc.NameTranslator;
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain;
import com.e1c.g5.datalayer.typemirrors.g5.G5TypeMirrorRegistry;
import com.e1c.g5.datalayer.typemirrors.g5.IDescendantTypeProvider;
import com.e1c.g5.datalayer.typemirrors.g5.IStructuralTypeMirrorBlueprintProvider;
import com.e1c.g5.datalayer.typemirrors.g5.StructuralTypeMirrorBlueprint;
import com.e1c.g5.datalayer.typemirrors.g5.TypeDomainUtils;
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry;
import com.e1c.g5.datalayer.views.IField;
import com.e1c.g5.datalayer.views.ITableField;
import com.e1c.g5.datalayer.views.ITableIndex;
import com.e1c.g5.datalayer.views.ITableView;
import com.e1c.g5.treesql.lang.execution.Facade;
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IDescendantTypeResolver;
import com.e1c.g5rt.appengine.core.datalayer.runtime.RuntimeBlueprintProviderFactory;
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import java8.util.stream.StreamSupport;

import javax.inject.Inject;

/**
 * Keeps no mutable state between calls: the used-name sets are created inside generateMapping and
 * passed down as arguments.
 */
@ApplicationScope
public final class MappingGenerator {

	/**
	 * Supplies the blueprint provider that the type mirror registry is built on.
	 */
	private final RuntimeBlueprintProviderFactory blueprintProviderFactory;
	/**
	 * Gives the descendant type provider for the snapshot passed to generateMapping.
	 */
	private final IDescendantTypeResolver descendantTypeResolver;

	@Inject
	MappingGenerator(RuntimeBlueprintProviderFactory blueprintProviderFactory,
			IDescendantTypeResolver descendantTypeResolver) {
		this.blueprintProviderFactory = blueprintProviderFactory;
		this.descendantTypeResolver = descendantTypeResolver;
	}

	/**
	 * Returns an immutable map from each view's English QName to its new ViewMapping; views that
	 * are missing from newSchema are not copied from currentMapping.
	 */
	public Map<QName, ViewMapping> generateMapping(IG5DataLayer dataLayer, boolean useNumberTypeId,
			Set<ITableView> newSchema, Collection<StructuralTypeMirrorBlueprint> newBlueprints,
			Collection<IG5Type> simpleTypes, Map<QName, ViewMapping> currentMapping, CmptSnapshot nextSnapshot) {
		IStructuralTypeMirrorBlueprintProvider provider = blueprintProviderFactory
				.createWithFallback(newBlueprints, newSchema, simpleTypes);
		IDescendantTypeProvider descendantProvider = descendantTypeResolver.getProvider(nextSnapshot);
		ITypeMirrorRegistry<IG5Type> registry = new G5TypeMirrorRegistry(provider, descendantProvider,
				Facade.typesFromViewsG5(newSchema));
		// The types mapping later turns each field's type domain into slots of database field
		// essences.
		ITypesMapping typeMapping = dataLayer.getTypesMapping(registry, useNumberTypeId);

		ImmutableMap.Builder<QName, ViewMapping> result = ImmutableMap.builder();
		// Case-insensitive, so "_Foo" and "_FOO" count as the same name.
		Set<String> usedNames = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
		// Seeds the set with every table and index name in the current mapping, including names of
		// views that are not in the new schema, so a new name cannot reuse any of them.
		usedNames.addAll(StreamSupport.stream(currentMapping.values()).map(ViewMapping::getTableName).toList());
		usedNames.addAll(StreamSupport.stream(currentMapping.values())
				.flatMap(vm -> StreamSupport.stream(vm.getIndexesMapping().stream().map(IndexNameMapping::getName)
						.collect(Collectors.toList()))).toList());
		for (ITableView view : newSchema) {
			QName viewLongName = view.getQNames().en();
			ViewMapping currentViewMapping = currentMapping.get(viewLongName);
			ViewMapping newViewMapping = updateMapping(typeMapping, registry, view, currentViewMapping, usedNames);
			// Adding each view's names before the next view is processed keeps names unique across
			// the whole result; names that are already present are absorbed by the set.
			usedNames.add(newViewMapping.getTableName());
			usedNames.addAll(newViewMapping.getIndexesMapping().stream().map(IndexNameMapping::getName)
					.collect(Collectors.toList()));
			result.put(viewLongName, newViewMapping);
		}
		return result.build();
	}

	/**
	 * Passed to NAME_TRANSLATOR as the default name for views and for fields.
	 */
	private static final String DEFAULT_VIEW_TABLE_NAME = "View";
	private static final String DEFAULT_FIELD_TABLE_NAME = "Field";
	private static final NameTranslator NAME_TRANSLATOR = new NameTranslator(40);

	/**
	 * Builds one view's mapping, using usedNames for table and index names and a separate
	 * per-table set for column names.
	 */
	private ViewMapping updateMapping(ITypesMapping typesMapping, ITypeMirrorRegistry<IG5Type> registry,
			ITableView view, @Nullable ViewMapping currentMapping, Set<String> usedNames) {
		// A view that already has a mapping keeps its table name; only a new view is given a fresh
		// one.
		String tableName = currentMapping == null ? getFreeDbName(view.getQNames().enName(), DEFAULT_VIEW_TABLE_NAME, usedNames)
				: currentMapping.getTableName();
		ImmutableMap.Builder<String, FieldMapping> fieldMappings = ImmutableMap.builder();
		// Column names only have to be unique within one table, so this set starts from the
		// columns of this view's current mapping and not from the global names.
		Set<String> usedColumnNames = currentMapping == null ? new TreeSet<String>(String.CASE_INSENSITIVE_ORDER)
				: StreamSupport.stream(currentMapping.getFieldsMapping().values())
						.flatMap(fm -> StreamSupport.stream(fm.getDbFields()))
						.flatMap(sm -> StreamSupport.stream(sm.values())).collect(java8.util.stream.Collectors.toCollection(
								() -> new TreeSet<String>(String.CASE_INSENSITIVE_ORDER)));
		for (IField field : view.getFields()) {
			if (!(field instanceof ITableField))
				continue;
			// Fields are matched by their English name, so a field whose name changed gets no
			// current mapping and is given fresh columns.
			FieldMapping currentFieldMapping = currentMapping == null ? null
					: currentMapping.getFieldsMapping().get(field.getNameTerm().en());
			FieldMapping newMapping = updateFieldMapping(typesMapping, registry, (ITableField) field,
					currentFieldMapping, usedColumnNames);
			// Adding the new columns here makes the fields that come later avoid them.
			usedColumnNames.addAll(StreamSupport.stream(newMapping.getDbFields())
					.flatMap(fm -> StreamSupport.stream(fm.values())).collect(java8.util.stream.Collectors.toList()));
			fieldMappings.put(field.getNameTerm().en(), newMapping);
		}

		ImmutableList.Builder<IndexNameMapping> indexMappings = ImmutableList.builder();
		// Index names must not clash with this table's name or with the index names already chosen
		// for this view; usedNames only receives them in generateMapping after this method
		// returns.
		Set<String> thisTableNames = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
		thisTableNames.add(tableName);
		for (ITableIndex index : view.getIndices()) {
			List<String> indexKeyFields = StreamSupport.stream(index.getFields())
					.map(fld -> fld.getNameTerm().en()).collect(java8.util.stream.Collectors.toList());
			List<String> indexAdditionalFields = StreamSupport.stream(index.getAdditionalFields())
					.map(fld -> fld.getNameTerm().en()).collect(java8.util.stream.Collectors.toList());
			// An existing index keeps its name when some current mapping has the same key fields
			// and the same additional fields; the first match wins.
			String currentIndexMapping = currentMapping == null ? null
					: currentMapping.getIndexesMapping().stream()
							.filter(mapping -> mapping.fieldsMatch(indexKeyFields, indexAdditionalFields))
							.map(IndexNameMapping::getName).findFirst().orElse(null);
			// Sets.union gives a live view of both sets, so nothing is copied on each pass.
			String newIndexMapping = updateIndexMapping(view, index, currentIndexMapping, Sets.union(usedNames, thisTableNames));
			indexMappings.add(new IndexNameMapping(newIndexMapping, indexKeyFields, indexAdditionalFields));
			thisTableNames.add(newIndexMapping);
		}

		return ViewMapping.viewMapping(tableName, fieldMappings.build(), indexMappings.build());
	}

	/**
	 * Tries to reuse the old columns first; only when that fails does it name new columns, with
	 * one plain column for a single essence and postfixed columns otherwise.
	 */
	private FieldMapping updateFieldMapping(ITypesMapping typesMapping, ITypeMirrorRegistry<IG5Type> registry,
			ITableField field, @Nullable FieldMapping fieldMapping, Set<String> usedBaseColumnNames) {
		TypeMirrorDomain typeMirrorDomain = TypeDomainUtils.translateTypeDomain(registry, field.getTypeDomain());
		List<Set<IDbFieldEssence>> slots = typesMapping.getEssences(typeMirrorDomain);
		FieldMapping updatedMapping = createUpdatedMappingWithNoNewFields(fieldMapping, slots);
		if (updatedMapping != null)
			return updatedMapping;

		// One slot holding one essence gives a single column named just with the base name, so no
		// postfixes need checking.
		if (slots.size() == 1 && Iterables.getOnlyElement(slots).size() == 1) {
			String baseName = getFreeFieldName(field.getNameTerm().en(), Collections.emptySet(), usedBaseColumnNames);
			return new FieldMapping(Collections.singletonList(Collections.singletonList(
					new FieldEssenceMapping(Iterables.getOnlyElement(Iterables.getOnlyElement(slots)), baseName))));
		}
		// The base name is chosen so that no base-plus-postfix combination is already taken, which
		// lets createUpdatedMappingWithAllNewFields append the postfixes without checking again.
		String baseName = getFreeFieldName(field.getNameTerm().en(), getPostfixes(slots), usedBaseColumnNames);
		return createUpdatedMappingWithAllNewFields(slots, baseName);
	}

	/**
	 * Collects the postfixes of every column a field will need, for the collision check in
	 * isUsedDbName.
	 */
	private static Set<String> getPostfixes(List<Set<IDbFieldEssence>> slots) {
		Set<String> result = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
		for (int slot = 0; slot < slots.size(); slot++)
			for (IDbFieldEssence essence : slots.get(slot))
				result.add(getNamePostfix(slot, essence));
		return result;
	}

	/**
	 * For an essence with postfix "P", slot 0 gives "_P" and slot 2 gives "_2_P".
	 */
	private static String getNamePostfix(int slot, IDbFieldEssence essence) {
		String slotSuffix;
		if (slot == 0)
			slotSuffix = ""; // слоту #0 соответствуют простые имена. Суффикс _0 не нужен
		else
			slotSuffix = "_" + slot;
		return slotSuffix + "_" + essence.getNamePostfix();
	}

	/**
	 * Returns null unless every essence in every new slot already has a column in the matching old
	 * slot; extra old slots beyond the new slot count are dropped.
	 */
	private static @Nullable FieldMapping createUpdatedMappingWithNoNewFields(@Nullable FieldMapping originalMapping,
			List<Set<IDbFieldEssence>> updatedSlots) {
		if (originalMapping == null)
			return null;
		if (originalMapping.getDbFieldsOrdered().size() < updatedSlots.size())
			return null;
		List<List<FieldEssenceMapping>> resultSlots = new ArrayList<>(updatedSlots.size());
		for (int i = 0; i < updatedSlots.size(); i++) {
			int slot = i;
			if (!originalMapping.getDbFields().get(slot).keySet().containsAll(updatedSlots.get(slot)))
				return null; // требуется дополнительное поле в слоте - маппинг нельзя переиспользовать
			// Keeps the original column entries in their stored order and filters out essences the
			// new type no longer needs, so their existing names stay unchanged.
			resultSlots.add(StreamSupport.stream(originalMapping.getDbFieldsOrdered().get(i))
					.filter(em -> updatedSlots.get(slot).contains(em.getEssence()))
					.collect(java8.util.stream.Collectors.toList()));
		}
		return new FieldMapping(resultSlots);
	}

	private static FieldMapping createUpdatedMappingWithAllNewFields(List<Set<IDbFieldEssence>> slots, String baseName) {
		List<List<FieldEssenceMapping>> resultSlots = new ArrayList<>(slots.size());
		for (int i = 0; i < slots.size(); i++) {
			int slot = i;
			// Essences are sorted by their natural order, so the column order does not depend on
			// how the set iterates.
			resultSlots.add(StreamSupport.stream(slots.get(slot)).sorted().map(
					essence -> new FieldEssenceMapping(essence, baseName + getNamePostfix(slot, essence)))
					.collect(java8.util.stream.Collectors.toList()));
		}
		return new FieldMapping(resultSlots);
	}

	/**
	 * A known database name is returned unchanged; otherwise a free one is derived from the
	 * index's English name.
	 */
	private String updateIndexMapping(ITableView view, ITableIndex index, @Nullable String indexDbName, Set<String> usedIndexNames) {
		return null != indexDbName
				? indexDbName
				: getFreeDbName(index.getNameTerm().en(), getDefaultIndexName(view, index), usedIndexNames);
	}

	/**
	 * Built from an optional 'u' for unique, then 'x', then each key field's hex position in the
	 * view; for example, a unique index on the fields at positions 0 and 10 gives "ux_0_a".
	 */
	private static String getDefaultIndexName(ITableView view, ITableIndex index) {
		StringBuilder builder = new StringBuilder();
		if (index.isUnique()) {
			builder.append('u');
		}
		builder.append('x');
		for (ITableField field : index.getFields()) {
			int idx = view.getFields().indexOf(field);
			builder.append('_');
			builder.append(Integer.toHexString(idx));
		}
		return builder.toString();
	}

	private static String getFreeFieldName(String desiredName, Set<String> postfixes, Set<String> usedNames) {
		return getFreeDbName(desiredName, DEFAULT_FIELD_TABLE_NAME, postfixes, usedNames);
	}

	private static String getFreeDbName(String desiredName, String defaultName, Set<String> usedNames) {
		return getFreeDbName(desiredName, defaultName, Collections.emptySet(), usedNames);
	}

	/**
	 * The result is always '_' plus the translated name, followed if needed by the smallest number
	 * from 1 upward that makes it free; for example, with "_Name" taken the next try is "_Name1".
	 * The name must not be null.
	 */
	private static String getFreeDbName(String name, String defaultName, Set<String> postfixes, Set<String> usedNames) {
		G5Preconditions.checkArgumentNotNull(name);
		String desiredName = '_' + NAME_TRANSLATOR.translate(name, defaultName);
		if (!isUsedDbName(desiredName, postfixes, usedNames))
			return desiredName;
		// Ends because usedNames is finite, so some numbered name is eventually free.
		for (int i = 1;; i++) {
			String dbName = desiredName + i;
			if (!isUsedDbName(dbName, postfixes, usedNames))
				return dbName;
		}
	}

	/**
	 * A base name counts as used if it, or the base name followed by any of the postfixes, is
	 * already in usedNames.
	 */
	private static boolean isUsedDbName(String name, Set<String> postfixes, Set<String> usedNames) {
		return usedNames.contains(name)
				|| StreamSupport.stream(postfixes).map(postfix -> name + postfix).anyMatch(usedNames::contains);
	}
}
