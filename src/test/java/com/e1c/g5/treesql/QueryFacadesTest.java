/*
 * Exercises the query facades without a database: QueryLiteralValidator, ExpressionValidator with
 * ExpressionAnalyzer, and SelectColumnInfoProvider. All of them share one type mirror registry,
 * one SimpleViewProvider holding a Goods view, and one value converter built from that registry.
 * The parse helper turns text into a statement that the validators and getColumns then work on.
 * Names are resolved against the view provider, so a field that Goods lacks comes back as an error
 * result that the test inspects, not as an exception.
 */
package com.e1c.g5.treesql;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5.datalayer.typemirrors.g5.EmptyStructuralTypeMirrorBlueprintProvider;
import com.e1c.g5.datalayer.typemirrors.g5.G5BaseValueConverter;
import com.e1c.g5.datalayer.typemirrors.g5.G5TypeMirrorRegistry;
import com.e1c.g5.datalayer.typemirrors.g5.IDescendantTypeProvider;
import com.e1c.g5.datalayer.types.misc.ns.UserNamespaceContext;
import com.e1c.g5.datalayer.views.construction.Views;
import com.e1c.g5.datalayer.views.impl.SimpleViewProvider;
import com.e1c.g5.datalayer.typemirrors.BaseValueConverter;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5.treesql.ast.statements.IFromListItem;
import com.e1c.g5.treesql.ast.statements.IStatement;
import com.e1c.g5.treesql.ast.statements.NamedFromListItem;
import com.e1c.g5.treesql.ast.statements.SelectStatement;
import com.e1c.g5.treesql.facades.ExpressionAnalyzer;
import com.e1c.g5.treesql.facades.ExpressionValidator;
import com.e1c.g5.treesql.facades.SelectColumnInfoProvider;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.Name;
import java.util.ArrayList;
import com.e1c.g5.treesql.facades.QueryLiteralValidator;
import com.e1c.g5.treesql.lang.parameters.ParameterContainer;
import com.e1c.g5.treesql.parser.TreeSqlParserFactory;
import com.e1c.g5.treesql.parser.api.DefaultParserErrorCollector;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;
import com.e1c.g5rt.types.base.TimeZoneG5Type;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.threeten.bp.DayOfWeek;
import org.threeten.bp.ZoneId;

class QueryFacadesTest {
	/**
	 * The registry knows no structural types or descendants and gets TimeZone as its only extra
	 * type; the parser, the validators and the converter all take this same instance.
	 */
	private final G5TypeMirrorRegistry registry = new G5TypeMirrorRegistry(
		EmptyStructuralTypeMirrorBlueprintProvider.INSTANCE, IDescendantTypeProvider.Empty.INSTANCE,
		List.of(TimeZoneG5Type.INSTANCE));

	/**
	 * Goods has only Id and Cost, so Price in a query is an unknown field.
	 */
	private final SimpleViewProvider views = new SimpleViewProvider(List.of(Views.nonObjectView(
		NamespaceTerm.create("Shop"), Term.term("Goods"),
		Views.keyFields(Views.field(Views.name("Id"), Views.number(10))),
		Views.fields(Views.field(Views.name("Cost"), Views.number(10, 2))))));

	private final BaseValueConverter<IG5Type> converter = G5BaseValueConverter.create(IStructureLayoutExProvider.DUMMY,
		registry, G5BaseValueConverter.DATALAYER_BUILTIN_PROVIDER);

	/**
	 * Parses the text as a batch in English and returns its first statement; any later statements
	 * are ignored.
	 */
	private IStatement parse(String query) {
		return TreeSqlParserFactory.INSTANCE.create(registry, UserNamespaceContext.INSTANCE,
			INamespaceRegistry.ALL_EXISTS, null, LangAlias.English, false, false, DefaultParserErrorCollector.INSTANCE,
			true).parseBatch(query).getNodeInfo().getNode().getStatements().get(0);
	}

	/**
	 * Validates one parsed statement with no parameters. The callback given last returns null for
	 * every statement, so only the success or error outcome and the diagnostics are checked.
	 */
	private QueryLiteralValidator.Result<Object> validate(String query) {
		return new QueryLiteralValidator(TreeSqlParserFactory.INSTANCE, views, registry, converter, LangAlias.English,
			DayOfWeek.MONDAY, ZoneId.of("UTC"), UserNamespaceContext.INSTANCE, INamespaceRegistry.ALL_EXISTS, null)
			.validate(parse(query), ParameterContainer.Companion.getEMPTY(), false, (context, validated, aliases) -> null);
	}

	@Test
	void unknownFieldGivesItsMessage() {
		assertInstanceOf(QueryLiteralValidator.Result.Success.class,
			validate("SELECT G.Cost FROM Goods AS G WHERE G.Cost > 5"));
		// The first diagnostic's message must name the unknown field.
		QueryLiteralValidator.Result<Object> result = validate("SELECT G.Price FROM Goods AS G");
		assertInstanceOf(QueryLiteralValidator.Result.Error.class, result);
		String message = result.getDiagnostics().get(0).getMessage();
		assertTrue(message.contains("Price"), message);
	}

	@Test
	void expressionIsValidatedAndAnalysed() {
		ExpressionValidator validator = new ExpressionValidator(TreeSqlParserFactory.INSTANCE, views, registry, converter,
			LangAlias.English, DayOfWeek.MONDAY, ZoneId.of("UTC"));
		// The expression is checked against a FROM list with one item, Goods aliased G, and that
		// item is what G.Cost resolves through.
		List<IFromListItem> from = List.of(new NamedFromListItem(new Name("Goods"), "G",
			NamedFromListItem.NamedItemKind.NAMED_VIEW, new ArrayList<>()));
		ExpressionValidator.ValidationResult result = validator.validate("G.Cost * 2", from);
		assertInstanceOf(ExpressionValidator.ValidationResult.Success.class, result);
		IExpression expression = ((ExpressionValidator.ValidationResult.Success) result).getExpression();
		// G.Cost * 2 reads a field, so it is not constant, and its dependency analysis reports
		// that its value can change.
		assertFalse(ExpressionAnalyzer.INSTANCE.isConst(expression));
		assertTrue(ExpressionAnalyzer.INSTANCE.analyzeDependencies(expression).getCanBeChanged());
	}

	@Test
	void selectColumnsHaveTheirNames() {
		List<ColumnInfo> columns = new SelectColumnInfoProvider(TreeSqlParserFactory.INSTANCE, views, registry,
			converter, LangAlias.English).getColumns((SelectStatement) parse("SELECT G.Cost AS Price, G.Id FROM Goods AS G"));
		// An alias gives the column its name; G.Id has no alias and is named after its field.
		assertEquals(List.of("Price", "Id"), columns.stream().map(ColumnInfo::getName).toList());
	}
}
