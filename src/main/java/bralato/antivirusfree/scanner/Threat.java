package bralato.antivirusfree.scanner;

import android.content.Context;
import android.graphics.drawable.Drawable;

import org.json.JSONException;
import org.json.JSONObject;

import bralato.antivirusfree.problem.Problem;
import bralato.antivirusfree.problem.ProblemType;

/**
 * Base class for system-level problems. All instances of one subclass count as equal, so a set
 * keeps at most one of each kind.
 */
public abstract class Threat implements Problem{

    @Override
    public void fromJson(JSONObject object) {
    }

    public abstract String getKey();

    public abstract String getTitle(Context context);

    @Override
    public ProblemType getType() {
        return ProblemType.SystemProblem;
    }

    public abstract String getSummary(Context context);

    public abstract String getDetail(Context context);

    public abstract String getMessage(Context context);

    public abstract void resolve(Context context);

    public abstract Drawable getIcon(Context context);

    public abstract Drawable getIconLarge(Context context);

    @Override
    public JSONObject toJson() throws JSONException{
        JSONObject out = new JSONObject();
        out.put("type", getKey());
        return out;
    }

    @Override
    public boolean equals(Object obj){
        return obj != null && obj.getClass() == this.getClass();
    }

    @Override
    public int hashCode(){
        return this.getClass().hashCode();
    }
}
