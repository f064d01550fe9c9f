/*
 * BslLexer asks nextToken for each token. nextToken drains queued tokens first, then resumes
 * string or query text scanned straight from the character stream, and otherwise takes the
 * generated lexer's token and adjusts it. Both read one CharStream, so whatever is consumed here
 * the generated lexer never sees. State builds up token by token, so tokens must be taken in order
 * after a reset.
 */
package com.e1c.g5rt.xbsl.language.parser.antlr;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import org.antlr.runtime.CharStream;
import org.antlr.runtime.CommonToken;
import org.antlr.runtime.Token;

/**
 * The context-dependent part of XBSL lexing that the generated lexers cannot do on their own. It
 * splits string literals into their text parts, interpolation markers and interpolated
 * expressions, gives a resolvable literal's braced text and a directive's rest of line one token
 * each, and tells a type's '<' (written right after a name) from a comparison '<' (one with a
 * blank before it), and a '(' that starts a line from one that opens a call's arguments. The
 * runtime and content-assist lexers share it; token types are looked up by name in the token
 * names of their parser.
 */
public final class BslTokenSplitter
{
	private final Supplier<Token> generated;
	/**
	 * Each type is the index of its name in the parser's token names; a missing name gives -1.
	 */
	private final int dquote;
	private final int strPart;
	private final int percent;
	private final int dollar;
	private final int lcurl;
	private final int rcurl;
	private final int lbr;
	private final int lbrExpr;
	private final int lt;
	private final int ltCmp;
	private final int ident;
	private final int unknown;
	private final int resolvableContent;
	private final int directiveContent;
	private final int hash;
	private final int pipe;
	private final int queryStart;
	private final int queryPart;
	private final int queryParam;
	private final int newKw;
	private final int ns;
	private final int colon;
	private final int rbr;
	private final int methodKw;
	private final int methodKwUp;
	private final int nl;
	/**
	 * Newlines, blanks and comments; readTypePosition ignores them, apart from a newline's line
	 * reset.
	 */
	private final Set<Integer> hidden;
	private final Set<Integer> declarationKw;
	private final int isKw;
	private final int asKw;
	private final int notKw;
	private final int req;
	private final int gt;
	private final int arrow;
	/** Tokens after which a '<' opens generic arguments even with a blank before it: no operand ends there. */
	private final Set<Integer> beforeOperand;

	private CharStream input;
	/**
	 * Tokens cut from consumed input, handed out first and in the order they were added.
	 */
	private final Deque<Token> pending = new ArrayDeque<>();
	/**
	 * Open brace counts of the enclosing %{...} interpolations, innermost first, each with 1 when
	 * it stands in a query literal's text and 0 in a string's.
	 */
	private final Deque<int[]> interpolations = new ArrayDeque<>();
	private boolean inStringText;
	/**
	 * Set after a '%' or '$' before a bare name: once the name is read, string text resumes.
	 */
	private boolean afterInterpolationMarker;
	private boolean inQueryText;
	private boolean afterQueryParamMarker;
	/**
	 * Set by '#': the token after it is followed by the rest of its line as one token.
	 */
	private boolean afterDirectiveMark;
	/**
	 * Whether a type's name may follow: after 'new', 'is' and 'as', after a ':' of a method's header or of a
	 * declaration, and after a '|' of a compound type.
	 */
	private boolean typeExpected;
	/** Whether a declaration's name is being read, whose ':' a type follows. */
	private boolean declaring;
	/** Open '<' of generic arguments on the line, whose every name is a type's. */
	private int generic;
	/** The type of the last token that is not hidden. */
	private int previous;
	/**
	 * Open brackets of the method header (or a lambda's parameters) being read, 0 after its parameters, -1 outside
	 * one.
	 */
	private int header = -1;

