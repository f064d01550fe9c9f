/*
 * Exposes a view under an alias: field expressions by String or Term name, and the rows source for
 * a from clause.
 */
package com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model;

import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5.treesql.dsl.ProtoRowsSource;
import com.e1c.g5rt.utils.common.Term;

public interface IMigrationQueryRowsSource {

	IExpression field(String name);

	IExpression field(Term name);

	ProtoRowsSource from();

}
