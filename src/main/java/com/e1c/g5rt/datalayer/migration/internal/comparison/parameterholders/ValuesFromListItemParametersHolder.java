/*
 * Turns a list of column names and literal rows into an in-memory row source for migration
 * comparison queries, and describes each column's type. The nested Builder collects columns, rows,
 * parameters and an optional associated view. Its build method passes them to the constructor,
 * which checks the sizes and infers each column's type set and size qualifiers from the values,
 * starting from the view's field domains. The constructor also flags columns that hold
 * target-model values. Each column becomes a field holder whose type mirror, blueprint and
 * parameter lookups go to the new or old model by that flag, and createRowSourceForQuery binds the
 * rows under a random host parameter name.
 */
package com.e1c.g5rt.datalayer.migration.internal.comparison.parameterholders;

import com._1c.dmf.model.configuration.Parameter;
import com._1c.dmf.model.configuration.ParameterCollection;
import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.typemirrors.TypeMirror;
import com.e1c.g5.datalayer.typemirrors.g5.StructuralTypeMirrorBlueprint;
import com.e1c.g5.datalayer.types.BytesTypeQualifier;
import com.e1c.g5.datalayer.types.ITypeQualifier;
import com.e1c.g5.datalayer.types.NumberTypeQualifier;
import com.e1c.g5.datalayer.types.QualifiedType;
import com.e1c.g5.datalayer.types.StringTypeQualifier;
import com.e1c.g5.datalayer.types.TypeDomain;
import com.e1c.g5.treesql.ast.IQueryNodeKt;
import com.e1c.g5.treesql.ast.statements.NamedFromListItem;
import com.e1c.g5.treesql.customsource.ValueBasedSource;
import com.e1c.g5.treesql.customsource.ValueBasedSourceDescription;
import com.e1c.g5.treesql.customsource.ValueBasedSourceField;
import com.e1c.g5.treesql.dsl.HostParameterContainer;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5ComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.model.TargetModelUtils;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemParametersHolderBuilder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemParametersHolderImpl;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromValuesParametersHolderBuilder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.IFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.IMigrationQueryRowsSource;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.IViewParametersHolder;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.UuidUtil;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.function.Function;
import java8.util.stream.Stream;
import java8.util.stream.StreamSupport;

/**
 * Holder for from list item
 */
public final class ValuesFromListItemParametersHolder extends BaseFromListItemParametersHolder {

	/**
	 * Builder of values for query parameter
	 */
	public static class Builder extends BaseFromListItemParametersHolder.Builder implements IFromValuesParametersHolderBuilder {
		/**
		 * Column names in insertion order; if none are added, build takes the names from the
		 * associated view instead.
		 */
		private final ImmutableList.Builder<String> columns;
		private final ImmutableList.Builder<ImmutableList<Object>> rows;
		/**
		 * Row width fixed by the first row passed through addRow; 0 means no row yet, so the first
		 * row of any size sets it.
		 */
		private long columnCount;
		/**
		 * Optional view whose fields seed column type domains and supply column names when no
		 * columns were added.
		 */
		private IViewParametersHolder<?, ?, ? super IG5MigrationComparisonContext, ? super IG5ComparisonContext> associatedView;

		/**
		 * Creates new instance
		 */
		public Builder() {
			columns = ImmutableList.builder();
			rows = ImmutableList.builder();
			columnCount = 0;
		}

		/**
		 * Returns this builder typed as the values builder so chained calls keep access to the
		 * column and row methods; the add, setParent and addInner overrides below return this for
		 * the same reason.
		 */
		@Override
		public IFromValuesParametersHolderBuilder associate(
				IViewParametersHolder<?, ?, ? super IG5MigrationComparisonContext, ? super IG5ComparisonContext> holder) {
			associatedView = holder;
			return this;
		}

		@Override
		public IFromValuesParametersHolderBuilder addColumn(String name) {
			columns.add(name);
			return this;
		}

		@Override
		public IFromValuesParametersHolderBuilder addColumns(List<String> names) {
			columns.addAll(names);
			return this;
		}

		@Override
		public IFromValuesParametersHolderBuilder addColumns(Stream<String> names) {
			columns.addAll(names.iterator());
			return this;
		}

		@Override
		public IFromValuesParametersHolderBuilder addColumns(String... names) {
			columns.add(names);
			return this;
		}

