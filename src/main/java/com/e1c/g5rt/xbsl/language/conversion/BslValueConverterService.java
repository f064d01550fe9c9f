/*
 * Turns the texts of XBSL datatype rules into model values and back. Each method annotated with a
 * rule name supplies that rule's converter. Keyword and operator rules build a KeywordConverter
 * from text and value pairs, so English spellings, Russian spellings and symbolic forms all land
 * on one enum value. Texts cut out by the token splitter pass through RAW_TEXT unchanged, and
 * pattern literals lose their back quotes.
 */
package com.e1c.g5rt.xbsl.language.conversion;

import com.e1c.g5rt.xbsl.language.model.BinaryOperation;
import com.e1c.g5rt.xbsl.language.model.DeclarationKind;
import com.e1c.g5rt.xbsl.language.model.InitializerKind;
import com.e1c.g5rt.xbsl.language.model.UnaryOperation;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.eclipse.xtext.conversion.IValueConverter;
import org.eclipse.xtext.conversion.ValueConverter;
import org.eclipse.xtext.conversion.ValueConverterException;
import org.eclipse.xtext.conversion.impl.AbstractDeclarativeValueConverterService;
import org.eclipse.xtext.conversion.impl.AbstractValueConverter;
import org.eclipse.xtext.nodemodel.INode;

/**
 * Converts the texts of the XBSL datatype rules that stand for model enum values (operators and
 * declaration keywords, in either spelling) and the pattern literal text.
 */
