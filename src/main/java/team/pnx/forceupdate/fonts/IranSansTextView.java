/*
 * A TextView that, when inflated from layout XML, draws its text in the regular font loaded from
 * assets. It loads the font anew for each instance.
 */
package team.pnx.forceupdate.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class IranSansTextView extends TextView {

    public IranSansTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/IranSans.ttf"));
    }
}
