/*
 * Runtime side of the file system monitor type. callMethodN and create receive the numbers
 * assigned in FileSystemMonitorCtMetaObject, unpack the script arguments and forward each call to
 * the IFileSystemMonitorBslInterface implementation passed in. Optional arguments left as
 * Undefined reach the implementation as null. A number with no matching case ends in an
 * IllegalStateException that carries that number.
 */
package com.e1c.g5rt.appliedobjects.file.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.math.BigDecimal;
import java.util.List;

import org.threeten.bp.Duration;

public final class FileSystemMonitorRtMetaObject extends MetaObjectBase
		implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

	private final List<ITypeRtMetaMethod> methods;
	private final List<IMetaConstructor> ctors;

	private final IFileSystemMonitorBslInterface impl;

	public FileSystemMonitorRtMetaObject(IFileSystemMonitorBslInterface impl) {
		assert MetaUtilsRt.checkBslImplName(IFileSystemMonitorBslInterface.class, impl);
		this.impl = impl;
		// The method and constructor lists are derived from the compile-time singleton, so both
		// sides describe the same members in the same order.
		this.methods = createMethodsList(FileSystemMonitorCtMetaObject.INSTANCE.getPermanentMetaMethods());
		this.ctors = createConstructorList(FileSystemMonitorCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner() {
		return FileSystemMonitorCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	//@formatter:off

	@Override
	public Object callMethodN(int number, Object thisRef, Object[] params, IBslProcess bslProcess) {
		switch (number) {
		/**
		 * Method: Процедура Отслеживать(Каталог, ВидыСобытий = Неопределено, ИменаФайлов = Неопределено, Глубина = Неопределено)
		 * Return type: Неопределено
		 * NoReturnValue
		 */
		case 0: {
			// utility calls for arguments
			Object _directory = params[0];
			// Undefined becomes null, so the implementation can treat an omitted filter as absent;
			// the directory in params[0] is required and is passed on unchanged.
			Object _eventKinds = MetaUtilsRt.undefToNull(params[1]);
			Object _fileNames = MetaUtilsRt.undefToNull(params[2]);
			// The cast assumes a number argument arrives as BigDecimal; a value of any other class
			// would throw ClassCastException here.
			BigDecimal _depth = (BigDecimal) MetaUtilsRt.undefToNull(params[3]);
			impl.watch(thisRef, _directory, _eventKinds, _fileNames, _depth);
			return null;
		}

		/**
		 * Method: Функция ПолучитьСобытия(Таймаут = Неопределено)
		 * Return type: Массив[СобытиеСистемыФайлов]
		 * ReturnValue
		 */
		case 1: {
			// utility calls for arguments
			Duration _timeout = (Duration) MetaUtilsRt.undefToNull(params[0]);
			return impl.getEvents(thisRef, _timeout);
		}

		/**
		 * Override method Процедура Закрыть()
		 */
		case 2: {
			// Close is the only method that is also handed the calling process.
			impl.close(thisRef, bslProcess);
			return null;
		}

		/**
		 * Override method Функция ВСтроку()
		 */
		case 3: {
			return impl.toString(thisRef);
		}
		}

		// Every case returns, so control reaches this line only for a number outside 0 to 3.
		throw new IllegalStateException(Integer.toString(number));
	}

	//@formatter:on

	@Override
	public Object create(IG5Type thisType, int number, Object[] params, IBslProcess bslProcess) {
		switch (number) {
		/**
		 * Constructor: Новый ()
		 */
		case 0: {
			return impl.constructor(bslProcess);
		}
		}

		// Only constructor 0 exists, so any other number lands here.
		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors() {
		return ctors;
	}
}
