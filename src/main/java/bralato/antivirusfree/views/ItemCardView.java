/*
 * Card layout that inflates item_card_view into itself. When built from XML, it fills its name
 * text and its image from the cardName and cardPicture styled attributes.
 */
package bralato.antivirusfree.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bralato.antivirusfree.R;

public class ItemCardView extends RelativeLayout{
    private TextView cardName = null;
    private ImageView cardImage = null;
    private Context context=null;

    public ItemCardView(Context context) {
        super(context);
        // The code-only constructor leaves the text and image empty and the context field null.
        initViews(context);
    }



    public ItemCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
        this.context = context;
        // obtainStyledAttributes returns a TypedArray that must be recycled once it has been read,
        // which is done below.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ItemCardView);
        cardName.setText(a.getString(R.styleable.ItemCardView_cardName));
        cardImage.setImageDrawable(a.getDrawable(R.styleable.ItemCardView_cardPicture));
        a.recycle();
    }

    private void initViews(Context context) {
        // inflate with this as root attaches the layout, so the returned view is this card and
        // both lookups search its children.
        View view = inflate(context, R.layout.item_card_view, this);
        cardImage = (ImageView) view.findViewById(R.id.card_image);
        cardName = (TextView) view.findViewById(R.id.card_name);
    }


}
