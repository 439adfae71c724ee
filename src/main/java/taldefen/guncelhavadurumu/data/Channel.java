package taldefen.guncelhavadurumu.data;

import org.json.JSONObject;

/**
 * The weather of one city, as the weather server answers it.
 */
public class Channel implements JSONPopulator {
    public String city;
    public int temperature;
    public String condition;

    @Override
    public void populate(JSONObject data) {
        city = data.optString("city");
        temperature = data.optInt("temperature");
        condition = data.optString("condition");
    }
}
