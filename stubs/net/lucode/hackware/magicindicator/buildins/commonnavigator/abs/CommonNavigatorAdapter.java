// Stand-in for MagicIndicator's CommonNavigatorAdapter (not served): makes the tab titles and the indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    /**
     * May return null for a tab row without an indicator.
     */
    public abstract IPagerIndicator getIndicator(Context context);
}