		@Override
		public IFromValuesParametersHolderBuilder addRow(List<?> row) {
			// Example: a first row of 3 values sets columnCount to 3, and a later 2-value row
			// fails here with IllegalArgumentException.
			Preconditions.checkArgument(columnCount == 0 || columnCount == row.size());
			if (columnCount == 0) {
				columnCount = row.size();
			}
			// The row is copied into an immutable list, so later edits to the caller's list don't
			// change the stored row.
			rows.add(ImmutableList.copyOf(row));
			return this;
		}

		@Override
		public IFromValuesParametersHolderBuilder addRow(Stream<?> row) {
			return addRow(row.toList());
		}

		@Override
		public IFromValuesParametersHolderBuilder addRow(Object... row) {
			return addRow(ImmutableList.copyOf(row));
		}

		@Override
		public IFromValuesParametersHolderBuilder addRow(RowBuilder row) {
			return addRow(row.build());
		}

		@Override
		public IFromValuesParametersHolderBuilder addRows(List<ImmutableList<Object>> rows) {
			// Adds the rows as given, without addRow's width check and without setting
			// columnCount; their widths are checked against the columns only in the holder's
			// constructor.
			this.rows.addAll(rows);
			return this;
		}

		@Override
		public IFromValuesParametersHolderBuilder addRows(Collection<RowBuilder> rows) {
			// Goes through addRow so that each built row is width-checked.
			for (RowBuilder row : rows) {
				addRow(row);
			}
			return this;
		}

		@Override
		public IFromValuesParametersHolderBuilder addRows(Stream<RowBuilder> rows) {
			return addRows(rows.toList());
		}

		@Override
		public IFromValuesParametersHolderBuilder addRows(RowBuilder... rows) {
			return addRows(ImmutableList.copyOf(rows));
		}

		@Override
		public IFromValuesParametersHolderBuilder add(ParameterCollection.ParameterCollectionBuilder parameters) {
			super.add(parameters);
			return this;
		}

		@Override
		public IFromValuesParametersHolderBuilder add(ParameterCollection parameters) {
			super.add(parameters);
			return this;
		}

		@Override
		public IFromValuesParametersHolderBuilder add(Parameter.ParameterBuilder parameter) {
			super.add(parameter);
			return this;
		}

		@Override
		public IFromValuesParametersHolderBuilder add(Parameter<?> parameter) {
			super.add(parameter);
			return this;
		}

		@Override
		public IFromValuesParametersHolderBuilder add(String fieldName, ParameterCollection.ParameterCollectionBuilder parameters) {
			super.add(fieldName, parameters);
			return this;
		}

		@Override
		public IFromValuesParametersHolderBuilder add(String fieldName, ParameterCollection parameters) {
			super.add(fieldName, parameters);
			return this;
		}

		@Override
		public IFromValuesParametersHolderBuilder add(String fieldName, Parameter.ParameterBuilder parameter) {
			super.add(fieldName, parameter);
			return this;
		}

		@Override
		public IFromValuesParametersHolderBuilder add(String fieldName, Parameter<?> parameter) {
			super.add(fieldName, parameter);
			return this;
		}

		@Override
		public IFromValuesParametersHolderBuilder setParent(IFromListItemParametersHolderBuilder parent) {
			super.setParent(parent);
			return this;
		}

		@Override
		public IFromValuesParametersHolderBuilder addInner(IFromListItemParametersHolderBuilder inner) {
			super.addInner(inner);
			return this;
		}

		@Override
		public IFromValuesParametersHolderBuilder addInners(Collection<? extends IFromListItemParametersHolderBuilder> inners) {
			super.addInners(inners);
			return this;
		}

		@Override
		public IFromValuesParametersHolderBuilder addInners(Stream<? extends IFromListItemParametersHolderBuilder> inners) {
			super.addInners(inners);
			return this;
		}

		@Override
		public IFromListItemParametersHolderImpl build(String aliasPrefix, IFromListItemParametersHolder parent, @Nullable Integer innerIndexMatching) {
			// The constructor rejects zero columns or zero rows, so calling build with neither
			// columns nor an associated view fails there.
			var useColumns = columns.build();
			if (useColumns.size() == 0 && associatedView != null) {
				useColumns = ImmutableList.copyOf(associatedView.getItems().map(IFieldParametersHolder::getName).iterator());
			}
			return new ValuesFromListItemParametersHolder(
					useColumns,
					rows.build(),
					parent, innerIndexMatching, inners,
					associatedView,
					parameters.build(),
					buildFieldAdditionalParameters(), aliasPrefix);
		}
	}

