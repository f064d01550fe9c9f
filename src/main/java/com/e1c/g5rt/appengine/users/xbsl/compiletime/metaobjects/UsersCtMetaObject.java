/*
 * Describes for the compiler the members that script code may call on the Users type: a list of
 * numbered method descriptors and a list of numbered read-only property descriptors. Each
 * descriptor has an English and a Russian name, plus parameter and result types. The compatibility
 * mode passed to get decides which variant of RecomputeAccessKeys is listed. Both lists are built
 * once in the constructor and returned unchanged by the getters. The numbers given to the builders
 * are the keys that UsersRtMetaObject.callMethodN and getPropertyN switch on, so each number here
 * must stay paired with the same case there.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessKeyObjectG5Type;
import com.e1c.g5rt.appengine.core.accesscontrol.common.PrivilegeOnActionObjectG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.IdentityG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.UserIdG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.UsersG5ProjectType;
import com.e1c.g5rt.appengine.core.users.common.types.UsersObjectG5ProjectType;
import com.e1c.g5rt.appengine.core.users.common.types.UsersReferenceG5ProjectType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class UsersCtMetaObject
	extends CompileMetaObjectBase
{
	/**
	 * Owner type stamped on every descriptor built below; UsersRtMetaObject.owner returns this
	 * same value, so both sides refer to one type.
	 */
	public static final G5TypeSpec OWNER = UsersG5ProjectType.INSTANCE;
	
	/**
	 * Immutable Guava lists, filled once in the constructor and handed out as they are by the
	 * getters.
	 */
	private final List<ITypeCtMetaMethod> methods;
	private final List<ITypeCtMetaProperty> properties;
	
	private UsersCtMetaObject( G5CompatibilityMode cmptMode )
	{
		methods = createMethodsList( cmptMode );
		properties = createPropertiesList( cmptMode );
	}
	
	/**
	 * Creates a fresh instance on every call with no caching, so each call rebuilds both lists;
	 * UsersRtMetaObject calls it once per runtime object.
	 */
	public static final UsersCtMetaObject get( G5CompatibilityMode cmptMode )
	{
		return new UsersCtMetaObject( cmptMode );
	}
	
	private static List<ITypeCtMetaMethod> createMethodsList( G5CompatibilityMode cmptMode )
	{
		// The expected size is only a capacity hint. Because lt and ge split the modes at 7.0,
		// only one RecomputeAccessKeys variant is added, which leaves 15 descriptors numbered 0 to
		// 15 with either 2 or 3 absent.
		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize( 16 );
		{
			// The last argument of meth is the dispatch number. params(n) declares the parameter
			// count, and each p call then adds one parameter in order; here that is a single UUID,
			// which the runtime casts to UUID.
			CtMetaMethodBuilder builder = CtMetaMethodBuilder.meth( OWNER, "GetReference", "ПолучитьСсылку", 0 )
				.returns( G5TypeSet.typeSet( UsersReferenceG5ProjectType.INSTANCE ) )
				.params( 1 )
					.p( "Id", "Ид", UuidG5Type.typeSet() );
			nonStaticMethods.add( builder.build() );
		}
		
		{
			// Unlike GetReference, the argument is typed as a user id and the result set is built
			// with typeSetUndef; the runtime passes this argument on without a cast.
			CtMetaMethodBuilder builder = CtMetaMethodBuilder.meth( OWNER, "Find", "Найти", 1 )
				.returns( G5TypeSet.typeSetUndef( UsersReferenceG5ProjectType.INSTANCE ) )
				.params( 1 )
					.p( "Id", "Ид", G5TypeSet.typeSet( UserIdG5Type.INSTANCE ) );
			nonStaticMethods.add( builder.build() );
		}
		
		// Modes before 7.0 get number 2, whose Users argument is an array of user objects with
		// MetaUtilsCt.UNDEF as its default; the runtime routes it to recomputeAccessKeysBefore7_0.
		if( cmptMode.lt( G5CompatibilityMode.CMODE_7_0 ) )
		{
			CtMetaMethodBuilder builder = CtMetaMethodBuilder.meth( OWNER, "RecomputeAccessKeys", "ПересчитатьКлючиДоступа", 2 )
				.params( 1 )
					.p( "Users", "Пользователи", G5TypeSet.typeSetUndef( ReadableArrayG5Type.of( G5TypeSet.typeSet( UsersObjectG5ProjectType.INSTANCE ) ) ), MetaUtilsCt.UNDEF );
			nonStaticMethods.add( builder.build() );
		}
		
		// From 7.0 on, the same script name maps to number 3, which takes an array of user
		// references instead and is routed to recomputeAccessKeysSince7_0. The separate numbers
		// let the runtime tell the two variants apart.
		if( cmptMode.ge( G5CompatibilityMode.CMODE_7_0 ) )
		{
			CtMetaMethodBuilder builder = CtMetaMethodBuilder.meth( OWNER, "RecomputeAccessKeys", "ПересчитатьКлючиДоступа", 3 )
				.params( 1 )
					.p( "Users", "Пользователи", G5TypeSet.typeSetUndef( ReadableArrayG5Type.of( G5TypeSet.typeSet( UsersReferenceG5ProjectType.INSTANCE ) ) ), MetaUtilsCt.UNDEF );
			nonStaticMethods.add( builder.build() );
		}
		
		{
			// No params or returns call follows, so the method takes no arguments, and the runtime
			// returns null after invoking it.
			CtMetaMethodBuilder builder = CtMetaMethodBuilder.meth( OWNER, "RecomputeSystemAccessPermissions", "ПересчитатьСистемныеРазрешенияДоступа", 4 );
			nonStaticMethods.add( builder.build() );
		}
		
		{
			CtMetaMethodBuilder builder = CtMetaMethodBuilder.meth( OWNER, "GetAccessKeys", "ПолучитьКлючиДоступа", 5 )
				.returns( G5TypeSet.typeSet( ArrayG5Type.of( G5TypeSet.typeSet( AccessKeyObjectG5Type.INSTANCE ) ) ) )
				.params( 1 )
					.p( "User", "Пользователь", G5TypeSet.typeSet( UsersReferenceG5ProjectType.INSTANCE ) );
			nonStaticMethods.add( builder.build() );
		}
		
		{
			CtMetaMethodBuilder builder = CtMetaMethodBuilder.meth( OWNER, "GetPrivilegesOnActions", "ПолучитьПраваНаДействия", 6 )
				.returns( G5TypeSet.typeSet( ArrayG5Type.of( G5TypeSet.typeSet( PrivilegeOnActionObjectG5Type.INSTANCE ) ) ) )
				.params( 1 )
					.p( "User", "Пользователь", G5TypeSet.typeSet( UsersReferenceG5ProjectType.INSTANCE ) );
			nonStaticMethods.add( builder.build() );
		}
		
		{
			// ReferenceId is marked MetaUtilsCt.SKIP while Reconnect's is not; the runtime hands
			// Connect's second argument over uncast, whereas Reconnect's is cast to UUID.
			CtMetaMethodBuilder builder = CtMetaMethodBuilder.meth( OWNER, "Connect", "Подключить", 7 )
				.returns( G5TypeSet.typeSet( UsersObjectG5ProjectType.INSTANCE ) )
				.params( 2 )
					.p( "UserId", "ИдПользователя", G5TypeSet.typeSet( UserIdG5Type.INSTANCE ) )
					.p( "ReferenceId", "ИдСсылки", UuidG5Type.typeSet(), MetaUtilsCt.SKIP );
			nonStaticMethods.add( builder.build() );
		}
		
		{
			CtMetaMethodBuilder builder = CtMetaMethodBuilder.meth( OWNER, "Reconnect", "Переподключить", 8 )
				.returns( G5TypeSet.typeSet( UsersObjectG5ProjectType.INSTANCE ) )
				.params( 2 )
					.p( "UserId", "ИдПользователя", G5TypeSet.typeSet( UserIdG5Type.INSTANCE ) )
					.p( "ReferenceId", "ИдСсылки", UuidG5Type.typeSet() );
			nonStaticMethods.add( builder.build() );
		}
		
		{
			CtMetaMethodBuilder builder = CtMetaMethodBuilder.meth( OWNER, "Disconnect", "Отключить", 9 )
				.params( 1 )
					.p( "User", "Пользователь", G5TypeSet.typeSet( UsersReferenceG5ProjectType.INSTANCE ) );
			nonStaticMethods.add( builder.build() );
		}
		
		{
			// The three claim methods, 10 to 12, take a user reference plus string claim names and
			// values; they are the only methods to which the runtime also passes the BSL process.
			CtMetaMethodBuilder builder = CtMetaMethodBuilder.meth( OWNER, "SetClaim", "УстановитьУтверждение", 10 )
				.params( 3 )
					.p( "User", "Пользователь", G5TypeSet.typeSet( UsersReferenceG5ProjectType.INSTANCE ) )
					.p( "Claim", "Утверждение", StringG5Type.typeSet() )
					.p( "Value", "Значение", StringG5Type.typeSet() );
			nonStaticMethods.add( builder.build() );
		}
		
		{
			CtMetaMethodBuilder builder = CtMetaMethodBuilder.meth( OWNER, "SetClaims", "УстановитьУтверждения", 11 )
				.params( 2 )
					.p( "User", "Пользователь", G5TypeSet.typeSet( UsersReferenceG5ProjectType.INSTANCE ) )
					.p( "Claims", "Утверждения", G5TypeSet.typeSet( ReadableMapG5Type.of( StringG5Type.typeSet(), StringG5Type.typeSet() ) ) );
			nonStaticMethods.add( builder.build() );
		}
		
		{
			CtMetaMethodBuilder builder = CtMetaMethodBuilder.meth( OWNER, "RemoveClaim", "УдалитьУтверждение", 12 )
				.params( 2 )
					.p( "User", "Пользователь", G5TypeSet.typeSet( UsersReferenceG5ProjectType.INSTANCE ) )
					.p( "Claim", "Утверждение", StringG5Type.typeSet() );
			nonStaticMethods.add( builder.build() );
		}
		
		{
			// Methods 13 to 15 share one shape, a user reference followed by a flag that the
			// runtime casts to Boolean.
			CtMetaMethodBuilder builder = CtMetaMethodBuilder.meth( OWNER, "SetIsAdmin", "СделатьАдминистратором", 13 )
				.params( 2 )
					.p( "User", "Пользователь", G5TypeSet.typeSet( UsersReferenceG5ProjectType.INSTANCE ) )
					.p( "IsAdmin", "Администратор", BooleanG5Type.typeSet() );
			nonStaticMethods.add( builder.build() );
		}
		
		{
			CtMetaMethodBuilder builder = CtMetaMethodBuilder.meth( OWNER, "ForbidLogin", "ЗапретитьВход", 14 )
				.params( 2 )
					.p( "User", "Пользователь", G5TypeSet.typeSet( UsersReferenceG5ProjectType.INSTANCE ) )
					.p( "ForbidLogin", "ЗапретитьВход", BooleanG5Type.typeSet() );
			nonStaticMethods.add( builder.build() );
		}
		
		{
			CtMetaMethodBuilder builder = CtMetaMethodBuilder.meth( OWNER, "AllowAccessByToken", "РазрешитьДоступПоТокену", 15 )
				.params( 2 )
					.p( "User", "Пользователь", G5TypeSet.typeSet( UsersReferenceG5ProjectType.INSTANCE ) )
					.p( "AllowAccess", "РазрешитьДоступ", BooleanG5Type.typeSet() );
			nonStaticMethods.add( builder.build() );
		}
		
		return nonStaticMethods.build();
	}
	
	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
	{
		return methods;
	}
	
	private static List<ITypeCtMetaProperty> createPropertiesList( G5CompatibilityMode cmptMode )
	{
		// The three properties are numbered 0 to 2 to match getPropertyN in UsersRtMetaObject. All
		// are read-only, which agrees with setPropertyN there having no cases and always throwing.
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize( 3 );
		{
			CtMetaPropBuilder builder = CtMetaPropBuilder.prop( OWNER, "CurrentUser", "ТекущийПользователь", 0 )
				.types( G5TypeSet.typeSetUndef( UsersReferenceG5ProjectType.INSTANCE ) )
				.readonly();
			properties.add( builder.build() );
		}
		
		{
			CtMetaPropBuilder builder = CtMetaPropBuilder.prop( OWNER, "CurrentUserId", "ТекущийИдПользователя", 1 )
				.types( G5TypeSet.typeSetUndef( UserIdG5Type.INSTANCE ) )
				.readonly();
			properties.add( builder.build() );
		}
		
		{
			CtMetaPropBuilder builder = CtMetaPropBuilder.prop( OWNER, "CurrentIdentity", "ТекущийИдАутентификации", 2 )
				.types( G5TypeSet.typeSetUndef( IdentityG5Type.INSTANCE ) )
				.readonly();
			properties.add( builder.build() );
		}
		
		return properties.build();
	}
	
	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties()
	{
		return properties;
	}
	
	@Override
	public G5TypeSpec owner()
	{
		return OWNER;
	}
	
}
