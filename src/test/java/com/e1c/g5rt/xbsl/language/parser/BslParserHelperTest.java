/*
 * Parses xBSL source with BslParserHelper.parse and checks the resulting Module tree and its
 * SyntaxError list. Trees are compared by flattening them with dump into one string of class
 * names, set attributes and children, so equal strings mean equal shape and equal values. The
 * cases cover English and Russian keyword spellings of the same module, error positions and the
 * partial tree kept after an error, resolvable literals, and dotted type names versus member
 * access. The last case builds a Method subclass at run time.
 */
package com.e1c.g5rt.xbsl.language.parser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.xbsl.language.model.Method;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.Module;
import com.e1c.g5rt.xbsl.language.model.Statement;
import com.e1c.g5rt.xbsl.language.validation.BslSyntaxErrorCode;

import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.jupiter.api.Test;

class BslParserHelperTest
{
	/**
	 * One module that uses every statement form once; RUSSIAN repeats it line for line with
	 * Russian keywords, so the two must parse to identical trees.
	 */
	private static final String ENGLISH = String.join( "\n", //
		"import Std::Collections", //
		"structure Point", //
		"    val x: Number = 0", //
		";", //
		"method run(a: Number, b: String = \"x\"): Number", //
		"    var s = 0", //
		"    val list = [1, 2]", //
		"    for i = 1 to 10 step 2", //
		"        s += i", //
		"    ;", //
		"    for item in list", //
		"        if item > 2 and not (item == 5)", //
		"            continue", //
		"        else if item < 0", //
		"            break", //
		"        else", //
		"            s = s + item * 2", //
		"        ;", //
		"    ;", //
		"    while s > 0", //
		"        s -= 1", //
		"    ;", //
		"    case a", //
		"        when 1, 2", //
		"            s = 1", //
		"        else", //
		"            s = 3", //
		"    ;", //
		"    try", //
		"        throw new Error(\"x %b\")", //
		"    catch e: Error", //
		"        s = 0", //
		"    finally", //
		"        s = 1", //
		"    ;", //
		"    scope", //
		"        use r = new Resource()", //
		"    ;", //
		"    use r", //
		"    return s", //
		";" );

	private static final String RUSSIAN = String.join( "\n", //
		"импорт Std::Collections", //
		"структура Point", //
		"    знч x: Number = 0", //
		";", //
		"метод run(a: Number, b: String = \"x\"): Number", //
		"    пер s = 0", //
		"    знч list = [1, 2]", //
		"    для i = 1 по 10 шаг 2", //
		"        s += i", //
		"    ;", //
		"    для item из list", //
		"        если item > 2 и не (item == 5)", //
		"            продолжить", //
		"        иначе если item < 0", //
		"            прервать", //
		"        иначе", //
		"            s = s + item * 2", //
		"        ;", //
		"    ;", //
		"    пока s > 0", //
		"        s -= 1", //
		"    ;", //
		"    выбор a", //
		"        когда 1, 2", //
		"            s = 1", //
		"        иначе", //
		"            s = 3", //
		"    ;", //
		"    попытка", //
		"        выбросить новый Error(\"x %b\")", //
		"    поймать e: Error", //
		"        s = 0", //
		"    вконце", //
		"        s = 1", //
		"    ;", //
		"    область", //
		"        исп r = новый Resource()", //
		"    ;", //
		"    исп r", //
		"    возврат s", //
		";" );

