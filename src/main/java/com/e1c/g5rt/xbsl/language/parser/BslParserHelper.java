/*
 * Entry point for parsing XBSL source into the EMF model, either as a whole module, a single
 * expression or a batch of statements. One `BslParser` and its additional validator are built
 * lazily and shared by all threads through a soft reference; if memory pressure clears that
 * reference, the next call builds them again. Each parse runs the chosen grammar rule, then runs
 * the validator over the root element, and returns the root together with one combined list of
 * `SyntaxError`s. The helper also derives, from the grammar, the set of keywords that may not be
 * used as identifiers, and caches one `BslGrammarAccess` per grammar object.
 */
package com.e1c.g5rt.xbsl.language.parser;

import com.e1c.g5rt.exceptions.common.G5InterruptedException;
import com.e1c.g5rt.utils.common.collections.WeakIdentityHashMap;
import com.e1c.g5rt.xbsl.language.BslStandaloneSetup;
import com.e1c.g5rt.xbsl.language.model.AstNode;
import com.e1c.g5rt.xbsl.language.model.AstUtil;
import com.e1c.g5rt.xbsl.language.model.BatchStatements;
import com.e1c.g5rt.xbsl.language.model.Expression;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.parser.antlr.BslParser;
import com.e1c.g5rt.xbsl.language.services.BslGrammarAccess;
import com.e1c.g5rt.xbsl.language.validation.IAdditionalBslValidator;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.inject.Injector;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.lang.ref.SoftReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.Maps;
import java8.util.function.Function;
import java8.util.stream.StreamSupport;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.xtext.AbstractRule;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.Grammar;
import org.eclipse.xtext.GrammarUtil;
import org.eclipse.xtext.Keyword;
import org.eclipse.xtext.ParserRule;
import org.eclipse.xtext.RuleCall;
import org.eclipse.xtext.XtextPackage;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;
import org.eclipse.xtext.parser.IParseResult;
import org.eclipse.xtext.resource.IResourceServiceProvider;
import org.eclipse.xtext.util.LineAndColumn;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BslParserHelper
{
	private static final Logger LOGGER = LoggerFactory.getLogger( BslParserHelper.class );

	/**
	 * Volatile, so a thread that reads this field without the lock sees a fully constructed
	 * `ParserInt`; a soft reference lets the parser be reclaimed and rebuilt later.
	 */
	private static volatile SoftReference<ParserInt> PARSER = new SoftReference<>( null );

	/**
	 * Computed once on first use; building it needs the shared parser, so the first call may
	 * trigger parser creation.
	 */
	private static final Supplier<Set<String>> NOT_IDENTIFIER_KEYWORDS = Suppliers
		.memoize( () -> getNotIdentifierKeywordsInt() );

	/**
	 * Keyed by the grammar's identity with weak keys, so an entry does not keep its grammar alive.
	 */
	private static final Map<Grammar, BslGrammarAccess> GRAMMAR_ACCESS_CACHE =
		new WeakIdentityHashMap<>();

	//Don't create instances
	private BslParserHelper()
	{
	}

	public static Set<String> getNotIdentifierKeywords()
	{
		return NOT_IDENTIFIER_KEYWORDS.get();
	}

	/**
	 * Collects every keyword of two or more characters that starts with a letter across all
	 * grammar rules, then removes those reachable from the `Name` rule's alternatives, since those
	 * are allowed as identifiers.
	 */
	private static Set<String> getNotIdentifierKeywordsInt()
	{
		BslGrammarAccess grammarAccess = getParser().bslParser.getGrammarAccess();
		Grammar grammar = grammarAccess.getGrammar();
		Set<String> kws = new HashSet<String>();

		List<AbstractRule> rules;
		rules = GrammarUtil.allRules( grammar );

		for( AbstractRule rule : rules )
			processRule( kws, rule );

		Set<String> ident_kws = new HashSet<String>();
		for( EObject rule : EcoreUtil2.eAllContentsAsList( grammarAccess.getNameAccess().getAlternatives() ) )
			processRule( ident_kws, rule );
		// A single-character keyword is added explicitly because `processRule` ignores
		// one-character keywords; it is still dropped if the `Name` rule accepts it.
		kws.add( "\u0438" ); //$NON-NLS-1$
		kws.removeAll( ident_kws );

		return kws;
	}

	/**
	 * A rule call is followed into the rule it calls, and every element inside that rule is
	 * processed in turn.
	 */
	private static void processRule( Set<String> kws, EObject rule )
	{
		if( rule instanceof RuleCall )
		{
			for( EObject element : EcoreUtil2.eAllContentsAsList(
				( (RuleCall)rule ).getRule() ) )
			{
				processRule( kws, element );
			}
			return;
		}

		List<Keyword> keywords = EcoreUtil2.typeSelect( EcoreUtil2.eAllContentsAsList( rule ),
			Keyword.class );

		for( Keyword keyword : keywords )
		{
			String kw = keyword.getValue();
			// Letter-initial keywords with length above one are the only ones kept, so operators
			// such as ">" and single letters are never collected.
			if( Character.isLetter( kw.charAt( 0 ) ) && kw.length() > 1 )
				kws.add( keyword.getValue() );
		}
	}

	public static BslGrammarAccess getGrammar( AstNode node )
	{
		return getGrammar( NodeModelUtils.getNode( node ) );
	}

	/**
	 * Finds the grammar that contains the node's grammar element and returns its cached access
	 * object, creating one on first request.
	 */
	public static BslGrammarAccess getGrammar( INode node )
	{
		Grammar grammar = AstUtil.getContainerOfType( node.getGrammarElement(), Grammar.class );
		// All access to the cache holds its monitor, so concurrent parses on different threads can
		// share it.
		synchronized( GRAMMAR_ACCESS_CACHE )
		{
			return Maps.computeIfAbsent( GRAMMAR_ACCESS_CACHE, grammar,
				g -> new BslGrammarAccess( grammar ) );
		}
	}

	public static ParsingResult<com.e1c.g5rt.xbsl.language.model.Module> parse( String source )
	{
		ParsingResult<com.e1c.g5rt.xbsl.language.model.Module> result = parse( new StringReader( source ),
			BslGrammarAccess::getModuleRule );
		// Only this string overload copies the parse and validation errors into the module's own
		// list of syntax errors.
		if( result.hasErrors() )
			result.getNodeUnchecked().getSyntaxErrors().addAll( result.getErrors() );
		return result;
	}

	public static ParsingResult<com.e1c.g5rt.xbsl.language.model.Module> parse( InputStream source )
	{
		// Stream input is always decoded as UTF-8.
		return parse( new InputStreamReader( source, StandardCharsets.UTF_8 ),
			BslGrammarAccess::getModuleRule );
	}

	public static ParsingResult<Expression> parseExpression( String source )
	{
		return parse( new StringReader( source ), BslGrammarAccess::getExpressionRule );
	}

	public static ParsingResult<BatchStatements> parseBatch( String source )
	{
		return parse( new StringReader( source ),
			BslGrammarAccess::getLoopBodyStatementsRule );
	}

	/**
	 * Selects the start rule from the shared parser's grammar access, parses the reader from that
	 * rule, then validates and packages the result.
	 */
	private static <T extends AstNode> ParsingResult<T> parse( Reader source,
		Function<BslGrammarAccess, ParserRule> rule )
	{
		ParserInt parser = getParser();
		IParseResult result = parser.bslParser.parse( rule.apply(
			parser.bslParser.getGrammarAccess() ),
			source );

		return checkAndGetResult( result, parser.validator );
	}

	/**
	 * Double-checked locking: the first read avoids locking, and the read under the class lock
	 * keeps two threads from building two parsers.
	 */
	private static ParserInt getParser()
	{
		ParserInt parser = PARSER.get();
		if( parser != null )
			return parser;

		synchronized( BslParserHelper.class )
		{
			parser = PARSER.get();
			if( parser != null )
				return parser;

			parser = getParserInt();
			PARSER = new SoftReference<>( parser );
			return parser;
		}
	}

	/**
	 * Tries up to three times: after a failure on attempts 0 and 1 it logs, waits one second and
	 * retries, and on attempt 2 it rethrows the exception.
	 */
	private static ParserInt getParserInt()
	{
		for( int count = 0;; count++ )
		{
			try
			{
				//try to get and init parser
				IResourceServiceProvider rsp = (IResourceServiceProvider)IResourceServiceProvider.Registry.INSTANCE
					.getExtensionToFactoryMap()
					.get( "xbsl" ); //$NON-NLS-1$

				BslStandaloneSetup.doEmfRegistration();

				Injector injector = rsp != null
					? rsp.get( Injector.class )
					: new BslStandaloneSetup().createInjectorAndDoEMFRegistration();

				BslParser bslParser = injector.getInstance( BslParser.class );
				IAdditionalBslValidator bslValidator = injector
					.getInstance( IAdditionalBslValidator.class );

				// Resolves every classifier of the Ecore, Xtext and model packages against the
				// grammar's resource up front, so a missing type fails here, inside the retry
				// loop, instead of during a later parse.
				resolveAll( EcorePackage.eINSTANCE, bslParser.getGrammarAccess().getGrammar()
					.eResource() );
				resolveAll( XtextPackage.eINSTANCE, bslParser.getGrammarAccess().getGrammar()
					.eResource() );
				resolveAll( ModelPackage.eINSTANCE, bslParser.getGrammarAccess().getGrammar().eResource() );

				//test parser
				IParseResult testResult = bslParser.doParse(
					"method test(p: String)\nif 1 > 4\nreturn\n;\n;" );
				assert !testResult.hasSyntaxErrors();

				return new ParserInt( bslParser, bslValidator );
			}
			catch( Exception e )
			{
				if( count < 2 )
				{
					LOGGER.warn( "Bsl parser init error (attempt " + count + ")", e ); //$NON-NLS-1$
					wait1s();
					continue;
				}

				throw e;
			}
		}
	}

	/**
	 * An interrupt during the wait is rethrown as `G5InterruptedException`, which ends the retry
	 * loop.
	 */
	private static void wait1s()
	{
		try
		{
			Thread.sleep( 1000 );
		}
		catch( InterruptedException interrupted )
		{
			throw new G5InterruptedException( interrupted );
		}
	}

	/**
	 * Syntax errors come first, then the validator's findings; the validator is told whether
	 * syntax errors exist, so it can adapt its checks to a broken tree.
	 */
	private static <T extends AstNode> ParsingResult<T> checkAndGetResult( IParseResult result,
		IAdditionalBslValidator validator )
	{
		EObject rootAstElement = result.getRootASTElement();
		List<SyntaxError> errors = new ArrayList<>();
		if( result.hasSyntaxErrors() )
		{
			for( INode err : result.getSyntaxErrors() )
			{
				errors.add( nodeToSyntaxError( err ) );
			}
		}

		StreamSupport.stream( validator.validate( rootAstElement, !errors.isEmpty() ) )
			.map( BslParserHelper::eObjectMessageToSyntaxError )
			.forEach( errors::add );

		// The result carries an error list only when there is at least one error; otherwise the
		// constructor without errors is used.
		if( !errors.isEmpty() )
			//noinspection unchecked
			return new ParsingResult<>( (T)rootAstElement, errors );
		else
			//noinspection unchecked
			return new ParsingResult<>( (T)rootAstElement );
	}

	/**
	 * `endPos` is the offset of the last character, while the end line and column come from the
	 * offset just past it; a node at offset 10 with end offset 13 gives `startPos` 10 and `endPos`
	 * 12.
	 */
	private static SyntaxError nodeToSyntaxError( INode node )
	{
		int startPos = node.getOffset();
		int endPos = node.getEndOffset() - 1;

		LineAndColumn startLineAndColumn = NodeModelUtils.getLineAndColumn( node, node.getOffset() );
		LineAndColumn endLineAndColumn = NodeModelUtils.getLineAndColumn( node,
			node.getEndOffset() );

		return new SyntaxError( startLineAndColumn, endLineAndColumn, startPos, endPos,
			node.getSyntaxErrorMessage().getIssueCode(), node.getSyntaxErrorMessage().getMessage() );
	}

	/**
	 * Same conversion as `nodeToSyntaxError`, but the code and message come from the validator's
	 * error object instead of the node's syntax message.
	 */
	private static SyntaxError eObjectMessageToSyntaxError( BslSyntaxError objectWithError )
	{
		INode node = objectWithError.getNode();
		int startPos = node.getOffset();
		int endPos = node.getEndOffset() - 1;

		LineAndColumn startLineAndColumn = NodeModelUtils.getLineAndColumn( node, node.getOffset() );
		LineAndColumn endLineAndColumn = NodeModelUtils.getLineAndColumn( node,
			node.getEndOffset() );

		return new SyntaxError( startLineAndColumn, endLineAndColumn, startPos, endPos,
			objectWithError.getErrorCode(), objectWithError.getErrorMessage() );
	}

	/**
	 * For every class and enum, and for every enum literal, builds a proxy with the URI
	 * "nsURI#//Name" (literals add "/" and the literal), resolves it through the resource, and
	 * throws `IllegalStateException` if the proxy comes back unresolved.
	 */
	private static void resolveAll( EPackage ePackage, Resource resource )
	{
		for( EClassifier eClassifier : ePackage.getEClassifiers() )
		{
			if( eClassifier instanceof EClass )
			{
				EClass eClass = (EClass)eClassifier;
				// Classifiers whose instance class is not an `EObject` type are skipped.
				if( !EObject.class.isAssignableFrom( eClass.getInstanceClass() ) )
					continue;
				InternalEObject proxy = (InternalEObject)EcoreFactory.eINSTANCE.createEClass();
				proxy.eSetProxyURI( URI.createURI( ePackage.getNsURI() + "#//" + eClass.getName() ) );
				EObject resolved = EcoreUtil.resolve( proxy, resource );
				if( resolved == proxy )
					throw new IllegalStateException( "Unresolved proxy: " + proxy ); //$NON-NLS-1$
			}
			else if( eClassifier instanceof EEnum )
			{
				EEnum eEnum = (EEnum)eClassifier;
				InternalEObject proxy = (InternalEObject)EcoreFactory.eINSTANCE.createEEnum();
				proxy.eSetProxyURI( URI.createURI( ePackage.getNsURI() + "#//" + eEnum.getName() ) );
				EObject resolved = EcoreUtil.resolve( proxy, resource );
				if( resolved == proxy )
					throw new IllegalStateException( "Unresolved proxy: " + proxy ); //$NON-NLS-1$
				for( EEnumLiteral eLiteral : eEnum.getELiterals() )
				{
					proxy = (InternalEObject)EcoreFactory.eINSTANCE.createEEnumLiteral();
					proxy.eSetProxyURI( URI.createURI( ePackage.getNsURI() + "#//"
						+ eEnum.getName() + "/" + eLiteral ) );
					resolved = EcoreUtil.resolve( proxy, resource );
					if( resolved == proxy )
						throw new IllegalStateException( "Unresolved proxy: " + proxy ); //$NON-NLS-1$
				}
			}
		}
	}

	// @formatter:off
	private static final class ParserInt
	{
		private final BslParser bslParser;
		private final IAdditionalBslValidator validator;

		public ParserInt( BslParser bslParser, IAdditionalBslValidator validator )
		{
			this.bslParser = bslParser;
			this.validator = validator;
		}
	}
	// @formatter:on
}