	/**
	 * @param tokenNames the token names of the parser the lexer serves
	 * @param generated the generated lexer's own next token
	 */
	public BslTokenSplitter( String[] tokenNames, Supplier<Token> generated )
	{
		this.generated = generated;
		List<String> names = Arrays.asList( tokenNames );
		dquote = names.indexOf( "RULE_DQUOTE" ); //$NON-NLS-1$
		strPart = names.indexOf( "RULE_STR_PART" ); //$NON-NLS-1$
		percent = names.indexOf( "RULE_PERCENT" ); //$NON-NLS-1$
		dollar = names.indexOf( "RULE_DOLLAR" ); //$NON-NLS-1$
		lcurl = names.indexOf( "RULE_LCURL" ); //$NON-NLS-1$
		rcurl = names.indexOf( "RULE_RCURL" ); //$NON-NLS-1$
		lbr = names.indexOf( "RULE_LBR" ); //$NON-NLS-1$
		lbrExpr = names.indexOf( "RULE_LBR_EXPR" ); //$NON-NLS-1$
		lt = names.indexOf( "RULE_LT" ); //$NON-NLS-1$
		ltCmp = names.indexOf( "RULE_LT_CMP" ); //$NON-NLS-1$
		ident = names.indexOf( "RULE__IDENT" ); //$NON-NLS-1$
		unknown = names.indexOf( "RULE_UNKNOWN" ); //$NON-NLS-1$
		resolvableContent = names.indexOf( "RULE_RESOLVABLE_CONTENT" ); //$NON-NLS-1$
		directiveContent = names.indexOf( "RULE_DIRECTIVE_CONTENT" ); //$NON-NLS-1$
		hash = names.indexOf( "'#'" ); //$NON-NLS-1$
		pipe = names.indexOf( "'|'" ); //$NON-NLS-1$
		queryStart = names.indexOf( "RULE_QUERY_START" ); //$NON-NLS-1$
		queryPart = names.indexOf( "RULE_QUERY_PART" ); //$NON-NLS-1$
		queryParam = names.indexOf( "RULE_QUERY_PARAM" ); //$NON-NLS-1$
		newKw = names.indexOf( "RULE_NEW_KW" ); //$NON-NLS-1$
		ns = names.indexOf( "RULE_NS" ); //$NON-NLS-1$
		colon = names.indexOf( "':'" ); //$NON-NLS-1$
		rbr = names.indexOf( "RULE_RBR" ); //$NON-NLS-1$
		methodKw = names.indexOf( "RULE__METHOD_KW" ); //$NON-NLS-1$
		methodKwUp = names.indexOf( "RULE__METHOD_KW_UP" ); //$NON-NLS-1$
		nl = names.indexOf( "RULE_NL" ); //$NON-NLS-1$
		hidden = Set.of( nl, names.indexOf( "RULE_WS" ), names.indexOf( "RULE_SL_COMMENT" ), //$NON-NLS-1$ //$NON-NLS-2$
			names.indexOf( "RULE_ML_COMMENT" ), names.indexOf( "RULE_DOC_COMMENT" ) ); //$NON-NLS-1$ //$NON-NLS-2$
		declarationKw = Set.of( names.indexOf( "RULE_VAR" ), names.indexOf( "RULE_VAL" ), names.indexOf( "RULE_USE" ), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			names.indexOf( "RULE_CONST_KW" ), names.indexOf( "RULE_CONST_KW_UP" ), names.indexOf( "RULE_CATCH_KW" ), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			names.indexOf( "RULE_CATCH_KW_UP" ) ); //$NON-NLS-1$
		isKw = names.indexOf( "RULE_IS" ); //$NON-NLS-1$
		asKw = names.indexOf( "RULE_AS" ); //$NON-NLS-1$
		notKw = names.indexOf( "RULE_NOT_KW" ); //$NON-NLS-1$
		req = names.indexOf( "RULE_REQ" ); //$NON-NLS-1$
		gt = names.indexOf( "'>'" ); //$NON-NLS-1$
		arrow = names.indexOf( "RULE_ARROW" ); //$NON-NLS-1$
		beforeOperand = Set.of( names.indexOf( "'='" ), names.indexOf( "','" ), lbr, colon, names.indexOf( "RULE_TYPE" ), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			names.indexOf( "RULE_RETURN" ) ); //$NON-NLS-1$
	}

