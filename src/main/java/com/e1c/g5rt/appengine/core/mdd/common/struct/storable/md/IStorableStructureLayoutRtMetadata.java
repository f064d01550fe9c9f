/*
 * Runtime metadata of a storable structure layout that is also usable as a storable layout. The
 * type and field metadata are narrowed to storable types. fields() and findField() are metadata
 * methods implemented by the nested Methods class named in methodsClass. That class delegates to
 * the generic layout Methods and casts the results to storable fields.
 */
package com.e1c.g5rt.appengine.core.mdd.common.struct.storable.md;

import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IStructureLayoutRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IG5StorableStructuralType;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IStorableStructureLayout;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataMethod;

import java.util.List;

/**
 * Rt-метаданные структуры.
 */
@RtMetadata(value = "StorableStructureLayout", methodsClass = IStorableStructureLayoutRtMetadata.Methods.class)
public interface IStorableStructureLayoutRtMetadata
		extends IStructureLayoutRtMetadata, IStorableStructureLayout {

	@RtMetadataField
	@Override
	IG5StorableStructuralType type();

	@RtMetadataField
	@Override
	MdList<? extends IStorableStructureFieldRtMetadata> fieldsMd();

	@RtMetadataMethod
	@Override
	List<? extends IStorableStructureLayout.Field> fields();

	@RtMetadataMethod
	@Override
	IStorableStructureLayout.Field findField(String name);

	/**
	 * Динамический аспект для rt-метаданных {@link IStorableStructureLayoutRtMetadata}.
	 */
	final class Methods extends IStructureLayoutRtMetadata.Methods {
		public Methods(IStructureLayoutRtMetadata md) {
			super(md);
		}

		@Override
		public List<? extends IStorableStructureLayout.Field> fields() {
			// The unchecked cast only narrows the static type. A non-storable element fails later,
			// with ClassCastException, when it is read.
			return (List<? extends IStorableStructureLayout.Field>) super.fields();
		}

		@Override
		public IStorableStructureLayout.Field findField(String name) {
			// A field of another kind throws ClassCastException here, while a null result passes
			// through unchanged.
			return (IStorableStructureLayout.Field) super.findField(name);
		}
	}
}
