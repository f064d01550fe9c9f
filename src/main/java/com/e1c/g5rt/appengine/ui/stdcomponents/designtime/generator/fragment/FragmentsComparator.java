/*
 * Orders command interface fragments by their full name in the default language, placing the std
 * subsystem auto fragment after all others.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.generator.fragment;

import com.e1c.g5rt.appengine.ui.commandinterface.common.CommandInterfaceConstants;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.fragment.IProjectCommandInterfaceFragmentRtMetadata;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Comparator;

final class FragmentsComparator implements Comparator<IProjectCommandInterfaceFragmentRtMetadata>
{
	private static final QNames stdFragmentName = CommandInterfaceConstants
	        .subsystemAutoFragmentTypeNames(NamespaceUtils.STD_NAMESPACE);

	static final FragmentsComparator INSTANCE = new FragmentsComparator();

	private FragmentsComparator()
	{
	}

	@Override
	public int compare(IProjectCommandInterfaceFragmentRtMetadata first,
	        IProjectCommandInterfaceFragmentRtMetadata second)
	{
		// The std auto fragment compares greater when it is first and smaller when it is second,
		// using the extreme int values. Otherwise the names compare as strings, so Admin sorts
		// before Sales.
		if (first.fragmentNames().equals(stdFragmentName))
			return Integer.MAX_VALUE;
		if (second.fragmentNames().equals(stdFragmentName))
			return Integer.MIN_VALUE;
		return first.fragmentNames().getFullNameInDefault().compareTo(second.fragmentNames().getFullNameInDefault());
	}

}
