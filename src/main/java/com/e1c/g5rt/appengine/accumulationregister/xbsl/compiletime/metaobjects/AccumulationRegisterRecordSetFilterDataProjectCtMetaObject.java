/*
 * Describes the compile-time filter data of an accumulation register record set, with a Recorder
 * property and a main filter key property. The recorder property's type is taken from the register
 * metadata, looked up by the recorder's UUID, and wrapped as a filter item. The main filter key
 * reuses the standard property, retyped to the type pack's main filter key type.
 */
package com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterRecordSetFilterDataG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.std.AccumulationRegisterRecordSetFilterCtMetaObject;
import com.e1c.g5rt.appengine.core.entity.common.EntityRecordSetFilterItemG5Type;
import com.e1c.g5rt.appengine.core.entity.common.model.IEntityProperties;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.ProjectConstants;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.api.proxy.BslMetaHelpers;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;

/**
 * Данные отбора набора записей регистра накопления.
 */
public class AccumulationRegisterRecordSetFilterDataProjectCtMetaObject extends BslCtMetaObject {

	public AccumulationRegisterRecordSetFilterDataProjectCtMetaObject(
			AccumulationRegisterRecordSetFilterDataG5ProjectType type, IEntityProperties metadata) {
		super(type);

		// The recorder is looked up by UUID, not by name; its type set is read at once, so the
		// metadata must contain the recorder property when this constructor runs.
		IAttributeMetadata recorder = metadata.getProperty(ProjectConstants.RECORDER_PROPERTY_UUID);
		addProperty(createRecorderProperty(type, recorder));

		addProperty(createMainFilterKeyProperty(type));
	}

	/**
	 * The property holds a filter item built over the recorder's type set, not a bare recorder
	 * value, and its name is the shared recorder property name.
	 */
	public static ITypeCtMetaProperty createRecorderProperty(AccumulationRegisterRecordSetFilterDataG5ProjectType type,
			IAttributeMetadata recorder) {
		return new BslCtMetaProperty(type, ProjectConstants.RECORDER_PROPERTY_NAME,
				list(EntityRecordSetFilterItemG5Type.of(recorder.getTypeSet())), true);
	}

	/**
	 * Same construction as the record's main filter key: the standard MainFilterKey property
	 * overridden with the pack's main filter key type.
	 */
	public static ITypeCtMetaProperty createMainFilterKeyProperty(AccumulationRegisterRecordSetFilterDataG5ProjectType type){
		return BslMetaHelpers.override(type, AccumulationRegisterRecordSetFilterCtMetaObject.MAINFILTERKEY_PROP, type.getTypePack().getMainFilterKeyType()
				.asTypeSet());
	}

}
