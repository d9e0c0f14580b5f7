package bralato.antivirusfree.core;

/** Told the package name of the app that has come to the foreground. */
public interface AppChangeListener {
    void onAppChanged(String packageName);
}
