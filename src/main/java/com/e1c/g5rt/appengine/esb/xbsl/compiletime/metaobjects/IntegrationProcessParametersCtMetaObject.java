/*
 * Describes a process's parameters object to the compiler. The constructor turns each entry of the
 * parameter map into a property named by its key and typed by its metadata. It then registers
 * FromMap, AsMap, AllNames and AllTypes. The static factories build a fresh descriptor bound to
 * whatever owner they are given, so other meta objects can attach the same signatures to their own
 * types. Indexing by a string key is reported through getIndexOperatorInfo.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IParameterRtMetadata;
import com.e1c.g5rt.appengine.esb.common.types.IntProcessTypesConstants;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationProcessTypes;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.IndexOperatorInfo;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

public final class IntegrationProcessParametersCtMetaObject extends BslCtMetaObject
{
	/**
	 * PARAMETER_TYPES bounds every value moving in or out by map or by index, no matter how a
	 * single parameter property is typed.
	 */
	public static final G5TypeSet PARAMETER_TYPES = IntProcessTypesConstants.PARAMETER_TYPES;

	/**
	 * Takes one argument, a map from string to any parameter type; the argument is named with the
	 * parameters type term.
	 */
	public static BslCtMetaProcedure FROM_MAP(G5TypeSpec owner)
	{
		return new BslCtMetaProcedure(owner, Term.term("FromMap", "ИзСоответствия"),
				list(
						BslMetaParameter.param(IntegrationProcessTypes.ParametersG5ProjectType.TYPE_TERM,
								ReadableMapG5Type.of(StringG5Type.typeSet(), PARAMETER_TYPES))));
	}

	public static BslCtMetaFunction AS_MAP(G5TypeSpec owner)
	{
		return new BslCtMetaFunction(owner, Term.term("AsMap", "КакСоответствие"),
				ReadableMapG5Type.of(StringG5Type.typeSet(), PARAMETER_TYPES).asTypeSet(), list());
	}

	public static BslCtMetaFunction ALL_NAMES(G5TypeSpec owner)
	{
		return new BslCtMetaFunction(owner, Term.term("AllNames", "ВсеИмена"),
				ReadableArrayG5Type.of(StringG5Type.typeSet()).asTypeSet(), list());
	}

	/**
	 * Maps each parameter name to a type value, where the type may be any object or Undefined.
	 */
	public static BslCtMetaFunction ALL_TYPES(G5TypeSpec owner)
	{
		return new BslCtMetaFunction(owner, Term.term("AllTypes", "ВсеТипы"),
				ReadableMapG5Type.of(StringG5Type.typeSet(), TypeG5Type.of(G5TypeSet.typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE))).asTypeSet(), list());
	}

	/**
	 * The indexer takes one string key and yields any of PARAMETER_TYPES.
	 */
	private static IndexOperatorInfo INDEXER(G5TypeSpec owner)
	{
		return new IndexOperatorInfo(owner, false, list(StringG5Type.INSTANCE), PARAMETER_TYPES);
	}

	public IntegrationProcessParametersCtMetaObject(G5TypeSpec owner,
			MdMap<String, IParameterRtMetadata> parameters)
	{
		super(owner);

		// Each entry is a pair: getFirst is the parameter name, and getSecond supplies its
		// declared type.
		parameters.forEach(parameter -> {
			var name = parameter.getFirst();
			var type = parameter.getSecond().getType();
			addProperty(new BslCtMetaProperty(owner, Term.term(name), list(type), false));
		});

		addMethod(FROM_MAP(owner));
		addMethod(AS_MAP(owner));
		addMethod(ALL_NAMES(owner));
		addMethod(ALL_TYPES(owner));
	}

	/**
	 * A new indexer descriptor is built on every call, bound to the current owner.
	 */
	@Override
	public IndexOperatorInfo getIndexOperatorInfo()
	{
		return INDEXER(owner());
	}
}
