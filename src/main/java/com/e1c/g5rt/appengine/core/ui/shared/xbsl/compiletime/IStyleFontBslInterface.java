/*
 * Empty generic marker interface; its type parameter names the style-font receiver type.
 */
package com.e1c.g5rt.appengine.core.ui.shared.xbsl.compiletime;

public interface IStyleFontBslInterface<TStyleFont> {
}
