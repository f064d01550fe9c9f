/*
 * Checks that the virtual-table type model part passes on the dependencies reported by its
 * structural-model factory. The factory lambda returns a bare structural model with the referred
 * set as its dependencies, and the module provider reports no modules for any type.
 */
package com.e1c.g5rt.appengine.virtualtable.common.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;
import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.StructuralTypeModel;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.utils.QName;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class VirtualTableTypeModelFactoryPartTest {

	@Test
	void typeModelKeepsStructuralDependencies() {
		G5TypeSpec recordKey = G5Types.STRING.getSpec();
		// A mutable set holding only the number type; the assertion compares it with a fresh
		// Set.of, so equality rather than identity is checked.
		Set<G5TypeSpec> referred = new HashSet<>(Set.of(G5Types.NUMBER.getSpec()));
		// Reports no module for any type, and its getModuleInfo results carry a null model.
		IModuleInfoProvider noModules = new IModuleInfoProvider() {
			@Override
			public boolean hasModuleForType(G5TypeSpec type, CmptSnapshot cmptSnapshot) {
				return false;
			}

			@Override
			public ModelWithDependencies<ITypeModulesModel> getModuleInfo(G5TypeSpec type,
					ITypeModelFactory.ITypeModelFactoryServices services) {
				return new ModelWithDependencies<>(null);
			}

			@Override
			public ModelWithDependencies<ITypeModulesModel> getModuleInfo(QName type,
					ITypeModelFactory.ITypeModelFactoryServices services) {
				return new ModelWithDependencies<>(null);
			}

			@Override
			public ITypeModulesModel getNoModuleInfo() {
				return null;
			}
		};
		VirtualTableTypeModelFactoryPart part = new VirtualTableTypeModelFactoryPart(noModules,
				(typeSpec, services) -> new ModelWithDependencies<>(new StructuralTypeModel(null, typeSpec.getQNames(),
						false, List.of(), List.of(), List.of(), List.of(), null), referred));

		// The record key is the string type while the expected dependency is the number type, so
		// the result can only come from the factory's dependency set.
		assertEquals(Set.of(G5Types.NUMBER.getSpec()), part.getTypeModel(recordKey, null).getDependencies());
	}
}
