/*
 * Collects the access control settings of one project element at collect time and keeps them as an
 * immutable record for later metadata production. Each public factory overload fills one more
 * argument with a default (a null descriptor, null entity reference and permissions data types,
 * then false for standard permissions), and the chain ends in the private constructor. The
 * constructor merges the given standard privilege settings with the user privileges listed in the
 * optional descriptor. Invalid descriptor entries are reported through the services' diagnostics
 * reporter instead of failing the build. The services are used only during that merge and are not
 * stored.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.designtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege;
import com.e1c.g5rt.appengine.core.accesscontrol.common.MechanismPrivilegeComputeForDescription;
import com.e1c.g5rt.appengine.core.designtime.model.AccessControl;
import com.e1c.g5rt.appengine.core.designtime.model.AccessControlDescriptor;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LinearEnumItem;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LinearMapEntry;
import com.e1c.g5rt.appengine.core.entity.common.G5EntityPermissionsComputeDataProjectType;
import com.e1c.g5rt.appengine.core.entity.common.ReferenceType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * collector of access control settings
 */
public final class AccessControlInfo
{
	private final IG5ProjectType targetType;
	private final QNames elementName;
	/**
	 * Null when the instance is created through either of the first two overloads, which pass null
	 * for this and the permissions data type together.
	 */
	@Nullable
	private final ReferenceType entityRefType;
	@Nullable
	private final G5EntityPermissionsComputeDataProjectType entityPermissionsComputeDataType; 
	/**
	 * Immutable merge of standard and accepted user privilege settings, built once in the
	 * constructor.
	 */
	private final Map<IPrivilege, AccessControl> accessControlSettings;
	private final AccessControl defaultValue;
	/**
	 * False unless the full factory overload was given true.
	 */
	private final boolean hasStandardPermissions;
	private final Term computePermissionsForTypeHandlerNameTerm;
	private final MechanismPrivilegeComputeForDescription mechanismPrivilegeComputeForDescription;

	/**
	 * Shortest form: with no descriptor, the settings hold only the given standard privileges.
	 */
	public static AccessControlInfo createAccessControlInfo(
		IG5ProjectType targetType,
		QNames elementName,
		Map<IPrivilege, AccessControl> accessControlSettings,
		AccessControl defValue,
		Term computePermissionsForTypeHandlerNameTerm,
		MechanismPrivilegeComputeForDescription mechanismPrivilegeComputeForDescription,
		ICollectTimeServices services
	)
	{
		return createAccessControlInfo(
			targetType, 
			elementName,
			accessControlSettings,
			null,
			defValue,
			computePermissionsForTypeHandlerNameTerm,
			mechanismPrivilegeComputeForDescription,
			services
		);
	}
	
	/**
	 * Adds the descriptor whose user privileges are merged into the settings, while the entity
	 * reference and permissions data types stay null.
	 */
	public static AccessControlInfo createAccessControlInfo(
			IG5ProjectType targetType,
			QNames elementName,
			Map<IPrivilege, AccessControl> accessControlSettings,
			@Nullable AccessControlDescriptor descriptor,
			AccessControl defValue,
			Term computePermissionsForTypeHandlerNameTerm,
			MechanismPrivilegeComputeForDescription mechanismPrivilegeComputeForDescription,
			ICollectTimeServices services
	) 
	{
		return createAccessControlInfo(
				targetType, 
				elementName,
				null, 
				null, 
				accessControlSettings, 
				descriptor, 
				defValue, 
				computePermissionsForTypeHandlerNameTerm, 
				mechanismPrivilegeComputeForDescription, 
				services
		);
	}
	
	/**
	 * Takes the entity-specific types and leaves the standard permissions flag false.
	 */
	public static AccessControlInfo createAccessControlInfo(
		IG5ProjectType targetType,
		QNames elementName,
		@Nullable ReferenceType entityRefType,
		@Nullable G5EntityPermissionsComputeDataProjectType entityPermissionsComputeDataType,
		Map<IPrivilege, AccessControl> stdPrivilegesSettings,
		@Nullable AccessControlDescriptor descriptor,
		AccessControl defValue,
		Term computePermissionsForTypeHandlerNameTerm,
		MechanismPrivilegeComputeForDescription mechanismPrivilegeComputeForDescription,
		ICollectTimeServices services)
	{
		return createAccessControlInfo(
				targetType, 
				elementName,
				entityRefType, 
				entityPermissionsComputeDataType, 
				stdPrivilegesSettings, 
				descriptor, 
				defValue, 
				false, 
				computePermissionsForTypeHandlerNameTerm, 
				mechanismPrivilegeComputeForDescription, 
				services
		);
	}
	
