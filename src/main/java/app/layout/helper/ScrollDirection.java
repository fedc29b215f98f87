/*
 * Two mirrored directions: START negates values and treats negative positions as past the edge,
 * END keeps values and treats positive positions as past it, and reverse swaps one for the other.
 */
package app.layout.helper;

public enum ScrollDirection {
    START {
        @Override
        public ScrollDirection reverse() {
            return END;
        }

        @Override
        public int applyDirection(int value) {
            return -value;
        }

        @Override
        public boolean isPastEdge(int pos) {
            return pos < 0;
        }
    },
    END {
        @Override
        public ScrollDirection reverse() {
            return START;
        }

        @Override
        public int applyDirection(int value) {
            return value;
        }

        @Override
        public boolean isPastEdge(int pos) {
            return pos > 0;
        }
    };

    public abstract ScrollDirection reverse();

    public abstract int applyDirection(int value);

    public abstract boolean isPastEdge(int pos);

    /**
     * Only a positive offset gives END; zero and negative offsets give START, so fromOffset(0) is
     * START.
     */
    public static ScrollDirection fromOffset(int offset) {
        return offset > 0 ? END : START;
    }
}
