package com.e1c.g5rt.lsp.commons.g5.util;

import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.types.utils.IQNamed;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.BslObjectType;
import com.e1c.g5rt.xbsl.engine.runtime.BslEnumType;
import com.e1c.g5rt.xbsl.idesupport.IIDEBslSupport;

/**
 * Содержит вспомогательные функции для работы с видимостью типов.
 */
public class TypeVisibilityUtil {
	/**
	 * Определяет доступность типа {@code type} в контексте модуля {@code moduleInfo}
	 * 
	 * @param moduleInfo контекст модуля
	 * @param type тип
	 * @return true если тип доступен в контексте модуля
	 */
	public static <T extends IHaveVisibilityScope & IQNamed> boolean canProposeTypeInModule(IIDEBslSupport.ModuleInfo moduleInfo, T type) {
		// TYPE and LOCAL types are proposed only in a module of the same namespace, and only when
		// they have no owner or their owner's name equals the module name.
		if (type.getVisibilityScope() == VisibilityScope.TYPE
				|| type.getVisibilityScope() == VisibilityScope.LOCAL) {
			if (moduleInfo.moduleName.namespace.equals(type.getQNames().getNamespace())) {
				Term moduleName = moduleInfo.moduleName.name;
				if (type instanceof BslObjectType) {
					BslObjectType objectType = (BslObjectType) type;
					return objectType.getOwnerName() == null
							|| objectType.getOwnerName().getName().equals(moduleName);
				}
				if (type instanceof BslEnumType) {
					BslEnumType enumType = (BslEnumType) type;
					return enumType.getOwnerName() == null
							|| enumType.getOwnerName().getName().equals(moduleName);
				}
			}
			// This is reached for another namespace or for a type that is neither BslObjectType
			// nor BslEnumType; such types are never proposed.
			return false;
		} else {
			return canProposeTypeInElement(moduleInfo.moduleName.namespace, type);
		}
	}
	
	/**
	 * Определяет доступность типа {@code type} в контексте элемента пространства имён {@code nsTerm}
	 * 
	 * @param nsTerm контекст пространства имён
	 * @param type тип
	 * @return true если тип доступен в контексте пространства имён
	 */
	public static <T extends IHaveVisibilityScope & IQNamed> boolean canProposeTypeInElement(NamespaceTerm nsTerm, T type) {
		// PROJECT and SUBSYSTEM scopes are checked against the English form of the context
		// namespace.
		switch (type.getVisibilityScope()) {
		case GLOBAL:
			return true;
		case PROJECT:
			return type
					.getQNames()
					.getNamespace()
					.isNestedOrEquals(nsTerm.en().getProjectNamespace());
		case SUBSYSTEM:
			return type
					.getQNames()
					.getNamespace()
					.isNestedOrEquals(nsTerm.en().getSubsystemNamespace());
		// Without a module context, TYPE and LOCAL types are never proposed.
		case TYPE:
		case LOCAL:
			return false;
		default:
			return false;
		}
	}
}
