package app.ui.tab;

import data.Item;
import data.FieldWriter;

import org.jetbrains.annotations.Nullable;

/**
 * Both item lookups may return null, so callers must check each result.
 */
public abstract class DataSource2 {
    public abstract int getCount();
    public abstract @Nullable Item getItemAt(int index);
    public abstract @Nullable FieldWriter getCurrentItem();
}
