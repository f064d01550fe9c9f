package com.e1c.g5rt.appengine.core.mdd.model.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Общая утилита для работы с метаданными.
 */
public final class RtMetadataUtils {

	/**
	 * Caches each built class's annotated interface after its first successful lookup. It is a
	 * ConcurrentHashMap, safe for use from several threads.
	 */
	private static final Map<Class<?>, Class<? extends IRtMetadata>> MD_CLASSES = new ConcurrentHashMap<Class<?>, Class<? extends IRtMetadata>>(
			100);

	/**
	 * Находит у класса собранного метаданного интерфейс, имеющий аннотацию {@link RtMetadata}.
	 *
	 * @param clazz Класс собранного метаданного.
	 * @return Окончательный интерфейс реализуемый классом или IllegalArgumentException.
	 */
	public static Class<? extends IRtMetadata> getMdClass(Class<?> clazz) {
		Class<? extends IRtMetadata> mdClass;
		mdClass = MD_CLASSES.get(clazz);
		if (mdClass != null) {
			return mdClass;
		}
		// Only interfaces the class declares directly are checked. Exactly one of them must carry
		// RtMetadata.
		for (Class<?> cl : clazz.getInterfaces()) {
			if (cl.getAnnotation(RtMetadata.class) != null) {
				if (mdClass != null) {
					throw new IllegalStateException(String.format("More than one runtime-metadata interface for '%s'",
							clazz.toString()));
				}
				mdClass = (Class<? extends IRtMetadata>) cl;
			}
		}
		if (mdClass == null) {
			throw new IllegalArgumentException(
					String.format("No runtime-metadata interface for '%s'", clazz.toString()));
		}
		// Failed lookups throw before reaching this line, so only found interfaces are cached and
		// failures are recomputed.
		MD_CLASSES.put(clazz, mdClass);
		return mdClass;
	}

	/**
	 * Сравнивает метаданные без учёта контейнера.
	 */
	public static boolean equalsNoContainer(@Nullable IRtMetadataBuilt md1, @Nullable Object md2) {
		if (md1 != null && md2 != null) {
			return md1.equalsNoContainer(md2);
		}
		// The result is true only when both are null. A single null gives false.
		return md1 == null && md2 == null;
	}

	/**
	 * Вычисляет хэшкод без учёта контейнера.
	 */
	public static int hashCodeNoContainer(@Nullable IRtMetadataBuilt md) {
		if (md == null) {
			return 0;
		}
		return md.hashCodeNoContainer();
	}

	private RtMetadataUtils() {
		// Utility class
	}
}
