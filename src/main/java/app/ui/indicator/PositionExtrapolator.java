/*
 * Returns position data for a list index, building a new item when the index falls outside the
 * list. In-range indices return the stored object itself; otherwise a reference item's horizontal
 * edges are shifted by whole multiples of its width, while its vertical bounds and fixed values
 * are copied unchanged.
 */
package app.ui.indicator;

import java.util.List;

import model.PositionData;

public class PositionExtrapolator {

    /**
     * 获取指定下标的位置数据
     * <p>
     * 下标超出列表范围时（可以为负数），按首项或末项的宽度向前或向后推算
     *
     * @param dataList PositionData列表
     * @param addItemCount 下标
     */
    public static PositionData getExtrapolatedItem(List<PositionData> dataList, int addItemCount) {
        int size = dataList.size();
        if (addItemCount >= 0 && addItemCount <= size - 1) {
            return dataList.get(addItemCount);
        }
        PositionData result = new PositionData();
        PositionData referItem;
        if (addItemCount < 0) {
            referItem = dataList.get(0);
        } else {
            // Becomes the distance past the last valid index: size 4 and index 6 give 3.
            addItemCount = addItemCount - size + 1;
            referItem = (PositionData) androidx.appcompat.view.menu.IL1Iii_2.IL1Iii(dataList, -1);
        }
        // A negative count shifts left: index -2 with a reference at left 0 and width 100 gives
        // left -200.
        result.left = referItem.left + referItem.getWidth() * addItemCount;
        result.leftFixed = referItem.leftFixed;
        result.right = referItem.right + referItem.getWidth() * addItemCount;
        result.rightFixed = referItem.rightFixed;
        result.top = referItem.top;
        result.topFixed = referItem.topFixed;
        result.bottom = referItem.bottom;
        result.bottomFixed = referItem.bottomFixed;
        return result;
    }

}
