/*
 * Builds the MethodSymbol signatures that scripts see on entity objects: write, fill, delete,
 * create-copy and constructors. Each public factory starts from a private builder that sets only
 * the method name, then adds parameters from a fixed type, from operation metadata or from a
 * collection of attribute ParameterSymbols, and finally calls build(). Attribute collections pass
 * through skipInCtor, so system terms and the reference, presentation, version stamp, deletion
 * mark and deletion mark instant attributes never become constructor or copy parameters.
 * Constructors share one builder named by the .ctor placeholder that starts with an Id parameter
 * of UUID type.
 */
package com.e1c.g5rt.appengine.core.entity.common.scripting;

import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.entity.common.G5EntityDeleteParametersProjectType;
import com.e1c.g5rt.appengine.core.entity.common.WriteParametersType;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;

import lombok.val;

public class CommonEntityMethods {
	private CommonEntityMethods() {
	}
	
	public static MethodSymbol writeMethod() {
		return writeMethodBuilder().build();	
	}

	/**
	 * The fill method returns the entity's own type set, so a script gets a value of that entity
	 * type back.
	 */
	public static MethodSymbol fillMethod(IG5Type entityType) {
		return fillMethodBuilder().setReturnType(entityType.asTypeSet()).build();
	}
	
	public static MethodSymbol writeMethod(WriteParametersType parametersType) {
		return writeMethodBuilder()
				.addParameter(CommonEntityNames.Parameters.WRITE_PARAMETERS, parametersType.asTypeSet())
				.build();	
	}
	
	/**
	 * Parameters come from the operation's metadata instead of a single write-parameters object;
	 * see addEntityOperationsParameters.
	 */
	public static MethodSymbol writeMethod(
			IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata operationMetadata
	) {
		val builder = writeMethodBuilder();
		addEntityOperationsParameters(builder, operationMetadata);
		return builder.build();
	}

	private static MethodSymbol.Builder writeMethodBuilder() {
		return MethodSymbol.builder(CommonEntityNames.Methods.WRITE);
	}

	private static MethodSymbol.Builder fillMethodBuilder() {
		return MethodSymbol.builder(CommonEntityNames.Methods.FILL);
	}

	public static MethodSymbol deleteMethod() {
		return deleteMethodBuilder().build();
	}
	
	public static MethodSymbol deleteMethod(G5EntityDeleteParametersProjectType parametersType) {
		return deleteMethodBuilder()
				.addParameter(CommonEntityNames.Parameters.DELETE_PARAMETERS, parametersType.asTypeSet())
				.build();
	}
	
	public static MethodSymbol deleteMethod(
			IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata operationMetadata
	) {
		val method = deleteMethodBuilder();
		addEntityOperationsParameters(method, operationMetadata);
		return method.build();
	}

	/**
	 * The Id parameter comes first with a SKIPPED default, so a copy can be made without giving an
	 * identifier; attribute parameters follow in collection order after filtering.
	 */
	public static MethodSymbol createCopyMethod(Collection<ParameterSymbol> attributesParams, G5TypeSet entityItemType){
		val methodBuilder = MethodSymbol.builder(CommonEntityNames.Methods.CREATE_COPY)
				.addParameter(
						CommonEntityNames.Parameters.ID,
						UuidG5Type.typeSet(),
						ParameterSymbol.ParameterDefault.SKIPPED
				).setReturnType(entityItemType);
		
		fillAttributeByNameParameters(methodBuilder, attributesParams);
		
		return methodBuilder.build();
	}

	private static MethodSymbol.Builder deleteMethodBuilder() {
		return MethodSymbol.builder(CommonEntityNames.Methods.DELETE);
	}

	/**
	 * The constructor that takes only the Id; no default is set for it here, unlike the by-names
	 * constructor.
	 */
	public static MethodSymbol ctorById() {
		val builder = constructorBuilder();
		return builder.build();
	}
	
	public static MethodSymbol ctorAllByNames(Collection<ParameterSymbol> attributesParams) {
		val builder = ctorByNamesBuilder(attributesParams);
		return builder.build();
	}

	/**
	 * Gives the Id parameter added by constructorBuilder a SKIPPED default, so this constructor
	 * can be called without it; attribute parameters keep the defaults they carry.
	 */
	private static MethodSymbol.Builder ctorByNamesBuilder(Collection<ParameterSymbol> parameters) {
		val methodBuilder = constructorBuilder()
				.setParameterDefault(CommonEntityNames.Parameters.ID, ParameterSymbol.ParameterDefault.SKIPPED);
		
		fillAttributeByNameParameters(methodBuilder, parameters);
		
		return methodBuilder;
	}

	//FIXME: unused
	private static MethodSymbol.Builder ctorAllBuilder(Collection<? extends IAttributeMetadata> attributes) {
		val methodBuilder = constructorBuilder()
				.setParameterDefault(CommonEntityNames.Parameters.ID, ParameterSymbol.ParameterDefault.SKIPPED);
		
		for (val attr : attributes) {
			if (!skipInCtor(attr)) {
				methodBuilder.addParameter(
						attr.getNameTerm(),
						attr.getTypeSet(),
						ParameterSymbol.ParameterDefault.SKIPPED);
			}
		}
		
		return methodBuilder;
	}

	/**
	 * Adds one parameter per metadata entry in the order getParameters yields them, each named by
	 * a single-spelling Term and defaulting to UNDEFINED; an empty list leaves the builder
	 * unchanged.
	 */
	public static void addEntityOperationsParameters(
			MethodSymbol.Builder method,
			IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata operationMetadata
	) {
		for (val parameter : operationMetadata.getParameters()) {
			method.addParameter(
					Term.term(parameter.getName()),
					parameter.getTypes(),
					ParameterSymbol.ParameterDefault.UNDEFINED);
		}
	}

	/**
	 * Public entry for callers holding attribute metadata; applies the same name test as the
	 * private overload.
	 */
	public static boolean skipInCtor(IAttributeMetadata attr) {
		return skipInCtor(attr.getNameTerm());
	}

	private static MethodSymbol.Builder constructorBuilder() {
		return MethodSymbol.builder(CommonEntityNames.Methods.CONSTRUCTOR_PLACEHOLDER)
				.addParameter(CommonEntityNames.Parameters.ID, UuidG5Type.typeSet());
	}
	
	/**
	 * Copies name, type set and default from each ParameterSymbol, dropping those skipInCtor
	 * rejects; the builder is changed in place and keeps the input order.
	 */
	private static void fillAttributeByNameParameters(MethodSymbol.Builder methodBuilder, Collection<ParameterSymbol> parameters) {
		for (val attr : parameters) {
			if (!skipInCtor(attr.getName())) {
				methodBuilder.addParameter(
						attr.getName(),
						attr.getTypes(),
						attr.getDefault());
			}
		}
	}
	
	/**
	 * True for any system term and for the reference, presentation, version stamp, deletion mark
	 * and deletion mark instant attributes, so these are left out of constructor and create-copy
	 * signatures.
	 */
	private static boolean skipInCtor(Term attr) {
		return
				attr.isSys()
				|| attr.equals(EntityConstants.REFERENCE_ATTRIBUTE_NAME)
				|| attr.equals(EntityConstants.PRESENTATION_ATTRIBUTE_NAME)
				|| attr.equals(EntityConstants.VERSION_STAMP_ATTRIBUTE_NAME)
				|| attr.equals(EntityConstants.DELETION_MARK_ATTRIBUTE_NAME)
				|| attr.equals(EntityConstants.DELETION_MARK_INSTANT_ATTRIBUTE_NAME);
	}
}