	/**
	 * Starts over on a new input.
	 */
	public void reset( CharStream newInput )
	{
		// Everything is cleared, queued tokens and open interpolations too, so nothing carries
		// over from an input left mid-string.
		this.input = newInput;
		pending.clear();
		interpolations.clear();
		inStringText = false;
		afterInterpolationMarker = false;
		afterDirectiveMark = false;
		inQueryText = false;
		afterQueryParamMarker = false;
		typeExpected = false;
		declaring = false;
		generic = 0;
		previous = 0;
		header = -1;
	}

	public Token nextToken()
	{
		// Queued tokens cover input already consumed, so they go out before the generated lexer
		// reads again.
		if( !pending.isEmpty() )
			return pending.poll();
		if( inStringText )
			return scanStringText();
		if( inQueryText )
			return scanQueryText();

		Token token = generated.get();
		int type = token.getType();
		if( type == Token.EOF )
			return token;

		// In a type position the name is widened over its '.Name' segments before anything else
		// looks at it.
		if( type == ident && ( typeExpected || generic > 0 ) )
			scanInnerTypeNames( (CommonToken)token );
		// Runs before the retyping below, so it sees the generated types.
		readTypePosition( token );

		// At most one case applies, tried in order: a '|' at brace count 1 inside an interpolation
		// queues its format, and the flags set after a marker or '#' act only on a token that no
		// earlier case took.
		if( type == dquote )
			inStringText = true;
		else if( type == lbr && startsLine( token ) )
			token.setType( lbrExpr );
		else if( type == lt && !isAttached( token ) )
			token.setType( ltCmp );
		else if( type == lcurl && !interpolations.isEmpty() )
			interpolations.peek()[0]++;
		else if( type == rcurl && !interpolations.isEmpty() && --interpolations.peek()[0] == 0 )
		{
			// The '}' that brings the innermost count to 0 ends that interpolation and resumes
			// query text when [1] is 1, else string text. Example: from 1, a '{' makes 2, its '}'
			// makes 1, and the next '}' makes 0.
			if( interpolations.pop()[1] == 1 )
				inQueryText = true;
			else
				inStringText = true;
		}
		else if( type == pipe && !interpolations.isEmpty() && interpolations.peek()[0] == 1 )
			pending.add( scanFormatString() );
		else if( afterInterpolationMarker )
		{
			// Example: the string a%x b yields text 'a', '%', name x, then text ' b'.
			afterInterpolationMarker = false;
			inStringText = true;
		}
		else if( afterQueryParamMarker )
		{
			afterQueryParamMarker = false;
			inQueryText = true;
		}
		else if( afterDirectiveMark )
		{
			afterDirectiveMark = false;
			scanDirectiveContent();
		}
		else if( type == hash )
			afterDirectiveMark = true;
		else if( type == ident && input.LA( 1 ) == '{' && isQueryPrefix( token.getText() ) )
		{
			// The prefix and its '{' are the literal's start; its text follows.
			input.consume();
			( (CommonToken)token ).setStopIndex( input.index() - 1 );
			// With the '{' in this token, scanQueryText ends the literal at the first unmatched
			// '}'.
			token.setType( queryStart );
			inQueryText = true;
		}
		else if( ( type == ident || type == unknown ) && input.LA( 1 ) == '{' )
		{
			// The keyword Unknown is a plain name as a literal's prefix.
			token.setType( ident );
			// Its braces and content are consumed and queued here, so they never touch the
			// interpolation counts.
			scanResolvableContent();
		}
		return token;
	}

