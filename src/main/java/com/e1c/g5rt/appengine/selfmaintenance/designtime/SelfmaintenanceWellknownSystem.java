package com.e1c.g5rt.appengine.selfmaintenance.designtime;

import com.e1c.g5rt.appengine.selfmaintenance.common.types.SelfServiceOperationsG5Type;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Well-known namespaces and names for self-maintenance. Each namespace is built from the one
 * declared above it, so the fields must keep their declaration order.
 */
public final class SelfmaintenanceWellknownSystem {

	/**
	 * Holds constants only and is never instantiated.
	 */
	private SelfmaintenanceWellknownSystem() {
	}

	/** Пространство имен объектов системы для самообслуживания. */
	public static final NamespaceTerm SELFMAINTENANCE_NAMESPACE = SelfServiceOperationsG5Type.STD_USERS_SELF_SERVICE;

	/** Пространство имен интерфейса объектов системы для самообслуживания. */
	public static final NamespaceTerm SELFMAINTENANCE_IFACE_NAMESPACE = SELFMAINTENANCE_NAMESPACE.createInner("Interface", "Интерфейс"); //$NON-NLS-1$ //$NON-NLS-2$

	/** Пространство имен внутренней функциональности интерфейса объектов системы для самообслуживания. */
	public static final NamespaceTerm SELFMAINTENANCE_IFACE_NAMESPACE_INNER = SELFMAINTENANCE_IFACE_NAMESPACE.createInner(StdBaseNs.INTERNAL_FUNCTIONALITY_TERM);

	/** Имя приложения самостоятельной регистрации пользователей по умолчанию. */
	public static final QNames DEFAULT_SELF_REG_APP = QNames.create(SELFMAINTENANCE_IFACE_NAMESPACE, "SelfRegistrationApplication", "ПриложениеСамостоятельнойРегистрации"); //$NON-NLS-1$ //$NON-NLS-2$

	/** Имя допустимого типа приложения для самообслуживания по умолчанию */
	public static final QNames DEFAULT_SELF_MAINTENANCE_APP = QNames.create(SELFMAINTENANCE_IFACE_NAMESPACE, "SelfMaintenanceApplication"); //$NON-NLS-1$

}
