/*
 * Declares one operation through which an implementer receives a JSONObject to read.
 */
package taldefen.guncelhavadurumu.data;

import org.json.JSONObject;

public interface JSONPopulator {
    void populate(JSONObject data);
}