	private final NamedFromListItem fromListItem;
	private final ImmutableList<FromListItemFieldParameterHolder> items;
	private final ImmutableList<ImmutableList<Object>> values;
	private final ValueBasedSourceDescription valueBasedSourceDescription;

	public ValuesFromListItemParametersHolder(
			List<String> columns,
			Collection<ImmutableList<Object>> rows,
			@Nullable IFromListItemParametersHolder parent,
			@Nullable Integer innerIndexMatching,
			List<IFromListItemParametersHolderBuilder> inners,
			@Nullable IViewParametersHolder<?, ?, ? super IG5MigrationComparisonContext, ? super IG5ComparisonContext> associatedView,
			ParameterCollection additionalParameters,
			Map<String, ParameterCollection> fieldsAdditionalParameters,
			String aliasPrefix) {
		// additionalParameters and fieldsAdditionalParameters are null-checked before the base
		// constructor receives them.
		super(parent, innerIndexMatching,
				inners, associatedView,
				G5Preconditions.checkArgumentNotNull(additionalParameters),
				G5Preconditions.checkArgumentNotNull(fieldsAdditionalParameters),
				aliasPrefix);
		G5Preconditions.checkArgumentNotNull(columns);
		G5Preconditions.checkArgumentNotNull(rows);
		var columnCount = columns.size();
		Preconditions.checkArgument(columnCount > 0);
		Preconditions.checkArgument(rows.size() > 0);
		// Per-column state kept in parallel lists indexed like columns: accumulated types, a
		// qualifier per qualified type, the target flag and the supported-types getter.
		List<Set<IG5Type>> columnsTypes = new ArrayList<>(columnCount);
		List<Map<QualifiedType, ITypeQualifier>> columnsQualifiers = new ArrayList<>(columnCount);
		List<Boolean> values = new ArrayList<>(columnCount);
		List<Function<IG5MigrationComparisonContext, Set<IG5Type>>> supportedTypesGetters = new ArrayList<>(columnCount);
		for (var column : columns) {
			IFieldParametersHolder<?, ? super IG5MigrationComparisonContext> field = null;
			if (associatedView != null) {
				field = associatedView.findField(column);
			}
			// A column that matches a view field starts from that field's types and qualifiers, so
			// row values can only widen the field's domain.
			if (field != null) {
				final var domain = field.getTypeDomain();
				columnsTypes.add(new HashSet<>(domain.getTypesSet()));
				columnsQualifiers.add(new HashMap<>(domain.getQualifiers()));
				supportedTypesGetters.add(field::getSupportedTypesForTypeG5Type);
			} else {
				columnsTypes.add(new HashSet<>());
				columnsQualifiers.add(new HashMap<>());
				// A null getter is replaced while reading the first row, based on that row's value
				// for the column.
				supportedTypesGetters.add(null);
			}
			values.add(false);
		}
		for (var row : rows) {
			// Repeats the width check here because rows added through the builder's addRows(List)
			// never passed through addRow.
			if (row.size() != columnCount) {
				throw new IllegalArgumentException("Row contains " + row.size() + " values but row source contains " + columnCount + " columns");
			}
			for (int i = 0; i < columnCount; i++) {
				var v = row.get(i);
				var t = G5Types.getTypeFromObjectOrThrow(v);
				var qt = QualifiedType.find(t);
				// Only the first row decides the getter: a target type value wrapper selects the
				// new-model types, and any other value selects the old-model types.
				if (supportedTypesGetters.get(i) == null) {
					if (v instanceof TargetModelUtils.ITargetTypeValueWrapper) {
						supportedTypesGetters.set(i, IG5ComparisonContext::getNewTypes);
					} else {
						supportedTypesGetters.set(i, IG5ComparisonContext::getOldTypes);
					}
				}
				// The flag turns true once any value in the column is a target wrapper and is
				// never reset.
				if (!values.get(i) && (v instanceof TargetModelUtils.ITargetTypeValueWrapper || v instanceof TargetModelUtils.ITargetTypeWrapper)) {
					values.set(i, true);
				}
				// Merges the value's type into the column set, keeping only the widest compatible
				// type.
				addTypeToSet(columnsTypes.get(i), t);
				if (qt != null) {
					var qualifiers = columnsQualifiers.get(i);
					var your = qualifiers.get(qt);
					ITypeQualifier qualifier = null;
					// Example: 123.45 has precision 5 and scale 2, giving NumberTypeQualifier(3,
					// 2); 0.05 has precision 1 and scale 2, so the integer part is clamped to 0.
					if (QualifiedType.Number.equals(qt)) {
						BigDecimal bd = (BigDecimal) v;
						int precision = bd.precision();
						int scale = bd.scale();
						int integerPart = (precision > scale) ? (precision - scale) : 0;
						qualifier = new NumberTypeQualifier(integerPart, scale);
					} else if (QualifiedType.String.equals(qt)) {
						String s = (String) v;
						int len = s.length();
						// Example: "abc" gives length 3, while an empty string gives 1, so the
						// qualifier never has zero length.
						qualifier = StringTypeQualifier.create((len == 0) ? 1 : len);
					} else if (QualifiedType.Bytes.equals(qt)) {
						ByteString bs = (ByteString) v;
						int len = bs.size();
						// An empty byte string is also sized 1.
						qualifier = new BytesTypeQualifier((len == 0) ? 1 : len, false);
					} else {
						throw new IllegalArgumentException("Unexpected value " + qt);
					}
					// The first value seeds the qualifier, and later values widen it through
					// simpleMerge only when the current one doesn't already include them, so the
					// column ends up fitting every value.
					if (your == null) {
						qualifiers.put(qt, qualifier);
					} else if (!your.includes(qualifier)) {
						qualifiers.put(qt, your.simpleMerge(qualifier));
					}
				}
			}
		}
		var typeName = AliasGenerator.generateAlias(aliasPrefix);
		// The name is "&" plus a random UUID in the std namespace, so each holder has its own
		// name; createRowSourceForQuery strips the "&" to get the host parameter name.
		this.fromListItem = IQueryNodeKt.sealDeep(new NamedFromListItem(
				QName.inStd("&" + UuidUtil.createRandomUUID()),
				typeName,
				NamedFromListItem.NamedItemKind.VALUE_BASED_SOURCE));
		ImmutableList.Builder<FromListItemFieldParameterHolder> builder = ImmutableList.builder();
		ImmutableList.Builder<ValueBasedSourceField> sourceFields = ImmutableList.builder();
		for (int i = 0; i < columnCount; i++) {
			final var name = columns.get(i);
			IFieldParametersHolder<?, ?> field = null;
			if (associatedView != null) {
				field = associatedView.findField(name);
			}
			final var fieldDomain = TypeDomain.create(columnsTypes.get(i), columnsQualifiers.get(i));
			// The column's target flag is captured by the lambdas below, so all mirror, blueprint
			// and parameter lookups for this column use one model.
			final var target = values.get(i);
			builder.add(
					new FromListItemFieldParameterHolder(
							this,
							field,
							getAdditionalParametersForField(name),
							typeName,
							name,
							fieldDomain,
							(c, t) -> getTypeMirror(target, c, t),
							(c, t) -> getBlueprint(target, c, t),
							(c, t) -> (fn) -> getParametersForStructuralType(target, c, t, fn),
							supportedTypesGetters.get(i)));
			// The source description reuses the domain given to the field holder, so the query
			// source and the holder report the same column types.
			sourceFields.add(new ValueBasedSourceField(Term.term(name), fieldDomain));
		}
		this.items = builder.build();
		this.values = ImmutableList.copyOf(rows);
		this.valueBasedSourceDescription = new ValueBasedSourceDescription(sourceFields.build());
	}