public class BslValueConverterService
	extends AbstractDeclarativeValueConverterService
{
	/**
	 * Identity converter in both directions, shared by every rule whose text needs no change.
	 */
	private static final IValueConverter<String> RAW_TEXT = new AbstractValueConverter<String>()
	{
		@Override
		public String toValue( String string, INode node )
		{
			return string;
		}

		@Override
		public String toString( String value )
		{
			return value;
		}
	};

	@ValueConverter( rule = "DeclarationKind" )
	public IValueConverter<DeclarationKind> DeclarationKind()
	{
		// Both spellings give one value; when written back, VAR becomes var and VAL becomes val,
		// the first text listed for each.
		return new KeywordConverter<>( "var", DeclarationKind.VAR, "пер", DeclarationKind.VAR, "val", DeclarationKind.VAL, "знч", DeclarationKind.VAL ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}

	@ValueConverter( rule = "UseKind" )
	public IValueConverter<DeclarationKind> UseKind()
	{
		return new KeywordConverter<>( "use", DeclarationKind.USE, "исп", DeclarationKind.USE ); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@ValueConverter( rule = "AND" )
	public IValueConverter<BinaryOperation> AND()
	{
		return new KeywordConverter<>( "and", BinaryOperation.AND, "и", BinaryOperation.AND ); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@ValueConverter( rule = "OR" )
	public IValueConverter<BinaryOperation> OR()
	{
		return new KeywordConverter<>( "or", BinaryOperation.OR, "или", BinaryOperation.OR ); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@ValueConverter( rule = "AndSym" )
	public IValueConverter<BinaryOperation> AndSym()
	{
		// Gives the same AND value as the keyword rule, so and, и and && cannot be told apart in
		// the model.
		return new KeywordConverter<>( "&&", BinaryOperation.AND ); //$NON-NLS-1$
	}

	@ValueConverter( rule = "OrSym" )
	public IValueConverter<BinaryOperation> OrSym()
	{
		return new KeywordConverter<>( "||", BinaryOperation.OR ); //$NON-NLS-1$
	}

	@ValueConverter( rule = "CompOp" )
	public IValueConverter<BinaryOperation> CompOp()
	{
		// Each value has a single text here, so writing back is exact, e.g. LE becomes <=.
		return new KeywordConverter<>( "==", BinaryOperation.EQ, "!=", BinaryOperation.NE, "<", BinaryOperation.LT, ">", BinaryOperation.GT, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			"<=", BinaryOperation.LE, ">=", BinaryOperation.GE ); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@ValueConverter( rule = "AddOp" )
	public IValueConverter<BinaryOperation> AddOp()
	{
		return new KeywordConverter<>( "+", BinaryOperation.PLUS, "-", BinaryOperation.MINUS ); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@ValueConverter( rule = "MulOp" )
	public IValueConverter<BinaryOperation> MulOp()
	{
		return new KeywordConverter<>( "*", BinaryOperation.MUL, "/", BinaryOperation.DIV, "%", BinaryOperation.MOD ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	@ValueConverter( rule = "PowOp" )
	public IValueConverter<BinaryOperation> PowOp()
	{
		return new KeywordConverter<>( "**", BinaryOperation.POW ); //$NON-NLS-1$
	}

	@ValueConverter( rule = "LogSign" )
	public IValueConverter<UnaryOperation> LogSign()
	{
		return new KeywordConverter<>( "not", UnaryOperation.NOT, "не", UnaryOperation.NOT ); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@ValueConverter( rule = "SetInit" )
	public IValueConverter<InitializerKind> SetInit()
	{
		// Only the closing brace is mapped; any other text for this rule raises an error.
		return new KeywordConverter<>( "}", InitializerKind.SET ); //$NON-NLS-1$
	}

	/**
	 * Texts that the token splitter cuts out of strings, literals and directives are taken as they
	 * are; the plain lexer could not re-read them on their own.
	 */
	@ValueConverter( rule = "STR_PART" )
	public IValueConverter<String> STR_PART()
	{
		return RAW_TEXT;
	}

	@ValueConverter( rule = "DIRECTIVE_CONTENT" )
	public IValueConverter<String> DIRECTIVE_CONTENT()
	{
		return RAW_TEXT;
	}

	@ValueConverter( rule = "RESOLVABLE_CONTENT" )
	public IValueConverter<String> RESOLVABLE_CONTENT()
	{
		return RAW_TEXT;
	}

	@ValueConverter( rule = "QUERY_PART" )
	public IValueConverter<String> QUERY_PART()
	{
		return RAW_TEXT;
	}

	@ValueConverter( rule = "QUERY_PARAM" )
	public IValueConverter<String> QUERY_PARAM()
	{
		return RAW_TEXT;
	}

	/**
	 * A pattern literal's content is the text between its back quotes.
	 */
	@ValueConverter( rule = "PATTERN" )
	public IValueConverter<String> PATTERN()
	{
		return new AbstractValueConverter<String>()
		{
			@Override
			public String toValue( String string, INode node )
			{
				// For `a.b` this yields a.b; null and texts shorter than two characters are
				// returned as they are.
				return string == null || string.length() < 2 ? string : string.substring( 1, string.length() - 1 );
			}

			@Override
			public String toString( String value )
			{
				return '`' + value + '`';
			}
		};
	}

	/**
	 * Maps the keyword texts of a rule, in both spellings and any case, to a model value. The
	 * arguments alternate text and value; a value is written back with its first text.
	 */
	private static final class KeywordConverter<T>
		extends AbstractValueConverter<T>
	{
		/**
		 * Lookup from text, as given in the constructor arguments, to value.
		 */
		private final Map<String, T> values = new HashMap<>();
		/**
		 * Reverse lookup holding the first text seen for each value.
		 */
		private final Map<T, String> texts = new HashMap<>();

		@SuppressWarnings( "unchecked" )
		KeywordConverter( Object... textsAndValues )
		{
			// Arguments are read in pairs, so their count must be even: index i holds a text and i
			// + 1 holds its value.
			for( int i = 0; i < textsAndValues.length; i += 2 )
			{
				values.put( (String)textsAndValues[i], (T)textsAndValues[i + 1] );
				texts.putIfAbsent( (T)textsAndValues[i + 1], (String)textsAndValues[i] );
			}
		}

		@Override
		public T toValue( String string, INode node )
		{
			// Lowercasing with the root locale lets VAR or ПЕР match var or пер whatever the
			// default locale; symbol texts are not changed by it.
			T value = string == null ? null : values.get( string.toLowerCase( Locale.ROOT ) );
			if( value == null )
				throw new ValueConverterException( "Unexpected keyword: " + string, node, null ); //$NON-NLS-1$
			return value;
		}

		@Override
		public String toString( T value )
		{
			// Returns null for a value this rule does not list.
			return texts.get( value );
		}
	}
}
