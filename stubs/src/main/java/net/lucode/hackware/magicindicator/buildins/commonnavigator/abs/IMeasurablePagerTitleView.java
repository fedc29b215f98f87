// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator, not served by any registry): a title that
// tells where its content sits, for indicators as wide as the content.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
