/*
 * Builds the compile-time description of an integration process type for the script language. The
 * constructor registers the Parameters, Metrics and schema properties from the process's own type
 * pack. Participant and group procedures and functions are registered only when the metadata names
 * a participants catalog. The static helpers compute which value types a participant argument
 * accepts, and the same helpers are reused for each signature. Two of the registered functions are
 * also kept in fields so callers can reach them directly; both fields are null when there is no
 * participants catalog.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.catalog.common.types.CatalogReferenceG5ProjectType;
import com.e1c.g5rt.appengine.core.bsl.compiletime.TypeListHelper;
import com.e1c.g5rt.appengine.core.users.common.types.UsersReferenceG5ProjectType;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IIntegrationProcessRtMetadata;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationProcessTypes;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.IterableG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ReadableSetG5Type;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.google.common.collect.ImmutableList;

public final class IntegrationProcessCtMetaObject extends BslCtMetaObject
{
	private final BslCtMetaFunction findUserByParticipantMethod;
	private final BslCtMetaFunction groupMembersMethod;

	/**
	 * Accepts either one participant or an iterable of them. The result is the single-participant
	 * set from getOneParticipantTypes joined with an iterable whose elements may be any type in
	 * that set.
	 */
	public static G5TypeSet getOneOrManyParticipantsTypes(IIntegrationProcessRtMetadata metadata, boolean isRefAllowed)
	{
		var ts = getOneParticipantTypes(metadata, isRefAllowed);
		return ts.union(IterableG5Type.of(ts));
	}

	/**
	 * With isRefAllowed the set has three members: the users reference type, the participants
	 * catalog and the participant reference type. Without it, the users reference is left out and
	 * only the catalog and the participant reference remain. The constructor passes true for the
	 * group procedures and participant removal, and false for adding a participant and for finding
	 * a user.
	 */
	public static G5TypeSet getOneParticipantTypes(IIntegrationProcessRtMetadata metadata, boolean isRefAllowed)
	{
		if (isRefAllowed)
			return G5TypeSet.typeSet(UsersReferenceG5ProjectType.INSTANCE, metadata.participantsCatalog(),
					getParticipantRefType(metadata));
		else
			return G5TypeSet.typeSet(metadata.participantsCatalog(), getParticipantRefType(metadata));
	}

	/**
	 * The participant reference type comes from the type pack of the catalog item type named in
	 * the metadata.
	 */
	public static CatalogReferenceG5ProjectType getParticipantRefType(IIntegrationProcessRtMetadata metadata)
	{
		return metadata.participantsCatalogItemType().getTypePack().getReferenceType();
	}

	public IntegrationProcessCtMetaObject(IntegrationProcessTypes.ProcessG5ProjectType type,
			IIntegrationProcessRtMetadata metadata)
	{
		super(type);

		addProperty(new BslCtMetaProperty(type, IntegrationProcessTypes.ParametersG5ProjectType.TYPE_TERM,
				list(type.getTypePack().parameters()), true));
		addProperty(new BslCtMetaProperty(type, IntegrationProcessTypes.MetricsG5ProjectType.TYPE_TERM,
				list(type.getTypePack().metrics()), true));
		// The schema property keeps the base name but is retyped to this process's own schema type
		// set.
		addProperty(new OverriddenBslCtMetaProperty(type, IntegrationProcessBaseCtMetaObject.SCHEMA_PROPERTY,
				type.getTypePack().schema().asTypeSet()));

		// This check decides the whole participant API: without a participants catalog none of
		// these methods exist, and both getters return null, so callers must check for null.
		if (metadata.participantsCatalog() != null)
		{
			// One parameter list serves both the add-to-group and remove-from-group procedures.
			// Groups takes a single string or an iterable of strings, and Participants also
			// accepts user references.
			var assignParams = ImmutableList.of(
					BslMetaParameter.param("Groups", "Группы",
							G5TypeSet.typeSet(StringG5Type.INSTANCE, IterableG5Type.of(StringG5Type.typeSet()))),
					BslMetaParameter.param("Participants", "Участники",
							getOneOrManyParticipantsTypes(metadata, true)));

			addMethod(new BslCtMetaProcedure(type, IntegrationProcessBaseCtMetaObject.ADD_TO_GROUP_PROCEDURE_NAME,
					assignParams));

			addMethod(new BslCtMetaProcedure(type, IntegrationProcessBaseCtMetaObject.REMOVE_FROM_GROUP_PROCEDURE_NAME,
					assignParams));

			// Adding a participant excludes user references from Participants, because the user is
			// passed separately in the User parameter.
			addMethod(
					new BslCtMetaProcedure(type, IntegrationProcessBaseCtMetaObject.ADD_PARTICIPANT_PROCEDURE_NAME,
							ImmutableList.of(
									BslMetaParameter.param("Participants", "Участники",
											getOneOrManyParticipantsTypes(metadata, false)),
									BslMetaParameter.param("User", "Пользователь",
											UsersReferenceG5ProjectType.INSTANCE))));

			addMethod(new BslCtMetaProcedure(type, IntegrationProcessBaseCtMetaObject.REMOVE_PARTICIPANT_PROCEDURE_NAME,
					ImmutableList.of(
							BslMetaParameter.param("Participants", "Участники",
									getOneOrManyParticipantsTypes(metadata, true)),
							BslMetaParameter.param("RemoveGroupsMembership", "УдалятьЧленствоВГруппах",
									BooleanG5Type.INSTANCE))));

			// Returns either a participant reference or Undefined.
			addMethod(new BslCtMetaFunction(type, IntegrationProcessBaseCtMetaObject.FIND_PARTICIPANT_BY_USER_NAME,
					ImmutableList.of(getParticipantRefType(metadata), UndefinedG5Type.INSTANCE),
					ImmutableList.of(BslMetaParameter.param("User", "Пользователь",
							UsersReferenceG5ProjectType.INSTANCE))));

			// Kept in a field as well as registered, so getFindUserByParticipantMethod can hand
			// out the same instance. The function takes a single participant without user
			// references and returns a user reference or Undefined.
			findUserByParticipantMethod = new BslCtMetaFunction(type,
					IntegrationProcessBaseCtMetaObject.FIND_USER_BY_PARTICIPANT_NAME,
					ImmutableList.of(UsersReferenceG5ProjectType.INSTANCE, UndefinedG5Type.INSTANCE),
					ImmutableList.of(BslMetaParameter.param("Participant", "Участник",
							getOneParticipantTypes(metadata, false))));
			addMethod(findUserByParticipantMethod);

			// Given a group name as a string, returns a readable set of participant references.
			groupMembersMethod = new BslCtMetaFunction(type, IntegrationProcessBaseCtMetaObject.GET_GROUP_MEMBERS_NAME,
					ReadableSetG5Type.of(getParticipantRefType(metadata)).asTypeSet(),
					ImmutableList.of(BslMetaParameter.param("Group", "Группа", TypeListHelper.STRING)));

			addMethod(groupMembersMethod);
		}
		else
		{
			findUserByParticipantMethod = null;
			groupMembersMethod = null;
		}
	}

	public BslCtMetaFunction getFindUserByParticipantMethod()
	{
		return findUserByParticipantMethod;
	}

	public BslCtMetaFunction getGroupMembersMethod()
	{
		return groupMembersMethod;
	}
}