	/**
	 * Target columns unwrap the type and look it up in the new model; other columns look it up
	 * unchanged in the old model.
	 */
	private static TypeMirror getTypeMirror(
			boolean target,
			IG5ComparisonContext context,
			IG5Type t) {
		if (target) {
			return context.findNewTypeMirror(TargetModelUtils.unwrapType(t));
		} else {
			return context.findOldTypeMirror(t);
		}
	}

	private static StructuralTypeMirrorBlueprint getBlueprint(
			boolean target,
			IG5ComparisonContext context,
			IG5Type t) {
		if (target) {
			return context.findNewBlueprint(TargetModelUtils.unwrapType(t));
		} else {
			return context.findOldBlueprint(t);
		}
	}

	/**
	 * Same split as getTypeMirror: target columns read structural type parameters from the new
	 * configuration model after unwrapping, and others read them from the old one.
	 */
	private static ParameterCollection getParametersForStructuralType(
			boolean target,
			IG5ComparisonContext context,
			IG5StructuralType type,
			String fieldName) {
		if (target) {
			return context.getNewConfigurationModel()
					.getParameters((IG5StructuralType) TargetModelUtils.unwrapType(type), fieldName);
		} else {
			return context.getOldConfigurationModel().getParameters(type, fieldName);
		}
	}

