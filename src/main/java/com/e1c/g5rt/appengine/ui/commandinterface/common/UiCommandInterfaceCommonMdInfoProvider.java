/*
 * Lists the 22 runtime metadata interfaces declared for the command interface, covering command
 * and fragment values, project commands, type info and type generation info. metadatas builds a
 * new immutable Guava set on each call. The classes are added in the same sequence as the keys put
 * by UiCommandInterfaceCommonMdFactoryProvider, so the n-th class here lines up with the n-th
 * builder there. Adding an interface on one side without its counterpart on the other breaks that
 * pairing.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.ICommandInterfaceGroupValueRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.ICommandWithComponentValueRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.ICommandWithParameterValueRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.INavigationCommandValueRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.IProjectCommandAutoInterfaceRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.IProjectCommandRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.IProjectCommandWithComponentRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.IProjectCommandWithComponentValueRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.IProjectNavigationCommandRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.IProjectSwitchableCommandRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.IProjectUsualCommandRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.ISwitchableCommandValueRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.IUsualCommandValueRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.fragment.ICommandInterfaceFragmentValueRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.fragment.IProjectCommandInterfaceFragmentRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo.IProjectCommandWithComponentTypeInfo;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo.IProjectFragmentTypeInfo;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo.IProjectNavigationCommandTypeInfo;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo.IProjectSwitchableCommandTypeInfo;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo.IProjectUsualCommandTypeInfo;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo.ITypeGenInfoForProjectCommand;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo.ITypeGenInfoForProjectCommandWithComponent;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public final class UiCommandInterfaceCommonMdInfoProvider implements IRtMetadataInfoProvider {

	/**
	 * The returned set cannot be modified, and its add and remove methods throw
	 * UnsupportedOperationException.
	 */
	@Override
	public Set<Class<?>> metadatas() {

		// ImmutableSet.Builder iterates in first-added order and drops a class that is added
		// twice. A duplicate would therefore shrink the set below 22 and shift its pairing with
		// the builder keys.
		ImmutableSet.Builder<Class<?>> mds = ImmutableSet.builder();
		mds.add(IProjectNavigationCommandTypeInfo.class);
		// Value metadata interfaces such as this one pair with unprefixed keys, here UsualCommand,
		// while the IProject interfaces pair with Cfg-prefixed keys.
		mds.add(IUsualCommandValueRtMetadata.class);
		mds.add(ICommandWithParameterValueRtMetadata.class);
		mds.add(IProjectSwitchableCommandRtMetadata.class);
		mds.add(IProjectCommandInterfaceFragmentRtMetadata.class);
		mds.add(ITypeGenInfoForProjectCommandWithComponent.class);
		mds.add(IProjectCommandAutoInterfaceRtMetadata.class);
		mds.add(IProjectCommandWithComponentTypeInfo.class);
		mds.add(IProjectCommandWithComponentRtMetadata.class);
		mds.add(ITypeGenInfoForProjectCommand.class);
		mds.add(ICommandInterfaceFragmentValueRtMetadata.class);
		mds.add(IProjectUsualCommandTypeInfo.class);
		// Pairs with the Value.CfgCommandWithComponent key. It is distinct from
		// IProjectCommandWithComponentRtMetadata, which pairs with CfgCommandWithComponent.
		mds.add(IProjectCommandWithComponentValueRtMetadata.class);
		mds.add(ICommandInterfaceGroupValueRtMetadata.class);
		mds.add(IProjectFragmentTypeInfo.class);
		mds.add(ISwitchableCommandValueRtMetadata.class);
		mds.add(INavigationCommandValueRtMetadata.class);
		mds.add(IProjectSwitchableCommandTypeInfo.class);
		mds.add(IProjectUsualCommandRtMetadata.class);
		mds.add(IProjectCommandRtMetadata.class);
		mds.add(ICommandWithComponentValueRtMetadata.class);
		mds.add(IProjectNavigationCommandRtMetadata.class);
		// build copies the collected classes into the final set.
		return mds.build();
	}

}