	@Test
	void moduleWithEveryStatementFormGivesTheSameTreeInBothSpellings()
	{
		ParsingResult<Module> english = BslParserHelper.parse( ENGLISH );
		ParsingResult<Module> russian = BslParserHelper.parse( RUSSIAN );

		// The message supplier runs only when the assertion fails, and then it prints the errors
		// that were found.
		assertFalse( english.hasErrors(), () -> english.getErrors().toString() );
		assertFalse( russian.hasErrors(), () -> russian.getErrors().toString() );
		// Statements are checked in order at the method's top level. The two declarations come
		// from var s and val list, and the if, continue and break stay nested inside
		// ForEachStatement.
		Method method = english.getNodeUnchecked().getMethods().get( 0 );
		assertEquals( List.of( "DeclareVariableStatement", "DeclareVariableStatement", "ForToStatement", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			"ForEachStatement", "WhileStatement", "CaseStatement", "TryStatement", "ScopeStatement", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			"UseStatement", "ReturnStatement" ), //$NON-NLS-1$ //$NON-NLS-2$
			method.getStatements().stream().map( s -> s.eClass().getName() ).collect( Collectors.toList() ) );
		// The keyword spelling must not reach the tree: any attribute that kept the keyword text
		// would make the two dumps differ.
		assertEquals( dump( english.getNodeUnchecked() ), dump( russian.getNodeUnchecked() ) );
		// The string "x %b" in the throw must become a RichString whose literals list prints as [x
		// , %, ], not a single plain literal.
		assertTrue( dump( method ).contains( "RichString(literals=[x , %, ]" ), dump( method ) ); //$NON-NLS-1$
	}

	@Test
	void syntaxErrorsAreReportedWhereTheyAre()
	{
		ParsingResult<Module> broken = BslParserHelper.parse( "method run()\n    var x = )\n;" ); //$NON-NLS-1$
		assertTrue( broken.hasErrors() );
		SyntaxError error = broken.getErrors().get( 0 );
		assertEquals( 2, error.getLine() );
		assertEquals( 13, error.getColumn() );
		// The partial tree is still there.
		assertEquals( "run", broken.getNodeUnchecked().getMethods().get( 0 ).getName() ); //$NON-NLS-1$

		// An uppercase keyword still parses but yields exactly one error, with the
		// uppercase-keyword code, at column 1. The same list is also stored on the Module as its
		// syntaxErrors.
		ParsingResult<Module> capitals = BslParserHelper.parse( "КОНСТ Max = 1" ); //$NON-NLS-1$
		assertEquals( 1, capitals.getErrors().size(), () -> capitals.getErrors().toString() );
		assertEquals( BslSyntaxErrorCode.UPPERCASE_KW_CODE.getCode(), capitals.getErrors().get( 0 ).getCode() );
		assertEquals( 1, capitals.getErrors().get( 0 ).getColumn() );
		assertEquals( capitals.getErrors(), capitals.getNodeUnchecked().getSyntaxErrors() );
	}

	@Test
	void resolvableLiteralTakesTheKeywordUnknownAsPrefix()
	{
		// Unknown{a b} must read as one ResolvableLiteral with prefix Unknown and content "a b",
		// with no errors, even though Unknown is a keyword.
		ParsingResult<Module> result = BslParserHelper.parse( "method run()\n    val x = Unknown{a b}\n;" ); //$NON-NLS-1$
		assertFalse( result.hasErrors(), () -> result.getErrors().toString() );
		assertTrue( dump( result.getNodeUnchecked() ).contains( "ResolvableLiteral(prefix=Unknown content=a b" ), //$NON-NLS-1$
			() -> dump( result.getNodeUnchecked() ) );
	}

