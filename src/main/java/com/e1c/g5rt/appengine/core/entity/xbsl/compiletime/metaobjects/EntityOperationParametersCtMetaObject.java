/*
 * Abstract base for compile-time meta objects that describe the parameter object of an entity
 * operation. Subclasses call addConstructors and addProperties from their own constructors, after
 * this constructor has stored the metadata and side flag. addProperties adds a data-loading-mode
 * flag on the server, then one global property per operation parameter. addConstructors adds one
 * constructor that takes every operation parameter. The static builders are public, so the same
 * property and constructor shapes can be produced for any owner.
 */
package com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.entity.common.IEntityContractParametersG5ProjectType;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.StreamSupport;

/**
 * Параметры операций сущности.
 */
public abstract class EntityOperationParametersCtMetaObject extends BslCtMetaObject {

	/**
	 * Server-side flag. It gates the data-loading-mode property here and the constructor and
	 * data-exchange property in subclasses.
	 */
	protected final boolean forServer;
	/**
	 * Source of the parameter names and types for both the properties and the constructor.
	 */
	private final IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata operationMetadata;

	protected EntityOperationParametersCtMetaObject(G5TypeSpec owner,
													IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata operationMetadata,
													boolean forServer) {
		super(owner);

		this.operationMetadata = operationMetadata;
		this.forServer = forServer;
	}

	/*--------------------------------------------------------------------
	 * Инициализация полей и методов
	 */

	protected void addProperties() {

		// Data loading mode is added only on the server, and before the operation parameters, so
		// when present it is the first property.
		if (forServer) {
			addProperty(dataLoadingModeProperty(owner()));
		}

		// One property per operation parameter, in metadata order.
		for (IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata.IEntityOperationParameterMetadata parameter : operationMetadata.getParameters()) {

			addProperty(parameterGetProperty(owner(), parameter));
		}
	}

	protected void addConstructors() {

		// Exactly one constructor, built from the same parameter list as the properties.
		addConstructor(ctor(owner(), operationMetadata));
	}

	/*--------------------------------------------------------------------
	 * Property (field) and Method (parameter) generation
	 */

	/**
	 * Возвращает поле по указанному параметру операции.
	 */
	public static BslCtMetaProperty parameterGetProperty(G5TypeSpec owner,
														 IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata.IEntityOperationParameterMetadata parameter) {

		// Name is a single term. Visibility is global, and the override flag is taken from the
		// parameter metadata. The fifth argument is false here, while dataLoadingModeProperty
		// passes true.
		return new BslCtMetaProperty(owner,
				Term.term(parameter.getName()),
				parameter.getTypes().asTypeSet(),
				VisibilityScope.GLOBAL,
				false,
				parameter.isOverride());
	}

	public static BslCtMetaProperty dataLoadingModeProperty(G5TypeSpec owner) {

		// Override is true when any base spec of the owner is an
		// IEntityContractParametersG5ProjectType.
		boolean isOverride = StreamSupport.stream(owner.getBaseSpecs())
				.anyMatch(t -> t instanceof IEntityContractParametersG5ProjectType);

		return new BslCtMetaProperty(owner,
				EntityConstants.DATA_LOADING_MODE_PROP_NAME,
				BooleanG5Type.typeSet(),
				VisibilityScope.GLOBAL,
				true,
				isOverride);
	}

	/**
	 * Создание конструктора.
	 */
	public static BslCtMetaConstructor ctor(G5TypeSpec owner,
											IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata operationMetadata) {

		// Constructor parameters follow metadata order, the same order as the per-parameter
		// properties.
		List<BslMetaParameter> parameters = new ArrayList<>(operationMetadata.getParameters().size());

		for (IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata.IEntityOperationParameterMetadata param : operationMetadata.getParameters()) {

			// Every constructor parameter gets the DEF_UNDEF default getter, unlike record
			// parameters in CompileTimeUtils, which get DEF_SKIPPED.
			parameters.add(BslMetaParameter.param(Term.term(param.getName()),
					BslMetaParameter.IDefaultValueGetter.DEF_UNDEF,
					param.getTypes().asTypeSet()));
		}

		return new BslCtMetaConstructor(owner, parameters);
	}
}
