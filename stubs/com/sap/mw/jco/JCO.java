/*
 * Stand-in for SAP's Java Connector (JCo 2), which no registry serves:
 * only the members the connector calls, working on StandInSAPSystem.
 */
package com.sap.mw.jco;

import java.util.ArrayList;
import java.util.List;

/**
 * The entry of the connector: clients, repositories, functions and their records.
 */
public class JCO {

	/**
	 * A client of the given logon, not yet connected.
	 */
	public static Client createClient(String aClient, String aUser, String aPassword, String aLanguage,
			String anApplicationServer, String aSystemNumber) {
		return new Client(aClient, aUser, aPassword, anApplicationServer, aSystemNumber);
	}

	/**
	 * A failure of the connection, the logon or a call.
	 */
	public static class Exception extends RuntimeException {

		/**
		 * Creates an exception with the given message.
		 */
		public Exception(String aMessage) {
			super(aMessage);
		}
	}

	/**
	 * A connection of one user to a SAP system.
	 */
	public static class Client {

		private final String client, user, password, server, systemNumber;

		private boolean connected;

		Client(String aClient, String aUser, String aPassword, String aServer, String aSystemNumber) {
			client = aClient;
			user = aUser;
			password = aPassword;
			server = aServer;
			systemNumber = aSystemNumber;
		}

		/**
		 * Reaches the system and logs on.
		 */
		public void connect() {
			StandInSAPSystem.logon(client, user, password, server, systemNumber);
			connected = true;
		}

		/**
		 * Closes the connection.
		 */
		public void disconnect() {
			connected = false;
		}

		/**
		 * Runs the function in the system: its exports and tables get the results.
		 */
		public void execute(Function aFunction) {
			if (!connected) {
				throw new Exception("Client of " + user + " is not connected");
			}
			StandInSAPSystem.execute(aFunction);
		}
	}

	/**
	 * The function interfaces of a SAP system, read through a client.
	 */
	public static class Repository {

		/**
		 * Creates a repository of the given name reading through the client.
		 */
		public Repository(String aName, Client aClient) {
			// The stand-in knows its functions without asking.
		}

		/**
		 * The function of that name, <code>null</code> if the system has none.
		 */
		public IFunctionTemplate getFunctionTemplate(String aName) {
			if (StandInSAPSystem.createFunction(aName) == null) {
				return null;
			}
			return () -> StandInSAPSystem.createFunction(aName);
		}
	}

	/**
	 * One call of a function: its import, export and table parameters,
	 * each <code>null</code> where the function has none.
	 */
	public static class Function {

		private final String name;

		private final ParameterList imports, exports, tables;

		Function(String aName, ParameterList anImport, ParameterList anExport, ParameterList aTables) {
			name = aName;
			imports = anImport;
			exports = anExport;
			tables = aTables;
		}

		/**
		 * The name of the function.
		 */
		public String getName() {
			return name;
		}

		/**
		 * The import parameters.
		 */
		public ParameterList getImportParameterList() {
			return imports;
		}

		/**
		 * The export parameters.
		 */
		public ParameterList getExportParameterList() {
			return exports;
		}

		/**
		 * The table parameters.
		 */
		public ParameterList getTableParameterList() {
			return tables;
		}
	}

	/**
	 * Named fields with values; a field of a structure or table holds it.
	 * The stand-in knows character fields only.
	 */
	public static class Record {

		final String name;

		private final String[] names;

		Object[] values;

		/**
		 * @param someFields the fields: a name, or a nested structure or table.
		 */
		Record(String aName, Object... someFields) {
			name = aName;
			names = new String[someFields.length];
			values = new Object[someFields.length];
			for (int i = 0; i < someFields.length; i++) {
				boolean isRecord = someFields[i] instanceof Record;
				names[i] = isRecord ? ((Record) someFields[i]).name : (String) someFields[i];
				values[i] = isRecord ? someFields[i] : "";
			}
		}

		/**
		 * The number of fields.
		 */
		public int getFieldCount() {
			return names.length;
		}

		/**
		 * The name of the field.
		 */
		public String getName(int anIndex) {
			return names[anIndex];
		}

		/**
		 * The type of the field: CHAR, STRUCTURE or TABLE.
		 */
		public String getTypeAsString(int anIndex) {
			return isStructure(anIndex) ? "STRUCTURE" : isTable(anIndex) ? "TABLE" : "CHAR";
		}

		/**
		 * Whether the field is a structure.
		 */
		public boolean isStructure(int anIndex) {
			return values[anIndex] instanceof Structure;
		}

		/**
		 * Whether the field is a table.
		 */
		public boolean isTable(int anIndex) {
			return values[anIndex] instanceof Table;
		}

		/**
		 * The value of the field: a string, {@link Structure} or {@link Table}.
		 */
		public Object getValue(int anIndex) {
			return values[anIndex];
		}

		/**
		 * The value of the named field.
		 */
		public Object getValue(String aName) {
			return values[indexOf(aName)];
		}

		/**
		 * Sets the value of the named field.
		 */
		public void setValue(Object aValue, String aName) {
			values[indexOf(aName)] = aValue;
		}

		private int indexOf(String aName) {
			for (int i = 0; i < names.length; i++) {
				if (names[i].equals(aName)) {
					return i;
				}
			}
			throw new Exception("Field " + aName + " not a member of " + name);
		}
	}

	/**
	 * The parameters of one kind of a function.
	 */
	public static class ParameterList extends Record {

		ParameterList(Object... someFields) {
			super("PARAMETERS", someFields);
		}
	}

	/**
	 * A structure parameter or field.
	 */
	public static class Structure extends Record {

		Structure(String aName, String... someFields) {
			super(aName, (Object[]) someFields);
		}
	}

	/**
	 * A table: the fields are those of the current row.
	 */
	public static class Table extends Record {

		private final List<Object[]> rows = new ArrayList<>();

		Table(String aName, String... someFields) {
			super(aName, (Object[]) someFields);
		}

		/**
		 * The number of rows.
		 */
		public int getNumRows() {
			return rows.size();
		}

		/**
		 * Makes the row of that index the current one.
		 */
		public void setRow(int aRow) {
			values = rows.get(aRow);
		}

		/**
		 * Appends an empty row and makes it the current one.
		 */
		public void appendRow() {
			values = new Object[getFieldCount()];
			rows.add(values);
		}
	}
}
