package bralato.antivirusfree.activity.base;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;

import butterknife.ButterKnife;

import bralato.antivirusfree.R;
import bralato.antivirusfree.widget.actionview.ActionView;
import bralato.antivirusfree.widget.actionview.BackAction;

/**
 * Screen with the layout of getLayoutResId, its ButterKnife bindings, and a back arrow in the bar that closes it.
 */
public abstract class SuperBarActivity extends AppCompatActivity {

    public abstract int getLayoutResId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the bound views up in it.
        setContentView(getLayoutResId());
        ButterKnife.bind(this);
        ActionBar bar = getSupportActionBar();
        // The bar is null when the theme has no action bar; such screens get no back arrow.
        if (bar != null) {
            ActionView back = new ActionView(this);
            back.setId(R.id.action_back);
            back.setAction(new BackAction());
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            // Pixel size of a square custom view, pinned to the bar's start edge.
            int size = getResources().getDimensionPixelSize(R.dimen.action_back_size);
            bar.setCustomView(back, new ActionBar.LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));
            // The custom view is only shown while this flag is set.
            bar.setDisplayShowCustomEnabled(true);
        }
    }
}
