/*
 * Holds bilingual terms naming the mobile application and mobile client types, each built from an
 * English and a Russian name.
 */
package com.e1c.g5rt.appengine.mobileapp.common;

import com.e1c.g5rt.utils.common.Term;

public interface MobileAppConstants {

	static final Term MOBILE_APP_TYPE_TERM = Term.term("MobileApplication", "МобильноеПриложение");

	static final Term MOBILE_CLIENT_TYPE_TERM = Term.term("MobileClient", "МобильныйКлиент");
	
}
