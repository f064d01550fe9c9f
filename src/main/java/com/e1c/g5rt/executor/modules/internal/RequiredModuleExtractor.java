/*
 * Gives a quick list of a module's dependencies from its raw text, without a parse, while
 * ModuleInfoService works from the parsed directives instead. Each candidate line goes to
 * RequiredModulePathResolver, and only resolved, distinct modules are kept; paths that resolve to
 * nothing are dropped.
 */
package com.e1c.g5rt.executor.modules.internal;

import com.e1c.g5rt.executor.compiletime.common.ExecutorRequiredDirective;
import com.e1c.g5rt.executor.modules.ModulePath;
import com.e1c.g5rt.executor.modules.internal.index_module.DuplicateIndexModuleException;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the modules a module requires from its text alone, without parsing it: every line that
 * starts with a require directive ('#', the directive name, the path) names one.
 */
public final class RequiredModuleExtractor {

	private RequiredModuleExtractor() {
	}

	/**
	 * @return the required modules that resolve, in the order of their directives
	 */
	public static List<ModulePath> extract(ModulePath modulePath, String content,
			RequiredModulePathResolver requiredModulePathResolver) {
		List<ModulePath> requirements = new ArrayList<>();
		for (String line : content.split("\r\n|\r|\n")) { //$NON-NLS-1$
			String text = line.strip();
			if (!text.startsWith("#")) { //$NON-NLS-1$
				continue;
			}
			int end = 1;
			// The name is the run of letters and digits right after '#'. So '#use "lib"' gives the
			// name use and the relative text "lib" with its quotes, which the resolver strips; '#
			// use lib' gives an empty name and is skipped.
			while (end < text.length() && Character.isLetterOrDigit(text.charAt(end))) {
				end++;
			}
			String name = text.substring(1, end);
			String relative = text.substring(end).strip();
			if (!ExecutorRequiredDirective.REQUIRED_NAME.hasValue(name) || relative.isEmpty()) {
				continue;
			}
			try {
				ModulePath required = requiredModulePathResolver.resolverRequiredModulePath(modulePath, relative);
				// A module required twice is kept once, at its first position.
				if (required != null && !requirements.contains(required)) {
					requirements.add(required);
				}
			} catch (DuplicateIndexModuleException exception) {
				// The compiler reports the folder; the graph gets no edge for it.
			}
		}
		return requirements;
	}
}
