/*
 * Runtime side of the Users type: it builds the compile-time descriptors for a compatibility mode,
 * derives runtime method and property lists from them, and routes each call by number to an
 * IUsersBslInterface implementation. callMethodN and getPropertyN switch on the numbers assigned
 * in UsersCtMetaObject. They cast arguments that have a fixed Java type and pass the rest through
 * as plain objects. Methods with no result yield null. A number without a case raises
 * IllegalStateException, and so does every property write.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;
import java.util.UUID;

public final class UsersRtMetaObject
	extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
	private final List<ITypeRtMetaMethod> methods;
	private final List<ITypeRtMetaProperty> properties;
	/**
	 * Target of every dispatched call and of getInstance; this object holds no user state of its
	 * own and only forwards.
	 */
	private final IUsersBslInterface impl;
	private final UsersCtMetaObject ctMOInstance;
	
	public UsersRtMetaObject( IUsersBslInterface impl, G5CompatibilityMode cmptMode )
	{
		// Runs only when JVM assertions are enabled; otherwise the implementation is accepted
		// without this check.
		assert MetaUtilsRt.checkBslImplName( IUsersBslInterface.class, impl );
		this.impl = impl;
		// Built for the same mode, so the runtime lists hold the members the compiler offered, for
		// example only one of RecomputeAccessKeys 2 or 3.
		ctMOInstance = UsersCtMetaObject.get( cmptMode );
		methods = createMethodsList( ctMOInstance.getPermanentMetaMethods() );
		properties = createPropertiesList( ctMOInstance );
	}
	
	@Override
	public G5TypeSpec owner()
	{
		return UsersCtMetaObject.OWNER;
	}
	
	@Override
	public Object getInstance( IBslProcess bslProcess )
	{
		return impl.getInstance( bslProcess );
	}
	
	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods()
	{
		return methods;
	}
	
	@Override
	public Object callMethodN( final int number, Object __this, Object[] __params, IBslProcess bslProcess )
	{
		// __params holds the arguments in the order declared in UsersCtMetaObject. A value of the
		// wrong type in a cast slot fails with ClassCastException, for example a string passed as
		// Reconnect's ReferenceId.
		switch( number )
		{
			// 0 GetReference ПолучитьСсылку
			case 0:
			{
				return impl.getReference(
					__this,
					(UUID) __params[ 0 ] );
			}
			
			// 1 Find Найти
			case 1:
			{
				return impl.find(
					__this,
					__params[ 0 ] );
			}
			
			// 2 RecomputeAccessKeys ПересчитатьКлючиДоступа
			case 2:
			{
				// Cases 2 and 3 both stay in the switch, though the descriptor list for a given
				// mode offers only one of them.
				impl.recomputeAccessKeysBefore7_0(
					__this,
					__params[ 0 ] );
				return null;
			}
			
			// 3 RecomputeAccessKeys ПересчитатьКлючиДоступа
			case 3:
			{
				impl.recomputeAccessKeysSince7_0(
					__this,
					__params[ 0 ] );
				return null;
			}
			
			// 4 RecomputeSystemAccessPermissions ПересчитатьСистемныеРазрешенияДоступа
			case 4:
			{
				impl.recomputeSystemAccessPermissions(
					__this );
				return null;
			}
			
			// 5 GetAccessKeys ПолучитьКлючиДоступа
			case 5:
			{
				return impl.getAccessKeys(
					__this,
					__params[ 0 ] );
			}
			
			// 6 GetPrivilegesOnActions ПолучитьПраваНаДействия
			case 6:
			{
				return impl.getPrivilegesOnActions(
					__this,
					__params[ 0 ] );
			}
			
			// 7 Connect Подключить
			case 7:
			{
				// The second argument goes through uncast, unlike Reconnect's ReferenceId, which
				// is cast to UUID.
				return impl.connect(
					__this,
					__params[ 0 ],
					__params[ 1 ] );
			}
			
			// 8 Reconnect Переподключить
			case 8:
			{
				return impl.reconnect(
					__this,
					__params[ 0 ],
					(UUID) __params[ 1 ] );
			}
			
			// 9 Disconnect Отключить
			case 9:
			{
				impl.disconnect(
					__this,
					__params[ 0 ] );
				return null;
			}
			
			// 10 SetClaim УстановитьУтверждение
			case 10:
			{
				// Besides the arguments, the claim methods receive the BSL process, which no other
				// method here gets.
				impl.setClaim(
					__this,
					__params[ 0 ],
					(String) __params[ 1 ],
					(String) __params[ 2 ],
					bslProcess );
				return null;
			}
			
			// 11 SetClaims УстановитьУтверждения
			case 11:
			{
				impl.setClaims(
					__this,
					__params[ 0 ],
					(IG5ReadableMap) __params[ 1 ],
					bslProcess );
				return null;
			}
			
			// 12 RemoveClaim УдалитьУтверждение
			case 12:
			{
				impl.removeClaim(
					__this,
					__params[ 0 ],
					(String) __params[ 1 ],
					bslProcess );
				return null;
			}
			
			// 13 SetIsAdmin СделатьАдминистратором
			case 13:
			{
				impl.setIsAdmin(
					__this,
					__params[ 0 ],
					(Boolean) __params[ 1 ] );
				return null;
			}
			
			// 14 ForbidLogin ЗапретитьВход
			case 14:
			{
				impl.forbidLogin(
					__this,
					__params[ 0 ],
					(Boolean) __params[ 1 ] );
				return null;
			}
			
			// 15 AllowAccessByToken РазрешитьДоступПоТокену
			case 15:
			{
				impl.allowAccessByToken(
					__this,
					__params[ 0 ],
					(Boolean) __params[ 1 ] );
				return null;
			}
			
			default:
				// The message carries only the number, e.g. "16" for a method number that has no
				// descriptor.
				throw new IllegalStateException( Integer.toString( number ) );
		}
	}
	
	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties()
	{
		return properties;
	}
	
	@Override
	public Object getPropertyN( final int number, Object __this, IBslProcess bslProcess )
	{
		switch( number )
		{
			// 0 CurrentUser ТекущийПользователь
			case 0:
			{
				return impl.getCurrentUser(
					__this );
			}
			
			// 1 CurrentUserId ТекущийИдПользователя
			case 1:
			{
				return impl.getCurrentUserId(
					__this );
			}
			
			// 2 CurrentIdentity ТекущийИдАутентификации
			case 2:
			{
				return impl.getCurrentIdentity(
					__this );
			}
			
			default:
				throw new IllegalStateException( Integer.toString( number ) );
		}
	}
	
	@Override
	public void setPropertyN( final int number, Object __this, Object value, IBslProcess bslProcess )
	{
		// No case exists, so any write ends in the default branch and throws; this matches the
		// three properties being declared read-only.
		switch( number )
		{
			default:
				throw new IllegalStateException( Integer.toString( number ) );
		}
	}
	
}
