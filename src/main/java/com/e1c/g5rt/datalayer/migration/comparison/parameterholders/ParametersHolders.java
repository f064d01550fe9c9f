/*
 * Static factories that choose the kind of from-list-item source: fromQuery wraps a select
 * statement, while fromValues returns the literal-values builder, typed so that callers keep
 * access to its column and row methods.
 */
package com.e1c.g5rt.datalayer.migration.comparison.parameterholders;

import com.e1c.g5.treesql.ast.statements.SelectStatement;
import com.e1c.g5rt.datalayer.migration.internal.comparison.parameterholders.QueryFromListItemParametersHolder;
import com.e1c.g5rt.datalayer.migration.internal.comparison.parameterholders.ValuesFromListItemParametersHolder;

public final class ParametersHolders {

	public static IFromListItemParametersHolderBuilder fromQuery(SelectStatement query) {
		return new QueryFromListItemParametersHolder.Builder(query);
	}

	public static IFromValuesParametersHolderBuilder fromValues() {
		return new ValuesFromListItemParametersHolder.Builder();
	}

}
