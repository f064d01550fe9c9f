/*
 * Builds a structure value for an entity object from one header query row plus the rows that each
 * inner view returns for that object. The constructor works out, once per table view, which view
 * fields are copied into which item layout fields. It also works out which inner views feed
 * collection fields, and whether each collection holds nested row structures or plain values. init
 * then fills a structure builder from the header row, wraps each inner view's rows into an array
 * on the matching collection field, and builds the result.
 */
package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.views.IField;
import com.e1c.g5.datalayer.views.IInnerView;
import com.e1c.g5.datalayer.views.ITableView;
import com.e1c.g5.datalayer.views.IViewProvider;
import com.e1c.g5.datalayer.views.InnerViewConstants;
import com.e1c.g5.treesql.execution.ITreeSqlRow;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.collections.impl.G5Array;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutSpec;
import com.e1c.g5rt.utils.common.INamedElement;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * Создаёт структуры ({@link G5Structure}), представляющие объекты, из строк результата запроса
 * по {@link ITableView табличному представлению} и макета структуры ({@link IStructureLayoutEx}).
 */
public final class ObjectInstantiator {
	private final IStructureLayoutEx itemStructureLayout;
	/**
	 * Pairs of a header column name (the English name term) and the layout field it fills. View
	 * fields with no counterpart in the item layout are not listed, so they are never read.
	 */
	private final List<Pair<String, IStructureLayoutEx.Field>> headerFields;

	/**
	 * One entry per inner view of the table view, in the order the view provider returns them.
	 */
	private final List<CollectionFieldInfo> collectionFields;

	ObjectInstantiator(IStructureLayoutExProvider layoutProvider, IViewProvider viewProvider, ITableView view,
											IStructureLayoutEx itemStructureLayout, IEntityType itemType) {
		this.itemStructureLayout = itemStructureLayout;
		headerFields = new ArrayList<>(view.getFields().size());
		for (IField field: view.getFields()) {
			// findField yields null for a view field the layout lacks, and such fields are
			// skipped.
			IStructureLayoutEx.Field structureField = itemStructureLayout.findField(field.getNameTerm());
			if (structureField == null) {
				continue;
			}
			headerFields.add(new Pair<>(field.getNameTerm().en(), structureField));
		}

		List<IInnerView> innerViews = viewProvider.getInnerViews(view.getQNames().en());
		collectionFields = new ArrayList<>(innerViews.size());
		for (IInnerView innerView: innerViews) {
			// Only fields that the inner view reports as data fields are kept; these are the
			// columns that describe one collection item.
			List<Term> fieldNames = StreamSupport.stream(innerView.getFields())
					.filter(innerView::isDataField)
					.map(INamedElement::getNameTerm).toList();
			IEntityTypePackBase.RowTypes rowTypes = itemType.getTypePack()
					.getTabularPartRowTypes().get(innerView.getOwnName().en());
			// With no tabular part row type, the inner view is read as a list of plain values,
			// which needs exactly one data field. Otherwise construction fails with
			// IllegalStateException.
			Preconditions.checkState(rowTypes != null || fieldNames.size() == 1,
					"Expected one data field for inner view " + innerView.getQNames() + " but got " + fieldNames);
			IStructureLayoutEx rowLayout;
			if (rowTypes != null) {
				rowLayout = layoutProvider.getLayout(rowTypes.rowType);
				// When assertions are enabled, the row layout field names must equal the data
				// field terms in the same order, because readCollectionItem reads each row column
				// by its layout field's English name.
				assert StreamSupport.stream(rowLayout.fields()).map(IStructureLayoutSpec.Field::names).toList().equals(fieldNames) :
						"Expected " + StreamSupport.stream(rowLayout.fields()).map(IStructureLayoutSpec.Field::names).toList() + " == " + fieldNames;
			} else {
				rowLayout = null;
			}
			// The item layout must have a field named after the inner view, and the built array is
			// stored in it.
			IStructureLayoutEx.Field structureField = itemStructureLayout.getField(innerView.getOwnName());
			collectionFields.add(new CollectionFieldInfo(innerView.getOwnName().en(), structureField, rowLayout));
		}
	}

	G5Structure init(ITreeSqlRow headerRow, Map<String, List<ITreeSqlRow>> multipleFieldRows) {
		return initItem(headerRow, multipleFieldRows);
	}

	IStructureLayoutEx getItemStructureLayout() {
		return itemStructureLayout;
	}

	private G5Structure initItem(ITreeSqlRow headerRow, Map<String, List<ITreeSqlRow>> innerViewRows) {
		// Only the number of map entries is checked, not their names; each collection field then
		// looks up its rows by its own English name.
		Preconditions.checkArgument(innerViewRows.size() == collectionFields.size());
		G5Structure.Builder<?, ?> builder = G5Structure.builder(itemStructureLayout);
		for (final Pair<String, IStructureLayoutEx.Field> pair: headerFields) {
			// Header values are looked up by English field name, so the header query must alias
			// its columns that way.
			Object value = headerRow.get(pair.getFirst());
			builder.setField(pair.getSecond(), value);
		}
		for (CollectionFieldInfo collectionInfo: collectionFields) {
			List<Object> value = StreamSupport.stream(innerViewRows.get(collectionInfo.ownName))
					.map(row -> readCollectionItem(row, collectionInfo))
					.collect(Collectors.toList());
			// The collection field's single type is cast to G5GenType and used as the array type
			// for the wrapped item list.
			G5GenType arrayType = (G5GenType) collectionInfo.containgField.types().getSingleType();
			builder.setField(collectionInfo.containgField, G5Array.wrap(arrayType, value));
		}
		return builder.build();
	}

	/**
	 * Plain-value collections read the one item column named by
	 * InnerViewConstants.ITEM_FIELD_NAME. Tabular parts build a nested structure per row, filling
	 * every row layout field from the column with its English name.
	 */
	private static Object readCollectionItem(ITreeSqlRow row, CollectionFieldInfo collectionInfo) {
		if (collectionInfo.rowLayout == null) {
			return row.get(InnerViewConstants.ITEM_FIELD_NAME.en());
		} else {
			G5Structure.Builder<?, ?> rowStateBuilder = G5Structure.builder(collectionInfo.rowLayout);
			for (IStructureLayoutEx.Field rowField: collectionInfo.rowLayout.fields()) {
				rowStateBuilder.setField(rowField, row.get(rowField.names().en()));
			}
			return rowStateBuilder.build();
		}
	}


	/**
	 * Per inner view: the name used as the row map key, the item field that receives the array,
	 * and the row layout, which is null for plain-value collections.
	 */
	private static class CollectionFieldInfo {
		final String ownName;
		final IStructureLayoutEx.Field containgField;

		@Nullable
		final IStructureLayoutEx rowLayout;

		private CollectionFieldInfo(String ownName, IStructureLayoutEx.Field containgField, IStructureLayoutEx rowLayout) {
			this.ownName = ownName;
			this.containgField = containgField;
			this.rowLayout = rowLayout;
		}
	}
}