	@Test
	void innerTypeNameIsOneNameInEveryTypePositionAndMemberAccessStays()
	{
		// Dotted names appear in the type positions (parameter, return, variable, generic
		// argument, map type argument, is, type<>, lambda parameter, catch and as). They stand
		// next to ternaries, map entries, comparisons and assignments that use real member access.
		ParsingResult<Module> result = BslParserHelper.parse( String.join( "\n", //
			"method run(p: Journal.WriteParameters): Foo.Bar", //
			"    var x: Kinds.Reference? = new A.B(c ? d.e : f.g)", //
			"    val m: Array<Kinds.Reference> = <Number, Kinds.Reference>{1: r.s}.Get(1 < r.t)", //
			"    val y = x is not Kinds.Reference ? p.q : type<Kinds.Reference>", //
			"    var z: Kinds.Reference", //
			"    z.w = 1", //
			"    val f = (k: Kinds.Reference) -> k ? u : v.w", //
			"    try", //
			"    catch e: Kinds.Reference", //
			"    ;", //
			"    return x as Kinds.Reference | Foo.Bar", //
			";" ) ); //$NON-NLS-1$
		assertFalse( result.hasErrors(), () -> result.getErrors().toString() );
		String tree = dump( result.getNodeUnchecked() );
		// A name with no type arguments is a plain TypeName.
		assertEquals( 9, tree.split( "\\(TypeName\\(name=Kinds.Reference \\)", -1 ).length - 1, tree ); //$NON-NLS-1$
		// A.B after new, Journal.WriteParameters and Foo.Bar also stay single TypeNames, while
		// Array<...> becomes a GenTypeName.
		assertTrue( tree.contains( "(TypeName(name=A.B )" ) && tree.contains( "(TypeName(name=Journal.WriteParameters )" ) //$NON-NLS-1$ //$NON-NLS-2$
			&& tree.contains( "(TypeName(name=Foo.Bar )" ) && tree.contains( "GenTypeName(name=Array " ), tree ); //$NON-NLS-1$ //$NON-NLS-2$
		// Member access stays where an expression stands: in a ternary, a map, a comparison, on the next line.
		for( String access : List.of( "f )FeatureName(name=g", "r )FeatureName(name=s", "r )FeatureName(name=t", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			"p )FeatureName(name=q", "z )FeatureName(name=w", //$NON-NLS-1$ //$NON-NLS-2$
			"v )FeatureName(name=w" ) ) //$NON-NLS-1$
			assertTrue( tree.contains( "StaticVariableAccess(name=" + access + " )" ), access ); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/** A node created for a subclass defined at run time answers that class and keeps its features. */
	@Test
	void nodeOfARunTimeSubclassHasThatClassAndItsFeatures()
	{
		// Builds a class NotedMethod that extends METHOD and adds one string attribute, note.
		EClass notedMethod = EcoreFactory.eINSTANCE.createEClass();
		notedMethod.setName( "NotedMethod" ); //$NON-NLS-1$
		notedMethod.getESuperTypes().add( ModelPackage.Literals.METHOD );
		EAttribute note = EcoreFactory.eINSTANCE.createEAttribute();
		note.setName( "note" ); //$NON-NLS-1$
		note.setEType( EcorePackage.Literals.ESTRING );
		notedMethod.getEStructuralFeatures().add( note );
		// EcoreUtil.create obtains the factory from the class's package, so the class must be
		// placed in a package before any instance is made.
		EcoreFactory.eINSTANCE.createEPackage().getEClassifiers().add( notedMethod );

		// The cast to Method must succeed while eClass still answers NotedMethod. Both the
		// inherited name and the added note are set through eSet and must read back.
		Method method = (Method)EcoreUtil.create( notedMethod );
		method.eSet( ModelPackage.Literals.METHOD__NAME, "run" ); //$NON-NLS-1$
		method.eSet( note, "kept" ); //$NON-NLS-1$
		assertEquals( notedMethod, method.eClass() );
		assertEquals( "run kept", method.getName() + " " + method.eGet( note ) ); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/** Class names, set attributes and children, in containment order. */
	private static String dump( EObject object )
	{
		// getEAllAttributes includes inherited attributes, and eIsSet drops those reported as
		// unset, so only stored values are printed, each followed by a space.
		StringBuilder sb = new StringBuilder( object.eClass().getName() ).append( '(' );
		for( EAttribute attribute : object.eClass().getEAllAttributes() )
		{
			if( object.eIsSet( attribute ) )
				sb.append( attribute.getName() ).append( '=' ).append( object.eGet( attribute ) ).append( ' ' );
		}
		// Children come from eContents in containment order, so contained nodes are printed and
		// cross-references are left out. A leaf looks like TypeName(name=Kinds.Reference ).
		for( EObject child : object.eContents() )
			sb.append( dump( child ) );
		return sb.append( ')' ).toString();
	}
}
