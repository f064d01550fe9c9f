/*
 * Checks the TreeSQL parser built without any view or type registry. A parsed batch is printed
 * back to text with the G5 runtime text generator in English and parsed again into an equal batch.
 * A broken query throws TreeSqlSyntaxG5Exception with the position and the expected token in its
 * message.
 */
package com.e1c.g5.treesql;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5.treesql.ast.Batch;
import com.e1c.g5.treesql.g5rt.text.G5LiteralTextGeneratorKt;
import com.e1c.g5.treesql.parser.TreeSqlParserFactory;
import com.e1c.g5.treesql.parser.api.DefaultParserErrorCollector;
import com.e1c.g5.treesql.parser.api.ITreeSqlParser;
import com.e1c.g5.treesql.parser.api.TreeSqlSyntaxG5Exception;
import com.e1c.g5.treesql.text.TextGeneratorKt;
import com.e1c.g5rt.utils.common.LangAlias;
import org.junit.jupiter.api.Test;

class TreeSqlParserTest {
	/**
	 * No views are given to the parser, so the names Goods, Vendors and their fields parse as
	 * plain syntax.
	 */
	private static final String QUERY = "SELECT V.Name AS Vendor, SUM(G.Cost) AS Total "
		+ "FROM Goods AS G INNER JOIN Vendors AS V ON G.Vendor == V.Id "
		+ "WHERE G.Cost > 5 AND G.Name LIKE \"A%\" GROUP BY V.Name";

	private static ITreeSqlParser parser() {
		return TreeSqlParserFactory.INSTANCE.createPromiscuous(DefaultParserErrorCollector.INSTANCE,
			LangAlias.English, false, false, true);
	}

	@Test
	void queryIsParsedAndPrintedBack() {
		Batch batch = parser().parseBatch(QUERY).getNodeInfo().getNode();
		String text = TextGeneratorKt.getNodeText(batch, G5LiteralTextGeneratorKt.getG5RtTextGeneratorFactory(),
			LangAlias.English);
		assertTrue(text.contains("GROUP BY"), text);
		// The real check is equality of the reparsed batch: printing must keep every clause so
		// that parsing the text again gives the same tree.
		assertEquals(batch, parser().parseBatch(text).getNodeInfo().getNode(), text);
	}

	@Test
	void stringWithAControlCharacterIsPrintedBackAsItsEscape() {
		// The Java literal holds a backslash followed by n, so the value inside the query holds a
		// control character, and the printer must write it back as an escape for the round trip to
		// hold.
		Batch batch = parser().parseBatch("SELECT G.Name FROM Goods AS G WHERE G.Name == \"a\\nb\"").getNodeInfo().getNode();
		String text = TextGeneratorKt.getNodeText(batch, G5LiteralTextGeneratorKt.getG5RtTextGeneratorFactory(),
			LangAlias.English);
		assertEquals(batch, parser().parseBatch(text).getNodeInfo().getNode(), text);
	}

	@Test
	void syntaxErrorGivesItsMessage() {
		TreeSqlSyntaxG5Exception error = assertThrows(TreeSqlSyntaxG5Exception.class,
			() -> parser().parseBatch("SELECT G.Cost FROM Goods AS G WHERE"));
		// The position is right after WHERE, and the message says what was expected there.
		assertTrue(error.getMessage().contains("[1:35]"), error.getMessage());
		assertTrue(error.getMessage().contains("name"), error.getMessage());
	}
}
