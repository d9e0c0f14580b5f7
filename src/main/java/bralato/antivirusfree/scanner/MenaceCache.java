/*
 * Keeps a persisted collection of Problem objects in menacescache.json, giving its JsonStore a
 * ProblemFactory that creates Problem instances from a type string.
 */
package bralato.antivirusfree.scanner;

import android.content.Context;

import bralato.antivirusfree.problem.Problem;

/**
 * Problem store backed by menacescache.json.
 */
public class MenaceCache extends JsonStore<Problem> {

    public MenaceCache(Context context) {
        super(context, "menacescache.json", new ProblemFactory());
    }
}
