/*
 * Builds the compile-time description of one accumulation register record, a structure whose
 * layout fields become properties. The constructor always adds a main filter key property, and on
 * the server it also adds a version-stamp function and a copy function, each built by the public
 * static factories below. createFieldProperty overrides the superclass's per-field property
 * creation: the recorder and active fields are replaced by the standard record properties, retyped
 * to the field's own types, and every other field is handled by the default logic.
 */
package com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterRecordG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.std.AccumulationRegisterRecordCtMetaObject;
import com.e1c.g5rt.appengine.core.bsl.compiletime.util.AllNamedArgumentsBslCtMetaFunction;
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.entity.common.model.IEntityProperties;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.CompileTimeUtils;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.std.EntityRecorderSubordinatedRecordCtMetaObject;
import com.e1c.g5rt.appengine.core.mdd.common.ProjectConstants;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutSpec;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.api.proxy.BslMetaHelpers;
import com.e1c.g5rt.xbsl.compiler.StructureCompileMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;

/**
 * Метаданные типа записи набора записей регистра.
 */
public class AccumulationRegisterRecordProjectCtMetaObject extends StructureCompileMetaObject {

	/**
	 * Имя метода получения метки версии
	 */
	private static final Term VERSION_STAMP_METHOD_NAME = Term.term("GetVersionStamp", "ПолучитьМеткуВерсии");

	/**
	 * Имя метода создания копии
	 */
	private static final Term CREATE_COPY_METHOD_NAME = Term.term("CreateCopy", "СоздатьКопию");

	public AccumulationRegisterRecordProjectCtMetaObject(AccumulationRegisterRecordG5ProjectType type, IStructureLayout layout,
			IEntityProperties metadata, boolean isServer) {
		super(type, layout);

		// The main filter key property is added whether or not isServer is set, so client and
		// server code both see it.
		addProperty(createMainFilterKeyProperty(type));

		// Only a server-side build exposes GetVersionStamp and CreateCopy; with isServer false the
		// record type has neither method.
		if (isServer) {
			addMethod(createGetVersionStampMethod(type));
			addMethod(createCopyMethod(type, metadata));
		}
	}

	@Override
	protected ITypeCtMetaProperty createFieldProperty(G5TypeSpec type, IStructureLayoutSpec.Field field) {
		// Fields are matched by their name term, so only a field carrying exactly the recorder
		// name or the active attribute name takes one of the two special branches.
		if (field.names().equals(ProjectConstants.RECORDER_PROPERTY_NAME)) {
			return BslMetaHelpers.override(type, AccumulationRegisterRecordCtMetaObject.RECORDER_PROP, field.types(), false);
		}
		if (field.names().equals(EntityConstants.ACTIVE_ATTRIBUTE_NAME)) {
			return BslMetaHelpers.override(type, EntityRecorderSubordinatedRecordCtMetaObject.ACTIVE_PROP, field.types(), false);
		}
		return super.createFieldProperty(type, field);
	}

	/**
	 * The property's type is whatever main filter key type the record's type pack declares,
	 * reusing the standard MainFilterKey property definition.
	 */
	public static ITypeCtMetaProperty createMainFilterKeyProperty(AccumulationRegisterRecordG5ProjectType type) {
		return BslMetaHelpers.override(type, AccumulationRegisterRecordCtMetaObject.MAINFILTERKEY_PROP, type.getTypePack().getMainFilterKeyType()
				.asTypeSet());
	}

	/**
	 * GetVersionStamp takes no parameters and is declared to return bytes.
	 */
	public static ITypeCtMetaMethod createGetVersionStampMethod(AccumulationRegisterRecordG5ProjectType type){
		return new BslCtMetaFunction(type, VERSION_STAMP_METHOD_NAME, BytesG5Type.typeSet(),
				emptyList());
	}

	/**
	 * CreateCopy returns the same record type, and its parameters are derived from the record
	 * metadata, one per record attribute as built by CompileTimeUtils.
	 */
	public static ITypeCtMetaMethod createCopyMethod(AccumulationRegisterRecordG5ProjectType type, IEntityProperties metadata){
		return new AllNamedArgumentsBslCtMetaFunction(type, CREATE_COPY_METHOD_NAME, type.asTypeSet(),
				CompileTimeUtils.parametersFromRecordMetadata(metadata));
	}
}
