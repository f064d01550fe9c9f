package com.e1c.g5rt.appengine.ftext.common.api;

/** Опции для поисковых фрагментов */
public class FragmentsOptions implements Cloneable {

	/** Размер одного фрагмента */
	public int fragmentSize = 100;

	/** Открывающий тэг, в который оборачиваются найденные фрагменты. */
	public String openTag = "<b>";

	/** Закрывающий тэг, в который оборачиваются найденные фрагменты. */
	public String closeTag = "</b>";

	/** Максимальное количество фрагментов в одной строке. */
	public int maxNumFragments = 3;

	/**
	 * encoder
	 *        Example: html
	 *
	 */
	public String encoder = "html";

	/**
	 * The copy is shallow, but every field is a primitive or a String, so the clone is
	 * independent. The class implements Cloneable, so the catch is not expected to run; if it did,
	 * the same instance would be returned.
	 */
	@Override
	public FragmentsOptions clone() {
		try {
			return (FragmentsOptions) super.clone();
		} catch (CloneNotSupportedException e) {
			// Here cloning not supported
			return this;
		}
	}
}
