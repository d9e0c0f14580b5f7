/*
 * Declares an empty Activity subclass with no lifecycle overrides or state.
 */
package bralato.antivirusfree.files.activity.filePackage;

import android.app.Activity;

public class ImagePackageActivity extends Activity{
}
