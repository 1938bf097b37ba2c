// Stand-in for MagicIndicator's IPagerIndicator (net.lucode.hackware.magicindicator): the mark under the tabs.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
