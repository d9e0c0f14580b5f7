/*
 * Creates an empty Problem subtype for a type string; MenaceCache passes this factory to
 * JsonStore.
 */
package bralato.antivirusfree.scanner;

import bralato.antivirusfree.problem.ItemFactory;
import bralato.antivirusfree.problem.Problem;

public class ProblemFactory implements ItemFactory<Problem> {

    @Override
    public Problem create(String type) {
        return createProblem(type);
    }

    /**
     * "usb", "app" and "unknownApp" map to UsbThreat, AppIssue and UnknownAppThreat; any other
     * string throws IllegalArgumentException, and a null string throws NullPointerException from
     * the switch.
     */
    public Problem createProblem(String type) {
        Problem problem;
        switch (type){

            case "usb":

                problem=new UsbThreat();
                break;
            case "app":

                // The AppIssue starts with this fixed package name.
                problem=new AppIssue("com.app.problemfactory");
                break;
            case "unknownApp":

                problem=new UnknownAppThreat();
                break;
            default:
                throw new IllegalArgumentException("Unknown node type creating IProblem");
        }
        return problem;
    }

}
