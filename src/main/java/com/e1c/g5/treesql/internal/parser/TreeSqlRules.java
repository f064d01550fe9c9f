// Generated from TreeSqlRules.g4 by ANTLR 4.13.2
package com.e1c.g5.treesql.internal.parser;
import org.antlr.v4.runtime.atn.*;
import org.antlr.v4.runtime.dfa.DFA;
import org.antlr.v4.runtime.*;
import org.antlr.v4.runtime.misc.*;
import org.antlr.v4.runtime.tree.*;
import java.util.List;
import java.util.Iterator;
import java.util.ArrayList;

@SuppressWarnings({"all", "warnings", "unchecked", "unused", "cast", "CheckReturnValue", "this-escape"})
public class TreeSqlRules extends Parser {
	static { RuntimeMetaData.checkVersion("4.13.2", RuntimeMetaData.VERSION); }

	protected static final DFA[] _decisionToDFA;
	protected static final PredictionContextCache _sharedContextCache =
		new PredictionContextCache();
	public static final int
		SELECT=1, FROM=2, AS=3, FIXED=4, VARIABLE=5, IS=6, NULL=7, BETWEEN=8, 
		BETWEEN_NV=9, AND=10, OR=11, NOT=12, IN=13, HIERARCHY=14, LIKE=15, ESCAPE=16, 
		EXISTS=17, CASE=18, WHEN=19, AVG=20, COUNT=21, MAX=22, MIN=23, SUM=24, 
		ASC=25, DESC=26, THEN=27, ELSE=28, END=29, ALLOWED=30, COMPLETE=31, ALL=32, 
		JOIN=33, INNER=34, LEFT=35, RIGHT=36, FULL=37, OUTER=38, ON=39, LATERAL=40, 
		WHERE=41, GROUP_BY=42, HAVING=43, ORDER_BY=44, TOP=45, INTO=46, UNION=47, 
		PRODUCE=48, FILL=49, FETCH=50, OFFSET=51, INDEX_BY=52, ADDITIONALLY_BY=53, 
		FOR_UPDATE=54, INSERT_INTO=55, INSERT_UNIQUE_INTO=56, VALUES=57, DEFAULT=58, 
		UPDATE=59, SET=60, DELETE=61, USING=62, DROP=63, TRUNCATE=64, CREATE_TEMP_TABLE=65, 
		CREATE_INDEX=66, COMPUTED_AS=67, REFS=68, VALUE=69, TRUE=70, FALSE=71, 
		UNDEFINED=72, TYPE=73, TUPLE=74, OTLICHAYETSYA=75, OT=76, CAST=77, DLYA=78, 
		MATCHES=79, TOTALS=80, DISTINCT=81, NUMBER=82, STRING=83, DURATION=84, 
		UNIVERSAL_LITERAL_BODY=85, PATTERN_LITERAL_BODY=86, LITERAL_PARAMETER=87, 
		ANNOTATION=88, QUESTION_MARK=89, PIPE=90, COLON=91, DOUBLE_COLON=92, AMPERSAND=93, 
		LBRACKET=94, RBRACKET=95, LBRACE=96, RBRACE=97, COMMA=98, LPAREN=99, RPAREN=100, 
		DOT=101, SEMICOLON=102, POW=103, MUL=104, DIV=105, MOD=106, HASH=107, 
		DOLLAR=108, PLUS=109, MINUS=110, CONCAT=111, EQ=112, NOT_EQ=113, LT=114, 
		LE=115, V8_EQ=116, GE=117, GT=118, V8_NOT_EQ=119, LT_NV=120, LE_NV=121, 
		GE_NV=122, GT_NV=123, EXCLAMATION=124, TILDE=125, CARET=126, AT=127, NAME=128, 
		COMMENT=129, WS=130;
	public static final int
		RULE_expr = 0, RULE_orExpr = 1, RULE_andExpr = 2, RULE_betweenExpr = 3, 
		RULE_notExpr = 4, RULE_isNullExpr = 5, RULE_isDistinctFromExpr = 6, RULE_isDistinctFromExprPart = 7, 
		RULE_compareExpr = 8, RULE_likeExpr = 9, RULE_inExpr = 10, RULE_refsExpr = 11, 
		RULE_concatExpr = 12, RULE_plusExpr = 13, RULE_mulExpr = 14, RULE_powExpr = 15, 
		RULE_unarySignExpr = 16, RULE_extensionCall = 17, RULE_attrExpr = 18, 
		RULE_atomExpression = 19, RULE_terminalExpr = 20, RULE_terminalExprList = 21, 
		RULE_exprListsWithSemicolons = 22, RULE_tuple = 23, RULE_exprListWithDirections = 24, 
		RULE_exprList = 25, RULE_caseWhen = 26, RULE_alternative = 27, RULE_elseAlternative = 28, 
		RULE_aggregate = 29, RULE_function = 30, RULE_extensionFunction = 31, 
		RULE_cast = 32, RULE_twoDigitsQualifier = 33, RULE_oneDigitQualifier = 34, 
		RULE_typeQualifier = 35, RULE_exists = 36, RULE_select = 37, RULE_literal = 38, 
		RULE_parameter = 39, RULE_literalParameter = 40, RULE_unionPart = 41, 
		RULE_selectOption = 42, RULE_selectStatement = 43, RULE_selectListItem = 44, 
		RULE_leafFromListItem = 45, RULE_tableParameters = 46, RULE_fromListItem = 47, 
		RULE_joinSpecification = 48, RULE_fromList = 49, RULE_dropStatement = 50, 
		RULE_insertStatement = 51, RULE_insertValueFragment = 52, RULE_updateStatement = 53, 
		RULE_setFieldValueFragment = 54, RULE_deleteStatement = 55, RULE_usingList = 56, 
		RULE_truncateStatement = 57, RULE_oneDigitQualifierWithFlag = 58, RULE_fieldTypeQualifier = 59, 
		RULE_fieldType = 60, RULE_fieldDefaultExpression = 61, RULE_regularFieldDefinition = 62, 
		RULE_expressionFieldDefinition = 63, RULE_tableField = 64, RULE_createTableStatement = 65, 
		RULE_createIndexStatement = 66, RULE_statement = 67, RULE_batch = 68, 
		RULE_qName = 69, RULE_name = 70, RULE_fullTypeName = 71, RULE_genTypeParam = 72, 
		RULE_typeName = 73, RULE_keyword = 74;
	private static String[] makeRuleNames() {
		return new String[] {
			"expr", "orExpr", "andExpr", "betweenExpr", "notExpr", "isNullExpr", 
			"isDistinctFromExpr", "isDistinctFromExprPart", "compareExpr", "likeExpr", 
			"inExpr", "refsExpr", "concatExpr", "plusExpr", "mulExpr", "powExpr", 
			"unarySignExpr", "extensionCall", "attrExpr", "atomExpression", "terminalExpr", 
			"terminalExprList", "exprListsWithSemicolons", "tuple", "exprListWithDirections", 
			"exprList", "caseWhen", "alternative", "elseAlternative", "aggregate", 
			"function", "extensionFunction", "cast", "twoDigitsQualifier", "oneDigitQualifier", 
			"typeQualifier", "exists", "select", "literal", "parameter", "literalParameter", 
			"unionPart", "selectOption", "selectStatement", "selectListItem", "leafFromListItem", 
			"tableParameters", "fromListItem", "joinSpecification", "fromList", "dropStatement", 
			"insertStatement", "insertValueFragment", "updateStatement", "setFieldValueFragment", 
			"deleteStatement", "usingList", "truncateStatement", "oneDigitQualifierWithFlag", 
			"fieldTypeQualifier", "fieldType", "fieldDefaultExpression", "regularFieldDefinition", 
			"expressionFieldDefinition", "tableField", "createTableStatement", "createIndexStatement", 
			"statement", "batch", "qName", "name", "fullTypeName", "genTypeParam", 
			"typeName", "keyword"
		};
	}
	public static final String[] ruleNames = makeRuleNames();

	private static String[] makeLiteralNames() {
		return new String[] {
			null, null, null, null, null, null, null, "'NULL'", null, null, null, 
			null, null, null, null, null, null, null, null, null, null, null, null, 
			null, null, null, null, null, null, null, null, null, null, null, null, 
			null, null, null, null, null, null, null, null, null, null, null, null, 
			null, null, null, null, null, null, null, null, null, null, null, null, 
			null, null, null, null, null, null, null, null, null, null, null, null, 
			null, null, null, null, "'\\u041E\\u0422\\u041B\\u0418\\u0427\\u0410\\u0415\\u0422\\u0421\\u042F'", 
			"'\\u041E\\u0422'", null, "'\\u0414\\u041B\\u042F'", null, null, null, 
			null, null, null, null, null, null, null, "'?'", "'|'", "':'", "'::'", 
			"'&'", "'['", "']'", "'{'", "'}'", "','", "'('", "')'", "'.'", "';'", 
			"'**'", "'*'", "'/'", "'%'", "'#'", "'$'", "'+'", "'-'", "'||'", "'=='", 
			"'!='", "'<'", "'<='", "'='", "'>='", "'>'", "'<>'", "'<|'", "'<=|'", 
			"'>=|'", "'>|'", "'!'", "'~'", "'^'", "'@'"
		};
	}
	private static final String[] _LITERAL_NAMES = makeLiteralNames();
	private static String[] makeSymbolicNames() {
		return new String[] {
			null, "SELECT", "FROM", "AS", "FIXED", "VARIABLE", "IS", "NULL", "BETWEEN", 
			"BETWEEN_NV", "AND", "OR", "NOT", "IN", "HIERARCHY", "LIKE", "ESCAPE", 
			"EXISTS", "CASE", "WHEN", "AVG", "COUNT", "MAX", "MIN", "SUM", "ASC", 
			"DESC", "THEN", "ELSE", "END", "ALLOWED", "COMPLETE", "ALL", "JOIN", 
			"INNER", "LEFT", "RIGHT", "FULL", "OUTER", "ON", "LATERAL", "WHERE", 
			"GROUP_BY", "HAVING", "ORDER_BY", "TOP", "INTO", "UNION", "PRODUCE", 
			"FILL", "FETCH", "OFFSET", "INDEX_BY", "ADDITIONALLY_BY", "FOR_UPDATE", 
			"INSERT_INTO", "INSERT_UNIQUE_INTO", "VALUES", "DEFAULT", "UPDATE", "SET", 
			"DELETE", "USING", "DROP", "TRUNCATE", "CREATE_TEMP_TABLE", "CREATE_INDEX", 
			"COMPUTED_AS", "REFS", "VALUE", "TRUE", "FALSE", "UNDEFINED", "TYPE", 
			"TUPLE", "OTLICHAYETSYA", "OT", "CAST", "DLYA", "MATCHES", "TOTALS", 
			"DISTINCT", "NUMBER", "STRING", "DURATION", "UNIVERSAL_LITERAL_BODY", 
			"PATTERN_LITERAL_BODY", "LITERAL_PARAMETER", "ANNOTATION", "QUESTION_MARK", 
			"PIPE", "COLON", "DOUBLE_COLON", "AMPERSAND", "LBRACKET", "RBRACKET", 
			"LBRACE", "RBRACE", "COMMA", "LPAREN", "RPAREN", "DOT", "SEMICOLON", 
			"POW", "MUL", "DIV", "MOD", "HASH", "DOLLAR", "PLUS", "MINUS", "CONCAT", 
			"EQ", "NOT_EQ", "LT", "LE", "V8_EQ", "GE", "GT", "V8_NOT_EQ", "LT_NV", 
			"LE_NV", "GE_NV", "GT_NV", "EXCLAMATION", "TILDE", "CARET", "AT", "NAME", 
			"COMMENT", "WS"
		};
	}
	private static final String[] _SYMBOLIC_NAMES = makeSymbolicNames();
	public static final Vocabulary VOCABULARY = new VocabularyImpl(_LITERAL_NAMES, _SYMBOLIC_NAMES);

	/**
	 * @deprecated Use {@link #VOCABULARY} instead.
	 */
	@Deprecated
	public static final String[] tokenNames;
	static {
		tokenNames = new String[_SYMBOLIC_NAMES.length];
		for (int i = 0; i < tokenNames.length; i++) {
			tokenNames[i] = VOCABULARY.getLiteralName(i);
			if (tokenNames[i] == null) {
				tokenNames[i] = VOCABULARY.getSymbolicName(i);
			}

			if (tokenNames[i] == null) {
				tokenNames[i] = "<INVALID>";
			}
		}
	}

	@Override
	@Deprecated
	public String[] getTokenNames() {
		return tokenNames;
	}

	@Override

	public Vocabulary getVocabulary() {
		return VOCABULARY;
	}

	@Override
	public String getGrammarFileName() { return "TreeSqlRules.g4"; }

	@Override
	public String[] getRuleNames() { return ruleNames; }

	@Override
	public String getSerializedATN() { return _serializedATN; }

	@Override
	public ATN getATN() { return _ATN; }

	public TreeSqlRules(TokenStream input) {
		super(input);
		_interp = new ParserATNSimulator(this,_ATN,_decisionToDFA,_sharedContextCache);
	}

	@SuppressWarnings("CheckReturnValue")
	public static class ExprContext extends TreeSqlParserRuleContext {
		public OrExprContext forward;
		public OrExprContext orExpr() {
			return getRuleContext(OrExprContext.class,0);
		}
		public ExprContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_expr; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterExpr(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitExpr(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitExpr(this);
			else return visitor.visitChildren(this);
		}
	}

