package test.com.top_logic.sap2;

import com.top_logic.dob.DataObject;
import com.top_logic.dob.data.DOList;
import com.top_logic.dob.data.DataObjectImpl;

/**
 * Utilities-Klasse fuer die SAP-Testfaelle.
 *
 */
public class SAPTestUtils {

/**
 * Gibt einen Attribut-Baum im Hierarchisch
 * strukturierten Format auf stdout aus.
 *
 * @param  dataObject  The DataObject, may be <code>null</code>
 * @param  indent  Die Einrueckung der Hierarchie-Stufe,
 * beginnend mit einem leeren String (insbesondere nicht <code>null</code>)
 */
public static void printDONames (DataObject dataObject, String indent) {
    // A null object prints a marker line instead of failing, so callers may pass unchecked
    // results.
    if (dataObject == null) {
        System.out.println("\ndataObject is null\n");
        return;
    }
    // A list passed directly is printed as a collection rather than by attribute names.
    if (dataObject instanceof DOList) {
        printColl((DOList) dataObject, indent);
        return;
    }
    Object subDO = null;
    String[] names = dataObject.getAttributeNames();
    for (int i = 0; i < names.length; i++) {
        System.out.println(indent + names[i]);
        // A failure reading one attribute is printed, and the loop goes on with the next name.
        try {
            subDO = dataObject.getAttributeValue(names[i]);
            // Only DataObjectImpl and DOList values recurse, each with four more spaces of indent.
            // Other non-null values print through toString.
            if (subDO instanceof DataObjectImpl) {
                printDONames((DataObjectImpl) subDO, indent + "    ");
            } else if (subDO instanceof DOList) {
                printColl((DOList) subDO, indent + "    ");
            } else if (subDO != null) {
            	System.out.println(indent + " = " + subDO.toString());
            } else {
            	System.out.println(indent + " - empty -");
			}
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/**
 * Gibt eine Menge von Attribut-Baeumen im Hierarchisch
 * strukturierten Format auf stdout aus.
 *
 * @param  coll  Die auszugebende Collection (insbesondere nicht <code>null</code>)
 * @param  indent  Die Einrueckung der Hierarchie-Stufe,
 * beginnend mit einem leeren String (insbesondere nicht <code>null</code>)
 */
public static void printColl (DOList coll, String indent) {
	// Each element is prefixed with the indent plus "    [i] ", so the third element at top level
	// prints under "    [2] ".
	System.out.println(indent + "BEGIN collection " + coll.toString());
    for (int i = 0; i < coll.size(); i++) {
        printDONames(coll.get(i), indent + "    [" + i + "] ");
		System.out.println(indent + "    --------------------------------------------");
    }
	System.out.println(indent + "End collection " + coll.toString());
}

/**
 * Gibt einen Begin-Block einer TestCase auf stdout aus.
 *
 * @param  testCaseName  der name des TestCases
 */
public static void printBegin (String testCaseName) {
	System.out.println("====================================================================================");
	System.out.println("BEGIN TestCase " + testCaseName);
	System.out.println("------------------------------------------------------------------------------------");
}

/**
 * Gibt einen End-Block einer TestCase auf stdout aus.
 *
 * @param  testCaseName  der name des TestCases
 */
public static void printEnd (String testCaseName) {
	System.out.println("------------------------------------------------------------------------------------");
	System.out.println("END TestCase " + testCaseName);
	System.out.println("====================================================================================\n\n");
}

}
