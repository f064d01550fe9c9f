package com.e1c.g5rt.appengine.accesscontrol.api.xbsl;

import static com.e1c.g5rt.appengine.accesscontrol.api.xbsl.IMessageList.Messages;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege;
import com.e1c.g5rt.appengine.core.accesscontrol.common.MechanismPrivilegeComputeForDescription;
import com.e1c.g5rt.appengine.core.accesscontrol.common.rtmetadata.AccessSettings;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessDescriptor;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessKeysProvider;
import com.e1c.g5rt.appengine.core.entity.common.IPermissionsComputeDataType;
import com.e1c.g5rt.appengine.core.mdd.common.MddUtils;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.utils.TypePresentationUtils;
import com.e1c.g5rt.types.vals.exceptions.IllegalArgumentG5Exception;
import com.e1c.g5rt.types.vals.exceptions.TypeCheckG5Exception;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Checks the <type>Access Restriction Descriptor</type> values returned over the border and casts them for further work:
 * <ul>
 *     <li />Descriptors for one object. Check that each element is an access descriptor
 * and that its privileges are declared as computed in the access settings metadata.
 * <li />Descriptors for multiple objects. In addition, check that every key of the returned mapping fits the target type
 * and that every value is a collection of suitable descriptors.
 * </ul>
 */
@RequestScope
public final class BslAccessDescriptorsComputingHelper {

	/**
	 * Taken once from the request in the constructor; every message is rendered in this language.
	 */
	private final LangAlias langAlias;
	private final ITypeProvider typeProvider;

	@Inject
	@SuppressWarnings({"DataFlowIssue", "java:S2637"})
	BslAccessDescriptorsComputingHelper(IRuntimeRequest request, ITypeProvider typeProvider) {
		this.langAlias = request.getLangAlias();
		this.typeProvider = typeProvider;
	}

	/**
	 * Checks that the result entered by the user is an G5ReadableArray, its elements are AccessDescriptor and the necessary privileges are metadata computed.
	 *
	 * @param result     object transmitted over the border.
	 * @param targetType type of the object for which the <type>Access Restriction Descriptor</type> values are computed.
	 * @param mdProvider metadata provider.
	 * @return same object brought to the specified type.
	 * @throws TypeCheckG5Exception if the type of the return value is incorrect.
	 */
	public List<? extends AccessDescriptor<? extends IAccessKeysProvider.IAccessKeyHeader>>
	checkAccessDescriptorsAndCast(@Nullable Object result, IG5ProjectType targetType, IRtMetadataProvider mdProvider) {
		// No result means no descriptors, not an error.
		if (result == null) {
			return Collections.emptyList();
		}
		if (!(result instanceof IG5ReadableArray)) {
			throw getExpectedArrayOfDescriptorsException();
		}
		// Settings come from the target type itself; the map variant reads them from the entity
		// type of its type pack.
		AccessSettings accessSettings = mdProvider.getRtMetadata(AccessSettings.getPath(targetType), AccessSettings.class);
		// With forEntities false, a privilege marked COMPUTED is accepted as well as
		// COMPUTED_FOR_EACH_OBJECT.
		checkDescriptors((IG5ReadableArray<?>) result, targetType, accessSettings, /* forEntities */false);
		// This holds only for the element class, which checkDescriptors verified; the header type
		// argument is not checked.
		@SuppressWarnings("unchecked")
		IG5ReadableArray<AccessDescriptor<? extends IAccessKeysProvider.IAccessKeyHeader>> checkedDescriptors =
				(IG5ReadableArray<AccessDescriptor<? extends IAccessKeysProvider.IAccessKeyHeader>>) result;
		return checkedDescriptors.asCollection();
	}

