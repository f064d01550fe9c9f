package com.e1c.g5rt.repo.internal.utils;

import java8.util.Lists;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final class AssemblyIdUtils {
	
	private AssemblyIdUtils() {}
	
	private static final String ASSEMBLY_COORDS_SEP = ":";
	
	public static String ASSEMBLY_PATH_SEP = " -> ";
	
	/**
	 * Concatenates coordinate parts to assembly string with {@code :} separator
	 * 
	 * @param parts coordinate items
	 * @return concatenated parts with {@code :} separator
	 */
	public static String concat(final String... parts) {
		// For example, ("g", "a", "1.0") gives "g:a:1.0". With no parts the result is an empty
		// string.
		return StreamSupport.stream(Lists.of(parts))
				.collect(Collectors.joining(ASSEMBLY_COORDS_SEP));
	}
}
