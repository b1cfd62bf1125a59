/*
 * Stand-in for SAP's Java Connector (JCo 2), which no registry serves:
 * only the members the connector calls, working on StandInSAPSystem.
 */
package com.sap.mw.jco;

/**
 * The interface of a function of the SAP system.
 */
public interface IFunctionTemplate {

	/**
	 * A new call of the function, its parameters empty.
	 */
	JCO.Function getFunction();
}
