/*
 * Declares an empty public class with no members in the templates package.
 */
package com.e1c.g5rt.appengine.ui.entity.designtime.templates;

public class Dummy
{

}
