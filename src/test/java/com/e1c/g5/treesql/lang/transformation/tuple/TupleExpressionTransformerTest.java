/*
 * Parses a SELECT over T whose WHERE holds a tuple predicate and runs TupleExpressionTransformer
 * on the parsed statement, which changes it in place. For comparisons and lists, the result is
 * printed by the English text generator and compared with the same query written by hand using
 * component predicates. For NOT IN over a subquery, the test instead walks the resulting tree to
 * check that it has the EXISTS form.
 */
package com.e1c.g5.treesql.lang.transformation.tuple;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5.treesql.ast.IQueryNode;
import com.e1c.g5.treesql.ast.expressions.check.ExistsExpression;
import com.e1c.g5.treesql.ast.expressions.logical.LogicalNotExpression;
import com.e1c.g5.treesql.ast.statements.SelectStatement;
import com.e1c.g5.treesql.ast.statements.SubQueryFromListItem;
import com.e1c.g5.treesql.execution.impl.dbms.ISlicedPostprocessorDependencies;
import com.e1c.g5.treesql.g5rt.text.G5LiteralTextGeneratorKt;
import com.e1c.g5.treesql.parser.TreeSqlParserFactory;
import com.e1c.g5.treesql.parser.api.DefaultParserErrorCollector;
import com.e1c.g5.treesql.text.TextGeneratorKt;
import com.e1c.g5rt.utils.common.LangAlias;
import java.lang.reflect.Proxy;
import org.junit.jupiter.api.Test;

/**
 * Tuple predicates are split into component predicates for targets without row values (the DMF source, MS SQL).
 */
class TupleExpressionTransformerTest {
	/**
	 * Shared prefix, so the expected and transformed texts differ only in the condition each test
	 * appends.
	 */
	private static final String FROM = "SELECT T.A AS A FROM T AS T WHERE ";

	/**
	 * Parses the text as a batch in promiscuous mode with the English alias and returns its first
	 * statement.
	 */
	private static SelectStatement select(String query) {
		return (SelectStatement) TreeSqlParserFactory.INSTANCE
			.createPromiscuous(DefaultParserErrorCollector.INSTANCE, LangAlias.English, false, false, true)
			.parseBatch(query).getNodeInfo().getNode().getStatements().get(0);
	}

	private static String text(IQueryNode node) {
		return TextGeneratorKt.getNodeText(node, G5LiteralTextGeneratorKt.getG5RtTextGeneratorFactory(), LangAlias.English);
	}

	/**
	 * The proxy used here throws on any call, so the test would fail if the transformer called any
	 * of its methods.
	 */
	private static SelectStatement transformed(String where) {
		SelectStatement select = select(FROM + where);
		// The transformer reads nothing from the postprocessor's dependencies
		ISlicedPostprocessorDependencies dependencies = (ISlicedPostprocessorDependencies) Proxy.newProxyInstance(
			ISlicedPostprocessorDependencies.class.getClassLoader(), new Class<?>[] {ISlicedPostprocessorDependencies.class},
			(proxy, method, args) -> {
				throw new UnsupportedOperationException(method.getName());
			});
		new TupleExpressionTransformer(dependencies).transform(select);
		return select;
	}

	@Test
	void comparisonsAndListsOfTuplesCompareComponents() {
		// IN over a list of tuples becomes an OR of per-tuple ANDs of component equalities.
		assertEquals(text(select(FROM + "T.A == 1 AND T.B == 2 OR T.A == 3 AND T.B == 4")),
			text(transformed("TUPLE(T.A, T.B) IN (TUPLE(1, 2), TUPLE(3, 4))")));
		// <= on two-element tuples becomes lexicographic: either the first component is smaller,
		// or it is equal and the second component is <=.
		assertEquals(text(select(FROM + "T.A < 1 OR T.A == 1 AND T.B <= 2")),
			text(transformed("TUPLE(T.A, T.B) <= TUPLE(1, 2)")));
		// != becomes an OR of component inequalities, so a single differing component is enough to
		// make it true.
		assertEquals(text(select(FROM + "T.A != 1 OR T.B != 2")),
			text(transformed("TUPLE(T.A, T.B) != TUPLE(1, 2)")));
	}

	@Test
	void tupleInSubqueryBecomesExistsOverTheWrappedSubquery() {
		// The NOT is kept, and it now applies to an EXISTS. The subquery inside reads the original
		// subquery under the alias _Wrapped.
		SelectStatement select = transformed("TUPLE(T.A, T.B) NOT IN (SELECT S.X AS X, S.Y AS Y FROM S AS S)");
		LogicalNotExpression not = assertInstanceOf(LogicalNotExpression.class, select.getUnionParts().get(0).getWhere());
		SelectStatement exists = assertInstanceOf(ExistsExpression.class, not.getOperand()).getSelect();
		SubQueryFromListItem wrapped = assertInstanceOf(SubQueryFromListItem.class,
			exists.getUnionParts().get(0).getFromList().get(0));
		assertEquals("_Wrapped", wrapped.getAlias());
		String where = text(exists.getUnionParts().get(0).getWhere());
		// Each tuple component is equated with the matching column of _Wrapped. The check uses
		// contains rather than the full text, so other conditions in that WHERE do not affect it.
		assertTrue(where.contains("T.A == _Wrapped.X") && where.contains("T.B == _Wrapped.Y"), where);
	}
}
