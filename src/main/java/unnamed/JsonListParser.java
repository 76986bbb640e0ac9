/*
 * Turns a JSON array string into an ArrayList. For String it reads the array directly; for any
 * other class it reads each entry as a JsonObject and converts it to that class with Gson.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class JsonListParser {
    public static ArrayList parseList(Class cls, String str) {
        TypeToken typeToken;
        ArrayList arrayList;
        if (cls == String.class) {
            typeToken = new TypeToken<ArrayList<String>>() {
            };
            ArrayList parsed = (ArrayList) new Gson().fromJson(str, typeToken.getType());
            // Gson yields null for a null or empty string, which becomes an empty list here.
            if (parsed == null) {
                return new ArrayList();
            }
            arrayList = parsed;
        } else {
            TypeToken objectListType = new TypeToken<ArrayList<JsonObject>>() {
            };
            ArrayList objects = (ArrayList) new Gson().fromJson(str, objectListType.getType());
            arrayList = new ArrayList();
            if (objects == null || objects.size() == 0) {
                return arrayList;
            }
            Iterator it = objects.iterator();
            while (it.hasNext()) {
                // Each object is converted on its own and kept in array order; for example,
                // [{"a":1},{"a":2}] gives two cls instances.
                arrayList.add(new Gson().fromJson((JsonElement) ((JsonObject) it.next()), cls));
            }
        }
        return arrayList;
    }
}