	/**
	 * Follows where a type's name stands: after 'new', 'is' (and 'not') and 'as', after the ':' of a declaration and,
	 * in a method's header or a lambda's parameters, of a parameter or of the result, after a '|' of a compound type,
	 * and through the namespace segments of the name; and in generic arguments, which name types only.
	 */
	private void readTypePosition( Token token )
	{
		int type = token.getType();
		// Handled before the hidden check: a line break ends any type position, declaration and
		// generic arguments, and a header whose parameters have closed.
		if( type == nl )
		{
			typeExpected = false;
			declaring = false;
			generic = 0;
			if( header == 0 )
				header = -1;
		}
		if( hidden.contains( type ) )
			return;
		// header goes to -2 at a method keyword, to 1 at its '(' or at a lambda's, up and down
		// with nested brackets, to 0 once the parameters close, and to -1 at a lambda's '->'.
		// Example: method f(a: T): R passes -2, 1, 0, and both ':' lead to types.
		if( type == methodKw || type == methodKwUp )
			header = -2;
		else if( header == -2 && type == lbr || header == -1 && type == lbr && opensLambdaParameters() )
			header = 1;
		else if( header == 0 && type == arrow )
			header = -1;
		else if( header > 0 && ( type == lbr || type == lbrExpr ) )
			header++;
		else if( header > 0 && type == rbr )
			header--;
		// A '<' right after a name or bracket, or after a beforeOperand token, opens generic
		// arguments; each '>' closes one while any are open.
		if( type == lt && ( isAttached( token ) || beforeOperand.contains( previous ) ) )
			generic++;
		else if( type == gt && generic > 0 )
			generic--;
		// Example: in var x: T, var sets declaring, x keeps it, and the ':' is a declared colon,
		// after which declaring drops.
		boolean declared = type == colon && declaring;
		declaring = declarationKw.contains( type ) || declaring && ( type == ident || type == req );
		// Recomputed on each real token: it starts at new, is, as or a type's ':' and lasts while
		// names, namespace tokens, '|' or not follow, so in is not A|B each token after is stays
		// in type position.
		typeExpected = type == newKw || type == isKw || type == asKw || declared
			|| type == colon && ( header == 1 || header == 0 )
			|| typeExpected && ( type == ident || type == ns || type == pipe || type == notKw );
		previous = type;
	}

	/**
	 * Whether the '(' just read opens a lambda's parameters: its ')' on the same line is followed by '->'.
	 */
	private boolean opensLambdaParameters()
	{
		// Looks ahead without consuming, starting at depth 1 for the '(' just read. Example: (x,
		// y) -> x reaches depth 0 at ')', skips the blank and finds '->'; a line break first gives
		// false.
		int depth = 1;
		int i = 1;
		for( ; depth > 0; i++ )
		{
			int c = input.LA( i );
			if( c == CharStream.EOF || c == '\n' )
				return false;
			depth += c == '(' ? 1 : c == ')' ? -1 : 0;
		}
		while( input.LA( i ) == ' ' || input.LA( i ) == '\t' )
			i++;
		return input.LA( i ) == '-' && input.LA( i + 1 ) == '>';
	}

	/**
	 * Reads an inner type's name, such as {@code Products.Object}, as one name: the type system names inner types
	 * with a dot.
	 */
	private void scanInnerTypeNames( CommonToken token )
	{
		// Only a dot before a letter continues the name; a dot before a digit or a blank is left
		// to the generated lexer.
		while( input.LA( 1 ) == '.' && Character.isLetter( input.LA( 2 ) ) )
		{
			input.consume();
			while( Character.isLetterOrDigit( input.LA( 1 ) ) || input.LA( 1 ) == '_' )
				input.consume();
		}
		// With its text cleared, the token reads its text from the input up to the new stop index.
		token.setStopIndex( input.index() - 1 );
		token.setText( null );
	}

	/**
	 * Whether only blanks stand before the token on its line: such a '(' opens an expression and
	 * never a call's arguments.
	 */
	private boolean startsLine( Token token )
	{
		// The input's start also counts as a line start. Example: '  (a)' starts a line, 'f (a)'
		// does not.
		for( int i = ( (CommonToken)token ).getStartIndex() - 1; i >= 0; i-- )
		{
			char c = input.substring( i, i ).charAt( 0 );
			if( c == '\n' || c == '\r' )
				return true;
			if( c != ' ' && c != '\t' )
				return false;
		}
		return true;
	}

