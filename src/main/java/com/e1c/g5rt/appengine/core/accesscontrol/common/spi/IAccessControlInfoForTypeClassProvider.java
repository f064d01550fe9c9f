package com.e1c.g5rt.appengine.core.accesscontrol.common.spi;

import com.e1c.annotations.Nullable;
import com.e1c.g5.treesql.lang.execution.ViewOperation;
import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import java.util.List;
import java.util.Set;

/**
 * Provides access control information for type class.
 */
@ProcessScope
public interface IAccessControlInfoForTypeClassProvider {

	/**
	 * @return The target type class
	 */
	TypeClass<?> getTargetTypeClass();

	/**
	 * @return The manager type class or null
	 */
	@Nullable
	TypeClass<?> getManagerTypeClass();

	/**
	 * Returns an ordered collection of privileges to generate for this type.
	 *
	 * @param mode G5CompatibilityMode
	 * @return an ordered List of privileges
	 */
	List<? extends IPrivilege> getPrivileges(G5CompatibilityMode mode);

	/**
	 * Computes view operations allowed by a privilege.
	 *
	 * @param privilege The privilege
	 * @return view operations allowed by the privilege
	 */
	Set<ViewOperation> getGrantedViewOperations(IPrivilege privilege);

}
