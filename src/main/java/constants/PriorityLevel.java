/*
 * Ordered priority levels, each an integer with an inclusive flag. VALUES holds twelve entries in
 * ascending level, with level 10 present both non-inclusive and inclusive.
 */
package constants;

public class PriorityLevel {

    public final int level;

    public final boolean inclusive;


    public static final PriorityLevel ZERO = new PriorityLevel(0, false);


    public static final PriorityLevel TWO = new PriorityLevel(2, false);


    public static final PriorityLevel FOUR = new PriorityLevel(4, false);


    public static final PriorityLevel SIX = new PriorityLevel(6, false);


    public static final PriorityLevel NINE = new PriorityLevel(9, true);


    public static final PriorityLevel[] VALUES = new PriorityLevel[] {
            ZERO,
            new PriorityLevel(1, true),
            TWO,
            new PriorityLevel(3, true),
            FOUR,
            new PriorityLevel(5, true),
            SIX,
            new PriorityLevel(7, true),
            new PriorityLevel(8, false),
            NINE,
            new PriorityLevel(10, false),
            new PriorityLevel(10, true)
    };

    public PriorityLevel(int level, boolean inclusive) {
        this.level = level;
        this.inclusive = inclusive;
    }

    public boolean isBefore(PriorityLevel priorityLevel) {
        // Equal levels count as before for a non-inclusive receiver or the NINE instance itself,
        // checked by identity, so a new PriorityLevel(9, true) compared with NINE returns false.
        return level < priorityLevel.level || ((!inclusive || NINE == this) && level == priorityLevel.level);
    }

}
