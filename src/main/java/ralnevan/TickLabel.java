/*
 * Holds the integer position of a tick label, which listeners receive when a tick is selected.
 */
package ralnevan;

import com.jalvilia.widget.ralnevan.RalneVan;

public class TickLabel {

    public int position;

    public TickLabel(RalneVan seekBar) {
    }
}
