/*
 * One block in a linked chain of semaphore cells, holding segmentSize atomic slots. When a waiter
 * in a slot is cancelled, that slot is overwritten with the CANCELLED marker and the segment is
 * told a slot was cleaned.
 */
package app.semaphore;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.coroutines.LinkedSegment;

public final class SemaphoreSegment extends LinkedSegment<SemaphoreSegment> {

    /**
     * Its length equals slotCount(). Any index outside 0 to segmentSize-1 makes
     * AtomicReferenceArray throw IndexOutOfBoundsException.
     */
    @NotNull
    public final AtomicReferenceArray cells = new AtomicReferenceArray(SemaphoreConstants.segmentSize);
    public SemaphoreSegment(long id, @Nullable SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
    }
    @Override
    public int slotCount() {
        return SemaphoreConstants.segmentSize;
    }

    @Override
    @NotNull
    public String toString() {
        return "SemaphoreSegment[id=" + id + ", hashCode=" + hashCode() + ']';
    }

    @Override
    public void onCancellation(int index, @Nullable Throwable cause, @NotNull CoroutineContext context) {
        // The marker is written first, so the cell already holds CANCELLED when onSlotCleaned
        // runs.
        cells.set(index, SemaphoreConstants.cancelled);
        onSlotCleaned();
    }
}
