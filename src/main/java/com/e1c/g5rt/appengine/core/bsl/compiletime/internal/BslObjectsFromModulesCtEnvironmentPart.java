/*
 * Finds compile-time meta-objects for types declared inside BSL modules. It derives the owner type
 * name from the module type's default-language name and looks that owner up in the same namespace.
 * It then fetches the merged module interface for the owner in this part's environment and picks
 * the object interface keyed by the English namespace and own name. Any step that fails gives
 * null.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.BslModuleHelper;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.BslObjectTypeName;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslModuleInterfaceProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeFilter;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.IBslModuleType;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.compiler.moduleinterface.ModuleInterfaceMergeResult;

final class BslObjectsFromModulesCtEnvironmentPart implements ICtEnvironmentPart {

	private final IBslModuleInterfaceProvider bslModuleInterfaceProvider;
	/**
	 * Fixed at construction; every module-interface lookup made by this part uses it.
	 */
	private final IEnvironmentType environmentType;
	private final IBslCtServices.IBslCtTypeProvider typeProvider;
	
	BslObjectsFromModulesCtEnvironmentPart(
			IBslModuleInterfaceProvider bslModuleInterfaceProvider, 
			IBslCtServices.IBslCtTypeProvider typeProvider, 
			IEnvironmentType environmentType) {
		this.bslModuleInterfaceProvider = bslModuleInterfaceProvider;
		this.environmentType = environmentType;
		this.typeProvider = typeProvider;
	}
	
	@Override
	public ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec type,
			ICompileEnvironment environment) {
		// Only module types are handled here; any other type yields null.
		if (!(type instanceof IBslModuleType)) {
			return null;
		}
		// The default-language name is split to get the owner type's name, which is resolved in
		// the type's own default-language namespace.
		BslObjectTypeName bslObjectName = BslModuleHelper.splitBslObjectTypeName(type
				.getQNames()
				.getName(LangAlias.DEFAULT));
		G5TypeSpec ownerType = this.typeProvider
				.findTypeByQName(QName.create(
				type.getQNames().getNamespace(LangAlias.DEFAULT), 
				bslObjectName.getModuleOwnerTypeName()), TypeFilter.noFilter());
		
		// This check also covers a failed lookup, because instanceof is false for null.
		if (!(ownerType instanceof IG5ExtendableType)) {
			return null;
		}
		ModuleInterfaceMergeResult moduleInterfaceResult = this.bslModuleInterfaceProvider.getModuleInterface(
				(IG5ExtendableType) ownerType, this.environmentType);
		if (moduleInterfaceResult == null) {
			return null;
		}
		// The key uses English forms, while the owner lookup above used default-language names.
		return (ICompileTimeMetaObject) moduleInterfaceResult.getModuleInterface().getObjectsInterfaces().get(
				QName.create(type.getQNames().enNamespace(), ((IBslModuleType) type).getOwnName().en()));
	}

}