	/**
	 * Whether the token follows a name, a closing bracket or a type's '>' with nothing between.
	 */
	private boolean isAttached( Token token )
	{
		// Example: in Map<K> the '<' follows 'p' and is attached; in a < b a blank precedes it.
		int start = ( (CommonToken)token ).getStartIndex();
		if( start == 0 )
			return false;
		char previous = input.substring( start - 1, start - 1 ).charAt( 0 );
		return Character.isLetterOrDigit( previous ) || previous == '_' || previous == ')' || previous == ']'
			|| previous == '>';
	}

	/**
	 * Text of a string literal up to its end or to the next interpolation. The closing quote or
	 * the interpolation marker (with the '{' that opens a braced expression) follow as pending
	 * tokens.
	 */
	private Token scanStringText()
	{
		// Every exit returns a text token first, empty when a quote or marker comes at once, so
		// text and markers alternate. Example: the string %{x} ok yields empty text, '%', '{', x,
		// '}', text ' ok', then the quote.
		inStringText = false;
		int start = input.index();
		int line = input.getLine();
		int column = input.getCharPositionInLine();
		while( true )
		{
			int c = input.LA( 1 );
			if( c == CharStream.EOF )
				return token( strPart, start, line, column );
			// The backslash goes with the next character, so an escaped quote, '%' or '$' stays
			// text.
			if( c == '\\' )
			{
				input.consume();
				if( input.LA( 1 ) != CharStream.EOF )
					input.consume();
				continue;
			}
			if( c == '"' )
			{
				Token text = token( strPart, start, line, column );
				pending.add( consumed( dquote, 1 ) );
				return text;
			}
			// A '%' or '$' is a marker only before '{', a letter, '_' or the closing quote; in
			// 100% off it stays text.
			if( c == '%' || c == '$' )
			{
				int next = input.LA( 2 );
				int marker = c == '%' ? percent : dollar;
				if( next == '{' )
				{
					Token text = token( strPart, start, line, column );
					pending.add( consumed( marker, 1 ) );
					pending.add( consumed( lcurl, 1 ) );
					// The '{' was consumed here, not by the generated lexer, so its count starts
					// at 1; the 0 means string text resumes.
					interpolations.push( new int[] { 1, 0 } );
					return text;
				}
				if( Character.isLetter( next ) || next == '_' )
				{
					Token text = token( strPart, start, line, column );
					pending.add( consumed( marker, 1 ) );
					afterInterpolationMarker = true;
					return text;
				}
				if( next == '"' )
				{
					Token text = token( strPart, start, line, column );
					pending.add( consumed( marker, 1 ) );
					pending.add( consumed( dquote, 1 ) );
					return text;
				}
			}
			input.consume();
		}
	}

