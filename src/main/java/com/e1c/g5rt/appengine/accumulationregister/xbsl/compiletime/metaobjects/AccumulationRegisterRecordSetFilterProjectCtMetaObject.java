/*
 * Describes the compile-time filter of an accumulation register record set. The recorder attribute
 * is looked up once in the metadata and feeds both the Recorder property and the Set procedure.
 * The property is typed as a filter item over the recorder's types, while Set takes a plain
 * recorder value of those types. A main filter key property, retyped from the standard one, is
 * added as well.
 */
package com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterRecordSetFilterG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.std.AccumulationRegisterRecordSetFilterCtMetaObject;
import com.e1c.g5rt.appengine.core.entity.common.EntityRecordSetFilterItemG5Type;
import com.e1c.g5rt.appengine.core.entity.common.model.IEntityProperties;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.ProjectConstants;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.api.proxy.BslMetaHelpers;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

public class AccumulationRegisterRecordSetFilterProjectCtMetaObject extends BslCtMetaObject {

	/**
	 * Bilingual name of the procedure that assigns the recorder to the filter.
	 */
	private static final Term SET_METHOD_NAME = Term.term("Set", "Установить");

	public AccumulationRegisterRecordSetFilterProjectCtMetaObject(AccumulationRegisterRecordSetFilterG5ProjectType type,
			IEntityProperties metadata) {
		super(type);

		// The one recorder lookup serves both the property and Set, so their types stay in step;
		// the metadata must hold the recorder UUID.
		IAttributeMetadata recorder = metadata.getProperty(ProjectConstants.RECORDER_PROPERTY_UUID);
		addProperty(createRecorderProperty(type, recorder));

		addProperty(createMainFilterKeyProperty(type));

		addMethod(createSetMethod(type,recorder));

	}

	public static ITypeCtMetaProperty createRecorderProperty(AccumulationRegisterRecordSetFilterG5ProjectType type,
			IAttributeMetadata recorder) {
		return new BslCtMetaProperty(type, ProjectConstants.RECORDER_PROPERTY_NAME,
				list(EntityRecordSetFilterItemG5Type.of(recorder.getTypeSet())), true);
	}

	public static ITypeCtMetaProperty createMainFilterKeyProperty(AccumulationRegisterRecordSetFilterG5ProjectType type){
		return BslMetaHelpers.override(type, AccumulationRegisterRecordSetFilterCtMetaObject.MAINFILTERKEY_PROP, type.getTypePack().getMainFilterKeyType()
				.asTypeSet());
	}

	/**
	 * Set is a procedure, so it returns nothing, and its single parameter is named like the
	 * recorder property and typed with the recorder's raw type set.
	 */
	public static ITypeCtMetaMethod createSetMethod(AccumulationRegisterRecordSetFilterG5ProjectType type,
			IAttributeMetadata recorder){
		return new BslCtMetaProcedure(type, SET_METHOD_NAME, list(
				BslMetaParameter.param(ProjectConstants.RECORDER_PROPERTY_NAME, recorder.getTypeSet())));
	}

}
