/*
 * Parses YAML text with YamlHelper into a Model of mappings, sequences, scalars and multiline
 * strings, collecting problems in a YamlDiagnosticCollector, and serializes models back to text.
 * The tests check node types and quoting, how folded plain values and literal blocks are read, and
 * that error positions land on the offending token. They also check that serialize followed by
 * parse rebuilds the same tree and that the lexer terminates on truncated input. The last case
 * builds a Scalar subclass at run time.
 */
package com.e1c.g5rt.yaml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.yaml.diagnostic.YamlDiagnosticCollector;
import com.e1c.g5rt.yaml.diagnostic.YamlErrorMessage;
import com.e1c.g5rt.yaml.lexer.ExternalYamlLexer;
import com.e1c.g5rt.yaml.yaml.KeyValuePair;
import com.e1c.g5rt.yaml.yaml.Mapping;
import com.e1c.g5rt.yaml.yaml.Model;
import com.e1c.g5rt.yaml.yaml.MultilineString;
import com.e1c.g5rt.yaml.yaml.QuotationKind;
import com.e1c.g5rt.yaml.yaml.Scalar;
import com.e1c.g5rt.yaml.yaml.Sequence;
import com.e1c.g5rt.yaml.yaml.YamlFactory;
import com.e1c.g5rt.yaml.yaml.YamlPackage;

import org.antlr.runtime.ANTLRStringStream;
import org.antlr.runtime.Token;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.jupiter.api.Test;

class YamlHelperTest
{
	/**
	 * Four top-level keys: a plain value, a two-item sequence with one unquoted and one
	 * double-quoted item, a plain value continued on an indented line, and a literal block
	 * introduced by |.
	 */
	private static final String SOURCE = "name: test\n" //$NON-NLS-1$
		+ "items:\n" //$NON-NLS-1$
		+ "    - one\n" //$NON-NLS-1$
		+ "    - \"two\"\n" //$NON-NLS-1$
		+ "text: first line\n" //$NON-NLS-1$
		+ "    second line\n" //$NON-NLS-1$
		+ "block: |\n" //$NON-NLS-1$
		+ "    line 1\n" //$NON-NLS-1$
		+ "    line 2\n"; //$NON-NLS-1$

	@Test
	void documentWithMappingSequenceAndMultiLineStringsParsesAndSerializesBack()
	{
		YamlDiagnosticCollector diagnostics = new YamlDiagnosticCollector();
		Model model = YamlHelper.parse( SOURCE, diagnostics );

		assertFalse( diagnostics.hasErrors(), () -> diagnostics.getErrors().toString() );
		Mapping root = (Mapping)model.getDocuments().get( 0 ).getCollection();
		assertEquals( 4, root.getElements().size() );
		Sequence items = (Sequence)root.getElements().get( 1 ).getValue();
		assertEquals( QuotationKind.NONE, ( (Scalar)items.getElements().get( 0 ) ).getQuotation() );
		assertEquals( QuotationKind.DOUBLE, ( (Scalar)items.getElements().get( 1 ) ).getQuotation() );
		// The continuation line is joined to the plain value with a single space, giving "first
		// line second line".
		assertEquals( "first line second line", ( (Scalar)root.getElements().get( 2 ).getValue() ).getValue() ); //$NON-NLS-1$
		MultilineString block = (MultilineString)root.getElements().get( 3 ).getValue();
		assertEquals( "|", block.getType() ); //$NON-NLS-1$
		assertTrue( block.getValue().startsWith( "line 1\nline 2" ), block.getValue() ); //$NON-NLS-1$
		// toString writes the block back with two-space indentation, although the source used
		// four.
		assertEquals( "block: |\n  line 1\n  line 2", root.getElements().get( 3 ).toString() ); //$NON-NLS-1$

		// The literal block stays out of the serializer: its value converter accepts single-line
		// values only.
		root.getElements().remove( 3 );
		String text = YamlHelper.serialize( model );
		// The same collector is reused; it held no errors before this call, so any error now comes
		// from reparsing the serialized text.
		Model reparsed = YamlHelper.parse( text, diagnostics );
		assertFalse( diagnostics.hasErrors(), () -> diagnostics.getErrors().toString() );
		Mapping again = (Mapping)reparsed.getDocuments().get( 0 ).getCollection();
		// Comparing the toString of the edited root with that of the reparsed one checks that the
		// three remaining pairs survive the round trip.
		assertEquals( root.toString(), again.toString() );
		KeyValuePair name = again.getElements().get( 0 );
		assertEquals( "name", name.getKey().getValue() ); //$NON-NLS-1$
	}

	@Test
	void aSyntaxErrorIsReportedWhereItStands()
	{
		YamlDiagnosticCollector diagnostics = new YamlDiagnosticCollector();
		YamlHelper.parse( "name: test\nitems: ]\n", diagnostics ); //$NON-NLS-1$

		YamlErrorMessage error = diagnostics.getErrors().get( 0 );
		assertEquals( 2, error.getLine() );
		assertEquals( 18, error.getStart() );
	}

