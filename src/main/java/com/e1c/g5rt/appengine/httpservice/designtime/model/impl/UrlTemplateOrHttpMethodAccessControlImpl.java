package com.e1c.g5rt.appengine.httpservice.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.httpservice.designtime.model.HttpServicePackage;
import com.e1c.g5rt.appengine.httpservice.designtime.model.UrlTemplateOrHttpMethodAccessControl;
import com.e1c.g5rt.appengine.httpservice.designtime.model.UrlTemplateOrHttpMethodAccessControlDescriptor;

import org.eclipse.emf.ecore.EClass;

/**
 * Реализация разрешений на функциональность, заданную шаблоном URL или 
 * конечной точкой "URL + метод HTTP" веб-сервиса HTTP-сервис.
 * 
 * @see UrlTemplateOrHttpMethodAccessControl
 */
public class UrlTemplateOrHttpMethodAccessControlImpl extends BmObject implements UrlTemplateOrHttpMethodAccessControl
{

	/**
	 * Создаёт экземпляр типа <code>Разрешения на функциональность, заданную шаблоном URL или конечной точкой "URL + метод HTTP" веб-сервиса HTTP-сервис</code>.
	 */
	protected UrlTemplateOrHttpMethodAccessControlImpl()
	{
		super();
	}

	/**
	 * Возвращает метакласс, представляющий текущий класс во время исполнения.
	 * 
	 * @return Метакласс {@link HttpServicePackage#Literals#URL_TEMPLATE_OR_HTTP_METHOD_ACCESS_CONTROL}
	 */
	@Override
	protected EClass eStaticClass()
	{
		return HttpServicePackage.Literals.URL_TEMPLATE_OR_HTTP_METHOD_ACCESS_CONTROL;
	}

	/**
	 * Возвращает количество свойств класса, включая свойства родительских классов.
	 * 
	 * @return 
	 *	Количество свойств класса.
	 *	<br><b>Всегда</b> равно <code>0</code>.
	 * 	<br>Свойства класса <code>Разрешения на функциональность, заданную шаблоном URL или конечной точкой "URL + метод HTTP" веб-сервиса HTTP-сервис</code>.
	 */
	@Override
	protected int eStaticFeatureCount()
	{
		return 0;
	}

	/**
	 * Возвращает значение свойства <b>Разрешения</b> (<i>permissions</i>).
	 * 
	 * <!-- begin-model-doc -->
	 * Дескриптор разрешений.
	 * <!-- end-model-doc -->
	 * 
	 * @return Значение свойства <b>Разрешения</b>.
	 * @see #isSetPermissions()
	 * @see #unsetPermissions()
	 * @see #setPermissions(UrlTemplateOrHttpMethodAccessControlDescriptor)
	 * @see #eStaticFeatureCount()
	 * @generated
	 */
	@Override
	public UrlTemplateOrHttpMethodAccessControlDescriptor getPermissions()
	{
		return (UrlTemplateOrHttpMethodAccessControlDescriptor)eGet(
			HttpServicePackage.Literals.URL_TEMPLATE_OR_HTTP_METHOD_ACCESS_CONTROL__PERMISSIONS,
			true );
	}

	/**
	 * Задаёт новое значение свойства <b>Разрешения</b> (<i>permissions</i>).
	 *
	 * @param newPermissions Новое значение для свойства <b>Разрешения</b>.
	 * 
	 * @see #unsetPermissions()
	 * @see #isSetPermissions()
	 * @see #getPermissions()
	 * @generated
	 */
	@Override
	public void setPermissions(UrlTemplateOrHttpMethodAccessControlDescriptor newPermissions)
	{
		eSet( HttpServicePackage.Literals.URL_TEMPLATE_OR_HTTP_METHOD_ACCESS_CONTROL__PERMISSIONS, newPermissions );
	}

	/**
	 * Сбрасывает значение свойства <b>Разрешения</b> (<i>permissions</i>).
	 * 
	 * <!-- begin-model-doc -->
	 * Дескриптор разрешений.
	 * <!-- end-model-doc -->
	 * 
	 * @generated
	 * @see #isSetPermissions()
	 * @see #getPermissions()
	 * @see #setPermissions(UrlTemplateOrHttpMethodAccessControlDescriptor)
	 * @see #eStaticFeatureCount()
	 */
	@Override
	public void unsetPermissions()
	{
		eUnset( HttpServicePackage.Literals.URL_TEMPLATE_OR_HTTP_METHOD_ACCESS_CONTROL__PERMISSIONS );
	}

	/**
	 * Проверяет, имеет ли свойство <b>Разрешения</b> (<i>permissions</i>) значение, отличное от значения по умолчанию.
	 * <!-- begin-model-doc -->
	 * Дескриптор разрешений.
	 * <!-- end-model-doc -->
	 * 
	 * @return <code>true</code>, если значение отличается от значения по умолчанию.
	 * @see #unsetPermissions()
	 * @see #getPermissions()
	 * @see #setPermissions(UrlTemplateOrHttpMethodAccessControlDescriptor)
	 * @see #eStaticFeatureCount()
	 * @generated
	 */
	@Override
	public boolean isSetPermissions()
	{
		return eIsSet( HttpServicePackage.Literals.URL_TEMPLATE_OR_HTTP_METHOD_ACCESS_CONTROL__PERMISSIONS );
	}

	/**
	 * Возвращает значение свойства <b>Обработчик</b> (<i>handler</i>).
	 * 
	 * <!-- begin-model-doc -->
	 * Ссылка на обработчик, который содержит в себе логику проверки прав доступа, заданных в соответствии с шаблоном URL или конечной точкой "URL + метод HTTP".
	 * <!-- end-model-doc -->
	 * 
	 * @return Значение свойства <b>Обработчик</b>.
	 * @see #setHandler(BslHandler)
	 * @see #eStaticFeatureCount()
	 * @generated
	 */
	@Override
	public BslHandler getHandler()
	{
		return (BslHandler)eGet( HttpServicePackage.Literals.URL_TEMPLATE_OR_HTTP_METHOD_ACCESS_CONTROL__HANDLER, true );
	}

	/**
	 * Задаёт новое значение свойства <b>Обработчик</b> (<i>handler</i>).
	 *
	 * @param newHandler Новое значение для свойства <b>Обработчик</b>.
	 * 
	 * @see #getHandler()
	 * @see #eStaticFeatureCount()
	 * @generated
	 */
	@Override
	public void setHandler(BslHandler newHandler)
	{
		eSet( HttpServicePackage.Literals.URL_TEMPLATE_OR_HTTP_METHOD_ACCESS_CONTROL__HANDLER, newHandler );
	}
}
