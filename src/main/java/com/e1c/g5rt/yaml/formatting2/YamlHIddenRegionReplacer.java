/*
 * Subclasses Xtext's internal hidden-region replacer with only a constructor that passes region
 * and formatting through, so it behaves like its parent.
 */
package com.e1c.g5rt.yaml.formatting2;

import org.eclipse.xtext.formatting2.IHiddenRegionFormatting;
import org.eclipse.xtext.formatting2.internal.HiddenRegionReplacer;
import org.eclipse.xtext.formatting2.regionaccess.IHiddenRegion;

public class YamlHIddenRegionReplacer
	extends HiddenRegionReplacer
{

	public YamlHIddenRegionReplacer(IHiddenRegion region, IHiddenRegionFormatting formatting)
	{
		super(region, formatting);
	}

}
