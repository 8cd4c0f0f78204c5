// Stand-in for MagicIndicator's IPagerIndicator (not served): the mark under the tab titles, moved with the pages.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /**
     * Gives the positions of the titles, one per page, after each layout of the tab row.
     */
    void onPositionDataProvide(List<PositionData> dataList);
}