	public final ExprContext expr() throws RecognitionException {
		ExprContext _localctx = new ExprContext(_ctx, getState());
		enterRule(_localctx, 0, RULE_expr);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(150);
			((ExprContext)_localctx).forward = orExpr();
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class OrExprContext extends TreeSqlParserRuleContext {
		public AndExprContext andExpr;
		public List<AndExprContext> operands = new ArrayList<AndExprContext>();
		public List<AndExprContext> andExpr() {
			return getRuleContexts(AndExprContext.class);
		}
		public AndExprContext andExpr(int i) {
			return getRuleContext(AndExprContext.class,i);
		}
		public List<TerminalNode> OR() { return getTokens(TreeSqlRules.OR); }
		public TerminalNode OR(int i) {
			return getToken(TreeSqlRules.OR, i);
		}
		public OrExprContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_orExpr; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterOrExpr(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitOrExpr(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitOrExpr(this);
			else return visitor.visitChildren(this);
		}
	}

	public final OrExprContext orExpr() throws RecognitionException {
		OrExprContext _localctx = new OrExprContext(_ctx, getState());
		enterRule(_localctx, 2, RULE_orExpr);
		try {
			int _alt;
			enterOuterAlt(_localctx, 1);
			{
			setState(152);
			((OrExprContext)_localctx).andExpr = andExpr();
			((OrExprContext)_localctx).operands.add(((OrExprContext)_localctx).andExpr);
			setState(157);
			_errHandler.sync(this);
			_alt = getInterpreter().adaptivePredict(_input,0,_ctx);
			while ( _alt!=2 && _alt!=org.antlr.v4.runtime.atn.ATN.INVALID_ALT_NUMBER ) {
				if ( _alt==1 ) {
					{
					{
					setState(153);
					match(OR);
					setState(154);
					((OrExprContext)_localctx).andExpr = andExpr();
					((OrExprContext)_localctx).operands.add(((OrExprContext)_localctx).andExpr);
					}
					} 
				}
				setState(159);
				_errHandler.sync(this);
				_alt = getInterpreter().adaptivePredict(_input,0,_ctx);
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class AndExprContext extends TreeSqlParserRuleContext {
		public BetweenExprContext betweenExpr;
		public List<BetweenExprContext> operands = new ArrayList<BetweenExprContext>();
		public List<BetweenExprContext> betweenExpr() {
			return getRuleContexts(BetweenExprContext.class);
		}
		public BetweenExprContext betweenExpr(int i) {
			return getRuleContext(BetweenExprContext.class,i);
		}
		public List<TerminalNode> AND() { return getTokens(TreeSqlRules.AND); }
		public TerminalNode AND(int i) {
			return getToken(TreeSqlRules.AND, i);
		}
		public AndExprContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_andExpr; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterAndExpr(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitAndExpr(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitAndExpr(this);
			else return visitor.visitChildren(this);
		}
	}

	public final AndExprContext andExpr() throws RecognitionException {
		AndExprContext _localctx = new AndExprContext(_ctx, getState());
		enterRule(_localctx, 4, RULE_andExpr);
		try {
			int _alt;
			enterOuterAlt(_localctx, 1);
			{
			setState(160);
			((AndExprContext)_localctx).betweenExpr = betweenExpr();
			((AndExprContext)_localctx).operands.add(((AndExprContext)_localctx).betweenExpr);
			setState(165);
			_errHandler.sync(this);
			_alt = getInterpreter().adaptivePredict(_input,1,_ctx);
			while ( _alt!=2 && _alt!=org.antlr.v4.runtime.atn.ATN.INVALID_ALT_NUMBER ) {
				if ( _alt==1 ) {
					{
					{
					setState(161);
					match(AND);
					setState(162);
					((AndExprContext)_localctx).betweenExpr = betweenExpr();
					((AndExprContext)_localctx).operands.add(((AndExprContext)_localctx).betweenExpr);
					}
					} 
				}
				setState(167);
				_errHandler.sync(this);
				_alt = getInterpreter().adaptivePredict(_input,1,_ctx);
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class BetweenExprContext extends TreeSqlParserRuleContext {
		public NotExprContext check;
		public Token checkType;
		public NotExprContext first;
		public NotExprContext second;
		public List<NotExprContext> notExpr() {
			return getRuleContexts(NotExprContext.class);
		}
		public NotExprContext notExpr(int i) {
			return getRuleContext(NotExprContext.class,i);
		}
		public TerminalNode AND() { return getToken(TreeSqlRules.AND, 0); }
		public TerminalNode BETWEEN() { return getToken(TreeSqlRules.BETWEEN, 0); }
		public TerminalNode BETWEEN_NV() { return getToken(TreeSqlRules.BETWEEN_NV, 0); }
		public BetweenExprContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_betweenExpr; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterBetweenExpr(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitBetweenExpr(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitBetweenExpr(this);
			else return visitor.visitChildren(this);
		}
	}

	public final BetweenExprContext betweenExpr() throws RecognitionException {
		BetweenExprContext _localctx = new BetweenExprContext(_ctx, getState());
		enterRule(_localctx, 6, RULE_betweenExpr);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(168);
			((BetweenExprContext)_localctx).check = notExpr();
			setState(174);
			_errHandler.sync(this);
			switch ( getInterpreter().adaptivePredict(_input,2,_ctx) ) {
			case 1:
				{
				setState(169);
				((BetweenExprContext)_localctx).checkType = _input.LT(1);
				_la = _input.LA(1);
				if ( !(_la==BETWEEN || _la==BETWEEN_NV) ) {
					((BetweenExprContext)_localctx).checkType = (Token)_errHandler.recoverInline(this);
				}
				else {
					if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
					_errHandler.reportMatch(this);
					consume();
				}
				setState(170);
				((BetweenExprContext)_localctx).first = notExpr();
				setState(171);
				match(AND);
				setState(172);
				((BetweenExprContext)_localctx).second = notExpr();
				}
				break;
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class NotExprContext extends TreeSqlParserRuleContext {
		public Token NOT;
		public List<Token> nots = new ArrayList<Token>();
		public IsNullExprContext operand;
		public IsNullExprContext isNullExpr() {
			return getRuleContext(IsNullExprContext.class,0);
		}
		public List<TerminalNode> NOT() { return getTokens(TreeSqlRules.NOT); }
		public TerminalNode NOT(int i) {
			return getToken(TreeSqlRules.NOT, i);
		}
		public NotExprContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_notExpr; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterNotExpr(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitNotExpr(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitNotExpr(this);
			else return visitor.visitChildren(this);
		}
	}

	public final NotExprContext notExpr() throws RecognitionException {
		NotExprContext _localctx = new NotExprContext(_ctx, getState());
		enterRule(_localctx, 8, RULE_notExpr);
		try {
			int _alt;
			enterOuterAlt(_localctx, 1);
			{
			setState(179);
			_errHandler.sync(this);
			_alt = getInterpreter().adaptivePredict(_input,3,_ctx);
			while ( _alt!=2 && _alt!=org.antlr.v4.runtime.atn.ATN.INVALID_ALT_NUMBER ) {
				if ( _alt==1 ) {
					{
					{
					setState(176);
					((NotExprContext)_localctx).NOT = match(NOT);
					((NotExprContext)_localctx).nots.add(((NotExprContext)_localctx).NOT);
					}
					} 
				}
				setState(181);
				_errHandler.sync(this);
				_alt = getInterpreter().adaptivePredict(_input,3,_ctx);
			}
			setState(182);
			((NotExprContext)_localctx).operand = isNullExpr();
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class IsNullExprContext extends TreeSqlParserRuleContext {
		public IsDistinctFromExprContext operand;
		public Token not;
		public IsDistinctFromExprContext isDistinctFromExpr() {
			return getRuleContext(IsDistinctFromExprContext.class,0);
		}
		public TerminalNode IS() { return getToken(TreeSqlRules.IS, 0); }
		public TerminalNode NULL() { return getToken(TreeSqlRules.NULL, 0); }
		public TerminalNode NOT() { return getToken(TreeSqlRules.NOT, 0); }
		public IsNullExprContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_isNullExpr; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterIsNullExpr(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitIsNullExpr(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitIsNullExpr(this);
			else return visitor.visitChildren(this);
		}
	}

	public final IsNullExprContext isNullExpr() throws RecognitionException {
		IsNullExprContext _localctx = new IsNullExprContext(_ctx, getState());
		enterRule(_localctx, 10, RULE_isNullExpr);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(184);
			((IsNullExprContext)_localctx).operand = isDistinctFromExpr();
			setState(190);
			_errHandler.sync(this);
			switch ( getInterpreter().adaptivePredict(_input,5,_ctx) ) {
			case 1:
				{
				setState(185);
				match(IS);
				setState(187);
				_errHandler.sync(this);
				_la = _input.LA(1);
				if (_la==NOT) {
					{
					setState(186);
					((IsNullExprContext)_localctx).not = match(NOT);
					}
				}

				setState(189);
				match(NULL);
				}
				break;
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class IsDistinctFromExprContext extends TreeSqlParserRuleContext {
		public CompareExprContext compareExpr;
		public List<CompareExprContext> operands = new ArrayList<CompareExprContext>();
		public IsDistinctFromExprPartContext isDistinctFromExprPart;
		public List<IsDistinctFromExprPartContext> parts = new ArrayList<IsDistinctFromExprPartContext>();
		public List<CompareExprContext> compareExpr() {
			return getRuleContexts(CompareExprContext.class);
		}
		public CompareExprContext compareExpr(int i) {
			return getRuleContext(CompareExprContext.class,i);
		}
		public List<IsDistinctFromExprPartContext> isDistinctFromExprPart() {
			return getRuleContexts(IsDistinctFromExprPartContext.class);
		}
		public IsDistinctFromExprPartContext isDistinctFromExprPart(int i) {
			return getRuleContext(IsDistinctFromExprPartContext.class,i);
		}
		public IsDistinctFromExprContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_isDistinctFromExpr; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterIsDistinctFromExpr(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitIsDistinctFromExpr(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitIsDistinctFromExpr(this);
			else return visitor.visitChildren(this);
		}
	}

	public final IsDistinctFromExprContext isDistinctFromExpr() throws RecognitionException {
		IsDistinctFromExprContext _localctx = new IsDistinctFromExprContext(_ctx, getState());
		enterRule(_localctx, 12, RULE_isDistinctFromExpr);
		try {
			int _alt;
			enterOuterAlt(_localctx, 1);
			{
			setState(192);
			((IsDistinctFromExprContext)_localctx).compareExpr = compareExpr();
			((IsDistinctFromExprContext)_localctx).operands.add(((IsDistinctFromExprContext)_localctx).compareExpr);
			setState(198);
			_errHandler.sync(this);
			_alt = getInterpreter().adaptivePredict(_input,6,_ctx);
			while ( _alt!=2 && _alt!=org.antlr.v4.runtime.atn.ATN.INVALID_ALT_NUMBER ) {
				if ( _alt==1 ) {
					{
					{
					setState(193);
					((IsDistinctFromExprContext)_localctx).isDistinctFromExprPart = isDistinctFromExprPart();
					((IsDistinctFromExprContext)_localctx).parts.add(((IsDistinctFromExprContext)_localctx).isDistinctFromExprPart);
					setState(194);
					((IsDistinctFromExprContext)_localctx).compareExpr = compareExpr();
					((IsDistinctFromExprContext)_localctx).operands.add(((IsDistinctFromExprContext)_localctx).compareExpr);
					}
					} 
				}
				setState(200);
				_errHandler.sync(this);
				_alt = getInterpreter().adaptivePredict(_input,6,_ctx);
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class IsDistinctFromExprPartContext extends TreeSqlParserRuleContext {
		public TerminalNode IS() { return getToken(TreeSqlRules.IS, 0); }
		public TerminalNode DISTINCT() { return getToken(TreeSqlRules.DISTINCT, 0); }
		public TerminalNode FROM() { return getToken(TreeSqlRules.FROM, 0); }
		public TerminalNode NOT() { return getToken(TreeSqlRules.NOT, 0); }
		public TerminalNode OTLICHAYETSYA() { return getToken(TreeSqlRules.OTLICHAYETSYA, 0); }
		public TerminalNode OT() { return getToken(TreeSqlRules.OT, 0); }
		public IsDistinctFromExprPartContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_isDistinctFromExprPart; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterIsDistinctFromExprPart(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitIsDistinctFromExprPart(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitIsDistinctFromExprPart(this);
			else return visitor.visitChildren(this);
		}
	}

	public final IsDistinctFromExprPartContext isDistinctFromExprPart() throws RecognitionException {
		IsDistinctFromExprPartContext _localctx = new IsDistinctFromExprPartContext(_ctx, getState());
		enterRule(_localctx, 14, RULE_isDistinctFromExprPart);
		int _la;
		try {
			setState(212);
			_errHandler.sync(this);
			switch (_input.LA(1)) {
			case IS:
				enterOuterAlt(_localctx, 1);
				{
				setState(201);
				match(IS);
				setState(203);
				_errHandler.sync(this);
				_la = _input.LA(1);
				if (_la==NOT) {
					{
					setState(202);
					match(NOT);
					}
				}

				setState(205);
				match(DISTINCT);
				setState(206);
				match(FROM);
				}
				break;
			case NOT:
			case OTLICHAYETSYA:
				enterOuterAlt(_localctx, 2);
				{
				setState(208);
				_errHandler.sync(this);
				_la = _input.LA(1);
				if (_la==NOT) {
					{
					setState(207);
					match(NOT);
					}
				}

				setState(210);
				match(OTLICHAYETSYA);
				setState(211);
				match(OT);
				}
				break;
			default:
				throw new NoViableAltException(this);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class CompareExprContext extends TreeSqlParserRuleContext {
		public LikeExprContext likeExpr;
		public List<LikeExprContext> operands = new ArrayList<LikeExprContext>();
		public Token EQ;
		public List<Token> ops = new ArrayList<Token>();
		public Token NOT_EQ;
		public Token LT;
		public Token LE;
		public Token V8_EQ;
		public Token GE;
		public Token GT;
		public Token V8_NOT_EQ;
		public Token LT_NV;
		public Token LE_NV;
		public Token GE_NV;
		public Token GT_NV;
		public Token _tset201;
		public List<LikeExprContext> likeExpr() {
			return getRuleContexts(LikeExprContext.class);
		}
		public LikeExprContext likeExpr(int i) {
			return getRuleContext(LikeExprContext.class,i);
		}
		public List<TerminalNode> EQ() { return getTokens(TreeSqlRules.EQ); }
		public TerminalNode EQ(int i) {
			return getToken(TreeSqlRules.EQ, i);
		}
		public List<TerminalNode> NOT_EQ() { return getTokens(TreeSqlRules.NOT_EQ); }
		public TerminalNode NOT_EQ(int i) {
			return getToken(TreeSqlRules.NOT_EQ, i);
		}
		public List<TerminalNode> LT() { return getTokens(TreeSqlRules.LT); }
		public TerminalNode LT(int i) {
			return getToken(TreeSqlRules.LT, i);
		}
		public List<TerminalNode> LE() { return getTokens(TreeSqlRules.LE); }
		public TerminalNode LE(int i) {
			return getToken(TreeSqlRules.LE, i);
		}
		public List<TerminalNode> V8_EQ() { return getTokens(TreeSqlRules.V8_EQ); }
		public TerminalNode V8_EQ(int i) {
			return getToken(TreeSqlRules.V8_EQ, i);
		}
		public List<TerminalNode> GE() { return getTokens(TreeSqlRules.GE); }
		public TerminalNode GE(int i) {
			return getToken(TreeSqlRules.GE, i);
		}
		public List<TerminalNode> GT() { return getTokens(TreeSqlRules.GT); }
		public TerminalNode GT(int i) {
			return getToken(TreeSqlRules.GT, i);
		}
		public List<TerminalNode> V8_NOT_EQ() { return getTokens(TreeSqlRules.V8_NOT_EQ); }
		public TerminalNode V8_NOT_EQ(int i) {
			return getToken(TreeSqlRules.V8_NOT_EQ, i);
		}
		public List<TerminalNode> LT_NV() { return getTokens(TreeSqlRules.LT_NV); }
		public TerminalNode LT_NV(int i) {
			return getToken(TreeSqlRules.LT_NV, i);
		}
		public List<TerminalNode> LE_NV() { return getTokens(TreeSqlRules.LE_NV); }
		public TerminalNode LE_NV(int i) {
			return getToken(TreeSqlRules.LE_NV, i);
		}
		public List<TerminalNode> GE_NV() { return getTokens(TreeSqlRules.GE_NV); }
		public TerminalNode GE_NV(int i) {
			return getToken(TreeSqlRules.GE_NV, i);
		}
		public List<TerminalNode> GT_NV() { return getTokens(TreeSqlRules.GT_NV); }
		public TerminalNode GT_NV(int i) {
			return getToken(TreeSqlRules.GT_NV, i);
		}
		public CompareExprContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_compareExpr; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterCompareExpr(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitCompareExpr(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitCompareExpr(this);
			else return visitor.visitChildren(this);
		}
	}

	public final CompareExprContext compareExpr() throws RecognitionException {
		CompareExprContext _localctx = new CompareExprContext(_ctx, getState());
		enterRule(_localctx, 16, RULE_compareExpr);
		int _la;
		try {
			int _alt;
			enterOuterAlt(_localctx, 1);
			{
			setState(214);
			((CompareExprContext)_localctx).likeExpr = likeExpr();
			((CompareExprContext)_localctx).operands.add(((CompareExprContext)_localctx).likeExpr);
			setState(219);
			_errHandler.sync(this);
			_alt = getInterpreter().adaptivePredict(_input,10,_ctx);
			while ( _alt!=2 && _alt!=org.antlr.v4.runtime.atn.ATN.INVALID_ALT_NUMBER ) {
				if ( _alt==1 ) {
					{
					{
					setState(215);
					((CompareExprContext)_localctx)._tset201 = _input.LT(1);
					_la = _input.LA(1);
					if ( !(((((_la - 112)) & ~0x3f) == 0 && ((1L << (_la - 112)) & 4095L) != 0)) ) {
						((CompareExprContext)_localctx)._tset201 = (Token)_errHandler.recoverInline(this);
					}
					else {
						if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
						_errHandler.reportMatch(this);
						consume();
					}
					((CompareExprContext)_localctx).ops.add(((CompareExprContext)_localctx)._tset201);
					setState(216);
					((CompareExprContext)_localctx).likeExpr = likeExpr();
					((CompareExprContext)_localctx).operands.add(((CompareExprContext)_localctx).likeExpr);
					}
					} 
				}
				setState(221);
				_errHandler.sync(this);
				_alt = getInterpreter().adaptivePredict(_input,10,_ctx);
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class LikeExprContext extends TreeSqlParserRuleContext {
		public InExprContext check;
		public Token not;
		public InExprContext pattern;
		public InExprContext escape;
		public List<InExprContext> inExpr() {
			return getRuleContexts(InExprContext.class);
		}
		public InExprContext inExpr(int i) {
			return getRuleContext(InExprContext.class,i);
		}
		public TerminalNode LIKE() { return getToken(TreeSqlRules.LIKE, 0); }
		public TerminalNode ESCAPE() { return getToken(TreeSqlRules.ESCAPE, 0); }
		public TerminalNode NOT() { return getToken(TreeSqlRules.NOT, 0); }
		public LikeExprContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_likeExpr; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterLikeExpr(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitLikeExpr(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitLikeExpr(this);
			else return visitor.visitChildren(this);
		}
	}

	public final LikeExprContext likeExpr() throws RecognitionException {
		LikeExprContext _localctx = new LikeExprContext(_ctx, getState());
		enterRule(_localctx, 18, RULE_likeExpr);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(222);
			((LikeExprContext)_localctx).check = inExpr();
			setState(232);
			_errHandler.sync(this);
			switch ( getInterpreter().adaptivePredict(_input,13,_ctx) ) {
			case 1:
				{
				setState(224);
				_errHandler.sync(this);
				_la = _input.LA(1);
				if (_la==NOT) {
					{
					setState(223);
					((LikeExprContext)_localctx).not = match(NOT);
					}
				}

				setState(226);
				match(LIKE);
				setState(227);
				((LikeExprContext)_localctx).pattern = inExpr();
				setState(230);
				_errHandler.sync(this);
				switch ( getInterpreter().adaptivePredict(_input,12,_ctx) ) {
				case 1:
					{
					setState(228);
					match(ESCAPE);
					setState(229);
					((LikeExprContext)_localctx).escape = inExpr();
					}
					break;
				}
				}
				break;
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class InExprContext extends TreeSqlParserRuleContext {
		public RefsExprContext check;
		public Token not;
		public SelectContext selectStmt;
		public ExprListContext list;
		public RefsExprContext refsExpr() {
			return getRuleContext(RefsExprContext.class,0);
		}
		public TerminalNode IN() { return getToken(TreeSqlRules.IN, 0); }
		public TerminalNode LPAREN() { return getToken(TreeSqlRules.LPAREN, 0); }
		public TerminalNode RPAREN() { return getToken(TreeSqlRules.RPAREN, 0); }
		public TerminalNode HIERARCHY() { return getToken(TreeSqlRules.HIERARCHY, 0); }
		public SelectContext select() {
			return getRuleContext(SelectContext.class,0);
		}
		public TerminalNode NOT() { return getToken(TreeSqlRules.NOT, 0); }
		public ExprListContext exprList() {
			return getRuleContext(ExprListContext.class,0);
		}
		public InExprContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_inExpr; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterInExpr(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitInExpr(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitInExpr(this);
			else return visitor.visitChildren(this);
		}
	}

	public final InExprContext inExpr() throws RecognitionException {
		InExprContext _localctx = new InExprContext(_ctx, getState());
		enterRule(_localctx, 20, RULE_inExpr);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(234);
			((InExprContext)_localctx).check = refsExpr();
			setState(250);
			_errHandler.sync(this);
			switch ( getInterpreter().adaptivePredict(_input,18,_ctx) ) {
			case 1:
				{
				setState(236);
				_errHandler.sync(this);
				_la = _input.LA(1);
				if (_la==NOT) {
					{
					setState(235);
					((InExprContext)_localctx).not = match(NOT);
					}
				}

				setState(238);
				match(IN);
				setState(240);
				_errHandler.sync(this);
				_la = _input.LA(1);
				if (_la==HIERARCHY) {
					{
					setState(239);
					match(HIERARCHY);
					}
				}

				setState(248);
				_errHandler.sync(this);
				switch ( getInterpreter().adaptivePredict(_input,17,_ctx) ) {
				case 1:
					{
					setState(242);
					((InExprContext)_localctx).selectStmt = select();
					}
					break;
				case 2:
					{
					setState(243);
					match(LPAREN);
					setState(245);
					_errHandler.sync(this);
					_la = _input.LA(1);
					if (((((_la - 1)) & ~0x3f) == 0 && ((1L << (_la - 1)) & -1L) != 0) || ((((_la - 65)) & ~0x3f) == 0 && ((1L << (_la - 65)) & -9223319242840997889L) != 0)) {
						{
						setState(244);
						((InExprContext)_localctx).list = exprList();
						}
					}

					setState(247);
					match(RPAREN);
					}
					break;
				}
				}
				break;
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class RefsExprContext extends TreeSqlParserRuleContext {
		public ConcatExprContext check;
		public QNameContext tableName;
		public ConcatExprContext concatExpr() {
			return getRuleContext(ConcatExprContext.class,0);
		}
		public TerminalNode REFS() { return getToken(TreeSqlRules.REFS, 0); }
		public QNameContext qName() {
			return getRuleContext(QNameContext.class,0);
		}
		public RefsExprContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_refsExpr; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterRefsExpr(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitRefsExpr(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitRefsExpr(this);
			else return visitor.visitChildren(this);
		}
	}

	public final RefsExprContext refsExpr() throws RecognitionException {
		RefsExprContext _localctx = new RefsExprContext(_ctx, getState());
		enterRule(_localctx, 22, RULE_refsExpr);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(252);
			((RefsExprContext)_localctx).check = concatExpr();
			setState(255);
			_errHandler.sync(this);
			switch ( getInterpreter().adaptivePredict(_input,19,_ctx) ) {
			case 1:
				{
				setState(253);
				match(REFS);
				setState(254);
				((RefsExprContext)_localctx).tableName = qName();
				}
				break;
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class ConcatExprContext extends TreeSqlParserRuleContext {
		public PlusExprContext plusExpr;
		public List<PlusExprContext> operands = new ArrayList<PlusExprContext>();
		public List<PlusExprContext> plusExpr() {
			return getRuleContexts(PlusExprContext.class);
		}
		public PlusExprContext plusExpr(int i) {
			return getRuleContext(PlusExprContext.class,i);
		}
		public List<TerminalNode> CONCAT() { return getTokens(TreeSqlRules.CONCAT); }
		public TerminalNode CONCAT(int i) {
			return getToken(TreeSqlRules.CONCAT, i);
		}
		public ConcatExprContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_concatExpr; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterConcatExpr(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitConcatExpr(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitConcatExpr(this);
			else return visitor.visitChildren(this);
		}
	}

	public final ConcatExprContext concatExpr() throws RecognitionException {
		ConcatExprContext _localctx = new ConcatExprContext(_ctx, getState());
		enterRule(_localctx, 24, RULE_concatExpr);
		try {
			int _alt;
			enterOuterAlt(_localctx, 1);
			{
			setState(257);
			((ConcatExprContext)_localctx).plusExpr = plusExpr();
			((ConcatExprContext)_localctx).operands.add(((ConcatExprContext)_localctx).plusExpr);
			setState(262);
			_errHandler.sync(this);
			_alt = getInterpreter().adaptivePredict(_input,20,_ctx);
			while ( _alt!=2 && _alt!=org.antlr.v4.runtime.atn.ATN.INVALID_ALT_NUMBER ) {
				if ( _alt==1 ) {
					{
					{
					setState(258);
					match(CONCAT);
					setState(259);
					((ConcatExprContext)_localctx).plusExpr = plusExpr();
					((ConcatExprContext)_localctx).operands.add(((ConcatExprContext)_localctx).plusExpr);
					}
					} 
				}
				setState(264);
				_errHandler.sync(this);
				_alt = getInterpreter().adaptivePredict(_input,20,_ctx);
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class PlusExprContext extends TreeSqlParserRuleContext {
		public MulExprContext mulExpr;
		public List<MulExprContext> operands = new ArrayList<MulExprContext>();
		public Token PLUS;
		public List<Token> ops = new ArrayList<Token>();
		public Token MINUS;
		public Token _tset379;
		public List<MulExprContext> mulExpr() {
			return getRuleContexts(MulExprContext.class);
		}
		public MulExprContext mulExpr(int i) {
			return getRuleContext(MulExprContext.class,i);
		}
		public List<TerminalNode> PLUS() { return getTokens(TreeSqlRules.PLUS); }
		public TerminalNode PLUS(int i) {
			return getToken(TreeSqlRules.PLUS, i);
		}
		public List<TerminalNode> MINUS() { return getTokens(TreeSqlRules.MINUS); }
		public TerminalNode MINUS(int i) {
			return getToken(TreeSqlRules.MINUS, i);
		}
		public PlusExprContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_plusExpr; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterPlusExpr(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitPlusExpr(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitPlusExpr(this);
			else return visitor.visitChildren(this);
		}
	}

	public final PlusExprContext plusExpr() throws RecognitionException {
		PlusExprContext _localctx = new PlusExprContext(_ctx, getState());
		enterRule(_localctx, 26, RULE_plusExpr);
		int _la;
		try {
			int _alt;
			enterOuterAlt(_localctx, 1);
			{
			setState(265);
			((PlusExprContext)_localctx).mulExpr = mulExpr();
			((PlusExprContext)_localctx).operands.add(((PlusExprContext)_localctx).mulExpr);
			setState(270);
			_errHandler.sync(this);
			_alt = getInterpreter().adaptivePredict(_input,21,_ctx);
			while ( _alt!=2 && _alt!=org.antlr.v4.runtime.atn.ATN.INVALID_ALT_NUMBER ) {
				if ( _alt==1 ) {
					{
					{
					setState(266);
					((PlusExprContext)_localctx)._tset379 = _input.LT(1);
					_la = _input.LA(1);
					if ( !(_la==PLUS || _la==MINUS) ) {
						((PlusExprContext)_localctx)._tset379 = (Token)_errHandler.recoverInline(this);
					}
					else {
						if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
						_errHandler.reportMatch(this);
						consume();
					}
					((PlusExprContext)_localctx).ops.add(((PlusExprContext)_localctx)._tset379);
					setState(267);
					((PlusExprContext)_localctx).mulExpr = mulExpr();
					((PlusExprContext)_localctx).operands.add(((PlusExprContext)_localctx).mulExpr);
					}
					} 
				}
				setState(272);
				_errHandler.sync(this);
				_alt = getInterpreter().adaptivePredict(_input,21,_ctx);
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class MulExprContext extends TreeSqlParserRuleContext {
		public PowExprContext powExpr;
		public List<PowExprContext> operands = new ArrayList<PowExprContext>();
		public Token MUL;
		public List<Token> ops = new ArrayList<Token>();
		public Token DIV;
		public Token MOD;
		public Token _tset406;
		public List<PowExprContext> powExpr() {
			return getRuleContexts(PowExprContext.class);
		}
		public PowExprContext powExpr(int i) {
			return getRuleContext(PowExprContext.class,i);
		}
		public List<TerminalNode> MUL() { return getTokens(TreeSqlRules.MUL); }
		public TerminalNode MUL(int i) {
			return getToken(TreeSqlRules.MUL, i);
		}
		public List<TerminalNode> DIV() { return getTokens(TreeSqlRules.DIV); }
		public TerminalNode DIV(int i) {
			return getToken(TreeSqlRules.DIV, i);
		}
		public List<TerminalNode> MOD() { return getTokens(TreeSqlRules.MOD); }
		public TerminalNode MOD(int i) {
			return getToken(TreeSqlRules.MOD, i);
		}
		public MulExprContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_mulExpr; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterMulExpr(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitMulExpr(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitMulExpr(this);
			else return visitor.visitChildren(this);
		}
	}

	public final MulExprContext mulExpr() throws RecognitionException {
		MulExprContext _localctx = new MulExprContext(_ctx, getState());
		enterRule(_localctx, 28, RULE_mulExpr);
		int _la;
		try {
			int _alt;
			enterOuterAlt(_localctx, 1);
			{
			setState(273);
			((MulExprContext)_localctx).powExpr = powExpr();
			((MulExprContext)_localctx).operands.add(((MulExprContext)_localctx).powExpr);
			setState(278);
			_errHandler.sync(this);
			_alt = getInterpreter().adaptivePredict(_input,22,_ctx);
			while ( _alt!=2 && _alt!=org.antlr.v4.runtime.atn.ATN.INVALID_ALT_NUMBER ) {
				if ( _alt==1 ) {
					{
					{
					setState(274);
					((MulExprContext)_localctx)._tset406 = _input.LT(1);
					_la = _input.LA(1);
					if ( !(((((_la - 104)) & ~0x3f) == 0 && ((1L << (_la - 104)) & 7L) != 0)) ) {
						((MulExprContext)_localctx)._tset406 = (Token)_errHandler.recoverInline(this);
					}
					else {
						if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
						_errHandler.reportMatch(this);
						consume();
					}
					((MulExprContext)_localctx).ops.add(((MulExprContext)_localctx)._tset406);
					setState(275);
					((MulExprContext)_localctx).powExpr = powExpr();
					((MulExprContext)_localctx).operands.add(((MulExprContext)_localctx).powExpr);
					}
					} 
				}
				setState(280);
				_errHandler.sync(this);
				_alt = getInterpreter().adaptivePredict(_input,22,_ctx);
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class PowExprContext extends TreeSqlParserRuleContext {
		public UnarySignExprContext unarySignExpr;
		public List<UnarySignExprContext> operands = new ArrayList<UnarySignExprContext>();
		public Token POW;
		public List<Token> ops = new ArrayList<Token>();
		public List<UnarySignExprContext> unarySignExpr() {
			return getRuleContexts(UnarySignExprContext.class);
		}
		public UnarySignExprContext unarySignExpr(int i) {
			return getRuleContext(UnarySignExprContext.class,i);
		}
		public List<TerminalNode> POW() { return getTokens(TreeSqlRules.POW); }
		public TerminalNode POW(int i) {
			return getToken(TreeSqlRules.POW, i);
		}
		public PowExprContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_powExpr; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterPowExpr(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitPowExpr(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitPowExpr(this);
			else return visitor.visitChildren(this);
		}
	}

	public final PowExprContext powExpr() throws RecognitionException {
		PowExprContext _localctx = new PowExprContext(_ctx, getState());
		enterRule(_localctx, 30, RULE_powExpr);
		try {
			int _alt;
			enterOuterAlt(_localctx, 1);
			{
			setState(281);
			((PowExprContext)_localctx).unarySignExpr = unarySignExpr();
			((PowExprContext)_localctx).operands.add(((PowExprContext)_localctx).unarySignExpr);
			setState(286);
			_errHandler.sync(this);
			_alt = getInterpreter().adaptivePredict(_input,23,_ctx);
			while ( _alt!=2 && _alt!=org.antlr.v4.runtime.atn.ATN.INVALID_ALT_NUMBER ) {
				if ( _alt==1 ) {
					{
					{
					setState(282);
					((PowExprContext)_localctx).POW = match(POW);
					((PowExprContext)_localctx).ops.add(((PowExprContext)_localctx).POW);
					setState(283);
					((PowExprContext)_localctx).unarySignExpr = unarySignExpr();
					((PowExprContext)_localctx).operands.add(((PowExprContext)_localctx).unarySignExpr);
					}
					} 
				}
				setState(288);
				_errHandler.sync(this);
				_alt = getInterpreter().adaptivePredict(_input,23,_ctx);
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class UnarySignExprContext extends TreeSqlParserRuleContext {
		public Token PLUS;
		public List<Token> signs = new ArrayList<Token>();
		public Token MINUS;
		public Token _tset453;
		public ExtensionCallContext operand;
		public ExtensionCallContext extensionCall() {
			return getRuleContext(ExtensionCallContext.class,0);
		}
		public List<TerminalNode> PLUS() { return getTokens(TreeSqlRules.PLUS); }
		public TerminalNode PLUS(int i) {
			return getToken(TreeSqlRules.PLUS, i);
		}
		public List<TerminalNode> MINUS() { return getTokens(TreeSqlRules.MINUS); }
		public TerminalNode MINUS(int i) {
			return getToken(TreeSqlRules.MINUS, i);
		}
		public UnarySignExprContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_unarySignExpr; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterUnarySignExpr(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitUnarySignExpr(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitUnarySignExpr(this);
			else return visitor.visitChildren(this);
		}
	}

	public final UnarySignExprContext unarySignExpr() throws RecognitionException {
		UnarySignExprContext _localctx = new UnarySignExprContext(_ctx, getState());
		enterRule(_localctx, 32, RULE_unarySignExpr);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(292);
			_errHandler.sync(this);
			_la = _input.LA(1);
			while (_la==PLUS || _la==MINUS) {
				{
				{
				setState(289);
				((UnarySignExprContext)_localctx)._tset453 = _input.LT(1);
				_la = _input.LA(1);
				if ( !(_la==PLUS || _la==MINUS) ) {
					((UnarySignExprContext)_localctx)._tset453 = (Token)_errHandler.recoverInline(this);
				}
				else {
					if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
					_errHandler.reportMatch(this);
					consume();
				}
				((UnarySignExprContext)_localctx).signs.add(((UnarySignExprContext)_localctx)._tset453);
				}
				}
				setState(294);
				_errHandler.sync(this);
				_la = _input.LA(1);
			}
			setState(295);
			((UnarySignExprContext)_localctx).operand = extensionCall();
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class ExtensionCallContext extends TreeSqlParserRuleContext {
		public AttrExprContext base;
		public ExtensionFunctionContext extensionFunction;
		public List<ExtensionFunctionContext> calls = new ArrayList<ExtensionFunctionContext>();
		public AttrExprContext attrExpr() {
			return getRuleContext(AttrExprContext.class,0);
		}
		public List<TerminalNode> DOT() { return getTokens(TreeSqlRules.DOT); }
		public TerminalNode DOT(int i) {
			return getToken(TreeSqlRules.DOT, i);
		}
		public List<ExtensionFunctionContext> extensionFunction() {
			return getRuleContexts(ExtensionFunctionContext.class);
		}
		public ExtensionFunctionContext extensionFunction(int i) {
			return getRuleContext(ExtensionFunctionContext.class,i);
		}
		public ExtensionCallContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_extensionCall; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterExtensionCall(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitExtensionCall(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitExtensionCall(this);
			else return visitor.visitChildren(this);
		}
	}

	public final ExtensionCallContext extensionCall() throws RecognitionException {
		ExtensionCallContext _localctx = new ExtensionCallContext(_ctx, getState());
		enterRule(_localctx, 34, RULE_extensionCall);
		try {
			int _alt;
			enterOuterAlt(_localctx, 1);
			{
			setState(297);
			((ExtensionCallContext)_localctx).base = attrExpr();
			setState(302);
			_errHandler.sync(this);
			_alt = getInterpreter().adaptivePredict(_input,25,_ctx);
			while ( _alt!=2 && _alt!=org.antlr.v4.runtime.atn.ATN.INVALID_ALT_NUMBER ) {
				if ( _alt==1 ) {
					{
					{
					setState(298);
					match(DOT);
					setState(299);
					((ExtensionCallContext)_localctx).extensionFunction = extensionFunction();
					((ExtensionCallContext)_localctx).calls.add(((ExtensionCallContext)_localctx).extensionFunction);
					}
					} 
				}
				setState(304);
				_errHandler.sync(this);
				_alt = getInterpreter().adaptivePredict(_input,25,_ctx);
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class AttrExprContext extends TreeSqlParserRuleContext {
		public AtomExpressionContext base;
		public NameContext name;
		public List<NameContext> names = new ArrayList<NameContext>();
		public AtomExpressionContext atomExpression() {
			return getRuleContext(AtomExpressionContext.class,0);
		}
		public List<TerminalNode> DOT() { return getTokens(TreeSqlRules.DOT); }
		public TerminalNode DOT(int i) {
			return getToken(TreeSqlRules.DOT, i);
		}
		public List<NameContext> name() {
			return getRuleContexts(NameContext.class);
		}
		public NameContext name(int i) {
			return getRuleContext(NameContext.class,i);
		}
		public AttrExprContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_attrExpr; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterAttrExpr(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitAttrExpr(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitAttrExpr(this);
			else return visitor.visitChildren(this);
		}
	}

	public final AttrExprContext attrExpr() throws RecognitionException {
		AttrExprContext _localctx = new AttrExprContext(_ctx, getState());
		enterRule(_localctx, 36, RULE_attrExpr);
		try {
			int _alt;
			enterOuterAlt(_localctx, 1);
			{
			setState(305);
			((AttrExprContext)_localctx).base = atomExpression();
			setState(310);
			_errHandler.sync(this);
			_alt = getInterpreter().adaptivePredict(_input,26,_ctx);
			while ( _alt!=2 && _alt!=org.antlr.v4.runtime.atn.ATN.INVALID_ALT_NUMBER ) {
				if ( _alt==1 ) {
					{
					{
					setState(306);
					match(DOT);
					setState(307);
					((AttrExprContext)_localctx).name = name();
					((AttrExprContext)_localctx).names.add(((AttrExprContext)_localctx).name);
					}
					} 
				}
				setState(312);
				_errHandler.sync(this);
				_alt = getInterpreter().adaptivePredict(_input,26,_ctx);
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class AtomExpressionContext extends TreeSqlParserRuleContext {
		public AtomExpressionContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_atomExpression; }
	 
		public AtomExpressionContext() { }
		public void copyFrom(AtomExpressionContext ctx) {
			super.copyFrom(ctx);
		}
	}
	@SuppressWarnings("CheckReturnValue")
	public static class CaseWhenExprContext extends AtomExpressionContext {
		public CaseWhenContext caseWhen() {
			return getRuleContext(CaseWhenContext.class,0);
		}
		public CaseWhenExprContext(AtomExpressionContext ctx) { copyFrom(ctx); }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterCaseWhenExpr(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitCaseWhenExpr(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitCaseWhenExpr(this);
			else return visitor.visitChildren(this);
		}
	}
	@SuppressWarnings("CheckReturnValue")
	public static class ParenthesesContext extends AtomExpressionContext {
		public TerminalNode LPAREN() { return getToken(TreeSqlRules.LPAREN, 0); }
		public ExprContext expr() {
			return getRuleContext(ExprContext.class,0);
		}
		public TerminalNode RPAREN() { return getToken(TreeSqlRules.RPAREN, 0); }
		public ParenthesesContext(AtomExpressionContext ctx) { copyFrom(ctx); }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterParentheses(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitParentheses(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitParentheses(this);
			else return visitor.visitChildren(this);
		}
	}
	@SuppressWarnings("CheckReturnValue")
	public static class LiteralParameterExprContext extends AtomExpressionContext {
		public LiteralParameterContext literalParameter() {
			return getRuleContext(LiteralParameterContext.class,0);
		}
		public LiteralParameterExprContext(AtomExpressionContext ctx) { copyFrom(ctx); }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterLiteralParameterExpr(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitLiteralParameterExpr(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitLiteralParameterExpr(this);
			else return visitor.visitChildren(this);
		}
	}
	@SuppressWarnings("CheckReturnValue")
	public static class ParameterExprContext extends AtomExpressionContext {
		public ParameterContext parameter() {
			return getRuleContext(ParameterContext.class,0);
		}
		public ParameterExprContext(AtomExpressionContext ctx) { copyFrom(ctx); }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterParameterExpr(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitParameterExpr(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitParameterExpr(this);
			else return visitor.visitChildren(this);
		}
	}
	@SuppressWarnings("CheckReturnValue")
	public static class CastExprContext extends AtomExpressionContext {
		public CastContext cast() {
			return getRuleContext(CastContext.class,0);
		}
		public CastExprContext(AtomExpressionContext ctx) { copyFrom(ctx); }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterCastExpr(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitCastExpr(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitCastExpr(this);
			else return visitor.visitChildren(this);
		}
	}
	@SuppressWarnings("CheckReturnValue")
	public static class ValueLiteralExprContext extends AtomExpressionContext {
		public QNameContext valueName;
		public LiteralContext refId;
		public TerminalNode VALUE() { return getToken(TreeSqlRules.VALUE, 0); }
		public List<TerminalNode> LPAREN() { return getTokens(TreeSqlRules.LPAREN); }
		public TerminalNode LPAREN(int i) {
			return getToken(TreeSqlRules.LPAREN, i);
		}
		public List<TerminalNode> RPAREN() { return getTokens(TreeSqlRules.RPAREN); }
		public TerminalNode RPAREN(int i) {
			return getToken(TreeSqlRules.RPAREN, i);
		}
		public QNameContext qName() {
			return getRuleContext(QNameContext.class,0);
		}
		public LiteralContext literal() {
			return getRuleContext(LiteralContext.class,0);
		}
		public ValueLiteralExprContext(AtomExpressionContext ctx) { copyFrom(ctx); }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterValueLiteralExpr(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitValueLiteralExpr(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitValueLiteralExpr(this);
			else return visitor.visitChildren(this);
		}
	}
	@SuppressWarnings("CheckReturnValue")
	public static class LiteralExprContext extends AtomExpressionContext {
		public LiteralContext literal() {
			return getRuleContext(LiteralContext.class,0);
		}
		public LiteralExprContext(AtomExpressionContext ctx) { copyFrom(ctx); }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterLiteralExpr(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitLiteralExpr(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitLiteralExpr(this);
			else return visitor.visitChildren(this);
		}
	}
	@SuppressWarnings("CheckReturnValue")
	public static class AggregateExprContext extends AtomExpressionContext {
		public AggregateContext aggregate() {
			return getRuleContext(AggregateContext.class,0);
		}
		public AggregateExprContext(AtomExpressionContext ctx) { copyFrom(ctx); }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterAggregateExpr(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitAggregateExpr(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitAggregateExpr(this);
			else return visitor.visitChildren(this);
		}
	}
	@SuppressWarnings("CheckReturnValue")
	public static class TupleExprContext extends AtomExpressionContext {
		public TupleContext tuple() {
			return getRuleContext(TupleContext.class,0);
		}
		public TupleExprContext(AtomExpressionContext ctx) { copyFrom(ctx); }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterTupleExpr(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitTupleExpr(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitTupleExpr(this);
			else return visitor.visitChildren(this);
		}
	}
	@SuppressWarnings("CheckReturnValue")
	public static class ExistsExprContext extends AtomExpressionContext {
		public ExistsContext exists() {
			return getRuleContext(ExistsContext.class,0);
		}
		public ExistsExprContext(AtomExpressionContext ctx) { copyFrom(ctx); }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterExistsExpr(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitExistsExpr(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitExistsExpr(this);
			else return visitor.visitChildren(this);
		}
	}
	@SuppressWarnings("CheckReturnValue")
	public static class NameExprContext extends AtomExpressionContext {
		public QNameContext qName() {
			return getRuleContext(QNameContext.class,0);
		}
		public NameExprContext(AtomExpressionContext ctx) { copyFrom(ctx); }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterNameExpr(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitNameExpr(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitNameExpr(this);
			else return visitor.visitChildren(this);
		}
	}
	@SuppressWarnings("CheckReturnValue")
	public static class FunctionExprContext extends AtomExpressionContext {
		public FunctionContext function() {
			return getRuleContext(FunctionContext.class,0);
		}
		public FunctionExprContext(AtomExpressionContext ctx) { copyFrom(ctx); }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterFunctionExpr(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitFunctionExpr(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitFunctionExpr(this);
			else return visitor.visitChildren(this);
		}
	}

	public final AtomExpressionContext atomExpression() throws RecognitionException {
		AtomExpressionContext _localctx = new AtomExpressionContext(_ctx, getState());
		enterRule(_localctx, 38, RULE_atomExpression);
		int _la;
		try {
			setState(338);
			_errHandler.sync(this);
			switch ( getInterpreter().adaptivePredict(_input,28,_ctx) ) {
			case 1:
				_localctx = new ParameterExprContext(_localctx);
				enterOuterAlt(_localctx, 1);
				{
				setState(313);
				parameter();
				}
				break;
			case 2:
				_localctx = new LiteralParameterExprContext(_localctx);
				enterOuterAlt(_localctx, 2);
				{
				setState(314);
				literalParameter();
				}
				break;
			case 3:
				_localctx = new LiteralExprContext(_localctx);
				enterOuterAlt(_localctx, 3);
				{
				setState(315);
				literal();
				}
				break;
			case 4:
				_localctx = new ValueLiteralExprContext(_localctx);
				enterOuterAlt(_localctx, 4);
				{
				setState(316);
				match(VALUE);
				setState(317);
				match(LPAREN);
				setState(318);
				((ValueLiteralExprContext)_localctx).valueName = qName();
				setState(323);
				_errHandler.sync(this);
				_la = _input.LA(1);
				if (_la==LPAREN) {
					{
					setState(319);
					match(LPAREN);
					setState(320);
					((ValueLiteralExprContext)_localctx).refId = literal();
					setState(321);
					match(RPAREN);
					}
				}

				setState(325);
				match(RPAREN);
				}
				break;
			case 5:
				_localctx = new ParenthesesContext(_localctx);
				enterOuterAlt(_localctx, 5);
				{
				setState(327);
				match(LPAREN);
				setState(328);
				expr();
				setState(329);
				match(RPAREN);
				}
				break;
			case 6:
				_localctx = new TupleExprContext(_localctx);
				enterOuterAlt(_localctx, 6);
				{
				setState(331);
				tuple();
				}
				break;
			case 7:
				_localctx = new AggregateExprContext(_localctx);
				enterOuterAlt(_localctx, 7);
				{
				setState(332);
				aggregate();
				}
				break;
			case 8:
				_localctx = new CaseWhenExprContext(_localctx);
				enterOuterAlt(_localctx, 8);
				{
				setState(333);
				caseWhen();
				}
				break;
			case 9:
				_localctx = new CastExprContext(_localctx);
				enterOuterAlt(_localctx, 9);
				{
				setState(334);
				cast();
				}
				break;
			case 10:
				_localctx = new ExistsExprContext(_localctx);
				enterOuterAlt(_localctx, 10);
				{
				setState(335);
				exists();
				}
				break;
			case 11:
				_localctx = new FunctionExprContext(_localctx);
				enterOuterAlt(_localctx, 11);
				{
				setState(336);
				function();
				}
				break;
			case 12:
				_localctx = new NameExprContext(_localctx);
				enterOuterAlt(_localctx, 12);
				{
				setState(337);
				qName();
				}
				break;
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class TerminalExprContext extends TreeSqlParserRuleContext {
		public ExprContext expr() {
			return getRuleContext(ExprContext.class,0);
		}
		public TerminalNode EOF() { return getToken(TreeSqlRules.EOF, 0); }
		public TerminalExprContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_terminalExpr; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterTerminalExpr(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitTerminalExpr(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitTerminalExpr(this);
			else return visitor.visitChildren(this);
		}
	}

	public final TerminalExprContext terminalExpr() throws RecognitionException {
		TerminalExprContext _localctx = new TerminalExprContext(_ctx, getState());
		enterRule(_localctx, 40, RULE_terminalExpr);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(340);
			expr();
			setState(341);
			match(EOF);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class TerminalExprListContext extends TreeSqlParserRuleContext {
		public ExprListContext exprList() {
			return getRuleContext(ExprListContext.class,0);
		}
		public TerminalNode EOF() { return getToken(TreeSqlRules.EOF, 0); }
		public TerminalExprListContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_terminalExprList; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterTerminalExprList(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitTerminalExprList(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitTerminalExprList(this);
			else return visitor.visitChildren(this);
		}
	}

	public final TerminalExprListContext terminalExprList() throws RecognitionException {
		TerminalExprListContext _localctx = new TerminalExprListContext(_ctx, getState());
		enterRule(_localctx, 42, RULE_terminalExprList);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(343);
			exprList();
			setState(344);
			match(EOF);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class ExprListsWithSemicolonsContext extends TreeSqlParserRuleContext {
		public ExprListContext exprList;
		public List<ExprListContext> exprLists = new ArrayList<ExprListContext>();
		public TerminalNode EOF() { return getToken(TreeSqlRules.EOF, 0); }
		public List<ExprListContext> exprList() {
			return getRuleContexts(ExprListContext.class);
		}
		public ExprListContext exprList(int i) {
			return getRuleContext(ExprListContext.class,i);
		}
		public List<TerminalNode> SEMICOLON() { return getTokens(TreeSqlRules.SEMICOLON); }
		public TerminalNode SEMICOLON(int i) {
			return getToken(TreeSqlRules.SEMICOLON, i);
		}
		public ExprListsWithSemicolonsContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_exprListsWithSemicolons; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterExprListsWithSemicolons(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitExprListsWithSemicolons(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitExprListsWithSemicolons(this);
			else return visitor.visitChildren(this);
		}
	}

	public final ExprListsWithSemicolonsContext exprListsWithSemicolons() throws RecognitionException {
		ExprListsWithSemicolonsContext _localctx = new ExprListsWithSemicolonsContext(_ctx, getState());
		enterRule(_localctx, 44, RULE_exprListsWithSemicolons);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(346);
			((ExprListsWithSemicolonsContext)_localctx).exprList = exprList();
			((ExprListsWithSemicolonsContext)_localctx).exprLists.add(((ExprListsWithSemicolonsContext)_localctx).exprList);
			setState(351);
			_errHandler.sync(this);
			_la = _input.LA(1);
			while (_la==SEMICOLON) {
				{
				{
				setState(347);
				match(SEMICOLON);
				setState(348);
				((ExprListsWithSemicolonsContext)_localctx).exprList = exprList();
				((ExprListsWithSemicolonsContext)_localctx).exprLists.add(((ExprListsWithSemicolonsContext)_localctx).exprList);
				}
				}
				setState(353);
				_errHandler.sync(this);
				_la = _input.LA(1);
			}
			setState(354);
			match(EOF);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class TupleContext extends TreeSqlParserRuleContext {
		public TerminalNode TUPLE() { return getToken(TreeSqlRules.TUPLE, 0); }
		public TerminalNode LPAREN() { return getToken(TreeSqlRules.LPAREN, 0); }
		public ExprListContext exprList() {
			return getRuleContext(ExprListContext.class,0);
		}
		public TerminalNode RPAREN() { return getToken(TreeSqlRules.RPAREN, 0); }
		public TupleContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_tuple; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterTuple(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitTuple(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitTuple(this);
			else return visitor.visitChildren(this);
		}
	}

	public final TupleContext tuple() throws RecognitionException {
		TupleContext _localctx = new TupleContext(_ctx, getState());
		enterRule(_localctx, 46, RULE_tuple);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(356);
			match(TUPLE);
			setState(357);
			match(LPAREN);
			setState(358);
			exprList();
			setState(359);
			match(RPAREN);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class ExprListWithDirectionsContext extends TreeSqlParserRuleContext {
		public ExprContext expr;
		public List<ExprContext> components = new ArrayList<ExprContext>();
		public List<ExprContext> expr() {
			return getRuleContexts(ExprContext.class);
		}
		public ExprContext expr(int i) {
			return getRuleContext(ExprContext.class,i);
		}
		public List<TerminalNode> COMMA() { return getTokens(TreeSqlRules.COMMA); }
		public TerminalNode COMMA(int i) {
			return getToken(TreeSqlRules.COMMA, i);
		}
		public List<TerminalNode> ASC() { return getTokens(TreeSqlRules.ASC); }
		public TerminalNode ASC(int i) {
			return getToken(TreeSqlRules.ASC, i);
		}
		public List<TerminalNode> DESC() { return getTokens(TreeSqlRules.DESC); }
		public TerminalNode DESC(int i) {
			return getToken(TreeSqlRules.DESC, i);
		}
		public ExprListWithDirectionsContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_exprListWithDirections; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterExprListWithDirections(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitExprListWithDirections(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitExprListWithDirections(this);
			else return visitor.visitChildren(this);
		}
	}

	public final ExprListWithDirectionsContext exprListWithDirections() throws RecognitionException {
		ExprListWithDirectionsContext _localctx = new ExprListWithDirectionsContext(_ctx, getState());
		enterRule(_localctx, 48, RULE_exprListWithDirections);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(361);
			((ExprListWithDirectionsContext)_localctx).expr = expr();
			((ExprListWithDirectionsContext)_localctx).components.add(((ExprListWithDirectionsContext)_localctx).expr);
			setState(363);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (_la==ASC || _la==DESC) {
				{
				setState(362);
				_la = _input.LA(1);
				if ( !(_la==ASC || _la==DESC) ) {
				_errHandler.recoverInline(this);
				}
				else {
					if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
					_errHandler.reportMatch(this);
					consume();
				}
				}
			}

			setState(372);
			_errHandler.sync(this);
			_la = _input.LA(1);
			while (_la==COMMA) {
				{
				{
				setState(365);
				match(COMMA);
				setState(366);
				((ExprListWithDirectionsContext)_localctx).expr = expr();
				((ExprListWithDirectionsContext)_localctx).components.add(((ExprListWithDirectionsContext)_localctx).expr);
				setState(368);
				_errHandler.sync(this);
				_la = _input.LA(1);
				if (_la==ASC || _la==DESC) {
					{
					setState(367);
					_la = _input.LA(1);
					if ( !(_la==ASC || _la==DESC) ) {
					_errHandler.recoverInline(this);
					}
					else {
						if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
						_errHandler.reportMatch(this);
						consume();
					}
					}
				}

				}
				}
				setState(374);
				_errHandler.sync(this);
				_la = _input.LA(1);
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class ExprListContext extends TreeSqlParserRuleContext {
		public ExprContext expr;
		public List<ExprContext> components = new ArrayList<ExprContext>();
		public List<ExprContext> expr() {
			return getRuleContexts(ExprContext.class);
		}
		public ExprContext expr(int i) {
			return getRuleContext(ExprContext.class,i);
		}
		public List<TerminalNode> COMMA() { return getTokens(TreeSqlRules.COMMA); }
		public TerminalNode COMMA(int i) {
			return getToken(TreeSqlRules.COMMA, i);
		}
		public ExprListContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_exprList; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterExprList(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitExprList(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitExprList(this);
			else return visitor.visitChildren(this);
		}
	}

	public final ExprListContext exprList() throws RecognitionException {
		ExprListContext _localctx = new ExprListContext(_ctx, getState());
		enterRule(_localctx, 50, RULE_exprList);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(375);
			((ExprListContext)_localctx).expr = expr();
			((ExprListContext)_localctx).components.add(((ExprListContext)_localctx).expr);
			setState(380);
			_errHandler.sync(this);
			_la = _input.LA(1);
			while (_la==COMMA) {
				{
				{
				setState(376);
				match(COMMA);
				setState(377);
				((ExprListContext)_localctx).expr = expr();
				((ExprListContext)_localctx).components.add(((ExprListContext)_localctx).expr);
				}
				}
				setState(382);
				_errHandler.sync(this);
				_la = _input.LA(1);
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class CaseWhenContext extends TreeSqlParserRuleContext {
		public ExprContext check;
		public TerminalNode CASE() { return getToken(TreeSqlRules.CASE, 0); }
		public TerminalNode END() { return getToken(TreeSqlRules.END, 0); }
		public List<AlternativeContext> alternative() {
			return getRuleContexts(AlternativeContext.class);
		}
		public AlternativeContext alternative(int i) {
			return getRuleContext(AlternativeContext.class,i);
		}
		public ElseAlternativeContext elseAlternative() {
			return getRuleContext(ElseAlternativeContext.class,0);
		}
		public ExprContext expr() {
			return getRuleContext(ExprContext.class,0);
		}
		public CaseWhenContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_caseWhen; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterCaseWhen(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitCaseWhen(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitCaseWhen(this);
			else return visitor.visitChildren(this);
		}
	}

	public final CaseWhenContext caseWhen() throws RecognitionException {
		CaseWhenContext _localctx = new CaseWhenContext(_ctx, getState());
		enterRule(_localctx, 52, RULE_caseWhen);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(383);
			match(CASE);
			setState(385);
			_errHandler.sync(this);
			switch ( getInterpreter().adaptivePredict(_input,34,_ctx) ) {
			case 1:
				{
				setState(384);
				((CaseWhenContext)_localctx).check = expr();
				}
				break;
			}
			setState(388); 
			_errHandler.sync(this);
			_la = _input.LA(1);
			do {
				{
				{
				setState(387);
				alternative();
				}
				}
				setState(390); 
				_errHandler.sync(this);
				_la = _input.LA(1);
			} while ( _la==WHEN );
			setState(393);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (_la==ELSE) {
				{
				setState(392);
				elseAlternative();
				}
			}

			setState(395);
			match(END);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class AlternativeContext extends TreeSqlParserRuleContext {
		public ExprContext condition;
		public ExprContext value;
		public TerminalNode WHEN() { return getToken(TreeSqlRules.WHEN, 0); }
		public TerminalNode THEN() { return getToken(TreeSqlRules.THEN, 0); }
		public List<ExprContext> expr() {
			return getRuleContexts(ExprContext.class);
		}
		public ExprContext expr(int i) {
			return getRuleContext(ExprContext.class,i);
		}
		public AlternativeContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_alternative; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterAlternative(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitAlternative(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitAlternative(this);
			else return visitor.visitChildren(this);
		}
	}

	public final AlternativeContext alternative() throws RecognitionException {
		AlternativeContext _localctx = new AlternativeContext(_ctx, getState());
		enterRule(_localctx, 54, RULE_alternative);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(397);
			match(WHEN);
			setState(398);
			((AlternativeContext)_localctx).condition = expr();
			setState(399);
			match(THEN);
			setState(400);
			((AlternativeContext)_localctx).value = expr();
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class ElseAlternativeContext extends TreeSqlParserRuleContext {
		public TerminalNode ELSE() { return getToken(TreeSqlRules.ELSE, 0); }
		public ExprContext expr() {
			return getRuleContext(ExprContext.class,0);
		}
		public ElseAlternativeContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_elseAlternative; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterElseAlternative(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitElseAlternative(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitElseAlternative(this);
			else return visitor.visitChildren(this);
		}
	}

	public final ElseAlternativeContext elseAlternative() throws RecognitionException {
		ElseAlternativeContext _localctx = new ElseAlternativeContext(_ctx, getState());
		enterRule(_localctx, 56, RULE_elseAlternative);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(402);
			match(ELSE);
			setState(403);
			expr();
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class AggregateContext extends TreeSqlParserRuleContext {
		public AggregateContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_aggregate; }
	 
		public AggregateContext() { }
		public void copyFrom(AggregateContext ctx) {
			super.copyFrom(ctx);
		}
	}
	@SuppressWarnings("CheckReturnValue")
	public static class CountAllContext extends AggregateContext {
		public TerminalNode COUNT() { return getToken(TreeSqlRules.COUNT, 0); }
		public TerminalNode LPAREN() { return getToken(TreeSqlRules.LPAREN, 0); }
		public TerminalNode MUL() { return getToken(TreeSqlRules.MUL, 0); }
		public TerminalNode RPAREN() { return getToken(TreeSqlRules.RPAREN, 0); }
		public CountAllContext(AggregateContext ctx) { copyFrom(ctx); }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterCountAll(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitCountAll(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitCountAll(this);
			else return visitor.visitChildren(this);
		}
	}
	@SuppressWarnings("CheckReturnValue")
	public static class UnaryAggregateContext extends AggregateContext {
		public Token func;
		public Token distinct;
		public TerminalNode LPAREN() { return getToken(TreeSqlRules.LPAREN, 0); }
		public ExprContext expr() {
			return getRuleContext(ExprContext.class,0);
		}
		public TerminalNode RPAREN() { return getToken(TreeSqlRules.RPAREN, 0); }
		public TerminalNode AVG() { return getToken(TreeSqlRules.AVG, 0); }
		public TerminalNode COUNT() { return getToken(TreeSqlRules.COUNT, 0); }
		public TerminalNode MAX() { return getToken(TreeSqlRules.MAX, 0); }
		public TerminalNode MIN() { return getToken(TreeSqlRules.MIN, 0); }
		public TerminalNode SUM() { return getToken(TreeSqlRules.SUM, 0); }
		public TerminalNode DISTINCT() { return getToken(TreeSqlRules.DISTINCT, 0); }
		public UnaryAggregateContext(AggregateContext ctx) { copyFrom(ctx); }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterUnaryAggregate(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitUnaryAggregate(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitUnaryAggregate(this);
			else return visitor.visitChildren(this);
		}
	}

	public final AggregateContext aggregate() throws RecognitionException {
		AggregateContext _localctx = new AggregateContext(_ctx, getState());
		enterRule(_localctx, 58, RULE_aggregate);
		int _la;
		try {
			setState(417);
			_errHandler.sync(this);
			switch ( getInterpreter().adaptivePredict(_input,38,_ctx) ) {
			case 1:
				_localctx = new CountAllContext(_localctx);
				enterOuterAlt(_localctx, 1);
				{
				setState(405);
				match(COUNT);
				setState(406);
				match(LPAREN);
				setState(407);
				match(MUL);
				setState(408);
				match(RPAREN);
				}
				break;
			case 2:
				_localctx = new UnaryAggregateContext(_localctx);
				enterOuterAlt(_localctx, 2);
				{
				setState(409);
				((UnaryAggregateContext)_localctx).func = _input.LT(1);
				_la = _input.LA(1);
				if ( !((((_la) & ~0x3f) == 0 && ((1L << _la) & 32505856L) != 0)) ) {
					((UnaryAggregateContext)_localctx).func = (Token)_errHandler.recoverInline(this);
				}
				else {
					if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
					_errHandler.reportMatch(this);
					consume();
				}
				setState(410);
				match(LPAREN);
				setState(412);
				_errHandler.sync(this);
				switch ( getInterpreter().adaptivePredict(_input,37,_ctx) ) {
				case 1:
					{
					setState(411);
					((UnaryAggregateContext)_localctx).distinct = match(DISTINCT);
					}
					break;
				}
				setState(414);
				expr();
				setState(415);
				match(RPAREN);
				}
				break;
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class FunctionContext extends TreeSqlParserRuleContext {
		public QNameContext qName() {
			return getRuleContext(QNameContext.class,0);
		}
		public TerminalNode LPAREN() { return getToken(TreeSqlRules.LPAREN, 0); }
		public TerminalNode RPAREN() { return getToken(TreeSqlRules.RPAREN, 0); }
		public ExprListContext exprList() {
			return getRuleContext(ExprListContext.class,0);
		}
		public FunctionContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_function; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterFunction(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitFunction(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitFunction(this);
			else return visitor.visitChildren(this);
		}
	}

	public final FunctionContext function() throws RecognitionException {
		FunctionContext _localctx = new FunctionContext(_ctx, getState());
		enterRule(_localctx, 60, RULE_function);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(419);
			qName();
			setState(420);
			match(LPAREN);
			setState(422);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (((((_la - 1)) & ~0x3f) == 0 && ((1L << (_la - 1)) & -1L) != 0) || ((((_la - 65)) & ~0x3f) == 0 && ((1L << (_la - 65)) & -9223319242840997889L) != 0)) {
				{
				setState(421);
				exprList();
				}
			}

			setState(424);
			match(RPAREN);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class ExtensionFunctionContext extends TreeSqlParserRuleContext {
		public NameContext name() {
			return getRuleContext(NameContext.class,0);
		}
		public TerminalNode LPAREN() { return getToken(TreeSqlRules.LPAREN, 0); }
		public TerminalNode RPAREN() { return getToken(TreeSqlRules.RPAREN, 0); }
		public ExprListContext exprList() {
			return getRuleContext(ExprListContext.class,0);
		}
		public ExtensionFunctionContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_extensionFunction; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterExtensionFunction(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitExtensionFunction(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitExtensionFunction(this);
			else return visitor.visitChildren(this);
		}
	}

	public final ExtensionFunctionContext extensionFunction() throws RecognitionException {
		ExtensionFunctionContext _localctx = new ExtensionFunctionContext(_ctx, getState());
		enterRule(_localctx, 62, RULE_extensionFunction);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(426);
			name();
			setState(427);
			match(LPAREN);
			setState(429);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (((((_la - 1)) & ~0x3f) == 0 && ((1L << (_la - 1)) & -1L) != 0) || ((((_la - 65)) & ~0x3f) == 0 && ((1L << (_la - 65)) & -9223319242840997889L) != 0)) {
				{
				setState(428);
				exprList();
				}
			}

			setState(431);
			match(RPAREN);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class CastContext extends TreeSqlParserRuleContext {
		public TerminalNode CAST() { return getToken(TreeSqlRules.CAST, 0); }
		public TerminalNode LPAREN() { return getToken(TreeSqlRules.LPAREN, 0); }
		public ExprContext expr() {
			return getRuleContext(ExprContext.class,0);
		}
		public TerminalNode AS() { return getToken(TreeSqlRules.AS, 0); }
		public QNameContext qName() {
			return getRuleContext(QNameContext.class,0);
		}
		public TerminalNode RPAREN() { return getToken(TreeSqlRules.RPAREN, 0); }
		public TypeQualifierContext typeQualifier() {
			return getRuleContext(TypeQualifierContext.class,0);
		}
		public CastContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_cast; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterCast(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitCast(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitCast(this);
			else return visitor.visitChildren(this);
		}
	}

	public final CastContext cast() throws RecognitionException {
		CastContext _localctx = new CastContext(_ctx, getState());
		enterRule(_localctx, 64, RULE_cast);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(433);
			match(CAST);
			setState(434);
			match(LPAREN);
			setState(435);
			expr();
			setState(436);
			match(AS);
			setState(437);
			qName();
			setState(439);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (_la==LPAREN) {
				{
				setState(438);
				typeQualifier();
				}
			}

			setState(441);
			match(RPAREN);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class TwoDigitsQualifierContext extends TreeSqlParserRuleContext {
		public Token value1;
		public Token value2;
		public TerminalNode COMMA() { return getToken(TreeSqlRules.COMMA, 0); }
		public List<TerminalNode> NUMBER() { return getTokens(TreeSqlRules.NUMBER); }
		public TerminalNode NUMBER(int i) {
			return getToken(TreeSqlRules.NUMBER, i);
		}
		public TwoDigitsQualifierContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_twoDigitsQualifier; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterTwoDigitsQualifier(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitTwoDigitsQualifier(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitTwoDigitsQualifier(this);
			else return visitor.visitChildren(this);
		}
	}

	public final TwoDigitsQualifierContext twoDigitsQualifier() throws RecognitionException {
		TwoDigitsQualifierContext _localctx = new TwoDigitsQualifierContext(_ctx, getState());
		enterRule(_localctx, 66, RULE_twoDigitsQualifier);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(443);
			((TwoDigitsQualifierContext)_localctx).value1 = match(NUMBER);
			setState(444);
			match(COMMA);
			setState(445);
			((TwoDigitsQualifierContext)_localctx).value2 = match(NUMBER);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class OneDigitQualifierContext extends TreeSqlParserRuleContext {
		public Token value;
		public TerminalNode NUMBER() { return getToken(TreeSqlRules.NUMBER, 0); }
		public OneDigitQualifierContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_oneDigitQualifier; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterOneDigitQualifier(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitOneDigitQualifier(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitOneDigitQualifier(this);
			else return visitor.visitChildren(this);
		}
	}

	public final OneDigitQualifierContext oneDigitQualifier() throws RecognitionException {
		OneDigitQualifierContext _localctx = new OneDigitQualifierContext(_ctx, getState());
		enterRule(_localctx, 68, RULE_oneDigitQualifier);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(447);
			((OneDigitQualifierContext)_localctx).value = match(NUMBER);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class TypeQualifierContext extends TreeSqlParserRuleContext {
		public TerminalNode LPAREN() { return getToken(TreeSqlRules.LPAREN, 0); }
		public TerminalNode RPAREN() { return getToken(TreeSqlRules.RPAREN, 0); }
		public TwoDigitsQualifierContext twoDigitsQualifier() {
			return getRuleContext(TwoDigitsQualifierContext.class,0);
		}
		public OneDigitQualifierContext oneDigitQualifier() {
			return getRuleContext(OneDigitQualifierContext.class,0);
		}
		public TypeQualifierContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_typeQualifier; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterTypeQualifier(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitTypeQualifier(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitTypeQualifier(this);
			else return visitor.visitChildren(this);
		}
	}

	public final TypeQualifierContext typeQualifier() throws RecognitionException {
		TypeQualifierContext _localctx = new TypeQualifierContext(_ctx, getState());
		enterRule(_localctx, 70, RULE_typeQualifier);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(449);
			match(LPAREN);
			setState(452);
			_errHandler.sync(this);
			switch ( getInterpreter().adaptivePredict(_input,42,_ctx) ) {
			case 1:
				{
				setState(450);
				twoDigitsQualifier();
				}
				break;
			case 2:
				{
				setState(451);
				oneDigitQualifier();
				}
				break;
			}
			setState(454);
			match(RPAREN);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class ExistsContext extends TreeSqlParserRuleContext {
		public TerminalNode EXISTS() { return getToken(TreeSqlRules.EXISTS, 0); }
		public SelectContext select() {
			return getRuleContext(SelectContext.class,0);
		}
		public ExistsContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_exists; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterExists(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitExists(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitExists(this);
			else return visitor.visitChildren(this);
		}
	}

	public final ExistsContext exists() throws RecognitionException {
		ExistsContext _localctx = new ExistsContext(_ctx, getState());
		enterRule(_localctx, 72, RULE_exists);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(456);
			match(EXISTS);
			setState(457);
			select();
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class SelectContext extends TreeSqlParserRuleContext {
		public TerminalNode LPAREN() { return getToken(TreeSqlRules.LPAREN, 0); }
		public SelectStatementContext selectStatement() {
			return getRuleContext(SelectStatementContext.class,0);
		}
		public TerminalNode RPAREN() { return getToken(TreeSqlRules.RPAREN, 0); }
		public SelectContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_select; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterSelect(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitSelect(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitSelect(this);
			else return visitor.visitChildren(this);
		}
	}

	public final SelectContext select() throws RecognitionException {
		SelectContext _localctx = new SelectContext(_ctx, getState());
		enterRule(_localctx, 74, RULE_select);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(459);
			match(LPAREN);
			setState(460);
			selectStatement();
			setState(461);
			match(RPAREN);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class LiteralContext extends TreeSqlParserRuleContext {
		public LiteralContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_literal; }
	 
		public LiteralContext() { }
		public void copyFrom(LiteralContext ctx) {
			super.copyFrom(ctx);
		}
	}
	@SuppressWarnings("CheckReturnValue")
	public static class NullLiteralContext extends LiteralContext {
		public TerminalNode NULL() { return getToken(TreeSqlRules.NULL, 0); }
		public NullLiteralContext(LiteralContext ctx) { copyFrom(ctx); }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterNullLiteral(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitNullLiteral(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitNullLiteral(this);
			else return visitor.visitChildren(this);
		}
	}
	@SuppressWarnings("CheckReturnValue")
	public static class UniversalLiteralContext extends LiteralContext {
		public QNameContext qName() {
			return getRuleContext(QNameContext.class,0);
		}
		public TerminalNode UNIVERSAL_LITERAL_BODY() { return getToken(TreeSqlRules.UNIVERSAL_LITERAL_BODY, 0); }
		public UniversalLiteralContext(LiteralContext ctx) { copyFrom(ctx); }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterUniversalLiteral(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitUniversalLiteral(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitUniversalLiteral(this);
			else return visitor.visitChildren(this);
		}
	}
	@SuppressWarnings("CheckReturnValue")
	public static class StringLiteralContext extends LiteralContext {
		public TerminalNode STRING() { return getToken(TreeSqlRules.STRING, 0); }
		public StringLiteralContext(LiteralContext ctx) { copyFrom(ctx); }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterStringLiteral(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitStringLiteral(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitStringLiteral(this);
			else return visitor.visitChildren(this);
		}
	}
	@SuppressWarnings("CheckReturnValue")
	public static class PatternLiteralContext extends LiteralContext {
		public TerminalNode PATTERN_LITERAL_BODY() { return getToken(TreeSqlRules.PATTERN_LITERAL_BODY, 0); }
		public PatternLiteralContext(LiteralContext ctx) { copyFrom(ctx); }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterPatternLiteral(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitPatternLiteral(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitPatternLiteral(this);
			else return visitor.visitChildren(this);
		}
	}
	@SuppressWarnings("CheckReturnValue")
	public static class NewTypeLiteralContext extends LiteralContext {
		public TerminalNode TYPE() { return getToken(TreeSqlRules.TYPE, 0); }
		public TerminalNode LPAREN() { return getToken(TreeSqlRules.LPAREN, 0); }
		public QNameContext qName() {
			return getRuleContext(QNameContext.class,0);
		}
		public TerminalNode RPAREN() { return getToken(TreeSqlRules.RPAREN, 0); }
		public NewTypeLiteralContext(LiteralContext ctx) { copyFrom(ctx); }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterNewTypeLiteral(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitNewTypeLiteral(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitNewTypeLiteral(this);
			else return visitor.visitChildren(this);
		}
	}
	@SuppressWarnings("CheckReturnValue")
	public static class UndefinedLiteralContext extends LiteralContext {
		public TerminalNode UNDEFINED() { return getToken(TreeSqlRules.UNDEFINED, 0); }
		public UndefinedLiteralContext(LiteralContext ctx) { copyFrom(ctx); }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterUndefinedLiteral(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitUndefinedLiteral(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitUndefinedLiteral(this);
			else return visitor.visitChildren(this);
		}
	}
	@SuppressWarnings("CheckReturnValue")
	public static class DurationLiteralContext extends LiteralContext {
		public TerminalNode DURATION() { return getToken(TreeSqlRules.DURATION, 0); }
		public DurationLiteralContext(LiteralContext ctx) { copyFrom(ctx); }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterDurationLiteral(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitDurationLiteral(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitDurationLiteral(this);
			else return visitor.visitChildren(this);
		}
	}
	@SuppressWarnings("CheckReturnValue")
	public static class BooleanLiteralContext extends LiteralContext {
		public TerminalNode TRUE() { return getToken(TreeSqlRules.TRUE, 0); }
		public TerminalNode FALSE() { return getToken(TreeSqlRules.FALSE, 0); }
		public BooleanLiteralContext(LiteralContext ctx) { copyFrom(ctx); }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterBooleanLiteral(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitBooleanLiteral(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitBooleanLiteral(this);
			else return visitor.visitChildren(this);
		}
	}
	@SuppressWarnings("CheckReturnValue")
	public static class NumberLiteralContext extends LiteralContext {
		public TerminalNode NUMBER() { return getToken(TreeSqlRules.NUMBER, 0); }
		public NumberLiteralContext(LiteralContext ctx) { copyFrom(ctx); }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterNumberLiteral(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitNumberLiteral(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitNumberLiteral(this);
			else return visitor.visitChildren(this);
		}
	}

	public final LiteralContext literal() throws RecognitionException {
		LiteralContext _localctx = new LiteralContext(_ctx, getState());
		enterRule(_localctx, 76, RULE_literal);
		int _la;
		try {
			setState(478);
			_errHandler.sync(this);
			switch ( getInterpreter().adaptivePredict(_input,43,_ctx) ) {
			case 1:
				_localctx = new NumberLiteralContext(_localctx);
				enterOuterAlt(_localctx, 1);
				{
				setState(463);
				match(NUMBER);
				}
				break;
			case 2:
				_localctx = new StringLiteralContext(_localctx);
				enterOuterAlt(_localctx, 2);
				{
				setState(464);
				match(STRING);
				}
				break;
			case 3:
				_localctx = new NullLiteralContext(_localctx);
				enterOuterAlt(_localctx, 3);
				{
				setState(465);
				match(NULL);
				}
				break;
			case 4:
				_localctx = new BooleanLiteralContext(_localctx);
				enterOuterAlt(_localctx, 4);
				{
				setState(466);
				_la = _input.LA(1);
				if ( !(_la==TRUE || _la==FALSE) ) {
				_errHandler.recoverInline(this);
				}
				else {
					if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
					_errHandler.reportMatch(this);
					consume();
				}
				}
				break;
			case 5:
				_localctx = new UndefinedLiteralContext(_localctx);
				enterOuterAlt(_localctx, 5);
				{
				setState(467);
				match(UNDEFINED);
				}
				break;
			case 6:
				_localctx = new UniversalLiteralContext(_localctx);
				enterOuterAlt(_localctx, 6);
				{
				setState(468);
				qName();
				setState(469);
				match(UNIVERSAL_LITERAL_BODY);
				}
				break;
			case 7:
				_localctx = new NewTypeLiteralContext(_localctx);
				enterOuterAlt(_localctx, 7);
				{
				setState(471);
				match(TYPE);
				setState(472);
				match(LPAREN);
				setState(473);
				qName();
				setState(474);
				match(RPAREN);
				}
				break;
			case 8:
				_localctx = new DurationLiteralContext(_localctx);
				enterOuterAlt(_localctx, 8);
				{
				setState(476);
				match(DURATION);
				}
				break;
			case 9:
				_localctx = new PatternLiteralContext(_localctx);
				enterOuterAlt(_localctx, 9);
				{
				setState(477);
				match(PATTERN_LITERAL_BODY);
				}
				break;
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class ParameterContext extends TreeSqlParserRuleContext {
		public TerminalNode AMPERSAND() { return getToken(TreeSqlRules.AMPERSAND, 0); }
		public NameContext name() {
			return getRuleContext(NameContext.class,0);
		}
		public ParameterContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_parameter; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterParameter(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitParameter(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitParameter(this);
			else return visitor.visitChildren(this);
		}
	}

	public final ParameterContext parameter() throws RecognitionException {
		ParameterContext _localctx = new ParameterContext(_ctx, getState());
		enterRule(_localctx, 78, RULE_parameter);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(480);
			match(AMPERSAND);
			setState(481);
			name();
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class LiteralParameterContext extends TreeSqlParserRuleContext {
		public TerminalNode LITERAL_PARAMETER() { return getToken(TreeSqlRules.LITERAL_PARAMETER, 0); }
		public LiteralParameterContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_literalParameter; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterLiteralParameter(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitLiteralParameter(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitLiteralParameter(this);
			else return visitor.visitChildren(this);
		}
	}

	public final LiteralParameterContext literalParameter() throws RecognitionException {
		LiteralParameterContext _localctx = new LiteralParameterContext(_ctx, getState());
		enterRule(_localctx, 80, RULE_literalParameter);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(483);
			match(LITERAL_PARAMETER);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class UnionPartContext extends TreeSqlParserRuleContext {
		public SelectOptionContext selectOption;
		public List<SelectOptionContext> selectOptions = new ArrayList<SelectOptionContext>();
		public QNameContext tempTableName;
		public Token annotation;
		public QNameContext producedTypeName;
		public QNameContext toFillTypeName;
		public ExprContext whereExpr;
		public ExprListContext groupByList;
		public ExprContext havingCondition;
		public QNameContext qName;
		public List<QNameContext> forUpdate = new ArrayList<QNameContext>();
		public TerminalNode SELECT() { return getToken(TreeSqlRules.SELECT, 0); }
		public List<SelectListItemContext> selectListItem() {
			return getRuleContexts(SelectListItemContext.class);
		}
		public SelectListItemContext selectListItem(int i) {
			return getRuleContext(SelectListItemContext.class,i);
		}
		public List<TerminalNode> COMMA() { return getTokens(TreeSqlRules.COMMA); }
		public TerminalNode COMMA(int i) {
			return getToken(TreeSqlRules.COMMA, i);
		}
		public TerminalNode INTO() { return getToken(TreeSqlRules.INTO, 0); }
		public TerminalNode PRODUCE() { return getToken(TreeSqlRules.PRODUCE, 0); }
		public TerminalNode FILL() { return getToken(TreeSqlRules.FILL, 0); }
		public TerminalNode FROM() { return getToken(TreeSqlRules.FROM, 0); }
		public FromListContext fromList() {
			return getRuleContext(FromListContext.class,0);
		}
		public TerminalNode WHERE() { return getToken(TreeSqlRules.WHERE, 0); }
		public TerminalNode GROUP_BY() { return getToken(TreeSqlRules.GROUP_BY, 0); }
		public TerminalNode HAVING() { return getToken(TreeSqlRules.HAVING, 0); }
		public TerminalNode FOR_UPDATE() { return getToken(TreeSqlRules.FOR_UPDATE, 0); }
		public List<SelectOptionContext> selectOption() {
			return getRuleContexts(SelectOptionContext.class);
		}
		public SelectOptionContext selectOption(int i) {
			return getRuleContext(SelectOptionContext.class,i);
		}
		public List<QNameContext> qName() {
			return getRuleContexts(QNameContext.class);
		}
		public QNameContext qName(int i) {
			return getRuleContext(QNameContext.class,i);
		}
		public List<ExprContext> expr() {
			return getRuleContexts(ExprContext.class);
		}
		public ExprContext expr(int i) {
			return getRuleContext(ExprContext.class,i);
		}
		public ExprListContext exprList() {
			return getRuleContext(ExprListContext.class,0);
		}
		public TerminalNode ANNOTATION() { return getToken(TreeSqlRules.ANNOTATION, 0); }
		public UnionPartContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_unionPart; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterUnionPart(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitUnionPart(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitUnionPart(this);
			else return visitor.visitChildren(this);
		}
	}

	public final UnionPartContext unionPart() throws RecognitionException {
		UnionPartContext _localctx = new UnionPartContext(_ctx, getState());
		enterRule(_localctx, 82, RULE_unionPart);
		int _la;
		try {
			int _alt;
			enterOuterAlt(_localctx, 1);
			{
			setState(485);
			match(SELECT);
			setState(489);
			_errHandler.sync(this);
			_alt = getInterpreter().adaptivePredict(_input,44,_ctx);
			while ( _alt!=2 && _alt!=org.antlr.v4.runtime.atn.ATN.INVALID_ALT_NUMBER ) {
				if ( _alt==1 ) {
					{
					{
					setState(486);
					((UnionPartContext)_localctx).selectOption = selectOption();
					((UnionPartContext)_localctx).selectOptions.add(((UnionPartContext)_localctx).selectOption);
					}
					} 
				}
				setState(491);
				_errHandler.sync(this);
				_alt = getInterpreter().adaptivePredict(_input,44,_ctx);
			}
			setState(492);
			selectListItem();
			setState(497);
			_errHandler.sync(this);
			_la = _input.LA(1);
			while (_la==COMMA) {
				{
				{
				setState(493);
				match(COMMA);
				setState(494);
				selectListItem();
				}
				}
				setState(499);
				_errHandler.sync(this);
				_la = _input.LA(1);
			}
			setState(509);
			_errHandler.sync(this);
			switch (_input.LA(1)) {
			case INTO:
				{
				setState(500);
				match(INTO);
				setState(501);
				((UnionPartContext)_localctx).tempTableName = qName();
				}
				break;
			case PRODUCE:
			case ANNOTATION:
				{
				setState(503);
				_errHandler.sync(this);
				_la = _input.LA(1);
				if (_la==ANNOTATION) {
					{
					setState(502);
					((UnionPartContext)_localctx).annotation = match(ANNOTATION);
					}
				}

				setState(505);
				match(PRODUCE);
				setState(506);
				((UnionPartContext)_localctx).producedTypeName = qName();
				}
				break;
			case FILL:
				{
				setState(507);
				match(FILL);
				setState(508);
				((UnionPartContext)_localctx).toFillTypeName = qName();
				}
				break;
			case EOF:
			case FROM:
			case WHERE:
			case GROUP_BY:
			case HAVING:
			case ORDER_BY:
			case UNION:
			case FETCH:
			case OFFSET:
			case INDEX_BY:
			case ADDITIONALLY_BY:
			case FOR_UPDATE:
			case RPAREN:
			case SEMICOLON:
				break;
			default:
				break;
			}
			setState(513);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (_la==FROM) {
				{
				setState(511);
				match(FROM);
				setState(512);
				fromList();
				}
			}

			setState(517);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (_la==WHERE) {
				{
				setState(515);
				match(WHERE);
				setState(516);
				((UnionPartContext)_localctx).whereExpr = expr();
				}
			}

			setState(521);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (_la==GROUP_BY) {
				{
				setState(519);
				match(GROUP_BY);
				setState(520);
				((UnionPartContext)_localctx).groupByList = exprList();
				}
			}

			setState(525);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (_la==HAVING) {
				{
				setState(523);
				match(HAVING);
				setState(524);
				((UnionPartContext)_localctx).havingCondition = expr();
				}
			}

			setState(536);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (_la==FOR_UPDATE) {
				{
				setState(527);
				match(FOR_UPDATE);
				setState(528);
				((UnionPartContext)_localctx).qName = qName();
				((UnionPartContext)_localctx).forUpdate.add(((UnionPartContext)_localctx).qName);
				setState(533);
				_errHandler.sync(this);
				_la = _input.LA(1);
				while (_la==COMMA) {
					{
					{
					setState(529);
					match(COMMA);
					setState(530);
					((UnionPartContext)_localctx).qName = qName();
					((UnionPartContext)_localctx).forUpdate.add(((UnionPartContext)_localctx).qName);
					}
					}
					setState(535);
					_errHandler.sync(this);
					_la = _input.LA(1);
				}
				}
			}

			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class SelectOptionContext extends TreeSqlParserRuleContext {
		public Token restrictionMode;
		public Token distinct;
		public PlusExprContext topExpr;
		public TerminalNode ALLOWED() { return getToken(TreeSqlRules.ALLOWED, 0); }
		public TerminalNode COMPLETE() { return getToken(TreeSqlRules.COMPLETE, 0); }
		public TerminalNode DISTINCT() { return getToken(TreeSqlRules.DISTINCT, 0); }
		public TerminalNode TOP() { return getToken(TreeSqlRules.TOP, 0); }
		public PlusExprContext plusExpr() {
			return getRuleContext(PlusExprContext.class,0);
		}
		public SelectOptionContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_selectOption; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterSelectOption(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitSelectOption(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitSelectOption(this);
			else return visitor.visitChildren(this);
		}
	}

	public final SelectOptionContext selectOption() throws RecognitionException {
		SelectOptionContext _localctx = new SelectOptionContext(_ctx, getState());
		enterRule(_localctx, 84, RULE_selectOption);
		int _la;
		try {
			setState(542);
			_errHandler.sync(this);
			switch (_input.LA(1)) {
			case ALLOWED:
			case COMPLETE:
				enterOuterAlt(_localctx, 1);
				{
				setState(538);
				((SelectOptionContext)_localctx).restrictionMode = _input.LT(1);
				_la = _input.LA(1);
				if ( !(_la==ALLOWED || _la==COMPLETE) ) {
					((SelectOptionContext)_localctx).restrictionMode = (Token)_errHandler.recoverInline(this);
				}
				else {
					if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
					_errHandler.reportMatch(this);
					consume();
				}
				}
				break;
			case DISTINCT:
				enterOuterAlt(_localctx, 2);
				{
				setState(539);
				((SelectOptionContext)_localctx).distinct = match(DISTINCT);
				}
				break;
			case TOP:
				enterOuterAlt(_localctx, 3);
				{
				setState(540);
				match(TOP);
				setState(541);
				((SelectOptionContext)_localctx).topExpr = plusExpr();
				}
				break;
			default:
				throw new NoViableAltException(this);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class SelectStatementContext extends TreeSqlParserRuleContext {
		public ExprListWithDirectionsContext orderBy;
		public ExprContext fetchExpr;
		public ExprContext offsetExpr;
		public ExprListContext indexBy;
		public ExprListContext additionalFields;
		public List<UnionPartContext> unionPart() {
			return getRuleContexts(UnionPartContext.class);
		}
		public UnionPartContext unionPart(int i) {
			return getRuleContext(UnionPartContext.class,i);
		}
		public List<TerminalNode> UNION() { return getTokens(TreeSqlRules.UNION); }
		public TerminalNode UNION(int i) {
			return getToken(TreeSqlRules.UNION, i);
		}
		public TerminalNode ORDER_BY() { return getToken(TreeSqlRules.ORDER_BY, 0); }
		public TerminalNode FETCH() { return getToken(TreeSqlRules.FETCH, 0); }
		public TerminalNode OFFSET() { return getToken(TreeSqlRules.OFFSET, 0); }
		public TerminalNode INDEX_BY() { return getToken(TreeSqlRules.INDEX_BY, 0); }
		public TerminalNode ADDITIONALLY_BY() { return getToken(TreeSqlRules.ADDITIONALLY_BY, 0); }
		public ExprListWithDirectionsContext exprListWithDirections() {
			return getRuleContext(ExprListWithDirectionsContext.class,0);
		}
		public List<ExprContext> expr() {
			return getRuleContexts(ExprContext.class);
		}
		public ExprContext expr(int i) {
			return getRuleContext(ExprContext.class,i);
		}
		public List<ExprListContext> exprList() {
			return getRuleContexts(ExprListContext.class);
		}
		public ExprListContext exprList(int i) {
			return getRuleContext(ExprListContext.class,i);
		}
		public List<TerminalNode> ALL() { return getTokens(TreeSqlRules.ALL); }
		public TerminalNode ALL(int i) {
			return getToken(TreeSqlRules.ALL, i);
		}
		public List<TerminalNode> DISTINCT() { return getTokens(TreeSqlRules.DISTINCT); }
		public TerminalNode DISTINCT(int i) {
			return getToken(TreeSqlRules.DISTINCT, i);
		}
		public SelectStatementContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_selectStatement; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterSelectStatement(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitSelectStatement(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitSelectStatement(this);
			else return visitor.visitChildren(this);
		}
	}

	public final SelectStatementContext selectStatement() throws RecognitionException {
		SelectStatementContext _localctx = new SelectStatementContext(_ctx, getState());
		enterRule(_localctx, 86, RULE_selectStatement);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(544);
			unionPart();
			setState(552);
			_errHandler.sync(this);
			_la = _input.LA(1);
			while (_la==UNION) {
				{
				{
				setState(545);
				match(UNION);
				setState(547);
				_errHandler.sync(this);
				_la = _input.LA(1);
				if (_la==ALL || _la==DISTINCT) {
					{
					setState(546);
					_la = _input.LA(1);
					if ( !(_la==ALL || _la==DISTINCT) ) {
					_errHandler.recoverInline(this);
					}
					else {
						if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
						_errHandler.reportMatch(this);
						consume();
					}
					}
				}

				setState(549);
				unionPart();
				}
				}
				setState(554);
				_errHandler.sync(this);
				_la = _input.LA(1);
			}
			setState(557);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (_la==ORDER_BY) {
				{
				setState(555);
				match(ORDER_BY);
				setState(556);
				((SelectStatementContext)_localctx).orderBy = exprListWithDirections();
				}
			}

			setState(561);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (_la==FETCH) {
				{
				setState(559);
				match(FETCH);
				setState(560);
				((SelectStatementContext)_localctx).fetchExpr = expr();
				}
			}

			setState(565);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (_la==OFFSET) {
				{
				setState(563);
				match(OFFSET);
				setState(564);
				((SelectStatementContext)_localctx).offsetExpr = expr();
				}
			}

			setState(569);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (_la==INDEX_BY) {
				{
				setState(567);
				match(INDEX_BY);
				setState(568);
				((SelectStatementContext)_localctx).indexBy = exprList();
				}
			}

			setState(573);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (_la==ADDITIONALLY_BY) {
				{
				setState(571);
				match(ADDITIONALLY_BY);
				setState(572);
				((SelectStatementContext)_localctx).additionalFields = exprList();
				}
			}

			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class SelectListItemContext extends TreeSqlParserRuleContext {
		public SelectListItemContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_selectListItem; }
	 
		public SelectListItemContext() { }
		public void copyFrom(SelectListItemContext ctx) {
			super.copyFrom(ctx);
		}
	}
	@SuppressWarnings("CheckReturnValue")
	public static class ExpressionSelectListItemContext extends SelectListItemContext {
		public ExprContext expr() {
			return getRuleContext(ExprContext.class,0);
		}
		public TerminalNode AS() { return getToken(TreeSqlRules.AS, 0); }
		public NameContext name() {
			return getRuleContext(NameContext.class,0);
		}
		public ExpressionSelectListItemContext(SelectListItemContext ctx) { copyFrom(ctx); }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterExpressionSelectListItem(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitExpressionSelectListItem(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitExpressionSelectListItem(this);
			else return visitor.visitChildren(this);
		}
	}
	@SuppressWarnings("CheckReturnValue")
	public static class AsteriskSelectListItemContext extends SelectListItemContext {
		public TerminalNode MUL() { return getToken(TreeSqlRules.MUL, 0); }
		public NameContext name() {
			return getRuleContext(NameContext.class,0);
		}
		public TerminalNode DOT() { return getToken(TreeSqlRules.DOT, 0); }
		public AsteriskSelectListItemContext(SelectListItemContext ctx) { copyFrom(ctx); }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterAsteriskSelectListItem(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitAsteriskSelectListItem(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitAsteriskSelectListItem(this);
			else return visitor.visitChildren(this);
		}
	}

	public final SelectListItemContext selectListItem() throws RecognitionException {
		SelectListItemContext _localctx = new SelectListItemContext(_ctx, getState());
		enterRule(_localctx, 88, RULE_selectListItem);
		int _la;
		try {
			setState(588);
			_errHandler.sync(this);
			switch ( getInterpreter().adaptivePredict(_input,64,_ctx) ) {
			case 1:
				_localctx = new AsteriskSelectListItemContext(_localctx);
				enterOuterAlt(_localctx, 1);
				{
				setState(578);
				_errHandler.sync(this);
				_la = _input.LA(1);
				if (((((_la - 1)) & ~0x3f) == 0 && ((1L << (_la - 1)) & -1L) != 0) || ((((_la - 65)) & ~0x3f) == 0 && ((1L << (_la - 65)) & -9223372036854644737L) != 0)) {
					{
					setState(575);
					name();
					setState(576);
					match(DOT);
					}
				}

				setState(580);
				match(MUL);
				}
				break;
			case 2:
				_localctx = new ExpressionSelectListItemContext(_localctx);
				enterOuterAlt(_localctx, 2);
				{
				setState(581);
				expr();
				setState(586);
				_errHandler.sync(this);
				switch ( getInterpreter().adaptivePredict(_input,63,_ctx) ) {
				case 1:
					{
					setState(582);
					match(AS);
					setState(583);
					name();
					}
					break;
				case 2:
					{
					setState(584);
					if (!(_input.LA(1) == NAME)) throw new FailedPredicateException(this, "_input.LA(1) == NAME");
					setState(585);
					name();
					}
					break;
				}
				}
				break;
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class LeafFromListItemContext extends TreeSqlParserRuleContext {
		public LeafFromListItemContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_leafFromListItem; }
	 
		public LeafFromListItemContext() { }
		public void copyFrom(LeafFromListItemContext ctx) {
			super.copyFrom(ctx);
		}
	}
	@SuppressWarnings("CheckReturnValue")
	public static class SubQueryFromListItemContext extends LeafFromListItemContext {
		public NameContext alias;
		public TerminalNode LPAREN() { return getToken(TreeSqlRules.LPAREN, 0); }
		public SelectStatementContext selectStatement() {
			return getRuleContext(SelectStatementContext.class,0);
		}
		public TerminalNode RPAREN() { return getToken(TreeSqlRules.RPAREN, 0); }
		public TerminalNode AS() { return getToken(TreeSqlRules.AS, 0); }
		public NameContext name() {
			return getRuleContext(NameContext.class,0);
		}
		public SubQueryFromListItemContext(LeafFromListItemContext ctx) { copyFrom(ctx); }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterSubQueryFromListItem(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitSubQueryFromListItem(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitSubQueryFromListItem(this);
			else return visitor.visitChildren(this);
		}
	}
	@SuppressWarnings("CheckReturnValue")
	public static class NamedFromListItemContext extends LeafFromListItemContext {
		public QNameContext view;
		public Token viewAmpersand;
		public Token literalParameterView;
		public NameContext alias;
		public QNameContext qName() {
			return getRuleContext(QNameContext.class,0);
		}
		public TerminalNode AMPERSAND() { return getToken(TreeSqlRules.AMPERSAND, 0); }
		public TerminalNode LITERAL_PARAMETER() { return getToken(TreeSqlRules.LITERAL_PARAMETER, 0); }
		public TableParametersContext tableParameters() {
			return getRuleContext(TableParametersContext.class,0);
		}
		public TerminalNode AS() { return getToken(TreeSqlRules.AS, 0); }
		public NameContext name() {
			return getRuleContext(NameContext.class,0);
		}
		public NamedFromListItemContext(LeafFromListItemContext ctx) { copyFrom(ctx); }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterNamedFromListItem(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitNamedFromListItem(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitNamedFromListItem(this);
			else return visitor.visitChildren(this);
		}
	}

	public final LeafFromListItemContext leafFromListItem() throws RecognitionException {
		LeafFromListItemContext _localctx = new LeafFromListItemContext(_ctx, getState());
		enterRule(_localctx, 90, RULE_leafFromListItem);
		try {
			setState(614);
			_errHandler.sync(this);
			switch (_input.LA(1)) {
			case LPAREN:
				_localctx = new SubQueryFromListItemContext(_localctx);
				enterOuterAlt(_localctx, 1);
				{
				setState(590);
				match(LPAREN);
				setState(591);
				selectStatement();
				setState(592);
				match(RPAREN);
				setState(597);
				_errHandler.sync(this);
				switch ( getInterpreter().adaptivePredict(_input,65,_ctx) ) {
				case 1:
					{
					setState(593);
					match(AS);
					setState(594);
					((SubQueryFromListItemContext)_localctx).alias = name();
					}
					break;
				case 2:
					{
					setState(595);
					if (!(_input.LA(1) == NAME)) throw new FailedPredicateException(this, "_input.LA(1) == NAME");
					setState(596);
					((SubQueryFromListItemContext)_localctx).alias = name();
					}
					break;
				}
				}
				break;
			case SELECT:
			case FROM:
			case AS:
			case FIXED:
			case VARIABLE:
			case IS:
			case NULL:
			case BETWEEN:
			case BETWEEN_NV:
			case AND:
			case OR:
			case NOT:
			case IN:
			case HIERARCHY:
			case LIKE:
			case ESCAPE:
			case EXISTS:
			case CASE:
			case WHEN:
			case AVG:
			case COUNT:
			case MAX:
			case MIN:
			case SUM:
			case ASC:
			case DESC:
			case THEN:
			case ELSE:
			case END:
			case ALLOWED:
			case COMPLETE:
			case ALL:
			case JOIN:
			case INNER:
			case LEFT:
			case RIGHT:
			case FULL:
			case OUTER:
			case ON:
			case LATERAL:
			case WHERE:
			case GROUP_BY:
			case HAVING:
			case ORDER_BY:
			case TOP:
			case INTO:
			case UNION:
			case PRODUCE:
			case FILL:
			case FETCH:
			case OFFSET:
			case INDEX_BY:
			case ADDITIONALLY_BY:
			case FOR_UPDATE:
			case INSERT_INTO:
			case INSERT_UNIQUE_INTO:
			case VALUES:
			case DEFAULT:
			case UPDATE:
			case SET:
			case DELETE:
			case USING:
			case DROP:
			case TRUNCATE:
			case CREATE_TEMP_TABLE:
			case CREATE_INDEX:
			case COMPUTED_AS:
			case REFS:
			case VALUE:
			case TRUE:
			case FALSE:
			case UNDEFINED:
			case TYPE:
			case TUPLE:
			case OTLICHAYETSYA:
			case OT:
			case CAST:
			case DLYA:
			case MATCHES:
			case TOTALS:
			case DISTINCT:
			case LITERAL_PARAMETER:
			case AMPERSAND:
			case NAME:
				_localctx = new NamedFromListItemContext(_localctx);
				enterOuterAlt(_localctx, 2);
				{
				setState(603);
				_errHandler.sync(this);
				switch (_input.LA(1)) {
				case SELECT:
				case FROM:
				case AS:
				case FIXED:
				case VARIABLE:
				case IS:
				case NULL:
				case BETWEEN:
				case BETWEEN_NV:
				case AND:
				case OR:
				case NOT:
				case IN:
				case HIERARCHY:
				case LIKE:
				case ESCAPE:
				case EXISTS:
				case CASE:
				case WHEN:
				case AVG:
				case COUNT:
				case MAX:
				case MIN:
				case SUM:
				case ASC:
				case DESC:
				case THEN:
				case ELSE:
				case END:
				case ALLOWED:
				case COMPLETE:
				case ALL:
				case JOIN:
				case INNER:
				case LEFT:
				case RIGHT:
				case FULL:
				case OUTER:
				case ON:
				case LATERAL:
				case WHERE:
				case GROUP_BY:
				case HAVING:
				case ORDER_BY:
				case TOP:
				case INTO:
				case UNION:
				case PRODUCE:
				case FILL:
				case FETCH:
				case OFFSET:
				case INDEX_BY:
				case ADDITIONALLY_BY:
				case FOR_UPDATE:
				case INSERT_INTO:
				case INSERT_UNIQUE_INTO:
				case VALUES:
				case DEFAULT:
				case UPDATE:
				case SET:
				case DELETE:
				case USING:
				case DROP:
				case TRUNCATE:
				case CREATE_TEMP_TABLE:
				case CREATE_INDEX:
				case COMPUTED_AS:
				case REFS:
				case VALUE:
				case TRUE:
				case FALSE:
				case UNDEFINED:
				case TYPE:
				case TUPLE:
				case OTLICHAYETSYA:
				case OT:
				case CAST:
				case DLYA:
				case MATCHES:
				case TOTALS:
				case DISTINCT:
				case NAME:
					{
					setState(599);
					((NamedFromListItemContext)_localctx).view = qName();
					}
					break;
				case AMPERSAND:
					{
					setState(600);
					((NamedFromListItemContext)_localctx).viewAmpersand = match(AMPERSAND);
					setState(601);
					((NamedFromListItemContext)_localctx).view = qName();
					}
					break;
				case LITERAL_PARAMETER:
					{
					setState(602);
					((NamedFromListItemContext)_localctx).literalParameterView = match(LITERAL_PARAMETER);
					}
					break;
				default:
					throw new NoViableAltException(this);
				}
				setState(606);
				_errHandler.sync(this);
				switch ( getInterpreter().adaptivePredict(_input,67,_ctx) ) {
				case 1:
					{
					setState(605);
					tableParameters();
					}
					break;
				}
				setState(612);
				_errHandler.sync(this);
				switch ( getInterpreter().adaptivePredict(_input,68,_ctx) ) {
				case 1:
					{
					setState(608);
					match(AS);
					setState(609);
					((NamedFromListItemContext)_localctx).alias = name();
					}
					break;
				case 2:
					{
					setState(610);
					if (!(_input.LA(1) == NAME)) throw new FailedPredicateException(this, "_input.LA(1) == NAME");
					setState(611);
					((NamedFromListItemContext)_localctx).alias = name();
					}
					break;
				}
				}
				break;
			default:
				throw new NoViableAltException(this);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class TableParametersContext extends TreeSqlParserRuleContext {
		public TerminalNode LPAREN() { return getToken(TreeSqlRules.LPAREN, 0); }
		public TerminalNode RPAREN() { return getToken(TreeSqlRules.RPAREN, 0); }
		public List<ExprContext> expr() {
			return getRuleContexts(ExprContext.class);
		}
		public ExprContext expr(int i) {
			return getRuleContext(ExprContext.class,i);
		}
		public List<TerminalNode> COMMA() { return getTokens(TreeSqlRules.COMMA); }
		public TerminalNode COMMA(int i) {
			return getToken(TreeSqlRules.COMMA, i);
		}
		public TableParametersContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_tableParameters; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterTableParameters(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitTableParameters(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitTableParameters(this);
			else return visitor.visitChildren(this);
		}
	}

	public final TableParametersContext tableParameters() throws RecognitionException {
		TableParametersContext _localctx = new TableParametersContext(_ctx, getState());
		enterRule(_localctx, 92, RULE_tableParameters);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(616);
			match(LPAREN);
			setState(618);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (((((_la - 1)) & ~0x3f) == 0 && ((1L << (_la - 1)) & -1L) != 0) || ((((_la - 65)) & ~0x3f) == 0 && ((1L << (_la - 65)) & -9223319242840997889L) != 0)) {
				{
				setState(617);
				expr();
				}
			}

			setState(626);
			_errHandler.sync(this);
			_la = _input.LA(1);
			while (_la==COMMA) {
				{
				{
				setState(620);
				match(COMMA);
				setState(622);
				_errHandler.sync(this);
				_la = _input.LA(1);
				if (((((_la - 1)) & ~0x3f) == 0 && ((1L << (_la - 1)) & -1L) != 0) || ((((_la - 65)) & ~0x3f) == 0 && ((1L << (_la - 65)) & -9223319242840997889L) != 0)) {
					{
					setState(621);
					expr();
					}
				}

				}
				}
				setState(628);
				_errHandler.sync(this);
				_la = _input.LA(1);
			}
			setState(629);
			match(RPAREN);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class FromListItemContext extends TreeSqlParserRuleContext {
		public JoinSpecificationContext joinSpecification;
		public List<JoinSpecificationContext> joins = new ArrayList<JoinSpecificationContext>();
		public LeafFromListItemContext leafFromListItem() {
			return getRuleContext(LeafFromListItemContext.class,0);
		}
		public List<JoinSpecificationContext> joinSpecification() {
			return getRuleContexts(JoinSpecificationContext.class);
		}
		public JoinSpecificationContext joinSpecification(int i) {
			return getRuleContext(JoinSpecificationContext.class,i);
		}
		public FromListItemContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_fromListItem; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterFromListItem(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitFromListItem(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitFromListItem(this);
			else return visitor.visitChildren(this);
		}
	}

	public final FromListItemContext fromListItem() throws RecognitionException {
		FromListItemContext _localctx = new FromListItemContext(_ctx, getState());
		enterRule(_localctx, 94, RULE_fromListItem);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(631);
			leafFromListItem();
			setState(635);
			_errHandler.sync(this);
			_la = _input.LA(1);
			while ((((_la) & ~0x3f) == 0 && ((1L << _la) & 541165879296L) != 0)) {
				{
				{
				setState(632);
				((FromListItemContext)_localctx).joinSpecification = joinSpecification();
				((FromListItemContext)_localctx).joins.add(((FromListItemContext)_localctx).joinSpecification);
				}
				}
				setState(637);
				_errHandler.sync(this);
				_la = _input.LA(1);
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class JoinSpecificationContext extends TreeSqlParserRuleContext {
		public Token outerJoinType;
		public FromListItemContext right;
		public ExprContext joinCondition;
		public TerminalNode JOIN() { return getToken(TreeSqlRules.JOIN, 0); }
		public TerminalNode ON() { return getToken(TreeSqlRules.ON, 0); }
		public FromListItemContext fromListItem() {
			return getRuleContext(FromListItemContext.class,0);
		}
		public ExprContext expr() {
			return getRuleContext(ExprContext.class,0);
		}
		public TerminalNode LATERAL() { return getToken(TreeSqlRules.LATERAL, 0); }
		public TerminalNode INNER() { return getToken(TreeSqlRules.INNER, 0); }
		public TerminalNode OUTER() { return getToken(TreeSqlRules.OUTER, 0); }
		public TerminalNode LEFT() { return getToken(TreeSqlRules.LEFT, 0); }
		public TerminalNode RIGHT() { return getToken(TreeSqlRules.RIGHT, 0); }
		public TerminalNode FULL() { return getToken(TreeSqlRules.FULL, 0); }
		public JoinSpecificationContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_joinSpecification; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterJoinSpecification(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitJoinSpecification(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitJoinSpecification(this);
			else return visitor.visitChildren(this);
		}
	}

	public final JoinSpecificationContext joinSpecification() throws RecognitionException {
		JoinSpecificationContext _localctx = new JoinSpecificationContext(_ctx, getState());
		enterRule(_localctx, 96, RULE_joinSpecification);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(639);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if ((((_la) & ~0x3f) == 0 && ((1L << _la) & 240518168576L) != 0)) {
				{
				setState(638);
				((JoinSpecificationContext)_localctx).outerJoinType = _input.LT(1);
				_la = _input.LA(1);
				if ( !((((_la) & ~0x3f) == 0 && ((1L << _la) & 240518168576L) != 0)) ) {
					((JoinSpecificationContext)_localctx).outerJoinType = (Token)_errHandler.recoverInline(this);
				}
				else {
					if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
					_errHandler.reportMatch(this);
					consume();
				}
				}
			}

			setState(642);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (_la==INNER || _la==OUTER) {
				{
				setState(641);
				_la = _input.LA(1);
				if ( !(_la==INNER || _la==OUTER) ) {
				_errHandler.recoverInline(this);
				}
				else {
					if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
					_errHandler.reportMatch(this);
					consume();
				}
				}
			}

			setState(644);
			match(JOIN);
			setState(646);
			_errHandler.sync(this);
			switch ( getInterpreter().adaptivePredict(_input,76,_ctx) ) {
			case 1:
				{
				setState(645);
				match(LATERAL);
				}
				break;
			}
			setState(648);
			((JoinSpecificationContext)_localctx).right = fromListItem();
			setState(649);
			match(ON);
			setState(650);
			((JoinSpecificationContext)_localctx).joinCondition = expr();
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class FromListContext extends TreeSqlParserRuleContext {
		public List<FromListItemContext> fromListItem() {
			return getRuleContexts(FromListItemContext.class);
		}
		public FromListItemContext fromListItem(int i) {
			return getRuleContext(FromListItemContext.class,i);
		}
		public List<TerminalNode> COMMA() { return getTokens(TreeSqlRules.COMMA); }
		public TerminalNode COMMA(int i) {
			return getToken(TreeSqlRules.COMMA, i);
		}
		public FromListContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_fromList; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterFromList(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitFromList(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitFromList(this);
			else return visitor.visitChildren(this);
		}
	}

	public final FromListContext fromList() throws RecognitionException {
		FromListContext _localctx = new FromListContext(_ctx, getState());
		enterRule(_localctx, 98, RULE_fromList);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(652);
			fromListItem();
			setState(657);
			_errHandler.sync(this);
			_la = _input.LA(1);
			while (_la==COMMA) {
				{
				{
				setState(653);
				match(COMMA);
				setState(654);
				fromListItem();
				}
				}
				setState(659);
				_errHandler.sync(this);
				_la = _input.LA(1);
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class DropStatementContext extends TreeSqlParserRuleContext {
		public TerminalNode DROP() { return getToken(TreeSqlRules.DROP, 0); }
		public QNameContext qName() {
			return getRuleContext(QNameContext.class,0);
		}
		public DropStatementContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_dropStatement; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterDropStatement(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitDropStatement(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitDropStatement(this);
			else return visitor.visitChildren(this);
		}
	}

	public final DropStatementContext dropStatement() throws RecognitionException {
		DropStatementContext _localctx = new DropStatementContext(_ctx, getState());
		enterRule(_localctx, 100, RULE_dropStatement);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(660);
			match(DROP);
			setState(661);
			qName();
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class InsertStatementContext extends TreeSqlParserRuleContext {
		public Token unique;
		public QNameContext view;
		public NameContext name;
		public List<NameContext> fields = new ArrayList<NameContext>();
		public QNameContext qName() {
			return getRuleContext(QNameContext.class,0);
		}
		public TerminalNode INSERT_INTO() { return getToken(TreeSqlRules.INSERT_INTO, 0); }
		public TerminalNode VALUES() { return getToken(TreeSqlRules.VALUES, 0); }
		public List<TerminalNode> LPAREN() { return getTokens(TreeSqlRules.LPAREN); }
		public TerminalNode LPAREN(int i) {
			return getToken(TreeSqlRules.LPAREN, i);
		}
		public List<InsertValueFragmentContext> insertValueFragment() {
			return getRuleContexts(InsertValueFragmentContext.class);
		}
		public InsertValueFragmentContext insertValueFragment(int i) {
			return getRuleContext(InsertValueFragmentContext.class,i);
		}
		public List<TerminalNode> RPAREN() { return getTokens(TreeSqlRules.RPAREN); }
		public TerminalNode RPAREN(int i) {
			return getToken(TreeSqlRules.RPAREN, i);
		}
		public SelectStatementContext selectStatement() {
			return getRuleContext(SelectStatementContext.class,0);
		}
		public TerminalNode INSERT_UNIQUE_INTO() { return getToken(TreeSqlRules.INSERT_UNIQUE_INTO, 0); }
		public List<NameContext> name() {
			return getRuleContexts(NameContext.class);
		}
		public NameContext name(int i) {
			return getRuleContext(NameContext.class,i);
		}
		public List<TerminalNode> COMMA() { return getTokens(TreeSqlRules.COMMA); }
		public TerminalNode COMMA(int i) {
			return getToken(TreeSqlRules.COMMA, i);
		}
		public InsertStatementContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_insertStatement; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterInsertStatement(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitInsertStatement(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitInsertStatement(this);
			else return visitor.visitChildren(this);
		}
	}

	public final InsertStatementContext insertStatement() throws RecognitionException {
		InsertStatementContext _localctx = new InsertStatementContext(_ctx, getState());
		enterRule(_localctx, 102, RULE_insertStatement);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(665);
			_errHandler.sync(this);
			switch (_input.LA(1)) {
			case INSERT_INTO:
				{
				setState(663);
				match(INSERT_INTO);
				}
				break;
			case INSERT_UNIQUE_INTO:
				{
				setState(664);
				((InsertStatementContext)_localctx).unique = match(INSERT_UNIQUE_INTO);
				}
				break;
			default:
				throw new NoViableAltException(this);
			}
			setState(667);
			((InsertStatementContext)_localctx).view = qName();
			setState(679);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (_la==LPAREN) {
				{
				setState(668);
				match(LPAREN);
				setState(669);
				((InsertStatementContext)_localctx).name = name();
				((InsertStatementContext)_localctx).fields.add(((InsertStatementContext)_localctx).name);
				setState(674);
				_errHandler.sync(this);
				_la = _input.LA(1);
				while (_la==COMMA) {
					{
					{
					setState(670);
					match(COMMA);
					setState(671);
					((InsertStatementContext)_localctx).name = name();
					((InsertStatementContext)_localctx).fields.add(((InsertStatementContext)_localctx).name);
					}
					}
					setState(676);
					_errHandler.sync(this);
					_la = _input.LA(1);
				}
				setState(677);
				match(RPAREN);
				}
			}

			setState(694);
			_errHandler.sync(this);
			switch (_input.LA(1)) {
			case VALUES:
				{
				setState(681);
				match(VALUES);
				setState(682);
				match(LPAREN);
				setState(683);
				insertValueFragment();
				setState(688);
				_errHandler.sync(this);
				_la = _input.LA(1);
				while (_la==COMMA) {
					{
					{
					setState(684);
					match(COMMA);
					setState(685);
					insertValueFragment();
					}
					}
					setState(690);
					_errHandler.sync(this);
					_la = _input.LA(1);
				}
				setState(691);
				match(RPAREN);
				}
				break;
			case SELECT:
				{
				setState(693);
				selectStatement();
				}
				break;
			default:
				throw new NoViableAltException(this);
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class InsertValueFragmentContext extends TreeSqlParserRuleContext {
		public TerminalNode DEFAULT() { return getToken(TreeSqlRules.DEFAULT, 0); }
		public ExprContext expr() {
			return getRuleContext(ExprContext.class,0);
		}
		public InsertValueFragmentContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_insertValueFragment; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterInsertValueFragment(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitInsertValueFragment(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitInsertValueFragment(this);
			else return visitor.visitChildren(this);
		}
	}

	public final InsertValueFragmentContext insertValueFragment() throws RecognitionException {
		InsertValueFragmentContext _localctx = new InsertValueFragmentContext(_ctx, getState());
		enterRule(_localctx, 104, RULE_insertValueFragment);
		try {
			setState(698);
			_errHandler.sync(this);
			switch ( getInterpreter().adaptivePredict(_input,83,_ctx) ) {
			case 1:
				enterOuterAlt(_localctx, 1);
				{
				setState(696);
				match(DEFAULT);
				}
				break;
			case 2:
				enterOuterAlt(_localctx, 2);
				{
				setState(697);
				expr();
				}
				break;
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class UpdateStatementContext extends TreeSqlParserRuleContext {
		public QNameContext target;
		public ExprContext whereExpr;
		public TerminalNode UPDATE() { return getToken(TreeSqlRules.UPDATE, 0); }
		public TerminalNode SET() { return getToken(TreeSqlRules.SET, 0); }
		public List<SetFieldValueFragmentContext> setFieldValueFragment() {
			return getRuleContexts(SetFieldValueFragmentContext.class);
		}
		public SetFieldValueFragmentContext setFieldValueFragment(int i) {
			return getRuleContext(SetFieldValueFragmentContext.class,i);
		}
		public QNameContext qName() {
			return getRuleContext(QNameContext.class,0);
		}
		public List<TerminalNode> COMMA() { return getTokens(TreeSqlRules.COMMA); }
		public TerminalNode COMMA(int i) {
			return getToken(TreeSqlRules.COMMA, i);
		}
		public TerminalNode FROM() { return getToken(TreeSqlRules.FROM, 0); }
		public FromListContext fromList() {
			return getRuleContext(FromListContext.class,0);
		}
		public TerminalNode WHERE() { return getToken(TreeSqlRules.WHERE, 0); }
		public ExprContext expr() {
			return getRuleContext(ExprContext.class,0);
		}
		public UpdateStatementContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_updateStatement; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterUpdateStatement(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitUpdateStatement(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitUpdateStatement(this);
			else return visitor.visitChildren(this);
		}
	}

	public final UpdateStatementContext updateStatement() throws RecognitionException {
		UpdateStatementContext _localctx = new UpdateStatementContext(_ctx, getState());
		enterRule(_localctx, 106, RULE_updateStatement);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(700);
			match(UPDATE);
			setState(701);
			((UpdateStatementContext)_localctx).target = qName();
			setState(702);
			match(SET);
			setState(703);
			setFieldValueFragment();
			setState(708);
			_errHandler.sync(this);
			_la = _input.LA(1);
			while (_la==COMMA) {
				{
				{
				setState(704);
				match(COMMA);
				setState(705);
				setFieldValueFragment();
				}
				}
				setState(710);
				_errHandler.sync(this);
				_la = _input.LA(1);
			}
			setState(713);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (_la==FROM) {
				{
				setState(711);
				match(FROM);
				setState(712);
				fromList();
				}
			}

			setState(717);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (_la==WHERE) {
				{
				setState(715);
				match(WHERE);
				setState(716);
				((UpdateStatementContext)_localctx).whereExpr = expr();
				}
			}

			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class SetFieldValueFragmentContext extends TreeSqlParserRuleContext {
		public NameContext name() {
			return getRuleContext(NameContext.class,0);
		}
		public TerminalNode V8_EQ() { return getToken(TreeSqlRules.V8_EQ, 0); }
		public TerminalNode EQ() { return getToken(TreeSqlRules.EQ, 0); }
		public TerminalNode DEFAULT() { return getToken(TreeSqlRules.DEFAULT, 0); }
		public ExprContext expr() {
			return getRuleContext(ExprContext.class,0);
		}
		public SetFieldValueFragmentContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_setFieldValueFragment; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterSetFieldValueFragment(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitSetFieldValueFragment(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitSetFieldValueFragment(this);
			else return visitor.visitChildren(this);
		}
	}

	public final SetFieldValueFragmentContext setFieldValueFragment() throws RecognitionException {
		SetFieldValueFragmentContext _localctx = new SetFieldValueFragmentContext(_ctx, getState());
		enterRule(_localctx, 108, RULE_setFieldValueFragment);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(719);
			name();
			setState(720);
			_la = _input.LA(1);
			if ( !(_la==EQ || _la==V8_EQ) ) {
			_errHandler.recoverInline(this);
			}
			else {
				if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
				_errHandler.reportMatch(this);
				consume();
			}
			setState(723);
			_errHandler.sync(this);
			switch ( getInterpreter().adaptivePredict(_input,87,_ctx) ) {
			case 1:
				{
				setState(721);
				match(DEFAULT);
				}
				break;
			case 2:
				{
				setState(722);
				expr();
				}
				break;
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class DeleteStatementContext extends TreeSqlParserRuleContext {
		public QNameContext target;
		public NameContext alias;
		public ExprContext whereExpr;
		public TerminalNode DELETE() { return getToken(TreeSqlRules.DELETE, 0); }
		public QNameContext qName() {
			return getRuleContext(QNameContext.class,0);
		}
		public TerminalNode AS() { return getToken(TreeSqlRules.AS, 0); }
		public TerminalNode USING() { return getToken(TreeSqlRules.USING, 0); }
		public UsingListContext usingList() {
			return getRuleContext(UsingListContext.class,0);
		}
		public TerminalNode WHERE() { return getToken(TreeSqlRules.WHERE, 0); }
		public NameContext name() {
			return getRuleContext(NameContext.class,0);
		}
		public ExprContext expr() {
			return getRuleContext(ExprContext.class,0);
		}
		public DeleteStatementContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_deleteStatement; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterDeleteStatement(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitDeleteStatement(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitDeleteStatement(this);
			else return visitor.visitChildren(this);
		}
	}

	public final DeleteStatementContext deleteStatement() throws RecognitionException {
		DeleteStatementContext _localctx = new DeleteStatementContext(_ctx, getState());
		enterRule(_localctx, 110, RULE_deleteStatement);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(725);
			match(DELETE);
			setState(726);
			((DeleteStatementContext)_localctx).target = qName();
			setState(731);
			_errHandler.sync(this);
			switch ( getInterpreter().adaptivePredict(_input,88,_ctx) ) {
			case 1:
				{
				setState(727);
				match(AS);
				setState(728);
				((DeleteStatementContext)_localctx).alias = name();
				}
				break;
			case 2:
				{
				setState(729);
				if (!(_input.LA(1) == NAME)) throw new FailedPredicateException(this, "_input.LA(1) == NAME");
				setState(730);
				((DeleteStatementContext)_localctx).alias = name();
				}
				break;
			}
			setState(735);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (_la==USING) {
				{
				setState(733);
				match(USING);
				setState(734);
				usingList();
				}
			}

			setState(739);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (_la==WHERE) {
				{
				setState(737);
				match(WHERE);
				setState(738);
				((DeleteStatementContext)_localctx).whereExpr = expr();
				}
			}

			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class UsingListContext extends TreeSqlParserRuleContext {
		public List<FromListItemContext> fromListItem() {
			return getRuleContexts(FromListItemContext.class);
		}
		public FromListItemContext fromListItem(int i) {
			return getRuleContext(FromListItemContext.class,i);
		}
		public List<TerminalNode> COMMA() { return getTokens(TreeSqlRules.COMMA); }
		public TerminalNode COMMA(int i) {
			return getToken(TreeSqlRules.COMMA, i);
		}
		public UsingListContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_usingList; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterUsingList(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitUsingList(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitUsingList(this);
			else return visitor.visitChildren(this);
		}
	}

	public final UsingListContext usingList() throws RecognitionException {
		UsingListContext _localctx = new UsingListContext(_ctx, getState());
		enterRule(_localctx, 112, RULE_usingList);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(741);
			fromListItem();
			setState(746);
			_errHandler.sync(this);
			_la = _input.LA(1);
			while (_la==COMMA) {
				{
				{
				setState(742);
				match(COMMA);
				setState(743);
				fromListItem();
				}
				}
				setState(748);
				_errHandler.sync(this);
				_la = _input.LA(1);
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class TruncateStatementContext extends TreeSqlParserRuleContext {
		public TerminalNode TRUNCATE() { return getToken(TreeSqlRules.TRUNCATE, 0); }
		public QNameContext qName() {
			return getRuleContext(QNameContext.class,0);
		}
		public TruncateStatementContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_truncateStatement; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterTruncateStatement(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitTruncateStatement(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitTruncateStatement(this);
			else return visitor.visitChildren(this);
		}
	}

	public final TruncateStatementContext truncateStatement() throws RecognitionException {
		TruncateStatementContext _localctx = new TruncateStatementContext(_ctx, getState());
		enterRule(_localctx, 114, RULE_truncateStatement);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(749);
			match(TRUNCATE);
			setState(750);
			qName();
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class OneDigitQualifierWithFlagContext extends TreeSqlParserRuleContext {
		public Token value;
		public Token flag;
		public TerminalNode NUMBER() { return getToken(TreeSqlRules.NUMBER, 0); }
		public TerminalNode FIXED() { return getToken(TreeSqlRules.FIXED, 0); }
		public TerminalNode VARIABLE() { return getToken(TreeSqlRules.VARIABLE, 0); }
		public TerminalNode COMMA() { return getToken(TreeSqlRules.COMMA, 0); }
		public OneDigitQualifierWithFlagContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_oneDigitQualifierWithFlag; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterOneDigitQualifierWithFlag(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitOneDigitQualifierWithFlag(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitOneDigitQualifierWithFlag(this);
			else return visitor.visitChildren(this);
		}
	}

	public final OneDigitQualifierWithFlagContext oneDigitQualifierWithFlag() throws RecognitionException {
		OneDigitQualifierWithFlagContext _localctx = new OneDigitQualifierWithFlagContext(_ctx, getState());
		enterRule(_localctx, 116, RULE_oneDigitQualifierWithFlag);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(752);
			((OneDigitQualifierWithFlagContext)_localctx).value = match(NUMBER);
			setState(754);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (_la==COMMA) {
				{
				setState(753);
				match(COMMA);
				}
			}

			setState(756);
			((OneDigitQualifierWithFlagContext)_localctx).flag = _input.LT(1);
			_la = _input.LA(1);
			if ( !(_la==FIXED || _la==VARIABLE) ) {
				((OneDigitQualifierWithFlagContext)_localctx).flag = (Token)_errHandler.recoverInline(this);
			}
			else {
				if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
				_errHandler.reportMatch(this);
				consume();
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class FieldTypeQualifierContext extends TreeSqlParserRuleContext {
		public TerminalNode LPAREN() { return getToken(TreeSqlRules.LPAREN, 0); }
		public TerminalNode RPAREN() { return getToken(TreeSqlRules.RPAREN, 0); }
		public TwoDigitsQualifierContext twoDigitsQualifier() {
			return getRuleContext(TwoDigitsQualifierContext.class,0);
		}
		public OneDigitQualifierWithFlagContext oneDigitQualifierWithFlag() {
			return getRuleContext(OneDigitQualifierWithFlagContext.class,0);
		}
		public OneDigitQualifierContext oneDigitQualifier() {
			return getRuleContext(OneDigitQualifierContext.class,0);
		}
		public FieldTypeQualifierContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_fieldTypeQualifier; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterFieldTypeQualifier(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitFieldTypeQualifier(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitFieldTypeQualifier(this);
			else return visitor.visitChildren(this);
		}
	}

	public final FieldTypeQualifierContext fieldTypeQualifier() throws RecognitionException {
		FieldTypeQualifierContext _localctx = new FieldTypeQualifierContext(_ctx, getState());
		enterRule(_localctx, 118, RULE_fieldTypeQualifier);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(758);
			match(LPAREN);
			setState(762);
			_errHandler.sync(this);
			switch ( getInterpreter().adaptivePredict(_input,93,_ctx) ) {
			case 1:
				{
				setState(759);
				twoDigitsQualifier();
				}
				break;
			case 2:
				{
				setState(760);
				oneDigitQualifierWithFlag();
				}
				break;
			case 3:
				{
				setState(761);
				oneDigitQualifier();
				}
				break;
			}
			setState(764);
			match(RPAREN);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class FieldTypeContext extends TreeSqlParserRuleContext {
		public QNameContext typename;
		public QNameContext qName() {
			return getRuleContext(QNameContext.class,0);
		}
		public FieldTypeQualifierContext fieldTypeQualifier() {
			return getRuleContext(FieldTypeQualifierContext.class,0);
		}
		public TerminalNode QUESTION_MARK() { return getToken(TreeSqlRules.QUESTION_MARK, 0); }
		public FieldTypeContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_fieldType; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterFieldType(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitFieldType(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitFieldType(this);
			else return visitor.visitChildren(this);
		}
	}

	public final FieldTypeContext fieldType() throws RecognitionException {
		FieldTypeContext _localctx = new FieldTypeContext(_ctx, getState());
		enterRule(_localctx, 120, RULE_fieldType);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(766);
			((FieldTypeContext)_localctx).typename = qName();
			setState(768);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (_la==LPAREN) {
				{
				setState(767);
				fieldTypeQualifier();
				}
			}

			setState(771);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (_la==QUESTION_MARK) {
				{
				setState(770);
				match(QUESTION_MARK);
				}
			}

			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class FieldDefaultExpressionContext extends TreeSqlParserRuleContext {
		public ExprContext expr() {
			return getRuleContext(ExprContext.class,0);
		}
		public FieldDefaultExpressionContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_fieldDefaultExpression; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterFieldDefaultExpression(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitFieldDefaultExpression(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitFieldDefaultExpression(this);
			else return visitor.visitChildren(this);
		}
	}

	public final FieldDefaultExpressionContext fieldDefaultExpression() throws RecognitionException {
		FieldDefaultExpressionContext _localctx = new FieldDefaultExpressionContext(_ctx, getState());
		enterRule(_localctx, 122, RULE_fieldDefaultExpression);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(773);
			expr();
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class RegularFieldDefinitionContext extends TreeSqlParserRuleContext {
		public FieldTypeContext fieldType;
		public List<FieldTypeContext> types = new ArrayList<FieldTypeContext>();
		public List<FieldTypeContext> fieldType() {
			return getRuleContexts(FieldTypeContext.class);
		}
		public FieldTypeContext fieldType(int i) {
			return getRuleContext(FieldTypeContext.class,i);
		}
		public TerminalNode COLON() { return getToken(TreeSqlRules.COLON, 0); }
		public List<TerminalNode> PIPE() { return getTokens(TreeSqlRules.PIPE); }
		public TerminalNode PIPE(int i) {
			return getToken(TreeSqlRules.PIPE, i);
		}
		public TerminalNode DEFAULT() { return getToken(TreeSqlRules.DEFAULT, 0); }
		public FieldDefaultExpressionContext fieldDefaultExpression() {
			return getRuleContext(FieldDefaultExpressionContext.class,0);
		}
		public RegularFieldDefinitionContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_regularFieldDefinition; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterRegularFieldDefinition(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitRegularFieldDefinition(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitRegularFieldDefinition(this);
			else return visitor.visitChildren(this);
		}
	}

	public final RegularFieldDefinitionContext regularFieldDefinition() throws RecognitionException {
		RegularFieldDefinitionContext _localctx = new RegularFieldDefinitionContext(_ctx, getState());
		enterRule(_localctx, 124, RULE_regularFieldDefinition);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(776);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (_la==COLON) {
				{
				setState(775);
				match(COLON);
				}
			}

			setState(778);
			((RegularFieldDefinitionContext)_localctx).fieldType = fieldType();
			((RegularFieldDefinitionContext)_localctx).types.add(((RegularFieldDefinitionContext)_localctx).fieldType);
			setState(783);
			_errHandler.sync(this);
			_la = _input.LA(1);
			while (_la==PIPE) {
				{
				{
				setState(779);
				match(PIPE);
				setState(780);
				((RegularFieldDefinitionContext)_localctx).fieldType = fieldType();
				((RegularFieldDefinitionContext)_localctx).types.add(((RegularFieldDefinitionContext)_localctx).fieldType);
				}
				}
				setState(785);
				_errHandler.sync(this);
				_la = _input.LA(1);
			}
			setState(788);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (_la==DEFAULT) {
				{
				setState(786);
				match(DEFAULT);
				setState(787);
				fieldDefaultExpression();
				}
			}

			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class ExpressionFieldDefinitionContext extends TreeSqlParserRuleContext {
		public TerminalNode COMPUTED_AS() { return getToken(TreeSqlRules.COMPUTED_AS, 0); }
		public ExprContext expr() {
			return getRuleContext(ExprContext.class,0);
		}
		public ExpressionFieldDefinitionContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_expressionFieldDefinition; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterExpressionFieldDefinition(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitExpressionFieldDefinition(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitExpressionFieldDefinition(this);
			else return visitor.visitChildren(this);
		}
	}

	public final ExpressionFieldDefinitionContext expressionFieldDefinition() throws RecognitionException {
		ExpressionFieldDefinitionContext _localctx = new ExpressionFieldDefinitionContext(_ctx, getState());
		enterRule(_localctx, 126, RULE_expressionFieldDefinition);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(790);
			match(COMPUTED_AS);
			setState(791);
			expr();
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class TableFieldContext extends TreeSqlParserRuleContext {
		public NameContext name() {
			return getRuleContext(NameContext.class,0);
		}
		public RegularFieldDefinitionContext regularFieldDefinition() {
			return getRuleContext(RegularFieldDefinitionContext.class,0);
		}
		public ExpressionFieldDefinitionContext expressionFieldDefinition() {
			return getRuleContext(ExpressionFieldDefinitionContext.class,0);
		}
		public TableFieldContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_tableField; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterTableField(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitTableField(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitTableField(this);
			else return visitor.visitChildren(this);
		}
	}

	public final TableFieldContext tableField() throws RecognitionException {
		TableFieldContext _localctx = new TableFieldContext(_ctx, getState());
		enterRule(_localctx, 128, RULE_tableField);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(793);
			name();
			setState(796);
			_errHandler.sync(this);
			switch ( getInterpreter().adaptivePredict(_input,99,_ctx) ) {
			case 1:
				{
				setState(794);
				regularFieldDefinition();
				}
				break;
			case 2:
				{
				setState(795);
				expressionFieldDefinition();
				}
				break;
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class CreateTableStatementContext extends TreeSqlParserRuleContext {
		public TableFieldContext tableField;
		public List<TableFieldContext> fields = new ArrayList<TableFieldContext>();
		public TerminalNode CREATE_TEMP_TABLE() { return getToken(TreeSqlRules.CREATE_TEMP_TABLE, 0); }
		public QNameContext qName() {
			return getRuleContext(QNameContext.class,0);
		}
		public TerminalNode LPAREN() { return getToken(TreeSqlRules.LPAREN, 0); }
		public TerminalNode RPAREN() { return getToken(TreeSqlRules.RPAREN, 0); }
		public List<TableFieldContext> tableField() {
			return getRuleContexts(TableFieldContext.class);
		}
		public TableFieldContext tableField(int i) {
			return getRuleContext(TableFieldContext.class,i);
		}
		public List<TerminalNode> COMMA() { return getTokens(TreeSqlRules.COMMA); }
		public TerminalNode COMMA(int i) {
			return getToken(TreeSqlRules.COMMA, i);
		}
		public CreateTableStatementContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_createTableStatement; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterCreateTableStatement(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitCreateTableStatement(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitCreateTableStatement(this);
			else return visitor.visitChildren(this);
		}
	}

	public final CreateTableStatementContext createTableStatement() throws RecognitionException {
		CreateTableStatementContext _localctx = new CreateTableStatementContext(_ctx, getState());
		enterRule(_localctx, 130, RULE_createTableStatement);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(798);
			match(CREATE_TEMP_TABLE);
			setState(799);
			qName();
			setState(800);
			match(LPAREN);
			setState(801);
			((CreateTableStatementContext)_localctx).tableField = tableField();
			((CreateTableStatementContext)_localctx).fields.add(((CreateTableStatementContext)_localctx).tableField);
			setState(806);
			_errHandler.sync(this);
			_la = _input.LA(1);
			while (_la==COMMA) {
				{
				{
				setState(802);
				match(COMMA);
				setState(803);
				((CreateTableStatementContext)_localctx).tableField = tableField();
				((CreateTableStatementContext)_localctx).fields.add(((CreateTableStatementContext)_localctx).tableField);
				}
				}
				setState(808);
				_errHandler.sync(this);
				_la = _input.LA(1);
			}
			setState(809);
			match(RPAREN);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class CreateIndexStatementContext extends TreeSqlParserRuleContext {
		public NameContext indexName;
		public QNameContext tableName;
		public NameContext name;
		public List<NameContext> fields = new ArrayList<NameContext>();
		public List<NameContext> additionalFields = new ArrayList<NameContext>();
		public TerminalNode CREATE_INDEX() { return getToken(TreeSqlRules.CREATE_INDEX, 0); }
		public List<TerminalNode> LPAREN() { return getTokens(TreeSqlRules.LPAREN); }
		public TerminalNode LPAREN(int i) {
			return getToken(TreeSqlRules.LPAREN, i);
		}
		public List<TerminalNode> RPAREN() { return getTokens(TreeSqlRules.RPAREN); }
		public TerminalNode RPAREN(int i) {
			return getToken(TreeSqlRules.RPAREN, i);
		}
		public List<NameContext> name() {
			return getRuleContexts(NameContext.class);
		}
		public NameContext name(int i) {
			return getRuleContext(NameContext.class,i);
		}
		public TerminalNode ON() { return getToken(TreeSqlRules.ON, 0); }
		public TerminalNode DLYA() { return getToken(TreeSqlRules.DLYA, 0); }
		public QNameContext qName() {
			return getRuleContext(QNameContext.class,0);
		}
		public List<TerminalNode> COMMA() { return getTokens(TreeSqlRules.COMMA); }
		public TerminalNode COMMA(int i) {
			return getToken(TreeSqlRules.COMMA, i);
		}
		public CreateIndexStatementContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_createIndexStatement; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterCreateIndexStatement(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitCreateIndexStatement(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitCreateIndexStatement(this);
			else return visitor.visitChildren(this);
		}
	}

	public final CreateIndexStatementContext createIndexStatement() throws RecognitionException {
		CreateIndexStatementContext _localctx = new CreateIndexStatementContext(_ctx, getState());
		enterRule(_localctx, 132, RULE_createIndexStatement);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(811);
			match(CREATE_INDEX);
			setState(812);
			((CreateIndexStatementContext)_localctx).indexName = name();
			setState(813);
			_la = _input.LA(1);
			if ( !(_la==ON || _la==DLYA) ) {
			_errHandler.recoverInline(this);
			}
			else {
				if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
				_errHandler.reportMatch(this);
				consume();
			}
			setState(814);
			((CreateIndexStatementContext)_localctx).tableName = qName();
			setState(815);
			match(LPAREN);
			setState(816);
			((CreateIndexStatementContext)_localctx).name = name();
			((CreateIndexStatementContext)_localctx).fields.add(((CreateIndexStatementContext)_localctx).name);
			setState(821);
			_errHandler.sync(this);
			_la = _input.LA(1);
			while (_la==COMMA) {
				{
				{
				setState(817);
				match(COMMA);
				setState(818);
				((CreateIndexStatementContext)_localctx).name = name();
				((CreateIndexStatementContext)_localctx).fields.add(((CreateIndexStatementContext)_localctx).name);
				}
				}
				setState(823);
				_errHandler.sync(this);
				_la = _input.LA(1);
			}
			setState(824);
			match(RPAREN);
			setState(836);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (_la==LPAREN) {
				{
				setState(825);
				match(LPAREN);
				setState(826);
				((CreateIndexStatementContext)_localctx).name = name();
				((CreateIndexStatementContext)_localctx).additionalFields.add(((CreateIndexStatementContext)_localctx).name);
				setState(831);
				_errHandler.sync(this);
				_la = _input.LA(1);
				while (_la==COMMA) {
					{
					{
					setState(827);
					match(COMMA);
					setState(828);
					((CreateIndexStatementContext)_localctx).name = name();
					((CreateIndexStatementContext)_localctx).additionalFields.add(((CreateIndexStatementContext)_localctx).name);
					}
					}
					setState(833);
					_errHandler.sync(this);
					_la = _input.LA(1);
				}
				setState(834);
				match(RPAREN);
				}
			}

			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class StatementContext extends TreeSqlParserRuleContext {
		public SelectStatementContext selectStatement() {
			return getRuleContext(SelectStatementContext.class,0);
		}
		public DropStatementContext dropStatement() {
			return getRuleContext(DropStatementContext.class,0);
		}
		public InsertStatementContext insertStatement() {
			return getRuleContext(InsertStatementContext.class,0);
		}
		public UpdateStatementContext updateStatement() {
			return getRuleContext(UpdateStatementContext.class,0);
		}
		public DeleteStatementContext deleteStatement() {
			return getRuleContext(DeleteStatementContext.class,0);
		}
		public TruncateStatementContext truncateStatement() {
			return getRuleContext(TruncateStatementContext.class,0);
		}
		public CreateTableStatementContext createTableStatement() {
			return getRuleContext(CreateTableStatementContext.class,0);
		}
		public CreateIndexStatementContext createIndexStatement() {
			return getRuleContext(CreateIndexStatementContext.class,0);
		}
		public StatementContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_statement; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterStatement(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitStatement(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitStatement(this);
			else return visitor.visitChildren(this);
		}
	}

	public final StatementContext statement() throws RecognitionException {
		StatementContext _localctx = new StatementContext(_ctx, getState());
		enterRule(_localctx, 134, RULE_statement);
		try {
			setState(846);
			_errHandler.sync(this);
			switch (_input.LA(1)) {
			case SELECT:
				enterOuterAlt(_localctx, 1);
				{
				setState(838);
				selectStatement();
				}
				break;
			case DROP:
				enterOuterAlt(_localctx, 2);
				{
				setState(839);
				dropStatement();
				}
				break;
			case INSERT_INTO:
			case INSERT_UNIQUE_INTO:
				enterOuterAlt(_localctx, 3);
				{
				setState(840);
				insertStatement();
				}
				break;
			case UPDATE:
				enterOuterAlt(_localctx, 4);
				{
				setState(841);
				updateStatement();
				}
				break;
			case DELETE:
				enterOuterAlt(_localctx, 5);
				{
				setState(842);
				deleteStatement();
				}
				break;
			case TRUNCATE:
				enterOuterAlt(_localctx, 6);
				{
				setState(843);
				truncateStatement();
				}
				break;
			case CREATE_TEMP_TABLE:
				enterOuterAlt(_localctx, 7);
				{
				setState(844);
				createTableStatement();
				}
				break;
			case CREATE_INDEX:
				enterOuterAlt(_localctx, 8);
				{
				setState(845);
				createIndexStatement();
				}
				break;
			default:
				throw new NoViableAltException(this);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class BatchContext extends TreeSqlParserRuleContext {
		public StatementContext statement;
		public List<StatementContext> statements = new ArrayList<StatementContext>();
		public TerminalNode EOF() { return getToken(TreeSqlRules.EOF, 0); }
		public List<TerminalNode> SEMICOLON() { return getTokens(TreeSqlRules.SEMICOLON); }
		public TerminalNode SEMICOLON(int i) {
			return getToken(TreeSqlRules.SEMICOLON, i);
		}
		public List<StatementContext> statement() {
			return getRuleContexts(StatementContext.class);
		}
		public StatementContext statement(int i) {
			return getRuleContext(StatementContext.class,i);
		}
		public BatchContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_batch; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterBatch(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitBatch(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitBatch(this);
			else return visitor.visitChildren(this);
		}
	}

	public final BatchContext batch() throws RecognitionException {
		BatchContext _localctx = new BatchContext(_ctx, getState());
		enterRule(_localctx, 136, RULE_batch);
		int _la;
		try {
			int _alt;
			enterOuterAlt(_localctx, 1);
			{
			setState(851);
			_errHandler.sync(this);
			_la = _input.LA(1);
			while (_la==SEMICOLON) {
				{
				{
				setState(848);
				match(SEMICOLON);
				}
				}
				setState(853);
				_errHandler.sync(this);
				_la = _input.LA(1);
			}
			setState(872);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if ((((_la) & ~0x3f) == 0 && ((1L << _la) & -6232981884280766462L) != 0) || ((((_la - 64)) & ~0x3f) == 0 && ((1L << (_la - 64)) & 7L) != 0)) {
				{
				setState(854);
				((BatchContext)_localctx).statement = statement();
				((BatchContext)_localctx).statements.add(((BatchContext)_localctx).statement);
				setState(863);
				_errHandler.sync(this);
				_alt = getInterpreter().adaptivePredict(_input,107,_ctx);
				while ( _alt!=2 && _alt!=org.antlr.v4.runtime.atn.ATN.INVALID_ALT_NUMBER ) {
					if ( _alt==1 ) {
						{
						{
						setState(856); 
						_errHandler.sync(this);
						_la = _input.LA(1);
						do {
							{
							{
							setState(855);
							match(SEMICOLON);
							}
							}
							setState(858); 
							_errHandler.sync(this);
							_la = _input.LA(1);
						} while ( _la==SEMICOLON );
						setState(860);
						((BatchContext)_localctx).statement = statement();
						((BatchContext)_localctx).statements.add(((BatchContext)_localctx).statement);
						}
						} 
					}
					setState(865);
					_errHandler.sync(this);
					_alt = getInterpreter().adaptivePredict(_input,107,_ctx);
				}
				setState(869);
				_errHandler.sync(this);
				_la = _input.LA(1);
				while (_la==SEMICOLON) {
					{
					{
					setState(866);
					match(SEMICOLON);
					}
					}
					setState(871);
					_errHandler.sync(this);
					_la = _input.LA(1);
				}
				}
			}

			setState(874);
			match(EOF);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class QNameContext extends TreeSqlParserRuleContext {
		public NameContext name;
		public List<NameContext> parts = new ArrayList<NameContext>();
		public List<NameContext> name() {
			return getRuleContexts(NameContext.class);
		}
		public NameContext name(int i) {
			return getRuleContext(NameContext.class,i);
		}
		public TerminalNode DOUBLE_COLON() { return getToken(TreeSqlRules.DOUBLE_COLON, 0); }
		public List<TerminalNode> DOT() { return getTokens(TreeSqlRules.DOT); }
		public TerminalNode DOT(int i) {
			return getToken(TreeSqlRules.DOT, i);
		}
		public QNameContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_qName; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterQName(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitQName(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitQName(this);
			else return visitor.visitChildren(this);
		}
	}

	public final QNameContext qName() throws RecognitionException {
		QNameContext _localctx = new QNameContext(_ctx, getState());
		enterRule(_localctx, 138, RULE_qName);
		try {
			int _alt;
			enterOuterAlt(_localctx, 1);
			{
			setState(879);
			_errHandler.sync(this);
			switch ( getInterpreter().adaptivePredict(_input,110,_ctx) ) {
			case 1:
				{
				setState(876);
				name();
				setState(877);
				match(DOUBLE_COLON);
				}
				break;
			}
			setState(881);
			((QNameContext)_localctx).name = name();
			((QNameContext)_localctx).parts.add(((QNameContext)_localctx).name);
			setState(886);
			_errHandler.sync(this);
			_alt = getInterpreter().adaptivePredict(_input,111,_ctx);
			while ( _alt!=2 && _alt!=org.antlr.v4.runtime.atn.ATN.INVALID_ALT_NUMBER ) {
				if ( _alt==1 ) {
					{
					{
					setState(882);
					match(DOT);
					setState(883);
					((QNameContext)_localctx).name = name();
					((QNameContext)_localctx).parts.add(((QNameContext)_localctx).name);
					}
					} 
				}
				setState(888);
				_errHandler.sync(this);
				_alt = getInterpreter().adaptivePredict(_input,111,_ctx);
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class NameContext extends TreeSqlParserRuleContext {
		public TerminalNode NAME() { return getToken(TreeSqlRules.NAME, 0); }
		public KeywordContext keyword() {
			return getRuleContext(KeywordContext.class,0);
		}
		public NameContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_name; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterName(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitName(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitName(this);
			else return visitor.visitChildren(this);
		}
	}

	public final NameContext name() throws RecognitionException {
		NameContext _localctx = new NameContext(_ctx, getState());
		enterRule(_localctx, 140, RULE_name);
		try {
			setState(891);
			_errHandler.sync(this);
			switch (_input.LA(1)) {
			case NAME:
				enterOuterAlt(_localctx, 1);
				{
				setState(889);
				match(NAME);
				}
				break;
			case SELECT:
			case FROM:
			case AS:
			case FIXED:
			case VARIABLE:
			case IS:
			case NULL:
			case BETWEEN:
			case BETWEEN_NV:
			case AND:
			case OR:
			case NOT:
			case IN:
			case HIERARCHY:
			case LIKE:
			case ESCAPE:
			case EXISTS:
			case CASE:
			case WHEN:
			case AVG:
			case COUNT:
			case MAX:
			case MIN:
			case SUM:
			case ASC:
			case DESC:
			case THEN:
			case ELSE:
			case END:
			case ALLOWED:
			case COMPLETE:
			case ALL:
			case JOIN:
			case INNER:
			case LEFT:
			case RIGHT:
			case FULL:
			case OUTER:
			case ON:
			case LATERAL:
			case WHERE:
			case GROUP_BY:
			case HAVING:
			case ORDER_BY:
			case TOP:
			case INTO:
			case UNION:
			case PRODUCE:
			case FILL:
			case FETCH:
			case OFFSET:
			case INDEX_BY:
			case ADDITIONALLY_BY:
			case FOR_UPDATE:
			case INSERT_INTO:
			case INSERT_UNIQUE_INTO:
			case VALUES:
			case DEFAULT:
			case UPDATE:
			case SET:
			case DELETE:
			case USING:
			case DROP:
			case TRUNCATE:
			case CREATE_TEMP_TABLE:
			case CREATE_INDEX:
			case COMPUTED_AS:
			case REFS:
			case VALUE:
			case TRUE:
			case FALSE:
			case UNDEFINED:
			case TYPE:
			case TUPLE:
			case OTLICHAYETSYA:
			case OT:
			case CAST:
			case DLYA:
			case MATCHES:
			case TOTALS:
			case DISTINCT:
				enterOuterAlt(_localctx, 2);
				{
				setState(890);
				keyword();
				}
				break;
			default:
				throw new NoViableAltException(this);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class FullTypeNameContext extends TreeSqlParserRuleContext {
		public TypeNameContext typeName() {
			return getRuleContext(TypeNameContext.class,0);
		}
		public TerminalNode LT() { return getToken(TreeSqlRules.LT, 0); }
		public List<GenTypeParamContext> genTypeParam() {
			return getRuleContexts(GenTypeParamContext.class);
		}
		public GenTypeParamContext genTypeParam(int i) {
			return getRuleContext(GenTypeParamContext.class,i);
		}
		public TerminalNode GT() { return getToken(TreeSqlRules.GT, 0); }
		public List<TerminalNode> COMMA() { return getTokens(TreeSqlRules.COMMA); }
		public TerminalNode COMMA(int i) {
			return getToken(TreeSqlRules.COMMA, i);
		}
		public FullTypeNameContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_fullTypeName; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterFullTypeName(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitFullTypeName(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitFullTypeName(this);
			else return visitor.visitChildren(this);
		}
	}

	public final FullTypeNameContext fullTypeName() throws RecognitionException {
		FullTypeNameContext _localctx = new FullTypeNameContext(_ctx, getState());
		enterRule(_localctx, 142, RULE_fullTypeName);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(893);
			typeName();
			setState(905);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (_la==LT) {
				{
				setState(894);
				match(LT);
				setState(895);
				genTypeParam();
				setState(900);
				_errHandler.sync(this);
				_la = _input.LA(1);
				while (_la==COMMA) {
					{
					{
					setState(896);
					match(COMMA);
					setState(897);
					genTypeParam();
					}
					}
					setState(902);
					_errHandler.sync(this);
					_la = _input.LA(1);
				}
				setState(903);
				match(GT);
				}
			}

			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class GenTypeParamContext extends TreeSqlParserRuleContext {
		public FullTypeNameContext fullTypeName() {
			return getRuleContext(FullTypeNameContext.class,0);
		}
		public GenTypeParamContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_genTypeParam; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterGenTypeParam(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitGenTypeParam(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitGenTypeParam(this);
			else return visitor.visitChildren(this);
		}
	}

	public final GenTypeParamContext genTypeParam() throws RecognitionException {
		GenTypeParamContext _localctx = new GenTypeParamContext(_ctx, getState());
		enterRule(_localctx, 144, RULE_genTypeParam);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(907);
			fullTypeName();
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class TypeNameContext extends TreeSqlParserRuleContext {
		public QNameContext qName() {
			return getRuleContext(QNameContext.class,0);
		}
		public TypeNameContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_typeName; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterTypeName(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitTypeName(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitTypeName(this);
			else return visitor.visitChildren(this);
		}
	}

	public final TypeNameContext typeName() throws RecognitionException {
		TypeNameContext _localctx = new TypeNameContext(_ctx, getState());
		enterRule(_localctx, 146, RULE_typeName);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(909);
			qName();
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class KeywordContext extends TreeSqlParserRuleContext {
		public TerminalNode SELECT() { return getToken(TreeSqlRules.SELECT, 0); }
		public TerminalNode FROM() { return getToken(TreeSqlRules.FROM, 0); }
		public TerminalNode AS() { return getToken(TreeSqlRules.AS, 0); }
		public TerminalNode FIXED() { return getToken(TreeSqlRules.FIXED, 0); }
		public TerminalNode VARIABLE() { return getToken(TreeSqlRules.VARIABLE, 0); }
		public TerminalNode IS() { return getToken(TreeSqlRules.IS, 0); }
		public TerminalNode NULL() { return getToken(TreeSqlRules.NULL, 0); }
		public TerminalNode BETWEEN() { return getToken(TreeSqlRules.BETWEEN, 0); }
		public TerminalNode BETWEEN_NV() { return getToken(TreeSqlRules.BETWEEN_NV, 0); }
		public TerminalNode AND() { return getToken(TreeSqlRules.AND, 0); }
		public TerminalNode OR() { return getToken(TreeSqlRules.OR, 0); }
		public TerminalNode NOT() { return getToken(TreeSqlRules.NOT, 0); }
		public TerminalNode IN() { return getToken(TreeSqlRules.IN, 0); }
		public TerminalNode HIERARCHY() { return getToken(TreeSqlRules.HIERARCHY, 0); }
		public TerminalNode LIKE() { return getToken(TreeSqlRules.LIKE, 0); }
		public TerminalNode ESCAPE() { return getToken(TreeSqlRules.ESCAPE, 0); }
		public TerminalNode EXISTS() { return getToken(TreeSqlRules.EXISTS, 0); }
		public TerminalNode CASE() { return getToken(TreeSqlRules.CASE, 0); }
		public TerminalNode WHEN() { return getToken(TreeSqlRules.WHEN, 0); }
		public TerminalNode AVG() { return getToken(TreeSqlRules.AVG, 0); }
		public TerminalNode COUNT() { return getToken(TreeSqlRules.COUNT, 0); }
		public TerminalNode MAX() { return getToken(TreeSqlRules.MAX, 0); }
		public TerminalNode MIN() { return getToken(TreeSqlRules.MIN, 0); }
		public TerminalNode SUM() { return getToken(TreeSqlRules.SUM, 0); }
		public TerminalNode ASC() { return getToken(TreeSqlRules.ASC, 0); }
		public TerminalNode DESC() { return getToken(TreeSqlRules.DESC, 0); }
		public TerminalNode THEN() { return getToken(TreeSqlRules.THEN, 0); }
		public TerminalNode ELSE() { return getToken(TreeSqlRules.ELSE, 0); }
		public TerminalNode END() { return getToken(TreeSqlRules.END, 0); }
		public TerminalNode ALLOWED() { return getToken(TreeSqlRules.ALLOWED, 0); }
		public TerminalNode COMPLETE() { return getToken(TreeSqlRules.COMPLETE, 0); }
		public TerminalNode ALL() { return getToken(TreeSqlRules.ALL, 0); }
		public TerminalNode JOIN() { return getToken(TreeSqlRules.JOIN, 0); }
		public TerminalNode INNER() { return getToken(TreeSqlRules.INNER, 0); }
		public TerminalNode LEFT() { return getToken(TreeSqlRules.LEFT, 0); }
		public TerminalNode RIGHT() { return getToken(TreeSqlRules.RIGHT, 0); }
		public TerminalNode FULL() { return getToken(TreeSqlRules.FULL, 0); }
		public TerminalNode OUTER() { return getToken(TreeSqlRules.OUTER, 0); }
		public TerminalNode ON() { return getToken(TreeSqlRules.ON, 0); }
		public TerminalNode LATERAL() { return getToken(TreeSqlRules.LATERAL, 0); }
		public TerminalNode WHERE() { return getToken(TreeSqlRules.WHERE, 0); }
		public TerminalNode GROUP_BY() { return getToken(TreeSqlRules.GROUP_BY, 0); }
		public TerminalNode HAVING() { return getToken(TreeSqlRules.HAVING, 0); }
		public TerminalNode ORDER_BY() { return getToken(TreeSqlRules.ORDER_BY, 0); }
		public TerminalNode TOP() { return getToken(TreeSqlRules.TOP, 0); }
		public TerminalNode INTO() { return getToken(TreeSqlRules.INTO, 0); }
		public TerminalNode UNION() { return getToken(TreeSqlRules.UNION, 0); }
		public TerminalNode PRODUCE() { return getToken(TreeSqlRules.PRODUCE, 0); }
		public TerminalNode FILL() { return getToken(TreeSqlRules.FILL, 0); }
		public TerminalNode FETCH() { return getToken(TreeSqlRules.FETCH, 0); }
		public TerminalNode OFFSET() { return getToken(TreeSqlRules.OFFSET, 0); }
		public TerminalNode INDEX_BY() { return getToken(TreeSqlRules.INDEX_BY, 0); }
		public TerminalNode ADDITIONALLY_BY() { return getToken(TreeSqlRules.ADDITIONALLY_BY, 0); }
		public TerminalNode FOR_UPDATE() { return getToken(TreeSqlRules.FOR_UPDATE, 0); }
		public TerminalNode INSERT_INTO() { return getToken(TreeSqlRules.INSERT_INTO, 0); }
		public TerminalNode INSERT_UNIQUE_INTO() { return getToken(TreeSqlRules.INSERT_UNIQUE_INTO, 0); }
		public TerminalNode VALUES() { return getToken(TreeSqlRules.VALUES, 0); }
		public TerminalNode DEFAULT() { return getToken(TreeSqlRules.DEFAULT, 0); }
		public TerminalNode UPDATE() { return getToken(TreeSqlRules.UPDATE, 0); }
		public TerminalNode SET() { return getToken(TreeSqlRules.SET, 0); }
		public TerminalNode DELETE() { return getToken(TreeSqlRules.DELETE, 0); }
		public TerminalNode USING() { return getToken(TreeSqlRules.USING, 0); }
		public TerminalNode DROP() { return getToken(TreeSqlRules.DROP, 0); }
		public TerminalNode TRUNCATE() { return getToken(TreeSqlRules.TRUNCATE, 0); }
		public TerminalNode CREATE_TEMP_TABLE() { return getToken(TreeSqlRules.CREATE_TEMP_TABLE, 0); }
		public TerminalNode CREATE_INDEX() { return getToken(TreeSqlRules.CREATE_INDEX, 0); }
		public TerminalNode COMPUTED_AS() { return getToken(TreeSqlRules.COMPUTED_AS, 0); }
		public TerminalNode REFS() { return getToken(TreeSqlRules.REFS, 0); }
		public TerminalNode VALUE() { return getToken(TreeSqlRules.VALUE, 0); }
		public TerminalNode TRUE() { return getToken(TreeSqlRules.TRUE, 0); }
		public TerminalNode FALSE() { return getToken(TreeSqlRules.FALSE, 0); }
		public TerminalNode UNDEFINED() { return getToken(TreeSqlRules.UNDEFINED, 0); }
		public TerminalNode TYPE() { return getToken(TreeSqlRules.TYPE, 0); }
		public TerminalNode TUPLE() { return getToken(TreeSqlRules.TUPLE, 0); }
		public TerminalNode OTLICHAYETSYA() { return getToken(TreeSqlRules.OTLICHAYETSYA, 0); }
		public TerminalNode OT() { return getToken(TreeSqlRules.OT, 0); }
		public TerminalNode CAST() { return getToken(TreeSqlRules.CAST, 0); }
		public TerminalNode DLYA() { return getToken(TreeSqlRules.DLYA, 0); }
		public TerminalNode MATCHES() { return getToken(TreeSqlRules.MATCHES, 0); }
		public TerminalNode TOTALS() { return getToken(TreeSqlRules.TOTALS, 0); }
		public TerminalNode DISTINCT() { return getToken(TreeSqlRules.DISTINCT, 0); }
		public KeywordContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_keyword; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).enterKeyword(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof TreeSqlRulesListener ) ((TreeSqlRulesListener)listener).exitKeyword(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof TreeSqlRulesVisitor ) return ((TreeSqlRulesVisitor<? extends T>)visitor).visitKeyword(this);
			else return visitor.visitChildren(this);
		}
	}

	public final KeywordContext keyword() throws RecognitionException {
		KeywordContext _localctx = new KeywordContext(_ctx, getState());
		enterRule(_localctx, 148, RULE_keyword);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(911);
			_la = _input.LA(1);
			if ( !((((_la) & ~0x3f) == 0 && ((1L << _la) & -2L) != 0) || ((((_la - 64)) & ~0x3f) == 0 && ((1L << (_la - 64)) & 262143L) != 0)) ) {
			_errHandler.recoverInline(this);
			}
			else {
				if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
				_errHandler.reportMatch(this);
				consume();
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	public boolean sempred(RuleContext _localctx, int ruleIndex, int predIndex) {
		switch (ruleIndex) {
		case 44:
			return selectListItem_sempred((SelectListItemContext)_localctx, predIndex);
		case 45:
			return leafFromListItem_sempred((LeafFromListItemContext)_localctx, predIndex);
		case 55:
			return deleteStatement_sempred((DeleteStatementContext)_localctx, predIndex);
		}
		return true;
	}
	private boolean selectListItem_sempred(SelectListItemContext _localctx, int predIndex) {
		switch (predIndex) {
		case 0:
			return _input.LA(1) == NAME;
		}
		return true;
	}
	private boolean leafFromListItem_sempred(LeafFromListItemContext _localctx, int predIndex) {
		switch (predIndex) {
		case 1:
			return _input.LA(1) == NAME;
		case 2:
			return _input.LA(1) == NAME;
		}
		return true;
	}
	private boolean deleteStatement_sempred(DeleteStatementContext _localctx, int predIndex) {
		switch (predIndex) {
		case 3:
			return _input.LA(1) == NAME;
		}
		return true;
	}

	public static final String _serializedATN =
		"\u0004\u0001\u0082\u0392\u0002\u0000\u0007\u0000\u0002\u0001\u0007\u0001"+
		"\u0002\u0002\u0007\u0002\u0002\u0003\u0007\u0003\u0002\u0004\u0007\u0004"+
		"\u0002\u0005\u0007\u0005\u0002\u0006\u0007\u0006\u0002\u0007\u0007\u0007"+
		"\u0002\b\u0007\b\u0002\t\u0007\t\u0002\n\u0007\n\u0002\u000b\u0007\u000b"+
		"\u0002\f\u0007\f\u0002\r\u0007\r\u0002\u000e\u0007\u000e\u0002\u000f\u0007"+
		"\u000f\u0002\u0010\u0007\u0010\u0002\u0011\u0007\u0011\u0002\u0012\u0007"+
		"\u0012\u0002\u0013\u0007\u0013\u0002\u0014\u0007\u0014\u0002\u0015\u0007"+
		"\u0015\u0002\u0016\u0007\u0016\u0002\u0017\u0007\u0017\u0002\u0018\u0007"+
		"\u0018\u0002\u0019\u0007\u0019\u0002\u001a\u0007\u001a\u0002\u001b\u0007"+
		"\u001b\u0002\u001c\u0007\u001c\u0002\u001d\u0007\u001d\u0002\u001e\u0007"+
		"\u001e\u0002\u001f\u0007\u001f\u0002 \u0007 \u0002!\u0007!\u0002\"\u0007"+
		"\"\u0002#\u0007#\u0002$\u0007$\u0002%\u0007%\u0002&\u0007&\u0002\'\u0007"+
		"\'\u0002(\u0007(\u0002)\u0007)\u0002*\u0007*\u0002+\u0007+\u0002,\u0007"+
		",\u0002-\u0007-\u0002.\u0007.\u0002/\u0007/\u00020\u00070\u00021\u0007"+
		"1\u00022\u00072\u00023\u00073\u00024\u00074\u00025\u00075\u00026\u0007"+
		"6\u00027\u00077\u00028\u00078\u00029\u00079\u0002:\u0007:\u0002;\u0007"+
		";\u0002<\u0007<\u0002=\u0007=\u0002>\u0007>\u0002?\u0007?\u0002@\u0007"+
		"@\u0002A\u0007A\u0002B\u0007B\u0002C\u0007C\u0002D\u0007D\u0002E\u0007"+
		"E\u0002F\u0007F\u0002G\u0007G\u0002H\u0007H\u0002I\u0007I\u0002J\u0007"+
		"J\u0001\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0001\u0001\u0005\u0001"+
		"\u009c\b\u0001\n\u0001\f\u0001\u009f\t\u0001\u0001\u0002\u0001\u0002\u0001"+
		"\u0002\u0005\u0002\u00a4\b\u0002\n\u0002\f\u0002\u00a7\t\u0002\u0001\u0003"+
		"\u0001\u0003\u0001\u0003\u0001\u0003\u0001\u0003\u0001\u0003\u0003\u0003"+
		"\u00af\b\u0003\u0001\u0004\u0005\u0004\u00b2\b\u0004\n\u0004\f\u0004\u00b5"+
		"\t\u0004\u0001\u0004\u0001\u0004\u0001\u0005\u0001\u0005\u0001\u0005\u0003"+
		"\u0005\u00bc\b\u0005\u0001\u0005\u0003\u0005\u00bf\b\u0005\u0001\u0006"+
		"\u0001\u0006\u0001\u0006\u0001\u0006\u0005\u0006\u00c5\b\u0006\n\u0006"+
		"\f\u0006\u00c8\t\u0006\u0001\u0007\u0001\u0007\u0003\u0007\u00cc\b\u0007"+
		"\u0001\u0007\u0001\u0007\u0001\u0007\u0003\u0007\u00d1\b\u0007\u0001\u0007"+
		"\u0001\u0007\u0003\u0007\u00d5\b\u0007\u0001\b\u0001\b\u0001\b\u0005\b"+
		"\u00da\b\b\n\b\f\b\u00dd\t\b\u0001\t\u0001\t\u0003\t\u00e1\b\t\u0001\t"+
		"\u0001\t\u0001\t\u0001\t\u0003\t\u00e7\b\t\u0003\t\u00e9\b\t\u0001\n\u0001"+
		"\n\u0003\n\u00ed\b\n\u0001\n\u0001\n\u0003\n\u00f1\b\n\u0001\n\u0001\n"+
		"\u0001\n\u0003\n\u00f6\b\n\u0001\n\u0003\n\u00f9\b\n\u0003\n\u00fb\b\n"+
		"\u0001\u000b\u0001\u000b\u0001\u000b\u0003\u000b\u0100\b\u000b\u0001\f"+
		"\u0001\f\u0001\f\u0005\f\u0105\b\f\n\f\f\f\u0108\t\f\u0001\r\u0001\r\u0001"+
		"\r\u0005\r\u010d\b\r\n\r\f\r\u0110\t\r\u0001\u000e\u0001\u000e\u0001\u000e"+
		"\u0005\u000e\u0115\b\u000e\n\u000e\f\u000e\u0118\t\u000e\u0001\u000f\u0001"+
		"\u000f\u0001\u000f\u0005\u000f\u011d\b\u000f\n\u000f\f\u000f\u0120\t\u000f"+
		"\u0001\u0010\u0005\u0010\u0123\b\u0010\n\u0010\f\u0010\u0126\t\u0010\u0001"+
		"\u0010\u0001\u0010\u0001\u0011\u0001\u0011\u0001\u0011\u0005\u0011\u012d"+
		"\b\u0011\n\u0011\f\u0011\u0130\t\u0011\u0001\u0012\u0001\u0012\u0001\u0012"+
		"\u0005\u0012\u0135\b\u0012\n\u0012\f\u0012\u0138\t\u0012\u0001\u0013\u0001"+
		"\u0013\u0001\u0013\u0001\u0013\u0001\u0013\u0001\u0013\u0001\u0013\u0001"+
		"\u0013\u0001\u0013\u0001\u0013\u0003\u0013\u0144\b\u0013\u0001\u0013\u0001"+
		"\u0013\u0001\u0013\u0001\u0013\u0001\u0013\u0001\u0013\u0001\u0013\u0001"+
		"\u0013\u0001\u0013\u0001\u0013\u0001\u0013\u0001\u0013\u0001\u0013\u0003"+
		"\u0013\u0153\b\u0013\u0001\u0014\u0001\u0014\u0001\u0014\u0001\u0015\u0001"+
		"\u0015\u0001\u0015\u0001\u0016\u0001\u0016\u0001\u0016\u0005\u0016\u015e"+
		"\b\u0016\n\u0016\f\u0016\u0161\t\u0016\u0001\u0016\u0001\u0016\u0001\u0017"+
		"\u0001\u0017\u0001\u0017\u0001\u0017\u0001\u0017\u0001\u0018\u0001\u0018"+
		"\u0003\u0018\u016c\b\u0018\u0001\u0018\u0001\u0018\u0001\u0018\u0003\u0018"+
		"\u0171\b\u0018\u0005\u0018\u0173\b\u0018\n\u0018\f\u0018\u0176\t\u0018"+
		"\u0001\u0019\u0001\u0019\u0001\u0019\u0005\u0019\u017b\b\u0019\n\u0019"+
		"\f\u0019\u017e\t\u0019\u0001\u001a\u0001\u001a\u0003\u001a\u0182\b\u001a"+
		"\u0001\u001a\u0004\u001a\u0185\b\u001a\u000b\u001a\f\u001a\u0186\u0001"+
		"\u001a\u0003\u001a\u018a\b\u001a\u0001\u001a\u0001\u001a\u0001\u001b\u0001"+
		"\u001b\u0001\u001b\u0001\u001b\u0001\u001b\u0001\u001c\u0001\u001c\u0001"+
		"\u001c\u0001\u001d\u0001\u001d\u0001\u001d\u0001\u001d\u0001\u001d\u0001"+
		"\u001d\u0001\u001d\u0003\u001d\u019d\b\u001d\u0001\u001d\u0001\u001d\u0001"+
		"\u001d\u0003\u001d\u01a2\b\u001d\u0001\u001e\u0001\u001e\u0001\u001e\u0003"+
		"\u001e\u01a7\b\u001e\u0001\u001e\u0001\u001e\u0001\u001f\u0001\u001f\u0001"+
		"\u001f\u0003\u001f\u01ae\b\u001f\u0001\u001f\u0001\u001f\u0001 \u0001"+
		" \u0001 \u0001 \u0001 \u0001 \u0003 \u01b8\b \u0001 \u0001 \u0001!\u0001"+
		"!\u0001!\u0001!\u0001\"\u0001\"\u0001#\u0001#\u0001#\u0003#\u01c5\b#\u0001"+
		"#\u0001#\u0001$\u0001$\u0001$\u0001%\u0001%\u0001%\u0001%\u0001&\u0001"+
		"&\u0001&\u0001&\u0001&\u0001&\u0001&\u0001&\u0001&\u0001&\u0001&\u0001"+
		"&\u0001&\u0001&\u0001&\u0003&\u01df\b&\u0001\'\u0001\'\u0001\'\u0001("+
		"\u0001(\u0001)\u0001)\u0005)\u01e8\b)\n)\f)\u01eb\t)\u0001)\u0001)\u0001"+
		")\u0005)\u01f0\b)\n)\f)\u01f3\t)\u0001)\u0001)\u0001)\u0003)\u01f8\b)"+
		"\u0001)\u0001)\u0001)\u0001)\u0003)\u01fe\b)\u0001)\u0001)\u0003)\u0202"+
		"\b)\u0001)\u0001)\u0003)\u0206\b)\u0001)\u0001)\u0003)\u020a\b)\u0001"+
		")\u0001)\u0003)\u020e\b)\u0001)\u0001)\u0001)\u0001)\u0005)\u0214\b)\n"+
		")\f)\u0217\t)\u0003)\u0219\b)\u0001*\u0001*\u0001*\u0001*\u0003*\u021f"+
		"\b*\u0001+\u0001+\u0001+\u0003+\u0224\b+\u0001+\u0005+\u0227\b+\n+\f+"+
		"\u022a\t+\u0001+\u0001+\u0003+\u022e\b+\u0001+\u0001+\u0003+\u0232\b+"+
		"\u0001+\u0001+\u0003+\u0236\b+\u0001+\u0001+\u0003+\u023a\b+\u0001+\u0001"+
		"+\u0003+\u023e\b+\u0001,\u0001,\u0001,\u0003,\u0243\b,\u0001,\u0001,\u0001"+
		",\u0001,\u0001,\u0001,\u0003,\u024b\b,\u0003,\u024d\b,\u0001-\u0001-\u0001"+
		"-\u0001-\u0001-\u0001-\u0001-\u0003-\u0256\b-\u0001-\u0001-\u0001-\u0001"+
		"-\u0003-\u025c\b-\u0001-\u0003-\u025f\b-\u0001-\u0001-\u0001-\u0001-\u0003"+
		"-\u0265\b-\u0003-\u0267\b-\u0001.\u0001.\u0003.\u026b\b.\u0001.\u0001"+
		".\u0003.\u026f\b.\u0005.\u0271\b.\n.\f.\u0274\t.\u0001.\u0001.\u0001/"+
		"\u0001/\u0005/\u027a\b/\n/\f/\u027d\t/\u00010\u00030\u0280\b0\u00010\u0003"+
		"0\u0283\b0\u00010\u00010\u00030\u0287\b0\u00010\u00010\u00010\u00010\u0001"+
		"1\u00011\u00011\u00051\u0290\b1\n1\f1\u0293\t1\u00012\u00012\u00012\u0001"+
		"3\u00013\u00033\u029a\b3\u00013\u00013\u00013\u00013\u00013\u00053\u02a1"+
		"\b3\n3\f3\u02a4\t3\u00013\u00013\u00033\u02a8\b3\u00013\u00013\u00013"+
		"\u00013\u00013\u00053\u02af\b3\n3\f3\u02b2\t3\u00013\u00013\u00013\u0003"+
		"3\u02b7\b3\u00014\u00014\u00034\u02bb\b4\u00015\u00015\u00015\u00015\u0001"+
		"5\u00015\u00055\u02c3\b5\n5\f5\u02c6\t5\u00015\u00015\u00035\u02ca\b5"+
		"\u00015\u00015\u00035\u02ce\b5\u00016\u00016\u00016\u00016\u00036\u02d4"+
		"\b6\u00017\u00017\u00017\u00017\u00017\u00017\u00037\u02dc\b7\u00017\u0001"+
		"7\u00037\u02e0\b7\u00017\u00017\u00037\u02e4\b7\u00018\u00018\u00018\u0005"+
		"8\u02e9\b8\n8\f8\u02ec\t8\u00019\u00019\u00019\u0001:\u0001:\u0003:\u02f3"+
		"\b:\u0001:\u0001:\u0001;\u0001;\u0001;\u0001;\u0003;\u02fb\b;\u0001;\u0001"+
		";\u0001<\u0001<\u0003<\u0301\b<\u0001<\u0003<\u0304\b<\u0001=\u0001=\u0001"+
		">\u0003>\u0309\b>\u0001>\u0001>\u0001>\u0005>\u030e\b>\n>\f>\u0311\t>"+
		"\u0001>\u0001>\u0003>\u0315\b>\u0001?\u0001?\u0001?\u0001@\u0001@\u0001"+
		"@\u0003@\u031d\b@\u0001A\u0001A\u0001A\u0001A\u0001A\u0001A\u0005A\u0325"+
		"\bA\nA\fA\u0328\tA\u0001A\u0001A\u0001B\u0001B\u0001B\u0001B\u0001B\u0001"+
		"B\u0001B\u0001B\u0005B\u0334\bB\nB\fB\u0337\tB\u0001B\u0001B\u0001B\u0001"+
		"B\u0001B\u0005B\u033e\bB\nB\fB\u0341\tB\u0001B\u0001B\u0003B\u0345\bB"+
		"\u0001C\u0001C\u0001C\u0001C\u0001C\u0001C\u0001C\u0001C\u0003C\u034f"+
		"\bC\u0001D\u0005D\u0352\bD\nD\fD\u0355\tD\u0001D\u0001D\u0004D\u0359\b"+
		"D\u000bD\fD\u035a\u0001D\u0005D\u035e\bD\nD\fD\u0361\tD\u0001D\u0005D"+
		"\u0364\bD\nD\fD\u0367\tD\u0003D\u0369\bD\u0001D\u0001D\u0001E\u0001E\u0001"+
		"E\u0003E\u0370\bE\u0001E\u0001E\u0001E\u0005E\u0375\bE\nE\fE\u0378\tE"+
		"\u0001F\u0001F\u0003F\u037c\bF\u0001G\u0001G\u0001G\u0001G\u0001G\u0005"+
		"G\u0383\bG\nG\fG\u0386\tG\u0001G\u0001G\u0003G\u038a\bG\u0001H\u0001H"+
		"\u0001I\u0001I\u0001J\u0001J\u0001J\u0000\u0000K\u0000\u0002\u0004\u0006"+
		"\b\n\f\u000e\u0010\u0012\u0014\u0016\u0018\u001a\u001c\u001e \"$&(*,."+
		"02468:<>@BDFHJLNPRTVXZ\\^`bdfhjlnprtvxz|~\u0080\u0082\u0084\u0086\u0088"+
		"\u008a\u008c\u008e\u0090\u0092\u0094\u0000\u000f\u0001\u0000\b\t\u0001"+
		"\u0000p{\u0001\u0000mn\u0001\u0000hj\u0001\u0000\u0019\u001a\u0001\u0000"+
		"\u0014\u0018\u0001\u0000FG\u0001\u0000\u001e\u001f\u0002\u0000  QQ\u0001"+
		"\u0000#%\u0002\u0000\"\"&&\u0002\u0000pptt\u0001\u0000\u0004\u0005\u0002"+
		"\u0000\'\'NN\u0001\u0000\u0001Q\u03d9\u0000\u0096\u0001\u0000\u0000\u0000"+
		"\u0002\u0098\u0001\u0000\u0000\u0000\u0004\u00a0\u0001\u0000\u0000\u0000"+
		"\u0006\u00a8\u0001\u0000\u0000\u0000\b\u00b3\u0001\u0000\u0000\u0000\n"+
		"\u00b8\u0001\u0000\u0000\u0000\f\u00c0\u0001\u0000\u0000\u0000\u000e\u00d4"+
		"\u0001\u0000\u0000\u0000\u0010\u00d6\u0001\u0000\u0000\u0000\u0012\u00de"+
		"\u0001\u0000\u0000\u0000\u0014\u00ea\u0001\u0000\u0000\u0000\u0016\u00fc"+
		"\u0001\u0000\u0000\u0000\u0018\u0101\u0001\u0000\u0000\u0000\u001a\u0109"+
		"\u0001\u0000\u0000\u0000\u001c\u0111\u0001\u0000\u0000\u0000\u001e\u0119"+
		"\u0001\u0000\u0000\u0000 \u0124\u0001\u0000\u0000\u0000\"\u0129\u0001"+
		"\u0000\u0000\u0000$\u0131\u0001\u0000\u0000\u0000&\u0152\u0001\u0000\u0000"+
		"\u0000(\u0154\u0001\u0000\u0000\u0000*\u0157\u0001\u0000\u0000\u0000,"+
		"\u015a\u0001\u0000\u0000\u0000.\u0164\u0001\u0000\u0000\u00000\u0169\u0001"+
		"\u0000\u0000\u00002\u0177\u0001\u0000\u0000\u00004\u017f\u0001\u0000\u0000"+
		"\u00006\u018d\u0001\u0000\u0000\u00008\u0192\u0001\u0000\u0000\u0000:"+
		"\u01a1\u0001\u0000\u0000\u0000<\u01a3\u0001\u0000\u0000\u0000>\u01aa\u0001"+
		"\u0000\u0000\u0000@\u01b1\u0001\u0000\u0000\u0000B\u01bb\u0001\u0000\u0000"+
		"\u0000D\u01bf\u0001\u0000\u0000\u0000F\u01c1\u0001\u0000\u0000\u0000H"+
		"\u01c8\u0001\u0000\u0000\u0000J\u01cb\u0001\u0000\u0000\u0000L\u01de\u0001"+
		"\u0000\u0000\u0000N\u01e0\u0001\u0000\u0000\u0000P\u01e3\u0001\u0000\u0000"+
		"\u0000R\u01e5\u0001\u0000\u0000\u0000T\u021e\u0001\u0000\u0000\u0000V"+
		"\u0220\u0001\u0000\u0000\u0000X\u024c\u0001\u0000\u0000\u0000Z\u0266\u0001"+
		"\u0000\u0000\u0000\\\u0268\u0001\u0000\u0000\u0000^\u0277\u0001\u0000"+
		"\u0000\u0000`\u027f\u0001\u0000\u0000\u0000b\u028c\u0001\u0000\u0000\u0000"+
		"d\u0294\u0001\u0000\u0000\u0000f\u0299\u0001\u0000\u0000\u0000h\u02ba"+
		"\u0001\u0000\u0000\u0000j\u02bc\u0001\u0000\u0000\u0000l\u02cf\u0001\u0000"+
		"\u0000\u0000n\u02d5\u0001\u0000\u0000\u0000p\u02e5\u0001\u0000\u0000\u0000"+
		"r\u02ed\u0001\u0000\u0000\u0000t\u02f0\u0001\u0000\u0000\u0000v\u02f6"+
		"\u0001\u0000\u0000\u0000x\u02fe\u0001\u0000\u0000\u0000z\u0305\u0001\u0000"+
		"\u0000\u0000|\u0308\u0001\u0000\u0000\u0000~\u0316\u0001\u0000\u0000\u0000"+
		"\u0080\u0319\u0001\u0000\u0000\u0000\u0082\u031e\u0001\u0000\u0000\u0000"+
		"\u0084\u032b\u0001\u0000\u0000\u0000\u0086\u034e\u0001\u0000\u0000\u0000"+
		"\u0088\u0353\u0001\u0000\u0000\u0000\u008a\u036f\u0001\u0000\u0000\u0000"+
		"\u008c\u037b\u0001\u0000\u0000\u0000\u008e\u037d\u0001\u0000\u0000\u0000"+
		"\u0090\u038b\u0001\u0000\u0000\u0000\u0092\u038d\u0001\u0000\u0000\u0000"+
		"\u0094\u038f\u0001\u0000\u0000\u0000\u0096\u0097\u0003\u0002\u0001\u0000"+
		"\u0097\u0001\u0001\u0000\u0000\u0000\u0098\u009d\u0003\u0004\u0002\u0000"+
		"\u0099\u009a\u0005\u000b\u0000\u0000\u009a\u009c\u0003\u0004\u0002\u0000"+
		"\u009b\u0099\u0001\u0000\u0000\u0000\u009c\u009f\u0001\u0000\u0000\u0000"+
		"\u009d\u009b\u0001\u0000\u0000\u0000\u009d\u009e\u0001\u0000\u0000\u0000"+
		"\u009e\u0003\u0001\u0000\u0000\u0000\u009f\u009d\u0001\u0000\u0000\u0000"+
		"\u00a0\u00a5\u0003\u0006\u0003\u0000\u00a1\u00a2\u0005\n\u0000\u0000\u00a2"+
		"\u00a4\u0003\u0006\u0003\u0000\u00a3\u00a1\u0001\u0000\u0000\u0000\u00a4"+
		"\u00a7\u0001\u0000\u0000\u0000\u00a5\u00a3\u0001\u0000\u0000\u0000\u00a5"+
		"\u00a6\u0001\u0000\u0000\u0000\u00a6\u0005\u0001\u0000\u0000\u0000\u00a7"+
		"\u00a5\u0001\u0000\u0000\u0000\u00a8\u00ae\u0003\b\u0004\u0000\u00a9\u00aa"+
		"\u0007\u0000\u0000\u0000\u00aa\u00ab\u0003\b\u0004\u0000\u00ab\u00ac\u0005"+
		"\n\u0000\u0000\u00ac\u00ad\u0003\b\u0004\u0000\u00ad\u00af\u0001\u0000"+
		"\u0000\u0000\u00ae\u00a9\u0001\u0000\u0000\u0000\u00ae\u00af\u0001\u0000"+
		"\u0000\u0000\u00af\u0007\u0001\u0000\u0000\u0000\u00b0\u00b2\u0005\f\u0000"+
		"\u0000\u00b1\u00b0\u0001\u0000\u0000\u0000\u00b2\u00b5\u0001\u0000\u0000"+
		"\u0000\u00b3\u00b1\u0001\u0000\u0000\u0000\u00b3\u00b4\u0001\u0000\u0000"+
		"\u0000\u00b4\u00b6\u0001\u0000\u0000\u0000\u00b5\u00b3\u0001\u0000\u0000"+
		"\u0000\u00b6\u00b7\u0003\n\u0005\u0000\u00b7\t\u0001\u0000\u0000\u0000"+
		"\u00b8\u00be\u0003\f\u0006\u0000\u00b9\u00bb\u0005\u0006\u0000\u0000\u00ba"+
		"\u00bc\u0005\f\u0000\u0000\u00bb\u00ba\u0001\u0000\u0000\u0000\u00bb\u00bc"+
		"\u0001\u0000\u0000\u0000\u00bc\u00bd\u0001\u0000\u0000\u0000\u00bd\u00bf"+
		"\u0005\u0007\u0000\u0000\u00be\u00b9\u0001\u0000\u0000\u0000\u00be\u00bf"+
		"\u0001\u0000\u0000\u0000\u00bf\u000b\u0001\u0000\u0000\u0000\u00c0\u00c6"+
		"\u0003\u0010\b\u0000\u00c1\u00c2\u0003\u000e\u0007\u0000\u00c2\u00c3\u0003"+
		"\u0010\b\u0000\u00c3\u00c5\u0001\u0000\u0000\u0000\u00c4\u00c1\u0001\u0000"+
		"\u0000\u0000\u00c5\u00c8\u0001\u0000\u0000\u0000\u00c6\u00c4\u0001\u0000"+
		"\u0000\u0000\u00c6\u00c7\u0001\u0000\u0000\u0000\u00c7\r\u0001\u0000\u0000"+
		"\u0000\u00c8\u00c6\u0001\u0000\u0000\u0000\u00c9\u00cb\u0005\u0006\u0000"+
		"\u0000\u00ca\u00cc\u0005\f\u0000\u0000\u00cb\u00ca\u0001\u0000\u0000\u0000"+
		"\u00cb\u00cc\u0001\u0000\u0000\u0000\u00cc\u00cd\u0001\u0000\u0000\u0000"+
		"\u00cd\u00ce\u0005Q\u0000\u0000\u00ce\u00d5\u0005\u0002\u0000\u0000\u00cf"+
		"\u00d1\u0005\f\u0000\u0000\u00d0\u00cf\u0001\u0000\u0000\u0000\u00d0\u00d1"+
		"\u0001\u0000\u0000\u0000\u00d1\u00d2\u0001\u0000\u0000\u0000\u00d2\u00d3"+
		"\u0005K\u0000\u0000\u00d3\u00d5\u0005L\u0000\u0000\u00d4\u00c9\u0001\u0000"+
		"\u0000\u0000\u00d4\u00d0\u0001\u0000\u0000\u0000\u00d5\u000f\u0001\u0000"+
		"\u0000\u0000\u00d6\u00db\u0003\u0012\t\u0000\u00d7\u00d8\u0007\u0001\u0000"+
		"\u0000\u00d8\u00da\u0003\u0012\t\u0000\u00d9\u00d7\u0001\u0000\u0000\u0000"+
		"\u00da\u00dd\u0001\u0000\u0000\u0000\u00db\u00d9\u0001\u0000\u0000\u0000"+
		"\u00db\u00dc\u0001\u0000\u0000\u0000\u00dc\u0011\u0001\u0000\u0000\u0000"+
		"\u00dd\u00db\u0001\u0000\u0000\u0000\u00de\u00e8\u0003\u0014\n\u0000\u00df"+
		"\u00e1\u0005\f\u0000\u0000\u00e0\u00df\u0001\u0000\u0000\u0000\u00e0\u00e1"+
		"\u0001\u0000\u0000\u0000\u00e1\u00e2\u0001\u0000\u0000\u0000\u00e2\u00e3"+
		"\u0005\u000f\u0000\u0000\u00e3\u00e6\u0003\u0014\n\u0000\u00e4\u00e5\u0005"+
		"\u0010\u0000\u0000\u00e5\u00e7\u0003\u0014\n\u0000\u00e6\u00e4\u0001\u0000"+
		"\u0000\u0000\u00e6\u00e7\u0001\u0000\u0000\u0000\u00e7\u00e9\u0001\u0000"+
		"\u0000\u0000\u00e8\u00e0\u0001\u0000\u0000\u0000\u00e8\u00e9\u0001\u0000"+
		"\u0000\u0000\u00e9\u0013\u0001\u0000\u0000\u0000\u00ea\u00fa\u0003\u0016"+
		"\u000b\u0000\u00eb\u00ed\u0005\f\u0000\u0000\u00ec\u00eb\u0001\u0000\u0000"+
		"\u0000\u00ec\u00ed\u0001\u0000\u0000\u0000\u00ed\u00ee\u0001\u0000\u0000"+
		"\u0000\u00ee\u00f0\u0005\r\u0000\u0000\u00ef\u00f1\u0005\u000e\u0000\u0000"+
		"\u00f0\u00ef\u0001\u0000\u0000\u0000\u00f0\u00f1\u0001\u0000\u0000\u0000"+
		"\u00f1\u00f8\u0001\u0000\u0000\u0000\u00f2\u00f9\u0003J%\u0000\u00f3\u00f5"+
		"\u0005c\u0000\u0000\u00f4\u00f6\u00032\u0019\u0000\u00f5\u00f4\u0001\u0000"+
		"\u0000\u0000\u00f5\u00f6\u0001\u0000\u0000\u0000\u00f6\u00f7\u0001\u0000"+
		"\u0000\u0000\u00f7\u00f9\u0005d\u0000\u0000\u00f8\u00f2\u0001\u0000\u0000"+
		"\u0000\u00f8\u00f3\u0001\u0000\u0000\u0000\u00f9\u00fb\u0001\u0000\u0000"+
		"\u0000\u00fa\u00ec\u0001\u0000\u0000\u0000\u00fa\u00fb\u0001\u0000\u0000"+
		"\u0000\u00fb\u0015\u0001\u0000\u0000\u0000\u00fc\u00ff\u0003\u0018\f\u0000"+
		"\u00fd\u00fe\u0005D\u0000\u0000\u00fe\u0100\u0003\u008aE\u0000\u00ff\u00fd"+
		"\u0001\u0000\u0000\u0000\u00ff\u0100\u0001\u0000\u0000\u0000\u0100\u0017"+
		"\u0001\u0000\u0000\u0000\u0101\u0106\u0003\u001a\r\u0000\u0102\u0103\u0005"+
		"o\u0000\u0000\u0103\u0105\u0003\u001a\r\u0000\u0104\u0102\u0001\u0000"+
		"\u0000\u0000\u0105\u0108\u0001\u0000\u0000\u0000\u0106\u0104\u0001\u0000"+
		"\u0000\u0000\u0106\u0107\u0001\u0000\u0000\u0000\u0107\u0019\u0001\u0000"+
		"\u0000\u0000\u0108\u0106\u0001\u0000\u0000\u0000\u0109\u010e\u0003\u001c"+
		"\u000e\u0000\u010a\u010b\u0007\u0002\u0000\u0000\u010b\u010d\u0003\u001c"+
		"\u000e\u0000\u010c\u010a\u0001\u0000\u0000\u0000\u010d\u0110\u0001\u0000"+
		"\u0000\u0000\u010e\u010c\u0001\u0000\u0000\u0000\u010e\u010f\u0001\u0000"+
		"\u0000\u0000\u010f\u001b\u0001\u0000\u0000\u0000\u0110\u010e\u0001\u0000"+
		"\u0000\u0000\u0111\u0116\u0003\u001e\u000f\u0000\u0112\u0113\u0007\u0003"+
		"\u0000\u0000\u0113\u0115\u0003\u001e\u000f\u0000\u0114\u0112\u0001\u0000"+
		"\u0000\u0000\u0115\u0118\u0001\u0000\u0000\u0000\u0116\u0114\u0001\u0000"+
		"\u0000\u0000\u0116\u0117\u0001\u0000\u0000\u0000\u0117\u001d\u0001\u0000"+
		"\u0000\u0000\u0118\u0116\u0001\u0000\u0000\u0000\u0119\u011e\u0003 \u0010"+
		"\u0000\u011a\u011b\u0005g\u0000\u0000\u011b\u011d\u0003 \u0010\u0000\u011c"+
		"\u011a\u0001\u0000\u0000\u0000\u011d\u0120\u0001\u0000\u0000\u0000\u011e"+
		"\u011c\u0001\u0000\u0000\u0000\u011e\u011f\u0001\u0000\u0000\u0000\u011f"+
		"\u001f\u0001\u0000\u0000\u0000\u0120\u011e\u0001\u0000\u0000\u0000\u0121"+
		"\u0123\u0007\u0002\u0000\u0000\u0122\u0121\u0001\u0000\u0000\u0000\u0123"+
		"\u0126\u0001\u0000\u0000\u0000\u0124\u0122\u0001\u0000\u0000\u0000\u0124"+
		"\u0125\u0001\u0000\u0000\u0000\u0125\u0127\u0001\u0000\u0000\u0000\u0126"+
		"\u0124\u0001\u0000\u0000\u0000\u0127\u0128\u0003\"\u0011\u0000\u0128!"+
		"\u0001\u0000\u0000\u0000\u0129\u012e\u0003$\u0012\u0000\u012a\u012b\u0005"+
		"e\u0000\u0000\u012b\u012d\u0003>\u001f\u0000\u012c\u012a\u0001\u0000\u0000"+
		"\u0000\u012d\u0130\u0001\u0000\u0000\u0000\u012e\u012c\u0001\u0000\u0000"+
		"\u0000\u012e\u012f\u0001\u0000\u0000\u0000\u012f#\u0001\u0000\u0000\u0000"+
		"\u0130\u012e\u0001\u0000\u0000\u0000\u0131\u0136\u0003&\u0013\u0000\u0132"+
		"\u0133\u0005e\u0000\u0000\u0133\u0135\u0003\u008cF\u0000\u0134\u0132\u0001"+
		"\u0000\u0000\u0000\u0135\u0138\u0001\u0000\u0000\u0000\u0136\u0134\u0001"+
		"\u0000\u0000\u0000\u0136\u0137\u0001\u0000\u0000\u0000\u0137%\u0001\u0000"+
		"\u0000\u0000\u0138\u0136\u0001\u0000\u0000\u0000\u0139\u0153\u0003N\'"+
		"\u0000\u013a\u0153\u0003P(\u0000\u013b\u0153\u0003L&\u0000\u013c\u013d"+
		"\u0005E\u0000\u0000\u013d\u013e\u0005c\u0000\u0000\u013e\u0143\u0003\u008a"+
		"E\u0000\u013f\u0140\u0005c\u0000\u0000\u0140\u0141\u0003L&\u0000\u0141"+
		"\u0142\u0005d\u0000\u0000\u0142\u0144\u0001\u0000\u0000\u0000\u0143\u013f"+
		"\u0001\u0000\u0000\u0000\u0143\u0144\u0001\u0000\u0000\u0000\u0144\u0145"+
		"\u0001\u0000\u0000\u0000\u0145\u0146\u0005d\u0000\u0000\u0146\u0153\u0001"+
		"\u0000\u0000\u0000\u0147\u0148\u0005c\u0000\u0000\u0148\u0149\u0003\u0000"+
		"\u0000\u0000\u0149\u014a\u0005d\u0000\u0000\u014a\u0153\u0001\u0000\u0000"+
		"\u0000\u014b\u0153\u0003.\u0017\u0000\u014c\u0153\u0003:\u001d\u0000\u014d"+
		"\u0153\u00034\u001a\u0000\u014e\u0153\u0003@ \u0000\u014f\u0153\u0003"+
		"H$\u0000\u0150\u0153\u0003<\u001e\u0000\u0151\u0153\u0003\u008aE\u0000"+
		"\u0152\u0139\u0001\u0000\u0000\u0000\u0152\u013a\u0001\u0000\u0000\u0000"+
		"\u0152\u013b\u0001\u0000\u0000\u0000\u0152\u013c\u0001\u0000\u0000\u0000"+
		"\u0152\u0147\u0001\u0000\u0000\u0000\u0152\u014b\u0001\u0000\u0000\u0000"+
		"\u0152\u014c\u0001\u0000\u0000\u0000\u0152\u014d\u0001\u0000\u0000\u0000"+
		"\u0152\u014e\u0001\u0000\u0000\u0000\u0152\u014f\u0001\u0000\u0000\u0000"+
		"\u0152\u0150\u0001\u0000\u0000\u0000\u0152\u0151\u0001\u0000\u0000\u0000"+
		"\u0153\'\u0001\u0000\u0000\u0000\u0154\u0155\u0003\u0000\u0000\u0000\u0155"+
		"\u0156\u0005\u0000\u0000\u0001\u0156)\u0001\u0000\u0000\u0000\u0157\u0158"+
		"\u00032\u0019\u0000\u0158\u0159\u0005\u0000\u0000\u0001\u0159+\u0001\u0000"+
		"\u0000\u0000\u015a\u015f\u00032\u0019\u0000\u015b\u015c\u0005f\u0000\u0000"+
		"\u015c\u015e\u00032\u0019\u0000\u015d\u015b\u0001\u0000\u0000\u0000\u015e"+
		"\u0161\u0001\u0000\u0000\u0000\u015f\u015d\u0001\u0000\u0000\u0000\u015f"+
		"\u0160\u0001\u0000\u0000\u0000\u0160\u0162\u0001\u0000\u0000\u0000\u0161"+
		"\u015f\u0001\u0000\u0000\u0000\u0162\u0163\u0005\u0000\u0000\u0001\u0163"+
		"-\u0001\u0000\u0000\u0000\u0164\u0165\u0005J\u0000\u0000\u0165\u0166\u0005"+
		"c\u0000\u0000\u0166\u0167\u00032\u0019\u0000\u0167\u0168\u0005d\u0000"+
		"\u0000\u0168/\u0001\u0000\u0000\u0000\u0169\u016b\u0003\u0000\u0000\u0000"+
		"\u016a\u016c\u0007\u0004\u0000\u0000\u016b\u016a\u0001\u0000\u0000\u0000"+
		"\u016b\u016c\u0001\u0000\u0000\u0000\u016c\u0174\u0001\u0000\u0000\u0000"+
		"\u016d\u016e\u0005b\u0000\u0000\u016e\u0170\u0003\u0000\u0000\u0000\u016f"+
		"\u0171\u0007\u0004\u0000\u0000\u0170\u016f\u0001\u0000\u0000\u0000\u0170"+
		"\u0171\u0001\u0000\u0000\u0000\u0171\u0173\u0001\u0000\u0000\u0000\u0172"+
		"\u016d\u0001\u0000\u0000\u0000\u0173\u0176\u0001\u0000\u0000\u0000\u0174"+
		"\u0172\u0001\u0000\u0000\u0000\u0174\u0175\u0001\u0000\u0000\u0000\u0175"+
		"1\u0001\u0000\u0000\u0000\u0176\u0174\u0001\u0000\u0000\u0000\u0177\u017c"+
		"\u0003\u0000\u0000\u0000\u0178\u0179\u0005b\u0000\u0000\u0179\u017b\u0003"+
		"\u0000\u0000\u0000\u017a\u0178\u0001\u0000\u0000\u0000\u017b\u017e\u0001"+
		"\u0000\u0000\u0000\u017c\u017a\u0001\u0000\u0000\u0000\u017c\u017d\u0001"+
		"\u0000\u0000\u0000\u017d3\u0001\u0000\u0000\u0000\u017e\u017c\u0001\u0000"+
		"\u0000\u0000\u017f\u0181\u0005\u0012\u0000\u0000\u0180\u0182\u0003\u0000"+
		"\u0000\u0000\u0181\u0180\u0001\u0000\u0000\u0000\u0181\u0182\u0001\u0000"+
		"\u0000\u0000\u0182\u0184\u0001\u0000\u0000\u0000\u0183\u0185\u00036\u001b"+
		"\u0000\u0184\u0183\u0001\u0000\u0000\u0000\u0185\u0186\u0001\u0000\u0000"+
		"\u0000\u0186\u0184\u0001\u0000\u0000\u0000\u0186\u0187\u0001\u0000\u0000"+
		"\u0000\u0187\u0189\u0001\u0000\u0000\u0000\u0188\u018a\u00038\u001c\u0000"+
		"\u0189\u0188\u0001\u0000\u0000\u0000\u0189\u018a\u0001\u0000\u0000\u0000"+
		"\u018a\u018b\u0001\u0000\u0000\u0000\u018b\u018c\u0005\u001d\u0000\u0000"+
		"\u018c5\u0001\u0000\u0000\u0000\u018d\u018e\u0005\u0013\u0000\u0000\u018e"+
		"\u018f\u0003\u0000\u0000\u0000\u018f\u0190\u0005\u001b\u0000\u0000\u0190"+
		"\u0191\u0003\u0000\u0000\u0000\u01917\u0001\u0000\u0000\u0000\u0192\u0193"+
		"\u0005\u001c\u0000\u0000\u0193\u0194\u0003\u0000\u0000\u0000\u01949\u0001"+
		"\u0000\u0000\u0000\u0195\u0196\u0005\u0015\u0000\u0000\u0196\u0197\u0005"+
		"c\u0000\u0000\u0197\u0198\u0005h\u0000\u0000\u0198\u01a2\u0005d\u0000"+
		"\u0000\u0199\u019a\u0007\u0005\u0000\u0000\u019a\u019c\u0005c\u0000\u0000"+
		"\u019b\u019d\u0005Q\u0000\u0000\u019c\u019b\u0001\u0000\u0000\u0000\u019c"+
		"\u019d\u0001\u0000\u0000\u0000\u019d\u019e\u0001\u0000\u0000\u0000\u019e"+
		"\u019f\u0003\u0000\u0000\u0000\u019f\u01a0\u0005d\u0000\u0000\u01a0\u01a2"+
		"\u0001\u0000\u0000\u0000\u01a1\u0195\u0001\u0000\u0000\u0000\u01a1\u0199"+
		"\u0001\u0000\u0000\u0000\u01a2;\u0001\u0000\u0000\u0000\u01a3\u01a4\u0003"+
		"\u008aE\u0000\u01a4\u01a6\u0005c\u0000\u0000\u01a5\u01a7\u00032\u0019"+
		"\u0000\u01a6\u01a5\u0001\u0000\u0000\u0000\u01a6\u01a7\u0001\u0000\u0000"+
		"\u0000\u01a7\u01a8\u0001\u0000\u0000\u0000\u01a8\u01a9\u0005d\u0000\u0000"+
		"\u01a9=\u0001\u0000\u0000\u0000\u01aa\u01ab\u0003\u008cF\u0000\u01ab\u01ad"+
		"\u0005c\u0000\u0000\u01ac\u01ae\u00032\u0019\u0000\u01ad\u01ac\u0001\u0000"+
		"\u0000\u0000\u01ad\u01ae\u0001\u0000\u0000\u0000\u01ae\u01af\u0001\u0000"+
		"\u0000\u0000\u01af\u01b0\u0005d\u0000\u0000\u01b0?\u0001\u0000\u0000\u0000"+
		"\u01b1\u01b2\u0005M\u0000\u0000\u01b2\u01b3\u0005c\u0000\u0000\u01b3\u01b4"+
		"\u0003\u0000\u0000\u0000\u01b4\u01b5\u0005\u0003\u0000\u0000\u01b5\u01b7"+
		"\u0003\u008aE\u0000\u01b6\u01b8\u0003F#\u0000\u01b7\u01b6\u0001\u0000"+
		"\u0000\u0000\u01b7\u01b8\u0001\u0000\u0000\u0000\u01b8\u01b9\u0001\u0000"+
		"\u0000\u0000\u01b9\u01ba\u0005d\u0000\u0000\u01baA\u0001\u0000\u0000\u0000"+
		"\u01bb\u01bc\u0005R\u0000\u0000\u01bc\u01bd\u0005b\u0000\u0000\u01bd\u01be"+
		"\u0005R\u0000\u0000\u01beC\u0001\u0000\u0000\u0000\u01bf\u01c0\u0005R"+
		"\u0000\u0000\u01c0E\u0001\u0000\u0000\u0000\u01c1\u01c4\u0005c\u0000\u0000"+
		"\u01c2\u01c5\u0003B!\u0000\u01c3\u01c5\u0003D\"\u0000\u01c4\u01c2\u0001"+
		"\u0000\u0000\u0000\u01c4\u01c3\u0001\u0000\u0000\u0000\u01c5\u01c6\u0001"+
		"\u0000\u0000\u0000\u01c6\u01c7\u0005d\u0000\u0000\u01c7G\u0001\u0000\u0000"+
		"\u0000\u01c8\u01c9\u0005\u0011\u0000\u0000\u01c9\u01ca\u0003J%\u0000\u01ca"+
		"I\u0001\u0000\u0000\u0000\u01cb\u01cc\u0005c\u0000\u0000\u01cc\u01cd\u0003"+
		"V+\u0000\u01cd\u01ce\u0005d\u0000\u0000\u01ceK\u0001\u0000\u0000\u0000"+
		"\u01cf\u01df\u0005R\u0000\u0000\u01d0\u01df\u0005S\u0000\u0000\u01d1\u01df"+
		"\u0005\u0007\u0000\u0000\u01d2\u01df\u0007\u0006\u0000\u0000\u01d3\u01df"+
		"\u0005H\u0000\u0000\u01d4\u01d5\u0003\u008aE\u0000\u01d5\u01d6\u0005U"+
		"\u0000\u0000\u01d6\u01df\u0001\u0000\u0000\u0000\u01d7\u01d8\u0005I\u0000"+
		"\u0000\u01d8\u01d9\u0005c\u0000\u0000\u01d9\u01da\u0003\u008aE\u0000\u01da"+
		"\u01db\u0005d\u0000\u0000\u01db\u01df\u0001\u0000\u0000\u0000\u01dc\u01df"+
		"\u0005T\u0000\u0000\u01dd\u01df\u0005V\u0000\u0000\u01de\u01cf\u0001\u0000"+
		"\u0000\u0000\u01de\u01d0\u0001\u0000\u0000\u0000\u01de\u01d1\u0001\u0000"+
		"\u0000\u0000\u01de\u01d2\u0001\u0000\u0000\u0000\u01de\u01d3\u0001\u0000"+
		"\u0000\u0000\u01de\u01d4\u0001\u0000\u0000\u0000\u01de\u01d7\u0001\u0000"+
		"\u0000\u0000\u01de\u01dc\u0001\u0000\u0000\u0000\u01de\u01dd\u0001\u0000"+
		"\u0000\u0000\u01dfM\u0001\u0000\u0000\u0000\u01e0\u01e1\u0005]\u0000\u0000"+
		"\u01e1\u01e2\u0003\u008cF\u0000\u01e2O\u0001\u0000\u0000\u0000\u01e3\u01e4"+
		"\u0005W\u0000\u0000\u01e4Q\u0001\u0000\u0000\u0000\u01e5\u01e9\u0005\u0001"+
		"\u0000\u0000\u01e6\u01e8\u0003T*\u0000\u01e7\u01e6\u0001\u0000\u0000\u0000"+
		"\u01e8\u01eb\u0001\u0000\u0000\u0000\u01e9\u01e7\u0001\u0000\u0000\u0000"+
		"\u01e9\u01ea\u0001\u0000\u0000\u0000\u01ea\u01ec\u0001\u0000\u0000\u0000"+
		"\u01eb\u01e9\u0001\u0000\u0000\u0000\u01ec\u01f1\u0003X,\u0000\u01ed\u01ee"+
		"\u0005b\u0000\u0000\u01ee\u01f0\u0003X,\u0000\u01ef\u01ed\u0001\u0000"+
		"\u0000\u0000\u01f0\u01f3\u0001\u0000\u0000\u0000\u01f1\u01ef\u0001\u0000"+
		"\u0000\u0000\u01f1\u01f2\u0001\u0000\u0000\u0000\u01f2\u01fd\u0001\u0000"+
		"\u0000\u0000\u01f3\u01f1\u0001\u0000\u0000\u0000\u01f4\u01f5\u0005.\u0000"+
		"\u0000\u01f5\u01fe\u0003\u008aE\u0000\u01f6\u01f8\u0005X\u0000\u0000\u01f7"+
		"\u01f6\u0001\u0000\u0000\u0000\u01f7\u01f8\u0001\u0000\u0000\u0000\u01f8"+
		"\u01f9\u0001\u0000\u0000\u0000\u01f9\u01fa\u00050\u0000\u0000\u01fa\u01fe"+
		"\u0003\u008aE\u0000\u01fb\u01fc\u00051\u0000\u0000\u01fc\u01fe\u0003\u008a"+
		"E\u0000\u01fd\u01f4\u0001\u0000\u0000\u0000\u01fd\u01f7\u0001\u0000\u0000"+
		"\u0000\u01fd\u01fb\u0001\u0000\u0000\u0000\u01fd\u01fe\u0001\u0000\u0000"+
		"\u0000\u01fe\u0201\u0001\u0000\u0000\u0000\u01ff\u0200\u0005\u0002\u0000"+
		"\u0000\u0200\u0202\u0003b1\u0000\u0201\u01ff\u0001\u0000\u0000\u0000\u0201"+
		"\u0202\u0001\u0000\u0000\u0000\u0202\u0205\u0001\u0000\u0000\u0000\u0203"+
		"\u0204\u0005)\u0000\u0000\u0204\u0206\u0003\u0000\u0000\u0000\u0205\u0203"+
		"\u0001\u0000\u0000\u0000\u0205\u0206\u0001\u0000\u0000\u0000\u0206\u0209"+
		"\u0001\u0000\u0000\u0000\u0207\u0208\u0005*\u0000\u0000\u0208\u020a\u0003"+
		"2\u0019\u0000\u0209\u0207\u0001\u0000\u0000\u0000\u0209\u020a\u0001\u0000"+
		"\u0000\u0000\u020a\u020d\u0001\u0000\u0000\u0000\u020b\u020c\u0005+\u0000"+
		"\u0000\u020c\u020e\u0003\u0000\u0000\u0000\u020d\u020b\u0001\u0000\u0000"+
		"\u0000\u020d\u020e\u0001\u0000\u0000\u0000\u020e\u0218\u0001\u0000\u0000"+
		"\u0000\u020f\u0210\u00056\u0000\u0000\u0210\u0215\u0003\u008aE\u0000\u0211"+
		"\u0212\u0005b\u0000\u0000\u0212\u0214\u0003\u008aE\u0000\u0213\u0211\u0001"+
		"\u0000\u0000\u0000\u0214\u0217\u0001\u0000\u0000\u0000\u0215\u0213\u0001"+
		"\u0000\u0000\u0000\u0215\u0216\u0001\u0000\u0000\u0000\u0216\u0219\u0001"+
		"\u0000\u0000\u0000\u0217\u0215\u0001\u0000\u0000\u0000\u0218\u020f\u0001"+
		"\u0000\u0000\u0000\u0218\u0219\u0001\u0000\u0000\u0000\u0219S\u0001\u0000"+
		"\u0000\u0000\u021a\u021f\u0007\u0007\u0000\u0000\u021b\u021f\u0005Q\u0000"+
		"\u0000\u021c\u021d\u0005-\u0000\u0000\u021d\u021f\u0003\u001a\r\u0000"+
		"\u021e\u021a\u0001\u0000\u0000\u0000\u021e\u021b\u0001\u0000\u0000\u0000"+
		"\u021e\u021c\u0001\u0000\u0000\u0000\u021fU\u0001\u0000\u0000\u0000\u0220"+
		"\u0228\u0003R)\u0000\u0221\u0223\u0005/\u0000\u0000\u0222\u0224\u0007"+
		"\b\u0000\u0000\u0223\u0222\u0001\u0000\u0000\u0000\u0223\u0224\u0001\u0000"+
		"\u0000\u0000\u0224\u0225\u0001\u0000\u0000\u0000\u0225\u0227\u0003R)\u0000"+
		"\u0226\u0221\u0001\u0000\u0000\u0000\u0227\u022a\u0001\u0000\u0000\u0000"+
		"\u0228\u0226\u0001\u0000\u0000\u0000\u0228\u0229\u0001\u0000\u0000\u0000"+
		"\u0229\u022d\u0001\u0000\u0000\u0000\u022a\u0228\u0001\u0000\u0000\u0000"+
		"\u022b\u022c\u0005,\u0000\u0000\u022c\u022e\u00030\u0018\u0000\u022d\u022b"+
		"\u0001\u0000\u0000\u0000\u022d\u022e\u0001\u0000\u0000\u0000\u022e\u0231"+
		"\u0001\u0000\u0000\u0000\u022f\u0230\u00052\u0000\u0000\u0230\u0232\u0003"+
		"\u0000\u0000\u0000\u0231\u022f\u0001\u0000\u0000\u0000\u0231\u0232\u0001"+
		"\u0000\u0000\u0000\u0232\u0235\u0001\u0000\u0000\u0000\u0233\u0234\u0005"+
		"3\u0000\u0000\u0234\u0236\u0003\u0000\u0000\u0000\u0235\u0233\u0001\u0000"+
		"\u0000\u0000\u0235\u0236\u0001\u0000\u0000\u0000\u0236\u0239\u0001\u0000"+
		"\u0000\u0000\u0237\u0238\u00054\u0000\u0000\u0238\u023a\u00032\u0019\u0000"+
		"\u0239\u0237\u0001\u0000\u0000\u0000\u0239\u023a\u0001\u0000\u0000\u0000"+
		"\u023a\u023d\u0001\u0000\u0000\u0000\u023b\u023c\u00055\u0000\u0000\u023c"+
		"\u023e\u00032\u0019\u0000\u023d\u023b\u0001\u0000\u0000\u0000\u023d\u023e"+
		"\u0001\u0000\u0000\u0000\u023eW\u0001\u0000\u0000\u0000\u023f\u0240\u0003"+
		"\u008cF\u0000\u0240\u0241\u0005e\u0000\u0000\u0241\u0243\u0001\u0000\u0000"+
		"\u0000\u0242\u023f\u0001\u0000\u0000\u0000\u0242\u0243\u0001\u0000\u0000"+
		"\u0000\u0243\u0244\u0001\u0000\u0000\u0000\u0244\u024d\u0005h\u0000\u0000"+
		"\u0245\u024a\u0003\u0000\u0000\u0000\u0246\u0247\u0005\u0003\u0000\u0000"+
		"\u0247\u024b\u0003\u008cF\u0000\u0248\u0249\u0004,\u0000\u0000\u0249\u024b"+
		"\u0003\u008cF\u0000\u024a\u0246\u0001\u0000\u0000\u0000\u024a\u0248\u0001"+
		"\u0000\u0000\u0000\u024a\u024b\u0001\u0000\u0000\u0000\u024b\u024d\u0001"+
		"\u0000\u0000\u0000\u024c\u0242\u0001\u0000\u0000\u0000\u024c\u0245\u0001"+
		"\u0000\u0000\u0000\u024dY\u0001\u0000\u0000\u0000\u024e\u024f\u0005c\u0000"+
		"\u0000\u024f\u0250\u0003V+\u0000\u0250\u0255\u0005d\u0000\u0000\u0251"+
		"\u0252\u0005\u0003\u0000\u0000\u0252\u0256\u0003\u008cF\u0000\u0253\u0254"+
		"\u0004-\u0001\u0000\u0254\u0256\u0003\u008cF\u0000\u0255\u0251\u0001\u0000"+
		"\u0000\u0000\u0255\u0253\u0001\u0000\u0000\u0000\u0255\u0256\u0001\u0000"+
		"\u0000\u0000\u0256\u0267\u0001\u0000\u0000\u0000\u0257\u025c\u0003\u008a"+
		"E\u0000\u0258\u0259\u0005]\u0000\u0000\u0259\u025c\u0003\u008aE\u0000"+
		"\u025a\u025c\u0005W\u0000\u0000\u025b\u0257\u0001\u0000\u0000\u0000\u025b"+
		"\u0258\u0001\u0000\u0000\u0000\u025b\u025a\u0001\u0000\u0000\u0000\u025c"+
		"\u025e\u0001\u0000\u0000\u0000\u025d\u025f\u0003\\.\u0000\u025e\u025d"+
		"\u0001\u0000\u0000\u0000\u025e\u025f\u0001\u0000\u0000\u0000\u025f\u0264"+
		"\u0001\u0000\u0000\u0000\u0260\u0261\u0005\u0003\u0000\u0000\u0261\u0265"+
		"\u0003\u008cF\u0000\u0262\u0263\u0004-\u0002\u0000\u0263\u0265\u0003\u008c"+
		"F\u0000\u0264\u0260\u0001\u0000\u0000\u0000\u0264\u0262\u0001\u0000\u0000"+
		"\u0000\u0264\u0265\u0001\u0000\u0000\u0000\u0265\u0267\u0001\u0000\u0000"+
		"\u0000\u0266\u024e\u0001\u0000\u0000\u0000\u0266\u025b\u0001\u0000\u0000"+
		"\u0000\u0267[\u0001\u0000\u0000\u0000\u0268\u026a\u0005c\u0000\u0000\u0269"+
		"\u026b\u0003\u0000\u0000\u0000\u026a\u0269\u0001\u0000\u0000\u0000\u026a"+
		"\u026b\u0001\u0000\u0000\u0000\u026b\u0272\u0001\u0000\u0000\u0000\u026c"+
		"\u026e\u0005b\u0000\u0000\u026d\u026f\u0003\u0000\u0000\u0000\u026e\u026d"+
		"\u0001\u0000\u0000\u0000\u026e\u026f\u0001\u0000\u0000\u0000\u026f\u0271"+
		"\u0001\u0000\u0000\u0000\u0270\u026c\u0001\u0000\u0000\u0000\u0271\u0274"+
		"\u0001\u0000\u0000\u0000\u0272\u0270\u0001\u0000\u0000\u0000\u0272\u0273"+
		"\u0001\u0000\u0000\u0000\u0273\u0275\u0001\u0000\u0000\u0000\u0274\u0272"+
		"\u0001\u0000\u0000\u0000\u0275\u0276\u0005d\u0000\u0000\u0276]\u0001\u0000"+
		"\u0000\u0000\u0277\u027b\u0003Z-\u0000\u0278\u027a\u0003`0\u0000\u0279"+
		"\u0278\u0001\u0000\u0000\u0000\u027a\u027d\u0001\u0000\u0000\u0000\u027b"+
		"\u0279\u0001\u0000\u0000\u0000\u027b\u027c\u0001\u0000\u0000\u0000\u027c"+
		"_\u0001\u0000\u0000\u0000\u027d\u027b\u0001\u0000\u0000\u0000\u027e\u0280"+
		"\u0007\t\u0000\u0000\u027f\u027e\u0001\u0000\u0000\u0000\u027f\u0280\u0001"+
		"\u0000\u0000\u0000\u0280\u0282\u0001\u0000\u0000\u0000\u0281\u0283\u0007"+
		"\n\u0000\u0000\u0282\u0281\u0001\u0000\u0000\u0000\u0282\u0283\u0001\u0000"+
		"\u0000\u0000\u0283\u0284\u0001\u0000\u0000\u0000\u0284\u0286\u0005!\u0000"+
		"\u0000\u0285\u0287\u0005(\u0000\u0000\u0286\u0285\u0001\u0000\u0000\u0000"+
		"\u0286\u0287\u0001\u0000\u0000\u0000\u0287\u0288\u0001\u0000\u0000\u0000"+
		"\u0288\u0289\u0003^/\u0000\u0289\u028a\u0005\'\u0000\u0000\u028a\u028b"+
		"\u0003\u0000\u0000\u0000\u028ba\u0001\u0000\u0000\u0000\u028c\u0291\u0003"+
		"^/\u0000\u028d\u028e\u0005b\u0000\u0000\u028e\u0290\u0003^/\u0000\u028f"+
		"\u028d\u0001\u0000\u0000\u0000\u0290\u0293\u0001\u0000\u0000\u0000\u0291"+
		"\u028f\u0001\u0000\u0000\u0000\u0291\u0292\u0001\u0000\u0000\u0000\u0292"+
		"c\u0001\u0000\u0000\u0000\u0293\u0291\u0001\u0000\u0000\u0000\u0294\u0295"+
		"\u0005?\u0000\u0000\u0295\u0296\u0003\u008aE\u0000\u0296e\u0001\u0000"+
		"\u0000\u0000\u0297\u029a\u00057\u0000\u0000\u0298\u029a\u00058\u0000\u0000"+
		"\u0299\u0297\u0001\u0000\u0000\u0000\u0299\u0298\u0001\u0000\u0000\u0000"+
		"\u029a\u029b\u0001\u0000\u0000\u0000\u029b\u02a7\u0003\u008aE\u0000\u029c"+
		"\u029d\u0005c\u0000\u0000\u029d\u02a2\u0003\u008cF\u0000\u029e\u029f\u0005"+
		"b\u0000\u0000\u029f\u02a1\u0003\u008cF\u0000\u02a0\u029e\u0001\u0000\u0000"+
		"\u0000\u02a1\u02a4\u0001\u0000\u0000\u0000\u02a2\u02a0\u0001\u0000\u0000"+
		"\u0000\u02a2\u02a3\u0001\u0000\u0000\u0000\u02a3\u02a5\u0001\u0000\u0000"+
		"\u0000\u02a4\u02a2\u0001\u0000\u0000\u0000\u02a5\u02a6\u0005d\u0000\u0000"+
		"\u02a6\u02a8\u0001\u0000\u0000\u0000\u02a7\u029c\u0001\u0000\u0000\u0000"+
		"\u02a7\u02a8\u0001\u0000\u0000\u0000\u02a8\u02b6\u0001\u0000\u0000\u0000"+
		"\u02a9\u02aa\u00059\u0000\u0000\u02aa\u02ab\u0005c\u0000\u0000\u02ab\u02b0"+
		"\u0003h4\u0000\u02ac\u02ad\u0005b\u0000\u0000\u02ad\u02af\u0003h4\u0000"+
		"\u02ae\u02ac\u0001\u0000\u0000\u0000\u02af\u02b2\u0001\u0000\u0000\u0000"+
		"\u02b0\u02ae\u0001\u0000\u0000\u0000\u02b0\u02b1\u0001\u0000\u0000\u0000"+
		"\u02b1\u02b3\u0001\u0000\u0000\u0000\u02b2\u02b0\u0001\u0000\u0000\u0000"+
		"\u02b3\u02b4\u0005d\u0000\u0000\u02b4\u02b7\u0001\u0000\u0000\u0000\u02b5"+
		"\u02b7\u0003V+\u0000\u02b6\u02a9\u0001\u0000\u0000\u0000\u02b6\u02b5\u0001"+
		"\u0000\u0000\u0000\u02b7g\u0001\u0000\u0000\u0000\u02b8\u02bb\u0005:\u0000"+
		"\u0000\u02b9\u02bb\u0003\u0000\u0000\u0000\u02ba\u02b8\u0001\u0000\u0000"+
		"\u0000\u02ba\u02b9\u0001\u0000\u0000\u0000\u02bbi\u0001\u0000\u0000\u0000"+
		"\u02bc\u02bd\u0005;\u0000\u0000\u02bd\u02be\u0003\u008aE\u0000\u02be\u02bf"+
		"\u0005<\u0000\u0000\u02bf\u02c4\u0003l6\u0000\u02c0\u02c1\u0005b\u0000"+
		"\u0000\u02c1\u02c3\u0003l6\u0000\u02c2\u02c0\u0001\u0000\u0000\u0000\u02c3"+
		"\u02c6\u0001\u0000\u0000\u0000\u02c4\u02c2\u0001\u0000\u0000\u0000\u02c4"+
		"\u02c5\u0001\u0000\u0000\u0000\u02c5\u02c9\u0001\u0000\u0000\u0000\u02c6"+
		"\u02c4\u0001\u0000\u0000\u0000\u02c7\u02c8\u0005\u0002\u0000\u0000\u02c8"+
		"\u02ca\u0003b1\u0000\u02c9\u02c7\u0001\u0000\u0000\u0000\u02c9\u02ca\u0001"+
		"\u0000\u0000\u0000\u02ca\u02cd\u0001\u0000\u0000\u0000\u02cb\u02cc\u0005"+
		")\u0000\u0000\u02cc\u02ce\u0003\u0000\u0000\u0000\u02cd\u02cb\u0001\u0000"+
		"\u0000\u0000\u02cd\u02ce\u0001\u0000\u0000\u0000\u02cek\u0001\u0000\u0000"+
		"\u0000\u02cf\u02d0\u0003\u008cF\u0000\u02d0\u02d3\u0007\u000b\u0000\u0000"+
		"\u02d1\u02d4\u0005:\u0000\u0000\u02d2\u02d4\u0003\u0000\u0000\u0000\u02d3"+
		"\u02d1\u0001\u0000\u0000\u0000\u02d3\u02d2\u0001\u0000\u0000\u0000\u02d4"+
		"m\u0001\u0000\u0000\u0000\u02d5\u02d6\u0005=\u0000\u0000\u02d6\u02db\u0003"+
		"\u008aE\u0000\u02d7\u02d8\u0005\u0003\u0000\u0000\u02d8\u02dc\u0003\u008c"+
		"F\u0000\u02d9\u02da\u00047\u0003\u0000\u02da\u02dc\u0003\u008cF\u0000"+
		"\u02db\u02d7\u0001\u0000\u0000\u0000\u02db\u02d9\u0001\u0000\u0000\u0000"+
		"\u02db\u02dc\u0001\u0000\u0000\u0000\u02dc\u02df\u0001\u0000\u0000\u0000"+
		"\u02dd\u02de\u0005>\u0000\u0000\u02de\u02e0\u0003p8\u0000\u02df\u02dd"+
		"\u0001\u0000\u0000\u0000\u02df\u02e0\u0001\u0000\u0000\u0000\u02e0\u02e3"+
		"\u0001\u0000\u0000\u0000\u02e1\u02e2\u0005)\u0000\u0000\u02e2\u02e4\u0003"+
		"\u0000\u0000\u0000\u02e3\u02e1\u0001\u0000\u0000\u0000\u02e3\u02e4\u0001"+
		"\u0000\u0000\u0000\u02e4o\u0001\u0000\u0000\u0000\u02e5\u02ea\u0003^/"+
		"\u0000\u02e6\u02e7\u0005b\u0000\u0000\u02e7\u02e9\u0003^/\u0000\u02e8"+
		"\u02e6\u0001\u0000\u0000\u0000\u02e9\u02ec\u0001\u0000\u0000\u0000\u02ea"+
		"\u02e8\u0001\u0000\u0000\u0000\u02ea\u02eb\u0001\u0000\u0000\u0000\u02eb"+
		"q\u0001\u0000\u0000\u0000\u02ec\u02ea\u0001\u0000\u0000\u0000\u02ed\u02ee"+
		"\u0005@\u0000\u0000\u02ee\u02ef\u0003\u008aE\u0000\u02efs\u0001\u0000"+
		"\u0000\u0000\u02f0\u02f2\u0005R\u0000\u0000\u02f1\u02f3\u0005b\u0000\u0000"+
		"\u02f2\u02f1\u0001\u0000\u0000\u0000\u02f2\u02f3\u0001\u0000\u0000\u0000"+
		"\u02f3\u02f4\u0001\u0000\u0000\u0000\u02f4\u02f5\u0007\f\u0000\u0000\u02f5"+
		"u\u0001\u0000\u0000\u0000\u02f6\u02fa\u0005c\u0000\u0000\u02f7\u02fb\u0003"+
		"B!\u0000\u02f8\u02fb\u0003t:\u0000\u02f9\u02fb\u0003D\"\u0000\u02fa\u02f7"+
		"\u0001\u0000\u0000\u0000\u02fa\u02f8\u0001\u0000\u0000\u0000\u02fa\u02f9"+
		"\u0001\u0000\u0000\u0000\u02fb\u02fc\u0001\u0000\u0000\u0000\u02fc\u02fd"+
		"\u0005d\u0000\u0000\u02fdw\u0001\u0000\u0000\u0000\u02fe\u0300\u0003\u008a"+
		"E\u0000\u02ff\u0301\u0003v;\u0000\u0300\u02ff\u0001\u0000\u0000\u0000"+
		"\u0300\u0301\u0001\u0000\u0000\u0000\u0301\u0303\u0001\u0000\u0000\u0000"+
		"\u0302\u0304\u0005Y\u0000\u0000\u0303\u0302\u0001\u0000\u0000\u0000\u0303"+
		"\u0304\u0001\u0000\u0000\u0000\u0304y\u0001\u0000\u0000\u0000\u0305\u0306"+
		"\u0003\u0000\u0000\u0000\u0306{\u0001\u0000\u0000\u0000\u0307\u0309\u0005"+
		"[\u0000\u0000\u0308\u0307\u0001\u0000\u0000\u0000\u0308\u0309\u0001\u0000"+
		"\u0000\u0000\u0309\u030a\u0001\u0000\u0000\u0000\u030a\u030f\u0003x<\u0000"+
		"\u030b\u030c\u0005Z\u0000\u0000\u030c\u030e\u0003x<\u0000\u030d\u030b"+
		"\u0001\u0000\u0000\u0000\u030e\u0311\u0001\u0000\u0000\u0000\u030f\u030d"+
		"\u0001\u0000\u0000\u0000\u030f\u0310\u0001\u0000\u0000\u0000\u0310\u0314"+
		"\u0001\u0000\u0000\u0000\u0311\u030f\u0001\u0000\u0000\u0000\u0312\u0313"+
		"\u0005:\u0000\u0000\u0313\u0315\u0003z=\u0000\u0314\u0312\u0001\u0000"+
		"\u0000\u0000\u0314\u0315\u0001\u0000\u0000\u0000\u0315}\u0001\u0000\u0000"+
		"\u0000\u0316\u0317\u0005C\u0000\u0000\u0317\u0318\u0003\u0000\u0000\u0000"+
		"\u0318\u007f\u0001\u0000\u0000\u0000\u0319\u031c\u0003\u008cF\u0000\u031a"+
		"\u031d\u0003|>\u0000\u031b\u031d\u0003~?\u0000\u031c\u031a\u0001\u0000"+
		"\u0000\u0000\u031c\u031b\u0001\u0000\u0000\u0000\u031d\u0081\u0001\u0000"+
		"\u0000\u0000\u031e\u031f\u0005A\u0000\u0000\u031f\u0320\u0003\u008aE\u0000"+
		"\u0320\u0321\u0005c\u0000\u0000\u0321\u0326\u0003\u0080@\u0000\u0322\u0323"+
		"\u0005b\u0000\u0000\u0323\u0325\u0003\u0080@\u0000\u0324\u0322\u0001\u0000"+
		"\u0000\u0000\u0325\u0328\u0001\u0000\u0000\u0000\u0326\u0324\u0001\u0000"+
		"\u0000\u0000\u0326\u0327\u0001\u0000\u0000\u0000\u0327\u0329\u0001\u0000"+
		"\u0000\u0000\u0328\u0326\u0001\u0000\u0000\u0000\u0329\u032a\u0005d\u0000"+
		"\u0000\u032a\u0083\u0001\u0000\u0000\u0000\u032b\u032c\u0005B\u0000\u0000"+
		"\u032c\u032d\u0003\u008cF\u0000\u032d\u032e\u0007\r\u0000\u0000\u032e"+
		"\u032f\u0003\u008aE\u0000\u032f\u0330\u0005c\u0000\u0000\u0330\u0335\u0003"+
		"\u008cF\u0000\u0331\u0332\u0005b\u0000\u0000\u0332\u0334\u0003\u008cF"+
		"\u0000\u0333\u0331\u0001\u0000\u0000\u0000\u0334\u0337\u0001\u0000\u0000"+
		"\u0000\u0335\u0333\u0001\u0000\u0000\u0000\u0335\u0336\u0001\u0000\u0000"+
		"\u0000\u0336\u0338\u0001\u0000\u0000\u0000\u0337\u0335\u0001\u0000\u0000"+
		"\u0000\u0338\u0344\u0005d\u0000\u0000\u0339\u033a\u0005c\u0000\u0000\u033a"+
		"\u033f\u0003\u008cF\u0000\u033b\u033c\u0005b\u0000\u0000\u033c\u033e\u0003"+
		"\u008cF\u0000\u033d\u033b\u0001\u0000\u0000\u0000\u033e\u0341\u0001\u0000"+
		"\u0000\u0000\u033f\u033d\u0001\u0000\u0000\u0000\u033f\u0340\u0001\u0000"+
		"\u0000\u0000\u0340\u0342\u0001\u0000\u0000\u0000\u0341\u033f\u0001\u0000"+
		"\u0000\u0000\u0342\u0343\u0005d\u0000\u0000\u0343\u0345\u0001\u0000\u0000"+
		"\u0000\u0344\u0339\u0001\u0000\u0000\u0000\u0344\u0345\u0001\u0000\u0000"+
		"\u0000\u0345\u0085\u0001\u0000\u0000\u0000\u0346\u034f\u0003V+\u0000\u0347"+
		"\u034f\u0003d2\u0000\u0348\u034f\u0003f3\u0000\u0349\u034f\u0003j5\u0000"+
		"\u034a\u034f\u0003n7\u0000\u034b\u034f\u0003r9\u0000\u034c\u034f\u0003"+
		"\u0082A\u0000\u034d\u034f\u0003\u0084B\u0000\u034e\u0346\u0001\u0000\u0000"+
		"\u0000\u034e\u0347\u0001\u0000\u0000\u0000\u034e\u0348\u0001\u0000\u0000"+
		"\u0000\u034e\u0349\u0001\u0000\u0000\u0000\u034e\u034a\u0001\u0000\u0000"+
		"\u0000\u034e\u034b\u0001\u0000\u0000\u0000\u034e\u034c\u0001\u0000\u0000"+
		"\u0000\u034e\u034d\u0001\u0000\u0000\u0000\u034f\u0087\u0001\u0000\u0000"+
		"\u0000\u0350\u0352\u0005f\u0000\u0000\u0351\u0350\u0001\u0000\u0000\u0000"+
		"\u0352\u0355\u0001\u0000\u0000\u0000\u0353\u0351\u0001\u0000\u0000\u0000"+
		"\u0353\u0354\u0001\u0000\u0000\u0000\u0354\u0368\u0001\u0000\u0000\u0000"+
		"\u0355\u0353\u0001\u0000\u0000\u0000\u0356\u035f\u0003\u0086C\u0000\u0357"+
		"\u0359\u0005f\u0000\u0000\u0358\u0357\u0001\u0000\u0000\u0000\u0359\u035a"+
		"\u0001\u0000\u0000\u0000\u035a\u0358\u0001\u0000\u0000\u0000\u035a\u035b"+
		"\u0001\u0000\u0000\u0000\u035b\u035c\u0001\u0000\u0000\u0000\u035c\u035e"+
		"\u0003\u0086C\u0000\u035d\u0358\u0001\u0000\u0000\u0000\u035e\u0361\u0001"+
		"\u0000\u0000\u0000\u035f\u035d\u0001\u0000\u0000\u0000\u035f\u0360\u0001"+
		"\u0000\u0000\u0000\u0360\u0365\u0001\u0000\u0000\u0000\u0361\u035f\u0001"+
		"\u0000\u0000\u0000\u0362\u0364\u0005f\u0000\u0000\u0363\u0362\u0001\u0000"+
		"\u0000\u0000\u0364\u0367\u0001\u0000\u0000\u0000\u0365\u0363\u0001\u0000"+
		"\u0000\u0000\u0365\u0366\u0001\u0000\u0000\u0000\u0366\u0369\u0001\u0000"+
		"\u0000\u0000\u0367\u0365\u0001\u0000\u0000\u0000\u0368\u0356\u0001\u0000"+
		"\u0000\u0000\u0368\u0369\u0001\u0000\u0000\u0000\u0369\u036a\u0001\u0000"+
		"\u0000\u0000\u036a\u036b\u0005\u0000\u0000\u0001\u036b\u0089\u0001\u0000"+
		"\u0000\u0000\u036c\u036d\u0003\u008cF\u0000\u036d\u036e\u0005\\\u0000"+
		"\u0000\u036e\u0370\u0001\u0000\u0000\u0000\u036f\u036c\u0001\u0000\u0000"+
		"\u0000\u036f\u0370\u0001\u0000\u0000\u0000\u0370\u0371\u0001\u0000\u0000"+
		"\u0000\u0371\u0376\u0003\u008cF\u0000\u0372\u0373\u0005e\u0000\u0000\u0373"+
		"\u0375\u0003\u008cF\u0000\u0374\u0372\u0001\u0000\u0000\u0000\u0375\u0378"+
		"\u0001\u0000\u0000\u0000\u0376\u0374\u0001\u0000\u0000\u0000\u0376\u0377"+
		"\u0001\u0000\u0000\u0000\u0377\u008b\u0001\u0000\u0000\u0000\u0378\u0376"+
		"\u0001\u0000\u0000\u0000\u0379\u037c\u0005\u0080\u0000\u0000\u037a\u037c"+
		"\u0003\u0094J\u0000\u037b\u0379\u0001\u0000\u0000\u0000\u037b\u037a\u0001"+
		"\u0000\u0000\u0000\u037c\u008d\u0001\u0000\u0000\u0000\u037d\u0389\u0003"+
		"\u0092I\u0000\u037e\u037f\u0005r\u0000\u0000\u037f\u0384\u0003\u0090H"+
		"\u0000\u0380\u0381\u0005b\u0000\u0000\u0381\u0383\u0003\u0090H\u0000\u0382"+
		"\u0380\u0001\u0000\u0000\u0000\u0383\u0386\u0001\u0000\u0000\u0000\u0384"+
		"\u0382\u0001\u0000\u0000\u0000\u0384\u0385\u0001\u0000\u0000\u0000\u0385"+
		"\u0387\u0001\u0000\u0000\u0000\u0386\u0384\u0001\u0000\u0000\u0000\u0387"+
		"\u0388\u0005v\u0000\u0000\u0388\u038a\u0001\u0000\u0000\u0000\u0389\u037e"+
		"\u0001\u0000\u0000\u0000\u0389\u038a\u0001\u0000\u0000\u0000\u038a\u008f"+
		"\u0001\u0000\u0000\u0000\u038b\u038c\u0003\u008eG\u0000\u038c\u0091\u0001"+
		"\u0000\u0000\u0000\u038d\u038e\u0003\u008aE\u0000\u038e\u0093\u0001\u0000"+
		"\u0000\u0000\u038f\u0390\u0007\u000e\u0000\u0000\u0390\u0095\u0001\u0000"+
		"\u0000\u0000s\u009d\u00a5\u00ae\u00b3\u00bb\u00be\u00c6\u00cb\u00d0\u00d4"+
		"\u00db\u00e0\u00e6\u00e8\u00ec\u00f0\u00f5\u00f8\u00fa\u00ff\u0106\u010e"+
		"\u0116\u011e\u0124\u012e\u0136\u0143\u0152\u015f\u016b\u0170\u0174\u017c"+
		"\u0181\u0186\u0189\u019c\u01a1\u01a6\u01ad\u01b7\u01c4\u01de\u01e9\u01f1"+
		"\u01f7\u01fd\u0201\u0205\u0209\u020d\u0215\u0218\u021e\u0223\u0228\u022d"+
		"\u0231\u0235\u0239\u023d\u0242\u024a\u024c\u0255\u025b\u025e\u0264\u0266"+
		"\u026a\u026e\u0272\u027b\u027f\u0282\u0286\u0291\u0299\u02a2\u02a7\u02b0"+
		"\u02b6\u02ba\u02c4\u02c9\u02cd\u02d3\u02db\u02df\u02e3\u02ea\u02f2\u02fa"+
		"\u0300\u0303\u0308\u030f\u0314\u031c\u0326\u0335\u033f\u0344\u034e\u0353"+
		"\u035a\u035f\u0365\u0368\u036f\u0376\u037b\u0384\u0389";
	public static final ATN _ATN =
		new ATNDeserializer().deserialize(_serializedATN.toCharArray());
	static {
		_decisionToDFA = new DFA[_ATN.getNumberOfDecisions()];
		for (int i = 0; i < _ATN.getNumberOfDecisions(); i++) {
			_decisionToDFA[i] = new DFA(_ATN.getDecisionState(i), i);
		}
	}
}