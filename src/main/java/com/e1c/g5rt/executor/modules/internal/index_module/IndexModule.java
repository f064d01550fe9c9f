/*
 * Constants that identify the index module: a bilingual file-name term and a module name qualified
 * by the executor namespace.
 */
package com.e1c.g5rt.executor.modules.internal.index_module;

import com.e1c.g5rt.executor.compiletime.common.ExecutorNamespaceUtils;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ModuleName;

public final class IndexModule {

	public static final Term INDEX_FILE_NAME = Term.term(
			"#Index",
			"#Индекс"
	);

	/**
	 * The initializer reads INDEX_FILE_NAME, so that field must stay declared above this one.
	 * Otherwise static initialization would pass null.
	 */
	public static final ModuleName INDEX_MODULE_NAME = new ModuleName(QNames.create(
			ExecutorNamespaceUtils.EXECUTOR_NAMESPACE,
			INDEX_FILE_NAME
	));

	private IndexModule() {}
}
