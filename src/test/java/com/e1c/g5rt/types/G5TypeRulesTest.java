/*
 * Tests rules of the built-in G5 types: assignability, parsing and printing of qualified names,
 * signatures in English and Russian with their round trips through name, id and parsing, and
 * unions treated as sets. BUILTINS provides every built-in type by name. parse resolves against it
 * with every namespace existing and all imported namespaces visible at the same priority, which
 * lets short names such as "Строка" resolve without a prefix.
 */
package com.e1c.g5rt.types;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.types.base.AnnotationG5Type;
import com.e1c.g5rt.types.base.DateG5Type;
import com.e1c.g5rt.types.base.NeverG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.CollectionG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.types.serv.TypeResolveException;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.utils.NameFormatException;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.LangAlias;

import org.junit.jupiter.api.Test;

class G5TypeRulesTest
{
	private static final ITypeSpecByNameProvider BUILTINS = ITypeSpecByNameProvider.forTypes(G5Types.getAllTypes());

	private static IG5Type parse(String signature)
	{
		return G5Types.resolveBySignature(signature, BUILTINS, INamespaceRegistry.ALL_EXISTS,
				INamespaceContext.allImportedVisibleSamePriority());
	}

	@Test
	void assignabilityFollowsBasesAndTheKindsOfGenericParameters()
	{
		// String is an Object, Undefined is not, and Never can be assigned to String.
		assertTrue(StringG5Type.INSTANCE.canBeAssignedTo(ObjectG5Type.INSTANCE));
		assertFalse(UndefinedG5Type.INSTANCE.canBeAssignedTo(ObjectG5Type.INSTANCE));
		assertTrue(NeverG5Type.INSTANCE.canBeAssignedTo(StringG5Type.INSTANCE));

		IG5Type arrayOfString = ArrayG5Type.of(StringG5Type.typeSet());
		IG5Type readableOfObject = ReadableArrayG5Type.of(ObjectG5Type.typeSet());
		// An array's argument is IN_OUT, so Array<String> is no Array<Object>; a readable array's
		// is OUT, and Array<String> reaches ReadableArray<Object> through its base.
		assertFalse(arrayOfString.canBeAssignedTo(ArrayG5Type.of(ObjectG5Type.typeSet())));
		assertTrue(arrayOfString.canBeAssignedTo(readableOfObject));
		// The reverse fails: a readable array is not an Array, whatever its argument.
		assertFalse(readableOfObject.canBeAssignedTo(arrayOfString));
		// An array is also a collection to add to: readers of arrays find the items' types there.
		assertEquals(StringG5Type.typeSet(), ((G5GenType) arrayOfString).getGenericBase(CollectionG5Type.INSTANCE).typeArg(0));
		// A String type set is expected to hold values of the set String-or-Undefined.
		assertTrue(IG5Type.canHoldValueWithUndef(StringG5Type.typeSet(), G5TypeSet.typeSetUndef(StringG5Type.INSTANCE)));
	}

	@Test
	void qualifiedNamesAreParsedAndPrintedWithQuotesWhereNeeded()
	{
		// Backticks quote a name part that contains a space.
		QName name = NamespaceUtils.parseQName("Std::Interface::`Two words`");

		assertEquals(Namespace.create("Std::Interface"), name.getNamespace());
		assertEquals("Two words", name.getName());
		assertEquals("Std::Interface::`Two words`", name.getFullName());
		// Printing re-adds the quotes, so the full name parses back to an equal QName.
		assertEquals(name, NamespaceUtils.parseQName(name.getFullName()));
		// A bare name with no namespace part gives null from the try-variant.
		assertNull(NamespaceUtils.tryParseQName("Name"));
		// A name part that starts with a digit is refused with NameFormatException.
		assertThrows(NameFormatException.class, () -> NamespaceUtils.parseQName("Std::1st"));
		// The same type has a full name in Russian as well.
		assertEquals("Стд::Строка", StringG5Type.INSTANCE.getQNames().getFullName(LangAlias.Russian));
	}

	@Test
	void signaturesPrintInBothLanguagesAndReadBackToTheSameType()
	{
		// typeSetUndef adds Undefined to the set, which prints as the "?" suffix in the expected
		// signatures.
		IG5Type map = ReadableMapG5Type.of(StringG5Type.typeSet(), G5TypeSet.typeSetUndef(NumberG5Type.INSTANCE));

		assertEquals("Std::Collections::ReadableMap<Std::String,Std::Number?>", map.getSignature(LangAlias.English));
		assertEquals("Стд::Коллекции::ЧитаемоеСоответствие<Стд::Строка,Стд::Число?>", map.getSignature(LangAlias.Russian));
		assertEquals(map, IG5Type.deserializeByName(map.serializeByName(), BUILTINS));
		// Parsing accepts Russian short names, a space after the comma, and "Число|Неопределено"
		// as the same set as "Число?".
		assertEquals(map, parse("ЧитаемоеСоответствие<Строка, Число|Неопределено>"));
		assertEquals(map, IG5Type.deserializeById(map.serializeById(), id -> G5Types.findTypeByIdentifier(id)));
		// A map with three type arguments fails to resolve, since the expected signatures show it
		// takes two.
		assertThrows(TypeResolveException.class, () -> parse("ReadableMap<String, Number, Number>"));
		// The standard types stand in the namespaces that the project model's annotations name.
		assertEquals(ArrayG5Type.of(StringG5Type.typeSet()), parse("Std::Collections::Array<Std::String>"));
		assertEquals(DateG5Type.INSTANCE, parse("Std::Time::Date"));
		assertEquals(AnnotationG5Type.INSTANCE, parse("Std::Annotations::Annotation"));

		// A function's result is the whole union after the arrow.
		IG5Type func = parse("(Строка)->Число?");
		// The parsed Russian form prints back as the fully qualified English signature, with no
		// spaces.
		assertEquals("(Std::String)->Std::Number?", func.getSignature(LangAlias.English));
		assertEquals(func, IG5Type.deserializeById(func.serializeById(), id -> G5Types.findTypeByIdentifier(id)));
	}

	@Test
	void aUnionIsASetWhoseOrderDoesNotChangeItsPrinting()
	{
		// Union of {String} with {Number, String}: the duplicate String collapses, leaving two
		// members.
		G5TypeSet union = StringG5Type.typeSet().union(G5TypeSet.typeSet(NumberG5Type.INSTANCE, StringG5Type.INSTANCE));

		assertEquals(G5TypeSet.typeSet(NumberG5Type.INSTANCE, StringG5Type.INSTANCE), union);
		assertEquals(2, union.size());
		// The printed form does not depend on the order in which the types were listed.
		assertEquals(G5TypeSet.typeSet(StringG5Type.INSTANCE, NumberG5Type.INSTANCE).getSignature(LangAlias.English),
				union.getSignature(LangAlias.English));
		// A set that admits Undefined defaults to Undefined's value, not to the String default
		// checked next.
		assertEquals(UndefinedG5Type.VALUE_INSTANCE, G5TypeSet.typeSetUndef(StringG5Type.INSTANCE).getDefaultValue());
		assertEquals("", StringG5Type.typeSet().getDefaultValue());
	}
}
