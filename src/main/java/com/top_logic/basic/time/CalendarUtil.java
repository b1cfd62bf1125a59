package com.top_logic.basic.time;

import java.text.DateFormat;
import java.util.Locale;

/**
 * Date formats of the application.
 */
public class CalendarUtil {

	/**
	 * The medium date format of the US locale, e.g. "Jan 01, 1952".
	 */
	public static DateFormat getDateInstance() {
		return DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.US);
	}
}