	/**
	 * Full form, which every other overload reaches.
	 */
	public static AccessControlInfo createAccessControlInfo(
			IG5ProjectType targetType,
			QNames elementName,
			@Nullable ReferenceType entityRefType,
			@Nullable G5EntityPermissionsComputeDataProjectType entityPermissionsComputeDataType,
			Map<IPrivilege, AccessControl> stdPrivilegesSettings,
			@Nullable AccessControlDescriptor descriptor,
			AccessControl defValue,
			boolean hasStandardPermissions,
			Term computePermissionsForTypeHandlerNameTerm,
			MechanismPrivilegeComputeForDescription mechanismPrivilegeComputeForDescription,
			ICollectTimeServices services)
	{
		return new AccessControlInfo(
				targetType, 
				elementName, 
				entityRefType, 
				entityPermissionsComputeDataType, 
				stdPrivilegesSettings, 
				descriptor, 
				defValue, 
				hasStandardPermissions,
				computePermissionsForTypeHandlerNameTerm, 
				mechanismPrivilegeComputeForDescription, 
				services);
	}
	
	/**
	 * Private, so instances come only from the factory methods.
	 */
	private AccessControlInfo(
			IG5ProjectType targetType, 
			QNames elementName, 
			@Nullable ReferenceType entityRefType,
			@Nullable G5EntityPermissionsComputeDataProjectType entityPermissionsComputeDataType,
			Map<IPrivilege, AccessControl> stdPrivilegesSettings,
			@Nullable AccessControlDescriptor descriptor,
			AccessControl defValue,
			boolean hasStandardPermissions,
			Term computePermissionsForTypeHandlerNameTerm,
			MechanismPrivilegeComputeForDescription mechanismPrivilegeComputeForDescription,
			ICollectTimeServices services
	)
	{
		this.targetType = targetType;
		this.elementName = elementName;
		this.entityRefType = entityRefType;
		this.entityPermissionsComputeDataType = entityPermissionsComputeDataType;
		// The merge has to run here because the services needed for its diagnostics reach only the
		// constructor and are not kept.
		this.accessControlSettings = privilegesSettings(descriptor, stdPrivilegesSettings, services);
		this.defaultValue = defValue;
		this.hasStandardPermissions = hasStandardPermissions;
		this.mechanismPrivilegeComputeForDescription = mechanismPrivilegeComputeForDescription;
		this.computePermissionsForTypeHandlerNameTerm = computePermissionsForTypeHandlerNameTerm;
	}

	public IG5ProjectType getTargetType()
	{
		return targetType;
	}

	public QNames getElementName()
	{
		return elementName;
	}
	
	@Nullable
	public ReferenceType getEntityReferenceType()
	{
		return entityRefType;
	}
	
	@Nullable
	public G5EntityPermissionsComputeDataProjectType getEntityPermissionsComputeDataType()
	{
		return entityPermissionsComputeDataType;
	}

	/**
	 * The returned map is immutable; it iterates over the standard entries first, then over the
	 * accepted user privileges in descriptor order.
	 */
	public Map<IPrivilege, AccessControl> getAccessControlSettings()
	{
		return accessControlSettings;
	}

	public AccessControl getDefaultValue()
	{
		return defaultValue;
	}
	
	public boolean hasStandardPermissions()
	{
		return hasStandardPermissions;
	}

	public Term getComputePermissionsForTypeHandlerNameTerm()
	{
		return computePermissionsForTypeHandlerNameTerm;
	}
	
	public MechanismPrivilegeComputeForDescription getMechanismPrivilegeComputeForDescription()
	{
		return mechanismPrivilegeComputeForDescription;
	}
	
	/**
	 * Builds the merged map. For example, take two standard entries and a descriptor listing one
	 * non-standard privilege, one standard privilege and one enum value that is not a privilege:
	 * the result has three entries, and two diagnostics are reported.
	 */
	private Map<IPrivilege, AccessControl> privilegesSettings(
		@Nullable AccessControlDescriptor descriptor, 
		Map<IPrivilege, AccessControl> stdPrivilegesSettings,
		ICollectTimeServices services)
	{
		// ImmutableMap.Builder throws IllegalArgumentException from build if the same privilege is
		// put twice. That happens when a privilege is listed twice in the descriptor or is already
		// among the standard settings.
		ImmutableMap.Builder<IPrivilege, AccessControl> builder = ImmutableMap.builder();
		builder.putAll(stdPrivilegesSettings);
		// Without a descriptor, the result holds exactly the standard settings.
		if(descriptor == null)
			return builder.build();
		
		// Each entry maps an enum item to its access control value; entries are checked one at a
		// time, and a rejected entry never stops the loop.
		for(LinearMapEntry<LinearEnumItem, AccessControl> item : descriptor.getUserPrivileges().getItems())
		{
			// A key whose enum value is not a privilege is reported with the in-language alias of
			// its type and skipped. A standard privilege is reported and dropped, because standard
			// privileges arrive only through the standard settings map.
			if(!(item.getKey().getValue() instanceof IPrivilege))
				services.diagnosticsReporter().addDiagnostics(
					item.getKey(), 
					IMessageList.Messages.enum__0___not_privilege(
						services.inLangAlias(item.getKey().getValue().getG5Type())));
			else if(((IPrivilege)item.getKey().getValue()).isStd())
				services.diagnosticsReporter().addDiagnostics(item.getKey(), IMessageList.Messages.non_std_privilege_expected());
			else
				builder.put((IPrivilege)item.getKey().getValue(), item.getValue());
		}
		
		return builder.build();
	}
}
