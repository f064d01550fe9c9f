/*
 * Compile-time metadata for the Object type, a singleton that declares three instance methods,
 * GetType, ToString and Presentation, with indices 0, 1 and 2. A static block builds the three
 * method descriptors and only then creates INSTANCE. That order matters, because the constructor
 * puts those static fields into an ImmutableList, which rejects null elements.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/** Метаданные типа <code>Object</code>. */
public final class ObjectCtMetaObject extends CompileMetaObjectBase
{
	/** Объектный тип для метаданных. */
	public static final G5TypeSpec OWNER = ObjectG5Type.INSTANCE;

	public static final ITypeCtMetaMethod GETTYPE_METH;
	public static final ITypeCtMetaMethod TOSTRING_METH;
	public static final ITypeCtMetaMethod PRESENTATION_METH;

	public static final ObjectCtMetaObject INSTANCE;
	//region G5 Properties
	private final List<ITypeCtMetaMethod> methods;
	//endregion

	private ObjectCtMetaObject()
	{
		methods = createMethodsList();
	}

	private static List<ITypeCtMetaMethod> createMethodsList()
	{
		// The expected size of 3 matches the three adds below. The list keeps insertion order,
		// which is also index order.
		var nonStaticMethods = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(3);

		nonStaticMethods.add(GETTYPE_METH);
		nonStaticMethods.add(TOSTRING_METH);
		nonStaticMethods.add(PRESENTATION_METH);

		return nonStaticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
	{
		return methods;
	}

	@Override
	public G5TypeSpec owner()
	{
		return OWNER;
	}

	static
	{
		// GetType returns a Type specialized over the Object type set. Its index 0 is what
		// ObjectRtMetaObject.callMethodN switches on, and the same holds for ToString at 1 and
		// Presentation at 2.
		GETTYPE_METH = CtMetaMethodBuilder.meth(OWNER, "GetType", "ПолучитьТип", 0)
				.returns(G5TypeSet.typeSet(
					TypeG5Type.INSTANCE.specialize(
						G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE))))
				.build();

		TOSTRING_METH = CtMetaMethodBuilder.meth(OWNER, "ToString", "ВСтроку", 1)
				.returns(StringG5Type.typeSet())
				.build();

		PRESENTATION_METH = CtMetaMethodBuilder.meth(OWNER, "Presentation", "Представление", 2)
				.returns(StringG5Type.typeSet())
				.build();

		// Must stay last in the block. Moving it above the builders would hand null descriptors to
		// createMethodsList.
		INSTANCE = new ObjectCtMetaObject();
	}
}
