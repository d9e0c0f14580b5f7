package bralato.antivirusfree.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

import bralato.antivirusfree.R;
import bralato.antivirusfree.c.ImageRemover;
import bralato.antivirusfree.scanner.SortableItem;

/** Shows one intruder photo (row id in the int extra "data") with a delete button. */
public class AppLockImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageRemover store = new ImageRemover(this);
        // The id is -1 when the extra is missing; if no row is found, item is null.
        SortableItem item = store.get(getIntent().getIntExtra("data", -1));
        if (item == null) {
            // Closes before the layout is set, so nothing is drawn.
            finish();
            return;
        }
        setContentView(R.layout.activity_app_lock_image);
        setTitle(item.getTitle());
        File file = new File(item.getPath());
        Glide.with(this).load(Uri.fromFile(file)).into((ImageView) findViewById(R.id.image));
        // The same File and row go to the delete listener.
        findViewById(R.id.btn_delete).setOnClickListener(new AppLockImageDeleteListener(this, file, store, item));
    }
}
