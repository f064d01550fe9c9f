/*
 * Supplies the language variant that ExecutorIDEBslSupport reads once when it is constructed.
 */
package com.e1c.g5rt.executor.ide;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.utils.common.LangAlias;

public interface IIDESettingsProvider {
	@Nonnull
	LangAlias getLanguageVariant();
}
