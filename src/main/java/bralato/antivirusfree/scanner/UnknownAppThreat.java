package bralato.antivirusfree.scanner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import bralato.antivirusfree.R;
import bralato.antivirusfree.problem.ProblemType;
import bralato.antivirusfree.util.AppUtils;

public class UnknownAppThreat extends Threat{
    final int iconRes = R.mipmap.ic_information;
    final int messageRes = R.string.unknownApp_message;
    final int titleRes = R.string.system_app_unknown_app_menace_title;
    final int addWhitelistMessageRes = R.string.unknownApp_add_whitelist_message;
    final int removeWhitelistMessageRes = R.string.unknownApp_remove_whitelist_message;

    @Override
    public String getKey() {
        // This key is what toJson stores to identify the threat.
        return "unknownApp";
    }

    @Override
    public boolean isPresent(Context context) {
        // The threat counts as present while installs from unknown sources are allowed.
        return AppUtils.isUnknownSourcesEnabled(context);
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(titleRes);
    }

    @Override
    public ProblemType getType() {
        return ProblemType.SystemProblem;
    }

    @Override
    public String getSummary(Context context) {
        return context.getString(titleRes);
    }

    @Override
    public String getDetail(Context context) {
        return context.getString(titleRes);
    }

    @Override
    public String getMessage(Context context) {
        return context.getString(messageRes);
    }

    @Override
    public boolean isDangerous() {
        return false;
    }

    @Override
    public void resolve(Context context) {
        AppUtils.openSecuritySettings(context);
    }

    @Override
    public Drawable getIcon(Context context){
        return ContextCompat.getDrawable(context, iconRes);
    }

    @Override
    public Drawable getIconLarge(Context context){
        return ContextCompat.getDrawable(context, iconRes);
    }
}