	/**
	 * Keeps the set free of assignment-compatible duplicates by holding only the widest type. If
	 * an existing type is assignable to the new one, the existing type is removed; if the new one
	 * is narrower, it is dropped. Example: with a wider type W already present, adding a narrower
	 * N leaves the set as {W}.
	 */
	private static void addTypeToSet(Set<IG5Type> set, IG5Type add) {
		var unwrapAdd = TargetModelUtils.unwrapType(add);
		var i = set.iterator();
		while (i.hasNext()) {
			var s = i.next();
			var unwrapS = TargetModelUtils.unwrapType(s);
			if (unwrapAdd.canBeAssignedTo(s) || unwrapS.canBeAssignedTo(add)) {
				// Compatible types must be of the same kind: either both are target wrappers or
				// neither is. A mix throws, so one column can't combine target and source values
				// of related types.
				if (typesBothTargetOrBothSource(s, add)) {
					if (unwrapS.canBeAssignedTo(add)) {
						i.remove();
					} else {
						// A null add marks the new type as covered by a wider existing type; the
						// loop stops and nothing is added.
						add = null;
						break;
					}
				} else {
					throw new IllegalArgumentException(
							"All values in field this same type must be all target type value "
									+ "or source typeValues but for type " + add + " collection has both type kind");
				}
			}
		}
		if (add != null) {
			set.add(add);
		}
	}

	/**
	 * True when both types are target wrappers or neither is.
	 */
	private static boolean typesBothTargetOrBothSource(IG5Type t1, IG5Type t2) {
		return (t1 instanceof TargetModelUtils.ITargetTypeWrapper && t2 instanceof TargetModelUtils.ITargetTypeWrapper)
				|| (!(t1 instanceof TargetModelUtils.ITargetTypeWrapper)
				&& !(t2 instanceof TargetModelUtils.ITargetTypeWrapper));
	}

	@Override
	public IFromListItemParametersHolderImpl.FromListItemWithParams createRowSourceForQuery() {
		// The host parameter name is the item's name without its leading "&", and it is bound to a
		// value-based source built from the stored rows and column description.
		return new IFromListItemParametersHolderImpl.FromListItemWithParams(fromListItem, HostParameterContainer.of(
				((QName) fromListItem.getName()).getName().substring(1),
				ValueBasedSource.Companion.create(values, valueBasedSourceDescription)));
	}

	@Override
	@Nullable
	public IFromListItemFieldParametersHolder findField(String name) {
		// Linear scan over the columns, returning a holder whose name matches exactly, or null if
		// none does.
		return getItems()
				.filter(item -> item.getName().equals(name))
				.findAny().orElse(null);
	}

	@Override
	public IFromListItemParametersHolderBuilder createFromListItemBuilderWithoutHierarchy() {
		// Recreates a builder with the same view, columns, rows and parameters but with no parent
		// or inner items; the rows go through addRows without a width check, and the constructor
		// checks them again.
		return new Builder()
				.associate(associatedView)
				.addColumns(StreamSupport.stream(items).map(FromListItemFieldParameterHolder::getName))
				.addRows(this.values)
				.add(additionalParameters)
				.add(fieldsAdditionalParameters);
	}

	@Override
	public IMigrationQueryRowsSource forQuery(String aliasName) {
		// This holder offers no rows source through forQuery; the call always throws.
		throw new UnsupportedOperationException();
	}

	@Override
	public Stream<FromListItemFieldParameterHolder> getItems() {
		// Each call returns a new stream over the immutable column holders, so callers may stream
		// them more than once.
		return StreamSupport.stream(items);
	}
}
