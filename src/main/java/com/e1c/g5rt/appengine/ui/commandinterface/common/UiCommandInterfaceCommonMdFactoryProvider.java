/*
 * Registers, under string keys, suppliers of runtime metadata builders for the command interface:
 * plain, navigation, switchable, parameterised and component commands, fragments, command groups,
 * their type info and their type generation info. factories builds a new map on every call and
 * fills it with 22 entries. A caller looks up a builder by key and calls get on the supplier to
 * obtain it. The keys are put in the same sequence as the interfaces listed by
 * UiCommandInterfaceCommonMdInfoProvider, and the two lists match position by position. For
 * example, the first key, ICfgNavigationCommandTypeInfo, lines up with the first interface,
 * IProjectNavigationCommandTypeInfo.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.CommandInterfaceGroupValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.CommandWithComponentValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.CommandWithParameterValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.NavigationCommandValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.ProjectCommandAutoInterfaceRtMetadataBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.ProjectCommandRtMetadataBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.ProjectCommandWithComponentRtMetadataBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.ProjectCommandWithComponentValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.ProjectNavigationCommandRtMetadataBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.ProjectSwitchableCommandRtMetadataBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.ProjectUsualCommandRtMetadataBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.SwitchableCommandValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.UsualCommandValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.fragment.CommandInterfaceFragmentValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.fragment.ProjectCommandInterfaceFragmentRtMetadataBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo.ProjectCommandWithComponentTypeInfoBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo.ProjectFragmentTypeInfoBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo.ProjectNavigationCommandTypeInfoBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo.ProjectSwitchableCommandTypeInfoBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo.ProjectUsualCommandTypeInfoBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo.TypeGenInfoForProjectCommandBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo.TypeGenInfoForProjectCommandWithComponentBuilder;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;

import java.util.Map;

import java8.util.function.Supplier;

/**
 * Holds no fields, so one instance can serve any number of calls.
 */
public final class UiCommandInterfaceCommonMdFactoryProvider implements IRtMetadataBuilderFactoryProvider {

	/**
	 * Returns a map that no later call shares, so a caller may change it without affecting other
	 * callers. No builder is created here: each supplier runs its create method only when get is
	 * called on it.
	 */
	@Override
	public Map<String, Supplier<IRtMetadataBuilder>> factories() {

		// Keys must stay distinct, because a second put with an existing key would silently
		// replace the earlier supplier and leave one builder unreachable.
		Map<String, Supplier<IRtMetadataBuilder>> factory = new CompactLinkedHashMap<>();
		// The cast gives each method reference the map's value type, which is the
		// java8.util.function backport of Supplier rather than java.util.function.Supplier.
		factory.put("ICfgNavigationCommandTypeInfo", (Supplier<IRtMetadataBuilder>) ProjectNavigationCommandTypeInfoBuilder::create);
		// Unprefixed keys such as UsualCommand pair with the matching ValueRtMetadata interfaces
		// in the info provider, while Cfg-prefixed keys pair with the IProject interfaces.
		factory.put("UsualCommand", (Supplier<IRtMetadataBuilder>) UsualCommandValueRtMetadataBuilder::create);
		factory.put("CommandWithParameter", (Supplier<IRtMetadataBuilder>) CommandWithParameterValueRtMetadataBuilder::create);
		factory.put("CfgSwitchableCommand", (Supplier<IRtMetadataBuilder>) ProjectSwitchableCommandRtMetadataBuilder::create);
		factory.put("CfgFragment", (Supplier<IRtMetadataBuilder>) ProjectCommandInterfaceFragmentRtMetadataBuilder::create);
		factory.put("ITypeGenInfoForProjectCommandWithComponent", (Supplier<IRtMetadataBuilder>) TypeGenInfoForProjectCommandWithComponentBuilder::create);
		factory.put("CfgCommandAutoInterface", (Supplier<IRtMetadataBuilder>) ProjectCommandAutoInterfaceRtMetadataBuilder::create);
		factory.put("ICfgCommandWithComponentTypeInfo", (Supplier<IRtMetadataBuilder>) ProjectCommandWithComponentTypeInfoBuilder::create);
		factory.put("CfgCommandWithComponent", (Supplier<IRtMetadataBuilder>) ProjectCommandWithComponentRtMetadataBuilder::create);
		// Unlike the component variant's key, this key has no leading I, and lookups must use the
		// exact string.
		factory.put("TypeGenInfoForProjectCommand", (Supplier<IRtMetadataBuilder>) TypeGenInfoForProjectCommandBuilder::create);
		factory.put("Fragment", (Supplier<IRtMetadataBuilder>) CommandInterfaceFragmentValueRtMetadataBuilder::create);
		factory.put("ICfgUsualCommandTypeInfo", (Supplier<IRtMetadataBuilder>) ProjectUsualCommandTypeInfoBuilder::create);
		// The Value. prefix keeps this key apart from CfgCommandWithComponent, which maps to a
		// different builder.
		factory.put("Value.CfgCommandWithComponent", (Supplier<IRtMetadataBuilder>) ProjectCommandWithComponentValueRtMetadataBuilder::create);
		factory.put("GroupCommand", (Supplier<IRtMetadataBuilder>) CommandInterfaceGroupValueRtMetadataBuilder::create);
		factory.put("ICfgFragmentTypeInfo", (Supplier<IRtMetadataBuilder>) ProjectFragmentTypeInfoBuilder::create);
		factory.put("SwitchableCommand", (Supplier<IRtMetadataBuilder>) SwitchableCommandValueRtMetadataBuilder::create);
		factory.put("NavigationCommand", (Supplier<IRtMetadataBuilder>) NavigationCommandValueRtMetadataBuilder::create);
		factory.put("ICfgSwitchableCommandTypeInfo", (Supplier<IRtMetadataBuilder>) ProjectSwitchableCommandTypeInfoBuilder::create);
		factory.put("CfgUsualCommand", (Supplier<IRtMetadataBuilder>) ProjectUsualCommandRtMetadataBuilder::create);
		factory.put("CfgCommand", (Supplier<IRtMetadataBuilder>) ProjectCommandRtMetadataBuilder::create);
		factory.put("CommandWithComponent", (Supplier<IRtMetadataBuilder>) CommandWithComponentValueRtMetadataBuilder::create);
		factory.put("CfgNavigationCommand", (Supplier<IRtMetadataBuilder>) ProjectNavigationCommandRtMetadataBuilder::create);
		// The map is returned as filled, with all 22 suppliers.
		return factory;
	}

}
