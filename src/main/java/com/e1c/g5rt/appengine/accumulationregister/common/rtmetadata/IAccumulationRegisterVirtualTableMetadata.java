/*
 * Declares the read side of the runtime metadata for an accumulation register virtual table,
 * registered under the key AccumRegVirtTblMd. AccumulationRegisterVirtualTableMetadataBuilder
 * implements it and is also the object its build() returns. Each getter carries @RtMetadataField,
 * and the getter names are the keys that the builder's setFieldByName accepts.
 */
package com.e1c.g5rt.appengine.accumulationregister.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

@RtMetadata("AccumRegVirtTblMd")
public interface IAccumulationRegisterVirtualTableMetadata extends IRtMetadata {
	public static final String MD_CLASS_KEY = "AccumRegVirtTblMd";
	public static final RtMetadataPathWithType<IAccumulationRegisterVirtualTableMetadata> MD_KEY = new RtMetadataPathWithType<>(IAccumulationRegisterVirtualTableMetadata.class, MD_CLASS_KEY);
	
	/**
	 * Терм виртуальной таблицы
	 */
	@RtMetadataField Term getVirtualTableTerm();
	
	@RtMetadataField QNames getQNames();
	
	/**
	 * Имя главного набора данных
	 */
	@RtMetadataField QName getMainViewName();
	
	/**
	 * Имя набора данных итогов
	 * 
	 * null, если данному регистру не нужен набор итогов 
	 */
	@RtMetadataField @Nullable QName getCurrentTotalsViewName();

	/**
	 * Члены "Измерение"
	 */
	@RtMetadataField MdSet<Term> getDimensions();
	
	/**
	 * Агрегаты "Ресурс"
	 */
	@RtMetadataField MdSet<Term> getResourceAggregates();
}
