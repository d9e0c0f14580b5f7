package bralato.antivirusfree.problem;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonItem {
    JSONObject toJson() throws JSONException;

    /**
     * fromJson fills an existing instance and declares no JSONException, so implementations must
     * deal with bad input themselves.
     */
    void fromJson(JSONObject json);
}
