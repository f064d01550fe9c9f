package com.e1c.g5rt.appengine.core.runtime.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructuralTypeRuntimeSupport;

/**
 * Предоставляет поддержку рантайма для структурных типов
 */
@ApplicationScope
public interface IStructuralTypesRuntimeSupport {

	/**
	 * Получить поддержку рантайма для типа.
	 *
	 * @param type структурный тип
	 * @param mdSnapshot snapshot метаданных
	 * @return поддержка рантайма для типа
	 */
	IStructuralTypeRuntimeSupport getRuntimeSupportForType(IG5StructuralType type, RtMetadataSnapshot mdSnapshot);

	/**
	 * Часть, предоставляющая поддержку рантайма для некоторых структурных типов.
	 */
	@ApplicationScope
	interface Part {

		/**
		 * Получить поддержку рантайма для типа.
		 *
		 * @param type структурный тип
		 * @param mdSnapshot snapshot метаданных
		 * @return поддержка рантайма для типа или {@code null}, если тип не поддерживается
		 */
		@Nullable IStructuralTypeRuntimeSupport findRuntimeSupportForType(IG5StructuralType type, RtMetadataSnapshot mdSnapshot);
	}
}
