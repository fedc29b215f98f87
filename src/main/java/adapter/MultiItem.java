package adapter;

/** An item of a list that shows several kinds of item: its view type. */
public interface MultiItem {
    int getItemType();
}
