/*
 * Describes the compile-time projection of an accumulation register record set, which is iterable
 * and constructible without arguments. The constructor registers, in order, the constructor, a
 * Filter property typed to the pack's record-set filter type, AddRecord, two Write procedures and
 * SetActive. AddRecord's parameters come from the record metadata, while the Write variants are
 * built from shared record-set method models. One Write takes a write-parameters object; the other
 * takes the operation parameters from operationMetadata as separate arguments.
 */
package com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterRecordSetG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.std.AccumulationRegisterRecordSetCtMetaObject;
import com.e1c.g5rt.appengine.core.bsl.compiletime.util.AllNamedArgumentsBslCtMetaFunction;
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.entity.common.model.IEntityProperties;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata;
import com.e1c.g5rt.appengine.core.entity.common.scripting.CommonEntityMethods;
import com.e1c.g5rt.appengine.core.entity.common.scripting.CommonEntityNames;
import com.e1c.g5rt.appengine.core.entity.common.scripting.CommonRecordSetMethods;
import com.e1c.g5rt.appengine.core.entity.common.scripting.MethodSymbol;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.CompileTimeUtils;
import com.e1c.g5rt.appengine.core.mdd.common.ProjectConstants;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.api.proxy.BslMetaHelpers;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * Проекция набора записей регистра накопления.
 */
public class AccumulationRegisterRecordSetProjectCtMetaObject extends BslCtMetaObject {

	/**
	 * Имя метода добавления записи
	 */
	private static final Term ADD_RECORD_METHOD_NAME = Term.term("AddRecord", "ДобавитьЗапись");

	/**
	 * Имя метода установки признака активности.
	 */
	private static final Term SET_ACTIVE_METHOD_NAME = Term.term("SetActive", "УстановитьАктивность");

	/**
	 * Имя параметра признака активности.
	 */
	private static final Term ACTIVE_PARAMETER_NAME = Term.term("Active", "Активность");

	public AccumulationRegisterRecordSetProjectCtMetaObject(AccumulationRegisterRecordSetG5ProjectType type,
			IEntityProperties metadata,
			IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata operationMetadata) {
		super(type);

		// An argument-free constructor lets scripts create the record set directly.
		addConstructor(createConstructor(type));

		addProperty(createFilterProperty(type));

		addMethod(createAddRecordMethod(type, metadata));

		// Both Write variants are added under the shared record-set write model: one takes a
		// write-parameters object, the other spreads operation parameters into separate arguments.
		addMethod(createWriteMethod(type));
		addMethod(createWriteMethodFlatten(type, operationMetadata));

		// SetActive takes a single Boolean argument.
		addMethod(setActiveMethod(type));
	}

	@Override
	public boolean hasIterator() {
		return true;
	}

	public static IParameterCollection createConstructor(AccumulationRegisterRecordSetG5ProjectType type) {
		return new BslCtMetaConstructor(type);
	}

	public static ITypeCtMetaProperty createFilterProperty(AccumulationRegisterRecordSetG5ProjectType type){
		return BslMetaHelpers.override(type, AccumulationRegisterRecordSetCtMetaObject.FILTER_PROP, type.getTypePack().getRecordSetFilterType()
				.asTypeSet());
	}

	public static ITypeCtMetaMethod createAddRecordMethod(AccumulationRegisterRecordSetG5ProjectType type,
			IEntityProperties metadata){
		// Starts from one parameter per record attribute and drops those named like the recorder
		// or active attribute; for example, Recorder, Active, Period and Amount would leave
		// AddRecord with Period and Amount only.
		List<BslMetaParameter> params = StreamSupport.stream(CompileTimeUtils.parametersFromRecordMetadata(metadata))
				.filter(p -> !p.getName().equals(ProjectConstants.RECORDER_PROPERTY_NAME) &&
						!p.getName().equals(EntityConstants.ACTIVE_ATTRIBUTE_NAME))
				.collect(Collectors.toList());
		// AddRecord returns the pack's entity type, so the caller gets a record of this register.
		return new AllNamedArgumentsBslCtMetaFunction(type, ADD_RECORD_METHOD_NAME, list(type.getTypePack().getEntityType()),
				params);
	}

	public static ITypeCtMetaMethod createWriteMethod(AccumulationRegisterRecordSetG5ProjectType type){
		// The common write model's write-parameters parameter is retyped to this register's own
		// write-parameters type before the model is turned into a procedure.
		MethodSymbol.Builder writeMethod = CommonRecordSetMethods.writeMethod()
				.setParameterType(CommonEntityNames.Parameters.WRITE_PARAMETERS, type.getTypePack().getWriteParametersType().asTypeSet());
		return CompileTimeUtils.procedureFromModel(type, writeMethod.build());
	}

	public static ITypeCtMetaMethod createWriteMethodFlatten(AccumulationRegisterRecordSetG5ProjectType type,
			IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata operationMetadata) {
		// The flattened model is extended with the parameters listed in operationMetadata, so its
		// signature depends on that metadata.
		MethodSymbol.Builder writeMethod = CommonRecordSetMethods.writeMethodFlatten();
		CommonEntityMethods.addEntityOperationsParameters(writeMethod, operationMetadata);
		return CompileTimeUtils.procedureFromModel(type, writeMethod.build());
	}

	public static ITypeCtMetaMethod setActiveMethod(AccumulationRegisterRecordSetG5ProjectType type){
		return new BslCtMetaProcedure(type, SET_ACTIVE_METHOD_NAME, list(
				BslMetaParameter.param(ACTIVE_PARAMETER_NAME, BooleanG5Type.typeSet())));
	}

}