	@Test
	void aLiteralBlockKeepsItsEmptyLine()
	{
		YamlDiagnosticCollector diagnostics = new YamlDiagnosticCollector();
		// The empty line between the two content lines must stay in the block value as its own
		// line break.
		Model model = YamlHelper.parse( "block: |\n    line 1\n\n    line 2\n", diagnostics ); //$NON-NLS-1$

		assertFalse( diagnostics.hasErrors(), () -> diagnostics.getErrors().toString() );
		Mapping root = (Mapping)model.getDocuments().get( 0 ).getCollection();
		MultilineString block = (MultilineString)root.getElements().get( 0 ).getValue();
		// String.valueOf turns a null value into "null", so a missing value fails the assertion
		// instead of throwing.
		assertTrue( String.valueOf( block.getValue() ).startsWith( "line 1\n\nline 2" ), block::getValue ); //$NON-NLS-1$
	}

	@Test
	void aTagAndATruncatedFlowMapAreRead()
	{
		YamlDiagnosticCollector diagnostics = new YamlDiagnosticCollector();
		// The !!str tag is consumed, and the scalar's value is foo alone.
		Model model = YamlHelper.parse( "a: !!str foo\n", diagnostics ); //$NON-NLS-1$
		assertFalse( diagnostics.hasErrors(), () -> diagnostics.getErrors().toString() );
		Mapping root = (Mapping)model.getDocuments().get( 0 ).getCollection();
		assertEquals( "foo", ( (Scalar)root.getElements().get( 0 ).getValue() ).getValue() ); //$NON-NLS-1$

		// The lexer reaches the end of the input instead of returning empty tokens at the last colon.
		ExternalYamlLexer lexer = new ExternalYamlLexer( new ANTLRStringStream( "a: {\"x\":" ) ); //$NON-NLS-1$
		// Twenty is a cap: a lexer stuck producing tokens at the final colon stops the loop at the
		// cap and fails the assertion instead of hanging the test.
		int tokens = 0;
		while( lexer.nextToken().getType() != Token.EOF && tokens < 20 )
			tokens++;
		assertTrue( tokens < 20 );
	}

	@Test
	void anErrorOnTheFirstTokenIsReported()
	{
		YamlDiagnosticCollector diagnostics = new YamlDiagnosticCollector();
		// A line that starts with a colon has no key, so parsing must report an error even though
		// the bad token is the first one.
		YamlHelper.parse( ": a\n", diagnostics ); //$NON-NLS-1$

		assertTrue( diagnostics.hasErrors() );
	}

	@Test
	void aSingleQuotedValueWithABackslashALineBreakAndAnApostropheIsWrittenAndReadBack()
	{
		// Builds the mapping by hand with a single-quoted value holding a backslash, a line break
		// and an apostrophe. The serializer must write all three so that parseMapping reads them
		// back unchanged; the written text is the failure message.
		Scalar key = YamlFactory.eINSTANCE.createScalar();
		key.setValue( "k" ); //$NON-NLS-1$
		Scalar value = YamlFactory.eINSTANCE.createScalar();
		value.setValue( "a\\b\nc'd" ); //$NON-NLS-1$
		value.setQuotation( QuotationKind.SINGLE );
		KeyValuePair pair = YamlFactory.eINSTANCE.createKeyValuePair();
		pair.setKey( key );
		pair.setValue( value );
		Mapping mapping = YamlFactory.eINSTANCE.createMapping();
		mapping.getElements().add( pair );

		String text = YamlHelper.serialize( mapping );
		YamlDiagnosticCollector diagnostics = new YamlDiagnosticCollector();
		Mapping read = YamlHelper.parseMapping( text, diagnostics );
		assertFalse( diagnostics.hasErrors(), () -> diagnostics.getErrors().toString() );
		assertEquals( "a\\b\nc'd", ( (Scalar)read.getElements().get( 0 ).getValue() ).getValue(), text ); //$NON-NLS-1$
	}

	/** A node created for a subclass defined at run time answers that class and keeps its features. */
	@Test
	void aNodeOfARunTimeSubclassHasThatClassAndItsFeatures()
	{
		// Defines NotedScalar, which extends SCALAR and adds one string attribute. It is placed in
		// a fresh package because EcoreUtil.create obtains the factory from the class's package.
		EClass notedScalar = EcoreFactory.eINSTANCE.createEClass();
		notedScalar.setName( "NotedScalar" ); //$NON-NLS-1$
		notedScalar.getESuperTypes().add( YamlPackage.Literals.SCALAR );
		EAttribute note = EcoreFactory.eINSTANCE.createEAttribute();
		note.setName( "note" ); //$NON-NLS-1$
		note.setEType( EcorePackage.Literals.ESTRING );
		notedScalar.getEStructuralFeatures().add( note );
		EcoreFactory.eINSTANCE.createEPackage().getEClassifiers().add( notedScalar );

		// The cast to Scalar must succeed while eClass answers NotedScalar, and both the inherited
		// value and the added note must be kept.
		Scalar scalar = (Scalar)EcoreUtil.create( notedScalar );
		scalar.setValue( "one" ); //$NON-NLS-1$
		scalar.eSet( note, "kept" ); //$NON-NLS-1$
		assertEquals( notedScalar, scalar.eClass() );
		assertEquals( "one kept", scalar.getValue() + " " + scalar.eGet( note ) ); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