	/**
	 * Checks that the object transmitted over the boundary is a G5ReadableMap whose keys are of the specified key type, and the values are G5ReadableCollection
	 * containing AccessDescriptor, with the necessary computable metadata privileges.
	 *
	 * @param result     the object transmitted over the boundary that maps objects to their <type>Access Restriction Descriptor</type> values.
	 * @param targetType the type of the mapping keys.
	 * @param mdProvider runtime metadata provider.
	 * @return same object brought to the specified type.
	 * @throws TypeCheckG5Exception if the type of the return value is incorrect.
	 * @throws IllegalArgumentG5Exception if a privilege in a descriptor does not fit the access settings.
	 */
	@SuppressWarnings({"unchecked", "java:S4274"})
	public Map<?, IG5ReadableCollection<? extends AccessDescriptor<? extends IAccessKeysProvider.IAccessKeyHeader>>>
	checkAccessDescriptorsForEntitiesAndCast(
			@Nullable Object result,
			IG5ProjectType targetType,
			IRtMetadataProvider mdProvider
	) throws IllegalArgumentG5Exception {
		if (result == null) {
			return Collections.emptyMap();
		}
		if (!(result instanceof IG5ReadableMap)) {
			throw getExpectedMapOfDescriptorsException(targetType);
		}
		// This is checked only when assertions are enabled; otherwise a target type of another
		// kind fails at the cast below with ClassCastException.
		assert targetType instanceof IPermissionsComputeDataType;
		IG5ReadableMap<?, ?> descriptors = (IG5ReadableMap<?, ?>) result;
		AccessSettings accessSettings = mdProvider.getRtMetadata(
				AccessSettings.getPath(((IPermissionsComputeDataType) targetType).getTypePack().getEntityType()),
				AccessSettings.class
		);
		for (Map.Entry<?, ?> entry : descriptors.asMap().entrySet()) {
			// A key that is not assignable to the target type, or is not a G5Structure, rejects
			// the whole mapping.
			if (targetType.canValueBeAssigned(entry.getKey()) && entry.getKey() instanceof G5Structure) {
				// A null value also fails this test and is rejected.
				if (!(entry.getValue() instanceof IG5ReadableCollection)) {
					throw getExpectedMapOfDescriptorsException(targetType);
				}
				// With forEntities true, only COMPUTED_FOR_EACH_OBJECT privileges pass.
				checkDescriptors(
						(IG5ReadableCollection<?>) entry.getValue(),
						targetType,
						accessSettings,
						/* forEntities */ true
				);
			} else {
				throw getExpectedMapOfDescriptorsException(targetType);
			}
		}
		// Keys are returned as they are, typed only by the wildcard.
		return (Map<?, IG5ReadableCollection<? extends AccessDescriptor<? extends IAccessKeysProvider.IAccessKeyHeader>>>) descriptors.asMap();
	}

	/**
	 * Throws at the first element that is not an AccessDescriptor or holds a privilege the
	 * settings do not mark as computed. An empty collection passes.
	 */
	@SuppressWarnings("unchecked")
	private void checkDescriptors(
			IG5ReadableCollection<?> array,
			IG5ProjectType targetType,
			AccessSettings accessSettings,
			boolean forEntities
	) {
		for (Object descriptor : array.asCollection()) {
			if (!(descriptor instanceof AccessDescriptor<?>)) {
				throw getExpectedArrayOfDescriptorsException();
			}
			AccessDescriptor<? extends IAccessKeysProvider.IAccessKeyHeader> accessDescriptor =
					(AccessDescriptor<? extends IAccessKeysProvider.IAccessKeyHeader>) descriptor;
			for (IPrivilege privilege : accessDescriptor.getPrivileges()) {
				AccessSettings.AccessSettingValue setting =
						accessSettings.settingsForPrivilege().get(privilege.getId());
				// A privilege absent from the settings gets a message chosen by the mechanism of
				// those settings.
				if (setting == null) {
					throw getBadAccessDescriptorException(
							privilege,
							targetType,
							accessSettings.mechanismPrivilegeComputeForDescription()
					);
				} else if (setting != AccessSettings.AccessSettingValue.COMPUTED_FOR_EACH_OBJECT &&
								   (forEntities || setting != AccessSettings.AccessSettingValue.COMPUTED)
				) {
					// Reached when the setting is neither COMPUTED_FOR_EACH_OBJECT nor, for a
					// single-object check, COMPUTED.
					throw getPrivilegeNotComputedException(privilege, targetType);
				}
			}
		}
	}

	private static RuntimeException getExpectedArrayOfDescriptorsException() {
		return new TypeCheckG5Exception(Messages.error_expected_array_of_access_descriptors());
	}

	private RuntimeException getBadAccessDescriptorException(
			IPrivilege privilege,
			IG5Type type,
			MechanismPrivilegeComputeForDescription privilegeComputeForObjectDescription
	) {
		// SYSTEM settings report the privilege as not inheriting from the type; ENTITY and
		// SINGLETON report that it does not fit the type.
		return switch (privilegeComputeForObjectDescription) {
			case SYSTEM -> new IllegalArgumentG5Exception(Messages.privilege__0__is_not_inheritor_of__1(
					toString(privilege),
					typePres(type)
			));
			case ENTITY, SINGLETON ->
					new IllegalArgumentG5Exception(Messages.privilege__0__in_access_descriptor_does_not_fit__1(
							toString(privilege),
							typePres(type)
					));
			default -> throw new RuntimeException("");
		};
	}

	/**
	 * Renders as "<type presentation>.<name>" in the request language, the form used in all
	 * messages.
	 */
	private String toString(IPrivilege privilege) {
		return typePres(privilege.getG5Type()) + "." + privilege.getNameTerm().inLang(langAlias);
	}

	private RuntimeException getPrivilegeNotComputedException(IPrivilege privilege, IG5Type type) {
		// Names the project element taken from the type signature, not the type presentation.
		return new IllegalArgumentG5Exception(Messages.privilege__0__is_not_set_as_computed_in_project_element__1(
				toString(privilege),
				MddUtils.getProjectElementName(type.getSignature(langAlias))
		));
	}

	private String typePres(IG5Type type) {
		return TypePresentationUtils.typePres(type, langAlias, typeProvider);
	}

	private RuntimeException getExpectedMapOfDescriptorsException(IG5ProjectType type) {
		return new TypeCheckG5Exception(Messages.error_expected_mapping__0__to_array_of_access_descriptors(typePres(type)));
	}

}
