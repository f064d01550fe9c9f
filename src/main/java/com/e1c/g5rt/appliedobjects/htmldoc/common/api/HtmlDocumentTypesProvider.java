/*
 * Supplies one fixed, immutable list of eighteen type specifications through a single shared
 * provider instance. The list is assembled once, in a static initializer, from each type's
 * singleton INSTANCE. Every call gets that same list, whatever compatibility mode is passed in.
 */
package com.e1c.g5rt.appliedobjects.htmldoc.common.api;

import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlAttributeG5Type;
import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlAttributesG5Type;
import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlCommentNodeG5Type;
import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlDataNodeG5Type;
import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlDocumentG5Type;
import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlDocumentParsingResultG5Type;
import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlDocumentTypeNodeG5Type;
import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlElementG5Type;
import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlElementsG5Type;
import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlElementsToRemoveKindG5Type;
import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlEscapeModeG5Type;
import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlNodeG5Type;
import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlParserG5Type;
import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlParsingErrorG5Type;
import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlTextNodeG5Type;
import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlUtilsG5Type;
import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlWritingSettingsG5Type;
import com.e1c.g5rt.appliedobjects.htmldoc.common.TraverseStepResultG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.google.common.collect.ImmutableList;

import java.util.Collection;

public final class HtmlDocumentTypesProvider implements ITypesProvider
{
	/**
	 * Shared singleton. The constructor is private, so no other instance can be created.
	 */
	public static final HtmlDocumentTypesProvider INSTANCE = new HtmlDocumentTypesProvider();

	private static final ImmutableList<G5TypeSpec> TYPES;
	/**
	 * Runs once, when the class loads. The order of the add calls is the order in which consumers
	 * see the types. ImmutableList.Builder rejects null, so an INSTANCE that is still null here
	 * would make class initialization fail with a NullPointerException.
	 */
	static
	{
		final ImmutableList.Builder<G5TypeSpec> types = ImmutableList.builder();
		types.add(HtmlNodeG5Type.INSTANCE);
		types.add(HtmlTextNodeG5Type.INSTANCE);
		types.add(HtmlCommentNodeG5Type.INSTANCE);
		types.add(HtmlDocumentTypeNodeG5Type.INSTANCE);
		types.add(HtmlDataNodeG5Type.INSTANCE);
		types.add(HtmlElementG5Type.INSTANCE);
		types.add(HtmlDocumentG5Type.INSTANCE);
		types.add(HtmlElementsToRemoveKindG5Type.INSTANCE);
		types.add(HtmlAttributesG5Type.INSTANCE);
		types.add(HtmlAttributeG5Type.INSTANCE);
		types.add(HtmlParserG5Type.INSTANCE);
		types.add(HtmlParsingErrorG5Type.INSTANCE);
		types.add(HtmlDocumentParsingResultG5Type.INSTANCE);
		types.add(HtmlWritingSettingsG5Type.INSTANCE);
		types.add(HtmlEscapeModeG5Type.INSTANCE);
		types.add(HtmlUtilsG5Type.INSTANCE);
		types.add(HtmlElementsG5Type.INSTANCE);
		types.add(TraverseStepResultG5Type.INSTANCE);
		TYPES = types.build();
	}

	private HtmlDocumentTypesProvider() {}

	/**
	 * cmptMode is ignored. Every caller receives the same list object, and being an ImmutableList,
	 * it cannot be modified by them.
	 */
	@Override
	public Collection<G5TypeSpec> getTypes(final G5CompatibilityMode cmptMode)
	{
		return TYPES;
	}
}
