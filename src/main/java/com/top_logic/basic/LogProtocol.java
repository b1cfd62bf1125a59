package com.top_logic.basic;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A protocol that reports errors through the logger of a class.
 */
public class LogProtocol {

	private final Logger logger;

	/**
	 * Creates a protocol reporting through the logger of the given class.
	 *
	 * @param aClass the class whose logger is used.
	 */
	public LogProtocol(Class<?> aClass) {
		logger = Logger.getLogger(aClass.getName());
	}

	/**
	 * Reports an error.
	 *
	 * @param aMessage what failed.
	 * @param anError the cause, may be <code>null</code>.
	 */
	public void error(String aMessage, Throwable anError) {
		logger.log(Level.SEVERE, aMessage, anError);
	}
}