	/** The names of the query type, which start a query literal as a prefix. */
	private static boolean isQueryPrefix( String name )
	{
		return "Query".equalsIgnoreCase( name ) || "\u0417\u0430\u043f\u0440\u043e\u0441".equalsIgnoreCase( name ); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Text of a query literal up to its closing '}' or to the next parameter: a '%' before a name,
	 * or '%{' before a braced expression. Braces and quoted strings in the text are passed over.
	 * The closing brace or the parameter marker (with the '{' of a braced expression) follow as
	 * pending tokens.
	 */
	private Token scanQueryText()
	{
		// Example: Query{SELECT A WHERE B = %b} gives the start token, text 'SELECT A WHERE B = ',
		// '%', name b, empty text and '}'.
		inQueryText = false;
		int start = input.index();
		int line = input.getLine();
		int column = input.getCharPositionInLine();
		int depth = 0;
		while( true )
		{
			int c = input.LA( 1 );
			if( c == CharStream.EOF )
				return token( queryPart, start, line, column );
			if( c == '"' || c == '\'' )
			{
				// The closing quote is consumed at the loop's end, so braces and '%' between
				// quotes stay text.
				input.consume();
				while( input.LA( 1 ) != CharStream.EOF && input.LA( 1 ) != c )
					input.consume();
			}
			else if( c == '{' )
				depth++;
			else if( c == '}' && depth-- == 0 )
			{
				Token text = token( queryPart, start, line, column );
				pending.add( consumed( rcurl, 1 ) );
				return text;
			}
			else if( c == '%' && input.LA( 2 ) == '{' )
			{
				Token text = token( queryPart, start, line, column );
				pending.add( consumed( queryParam, 1 ) );
				pending.add( consumed( lcurl, 1 ) );
				// One open brace, and query text to return to when it closes.
				interpolations.push( new int[] { 1, 1 } );
				return text;
			}
			else if( c == '%' && ( Character.isLetter( input.LA( 2 ) ) || input.LA( 2 ) == '_' ) )
			{
				Token text = token( queryPart, start, line, column );
				pending.add( consumed( queryParam, 1 ) );
				afterQueryParamMarker = true;
				return text;
			}
			if( input.LA( 1 ) != CharStream.EOF )
				input.consume();
		}
	}

	/**
	 * The format of an interpolation, from after its '|' to the closing '}'.
	 */
	private Token scanFormatString()
	{
		// Leaves the '}' for the generated lexer, whose token then closes the interpolation; with
		// no '}' it runs to EOF. Example: in %{x|F} the format is F.
		int start = input.index();
		int line = input.getLine();
		int column = input.getCharPositionInLine();
		while( input.LA( 1 ) != CharStream.EOF && input.LA( 1 ) != '}' )
			input.consume();
		return token( strPart, start, line, column );
	}

	/**
	 * A name followed right away by '{' starts a resolvable literal: '{', the text up to the
	 * matching '}', and '}' become three tokens.
	 */
	private void scanResolvableContent()
	{
		// Example: T{a{b}c} yields T, '{', content 'a{b}c' and '}'; with no matching '}' the
		// content runs to EOF and no '}' is queued.
		pending.add( consumed( lcurl, 1 ) );
		int start = input.index();
		int line = input.getLine();
		int column = input.getCharPositionInLine();
		int depth = 1;
		while( input.LA( 1 ) != CharStream.EOF )
		{
			int c = input.LA( 1 );
			if( c == '{' )
				depth++;
			else if( c == '}' && --depth == 0 )
				break;
			input.consume();
		}
		pending.add( token( resolvableContent, start, line, column ) );
		if( input.LA( 1 ) == '}' )
			pending.add( consumed( rcurl, 1 ) );
	}

	/**
	 * The rest of a directive's line, without the blanks around it, when there is any.
	 */
	private void scanDirectiveContent()
	{
		// end stays one past the last non-blank, so trailing blanks are dropped; the line break is
		// left for the generated lexer.
		while( input.LA( 1 ) == ' ' || input.LA( 1 ) == '\t' )
			input.consume();
		int start = input.index();
		int line = input.getLine();
		int column = input.getCharPositionInLine();
		int end = start;
		while( input.LA( 1 ) != CharStream.EOF && input.LA( 1 ) != '\n' && input.LA( 1 ) != '\r' )
		{
			if( input.LA( 1 ) != ' ' && input.LA( 1 ) != '\t' )
				end = input.index() + 1;
			input.consume();
		}
		if( end > start )
		{
			CommonToken content = new CommonToken( input, directiveContent, Token.DEFAULT_CHANNEL, start, end - 1 );
			content.setLine( line );
			content.setCharPositionInLine( column );
			pending.add( content );
		}
	}

	/** A token over the text from {@code start} to the current position. */
	private Token token( int type, int start, int line, int column )
	{
		// ANTLR's stop index is inclusive, hence index minus one; when nothing has been consumed
		// since start, the token is empty.
		CommonToken token = new CommonToken( input, type, Token.DEFAULT_CHANNEL, start, input.index() - 1 );
		token.setLine( line );
		token.setCharPositionInLine( column );
		return token;
	}

	/** A token over the next {@code length} characters, which it consumes. */
	private Token consumed( int type, int length )
	{
		int start = input.index();
		int line = input.getLine();
		int column = input.getCharPositionInLine();
		for( int i = 0; i < length; i++ )
			input.consume();
		return token( type, start, line, column );
	}
}
