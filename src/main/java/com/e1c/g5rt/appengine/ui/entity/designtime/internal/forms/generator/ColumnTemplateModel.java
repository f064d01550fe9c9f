package com.e1c.g5rt.appengine.ui.entity.designtime.internal.forms.generator;

import com.e1c.g5rt.utils.common.G5Preconditions;

/** Template model for the table column (dataPath, title, alias). */
public final class ColumnTemplateModel {

	/** Data path of the column. */
	private final String dataPath;

	/** Language dependent title for field or table column */
	private final String title;

	/** True if item title must be translated using the alias. */
	private final boolean needAlias;

	/** Identifier name for translations. */
	private final String alias;

	/**
	 * All three strings must be non-null, even the alias when needAlias is false.
	 */
	public ColumnTemplateModel(String dataPath, String title, boolean needAlias, String alias) {
		G5Preconditions.checkArgumentNotNull(dataPath);
		G5Preconditions.checkArgumentNotNull(title);
		G5Preconditions.checkArgumentNotNull(alias);

		this.dataPath = dataPath;
		this.title = title;
		this.needAlias = needAlias;
		this.alias = alias;
	}

	public String getDataPath() {
		return dataPath;
	}

	public String getTitle() {
		return title;
	}

	public boolean isNeedAlias() {
		return needAlias;
	}

	public String getAlias() {
		return alias;
	}
}
