/*
 * Declares a fluent builder for a from-list-item parameter source whose data is given as literal
 * values: column names and rows of cells are added step by step, alongside the parameters, parent
 * and inner builders inherited from IFromListItemParametersHolderBuilder. Every method returns
 * IFromValuesParametersHolderBuilder, so a chain that starts with an inherited call such as add or
 * setParent can still reach addColumn and addRow. Rows may come as lists, streams, arrays or
 * RowBuilder instances. RowBuilder gathers cells into a Guava immutable list, the same element
 * type that addRows takes directly.
 */
package com.e1c.g5rt.datalayer.migration.comparison.parameterholders;

import com._1c.dmf.model.configuration.Parameter;
import com._1c.dmf.model.configuration.ParameterCollection;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5ComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.IViewParametersHolder;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.List;

import java8.util.stream.Stream;

/**
 * Строитель для источника данных из конкретных значений.
 */
public interface IFromValuesParametersHolderBuilder extends IFromListItemParametersHolderBuilder {

	@Override
	IFromValuesParametersHolderBuilder associate(IViewParametersHolder<?, ?, ? super IG5MigrationComparisonContext, ? super IG5ComparisonContext> parameters);

	IFromValuesParametersHolderBuilder addColumn(String column);

	IFromValuesParametersHolderBuilder addColumns(List<String> columns);

	IFromValuesParametersHolderBuilder addColumns(Stream<String> columns);

	IFromValuesParametersHolderBuilder addColumns(String... columns);

	IFromValuesParametersHolderBuilder addRow(List<?> cells);

	IFromValuesParametersHolderBuilder addRow(Stream<?> cells);

	IFromValuesParametersHolderBuilder addRow(Object... cells);

	IFromValuesParametersHolderBuilder addRow(RowBuilder row);

	/**
	 * Takes rows that are already built, such as the result of RowBuilder.build.
	 */
	IFromValuesParametersHolderBuilder addRows(List<ImmutableList<Object>> rows);

	IFromValuesParametersHolderBuilder addRows(Collection<RowBuilder> rows);

	IFromValuesParametersHolderBuilder addRows(Stream<RowBuilder> rows);

	IFromValuesParametersHolderBuilder addRows(RowBuilder... rows);


	@Override
	IFromValuesParametersHolderBuilder add(ParameterCollection.ParameterCollectionBuilder collection);

	@Override
	IFromValuesParametersHolderBuilder add(ParameterCollection collection);

	@Override
	IFromValuesParametersHolderBuilder add(Parameter.ParameterBuilder parameter);

	@Override
	IFromValuesParametersHolderBuilder add(Parameter<?> parameter);

	@Override
	IFromValuesParametersHolderBuilder add(String source, ParameterCollection.ParameterCollectionBuilder collection);

	@Override
	IFromValuesParametersHolderBuilder add(String source, ParameterCollection collection);

	@Override
	IFromValuesParametersHolderBuilder add(String source, Parameter.ParameterBuilder parameter);

	@Override
	IFromValuesParametersHolderBuilder add(String source, Parameter<?> parameter);

	@Override
	IFromValuesParametersHolderBuilder setParent(IFromListItemParametersHolderBuilder parameters);

	@Override
	IFromValuesParametersHolderBuilder addInner(IFromListItemParametersHolderBuilder inner);

	@Override
	IFromValuesParametersHolderBuilder addInners(Collection<? extends IFromListItemParametersHolderBuilder> inner);

	@Override
	IFromValuesParametersHolderBuilder addInners(Stream<? extends IFromListItemParametersHolderBuilder> inner);


	class RowBuilder {

		/**
		 * Guava's builder keeps cells in insertion order and rejects null elements with a
		 * NullPointerException, so no row can hold a null cell.
		 */
		private final ImmutableList.Builder<Object> list = new ImmutableList.Builder<>();

		public static RowBuilder row(Object... cells) {
			return new RowBuilder().addAll(cells);
		}

		/**
		 * Private, so instances are created only through the static row factory.
		 */
		private RowBuilder() {
		}

		public RowBuilder add(Object cell) {
			this.list.add(cell);
			return this;
		}

		public RowBuilder addAll(List<?> cells) {
			this.list.addAll(cells);
			return this;
		}

		public RowBuilder addAll(Stream<?> cells) {
			// Consumes the stream as a terminal operation, so the caller cannot traverse it again
			// afterwards.
			cells.forEach(this.list::add);
			return this;
		}

		public RowBuilder addAll(Object... cells) {
			this.list.add(cells);
			return this;
		}

		/**
		 * Returns an immutable list of the cells added so far, and the builder stays usable for
		 * further adds.
		 */
		public ImmutableList<Object> build() {
			return this.list.build();
		}
	}
}
