package bralato.antivirusfree.scanner;

import android.content.Context;

import bralato.antivirusfree.problem.Problem;
import bralato.antivirusfree.problem.ProblemType;

/**
 * Stores the problems the user has whitelisted in userwhitelist.json.
 */
public class WhitelistManager extends JsonStore<Problem>{

    public WhitelistManager(Context context){
        super(context, "userwhitelist.json", new ProblemFactory());
    }

    /**
     * Checks for an exact class match among system problems only. A subclass of threatClass does
     * not count.
     */
    public boolean hasThreatOfClass(Class<?> threatClass){
        boolean out = false;
        for(Problem problem : getProblems()){
            if(problem.getType() == ProblemType.SystemProblem){
                out = problem.getClass() == threatClass;
                if(out){
                    break;
                }
            }
        }
        return out;
    }
}
