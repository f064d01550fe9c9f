/*
 * Turns TreeSQL text into AST nodes: each public method runs getParseTree to build an ANTLR parse
 * tree for one grammar rule, then walks that tree with a freshly built AstGenerator that gets this
 * parser's constructor options. getParseTree first tries fast SLL prediction with a bailing error
 * strategy. Only if that throws does it rewind and reparse in full LL mode, sending syntax errors
 * to the shared errorCollector. The tokenStream field is replaced by every parse, so it holds the
 * tokens of the latest call.
 */
package com.e1c.g5.treesql.internal.parser

import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorLookup
import com.e1c.g5.treesql.ast.Batch
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.parser.TreeSqlDefaultErrorStrategy
import com.e1c.g5.treesql.parser.api.IParserSyntaxErrorCollector
import com.e1c.g5.treesql.parser.api.ITreeSqlParser
import com.e1c.g5.treesql.parser.api.ParsedNodeInfo
import com.e1c.g5.treesql.parser.api.ParsedNodeInfoWithParsedModel
import com.e1c.g5.treesql.parser.api.TreeSqlSyntaxG5Exception
import com.e1c.g5.treesql.parser.utils.CaseChangingCharStream
import com.e1c.g5.treesql.parser.utils.CollectingErrorListener
import com.e1c.g5.treesql.parser.utils.ThrowingErrorListener
import com.e1c.g5rt.types.utils.INamespaceContext
import com.e1c.g5rt.types.utils.INamespaceRegistry
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.utils.common.LangAlias
import org.antlr.v4.runtime.BailErrorStrategy
import org.antlr.v4.runtime.CharStreams
import org.antlr.v4.runtime.CommonTokenStream
import org.antlr.v4.runtime.ListTokenSource
import org.antlr.v4.runtime.atn.PredictionMode
import org.antlr.v4.runtime.misc.ParseCancellationException

internal class TreeSqlAntlr4Parser(
	private val typeMirrorRegistry: ITypeMirrorLookup,
	private val namespaceContext: INamespaceContext,
	private val namespaceRegistry: INamespaceRegistry,
	private val errorCollector: IParserSyntaxErrorCollector,
	private val ownerName: QNames?,
	private val langAlias: LangAlias,
	private val isV8: Boolean,
	private val promiscuousMode: Boolean,
	private val literalMode: Boolean,
	private val isThrowable: Boolean = true
) : ITreeSqlParser {

	/**
	 * Starts as an empty stream and is reassigned by each getParseTree call; the LL retry seeks
	 * this same stream back to index 0.
	 */
	private var tokenStream: CommonTokenStream = CommonTokenStream(ListTokenSource(emptyList()))

	override fun parseBatch(batchString: String): ParsedNodeInfoWithParsedModel<Batch> {
		try {
			val parsedModel = getParseTree(batchString) { it.batch() }
			val astGenerator = getAstGenerator(batchString)
			// A null result from visitSafely becomes an empty batch, so a successful parse always
			// returns a node.
			val batch = astGenerator.visitSafely(parsedModel, astGenerator::visitBatch) ?: AstGenerator.getEmptyBatch()
			val node = ParsedNodeInfo(batch, astGenerator.hasParameters)
			return ParsedNodeInfoWithParsedModel(node, parsedModel)
		} catch (exception: AstGenerationException) {
			// If the collector already holds a syntax error, that error is thrown instead of the
			// AST failure, and fillInStackTrace gives it the stack of this throw point.
			val syntaxException = errorCollector.syntaxException
			if (syntaxException != null) {
				syntaxException.fillInStackTrace()
				throw syntaxException
			}
			throw exception
		}
	}

	override fun parseExpression(expressionString: String): IExpression {
		val astGenerator = getAstGenerator(expressionString)
		val exprCtx = getParseTree(expressionString) { it.terminalExpr().expr() }
		return astGenerator.visitExpr(exprCtx)
	}

	override fun parseExpressionList(expressionListString: String): List<IExpression> {
		val astGenerator = getAstGenerator(expressionListString)
		val exprListCtx = getParseTree(expressionListString) { it.terminalExprList().exprList() }
		return astGenerator.visitExprListImpl(exprListCtx)
	}

	override fun parseExpressionListsWithSemicolon(expressionListString: String): List<List<IExpression>> {
		val exprLists = getParseTree(expressionListString) { it.exprListsWithSemicolons().exprLists }
		// Each expression list gets its own AstGenerator, and each generator receives the whole
		// input string, not just its slice.
		return exprLists.map { getAstGenerator(expressionListString).visitExprListImpl(it) }
	}

	// Создание нового генератора дерева AST
	private fun getAstGenerator(input: String): AstGenerator {
		return AstGenerator(
			typeMirrorRegistry = typeMirrorRegistry,
			namespaceContext = namespaceContext,
			namespaceRegistry = namespaceRegistry,
			errorCollector = errorCollector,
			ownerName = ownerName,
			langAlias = langAlias,
			parameterPositions = null,
			isV8 = isV8,
			promiscuousMode = promiscuousMode,
			literalMode = literalMode,
			isThrowable = isThrowable,
			input = input,
			checkParameterUsage = false
		)
	}

	// Получение ParseTree: сначала в режиме SLL, при неудаче повторный разбор в режиме LL со сбором ошибок
	private fun <R> getParseTree(sourceString: String, block: (TreeSqlRules) -> R): R {
		// The exception is built on every call but used only when the input is empty or whitespace
		// only.
		val exception = TreeSqlSyntaxG5Exception(TextPosition.EMPTY, messages.query_text_not_set())
		if (sourceString.isBlank() && isThrowable) {
			throw exception
		}
		// With isThrowable false, blank input is only recorded as an error and parsing still goes
		// on.
		if (sourceString.isBlank() && !isThrowable) {
			errorCollector.addError(exception)
		}
		val sourceCharStream = CharStreams.fromString(sourceString)
		val lexer = LexerRules(CaseChangingCharStream(sourceCharStream, true))
		// Removing the default listeners leaves ThrowingErrorListener as the only receiver of
		// lexer errors.
		lexer.removeErrorListeners()
		lexer.addErrorListener(ThrowingErrorListener)
		tokenStream = CommonTokenStream(lexer)
		val parser = TreeSqlRules(tokenStream)
		val commentsListener = CommentsParserExtension(tokenStream)
		// First pass: SLL prediction with BailErrorStrategy is fast, but any syntax error aborts
		// it with ParseCancellationException instead of recovering.
		parser.apply {
			addParseListener(commentsListener)
			interpreter.predictionMode = PredictionMode.SLL
			removeErrorListeners()
			errorHandler = BailErrorStrategy()
		}

		try {
			return block(parser)
		} catch (e: ParseCancellationException) {
			// Before the retry, the tokens are rewound, the parser state is reset and the comments
			// gathered in the first pass are cleared, so the LL pass starts clean.
			tokenStream.seek(0)
			parser.reset()
			commentsListener.clear()
			parser.apply {
				errorHandler = TreeSqlDefaultErrorStrategy(langAlias)
				removeErrorListeners()
				addErrorListener(CollectingErrorListener(errorCollector))
				addParseListener(commentsListener)
				// Second pass: full LL prediction with a recovering strategy, so errors are
				// collected and the block result is returned even for faulty input.
				interpreter.predictionMode = PredictionMode.LL
			}
			return block(parser)
		}
	}
}
