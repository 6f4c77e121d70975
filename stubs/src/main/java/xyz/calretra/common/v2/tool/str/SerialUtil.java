// Stand-in for the maker's common library class xyz.calretra.common.v2.tool.str.SerialUtil (not
// served by any registry): unique ids for request sessions and serial records.
package xyz.calretra.common.v2.tool.str;

import java.util.UUID;

public class SerialUtil {
    public static String generateAdRequestSessionID() {
        return UUID.randomUUID().toString();
    }

    public static String generateStartSerialID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
