package ralnevan;

import com.jalvilia.widget.ralnevan.RalneVan;

/**
 * Callbacks a RalneVan fires for touch tracking and tick selection.
 */
public interface RalneVanListener {

    void onStartTrackingTouch(RalneVan seekBar);

    void onStopTrackingTouch(RalneVan seekBar);

    void onTickSelected(TickLabel tickLabel);
}
