/*
 * A Comparator whose kind picks one of two orderings: kind 0 orders slow-motion segments, and any
 * other kind orders media folders. DESCENDING_FOLDERS uses kind 1, so it takes the folder branch.
 */
package app.media.sort;

import com.google.android.exoplayer2.metadata.mp4.SlowMotionData;
import com.google.common.collect.ComparisonChain;
import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.Comparator;

/**
 * describe：排序规则
 */
public final class MediaComparator implements Comparator {
    public static final MediaComparator DESCENDING_FOLDERS = new MediaComparator(1);
    public final int kind;

    public MediaComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                SlowMotionData.Segment segment = (SlowMotionData.Segment) obj;
                SlowMotionData.Segment segment2 = (SlowMotionData.Segment) obj2;
                // Ascending by start time, then end time, then speed divisor; each later field
                // only breaks ties in the earlier ones.
                return ComparisonChain.start().compare(segment.startTimeMs, segment2.startTimeMs).compare(segment.endTimeMs, segment2.endTimeMs).compare(segment.speedDivisor, segment2.speedDivisor).result();
            default:
                // The arguments are swapped in Integer.compare to sort in descending order: values
                // 3 and 7 put the folder with 7 first. If either IL1Iii() is null, the pair counts
                // as equal.
                LocalMediaFolder localMediaFolder = (LocalMediaFolder) obj;
                LocalMediaFolder localMediaFolder2 = (LocalMediaFolder) obj2;
                // 两个文件夹的数据都不为空时按该数值降序排列
                return (localMediaFolder.IL1Iii() == null || localMediaFolder2.IL1Iii() == null) ? 0 : Integer.compare(localMediaFolder2.丨l丨, localMediaFolder.丨l丨);
        }
    }
}
