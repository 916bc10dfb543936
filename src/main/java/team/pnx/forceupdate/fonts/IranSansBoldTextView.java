/*
 * A TextView that, when inflated from layout XML, draws its text in the bold font loaded from
 * assets. It loads the font anew for each instance.
 */
package team.pnx.forceupdate.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class IranSansBoldTextView extends TextView {

    public IranSansBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/IranSansBold.ttf"));
    }
}
