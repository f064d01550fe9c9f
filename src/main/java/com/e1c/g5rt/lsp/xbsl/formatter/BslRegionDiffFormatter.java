package com.e1c.g5rt.lsp.xbsl.formatter;

import javax.inject.Singleton;

import org.eclipse.xtext.ide.serializer.impl.RegionDiffFormatter;

/**
 * Formats the regions that the serializer changed (rename, code actions) with the BSL formatter
 * ({@link BslFormatter}, bound as the language's IFormatter2), so edits made by the server keep
 * the layout of hand-formatted code.
 */
@Singleton
public class BslRegionDiffFormatter extends RegionDiffFormatter
{
}
